/*
 * Runs phone-number sign-in. It loads a country list from the splash config, checks the typed
 * number as it changes, and asks the server for the account status. Depending on that status it
 * shows a password field, requests an OTP, or verifies a virtual number. A deque of
 * LoginScreenState values works as a back stack: setScreenState redraws the form for one state and
 * resets accountStatus and otpDestination. The login button reads those two fields to choose
 * between logging in, requesting an OTP and resolving the account. Server work reports through
 * observers registered in onCreate, and a successful login restarts the task at the dashboard.
 */
package com.garsarel.controllers.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.customAnimation.FadeTransition
import com.garsarel.controllers.customViews.SendOtpView
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.controllers.registration.RegistrationActivity
import com.garsarel.controllers.registration.UnsupportedUserDialog
import com.garsarel.data.api.response.AccountStatus
import com.garsarel.data.api.response.Country
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityLoginBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.ResponseState
import com.garsarel.util.SimpleTransitionEndCallback
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.adjustAdid
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getValidPhoneNumber
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toCountryDropDown
import com.garsarel.util.extensions.toNormalFormat
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set when the user picks a country from the popup. It makes isLoginFieldValid ask the server
     * again about the virtual-number status even if the number was already confirmed. Both
     * callbacks of that check clear it.
     */
    internal var hasCountryChanged = false
    /**
     * Stays false until the number field is first edited. Until then showHideErrorText never shows
     * the error label, so an untouched form shows no error.
     */
    private var hasTextChanged = false
    /**
     * True only after the server has confirmed that an 11-character number, rejected by the
     * phone-number library, is a virtual number. While true, the raw field text is used as
     * phoneNumber instead of the library-normalized form.
     */
    private var isVirtualPhoneNum = false
    override var showBlockDialog = false
    private var viewSetUpCount = 0
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    /**
     * Passed on to OtpActivity and read by the login button. setScreenState sets it to
     * RESET_PASSWORD only in the reset state and to CREATE_PASSWORD otherwise.
     */
    private var otpDestination: OtpDestination = OtpDestination.CREATE_PASSWORD
    /**
     * Filled on every login-button click before any request is sent. requestOtp and the OTP
     * observer read this stored value, not the live text field.
     */
    private var phoneNumber: String = ""
    /**
     * Null while the account is unresolved. A server response sets it, and setScreenState also
     * forces it. The value EXISTING_USER makes the button log in or reset instead of resolving the
     * account again.
     */
    private var accountStatus: AccountStatus? = null
    lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var spHelper: SPHelper
    /**
     * Starts with RESOLVE_ACCOUNT. setScreenState never pushes, so each caller adds the new state
     * with addLast before calling it, and onBackPressed pops.
     */
    private val screenStack = ArrayDeque<LoginScreenState>().apply {
        addLast(LoginScreenState.RESOLVE_ACCOUNT)
    }

    /**
     * Null until the splash config delivers at least one enabled country. The login click handler
     * returns early while it is null.
     */
    internal var selectedCountry: CountryDataForDropdown? = null

    /**
     * While the OTP sending overlay is visible, back presses are swallowed. Otherwise the top
     * state is popped and the one below is redrawn. For example, the stack [RESOLVE_ACCOUNT,
     * ENTER_PASSWORD, RESET_PASSWORD] goes back to ENTER_PASSWORD. Popping the lone
     * RESOLVE_ACCOUNT empties the stack and finishes the activity.
     */
    override fun onBackPressed() {
        val sovLayoutVisible = (binding.sovLogin.visibility == View.VISIBLE)
        if (!sovLayoutVisible) {
            if (!screenStack.isEmpty()) {
                screenStack.removeLast()
            }
            screenStack.lastOrNull()?.let { setScreenState(it) } ?: finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityLoginBinding>(
            this,
            R.layout.activity_login
        )
        binding.versionString = ""

        // The enter transition must be postponed before any content is drawn. This call comes
        // first, right after binding exists, because sharedElementViews reads the binding.
        continueTransitionAnimation()

        setupView()
        addObservers()
        setListeners()
    }

    /**
     * Builds the window fades and a 500 ms shared-element set. Bounds animate on the listed views,
     * the form fades in, and the tagline fades out, all running together.
     */
    private fun continueTransitionAnimation() {
        supportPostponeEnterTransition()

        window.navigationBarColor = ContextCompat.getColor(this, R.color.black_alpha_20)

        val windowTransition = Fade().apply {
            // The status and navigation bar backgrounds are left out of the window fade so they do
            // not fade along with the content.
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window.enterTransition = windowTransition
        window.exitTransition = windowTransition

        val sharedElementTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 500

            addTransition(
                ChangeBounds().apply {
                    // ChangeBounds targets transition names, not view instances. Each listed view
                    // therefore needs a transitionName that matches a view in the launching
                    // activity.
                    sharedElementViews.forEach {
                        addTarget(it.transitionName)
                    }
                }
            )

            addTransition(
                FadeTransition(from = 0f, to = 1f, LinearInterpolator()).apply {
                    addTarget(binding.clFormContainer)
                    duration = 500
                    interpolator = AccelerateInterpolator()
                }
            )

            addTransition(
                FadeTransition(from = 0.5f, to = 0f, LinearInterpolator()).apply {
                    addTarget(binding.tvLoveLearning)
                    duration = 500
                }
            )
        }

        // The background image is read from a file path built on the app's internal files
        // directory and passed to the loader as a file URI.
        val fileName = "${filesDir.path}bg.jpg"
        val imagePath = Uri.fromFile(File(fileName)).toString()
        // The postponed enter transition starts once the background image has been loaded.
        imageLoader.load(imagePath, binding.ivSplashCustomBg) {
            // The shared-element transition is installed only inside the load callback. Setting
            // the exit transition to null means no shared-element animation runs when this
            // activity is left.
            window.run {
                sharedElementEnterTransition = sharedElementTransition
                sharedElementExitTransition = null
            }

            window.sharedElementEnterTransition.apply {
                duration = 500
                // When the enter transition ends, the splash activity held in SplashWrapper is
                // finished and its static reference is cleared.
                addListener(SimpleTransitionEndCallback {
                    SplashWrapper.splashActivity?.finish()
                    SplashWrapper.splashActivity = null
                })

            }

            window.decorView.apply {
                // The listener removes itself on its first call. That way the postponed transition
                // starts once, on the first frame drawn after the image is set.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        supportStartPostponedEnterTransition()
                        return true
                    }
                })
            }
        }
    }

    /**
     * Lazy, because it reads binding, which exists only after setContentView in onCreate.
     */
    private val sharedElementViews: List<View> by lazy {
        listOf(
            binding.ivSplashCustomBg,
            binding.ivSaturn,
            binding.ivPlusMinus,
            binding.ivDna,
            binding.clFormContainer,
            binding.ivRandom,
            binding.ivBottle,
            binding.ivLogo
        )
    }

    /**
     * Starts the progress bar and requests the splash config. The countries in that config fill
     * the country dropdown.
     */
    private fun setupView() {
        viewSetUpCount++
        binding.gpbProgressBar.start()

        viewModel.getSplashConfig()

    }

    override fun canShowUsbAttachDialog(): Boolean = false

    override fun resetAllTexts() {
    }

    override fun getSharedPreferenceHelper(): SPHelper = spHelper

    override fun getRepoInterface(): Repo? = null

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Shows the selected country's flag in the flag field. It then re-checks the button, because
     * number validity depends on the country code.
     */
    internal fun countrySelected() {
        binding.evCountryFlagMain.setText(selectedCountry?.flagUniCode)
        updateLoginButtonState()
    }

    private fun addObservers() {

        // The analytics bundle says "true" for ExistingUser only when accountStatus is
        // EXISTING_USER; null and every other status give "false".
        viewModel.otpLiveData.observe(this) { otpResponseEvent ->
            otpResponseEvent?.let { responseEvent ->
                val params = Bundle()
                params.putString("RequestMethod", "SMS")
                params.putString(
                    "ExistingUser",
                    when (accountStatus) {
                        AccountStatus.EXISTING_USER -> true
                        else -> false
                    }.toString()
                )
                when (responseEvent.state) {
                    ResponseState.LOADING -> {
                        // The overlay shows its virtual-number state only for a virtual number on
                        // the reset screen; every other request shows the sending state.
                        if (isVirtualPhoneNum && screenStack.last() == LoginScreenState.RESET_PASSWORD)
                            binding.sovLogin.setView(SendOtpView.Companion.STATE.VIRTUAL_NUMBER)
                        else
                            binding.sovLogin.setView(SendOtpView.Companion.STATE.SENDING)
                        binding.sovLogin.show()
                    }
                    ResponseState.SUCCESS -> {
                        appAnalytics.trackEvent("otp_request_successful", params)
                        binding.sovLogin.setView(SendOtpView.Companion.STATE.SENT)

                        // After one second the overlay hides and OtpActivity opens. It gets the
                        // stored phone number, country, destination and status, plus the splash
                        // countries serialized as a JSON List<Country>. The response's data value
                        // is passed too, or 1 when it is null.
                        binding.sovLogin.postDelayed({
                            binding.sovLogin.hide()
                            startActivity(
                                OtpActivity.newIntent(
                                    this,
                                    phoneNumber,
                                    selectedCountry,
                                    otpDestination,
                                    accountStatus,
                                    Gson().toJson(
                                        viewModel.splashCountries,
                                        object : TypeToken<List<Country>>() {}.type
                                    ),
                                    otpResponseEvent.data?.data ?: 1
                                )
                            )

                        }, 1000)
                    }
                    ResponseState.ERROR -> {
                        appAnalytics.trackEvent("otp_request_failed", params, key = "error_message", value = responseEvent.description)
                        binding.sovLogin.hide()
                        showErrorSnackbar(responseEvent.description)
                    }
                }
            }
        }


        // Only countries marked enabled reach the dropdown, and the first one becomes the default.
        // Picking another country sets hasCountryChanged and disables the button. countrySelected
        // then recomputes the button state, which may trigger a new virtual-number check.
        viewModel.splashConfigLiveData.observe(this) { splashConfigEvent ->
            when (splashConfigEvent?.state) {
                ResponseState.LOADING -> binding.gpbProgressBar.start()
                ResponseState.SUCCESS -> {
                    splashConfigEvent.data?.countries?.let { countries ->
                        val countryDataForDropdownList: List<CountryDataForDropdown> = countries
                            .filter { country: Country -> country.enabled }
                            .toCountryDropDown()
                        Timber.d(countryDataForDropdownList.map { cd -> cd.countryName }.toString())
                        if (countryDataForDropdownList.isNotEmpty()) {
                            selectedCountry = countryDataForDropdownList[0]
                            countrySelected()
                            binding.dpCountry.setClickListener {
                                PopUpWindow.showCountryPopUp(
                                    context = this,
                                    view = binding.dpCountry,
                                    data = countryDataForDropdownList
                                ) {
                                    selectedCountry = it
                                    hasCountryChanged = true
                                    binding.btnLogin.isEnabled = false
                                    countrySelected()
                                }
                            }
                        } else {
                            // With no enabled countries, the user is asked to restart and a
                            // non-fatal exception is recorded. selectedCountry stays null, so the
                            // login button does nothing.
                            showNoInternetSnackbar("Please restart the app")
                            FirebaseCrashlytics.getInstance()
                                .recordException(IndexOutOfBoundsException("Countries not found, asked user to restart the app"))
                        }
                    }

                    binding.gpbProgressBar.stop()
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(splashConfigEvent.description)
                }
                else -> {}
            }
        }

        // On success RegistrationActivity opens with the business country code from the response.
        // This activity is not finished, so it stays on the back stack.
        viewModel.verifyOtpVirtualNum.observe(this) { event ->
            when (event.state) {
                ResponseState.LOADING -> binding.gpbProgressBar.start()
                ResponseState.SUCCESS -> {
                    binding.gpbProgressBar.stop()
                    startActivity(
                        RegistrationActivity.getIntent(
                            this,
                            true,
                            event.data?.business_country_code
                        )
                    )
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(event.description)
                }
            }
        }

        viewModel.accountStatusLiveData.observe(this) { accountStatusEvent ->
            when (accountStatusEvent?.state) {
                ResponseState.LOADING -> binding.gpbProgressBar.start()
                ResponseState.SUCCESS -> {
                    binding.gpbProgressBar.stop()
                    accountStatusEvent.data?.let { data ->
                        data.account_status?.let { accountStatus ->
                            this.accountStatus = accountStatus
                            // Each branch returns the user_type value sent to analytics. The two
                            // virtual-phone branches and any other status send an empty string.
                            val accountStatusString: String = when (accountStatus) {
                                AccountStatus.EXISTING_USER -> {
                                    // setScreenState also sets accountStatus to EXISTING_USER, so
                                    // the next button click sends a login.
                                    screenStack.addLast(LoginScreenState.ENTER_PASSWORD)
                                    setScreenState(LoginScreenState.ENTER_PASSWORD)
                                    "existing_user"
                                }
                                AccountStatus.NEW_USER, AccountStatus.NO_PASSWORD -> {
                                    // Both statuses go straight to an OTP that leads to creating a
                                    // password. requestOtp uses the phoneNumber stored when the
                                    // button was clicked.
                                    val accountType = if(this.accountStatus == AccountStatus.NEW_USER) "new_user" else "existing_user_no_password"
                                    this.otpDestination = OtpDestination.CREATE_PASSWORD
                                    requestOtp()
                                    accountType
                                }

                                AccountStatus.VIRTUAL_PHONE_REG -> {
                                    // Verification sends the raw field text, not the stored
                                    // phoneNumber. Its result arrives in the verifyOtpVirtualNum
                                    // observer.
                                    viewModel.verifyOtpForVirtualNumber(getUUID(spHelper),
                                        getAppToken(),
                                        getBuildNumberForApi(),
                                        getLanguage(),
                                        selectedCountry?.dialCode,
                                        binding.etLogin.text.toString())
                                    ""
                                }

                                AccountStatus.VIRTUAL_PHONE_LOGIN -> {
                                    // Shows the same password screen as an existing user.
                                    // setScreenState overwrites accountStatus with EXISTING_USER,
                                    // so the next click logs in with the stored raw number.
                                    screenStack.addLast(LoginScreenState.ENTER_PASSWORD)
                                    setScreenState(LoginScreenState.ENTER_PASSWORD)
                                    ""
                                }

                                else -> ""
                            }
                            appAnalytics.trackEvent("account_resolve_request_successful", key = "user_type", value = accountStatusString)
                        }
                    }
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    // The error description is expected as "code:message", e.g. "422:Not available
                    // in your region" gives code "422" and that message. Only the first colon
                    // splits, and a description with no colon is taken as a message with an
                    // empty code.
                    val data = accountStatusEvent.description.split(":", limit = 2)
                        .let { if (it.size == 2) it else listOf("", accountStatusEvent.description) }

                    val errorCode: String = data[0]
                    val errorMessage: String = data[1]

                    // The prefix is compared as text with the constant. A match opens the
                    // unsupported-user dialog and is logged as a successful resolve. Any other
                    // code logs a failure and shows only the message part.
                    if (errorCode == UNSUPPORTED_USER_CODE.toString()) {
                        appAnalytics.trackEvent("account_resolve_request_successful", key = "user_type", value = "unsupported_user")
                        UnsupportedUserDialog.create(
                            messagePrompt = errorMessage,
                            quitButtonText = getString(R.string.close),
                            onQuitButtonClicked = { }
                        ).show(supportFragmentManager, "UnsupportedUserDialog")
                    } else {
                        appAnalytics.trackEvent("account_resolve_request_failed", key = "error_message", value = accountStatusEvent.description)
                        showErrorSnackbar(errorMessage)
                    }
                }
                else -> {}
            }
        }
        viewModel.loginLiveData.observe(this) { loginResponseEvent ->
            when (loginResponseEvent?.state) {
                ResponseState.LOADING -> binding.gpbProgressBar.start()
                ResponseState.SUCCESS -> {
                    // Premium is read from the first learner; a null response or a null learner
                    // list counts as not premium.
                    val premium = loginResponseEvent.data?.learners?.get(0)?.premium == true
                    appAnalytics.trackEvent(
                        "Log_In",
                        key = "Status",
                        value = if (premium) "Paid" else "Free"
                    )
                    binding.gpbProgressBar.stop()
                    // The password is marked as set locally, the login is reported to Adjust, and
                    // the Firebase user properties are refreshed before the engagement user is
                    // logged in.
                    spHelper.markPasswordAsSet()
                    appAnalytics.trackAdjust("ADJUST_LOGIN_EVENT_TOKEN")
                    updateFirebaseUserProperties(spHelper)
                    loginResponseEvent.data?.learners?.get(0)?.let { learner ->
                        val user = WebEngage.get().user()
                        // The engagement user is identified by the learner id and opted into push.
                        // The login attributes carry the current date, the full name and the
                        // paid/free status.
                        user.login(learner.id.toString())
                        user.setOptIn(Channel.PUSH, true)
                        val attributes = hashMapOf<String, Any?>()
                        attributes.run {
                            val currentDate = Date(System.currentTimeMillis())
                            val fullDate = currentDate.toNormalFormat()
                            put("login_date", fullDate)
                            put("full_name", learner.firstname + " " + learner.lastname)
                            put("subscription_status", if(learner.premium) "Paid" else "Free")
                        }

                        appAnalytics.trackWebEngage(eventName = "Log_in", params = attributes)
                        appAnalytics.logEventAll(
                            "ul_log_in",
                            bundleOf(
                                "learner_id" to learner.id,
                                "country" to learner.country.toString(),
                                "grade" to learner.grade.id.toString(),
                                "screen_name" to "LoginActivity"
                            )
                        )
                        // Runs on the IO dispatcher because the advertising-ID lookup blocks. The
                        // dashboard then starts with NEW_TASK and CLEAR_TASK, which removes the
                        // login screens from the back stack.
                        lifecycleScope.launch(Dispatchers.IO) {
                            postAdvertisingId()
                            val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                ResponseState.ERROR -> {
                    appAnalytics.trackEvent("login_request_failed", key = "error_message", value = loginResponseEvent.description)
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(loginResponseEvent.description)
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        // Every edit marks the field as touched and recomputes the button. Through
        // isLoginFieldValid this can also start a server check for virtual numbers.
        binding.etLogin.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                hasTextChanged = true
                updateLoginButtonState()
            }
        })

        // Pressing the keyboard's Done key on the number field runs the login button's click
        // handler.
        binding.etLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.callOnClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The Done key on the password field does the same, so the login can be submitted from the
        // keyboard.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLogin.callOnClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etPassword.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButtonState()
            }
        })

        // Pushes the reset state before drawing it, so a back press returns to the password
        // screen.
        binding.tvResetPassword.setOnClickListener {
            screenStack.addLast(LoginScreenState.RESET_PASSWORD)
            setScreenState(LoginScreenState.RESET_PASSWORD)
        }

        // The action depends on two fields. EXISTING_USER with RESET_PASSWORD requests an OTP, and
        // EXISTING_USER with any other destination logs in. Every other status, including the null
        // of a fresh screen, resolves the account.
        binding.btnLogin.setClickListener {
            appAnalytics.trackEvent("user_clicks_login")
            hideKeyboard()
            selectedCountry ?: return@setClickListener
            // Virtual numbers are sent exactly as typed. Other numbers are normalized by
            // getValidPhoneNumber for the selected country code.
            phoneNumber = if(isVirtualPhoneNum)
                binding.etLogin.text.toString()
            else
                binding.etLogin.text.toString().getValidPhoneNumber(phoneNumberUtil, selectedCountry?.countryCode ?: "")
            if (accountStatus == AccountStatus.EXISTING_USER) {
                if (otpDestination == OtpDestination.RESET_PASSWORD) {
                    appAnalytics.trackEvent("user_starts_reset_password_flow")
                    requestOtp()
                } else {
                    viewModel.initiateLogin(
                        getUUID(spHelper),
                        getAppToken(),
                        getBuildNumberForApi(),
                        getLanguage(),
                        phoneNumber,
                        selectedCountry?.dialCode ?: "",
                        binding.etPassword.text.toString()
                    )
                    appAnalytics.trackEvent("login_request_sent")
                }
            } else {
                viewModel.resolveAccountStatus(
                    getUUID(spHelper),
                    getAppToken(),
                    getBuildNumberForApi(),
                    getLanguage(),
                    phoneNumber,
                    selectedCountry?.dialCode ?: ""
                )
                appAnalytics.trackEvent("resolve_user_account_status_in_progress")
            }

        }

        binding.etLogin.setOnFocusChangeListener { _, hasFocus ->
            setTextFieldBackground(binding.etLogin, hasFocus)
        }

        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            setTextFieldBackground(binding.etPassword, hasFocus)
        }
    }

    /**
     * Sends the OTP request with the stored number and dial code, and logs Request_OTP with the
     * same RequestMethod and ExistingUser values the OTP observer uses.
     */
    private fun requestOtp() {
        viewModel.requestOtp(
            getUUID(spHelper),
            getAppToken(),
            getBuildNumberForApi(),
            getLanguage(),
            phoneNumber,
            selectedCountry?.dialCode ?: ""
        )
        val params = Bundle()
        params.putString("RequestMethod", "SMS")
        params.putString(
            "ExistingUser",
            when (accountStatus) {
                AccountStatus.EXISTING_USER -> true
                else -> false
            }.toString()
        )
        appAnalytics.trackEvent("Request_OTP", params)
    }

    private fun updateLoginButtonState() {
        // The button is enabled only when both the number and, if it is shown, the password pass
        // their checks.
        binding.btnLogin.isEnabled = areFieldsValid()
    }

    private fun areFieldsValid(): Boolean = isLoginFieldValid() && isPasswordValid()

    /**
     * Returns whether the number counts as valid right now, and may also start an asynchronous
     * virtual-number check. Suppose an 11-character number is rejected by the library for the
     * selected country. If it is not yet flagged virtual, or the country has changed, the server
     * is asked. That call returns false and shows the error, and the callback later sets
     * isVirtualPhoneNum and the button state directly. Each qualifying call, for example each edit
     * while the text stays at 11 characters, sends another request.
     */
    private fun isLoginFieldValid(): Boolean {
        val isMobileNumberValidTemp = binding.etLogin.text.isValidPhoneNumber(phoneNumberUtil, selectedCountry?.countryCode ?: "")
        val isMobileNumberLengthValid = binding.etLogin.text?.length == 11


        if ((!isMobileNumberValidTemp && isMobileNumberLengthValid && !isVirtualPhoneNum) ||
                (hasCountryChanged && !isMobileNumberValidTemp && isMobileNumberLengthValid)) {
            viewModel.checkVirtualPhoneNumber(getUUID(spHelper),
                getAppToken(),
                getBuildNumberForApi(),
                getLanguage(),
                selectedCountry?.dialCode,
                binding.etLogin.text?.toString(),
                {
                    // A confirmed virtual number enables the button only if the password check
                    // also passes.
                    binding.btnLogin.isEnabled = it && isPasswordValid()
                    showHideErrorText(it)
                    setTextFieldBackground(binding.etLogin, binding.etLogin.isFocused)
                    hideKeyboard()
                    isVirtualPhoneNum = it
                    hasCountryChanged = false
                },
                {
                    // On failure the number is treated as not virtual, so the button stays
                    // disabled and the error label shows.
                    showErrorSnackbar(it)
                    isVirtualPhoneNum = false
                    hasCountryChanged = false
                    binding.btnLogin.isEnabled = (isVirtualPhoneNum) && (isPasswordValid())
                    showHideErrorText(isVirtualPhoneNum)
                    setTextFieldBackground(binding.etLogin, binding.etLogin.isFocused)
                    hideKeyboard()
                })
        } else if (!isMobileNumberValidTemp && isMobileNumberLengthValid && isVirtualPhoneNum) {
            // Already confirmed as a virtual number; keep the flag.
        } else {
            // Any number the library accepts, or one that is not 11 characters long, clears the
            // virtual flag.
            isVirtualPhoneNum = false
        }
        // A confirmed virtual number is valid without touching the error label, as long as no
        // country change is pending.
        if ((!isMobileNumberValidTemp && isVirtualPhoneNum && !hasCountryChanged)) {
            return true
        }
        // If the library rejected the number this shows the error, once the field has been edited.
        // If the library accepted it, the lines below hide the error and return true.
        showHideErrorText(isMobileNumberValidTemp && isVirtualPhoneNum)
        setTextFieldBackground(binding.etLogin, binding.etLogin.isFocused)
        if (isMobileNumberValidTemp) {
            showHideErrorText(true)
            setTextFieldBackground(binding.etLogin, binding.etLogin.isFocused)
        }
        return isMobileNumberValidTemp
    }

    /**
     * INVISIBLE keeps the label's space in the layout, so hiding it does not shift the form. The
     * label is shown only after the number field has been edited at least once.
     */
    private fun showHideErrorText(isMobileNumberValid: Boolean) {
        if (isMobileNumberValid) {
            binding.tvLoginError?.visibility = View.INVISIBLE
        } else if (hasTextChanged) {
            binding.tvLoginError?.visibility = View.VISIBLE
        }
    }

    /**
     * At least 6 characters are needed, but only while the password field is visible. On the
     * resolve and reset screens this always passes, so only the number decides the button there.
     */
    private fun isPasswordValid(): Boolean {
        return if (binding.tilPassword.visibility == View.VISIBLE) {
            binding.etPassword.text.toString().length >= 6
        } else {
            true
        }
    }

    /**
     * The branch order matters: on the number field an error background wins over the focus state,
     * while the password field only switches between focused and unfocused.
     */
    private fun setTextFieldBackground(textField: EditText, hasFocus: Boolean) {
        val backgroundResId = when {
            textField == binding.etLogin && binding.tvLoginError.visibility == View.VISIBLE -> R.drawable.bg_mobile_number_error
            hasFocus -> R.drawable.bg_mobile_number_focussed
            else -> R.drawable.bg_mobile_number_unfocussed
        }
        textField.setBackgroundResource(backgroundResId)
    }

    /**
     * The Play services lookup blocks and must not run on the main thread. Each listed failure, or
     * a null result, leaves the ID null, and then nothing is sent. Otherwise the ID is sent with
     * the Adjust device ID, or an empty string when that is null.
     */
    internal suspend fun postAdvertisingId() {
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            null
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val advertisingId: String? = try {
            adInfo?.id
        } catch (e: java.lang.NullPointerException) {
            e.printStackTrace()
            null
        }

        Timber.d("Advertising ID: $advertisingId")
        advertisingId?.let {
            viewModel.updateGoogleAdId(getBuildNumberForApi(), it, adjustAdid() ?: "")
        }
    }

    /**
     * Redraws the form for one state and resets accountStatus and otpDestination to match it. It
     * logs the screen name and recomputes the button, because showing or hiding the password field
     * changes isPasswordValid.
     */
    private fun setScreenState(state: LoginScreenState) {
        when (state) {
            LoginScreenState.ENTER_PASSWORD -> {
                binding.tvEnterMobileNumber.text = getString(R.string.enter_login_details)
                binding.tvPhoneLabel.visibility = View.VISIBLE
                binding.tvPasswordLabel.visibility = View.VISIBLE
                binding.tvLoginMsg.text = getString(R.string.login_msg)
                binding.tilPassword.visibility = View.VISIBLE
                binding.btnLogin.text = getString(R.string.login)
                binding.dpCountry.isEnabled = false
                binding.etLogin.isEnabled = false
                binding.etPassword.requestFocus()
                binding.tvResetPassword.showInstantly()
                // Forcing EXISTING_USER with CREATE_PASSWORD makes the next click send a login,
                // not a reset.
                accountStatus = AccountStatus.EXISTING_USER
                otpDestination = OtpDestination.CREATE_PASSWORD
            }
            LoginScreenState.RESOLVE_ACCOUNT -> {
                binding.tvEnterMobileNumber.text = getString(R.string.enter_mobile_no)
                binding.tvLoginMsg.text = getString(R.string.login_msg)
                binding.tvPhoneLabel.visibility = View.INVISIBLE
                binding.tvPasswordLabel.visibility = View.GONE
                binding.tilPassword.visibility = View.GONE
                binding.btnLogin.text = getString(R.string.next)
                binding.dpCountry.isEnabled = true
                binding.etLogin.isEnabled = true
                binding.tvResetPassword.hideInstantly()
                binding.etLogin.requestFocus()
                otpDestination = OtpDestination.CREATE_PASSWORD
                // Clearing the status makes the next click resolve the account again. The number
                // and country become editable so they can be changed first.
                accountStatus = null
            }

            LoginScreenState.RESET_PASSWORD -> {
                binding.tvEnterMobileNumber.text = getString(R.string.enter_mobile_no)
                binding.btnLogin.text = getString(R.string.reset_password)
                binding.tvLoginMsg.text = getString(R.string.reset_password_title)
                binding.tvResetPassword.hideInstantly()
                binding.tvPasswordLabel.hideInstantly()
                binding.dpCountry.isEnabled = false
                binding.etLogin.isEnabled = false
                binding.tilPassword.visibility = View.GONE
                // RESET_PASSWORD together with EXISTING_USER makes the next click request an OTP
                // for the stored number, which can no longer be edited on this screen.
                otpDestination = OtpDestination.RESET_PASSWORD
                accountStatus = AccountStatus.EXISTING_USER
            }
        }
        appAnalytics.trackEvent("current_screen", key = "current_screen", value = state.name)
        updateLoginButtonState()
    }

    companion object{
        /**
         * Compared with the code part of an account-status error, the text before the first colon,
         * after converting it to a string.
         */
        const val UNSUPPORTED_USER_CODE = 422
    }
}
