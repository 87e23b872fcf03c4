/*
 * Semantics block that sets no property, so applying it adds nothing to the node's semantics.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {}
}
