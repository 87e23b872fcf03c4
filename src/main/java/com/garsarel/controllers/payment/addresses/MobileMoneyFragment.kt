/*
 * Collects a phone number, an email and a mobile money provider for a subscription. It then sends
 * either a direct mobile money payment or a mobile money transfer, chosen by the is_mobile_money
 * argument. The SubscriptionDetail read from the arguments is shared state: the provider spinner
 * and the phone and email watchers write into it, and the submit button builds the request from
 * it. The watchers keep two validity flags, and the button is enabled only when both are true.
 * Submitting starts the progress bar, which blocks going back; the response callbacks then open a
 * status, OTP or transfer status screen, or hide the bar so the user can retry.
 */
package com.garsarel.controllers.payment.addresses

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.emoji.widget.EmojiTextView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomPaymentEditText
import com.garsarel.controllers.customViews.CustomPaymentSpinner
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.customViews.GlobalProgressBar
import com.garsarel.controllers.payment.fragments.MobileMoneyOTPFragment
import com.garsarel.controllers.payment.fragments.MobileMoneyStatusFragment
import com.garsarel.controllers.payment.fragments.TransferStatusFragment
import com.garsarel.data.api.response.MobileMoneyPaymentResponse
import com.garsarel.data.api.response.MobileMoneyTransferResponse
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getValidPhoneNumber
import com.garsarel.util.extensions.isValidEmail
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.setClickListener
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

class MobileMoneyFragment : BaseFragment() {
    /**
     * Read once on first access; the !! throws if the fragment was built without newInstance or
     * the key is absent. The same object is changed in place by the provider, phone and email
     * handlers, so every edit builds up on it until the request is sent.
     */
    private val subscriptionDetail: SubscriptionDetail by lazy {
        requireArguments().getParcelable<SubscriptionDetail>("subscriptions_details")!!
    }
    /**
     * True sends repo.mobileMoneyPayment and routes the reply through gotoNextPage. False sends
     * repo.mobileMoneyTransferPayment and routes it through mobileMoneyTransferResponseHandler.
     * The flag also picks the toolbar heading and the button label.
     */
    private val isMobileMoney: Boolean by lazy { requireArguments().getBoolean("is_mobile_money") }

    /**
     * Filled by inject(); since these are lateinit, any read before injection throws.
     */
    @Inject lateinit var phoneNumberUtil: PhoneNumberUtil
    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper

    /**
     * Both start false and change only in the text watchers, so enableInitiatePaymentButton cannot
     * enable the button until both fields have been edited into valid values.
     */
    private var validPhoneNumber = false
    private var validEmail = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mobile_money, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomBackgroundView>(R.id.mobile_money_root)
            .addBackgroundComponents(listOf(BackgroundComponent(R.drawable.bg_recently_watched_topics_small_1, 42, 41, 0.0f, 0.8f, scaleType = ImageView.ScaleType.FIT_START),
                BackgroundComponent(R.drawable.bg_recently_watched_topics_big, 182, 140, 0.0f, 0.9f, scaleType = ImageView.ScaleType.FIT_START)
            ))

        requireView().findViewById<CustomToolbar>(R.id.mobile_money_toolbar)
            .setUp(
                headingText = if (isMobileMoney) getString(R.string.pay_with_mobile_money) else getString(R.string.pay_with_mobile_money_transfer),
                onBackButtonClickListener = {
                    clearCurrentFocus()
                    // Going back is blocked while a payment request is in progress
                    if(requireView().findViewById<GlobalProgressBar>(R.id.mobile_money_progress_bar).visibility != View.VISIBLE)
                        activity?.onBackPressed()
                }
            )

        requireView().findViewById<CustomFontButton>(R.id.mobile_money_initiate_payment).setText(if (isMobileMoney) getString(R.string.initiate_payment) else getString(R.string.continue_btn_txt))

        // Shows nothing useful when country is null, since the text is then set to null.
        requireView().findViewById<EmojiTextView>(R.id.ev_country_flag_main).text = subscriptionDetail.country?.flag_unicode

        setupProviders()

