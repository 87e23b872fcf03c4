/*
 * Fetches a theme by key through a suspend callback and stores the result, which may be null, in
 * shared Compose state.
 */
package com.garsarel.search.components

import androidx.compose.runtime.MutableState
import com.garsarel.sdk.db.entities.Theme

private suspend fun loadTheme(
    getThemeCallback: suspend (String) -> Theme?,
    themeKey: String,
    themeItem: MutableState<Theme?>
) {
    themeItem.value = getThemeCallback(themeKey)
}
