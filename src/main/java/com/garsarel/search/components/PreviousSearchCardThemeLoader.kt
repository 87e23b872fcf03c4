/*
 * Suspends until the callback returns the theme for themeKey, then writes the result, even null,
 * into the shared state.
 */
package com.garsarel.search.components

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.db.entities.Theme

internal suspend fun loadPreviousSearchTheme(
    getThemeCallback: suspend (String) -> Theme?,
    themeKey: String,
    themeItem: MutableState<Theme?>
) {
    themeItem.value = getThemeCallback(themeKey)
}
