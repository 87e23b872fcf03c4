/*
 * Holds the password and confirmation text typed on the new-password screen and turns submit and
 * back actions into one-shot effects. Text actions copy into state, Submit runs the reset use
 * case, and Back emits NavigateBack.
 */
package com.garsarel.profile.ui.screen

import com.garsarel.profile.domain.usecase.ResetPasswordUseCase
import com.garsarel.sdk.viewmodel.BaseViewModel
import unnamed.AnalyticsTracker
import unnamed.Back
import unnamed.ConfirmPasswordChanged
import unnamed.NavigateBack
import unnamed.NewPasswordAction
import unnamed.NewPasswordEffect
import unnamed.NewPasswordState
import unnamed.PasswordChanged
import unnamed.ResetFailure
import unnamed.ResetSuccess
import unnamed.Submit
import unnamed.trackEvent

class NewPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel<NewPasswordState, NewPasswordAction, NewPasswordEffect>() {

    override fun createInitialState(): NewPasswordState = NewPasswordState()

    public override suspend fun handleActions(action: NewPasswordAction) {
        when (action) {
            is PasswordChanged ->
                setScreenState { copy(password = action.password) }

            is ConfirmPasswordChanged ->
                setScreenState { copy(confirmPassword = action.confirmPassword) }

            // Sends currentState.password as read when Submit is handled, and confirmPassword is
            // not read here. The result becomes ResetSuccess or ResetFailure.
            Submit ->
                resetPasswordUseCase.execute(currentState.password)
                    .onSuccess {
                        setEffect {
                            // The analytics event is logged only on success, while a failure emits
                            // ResetFailure without tracking.
                            analyticsTracker.trackEvent(eventName = "ue_password_reset_successful")
                            ResetSuccess
                        }
                    }
                    .onFailure { setEffect { ResetFailure } }

            Back -> setEffect { NavigateBack }
        }
    }
}
