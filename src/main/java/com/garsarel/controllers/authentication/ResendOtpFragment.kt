/*
 * Shows a screen that offers other ways to get a one-time code for the phone number and country
 * passed in its arguments: dialing a USSD code, or a WhatsApp or SMS request. WhatsApp and SMS
 * requests go through the activity-scoped LoginViewModel. Its otpLiveData is then observed to
 * drive the progress bar, pass the returned lockout value to the parent as a fragment result, and
 * pop back. The USSD path opens the phone's dialer with a country-specific code and pops. A flag
 * saved in the instance state makes onResume pop once more when a pop was requested before the
 * fragment was recreated or resumed.
 */
package com.garsarel.controllers.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.SendOtpView
import com.garsarel.data.api.response.OtpResponse
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentResendOtpBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.isNigeriaCode
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toDrawableUri
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Also implements OtpListener, so a received code can be handed on and the screen closed.
 */
class ResendOtpFragment : BaseFragment(), OtpListener {

    /**
     * Scoped to the activity, so otpLiveData can still hold a value left by an earlier screen or
     * request; observe() relies on that.
     */
    private val viewModel: LoginViewModel by activityViewModels { viewModelFactory }
    private lateinit var phoneNumber: String
    private lateinit var selectedCountry: CountryDataForDropdown

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo
    /**
     * Null when the fragment has no arguments; it is only used as a string in analytics, where it
     * becomes "null".
     */
    private val isExistingUser : Boolean? by lazy {
        arguments?.getBoolean(EXTRA_USER_TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPopStackCalled = savedInstanceState?.getBoolean(IS_STACK_POPED) ?: false
        // Throws if the phone number argument is missing, so instances must come from newInstance.
        phoneNumber = arguments?.getString(EXTRA_PHONE_NUMBER)!!
        // Throws if the country argument is absent or of another type.
        selectedCountry = requireArguments().getParcelable<Parcelable>(EXTRA_SELECTED_COUNTRY) as CountryDataForDropdown
    }

    var binding: FragmentResendOtpBinding? = null
    private var isPopStackCalled = false
    override fun onResume() {
        super.onResume()
        // Repeats the pop that was requested earlier, then clears the flag so later resumes do not
        // pop again.
        if (isPopStackCalled) {
            popStackIfPossible()
            isPopStackCalled = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_STACK_POPED, isPopStackCalled)
        super.onSaveInstanceState(outState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResendOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is null between onDestroyView and the next onCreateView.
        val binding = this.binding ?: return
        binding.run {
            // Prefixes the dial code with "+", so a dial code of 234 is shown as "+234" next to
            // the number, laid out by the two_string_name format.
            tvNumber.text = getString(R.string.two_string_name, "+${selectedCountry.dialCode}", phoneNumber)
            cbvResendOtp.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_login_big_rock.toDrawableUri(this@ResendOtpFragment), 122, 99, 0f, 1f
                    ),
                    BackgroundComponent(R.drawable.bg_login_small_rock_1.toDrawableUri(this@ResendOtpFragment), 45, 41, 0f, 0.75f),
                    BackgroundComponent(R.drawable.bg_login_small_rock_2.toDrawableUri(this@ResendOtpFragment), 39, 36, 0.35f, 0.85f),
                )
            )
            setListeners()
        }
    }

    private fun observe() {
        // Removes earlier observers so repeated button taps do not stack several observers that
        // each pop or show errors.
        viewModel.otpLiveData.removeObservers(viewLifecycleOwner)
        // Observing LiveData delivers its current value at once. Remembering that value lets the
        // reference check skip it, so a SUCCESS from an earlier request cannot close the screen
        // before the new response arrives.
        val stale = viewModel.otpLiveData.value
        viewModel.otpLiveData.observe(viewLifecycleOwner) {
            if (it === stale) return@observe
            when (it.state) {
                ResponseState.LOADING -> {
                    binding?.gpbProgressBar?.start()
                }

                ResponseState.SUCCESS -> {
                    Timber.d(it.data.toString())
                    binding?.gpbProgressBar?.stop()
                    val otpData : OtpResponse? = it.data
                    // The same string is used as the request key and the bundle key. The value may
                    // be null when the response or its data is null.
                    setFragmentResult("otp_lockout_duration", bundleOf("otp_lockout_duration" to otpData?.data))
                    popStackIfPossible()
                }

                ResponseState.ERROR -> {
                    binding?.gpbProgressBar?.stop()
                    showErrorSnackbar(it.description)
                }

                else -> {}
            }
        }
    }
    /**
     * Returns the result of run, which is null when the binding is already gone; then no listeners
     * are set.
     */
    private fun setListeners() = binding?.run {
        btnUssdOtp?.setClickListener {
            sovResend.setView(SendOtpView.Companion.STATE.USSD)
            sovResend.show()
            // The platform is recorded on the shared view model before the request starts.
            viewModel.otpPlatform = "USSD"
            callOrResendOTP(false) {
                binding?.sovResend?.setView(SendOtpView.Companion.STATE.USSD_SENT)
                binding?.sovResend?.postDelayed({
                    binding?.sovResend?.hide()
                    isPopStackCalled = true
                    popStackIfPossible()
                }, 1000)
            }
        }

        binding?.btnWhatsappOtp?.setOnClickListener {
            binding?.gpbProgressBar?.start()
            viewModel.otpPlatform = "WHATSAPP"
            // The request is fired before observe() runs, so the stale-value check compares
            // against whatever is current at that moment.
            viewModel.requestWhatsappOtp(uuid = ContextExtensionUtils.getUUID(spHelper),appToken = ContextExtensionUtils.getAppToken(), buildNumber = getBuildNumberForApi(), language = ContextExtensionUtils.getLanguage(), mobileNumber = phoneNumber, dialingCode = selectedCountry.dialCode)
            observe()
        }

        binding?.btnSmsOtp?.setOnClickListener {
            binding?.gpbProgressBar?.start()
            viewModel.otpPlatform = "SMS"
            viewModel.requestOtp(uuid = ContextExtensionUtils.getUUID(spHelper),appToken = ContextExtensionUtils.getAppToken(), buildNumber = getBuildNumberForApi(), language = ContextExtensionUtils.getLanguage(),mobileNumber = phoneNumber, dialingCode = selectedCountry.dialCode)
            observe()
        }

        // Finishes the whole hosting activity, not only this fragment.
        binding?.llNumberContainer?.setClickListener {
            activity?.finish()
        }
    }

    /**
     * With shouldCall true, it asks the repository to deliver the code by phone call and logs an
     * analytics event. Otherwise it only opens the dialer. The callback runs only from callOtp's
     * success handler.
     */
    private fun callOrResendOTP(shouldCall: Boolean, callback: (Int) -> Unit) {

        // A null response or null data is passed to the callback as 0.
        val successBlock: (OtpResponse?) -> Unit = { response ->
            callback.invoke(response?.data ?: 0)
        }

        // The progress overlay is hidden on every failure. The snackbar appears only when
        // handleNoInternetError returns true, and an empty message falls back to the otp_not_sent
        // text.
        val errorBlock: ((String, Int?) -> Unit) = { message, _ ->
            binding?.sovResend?.hide()
            if (handleNoInternetError()){
                showErrorSnackbar(message.ifEmpty { getString(R.string.otp_not_sent,) })
            }
        }


        if (shouldCall) {
            repo.callOtp(
                    uuid = ContextExtensionUtils.getUUID(spHelper),
                    appToken = ContextExtensionUtils.getAppToken(),
                    buildNumber = getBuildNumberForApi(),
                    language = ContextExtensionUtils.getLanguage(),
                    mobileNumber = phoneNumber,
                    dialingCode = selectedCountry.dialCode,
                    onSuccess = successBlock,
                    onFailure = errorBlock
            )
            val bundle = Bundle()
            bundle.putString("RequestMethod","SMS")
            // isExistingUser is sent as text, so "true", "false" or "null".
            bundle.putString("ExistingUser",isExistingUser.toString())
            appAnalytics.logEventAll("Request_OTP",bundle)
        }else{
            dialUssd()
        }
    }

    private fun dialUssd() {
        // Every country whose id is not a Nigeria code gets the Ghana code.
        val ussdCode = if (selectedCountry.id.isNigeriaCode()) USSD_CODE_NIGERIA else USSD_CODE_GHANA
        // Uri.encode percent-encodes "*" and "#". Left raw, "#" would be read as the start of a
        // URI fragment and cut the code short.
        val dialUri = "tel: ${Uri.encode(ussdCode)}".let(Uri::parse)
        val dialIntent = Intent(Intent.ACTION_DIAL, dialUri)
        val packageManager = requireActivity().packageManager
        // Lists every installed activity that can handle the dial intent.
        val dialers = packageManager.queryIntentActivities(dialIntent, 0)

        // Prefer a known system dialer when several apps can handle the dial intent
        for (info in dialers) {
            // Lowercasing with a fixed English locale keeps the comparisons below independent of
            // the device language.
            val packageName = info.activityInfo.applicationInfo.packageName.lowercase(Locale.ENGLISH)
            // `or` is the non-short-circuit Boolean operator, so all three checks run. The first
            // matching package wins. If none match, the intent stays unpinned and the system picks
            // the handler.
            if (packageName.startsWith(DEFAULT_ANDROID_DIALER) or packageName.contains(
                            GOOGLE_DIALER
                    ) or packageName.contains(SAMSUNG_DIALER)
            ) {
                dialIntent.`package` = packageName
                break
            }
        }
        // ACTION_DIAL only opens the dialer with the code filled in. The user still has to place
        // the call, and no call permission is needed.
        startActivity(dialIntent)
        popStackIfPossible()
    }

    /**
     * Returning true consumes the back press while the send-code overlay is visible.
     */
    override fun onBackPressed(): Boolean {
        if (binding?.sovResend?.visibility == View.VISIBLE) {
            return true
        }
        return false
    }

    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }


    /**
     * Stores the code in EnterOtpFragment's shared otp field, then requests a pop. The flag makes
     * onResume pop again if needed.
     */
    override fun receivedOtp(otp: String){
        EnterOtpFragment.otp = otp
        isPopStackCalled = true
        popStackIfPossible()
    }


    companion object {
        private const val USSD_CODE_NIGERIA = "*347*72#"
        private const val USSD_CODE_GHANA = "*920*54#"
        private const val DEFAULT_ANDROID_DIALER = "com.android"
        private const val GOOGLE_DIALER = "com.google.android.dialer"
        private const val SAMSUNG_DIALER = "com.samsung"
        private const val EXTRA_PHONE_NUMBER: String = "phoneNumber"
        private const val EXTRA_SELECTED_COUNTRY: String = "selectedCountry"
        private const val IS_STACK_POPED: String = "isStackPoped"
        private const val EXTRA_USER_TYPE: String = "user_type"
        /**
         * Packs the number, country and existing-user flag into the arguments that onCreate reads.
         */
        fun newInstance(phoneNumber: String, selectedCountry: CountryDataForDropdown, existingUser:Boolean): ResendOtpFragment {
            val args = Bundle().apply {
                putString(EXTRA_PHONE_NUMBER, phoneNumber)
                putParcelable(EXTRA_SELECTED_COUNTRY, selectedCountry)
                putBoolean(EXTRA_USER_TYPE, existingUser)
            }
            val fragmentResendOtp = ResendOtpFragment()
            fragmentResendOtp.arguments = args
            return fragmentResendOtp
        }
    }
}
