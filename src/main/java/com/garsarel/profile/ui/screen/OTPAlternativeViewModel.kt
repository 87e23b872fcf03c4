/*
 * Drives a screen offering other ways to get a one-time code: it reads the phone from saved state,
 * builds the initial state from it, and turns each user action into one-shot effects. A USSD dial
 * request opens the dialer locally with a code picked by country code. Every other OTP type goes
 * through RequestOTPUseCase, using the country code and national number from the current state.
 */
package com.garsarel.profile.ui.screen

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.garsarel.profile.domain.entity.OTPType
import com.garsarel.profile.domain.usecase.RequestOTPUseCase
import com.garsarel.sdk.viewmodel.BaseViewModel

class OTPAlternativeViewModel(
    private val requestOTPUseCase: RequestOTPUseCase,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<OTPAlternativeState, OTPAlternativeAction, OTPAlternativeEffect>() {

    /**
     * Read once on first access, which is createInitialState; this may be null if the "phone" key
     * was never set.
     */
    private val phone by lazy {
        savedStateHandle.get<String>("phone")
    }

    override fun createInitialState(): OTPAlternativeState {
        return OTPAlternativeState(
            phoneNumber = parsePhoneNumber(phone = phone),
            phoneNumberString = phone
        )
    }

    override suspend fun handleAction(action: OTPAlternativeAction) {
        when (action) {
            is OTPAlternativeAction.RequestOTP -> if (action.type == OTPType.USSD_DIAL) {
                // The USSD code to dial depends on the phone number's country code
                val countryCode = currentState.phoneNumber.countryCode.toString()
                // The country code is compared as a decimal string, so code 163 picks the first
                // USSD code and any other value picks the second.
                val ussdCode = if (countryCode == "163") "*347*72#" else "*920*54#"
                // Uri.encode turns '#' into %23, so it is not read as the start of a URI fragment
                // that would cut off the dialed code.
                setEffect { OTPAlternativeEffect.OpenDialer("tel:${Uri.encode(ussdCode)}") }
                // This path never calls requestOTPUseCase, so success is reported as soon as the
                // dialer opens.
                setEffect { OTPAlternativeEffect.OTPRequested }
            } else {
                requestOTP(action.type)
            }

            OTPAlternativeAction.Close -> setEffect { OTPAlternativeEffect.Dismiss }
            OTPAlternativeAction.Back -> setEffect { OTPAlternativeEffect.NavigateBack }
        }
    }

    private suspend fun requestOTP(type: OTPType) {
        val countryCode = currentState.phoneNumber.countryCode.toString()
        val phoneNumber = currentState.phoneNumber.nationalNumber.toString()

        // Only the pair's first value is read: true gives OTPRequested and false gives
        // OTPRequestFailed.
        requestOTPUseCase.execute(countryCode, phoneNumber, type).let { result ->
            if (result.first) {
                setEffect { OTPAlternativeEffect.OTPRequested }
            } else {
                setEffect { OTPAlternativeEffect.OTPRequestFailed }
            }
        }
    }
}
