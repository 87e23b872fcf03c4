/*
 * Shows a user how to pay for a subscription by bank transfer or mobile money, and lets them
 * confirm the payment and send proof. The arguments written by newInstance are read lazily: the
 * payment response, the currency, the transfer-type flag and the subscription. onViewCreated uses
 * them to build both list adapters, pick one, and wire the buttons. The proof buttons (WhatsApp
 * and email) only act once the "made payment" checkbox is ticked. The SMS button calls the view
 * model, and observeLiveData turns its LOADING, SUCCESS and ERROR states into a progress bar and
 * snackbars.
 */
package com.garsarel.controllers.payment.fragments.transferstatus

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.adapters.MomoTransferOptionAdapter
import com.garsarel.controllers.payment.adapters.NgnTransferOptionAdapter
import com.garsarel.data.api.response.BankDetails
import com.garsarel.data.api.response.BankTransferDetails
import com.garsarel.data.api.response.MobileMoneyTransferAccount
import com.garsarel.data.api.response.MobileMoneyTransferDetails
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentBankTransferBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.amountWithDecimal
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getDateFromIsoFormat
import com.garsarel.util.extensions.toDrawableUri
import java.util.Date
import javax.inject.Inject

class TransferStatusFragment : BaseFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    companion object {

        const val SUBSCRIPTION_DETAILS = "subscription_details"
        const val GARSAREL_EMAIL = "paymentinfo@payments.example"

