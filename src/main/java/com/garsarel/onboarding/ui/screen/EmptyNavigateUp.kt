package com.garsarel.onboarding.ui.screen

// For previews. Back navigation is not available.
internal object EmptyNavigateUp : () -> Unit {
    /**
     * Does nothing, so a back press in a preview has no effect.
     */
    override fun invoke() {}
}
