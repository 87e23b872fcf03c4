/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.garsarel.onboarding.ui.screen

internal object DetailsScreenLambda14Action : () -> Unit {
	override fun invoke() {}
}
