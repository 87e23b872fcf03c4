/*
 * Holds the registration form's answers in a ViewModel so they persist while the user moves
 * between screens. The RegistrationData properties are filled in step by step. register then sends
 * a subset of them to the repository, and reset clears them for a new attempt.
 */
package com.garsarel.onboarding.ui.di

import androidx.lifecycle.ViewModel
import unnamed.RegistrationData
import unnamed.Repository

internal class RegistrationDataViewModel(private val repo: Repository) : ViewModel(), RegistrationData {
    /**
     * Arguments are positional and mostly strings, so their order must match the repository's
     * parameters. Gender, country name, mobile, dialing code, email, type and otp are not sent.
     * Unset ids go out as "0".
     */
    suspend fun register() = repo.register(
        firstName,
        lastName,
        countryId.toString(),
        gradeId.toString(),
        password,
        schoolType,
        parentHonorific,
        parentsName,
        parentsPhoneCountryCode,
        parentsPhoneNumber,
        parentsEmail,
        avatar
    )

    override fun selectDaySchool() {
        // Sets a fixed label for school type.
        schoolType = "Day School"
    }

    override var firstName: String = ""
    override var lastName: String = ""
    override var gradeId: Long = 0
    override var schoolType: String = ""
    override var gender: String = ""
    override var countryId: Long = 0
    override var country: String = ""
    /**
     * Mobile, dialingCode and otp are nullable but start as empty strings, while avatar starts as
     * null.
     */
    override var mobile: String? = ""
    override var dialingCode: String? = ""
    override var password: String = ""
    override var email: String = ""
    override var otp: String? = ""
    override var avatar: String? = null
    override var type: String = ""
    override var parentsName: String = ""
    override var parentHonorific: String = ""
    override var parentsPhoneNumber: String = ""
    override var parentsPhoneCountryCode: String = ""
    override var parentsEmail: String = ""

    /**
     * Must restore the same initial values as the declarations above, so any new property needs a
     * matching reset here.
     */
    override fun reset() {
        firstName = ""; lastName = ""; gradeId = 0; schoolType = ""; gender = ""; countryId = 0
        country = ""; mobile = ""; dialingCode = ""; password = ""; email = ""; otp = ""
        avatar = null; type = ""; parentsName = ""; parentHonorific = ""; parentsPhoneNumber = ""
        parentsPhoneCountryCode = ""; parentsEmail = ""
    }
}
