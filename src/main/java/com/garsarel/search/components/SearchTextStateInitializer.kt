/*
 * Initializer given to the preview's saveable call; it builds the state through tj.s0 from an
 * empty string.
 */
package com.garsarel.search.components

import androidx.compose.runtime.MutableState
import unnamed.tj
import unnamed.wpa

internal object SearchTextStateInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = tj.s0("", wpa.a)
}
