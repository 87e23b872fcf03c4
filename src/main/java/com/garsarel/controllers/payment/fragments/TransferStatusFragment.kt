/*
 * Shows payment instructions for a manual bank or mobile money transfer. The user can copy account
 * details, ask for them by SMS, or send proof of payment by WhatsApp or email after ticking a
 * checkbox. newInstance packs the amount, currency, plan and one payment payload into arguments,
 * and lazy properties read them back on first access. onViewCreated then picks the adapter, labels
 * and copy format from the isBankTransfer flag and wires every button. SMS results come back
 * through the view model's LiveData, which observeLiveData turns into progress and snackbar
 * feedback.
 */
package com.garsarel.controllers.payment.fragments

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
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.adapters.MomoTransferOptionAdapter
import com.garsarel.controllers.payment.adapters.NgnTransferOptionAdapter
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusViewModel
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
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

@Deprecated("See the other TransferStatusFragment in transferstatus package")
class TransferStatusFragment : BaseFragment() {
    companion object {

        /**
         * Key for the SubscriptionDetail parcelable, written by newInstance and read back by the
         * subscriptionDetail property.
         */
        const val SUBSCRIPTION_DETAILS = "subscription_details"
        /**
         * Recipient placed in the "to" query parameter of the mailto URI built in
         * launchEmailIntent.
         */
        const val GARSAREL_EMAIL = "paymentinfo@payments.example"

        /**
         * Only one payload is stored under "payment_response": if both are passed, the mobile
         * money details win through the elvis operator, and if neither is passed null is stored.
         * isBankTransfer defaults to false, so a caller passing bank details must also pass true,
         * or the mobile money layout is shown with an empty list.
         */
        fun newInstance(
            amount: String,
            currency: String,
            mobileMoneyTransactionDetails: MobileMoneyTransferDetails? = null,
            bankTransferDetails: BankTransferDetails? = null,
            isBankTransfer: Boolean = false,
            subscriptionDetail: SubscriptionDetail
        ) =
            TransferStatusFragment().apply {
                arguments = bundleOf(
                    "payment_response" to (mobileMoneyTransactionDetails ?: bankTransferDetails),
                    "amount" to amount,
                    "currency" to currency,
                    "is_bank_transfer" to isBankTransfer,
                    SUBSCRIPTION_DETAILS to subscriptionDetail
                )
            }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentBankTransferBinding
    /**
     * Null if the argument is missing; only used to fill the amount label.
     */
    private val currency: String? by lazy { requireArguments().getString("currency") }
    /**
     * Supplies the charge amount for the label and the currency and plan id for the SMS request.
     */
    private val subscriptionDetail: SubscriptionDetail? by lazy {
        requireArguments().getParcelable(
            SUBSCRIPTION_DETAILS
        )
    }

    /**
     * Both adapters are built in onViewCreated whatever the mode, but only the one matching
     * isBankTransfer is attached to the list.
     */
    private var momoTransferOptionAdapter: MomoTransferOptionAdapter? = null
    private var ngnTransferOptionAdapter: NgnTransferOptionAdapter? = null

    @Inject
    lateinit var spHelper: SPHelper


    // The same argument holds either payload type; the wrong type yields null
    private val momoPaymentResponse: MobileMoneyTransferDetails? by lazy {
        try {
            requireArguments().getParcelable("payment_response")
        } catch (e: ClassCastException) {
            null
        }

    }
    /**
     * Reads the same key as momoPaymentResponse, so at most one of the two is non-null, and both
     * are null when no payload was stored.
     */
    private val bankTransferPaymentResponse: BankTransferDetails? by lazy {
        try {
            requireArguments().getParcelable("payment_response")
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * Decides the toolbar title, the attached adapter, the copy format, the SMS type and which
     * account-name views are shown.
     */
    private val isBankTransfer: Boolean by lazy { requireArguments().getBoolean("is_bank_transfer", false) }

    /**
     * Fills spHelper from the app's main component; it must run before the SMS button reads
     * spHelper.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Scoped to this fragment and built on first access with viewModelFactory.
     */
    private val viewModel: TransferStatusViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankTransferBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * If the clipboard service cannot be obtained, nothing is copied, but the "Copied" toast still
     * appears.
     */
    private fun copyString(details: String) {
        val systemService =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)

        systemService?.setPrimaryClip(
            ClipData.newPlainText(
                "Learnly Account Details", details
            )
        )

        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the buttons are wired, so feedback is in place before any SMS request
        // can start.
        observeLiveData()

        // In mobile money mode this is an empty list, because the bank payload resolves to null.
        val banks: List<BankDetails> = bankTransferPaymentResponse?.banks.orEmpty()

        ngnTransferOptionAdapter = NgnTransferOptionAdapter(banks)

        // Tapping a mobile money row copies only that row's account number, not the whole set of
        // details.
        momoTransferOptionAdapter = MomoTransferOptionAdapter(momoPaymentResponse?.details.orEmpty()) {
            copyString(it.account_number)
        }

        binding.apply {
            background.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(
                            requireContext()
                        ),
                        width = 42,
                        height = 41,
                        frPositionX = 0f,
                        frPositionY = 0.8f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    ), BackgroundComponent(
                        drawableResourceId = R.drawable.bg_recently_watched_topics_big.toDrawableUri(
                            requireContext()
                        ),
                        width = 182,
                        height = 140,
                        frPositionX = 0f,
                        frPositionY = 0.9f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    )
                )
            )

            customToolbar.setUp(
                headingText = getString(
                    if (isBankTransfer) R.string.bank_transfer
                    else R.string.mobile_money
                ),
                onBackButtonClickListener = {
                    activity?.onBackPressed()
                }
            )


            // The shown amount is the subscription's charge amount, not the "amount" argument.
            customFontTextView16.text = getString(
                R.string.mobile_money_amount,
                currency,
                subscriptionDetail?.chargeAmount?.amountWithDecimal()
            )

            // The checkbox only swaps icons here; the click handlers below check isChecked again,
            // so the buttons stay clickable but do nothing while it is unchecked.
            cbMadePayment.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    btnWhatsapp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_whatsapp_enabled,
                        0,
                        0,
                        0
                    )

