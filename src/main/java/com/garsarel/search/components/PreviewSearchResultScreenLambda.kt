/*
 * Declares an empty composable that draws nothing when called.
 */
package com.garsarel.search.components

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewSearchResultScreen() {
}
