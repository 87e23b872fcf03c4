package com.garsarel.onboarding.ui.screen

internal class NextButtonClick(
    private val progressTo: (String, Int, Int) -> Unit,
    private val step: Int,
    private val route: String,
    private val steps: Int,
) : Function0<kotlin.Unit> {
    /**
     * Always moves to step + 1 and passes steps on unchanged. For example, step 3 of 5 gives
     * ("shared_password", 4, 5).
     */
    override fun invoke() {
        // Step 3 continues to the shared password screen instead of the given route
        this.progressTo(
            if (this.step == 3) "shared_password" else this.route,
            this.step + 1,
            this.steps,
        )
    }
}