        /**
         * Only one object is stored under "payment_response": mobile money details win if
         * non-null, otherwise bank details, or null if both are missing. isBankTransfer is stored
         * separately and is not derived from which object was passed, so callers must keep the two
         * consistent.
         */
        fun newInstance(
            amount: String,
            currency: String,
            mobileMoneyTransactionDetails: MobileMoneyTransferDetails? = null,
            bankTransferDetails: BankTransferDetails? = null,
            isBankTransfer: Boolean = false,
            subscriptionDetail: SubscriptionDetail
        ): TransferStatusFragment {
            val fragment = TransferStatusFragment()
            val bundle = bundleOf(
                "payment_response" to (mobileMoneyTransactionDetails ?: bankTransferDetails),
                "amount" to amount,
                "currency" to currency,
                "is_bank_transfer" to isBankTransfer,
                SUBSCRIPTION_DETAILS to subscriptionDetail
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: TransferStatusViewModel by viewModels { viewModelFactory }

    private val currency by lazy {
        requireArguments().getString("currency")
    }

    private val subscriptionDetail: SubscriptionDetail? by lazy {
        requireArguments().getParcelable(SUBSCRIPTION_DETAILS)
    }


    // The same argument holds either payment type, so a mismatch yields null
    private val momoPaymentResponse: MobileMoneyTransferDetails? by lazy {

        try {
            requireArguments().getParcelable("payment_response")
        } catch (e: ClassCastException) {
            null
        }

    }

    /**
     * Reads the same "payment_response" key as momoPaymentResponse; the lazy delegates mean the
     * argument is only read when first used.
     */
    private val bankTransferPaymentResponse: BankTransferDetails? by lazy {
        try {
            requireArguments().getParcelable("payment_response")
        } catch (e: ClassCastException) {
            null
        }

    }

    private val isBankTransfer by lazy {
        requireArguments().getBoolean("is_bank_transfer", false)
    }

    private lateinit var binding: FragmentBankTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * observeLiveData runs first, once binding exists; its observer is tied to viewLifecycleOwner,
     * so it stops when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()

        // Both adapters are always built, so both lateinit fields are set before accountHolderRv
        // reads them; the unused one gets an empty list when its response type is absent.
        val banks = bankTransferPaymentResponse?.banks.orEmpty()
        ngnTransferOptionAdapter = NgnTransferOptionAdapter(banks)


        val details = momoPaymentResponse?.details.orEmpty()

        // Tapping a mobile money row copies only that row's account number, unlike btnCopy, which
        // copies every entry.
        momoTransferOptionAdapter = MomoTransferOptionAdapter(details) {
            copyString(it.account_number)
        }

        binding.background.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(this),
                    width = 42, height = 41,
                    frPositionX = 0f, frPositionY = 0.8f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_recently_watched_topics_big.toDrawableUri(this),
                    width = 182, height = 140,
                    frPositionX = 0f, frPositionY = .9f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                )
            )
        )

        binding.customToolbar.setUp(
            headingText = getString(
                if (isBankTransfer)
                    R.string.bank_transfer
                else R.string.mobile_money
            ), onBackButtonClickListener = {
                activity?.onBackPressed()
            }
        )

        // If subscriptionDetail is null, the amount argument passed to the format string is null.
        binding.customFontTextView16.text =
            getString(R.string.mobile_money_amount, currency, subscriptionDetail?.chargeAmount?.amountWithDecimal())


        binding.cbMadePayment.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val now = Date().time

                // runCatching makes a null or unparsable expiration date give null, which yields 0
                // days below.
                val expirationDate = runCatching { subscriptionDetail?.expirationDate.getDateFromIsoFormat() }.getOrNull()

                // Integer division truncates. For example, an expiry 3 days and 5 hours ahead
                // gives (3×86,400,000 + 5×3,600,000) / 86,400,000 = 3. An expiry already past
                // gives a negative count.
                val daysToExpiration =
                    if (expirationDate != null) (expirationDate.time - now) / (24 * 60 * 60 * 1000) else 0L

                val user = spHelper.user
                // Counts only the stored subscriptions that are not free; this becomes
                // "cumulative_subscriptions" in the event.
                val subscriptions = (spHelper.subscriptions.filter { !it.free_subscription })

                appAnalytics.logEventAll(
                    "ul_user_confirm_payment",
                    bundleOf(
                        "learner_id" to user?.id,
                        "days_to_expiration" to daysToExpiration.toString(),
                        "subscription_expiration" to subscriptionDetail?.expirationDate,
                        "subscription_plan" to subscriptionDetail?.planCode,
                        "cumulative_subscriptions" to subscriptions.size,
                        "subscription_status" to if (user?.premium == true) "Paid" else "Free",
                        "grade" to user?.grade,
                        "country" to user?.country
                    )
                )
            }
            // Swaps the icons of both proof buttons to match the checkbox; the click listeners
            // below check isChecked themselves, so the icons do not gate the clicks.
            if (isChecked) {
                binding.btnWhatsapp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_whatsapp_enabled, 0, 0, 0
                )

                binding.btnEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_email_enabled, 0, 0, 0
                )
            } else {
                binding.btnWhatsapp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_whatsapp_disabled, 0, 0, 0
                )

                binding.btnEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_email_disabled, 0, 0, 0
                )
            }
        }

        binding.btnWhatsapp.setOnClickListener {
            if (binding.cbMadePayment.isChecked) {
                appAnalytics.logEventAll(
                    "ul_payment_proof_uploaded_whatsapp",
                    bundleOf()
                )
                launchWhatsapp()
            }

        }


        binding.btnEmail.setOnClickListener {
            if (binding.cbMadePayment.isChecked) {
                appAnalytics.logEventAll(
                    "ul_payment_proof_uploaded_email",
                    bundleOf()
                )

                launchEmailIntent()
            }

        }

        binding.btnSendSms.setOnClickListener {
            appAnalytics.logEventAll(
                "ul_account_number_sent_sms",
                bundleOf()
            )

            // A missing subscription is sent as an empty currency and a plan id of -1L. The type
            // string is "bank" or "momo", following isBankTransfer.
            viewModel.sendSMS(
                appToken = ContextExtensionUtils.getAppToken(),
                deviceUuid = ContextExtensionUtils.getUUID(spHelper),
                language = ContextExtensionUtils.getLanguage(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.authToken,
                type = if (isBankTransfer)
                    "bank"
                else "momo",
                currency = subscriptionDetail?.currency ?: "",
                gradeGroupPlanId = subscriptionDetail?.grade_group_plan_id ?: -1L
            )
        }

        binding.btnCopy.setOnClickListener {
            appAnalytics.logEventAll(
                "ul_account_number_copied",
                bundleOf()
            )
            // Bank details end every line with a newline, while mobile money details only put
            // newlines between entries. When the matching response is null, details is null, and
            // an empty string is copied with the "Copied" toast still shown.
            val details =
                if (isBankTransfer)
                    bankTransferPaymentResponse?.banks?.let { copyBankDetails(it) }
                else momoPaymentResponse?.details?.let { copyMomoDetails(it) }

            copyString(details.orEmpty())
        }

        binding.accountHolderRv.apply {
            layoutManager = LinearLayoutManager(this@TransferStatusFragment.context)
            addItemDecoration(DividerItemDecoration(this@TransferStatusFragment.context, DividerItemDecoration.VERTICAL))
            // The adapter is chosen by isBankTransfer, not by which response is actually present.
            adapter = if (isBankTransfer) ngnTransferOptionAdapter else momoTransferOptionAdapter
        }
        // Bank transfers hide the account-name label and its value. Mobile money shows
        // account_name, or an empty string when the response is missing.
        if (isBankTransfer) {
            binding.customFontTextView19.isVisible = false
            binding.tvAccountName.isVisible = false
        } else {
            binding.tvAccountName.text = momoPaymentResponse?.account_name.orEmpty()
        }
    }

    private lateinit var momoTransferOptionAdapter: MomoTransferOptionAdapter
    private lateinit var ngnTransferOptionAdapter: NgnTransferOptionAdapter

    /**
     * LOADING starts the progress bar and SUCCESS and ERROR stop it; any other state is ignored.
     * On success, the server message is shown, with a fixed fallback when it is absent.
     */
    private fun observeLiveData() {
        viewModel.sendBankInfoLiveData.observe(viewLifecycleOwner) { responseState ->
            when (responseState.state) {
                ResponseState.LOADING -> {
                    binding.gpbProgressBar.start()
                }

                ResponseState.SUCCESS -> {
                    binding.gpbProgressBar.stop()
                    showInfoSnackbar(responseState.data?.message ?: "details sent successfully")

                }

                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(responseState.description)
                }

                else -> Unit
            }
        }
    }


    private fun launchEmailIntent() {
        // Builds a mailto URI whose subject and recipient travel as query parameters, for an
        // ACTION_SENDTO intent.
        val uri = "mailto:".toUri().buildUpon()
            .appendQueryParameter("subject", "Proof of Payment")
            .appendQueryParameter("to", GARSAREL_EMAIL)
            .build()

        val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without an app that handles the intent, startActivity throws ActivityNotFoundException,
        // which is turned into a toast here.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No email app found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the WhatsApp send link for a fixed phone number through ACTION_VIEW, with no catch
     * around startActivity.
     */
    private fun launchWhatsapp() {
        val intent = Intent(Intent.ACTION_VIEW)
        val url = "https://api.whatsapp.com/send?phone=+2340000000000"
        intent.data = Uri.parse(url)
        startActivity(intent)
    }


    /**
     * getSystemService may return null; the clip is then not set, but the "Copied" toast still
     * appears.
     */
    private fun copyString(details: String) {
        val clipboard =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)

        val clip = ClipData.newPlainText("Payment Account Details", details)

        clipboard?.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each bank becomes one formatted line followed by "\n". For example, two banks give "A\nB\n",
     * with a trailing newline.
     */
    private fun copyBankDetails(banks: List<BankDetails>): String {
        var details = ""
        banks.forEach {
            val paymentInfo = getString(
                R.string.bank_transfer_bank,
                it.bank_name,
                it.account_number
            )
            details += "$paymentInfo\n"
        }

        return details
    }

    /**
     * Uses the same string resource as bank details, with provider in the bank-name slot. Newlines
     * are added only before entries after the first, so two accounts give "A\nB" with no trailing
     * newline.
     */
    private fun copyMomoDetails(mobileMoneyTransactionDetails: List<MobileMoneyTransferAccount>): String {
        var details = ""
        mobileMoneyTransactionDetails.forEachIndexed { index, it ->
            if (index != 0) {
                details += "\n"
            }
            val paymentInfo = getString(
                R.string.bank_transfer_bank,
                it.provider,
                it.account_number
            )

            details += paymentInfo
        }

        return details
    }

    /**
     * Fills spHelper from the application's mainComponent; it has to run before onViewCreated,
     * where spHelper is read.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

}
