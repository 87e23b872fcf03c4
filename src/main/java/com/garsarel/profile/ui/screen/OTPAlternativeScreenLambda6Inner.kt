/*
 * Handler that accepts any OtpAlternativeEvent and does nothing with it.
 */
package com.garsarel.profile.ui.screen

import unnamed.OtpAlternativeEvent

internal object OTPAlternativeScreenLambda6Inner : (OtpAlternativeEvent) -> Unit {
    override fun invoke(it: OtpAlternativeEvent): Unit = Unit
}
