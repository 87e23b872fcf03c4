/*
 * Hides a node from accessibility services through its semantics receiver.
 */
package com.garsarel.search.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

@OptIn(ExperimentalComposeUiApi::class)
internal fun hideSearchResultSemantics(semantics: SemanticsPropertyReceiver) {
    // The opt-in is needed because this API is marked experimental.
    semantics.invisibleToUser()
}
