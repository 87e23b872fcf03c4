/*
 * Lets the user type a six-character code for a phone number, verifies it through Repo and routes
 * onward: to registration when the response lists no learners, otherwise to password creation
 * after loading the last learner and saving whether its country is enabled. Resend requests go
 * through the activity-scoped LoginViewModel, whose results can start a lockout in minutes, as can
 * a launch argument or a fragment result. A lockout keeps its end time on the elapsedRealtime
 * clock so onPause can cancel the countdown and onResume rebuild it. Codes captured elsewhere
 * arrive through the static otp field and are consumed once.
 */
package com.garsarel.controllers.authentication

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomFontOTPEditText
import com.garsarel.controllers.password.CreatePasswordActivity
import com.garsarel.controllers.registration.RegistrationActivity
import com.garsarel.data.api.response.AccountStatus
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentEnterOtpBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.requestFocusWithKeyboard
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toDrawableUri
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Implements OtpListener so receivedOtp can write a code straight into the boxes; the SPHelper and
 * Repo fields are filled by inject() rather than through a constructor.
 */
class EnterOtpFragment : BaseFragment(), OtpListener {

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Scoped to the host activity, so this fragment shares otpPlatform and otpLiveData with the
     * screen that requested the first code; viewModelFactory supplies the instance.
     */
    private val viewModel: LoginViewModel by activityViewModels { viewModelFactory }

    /**
     * Set in onCreateView; most reads use safe calls, so UI updates are skipped when no view is
     * bound.
     */
    var binding: FragmentEnterOtpBinding? = null

    private var lockOutCountDownTimer: CountDownTimer? = null

    /**
     * Absolute end of the current lockout on the elapsedRealtime clock, 0 when there is none; for
     * example, a 5-minute lockout started at 1,000,000 ms ends at 1,300,000 ms.
     */
    private var lockOutEndTime = 0L

    /**
     * Lockout minutes passed at creation; 0 means none, and missing arguments also give 0 instead
     * of throwing.
     */
    private val defaultLockOutTime by lazy { arguments?.getInt(EXTRA_LOCKOUT_TIME, 0) ?: 0 }

    /**
     * Nullable because Bundle.getString can return null; the resend and verify actions then do
     * nothing.
     */
    private val phoneNumber by lazy { requireArguments().getString(EXTRA_PHONE_NUMBER) }

    /**
     * The !! throws on first access if the country argument is missing.
     */
    private val selectedCountry by lazy { requireArguments().getParcelable<CountryDataForDropdown>(EXTRA_SELECTED_COUNTRY)!! }

    /**
     * The cast fails if the destination argument is missing.
     */
    private val destination by lazy { requireArguments().getSerializable(EXTRA_DESTINATION) as OtpDestination }

    internal val accountStatus by lazy { requireArguments().getSerializable(EXTRA_ACCOUNT_STATUS) as AccountStatus }

    /**
     * Parsed only when getLearnerData first needs it; the TypeToken keeps the List<Country>
     * element type that a plain class literal would lose to erasure.
     */
    private val configCountries by lazy {
        Gson().fromJson(
            requireArguments().getString(EXTRA_COUNTRIES),
            object : TypeToken<List<Country>>() {}.type,
        ) as List<Country>
    }

