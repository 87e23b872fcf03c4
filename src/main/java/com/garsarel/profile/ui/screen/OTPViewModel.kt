/*
 * Requests a one-time code for the phone number held in saved state, reports analytics events, and
 * runs a countdown that writes the seconds left into screen state. handleAction takes user input,
 * checks and stores typed digits, sends the code for verification, and emits navigation or error
 * effects. As a lifecycle observer it works out the time that passed while paused from
 * timerStartMillis and restarts the countdown on resume. initTimer and onResume share timerJob and
 * timerStartMillis.
 */
package com.garsarel.profile.ui.screen

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garsarel.profile.domain.entity.OTPType
import com.garsarel.profile.domain.usecase.RequestOtpUseCase
import com.garsarel.profile.domain.usecase.VerifyOtpUseCase
import com.garsarel.sdk.viewmodel.BaseViewModel
import com.garsarel.sdk.viewmodel.ScreenState
import com.garsarel.sdk.viewmodel.UiAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OTPViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val requestOTPUseCase: RequestOtpUseCase,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Read lazily from the "phone" key; it may be null, and createInitialState passes it to
     * parsePhoneNumber as it is.
     */
    private val phone by lazy { savedStateHandle.get<String>("phone") }

    private var timerJob: Job? = null
    /**
     * Set each time a countdown flow starts and cleared only if that flow throws; onResume
     * measures elapsed time from it.
     */
    private var timerStartMillis: Long? = null

    // Initial state
    override fun createInitialState(): ScreenState {
        return OTPScreenState(phone, phone.parsePhoneNumber(null))
    }

    /**
     * Sends one code request when the view model is built; each ScreenStarted action sends
     * another.
     */
    init {
        viewModelScope.launch {
            initLogic()
        }
    }

    // Action handler
    override suspend fun handleAction(action: UiAction) {
        when (val otpAction = action as OTPAction) {
            is OtpChanged -> {
                val potentialNewOtp = otpAction.otp
                // Input longer than 6 characters or holding non-digits is dropped and the state
                // stays as it was. An empty string passes, so the field can be cleared.
                if (potentialNewOtp.length <= 6 && TextUtils.isDigitsOnly(potentialNewOtp))
                    setScreenState { copy(otp = potentialNewOtp) }
            }

            BackClicked -> setEffect { NavigateBack }
            SubmitClicked -> submitOTP()
            is ScreenStarted -> initLogic()
            ErrorDismissed -> setEffect { DismissError }
        }
    }

    private suspend fun initLogic() {
        setScreenState { copy(isOtpSent = false, isRequestingOtp = true) }
        setEffect { TrackEvents(listOf("ue_otp_requested" to emptyMap())) }
        val countryCode = getCurrentState<OTPScreenState>().phoneNumber.countryCode.toString()
        val nationalNumber = getCurrentState<OTPScreenState>().phoneNumber.nationalNumber.toString()
        val requestOTPResult = requestOTPUseCase(countryCode, nationalNumber, type = OTPType.DEFAULT)
        setEffect {
            TrackEvents(
                listOf(
                    "ue_otp_requested" to mapOf(),
                    "ue_otp_status" to mapOf(
                        "OTP Type" to "DEFAULT",
                        "OTP Status" to requestOTPResult.toString(),
                    ),
                    "ue_otp_resend" to mapOf(),
                )
            )
        }
        setScreenState { copy(isOtpSent = true, isRequestingOtp = false) }
        // A second value of 0 gives 59 seconds, otherwise minutes are turned into seconds (2 gives
        // 120). The countdown starts even when the request failed.
        initTimer((if (requestOTPResult.second == 0) 59 else requestOTPResult.second * 60))

        if (!requestOTPResult.first)
            setEffect { ShowRequestFailed }

        Timber.e("Phone number is $phone $requestOTPResult")
    }

    /**
     * Both branches cancel any running job and start a new countdown. Each value is emitted after
     * a one-second delay, so a total of 3 emits 3, 2, 1, 0 over about four seconds. totalSeconds
     * in state becomes the value passed in.
     */
    private fun initTimer(totalSeconds: Int) {
        val job = timerJob
        if (job == null || job.isCompleted) {
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                (totalSeconds downTo 0).asFlow()
                    .onStart { timerStartMillis = System.currentTimeMillis() }
                    .onEach { delay(1000L) }
                    .catch { timerStartMillis = null }
                    .collect { secondsRemaining ->
                        setScreenState { copy(secondsRemaining = secondsRemaining, totalSeconds = totalSeconds) }
                    }
            }
        } else {
            job.cancel()
            timerJob = viewModelScope.launch {
                (totalSeconds downTo 0).asFlow()
                    .onStart { timerStartMillis = System.currentTimeMillis() }
                    .onEach { delay(1000L) }
                    .catch { timerStartMillis = null }
                    .collect { secondsRemaining ->
                        setScreenState { copy(secondsRemaining = secondsRemaining, totalSeconds = totalSeconds) }
                    }
            }
        }
    }

    private suspend fun submitOTP() {
        val countryCode = getCurrentState<OTPScreenState>().phoneNumber.countryCode.toString()
        val nationalNumber = getCurrentState<OTPScreenState>().phoneNumber.nationalNumber.toString()
        val otp = getCurrentState<OTPScreenState>().otp
        // A failed check sets isOtpInvalid, and nothing here sets it back to false.
        val verified = verifyOtpUseCase(countryCode, nationalNumber, otp)
        if (verified)
            setEffect { OtpVerified }
        else {
            setScreenState { copy(isOtpInvalid = true) }
            setEffect { ShowVerificationFailed }
        }
    }

    /**
     * These lifecycle overrides only pass through to the default behaviour.
     */
    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val state = getCurrentState<OTPScreenState>()
        // Restarts only while secondsRemaining is between 0 and totalSeconds.
        if (state.secondsRemaining in 1..state.totalSeconds || getCurrentState<OTPScreenState>().secondsRemaining == 0)
            timerStartMillis?.let {
                // For example, a 120-second countdown paused for 30 seconds gives 30 here and
                // restarts at 90. When the elapsed time equals totalSeconds, nothing is restarted.
                val timePassed = ((System.currentTimeMillis() - it) / 1000).toInt()
                val totalSeconds = getCurrentState<OTPScreenState>().totalSeconds
                if (timePassed > totalSeconds)
                    initTimer(0)
                else if (timePassed < totalSeconds)
                    initTimer(totalSeconds - timePassed)
            }
    }

    override fun onPause(owner: LifecycleOwner) = super.onPause(owner)
    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)
    override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)
}
