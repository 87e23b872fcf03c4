/*
 * Handler that accepts any OtpEvent and ignores it.
 */
package com.garsarel.profile.ui.screen

import unnamed.OtpEvent

internal object OTPScreenLambda7Inner : (OtpEvent) -> Unit {
    override fun invoke(it: OtpEvent): Unit = Unit
}
