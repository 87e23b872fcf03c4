/*
 * No-op navigate-up callback, so previews can pass one without navigating anywhere.
 */
package com.garsarel.onboarding.ui.screen

internal object PreviewNavigateUpAction : () -> Unit {
    override fun invoke() {
    }
}