    /**
     * Shared by all six boxes and re-run after each change; the login button is enabled only when
     * every box holds text, so five filled boxes keep it disabled.
     */
    private val callback: () -> Unit = {
        binding?.let {
            it.btnLogin.isEnabled =
                it.etOtpNumOne.isNotEmpty && it.etOtpNumTwo.isNotEmpty && it.etOtpNumThree.isNotEmpty && it.etOtpNumFour.isNotEmpty && it.etOtpNumFive.isNotEmpty && it.etOtpNumSix.isNotEmpty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears a code left from an earlier instance so it is not written into the boxes on the
        // first resume.
        otp = null // Reset otp
    }

    override fun onResume() {
        super.onResume()

        // Consumes a code that arrived while this fragment was not resumed, then clears it so it
        // is applied only once.
        otp?.let {
            receivedOtp(it)
            otp = null
        }

        // Rebuilds the countdown after a pause: with an end of 1,300,000 ms and the clock at
        // 1,240,000 ms, 60,000 ms remain and the timer restarts from one minute; if the end has
        // passed, the resend links are shown instead.
        if (lockOutEndTime != 0L) {
            val remaining = lockOutEndTime - SystemClock.elapsedRealtime()
            if (remaining > 0) {
                initialiseTimer(remaining)
                lockOutCountDownTimer?.start()
            } else {
                lockOutEndTime = 0L
                showResendOtpButton()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentEnterOtpBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local non-null copy for the rest of setup; setup stops early if no view is bound.
        val binding = binding ?: return
        phoneNumber?.let {
            // Shows the dial code with a plus sign next to the number with one leading zero
            // removed, so dial code 44 and number 0123 pass "+44" and "123" to the two_string_name
            // format.
            binding.tvNumber.text =
                getString(
                    R.string.two_string_name,
                    "+" + selectedCountry.dialCode,
                    if (it[0] == '0') it.substring(1) else it,
                )
        }

        (if (viewModel.otpPlatform == "USSD") R.string.sent_otp_instructions_ussd else
            if (viewModel.otpPlatform == "WHATSAPP") R.string.sent_otp_instructions_whatsapp
            else R.string.sent_otp_instructions).apply { binding.tvSentInstructions.text = getString(this) }

        // Layers three rock drawables behind the content through cbvEnterOtp; the numbers with
        // each are passed to BackgroundComponent unchanged.
        binding.cbvEnterOtp.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_login_big_rock.toDrawableUri(this),
                    122,
                    99,
                    0f,
                    1f,
                ),
                BackgroundComponent(
                    R.drawable.bg_login_small_rock_1.toDrawableUri(this),
                    45,
                    41,
                    0f,
                    0.75f,
                ),
                BackgroundComponent(
                    R.drawable.bg_login_small_rock_2.toDrawableUri(this),
                    39,
                    36,
                    0.35f,
                    0.85f,
                ),
            ),
        )
        /* Load mini privacy statement into text view */
        val minPrivacyPolicyText =
            """${getString(R.string.mini_privacy_policy_start)} <font color=#555555><a href="${getString(
                R.string.privacy_policy_url,
            )}">${getString(R.string.privacy_policy)}</a></font>, <font color=#555555><a href="${getString(
                R.string.terms_url,
            )}">${getString(R.string.terms_of_service)}</a></font> ${getString(R.string.mini_privacy_policy_end)}"""
        // The privacy line is HTML with two links whose targets come from string resources; flag 0
        // is the legacy fromHtml mode.
        binding.tvMiniPrivacyPolicy.text = HtmlCompat.fromHtml(minPrivacyPolicyText, 0)
        // linkifyHtml makes the anchors clickable and the listener opens each one in WebActivity;
        // returning true marks the click as handled.
        BetterLinkMovementMethod.linkifyHtml(binding.tvMiniPrivacyPolicy).apply {
            setOnLinkClickListener { _, url ->
                startActivity(
                    WebActivity.getIntent(binding.root.context, url),
                )
                true
            }
        }

        setOtpEditTexts()
        setListeners()
        observeViewModel()

        // A lockout passed as an argument starts at once, replacing the resend links with the
        // running timer.
        if (defaultLockOutTime != 0) {
            lockout(defaultLockOutTime)
        }
    }

    /**
     * Cancels any running timer and builds a new one that ticks every second from time; it is not
     * started here, so callers call start() themselves.
     */
    private fun initialiseTimer(time: Long) {
        lockOutCountDownTimer?.cancel()
        lockOutCountDownTimer = object : CountDownTimer(time, 1000L) {
            override fun onFinish() {
                // Shows the resend links 100 ms after the count ends, posted on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({ showResendOtpButton() }, 100)
            }

            override fun onTick(millisUntilFinished: Long) {
                displayTime(millisUntilFinished)
            }
        }
    }

    /**
     * Converts minutes to milliseconds (2 minutes gives 120,000 ms), records the end time for
     * onResume, shows the timer text and starts a fresh countdown.
     */
    private fun lockout(minutes: Int) {
        val time = TimeUnit.MINUTES.toMillis(minutes.toLong())
        lockOutEndTime = SystemClock.elapsedRealtime() + time
        initialiseTimer(time)
        showTimerTv()
        lockOutCountDownTimer?.cancel()
        lockOutCountDownTimer?.start()
    }

