/*
 * Creates a fresh Compose state flag that starts as false.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal fun createProcessing(): MutableState<Boolean> {
  return mutableStateOf(false)
}
