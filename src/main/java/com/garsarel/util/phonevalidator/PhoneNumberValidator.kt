/*
 * Checks a phone number for the selected country with libphonenumber and, when valid, reports
 * ValidPhoneNumber through the validator callback, which callers set before calling validate.
 */
package com.garsarel.util.phonevalidator

import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

class PhoneNumberValidator @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val repo: Repo
) {

    /**
     * While null, validate still runs, but the safe call drops its result.
     */
    var validator: Validator? = null

    fun validate(selectedCountry: CountryDataForDropdown, phoneNumber: String) {

        val isPhoneNumberValid = isValidPhoneNumber(phoneNumber, selectedCountry.countryCode)

        when {

            isPhoneNumberValid -> {
                validator?.validationResult(ValidationStatus.ValidPhoneNumber)
            }

            !isPhoneNumberValid && !isPhoneNumberValid -> {
                phoneNumber.length
            }


        }


    }

    private fun isValidPhoneNumber(phoneNumber: String, regionCode: String): Boolean {
        return try {
            // The countryCode serves as the default region for numbers written without an
            // international prefix.
            val number = phoneNumberUtil.parse(phoneNumber, regionCode)
            phoneNumberUtil.isValidNumber(number)

        } catch (e: Exception) {
            false
        }
    }


}