    /**
     * Handles resend results: LOADING starts the spinner, SUCCESS stops it and starts a lockout
     * when the response carries a non-zero minute count, and ERROR stops it and shows the
     * description.
     */
    private fun observeViewModel() {
        viewModel.otpLiveData.observe(viewLifecycleOwner) {
            when (it.state) {
                ResponseState.SUCCESS -> {
                    binding?.gpbProgressBar?.stop()

                    it.data?.data?.let { timeLock ->
                        if (timeLock != 0) {
                            lockout(timeLock)
                        }
                    }
                }

                ResponseState.ERROR -> {
                    binding?.gpbProgressBar?.stop()

                    showErrorSnackbar(it.description)
                }

                ResponseState.LOADING -> {
                    binding?.gpbProgressBar?.start()
                }

                else -> {}
            }
        }
    }

    /**
     * Formats the remaining time as hours, minutes within the hour and seconds within the minute,
     * each with two digits; 3,725,000 ms gives 01:02:05.
     */
    internal fun displayTime(millisUntilFinished: Long) {
        val duration = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            (
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished,
                        ),
                    )
                ),
            (
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished,
                        ),
                    )
                ),
        )
        binding?.tvLockoutTimer?.text = duration
    }

    /**
     * Opposite of showTimerTv: hides the countdown and shows both resend entry points.
     */
    internal fun showResendOtpButton() {
        binding?.tvLockoutTimer?.hideInstantly()
        binding?.tvNoCode?.showInstantly()
        binding?.tvDidntRecieveCode?.showInstantly()
    }

    private fun showTimerTv() {
        binding?.tvLockoutTimer?.showInstantly()
        binding?.tvNoCode?.hideInstantly()
        binding?.tvDidntRecieveCode?.hideInstantly()
    }

    /**
     * Each box reports changes to callback, sends back presses to the activity and is given its
     * neighbours, with null before the first box and after the sixth.
     */
    private fun setOtpEditTexts(): Job? {
        binding?.let { binding ->
            binding.etOtpNumOne.setCallback(callback)
            binding.etOtpNumTwo.setCallback(callback)
            binding.etOtpNumThree.setCallback(callback)
            binding.etOtpNumFour.setCallback(callback)
            binding.etOtpNumFive.setCallback(callback)
            binding.etOtpNumSix.setCallback(callback)
            val backPressAction: () -> Unit = { activity?.onBackPressed() }
            binding.etOtpNumOne.setBackPressCallback(backPressAction)
            binding.etOtpNumTwo.setBackPressCallback(backPressAction)
            binding.etOtpNumThree.setBackPressCallback(backPressAction)
            binding.etOtpNumFour.setBackPressCallback(backPressAction)
            binding.etOtpNumFive.setBackPressCallback(backPressAction)
            binding.etOtpNumSix.setBackPressCallback(backPressAction)
            binding.etOtpNumOne.setPrevNext(null, binding.etOtpNumTwo)
            binding.etOtpNumTwo.setPrevNext(binding.etOtpNumOne, binding.etOtpNumThree)
            binding.etOtpNumThree.setPrevNext(binding.etOtpNumTwo, binding.etOtpNumFour)
            binding.etOtpNumFour.setPrevNext(binding.etOtpNumThree, binding.etOtpNumFive)
            binding.etOtpNumFive.setPrevNext(binding.etOtpNumFour, binding.etOtpNumSix)
            binding.etOtpNumSix.setPrevNext(binding.etOtpNumFive, null)
            // Runs in lifecycleScope, so the delayed focus request is dropped if the fragment is
            // destroyed within the 500 ms.
            return lifecycleScope.launch {
                delay(500)
                binding.etOtpNumOne.requestFocusWithKeyboard()
            }
        }
        return null
    }

    private fun setListeners() {

        binding?.let { binding ->
            val resendOtpFragment = if (phoneNumber != null) {
                ResendOtpFragment.newInstance(
                    phoneNumber!!,
                    selectedCountry,
                    accountStatus == AccountStatus.EXISTING_USER,
                )
            } else {
                null
            }
            // A result under this key carries lockout minutes; 0 or a missing value starts no
            // lockout.
            setFragmentResultListener("otp_lockout_duration") { _, data ->
                val lockoutTime = data.getInt("otp_lockout_duration", 0)
                if (lockoutTime != 0) lockout(lockoutTime)
            }
            // Hides the keyboard, then replaces android.R.id.content with the resend screen using
            // the slide_down animation.
            binding.tvDidntRecieveCode.setOnClickListener {
                hideKeyboard()
                resendOtpFragment?.let {
                    activity?.fragmentTransaction(
                        it,
                        FragmentTransactionType.REPLACE,
                        android.R.id.content,
                        true,
                        0,
                        0,
                        0,
                        R.anim.slide_down,
                    )
                }
            }
            // Requests a new code through the view model; the outcome arrives through the
            // otpLiveData observer set up in observeViewModel.
            binding.tvNoCode?.setClickListener {
                hideKeyboard()
                phoneNumber?.let {
                    viewModel.requestOtp(
                        uuid = ContextExtensionUtils.getUUID(spHelper),
                        appToken = ContextExtensionUtils.getAppToken(),
                        buildNumber = getBuildNumberForApi(),
                        language = ContextExtensionUtils.getLanguage(),
                        mobileNumber = it,
                        dialingCode = selectedCountry.dialCode,
                    )
                }
            }
            // Tapping the number closes the host activity.
            binding.llNumberContainer.setClickListener {
                activity?.finish()
            }
            // Sends the code joined from the boxes for verification, logging an analytics event
            // before the request and another with its outcome, each tagged with whether the
            // account already existed.
            binding.btnLogin.setClickListener {
                hideKeyboard()
                binding.gpbProgressBar.start()
                trackEvent(
                    "verify_otp_request_sent",
                    propertyKey = "ExistingUser",
                    propertyValue = (accountStatus == AccountStatus.EXISTING_USER).toString(),
                )
                phoneNumber?.let { number ->
                    repo.verifyOtp(
                        uuid = ContextExtensionUtils.getUUID(spHelper),
                        appToken = ContextExtensionUtils.getAppToken(),
                        buildNumber = getBuildNumberForApi(),
                        language = ContextExtensionUtils.getLanguage(),
                        mobileNumber = number,
                        dialingCode = selectedCountry.dialCode,
                        otp = getReceivedOTP(),
                        onSuccess = {
                            trackEvent(
                                "Verify_OTP",
                                propertyKey = "ExistingUser",
                                propertyValue = (accountStatus == AccountStatus.EXISTING_USER).toString(),
                            )
                            this.binding?.tvInvalidCode?.visibility = View.INVISIBLE
                            if (it?.learners?.isEmpty() == true) {
                                // An empty learner list starts registration with a cleared back
                                // stack; a null list does not match this check.
                                binding.gpbProgressBar.stop()
                                activity?.clearBackStackAndStartActivity(
                                    RegistrationActivity.getIntent(
                                        requireActivity().applicationContext,
                                        true,
                                    ),
                                )
                            } else {
                                // Loads the last learner in the list; the spinner is left running
                                // here for getLearnerData to stop.
                                getLearnerData(it?.learners?.last())
                            }
                        },
                        onFailure = {
                            trackEvent(
                                "verify_otp_request_failed",
                                propertyKey = "ExistingUser",
                                propertyValue = (accountStatus == AccountStatus.EXISTING_USER).toString(),
                            )
                            binding.gpbProgressBar.stop()
                            if (handleNoInternetError()) {
                                // The invalid-code message appears only when handleNoInternetError
                                // returns true.
                                activity?.apply {
                                    this@EnterOtpFragment.binding?.tvInvalidCode?.visibility =
                                        View.VISIBLE
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Fetches the learner with the stored auth token, finds the learner's country in
     * configCountries and saves its enabled flag before opening password creation; if the country
     * is not in the list, no flag is saved but the screen still opens. A null learner or id sends
     * no request.
     */
    internal fun getLearnerData(learner: Learner?) {
        learner?.id?.let {
            repo.getLearnerById(
                deviceUuid = ContextExtensionUtils.getUUID(spHelper),
                appToken = ContextExtensionUtils.getAppToken(),
                buildNumber = getBuildNumberForApi(),
                language = ContextExtensionUtils.getLanguage(),
                authToken = spHelper.getAuthToken(),
                id = it,
                onSuccess = { _, response ->
                    binding?.gpbProgressBar?.stop()
                    val enabled = configCountries.find { country ->
                        country.id == response?.learner?.country?.id
                    }?.enabled
                    enabled?.let { spHelper.registerUserCountryStatus(it) }
                    CreatePasswordActivity.open(destination, requireActivity())
                },
                onFailure = { error ->
                    binding?.gpbProgressBar?.stop()
                    if (handleNoInternetError()) {
                        // The error is shown only when handleNoInternetError returns true.
                        showErrorSnackbar(error)
                    }
                },
            )
        }
    }

    override fun fragmentNowVisible() {
        super.fragmentNowVisible()

        // Same one-time consumption of the static code as onResume, for when the fragment is
        // reported visible.
        otp?.let {
            receivedOtp(it)
            otp = null
        }
    }

    override fun onBackPressed(): Boolean = popStackIfPossible()

    public override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its tick and finish callbacks do not run after the fragment is
        // destroyed.
        lockOutCountDownTimer?.cancel()
        lockOutCountDownTimer = null
    }

    override fun receivedOtp(otp: String) {
        // Writes each character into the box at the same position in llOtpContainer, so child i
        // gets otp[i]; characters past the last child meet a null child and are skipped by the
        // safe cast, and any exception ends the loop.
        for (i in otp.indices) {
            val character = otp[i]
            try {
                (binding?.llOtpContainer?.getChildAt(i) as? CustomFontOTPEditText)?.setText(
                    character.toString())
            } catch (exception: Exception) {
                break
            }
        }
    }

    /**
     * Cancelling only stops the countdown; lockOutEndTime stays set for onResume to use.
     */
    override fun onPause() {
        super.onPause()
        // The countdown stops while paused and onResume restarts it with the time left.
        lockOutCountDownTimer?.cancel()
    }

    /**
     * Joins the boxes' text in child order, treating other children and empty boxes as empty
     * strings, then trims outer whitespace; boxes holding 1 to 6 give "123456".
     */
    private fun getReceivedOTP(): String {
        val otp = StringBuilder()
        for (i in 0 until (binding?.llOtpContainer?.childCount ?: 0)) {
            try {
                val editText = binding?.llOtpContainer?.getChildAt(i) as? CustomFontOTPEditText
                val value = editText?.text?.toString() ?: ""
                otp.append(value)
            } catch (exception: Exception) {
                break
            }
        }
        return otp.toString().trim()
    }

    companion object {
        /**
         * Shared across instances: a code delivered from outside waits here until onResume or
         * fragmentNowVisible applies it, and onCreate clears it.
         */
        var otp: String? = null
        private const val EXTRA_PHONE_NUMBER = "phoneNumber"
        private const val EXTRA_SELECTED_COUNTRY = "selectedCountry"
        private const val EXTRA_DESTINATION = "intended_destination"
        private const val EXTRA_COUNTRIES = "splash_config_countries"
        private const val EXTRA_LOCKOUT_TIME = "lock_out_time"
        private const val EXTRA_ACCOUNT_STATUS = "account_status"

        /**
         * Packs every value the lazy properties read; the country list travels as its JSON string
         * and is parsed back with Gson, and lockOutTime defaults to 0, meaning no lockout.
         */
        fun newInstance(
            phoneNumber: String,
            selectedCountry: CountryDataForDropdown,
            destination: OtpDestination,
            accountStatus: AccountStatus,
            configCountriesJson: String,
            lockOutTime: Int = 0,
        ): EnterOtpFragment = EnterOtpFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_PHONE_NUMBER, phoneNumber)
                putParcelable(EXTRA_SELECTED_COUNTRY, selectedCountry)
                putSerializable(EXTRA_DESTINATION, destination)
                putSerializable(EXTRA_ACCOUNT_STATUS, accountStatus)
                putSerializable(EXTRA_COUNTRIES, configCountriesJson)
                putInt(EXTRA_LOCKOUT_TIME, lockOutTime)
            }
        }
    }
}
