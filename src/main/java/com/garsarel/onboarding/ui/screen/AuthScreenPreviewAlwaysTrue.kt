/*
 * Preview stub for a two-string suspend check that always answers true.
 */
package com.garsarel.onboarding.ui.screen

internal object AuthScreenPreviewAlwaysTrue : suspend (String, String) -> Boolean {
	override suspend fun invoke(
		value1: String,
		value2: String
	) = true
}
