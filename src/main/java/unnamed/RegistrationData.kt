/*
 * Holds the registration form's values between steps: an interface of mutable text and id fields,
 * and an implementation whose defaults are empty strings, zero ids and a null avatar.
 */
package unnamed

/**
 * What the learner enters while registering, step by step, until it is sent with register().
 */
interface RegistrationData {
    var firstName: String
    var lastName: String
    var gradeId: Long
    var schoolType: String
    var gender: String
    var countryId: Long
    var country: String
    /**
     * mobile, dialingCode and otp are nullable, yet the implementation starts and resets them to
     * an empty string, so callers may get either null or empty.
     */
    var mobile: String?
    var dialingCode: String?
    var password: String
    var email: String
    var otp: String?
    var avatar: String?
    /** Who registers: a learner or a guardian. */
    var type: String
    var parentsName: String
    var parentHonorific: String
    var parentsPhoneNumber: String
    var parentsPhoneCountryCode: String
    var parentsEmail: String

    fun selectDaySchool()

    /** Clears every field, for the next registration. */
    fun reset()
}

/** A [RegistrationData] held in plain fields. */
open class RegistrationDataImpl : RegistrationData {
    override var firstName: String = ""
    override var lastName: String = ""
    /**
     * Ids start at 0 until one is chosen, and reset() sets them back to 0.
     */
    override var gradeId: Long = 0
    override var schoolType: String = ""
    override var gender: String = ""
    override var countryId: Long = 0
    override var country: String = ""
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
     * Stores the fixed text "Day School", the only school type this class sets by itself.
     */
    override fun selectDaySchool() {
        schoolType = "Day School"
    }

    /**
     * Each assignment matches that field's initializer above, so a new field needs both.
     */
    override fun reset() {
        firstName = ""; lastName = ""; gradeId = 0; schoolType = ""; gender = ""; countryId = 0
        country = ""; mobile = ""; dialingCode = ""; password = ""; email = ""; otp = ""
        avatar = null; type = ""; parentsName = ""; parentHonorific = ""; parentsPhoneNumber = ""
        parentsPhoneCountryCode = ""; parentsEmail = ""
    }
}
