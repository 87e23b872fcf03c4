/*
 * Runs a password-reset screen where the user enters a phone number and picks a country. The
 * number is checked through a verification use case, and the screen's navigation and messages are
 * sent as effects. State starts from the saved "phone" argument and the first provided country,
 * and an init coroutine validates that starting number at once. handleAction either reduces state
 * or sets one-shot effects. checkPhoneNumber reads the current state, so it validates whatever
 * phone and country were last reduced.
 */
package com.garsarel.profile.ui.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garsarel.profile.domain.usecase.VerifyVirtualPhoneNumberUseCase
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppCountriesProvider
import unnamed.BackClicked
import unnamed.CheckPhoneNumber
import unnamed.CountryPicked
import unnamed.ErrorDismissed
import unnamed.NavigateBack
import unnamed.NavigateToCodeEntry
import unnamed.PhoneCheckStarted
import unnamed.PhoneNumberChanged
import unnamed.ResetPasswordAction
import unnamed.ResetPasswordEffect
import unnamed.ResetPasswordState
import unnamed.SendCodeClicked
import unnamed.ShowCodeSentMessage
import unnamed.logEvent

class ResetPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appCountriesProvider: AppCountriesProvider,
    private val verifyVirtualPhoneNumberUseCase: VerifyVirtualPhoneNumberUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel<ResetPasswordState, ResetPasswordAction, ResetPasswordEffect>() {

    /**
     * Read once, on first access. A missing argument becomes an empty string, which
     * isPhoneNumberValid rejects.
     */
    private val phone by lazy { savedStateHandle.get<String>("phone").orEmpty() }

    init {
        // The default arguments read the saved phone and the first country. With no countries the
        // dialing code is null, so the error flag is set without calling the use case.
        viewModelScope.launch {
            val isValid = isPhoneNumberValid()
            reduceState { copy(isPhoneNumberError = !isValid) }
        }
    }

    override fun createInitialState(): ResetPasswordState {
        val countries = appCountriesProvider.getCountries(viewModelScope)
        return ResetPasswordState(
            phone = phone,
            country = countries.firstOrNull(),
            countries = countries,
            isLoading = false,
            isPhoneNumberError = false
        )
    }

    override suspend fun handleAction(action: ResetPasswordAction) {
        when (action) {
            CheckPhoneNumber -> checkPhoneNumber()
            BackClicked -> setEffect { NavigateBack }
            is PhoneNumberChanged -> reduceState {
                copy(
                    phone = action.phone,
                    isPhoneNumberError = false
                )
            }

            // Shows loading and the sent message without calling the verifier. Loading stays on
            // until ErrorDismissed clears it.
            SendCodeClicked -> {
                reduceState { copy(isLoading = true) }
                setEffect { ShowCodeSentMessage }
            }

            ErrorDismissed -> reduceState {
                copy(isLoading = false)
            }

            is CountryPicked -> reduceState {
                copy(
                    country = action.country
                )
            }
        }
    }

    private suspend fun checkPhoneNumber() {
        // Set before the suspending check, so it always comes before any navigation effect.
        setEffect { PhoneCheckStarted }
        val dialingCode = currentState.country?.dialing_code
        val isPhoneValid = isPhoneNumberValid(dialingCode)
        reduceState { copy(isPhoneNumberError = !isPhoneValid) }
        if (isPhoneValid) {
            // Joined without a separator, so dialing code "1" and phone "5550100" give "15550100".
            val phoneFormatted = dialingCode + currentState.phone
            setEffect {
                // Logged inside the effect builder, so the event is recorded only when the number
                // passes.
                analyticsTracker.logEvent("ue_password_reset_requested")
                NavigateToCodeEntry(phoneFormatted)
            }
        }
    }

    private suspend fun isPhoneNumberValid(
        dialingCode: String? = currentState.country?.dialing_code,
        phone: String = currentState.phone
    ): Boolean {
        // A blank phone or a missing country gives false without calling the use case.
        return if (phone.isNotBlank() && dialingCode != null) {
            verifyVirtualPhoneNumberUseCase(dialingCode, phone)
        } else {
            false
        }
    }
}
