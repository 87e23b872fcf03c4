/*
 * No-op progress callback for previews that ignores the route, the step and the step count.
 */
package com.garsarel.onboarding.ui.screen

internal object PreviewProgressAction : (String, Int, Int) -> Unit {
    override fun invoke(route: String, step: Int, steps: Int) {
    }
}
