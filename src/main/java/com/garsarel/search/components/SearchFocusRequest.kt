/*
 * Calls a() on the given focusRequester and does nothing else.
 */
package com.garsarel.search.components

import androidx.compose.ui.focus.d

internal fun requestSearchFocus(focusRequester: d) {
    focusRequester.a()
}
