/*
 * Creates a new mutable Compose state holding the two gender options on every call, so callers
 * never share the list.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object GendersStateFactory : () -> MutableState<List<String>> {
	override fun invoke() = mutableStateOf(listOf("Male", "Female"))
}
