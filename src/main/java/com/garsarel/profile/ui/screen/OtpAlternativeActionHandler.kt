/*
 * Forwards each action the screen emits straight to the view model's setAction, with no filtering.
 */
package com.garsarel.profile.ui.screen

import unnamed.OTPAlternativeAction

class OtpAlternativeActionHandler(private val viewModel: OTPAlternativeViewModel) : (OTPAlternativeAction) -> Unit {
    override operator fun invoke(action: OTPAlternativeAction) {
        viewModel.setAction(action)
    }
}
