/*
 * Callback that does nothing; DetailsScreenLambda13 hands it to DetailsOption.
 */
package com.garsarel.onboarding.ui.screen

internal object DetailsScreenLambda13Action : () -> Unit {
	override fun invoke() {}
}
