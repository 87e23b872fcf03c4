/*
 * Collects a six-digit mobile money OTP from six linked single-character inputs and sends it, with
 * the payment id, for validation. newInstance stores the payment id in the fragment arguments, and
 * the lazy mobilePaymentId reads it back. onViewCreated wires each box's change callback,
 * back-press callback and neighbour links, then attaches the submit listener. On submit a progress
 * bar starts, the repository gets the id and the joined digits, and either outcome stops the bar
 * and adds a status fragment.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomFontOTPEditText
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import kotlinx.android.synthetic.main.fragment_enter_otp_mobile_money.view.*
import javax.inject.Inject

class MobileMoneyOTPFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper


    /**
     * Read once, on first access. requireArguments throws if the fragment was built without
     * arguments, and a bundle with no such key gives 0.
     */
    internal val mobilePaymentId: Long by lazy {
        requireArguments().getLong(MOBILE_PAYMENT_ID)
    }


    companion object {
        /**
         * The same key names the bundle argument and the JSON request property, so the request
         * field always matches the argument key.
         */
        private const val MOBILE_PAYMENT_ID = "mobile_payment_id"
        private const val OTP = "otp"

        @JvmStatic
        fun newInstance(mobilePaymentId: Long) =
            MobileMoneyOTPFragment().apply {
                arguments = bundleOf(MOBILE_PAYMENT_ID to mobilePaymentId)
            }
    }

    // Enables the submit button only once every OTP box holds a digit
    private var callback: () -> Unit = {
        view?.btn_login?.apply {
            // Runs after a change in any box, so clearing one digit disables the button again.
            isEnabled = requireView().et_otp_num_one.isNotEmpty
                    && requireView().et_otp_num_two.isNotEmpty
                    && requireView().et_otp_num_three.isNotEmpty
                    && requireView().et_otp_num_four.isNotEmpty
                    && requireView().et_otp_num_five.isNotEmpty
                    && requireView().et_otp_num_six.isNotEmpty
        }
    }

    private fun getReceivedOTP(): String {
        val originalDigits = StringBuilder()
        // Reads the container's children in layout order, so digit order follows the view order in
        // ll_otp_container, not the et_otp_num names. A missing container gives a count of 0 and
        // an empty result.
        for (i in 0 until (requireView()?.ll_otp_container?.childCount ?: 0)) {
            try {
                // A child that is not a CustomFontOTPEditText, or has no text, adds nothing. For
                // example, boxes 1,2,3,empty,5,6 give "12356".
                val child = requireView()?.ll_otp_container?.getChildAt(i) as? CustomFontOTPEditText
                originalDigits.append(child?.text?.toString() ?: "")
            } catch (e: Exception) {
                // Stops at the first exception and keeps the digits collected so far.
                break
            }
        }
        return originalDigits.toString().trim()
    }


    private fun setOtpEditTexts() = view?.run {
        et_otp_num_one.setCallback(callback)
        et_otp_num_two.setCallback(callback)
        et_otp_num_three.setCallback(callback)
        et_otp_num_four.setCallback(callback)
        et_otp_num_five.setCallback(callback)
        et_otp_num_six.setCallback(callback)
        // Any box's back-press hook sends a back press to the hosting activity.
        val callBackPressCallback: () -> Unit = {
            activity?.onBackPressed()
        }
        et_otp_num_one.setBackPressCallback(callBackPressCallback)
        et_otp_num_two.setBackPressCallback(callBackPressCallback)
        et_otp_num_three.setBackPressCallback(callBackPressCallback)
        et_otp_num_four.setBackPressCallback(callBackPressCallback)
        et_otp_num_five.setBackPressCallback(callBackPressCallback)
        et_otp_num_six.setBackPressCallback(callBackPressCallback)
        // Builds a chain between the boxes. The first box has no previous box and the last has no
        // next box.
        et_otp_num_one.setPrevNext(null, et_otp_num_two)
        et_otp_num_two.setPrevNext(et_otp_num_one, et_otp_num_three)
        et_otp_num_three.setPrevNext(et_otp_num_two, et_otp_num_four)
        et_otp_num_four.setPrevNext(et_otp_num_three, et_otp_num_five)
        et_otp_num_five.setPrevNext(et_otp_num_four, et_otp_num_six)
        et_otp_num_six.setPrevNext(et_otp_num_five, null)
    }


    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }


    /**
     * The inflated layout must contain every id that the synthetic view accessors in this class
     * use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_enter_otp_mobile_money,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds three rock drawables to the background view before the inputs are wired.
        requireView()?.cbv_enter_otp?.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_login_big_rock,
                    122, 99, 0f, 1f
                ),
                BackgroundComponent(
                    R.drawable.bg_login_small_rock_1,
                    45, 41, 0f, .75f
                ),
                BackgroundComponent(
                    R.drawable.bg_login_small_rock_2,
                    39, 36, .35f, .85f
                ),
            )
        )
        // Wires the boxes first, so the enable check is attached before the user can type.
        setOtpEditTexts()
        setupClickListeners()
    }

    override fun resetAllTexts() {
    }

    /**
     * Back navigation pops the fragment stack and returns whatever popStackIfPossible reports.
     */
    override fun onBackPressed(): Boolean = popStackIfPossible()


    private fun setupClickListeners() {
        requireView().btn_login.setClickListener {
            hideKeyboard()
            // Starts the progress bar here; both result callbacks stop it.
            requireView()?.gpb_progress_bar?.start()
            // Each callback returns early if the view is gone, so no status screen is added after
            // the view is destroyed. Success passes "success", true, the payment id and a
            // localized processing message. Failure passes false and the message it receives.
            repo.mobileMoneyOtpValidation(
                appToken = getAppToken(),
                deviceUuid = getUUID(spHelper),
                language = getLanguage(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.authToken,

                transaction = JsonObject().apply {
                    addProperty(MOBILE_PAYMENT_ID, mobilePaymentId)
                    // Reads the OTP at click time, after the keyboard has been hidden.
                    addProperty(OTP, getReceivedOTP())
                },
                onSuccess = {
                    val root = view ?: return@mobileMoneyOtpValidation
                    root.gpb_progress_bar?.stop()
                    val successMessage =  getString(R.string.payment_under_processing)

                    addFragment(
                        MobileMoneyStatusFragment.newInstance(
                            "success",true,mobilePaymentId, successMessage),
                        true
                    )
                },
                onFailure = {
                    val root = view ?: return@mobileMoneyOtpValidation
                    root.gpb_progress_bar?.stop()
                    addFragment(
                        MobileMoneyStatusFragment.newInstance(
                            paymentStatus = false, message = it),
                        true
                    )
                }
            )
        }
    }

}
