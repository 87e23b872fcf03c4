/*
 * Preview stub for a two-string suspend lookup that always returns AccountStatus.UNKNOWN, whatever
 * the input.
 */
package com.garsarel.onboarding.ui.screen

import com.garsarel.sdk.api.response.AccountStatus

internal object AuthScreenPreviewUnknownStatus : suspend (String, String) -> com.garsarel.sdk.api.response.AccountStatus {

	override suspend fun invoke(
		value1: String,
		value2: String
	) = AccountStatus.UNKNOWN

}