                    btnEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_email_enabled,
                        0,
                        0,
                        0
                    )
                } else {
                    btnWhatsapp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_whatsapp_disabled,
                        0,
                        0,
                        0
                    )

                    btnEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_email_disabled,
                        0,
                        0,
                        0
                    )
                }
            }
            btnWhatsapp.setOnClickListener {
                if (cbMadePayment.isChecked) {
                    launchWhatsapp()
                }
            }
            btnEmail.setOnClickListener {
                if (cbMadePayment.isChecked) {
                    launchEmailIntent()
                }
            }

            // Missing subscription data still sends a request, with an empty currency and a plan
            // id of -1.
            btnSendSms.setOnClickListener {
                viewModel.sendSMS(
                    appToken = ContextExtensionUtils.getAppToken(),
                    deviceUuid = ContextExtensionUtils.getUUID(spHelper),
                    language = ContextExtensionUtils.getLanguage(),
                    buildNumber = getBuildNumberForApi(),
                    authToken = spHelper.authToken,
                    type = if (isBankTransfer) "bank" else "momo",
                    currency = subscriptionDetail?.currency.orEmpty(),
                    gradeGroupPlanId = subscriptionDetail?.grade_group_plan_id ?: -1
                )
            }

            // Copies every account in the current mode's payload; with no payload an empty string
            // is copied and the toast still says "Copied".
            btnCopy.setOnClickListener {
                if (isBankTransfer) {
                    val detailsString = bankTransferPaymentResponse?.banks?.let {
                        copyBankDetails(it)
                    }.orEmpty()
                    copyString(detailsString)
                } else {
                    val detailsString = momoPaymentResponse?.details?.let {
                        copyMomoDetails(it)
                    }.orEmpty()
                    copyString(detailsString)
                }
            }


            // A vertical list with dividers; the adapter is chosen by the flag, matching the
            // toolbar title set above.
            accountHolderRv.apply {
                layoutManager = LinearLayoutManager(this@TransferStatusFragment.context)
                addItemDecoration(
                    DividerItemDecoration(
                        this@TransferStatusFragment.context, DividerItemDecoration.VERTICAL
                    )
                )
                adapter = if (isBankTransfer) ngnTransferOptionAdapter else momoTransferOptionAdapter
            }

            // Bank mode hides both views. Mobile money mode shows the payload's account name, or
            // an empty string if the payload is missing.
            if (isBankTransfer) {
                customFontTextView19.visibility = View.GONE
                tvAccountName.visibility = View.GONE
            } else {
                tvAccountName.text = momoPaymentResponse?.account_name.orEmpty()
            }


        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * States other than loading, success and error are ignored. On success a fallback message is
     * used if the response carries none.
     */
    private fun observeLiveData() {
        viewModel.sendBankInfoLiveData.observe(viewLifecycleOwner) { response ->
            when (response.state) {
                ResponseState.LOADING -> {
                    binding.gpbProgressBar.start()
                }
                ResponseState.SUCCESS -> {
                    binding.gpbProgressBar.stop()
                    showInfoSnackbar(response.data?.message ?: "details sent successfully")
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(response.description)
                }
                else -> {}
            }
        }
    }

    /**
     * Subject and recipient are passed as mailto query parameters, and ACTION_SENDTO limits the
     * chooser to apps that handle mailto.
     */
    private fun launchEmailIntent() {
        val uri = Uri.parse("mailto:").buildUpon()
            .appendQueryParameter("subject", "Proof of Payment")
            .appendQueryParameter("to", GARSAREL_EMAIL)
            .build()
        val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(emailIntent)
    }

    private fun launchWhatsapp() {
        val intent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW on a web link to a fixed phone number, so either the WhatsApp app or a
        // browser can handle it.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=+15555550100")
        startActivity(intent)
    }

    /**
     * Each bank gets a newline after it, including the last, so two banks A and B give "A\nB\n".
     */
    private fun copyBankDetails(banks: List<BankDetails>): String {
        var result = ""
        banks.forEach {
            result +=
                "${getString(R.string.bank_transfer_bank, it.bank_name, it.account_number)}\n"
        }
        return result
    }

    /**
     * Newlines are placed only between entries, so two accounts give "A\nB" with no trailing
     * break. It uses the same string resource as the bank format, with the provider in place of
     * the bank name.
     */
    private fun copyMomoDetails(accounts: List<MobileMoneyTransferAccount>): String {
        var result = ""
        accounts.forEachIndexed { index, account ->
            if (index != 0) result += "\n"

            result += getString(
                R.string.bank_transfer_bank, account.provider, account.account_number
            )
        }
        return result
    }
}
