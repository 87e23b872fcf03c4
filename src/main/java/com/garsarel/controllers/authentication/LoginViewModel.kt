/*
 * Drives the login screens by turning repository calls into LiveData streams that the UI observes.
 * Most public actions post a LOADING Response first and then one SUCCESS or ERROR Response, each
 * on its own LiveData, except checkVirtualPhoneNumber, which answers through callbacks, and
 * updateGoogleAdId, which only logs. State is shared across calls: getSplashConfig caches the
 * config's countries in splashCountries, and initiateLogin later reads that cache to store whether
 * the learner's country is enabled, so the config must have loaded first for that flag to be
 * written. Password login runs as a chain: login, fetch the learner with the new token, store
 * country status, update the learner, then post.
 */
package com.garsarel.controllers.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.OtpResponse
import com.garsarel.data.api.response.ResolveAccountResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.addOnShotObserver
import com.garsarel.util.extensions.getErrorBodyMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.HttpException
import timber.log.Timber

/**
 * Built through injection; spHelper supplies the stored auth token for the learner update and
 * receives the country status flag.
 */
class LoginViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {
    /**
     * Each private mutable LiveData is written only inside this class and exposed read-only
     * through the getter below it.
     */
    private val _splashConfigLiveData = MutableLiveData<Response<Config>>()

    val splashConfigLiveData: LiveData<Response<Config>>
        get() = _splashConfigLiveData
    private val _otpLiveData = MutableLiveData<Response<OtpResponse>>()
    val otpLiveData: LiveData<Response<OtpResponse>>
        get() = _otpLiveData
    private val _accountStatusLiveData = MutableLiveData<Response<ResolveAccountResponse>>()
    val accountStatusLiveData: LiveData<Response<ResolveAccountResponse>>
        get() = _accountStatusLiveData
    private val _loginLiveData = MutableLiveData<Response<LoginResponse>>()
    /**
     * Fed only by verifyOtpForVirtualNumber.
     */
    private val _verifyOtpVirtualNum = MutableLiveData<Response<LoginResponse>>()
    var otpPlatform = "SMS"
    val loginLiveData: LiveData<Response<LoginResponse>>
        get() = _loginLiveData
    val verifyOtpVirtualNum: LiveData<Response<LoginResponse>>
        get() = _verifyOtpVirtualNum

    // Bridges the callback-based splash config request into a suspending call
    private suspend fun convertSplashConfigToSuspend(shouldHaveGrades: Boolean): Response<Config> =
        suspendCoroutine { continuation ->
            repo.getSplashConfig(shouldHaveStates = false, shouldHaveGrades, shouldHaveGradeGroups = false , {
                // Cached before resuming, so the countries are in place by the time
                // getSplashConfig posts SUCCESS; a null config stores null.
                splashCountries = it?.countries
                continuation.resume(Response(it, state = ResponseState.SUCCESS))
            }, {
                // A null error message becomes a default description, so the ERROR response always
                // carries text.
                continuation.resume(Response(description = it?: "Something went wrong", state = ResponseState.ERROR))
            }
            )
        }

    // Fetches the learner with the new auth token; an error without a message gets a default description
    private suspend fun tieLearnerToDevice(
        deviceId: String,
        language: String,
        appToken: String,
        version: String,
        authToken: String,
        learnerId: Long
    ): Response<LearnerResponse> = suspendCoroutine { continuation ->
        repo.getLearnerById(
            deviceId, language, appToken, version, authToken, learnerId, { _, learnerResponse ->
                continuation.resume(Response(learnerResponse, state = ResponseState.SUCCESS))
            }, {
                continuation.resume(Response(description = it ?: "Something went wrong", state = ResponseState.ERROR))
            }
        )
    }

    /**
     * Stays null until a splash config request succeeds; while null, setUserCountryStatus stores
     * nothing.
     */
    var splashCountries: List<Country>? = null

    /**
     * Asks only for grades-free config (no states, grades or grade groups), posting LOADING and
     * then the bridged result on the main thread.
     */
    fun getSplashConfig() = viewModelScope.launch {
        _splashConfigLiveData.value = Response(state = ResponseState.LOADING)

        _splashConfigLiveData.value = convertSplashConfigToSuspend(shouldHaveGrades = false)
    }




