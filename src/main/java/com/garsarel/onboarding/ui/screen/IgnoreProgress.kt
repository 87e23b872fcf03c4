package com.garsarel.onboarding.ui.screen

// For previews. Progress is irrelevant.
internal object IgnoreProgress : (String, Int, Int) -> Unit {
    /**
     * Discards the route and step values, so a preview never advances.
     */
    override fun invoke(
        route: String,
        step: Int,
        steps: Int
    ) {}
}
