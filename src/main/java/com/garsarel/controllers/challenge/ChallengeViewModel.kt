/*
 * Builds the challenge page address from a base URL plus user details read from SPHelper, and
 * publishes progress through urlLiveData. buildUrl first sets LOADING, then builds the URL in the
 * same coroutine and sets SUCCESS with it. If no user is stored, only LOADING is ever set, so the
 * activity's spinner keeps running. No ERROR state is produced in this class.
 */
package com.garsarel.controllers.challenge

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class ChallengeViewModel @Inject constructor(
    private val spHelper: SPHelper
): ViewModel() {

    /**
     * Only this class writes the value; observers get the read-only view below.
     */
    private val _urlLiveData = MutableLiveData<Response<String>>()
    val urlLiveData: LiveData<Response<String>> = _urlLiveData


    /**
     * Returns the Job so a caller can cancel it or wait for it. viewModelScope runs on the main
     * thread, which setting value requires.
     */
    fun buildUrl(baseUrl: String): Job =
        viewModelScope.launch {
            _urlLiveData.value =
                Response(
                    state = ResponseState.LOADING
                )

            createBaseUrl(baseUrl)
        }

    private fun createBaseUrl(baseUrl: String) {
        // appendQueryParameter percent-encodes each value, so the full name "Ana Lee" becomes
        // Ana%20Lee. A null current grade makes ?.id.toString() produce the text "null", while
        // grade id 5 gives grade=5.
        spHelper.user?.let { user ->
            val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter(KEY_USER_NAME, user.fullName)
                .appendQueryParameter(KEY_USER_ID, user.id.toString())
                .appendQueryParameter(KEY_USER_ACCESS_TOKEN, spHelper.authToken)
                .appendQueryParameter(KEY_USER_PROFILE_PICS, user.avatar_thumb)
                .appendQueryParameter(KEY_USER_COUNTRY_CODE, user.country.country_code)
                .appendQueryParameter(KEY_USER_COUNTRY_NAME, user.country.name)
                .appendQueryParameter(KEY_USER_USER_GRADE, spHelper.currentGrade?.id.toString())
                .appendQueryParameter("is_premium_user", spHelper.isSubscriptionPremium.toString())
                .build()
                .toString()

            // Set synchronously in the same coroutine, so observers see LOADING and then SUCCESS
            // in that order.
            _urlLiveData.value =
                Response(
                    data = url,
                    state = ResponseState.SUCCESS
                )

            // The built URL carries the access token, so only the base URL is logged
            Timber.i(baseUrl)
        }
    }

    /**
     * Query parameter names that the page reads; the premium flag's name is written inline
     * instead.
     */
    companion object {
        const val KEY_USER_NAME = "userName"
        const val KEY_USER_ID = "userId"
        const val KEY_USER_COUNTRY_CODE = "countryCode"
        const val KEY_USER_COUNTRY_NAME = "country"
        const val KEY_USER_PROFILE_PICS = "profilePic"
        const val KEY_USER_USER_GRADE = "grade"
        const val KEY_USER_ACCESS_TOKEN = "accessToken"
    }

}