    fun requestOtp(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String
    ) = viewModelScope.launch {

        _otpLiveData.value = Response(state = ResponseState.LOADING)

        // The repository result is observed through addOnShotObserver and split by Result into the
        // SUCCESS and ERROR branches below.
        repo.requestOtp(uuid, appToken, buildNumber, language, mobileNumber, dialingCode).addOnShotObserver {

            it.onSuccess {
                _otpLiveData.value =  Response(data = it, state = ResponseState.SUCCESS)
            }

            // The message is used as it stands. A failure with no message posts an ERROR response
            // with a default description.
            it.exceptionOrNull()?.let {error ->

                _otpLiveData.value = Response(description = error.message ?: "Something went wrong", state = ResponseState.ERROR)
            }

        }

    }
    /**
     * Posts to the same LiveData as requestOtp, so an observer sees SMS and WhatsApp replies on
     * one stream and cannot tell them apart by source.
     */
    fun requestWhatsappOtp(
                   uuid: String,
                   appToken: String,
                   buildNumber: String,
                   language: String,
                   mobileNumber: String,
                   dialingCode: String) = viewModelScope.launch {

        _otpLiveData.value = Response(state = ResponseState.LOADING)
        repo.requestWhatsappOtp(uuid, appToken, buildNumber, language, mobileNumber, dialingCode).addOnShotObserver {

            it.onSuccess {
                _otpLiveData.value = Response(data = it, state = ResponseState.SUCCESS)

            }
            it.exceptionOrNull()?.let {
                // A missing message still posts an ERROR, with an empty
                // description.
                _otpLiveData.value = Response(state = ResponseState.ERROR, description = it.message ?: "")
            }

        }
    }

    fun resolveAccountStatus(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String
    ) = viewModelScope.launch {
        _accountStatusLiveData.value = Response(state = ResponseState.LOADING)
        repo.resolveAccountStatus(uuid, appToken, buildNumber, language, mobileNumber, dialingCode).addOnShotObserver {

            it.onSuccess {
                _accountStatusLiveData.value = Response(it, state = ResponseState.SUCCESS)
            }
            // Failures are encoded as "code:message", with the status code in front of a colon.
            it.exceptionOrNull()?.let {error ->
                _accountStatusLiveData.value = if (error is HttpException) {
                    // For example an HTTP 404 whose body yields no message gives "404:Sorry!
                    // Connection error. Try again".
                    Response(description = "${error.code()}:${error.getErrorBodyMessage()?: "Sorry! Connection error. Try again"}", state = ResponseState.ERROR)
                } else{
                    // Only non-HTTP failures are recorded in Crashlytics, and they use the fixed
                    // code -111.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Response(description = "-111:Sorry! Connection error. Try again", state = ResponseState.ERROR)
                }

            }


        }

    }

