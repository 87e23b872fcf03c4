/*
 * Preview stub for a click handler that does nothing.
 */
package com.garsarel.onboarding.ui.screen

internal object AuthScreenPreviewOnClick : () -> Unit {
	override fun invoke() {
	}
}