        requireView().findViewById<CustomPaymentEditText>(R.id.mobile_money_mobile_number)
            .setTextWatcher(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // Validates against the subscription's country code, falling back to an empty
                    // code when country is null, then re-evaluates the button.
                    validPhoneNumber =
                        s.isValidPhoneNumber(phoneNumberUtil, subscriptionDetail.country?.country_code ?: "")
                    enableInitiatePaymentButton()
                }
            })

        requireView().findViewById<CustomPaymentEditText>(R.id.mobile_money_email)
            .setTextWatcher(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    validEmail = s.toString().isValidEmail()
                    enableInitiatePaymentButton()
                }
            })

        // spHelper.user!! throws if no user is stored. The progress bar starts before the request
        // so that back navigation is blocked while it runs.
        requireView().findViewById<CustomFontButton>(R.id.mobile_money_initiate_payment).setClickListener {
            val currentUser = spHelper.user!!
            showProgressBar()

            if (isMobileMoney) {
                // On failure the bar is hidden first, then gotoNextPage(s = it) opens a failed
                // status screen with the message. On success the bar keeps running unless the
                // status action is not recognized.
                repo.mobileMoneyPayment(
                    appToken = getAppToken(),
                    deviceUuid = getUUID(spHelper),
                    language = getLanguage(),
                    buildNumber = getBuildNumberForApi(),
                    authToken = spHelper.authToken,
                    transaction = subscriptionDetail.getMobileMoneyTransactionObject(
                        user = currentUser.id,
                        agentId = requireView().findViewById<CustomPaymentEditText>(R.id.mobile_money_agent_id).text,
                        "+233",
                    ),
                    onSuccess = {
                        gotoNextPage(it)
                    },
                    onFailure = {
                        hideProgressBar()
                        gotoNextPage(s=it)
                    },
                )
            } else {
                // Mirrors the payment branch, but both outcomes go to
                // mobileMoneyTransferResponseHandler.
                repo.mobileMoneyTransferPayment(
                    appToken = getAppToken(),
                    deviceUuid = getUUID(spHelper),
                    language = getLanguage(),
                    buildNumber = getBuildNumberForApi(),
                    authToken = spHelper.authToken,
                    transaction = subscriptionDetail.getMobileMoneyTransferObject(
                        learnerId = currentUser.id,
                    ),
                    onSuccess = {
                        mobileMoneyTransferResponseHandler(it)
                    },
                    onFailure = {
                        hideProgressBar()
                        mobileMoneyTransferResponseHandler(message = it)
                    },
                )
            }
        }
    }

    /**
     * A non-null res always takes precedence over s. For example, status_action "pending" opens
     * MobileMoneyStatusFragment with action "pending", paymentStatus true and res.id, while
     * "send_otp" opens the OTP screen for res.id.
     */
    private fun gotoNextPage(res: MobileMoneyPaymentResponse? = null, s: String? = null) {
        if (res != null) {
            // Any other status_action adds no fragment and hides the progress bar.
            when (res.status_action) {
                "success", "pending", "pay_offline" -> {
                    // The progress bar is not stopped on this path.
                    addFragment(
                        MobileMoneyStatusFragment.newInstance(
                            action = res.status_action,
                            paymentStatus = true,
                            mobilePaymentId = res.id
                        ), true
                    )
                }
                "send_otp" -> addFragment(MobileMoneyOTPFragment.newInstance(res.id), true)
                else -> hideProgressBar()
            }
        } else {
            // Reached only from onFailure. If s is null as well, the failed status screen gets a
            // null message; this call omits the second addFragment argument that the other calls
            // pass as true.
            addFragment(MobileMoneyStatusFragment.newInstance(paymentStatus = false, message = s))
        }
    }

    /**
     * Branches on res.status rather than status_action and has no OTP case. A recognized status
     * opens TransferStatusFragment with the amount and currency as strings, the returned
     * transaction details and the subscription itself.
     */
    private fun mobileMoneyTransferResponseHandler(res: MobileMoneyTransferResponse? = null, message: String? = null) {
        if (res != null) {
            when (res.status) {
                "success", "pending", "pay_offline" -> {
                    addFragment(
                        TransferStatusFragment.newInstance(
                            amount = subscriptionDetail.amount.toString(),
                            currency = subscriptionDetail.currency.toString(),
                            mobileMoneyTransactionDetails = res.transactionDetails,
                            subscriptionDetail = subscriptionDetail
                        ),
                        true
                    )
                }
                else -> hideProgressBar()
            }
        } else {
            // Same failed-status screen as the direct payment flow, fed with the failure message.
            addFragment(MobileMoneyStatusFragment.newInstance(paymentStatus = false, message = message))
        }
    }

    /**
     * position indexes the same mobileMoneyProviders list handed to setSpinner, so the spinner
     * entries and this list must stay in the same order.
     */
    private fun setupProviders() {
        val mobileMoneyProviders = spHelper.mobileMoneyProviders
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                subscriptionDetail.mobilePaymentProvider = mobileMoneyProviders[position]
            }

            // Leaves the last chosen provider on subscriptionDetail unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        requireView().findViewById<CustomPaymentSpinner>(R.id.mobile_money_providers).apply {
            setSelectedListened(listener)
            setSpinner(mobileMoneyProviders)
        }
    }

    /**
     * Stores only valid values, and re-reads the field on every keystroke. For example, a valid
     * phone with the email "a@" stores the normalized number from getValidPhoneNumber, leaves
     * emailAddress as it was and keeps the button disabled. A field that later turns invalid keeps
     * its last stored value.
     */
    private fun enableInitiatePaymentButton() {
        if (validPhoneNumber)
            subscriptionDetail.mobileNumber = requireView().findViewById<CustomPaymentEditText>(R.id.mobile_money_mobile_number).text.getValidPhoneNumber(phoneNumberUtil, subscriptionDetail.country?.country_code ?: "")

        if (validEmail)
            subscriptionDetail.emailAddress = requireView().findViewById<CustomPaymentEditText>(R.id.mobile_money_email).text

        requireView().findViewById<CustomFontButton>(R.id.mobile_money_initiate_payment).isEnabled =
            validPhoneNumber && validEmail
    }

    /**
     * Together with the visibility check in the toolbar back listener, disabling ib_back_button
     * keeps the user on this screen mid-request.
     */
    internal fun showProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = false
        requireView().findViewById<GlobalProgressBar>(R.id.mobile_money_progress_bar).start()
    }

    /**
     * Called from both failure callbacks and for unrecognized statuses, which returns the form to
     * an editable state.
     */
    internal fun hideProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = true
        requireView().findViewById<GlobalProgressBar>(R.id.mobile_money_progress_bar).stop()
    }

    /**
     * Supplies phoneNumberUtil, repo and spHelper through the application's main component.
     */
    override fun inject() = GarsaRelApp.mainComponent.inject(this)
    override fun resetAllTexts() {
    }

    companion object {
        /**
         * The bundle keys must match the ones read by the subscriptionDetail and isMobileMoney
         * lazy properties, or those reads fail.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail, isMobileMoney: Boolean): MobileMoneyFragment {
            val bundle = bundleOf(
                "subscriptions_details" to subscriptionDetail,
                "is_mobile_money" to isMobileMoney
            )
            val fragment = MobileMoneyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