    fun initiateLogin(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        mobileNumber: String,
        dialingCode: String,
        password: String
    ) = viewModelScope.launch {
        _loginLiveData.value = Response(state = ResponseState.LOADING)

        // Runs on the IO dispatcher and is awaited at once, so the coroutine suspends here and
        // nothing below runs until the login call returns.
        val result = async(Dispatchers.IO) {
            repo.loginWithPassword(
                uuid,
                appToken,
                buildNumber,
                language,
                mobileNumber,
                dialingCode,
                password = password
            )
        }.await()


        // A null body means the login failed; the repository's description is passed on and may
        // itself be null.
        when (result.data) {
            null -> _loginLiveData.value =
                Response(description = result.description, state = ResponseState.ERROR)


            else -> {
                // When learners is null or empty, an ERROR is posted and nothing more is
                // done.
                if (result.data!!.learners.isNullOrEmpty()) {
                    _loginLiveData.value =
                        Response(description = result.description ?: "Something went wrong", state = ResponseState.ERROR)
                    return@launch
                }
                // Only the first learner in the list is tied to the device and updated.
                val learner = result.data!!.learners?.get(0) ?: return@launch
                // With no auth_token, an ERROR is posted and the learner is neither fetched nor
                // updated.
                val tiedLearner = when (result.data!!.auth_token) {
                    null -> {
                        _loginLiveData.value =
                            Response(description = result.description ?: "Something went wrong", state = ResponseState.ERROR)
                        return@launch
                    }
                    else -> {
                        // Passes buildNumber as the version argument; the fetch's state and
                        // description decide the final login state.
                        tieLearnerToDevice(
                            uuid,
                            language,
                            appToken,
                            buildNumber,
                            result.data!!.auth_token!!,
                            learnerId = learner.id
                        )
                    }
                }
                // Runs after the learner fetch and before the update, using the splash countries
                // cached earlier.
                setUserCountryStatus(learner.country)
                // Uses the auth token from spHelper rather than the one just returned by login.
                val isLearnerUpdated = async(Dispatchers.IO) {
                    repo.updateLearner(
                        uuid, language, appToken, buildNumber, spHelper.authToken, learner.id
                    )
                }

                // Awaited so the final post happens only after the update has finished; its return
                // value is not read.
                isLearnerUpdated.await()

                tiedLearner?.let {

                    // The data is the login response, but state and description come from the
                    // learner fetch, so a successful login whose learner fetch fails is posted as
                    // ERROR still carrying the login data.
                    _loginLiveData.value =
                        Response(data = result.data, description = tiedLearner.description, state = tiedLearner.state)
                }
            }
        }
    }

    // Stores whether the learner's country is enabled, based on the splash config countries
    private fun setUserCountryStatus(learnerCountry: Country) {
        // Matches on country id; with no cache, no match or a null enabled flag, nothing is
        // stored.
        splashCountries?.firstOrNull { it.id == learnerCountry.id }?.enabled?.let {
            spHelper.registerUserCountryStatus(it)
        }
    }

    /**
     * Reports through the given callbacks instead of LiveData; null number parts are sent as empty
     * strings.
     */
    fun checkVirtualPhoneNumber(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        dialingCode: String?,
        phoneNumber: String?,
        success: (Boolean) -> Unit,
        failure: (String?) -> Unit
    ) = viewModelScope.launch {

        val response = repo.verifyVirtualPhoneNumber(
            uuid,
            appToken,
            buildNumber,
            language,
            mobileNumber = phoneNumber ?: "",
            dialingCode =  dialingCode ?: ""
        )

        when(response.state) {
            ResponseState.SUCCESS -> {
                // success runs only when the data is non-null, so a SUCCESS with null data calls
                // neither callback.
                response.data?.let(success)
            }

            ResponseState.ERROR -> {
                failure(response.description)
            }

            else -> {}
        }
    }

    fun verifyOtpForVirtualNumber(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        dialingCode: String?,
        phoneNumber: String?
    ) = viewModelScope.launch {
        // Null number parts are sent as empty strings, and the result arrives through the
        // repository's two callbacks.
        _verifyOtpVirtualNum.value = Response(state = ResponseState.LOADING)

        repo.verifyOtp(
            uuid, appToken, buildNumber, language,
            mobileNumber = phoneNumber?:"",
            dialingCode = dialingCode?:"",
            otp = "",
            { loginResponse ->
                _verifyOtpVirtualNum.value = Response(
                    data = loginResponse,
                    state = ResponseState.SUCCESS
                )

            },
            {
                // A null error message becomes "An error occurred".
                _verifyOtpVirtualNum.value = Response(description = it?: "An error occurred", state = ResponseState.ERROR)
            }
        )
    }

    /**
     * A suspend function run in the caller's scope; null arguments are sent as empty strings and
     * nothing is posted to LiveData.
     */
    suspend fun updateGoogleAdId(buildNumber: String?, adId: String?, adjustId: String?) {
        try {
            val response = repo.updateGoogleAdId(
                buildNumber.orEmpty(),
                adId.orEmpty(),
                adjustId.orEmpty()
            )

            Timber.d("Attempted to update Google Ad Id and Adjust Id on the backend, result: $response, ${response.data}, ${response.message}")
        } catch (e: Exception) {
            Timber.e(e,
                "Failed to update Google Ad Id and Adjust Id on the backend, e: $e, ${e.message}")
        }
    }

}
