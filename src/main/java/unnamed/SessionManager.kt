package unnamed

import com.garsarel.sdk.sp.PreferenceHelper

/**
 * The sdk's session state as the repositories change it: a rejected token marks the session
 * expired, and logging out clears the signed-in learner and tokens.
 */
class SessionManager(private val preferenceHelper: PreferenceHelper) {

    var tokenExpired: Boolean
        get() = preferenceHelper.tokenExpired
        set(value) {
            preferenceHelper.tokenExpired = value
        }

    @JvmName("markTokenExpired")
    fun setTokenExpired(expired: Boolean) {
        tokenExpired = expired
    }

    fun clearSession() {
        preferenceHelper.clearUserData()
    }
}
