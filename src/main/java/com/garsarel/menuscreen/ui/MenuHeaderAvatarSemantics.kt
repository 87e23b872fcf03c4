package com.garsarel.menuscreen.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets no semantics properties on the avatar.
internal object MenuHeaderAvatarSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Takes the receiver only to match the semantics lambda type.
     */
    override fun invoke(properties: SemanticsPropertyReceiver): Unit = Unit
}
