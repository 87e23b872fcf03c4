/*
 * Lets a learner choose how to pay for the subscription described by the SubscriptionDetail in the
 * fragment arguments, builds the list of choices from per-country Remote Config flags, and carries
 * each choice to its next screen or server call. Bank and mobile money transfers go through
 * updateLearner, then createSubscription2, then a transfer-details request that opens
 * TransferStatusFragment. Store billing goes through updateLearner, createSubscription and the
 * view model's initiateTransaction; its observer launches the billing flow, the purchases listener
 * completes the transaction on the server, and validateToken opens the dashboard. The billing
 * connection is opened in onResume and ended in onDetach, and hasConnectedToGooglePay gates the
 * flow. subscriptionDetail is shared mutable state: handlers write the mode, gateway, ids and
 * amount into it before it is serialized or passed to the next screen.
 */
package com.garsarel.controllers.payment.chooseOption

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.payment.chooseOption.dialog.NeedHelpDialog
import com.garsarel.controllers.payment.chooseOption.viewmodels.GooglePaymentViewModel
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment
import com.garsarel.controllers.payment.options.RequestHomeVisitFragment
import com.garsarel.controllers.payment.options.callUs.CallUsFragment
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentChooseOptionBinding
import com.garsarel.util.Constants
import com.garsarel.util.ResponseState
import com.garsarel.util.UtilReader
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toParamFormat
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import org.jetbrains.anko.bundleOf
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements BillingClientStateListener so that it can pass itself to
 * billingClient.startConnection and receive the setup and disconnect callbacks.
 */
open class ChooseOptionFragment : BaseFragment(), BillingClientStateListener {

    /**
     * Filled by inject(); as a lateinit field, reading it before injection throws.
     */
    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Assigned in onCreateView; view callbacks and repository callbacks all read it, so they
     * assume the view exists.
     */
    private lateinit var binding: FragmentChooseOptionBinding
    /**
     * Set once in onCreate from the arguments. After that, the click handlers and repository
     * callbacks mutate it in place, and the same object is handed to the next fragments.
     */
    private lateinit var subscriptionDetail: SubscriptionDetail
    /**
     * The option that selectMethod switches on. It starts as the card option's type and is
     * replaced on every tap in the PaymentAdapter list.
     */
    private lateinit var paymentOptions: PaymentOptions

    /**
     * Created only in showOptions, so only the non-streaming path ever assigns it.
     */
    private lateinit var paymentThroughAdapter: PaymentAdapter

    /**
     * getBoolean and getString return the values that are currently active; nothing in this class
     * fetches or activates new values.
     */
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Becomes true in onBillingSetupFinished. Once true, onResume and onBillingServiceDisconnected
     * stop reconnecting and startGooglePayBillingFlow is allowed to run; nothing here sets it back
     * to false.
     */
    private var hasConnectedToGooglePay = false
    private var learner: Learner? = null
    /**
     * Created only by loadPaymentTypes, which is the streaming-only path.
     */
    private var paymentOptionAdapter: PaymentOptionAdapter? = null
    private val googlePaymentViewModel: GooglePaymentViewModel by viewModels { viewModelFactory }

    /**
     * Lazy because it reads subscriptionDetail, which onCreate assigns just before it first
     * touches this property. The autoRenew value and the country are fixed at that first read, and
     * the country falls back to "US" when it is missing.
     */
    private val payByCard by lazy {
        PaymentModeData(
            getString(R.string.pay_with_flutterwave),
            getString(R.string.by_card),
            PaymentOptions.FLUTTERWAVE,
            subscriptionDetail.autoRenew,
            R.drawable.flutterwave,
            subscriptionDetail.country?.country_code ?: "US"
        )
    }

    // decoration applied to the payment method list
    private val itemDecoration by lazy {
        // Overrides nothing, so it adds no offsets and draws nothing; being lazy, it is one shared
        // instance.
        object : RecyclerView.ItemDecoration() {}
    }

    /**
     * Built with the application context, so the client does not hold the activity. Because it is
     * lazy, it is created after construction, by which time purchasesUpdatedListener, declared
     * further down, already has its value. enablePendingPurchases is why PENDING purchases can
     * reach processAndAcknowledgePurchase.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(requireContext().applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * A single dialog instance that showHelpNowDialog reuses; its two callbacks open the dialer or
     * the chat link.
     */
    private val needHelpDialog by lazy {
        NeedHelpDialog(callUsNow = {
            calluLesson()
        }, chatOnWhatsapp = {
            openWhatsapp()
        })
    }

    /**
     * Handed to PaymentOptionAdapter. The FROM_BANK_TRANSFER type makes updateLearner end in
     * createSubscription2(false), which then requests the bank transfer details.
     */
    private val onBankTransferClicked = {
        updateLearner(UpdateLeanerType.FROM_BANK_TRANSFER)
        trackSelectedPaymentMethod(
            "bank_transfer",
            autoRenew = false
        )

    }

    /**
     * ACTION_DIAL only pre-fills the dialer, so no call permission is needed; the user places the
     * call.
     */
    internal fun calluLesson() {
        val permissionIntent = Intent(Intent.ACTION_DIAL)
        permissionIntent.data = Uri.parse("tel:10000000000")
        startActivity(permissionIntent)
    }

    /**
     * ACTION_VIEW on an https link lets the system pick whichever installed app handles it.
     */
    internal fun openWhatsapp() {
        val url = "https://wa.me/10000000001"
        val i = Intent(Intent.ACTION_VIEW).apply {
            val whatsappUri = Uri.parse(url)
            setData(whatsappUri)
        }
        startActivity(i)
    }

    /**
     * FROM_MOMO_TRANSFER makes updateLearner end in createSubscription2(true) and then
     * getMobileMoneyDetails.
     */
    private val onMobileMoneyClicked = {
        trackSelectedPaymentMethod(
            "mobile_money_transfer",
            autoRenew = false
        )
        updateLearner(UpdateLeanerType.FROM_MOMO_TRANSFER)
    }

    /**
     * The gateway and autoRenew are written into subscriptionDetail before updateLearner, so
     * getJsonObject in createSubscription serializes them and trackSubscriptionCompleted later
     * reports this gateway.
     */
    private val onGooglePayClicked = {
        subscriptionDetail.paymentGateway = "google_pay_billing"
        subscriptionDetail.autoRenew = true
        trackSelectedPaymentMethod(
            gateway = "google_pay_billing",
            autoRenew = true
        )
        updateLearner()
    }

    /**
     * Returns true exactly while gpbProgressBar is visible, that is, while a request started here
     * has not yet stopped it.
     */
    override fun onBackPressed() = binding.gpbProgressBar.isVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance is what puts this argument in place; if it is absent, the cast of null to
        // the non-null type throws.
        subscriptionDetail =
            requireArguments().getParcelable<Parcelable>(ARG_SUBSCRIPTIONS_DETAILS) as SubscriptionDetail
        // This is the first read of payByCard, so its lazy value is evaluated here from the
        // subscriptionDetail just assigned.
        paymentOptions = payByCard.modeType

    }

    /**
     * The transfer-only subscription path. On success it stores the server's subscription id and
     * total, which the transfer requests read, and it leaves the progress bar running because the
     * follow-up call restarts it. The !! throws when no user is saved.
     */
    private fun createSubscription2(fromMomo: Boolean = false) {

        val user = spHelper.user!!

        // create subscription
        val subscription = subscriptionDetail.getJsonObject(user.id)

        binding.gpbProgressBar.start()

        repo.createSubscription(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            subscription = subscription,
            onSuccess = { response ->

                // set subscription with the response
                subscriptionDetail.subscriptionId = response!!.subscription.id
                subscriptionDetail.amount = response!!.subscription.total

                if (fromMomo) {
                    // Needs subscriptionId and amount, which are set just above.
                    getMobileMoneyDetails()

                } else {
                    getBankTransferDetails()
                }

            },
            onFailure = { message ->
                binding.gpbProgressBar.stop()
                if (handleNoInternetError()) {
                    // The snackbar is shown only when handleNoInternetError returns true.
                    showErrorSnackbar(message)
                }
            }
        )
    }

    /**
     * Must run after createSubscription2 has filled subscriptionId and amount, because
     * getMobileMoneyTransferObject and the status screen read them. A missing user id is sent as
     * -1.
     */
    private fun getMobileMoneyDetails() {
        binding.gpbProgressBar.start()

        repo.mobileMoneyTransferPayment(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            transaction = subscriptionDetail.getMobileMoneyTransferObject(spHelper.user?.id ?: -1L),
            onSuccess = { response ->

                binding.gpbProgressBar.stop()

                val fragment = TransferStatusFragment.newInstance(
                    amount = subscriptionDetail.amount.toString(),
                    currency = subscriptionDetail.currencySymbol.toString(),
                    mobileMoneyTransactionDetails = response!!.transactionDetails,
                    subscriptionDetail = subscriptionDetail
                )

                addFragment(fragment, true)


            },
            onFailure = { message ->
                binding.gpbProgressBar.stop()
                if (handleNoInternetError()) {
                    // The snackbar appears only when handleNoInternetError returns true; the
                    // progress bar has already been stopped either way.
                    showErrorSnackbar(message)
                }
            }
        )
    }

    /**
     * Sends the saved mobile number (empty if there is none) and the country's dialing code, which
     * falls back to "234" when the country is missing. The status screen shows currency here,
     * whereas the mobile money screen shows currencySymbol.
     */
    private fun getBankTransferDetails() {
        binding.gpbProgressBar.start()

        repo.bankTransfer(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            mobile = spHelper.user?.mobile ?: "",
            dialingCode = subscriptionDetail.country?.dialing_code ?: "234",
            learnerId = spHelper.user?.id ?: -1L,
            subscriptionId = subscriptionDetail.subscriptionId,
            onSuccess = { response ->

                binding.gpbProgressBar.stop()

                val fragment = TransferStatusFragment.newInstance(
                    amount = subscriptionDetail.amount.toString(),
                    currency = subscriptionDetail.currency.toString(),
                    bankTransferDetails = response!!.pay_at_bank_details,
                    isBankTransfer = true,
                    subscriptionDetail = subscriptionDetail
                )

                addFragment(fragment, true)


            },
            onFailure = { message ->
                binding.gpbProgressBar.stop()
                if (handleNoInternetError()) {
                    showErrorSnackbar(message)
                }
            }
        )
    }

    /**
     * Logs one analytics event per selection; a missing email is sent as "-".
     */
    private fun trackSelectedPaymentMethod(gateway: String, autoRenew: Boolean) {
        val data = bundleOf(
            "subscription_auto_renew" to autoRenew,
            "subscription_email" to (subscriptionDetail.emailAddress ?: "-"),
            "subscription_payment_method" to gateway
        )

        appAnalytics.logEventAll("ul_subscription_payment_method", data)
    }

    /**
     * Reconnects only if setup never finished. After a successful setup, a later disconnect is
     * only logged.
     */
    override fun onBillingServiceDisconnected() {
        Timber.i("Now disconnected from billing service")
        if (!hasConnectedToGooglePay) {
            startGooglePayBillingConnection()
        }
    }

    /**
     * Marks the client connected, which enables startGooglePayBillingFlow and stops the reconnect
     * attempts in onResume and onBillingServiceDisconnected.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.i("Now connected to billing service")
        hasConnectedToGooglePay = true
    }

    /**
     * Receives the outcome of every launchBillingFlow call made through billingClient.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchaseResponse(billingResult, purchases)
    }

    /**
     * Only an OK code with a non-null purchase list moves on to the server. Every other code, and
     * OK with a null list, shows the help dialog and records an exception carrying the code, debug
     * message and purchases, so a user cancel is reported the same way as an error.
     */
    private fun handlePurchaseResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Timber.i("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases, fragment: $this")
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (purchases != null) {
                    // Only the first purchase is processed; the flow is launched with a single
                    // SKU.
                    processAndAcknowledgePurchase(purchases[0])
                } else {
                    showHelpNowDialog()

                    Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))
                }
            }
            // user cancelled purchase
            BillingResponseCode.USER_CANCELED -> {
                showHelpNowDialog()

                Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                showHelpNowDialog()

                Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))
            }
            BillingResponseCode.ERROR -> {
                showHelpNowDialog()

                Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))

            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                showHelpNowDialog()

                Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))

            }
            else -> {
                showHelpNowDialog()

                Firebase.crashlytics.recordException(Exception("purchase response code: ${billingResult.responseCode}, debugMessage: ${billingResult.debugMessage}, purchase: $purchases"))
            }
        }
    }

    /**
     * When the dialog is already added, it is dismissed and shown again so the same instance
     * returns to the front. A failure while dismissing is only logged, so the second show still
     * runs.
     */
    private fun showHelpNowDialog() {
        if (!needHelpDialog.isAdded) {
            needHelpDialog.show(requireActivity().supportFragmentManager, "Need-Help-Dialog")
        } else {
            try {
                needHelpDialog.dismiss()
            } catch (e: Exception) {
                Timber.e(e)
            }
            needHelpDialog.show(requireActivity().supportFragmentManager, "Need-Help-Dialog")

        }

    }

    /**
     * PURCHASED sends the purchase token as payment_gateway_id, together with the reference from
     * the last transaction response, or an empty reference if there is none. PENDING only informs
     * the user. Any other state matches no branch and does nothing.
     */
    private fun processAndAcknowledgePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // we send the request to our server
                googlePaymentViewModel.completeTransaction(
                    appToken = getAppToken(),
                    deviceUuid = getUUID(spHelper),
                    language = getLanguage(),
                    buildNumber = getBuildNumberForApi(),
                    authToken = spHelper.authToken,
                    reference = googlePaymentViewModel.transaction.value?.data?.reference
                        ?: "",
                    payment_gateway_id = purchase.purchaseToken
                )
            }
            Purchase.PurchaseState.PENDING -> {
                // tell the user the purchase is still pending
                showInfoSnackbar("Your purchase is processing please check back later.")
            }
        }
    }

    /**
     * The first call here evaluates the lazy billingClient; this fragment receives the resulting
     * callbacks.
     */
    private fun startGooglePayBillingConnection() {
        Timber.i("Attempting to connect to Google Play billing client")
        billingClient.startConnection(this)
    }

    /**
     * Streaming-only path. The country code picks the billing product variant and, for NG and UG
     * only, a transfer entry. For example, "NG" yields two items and "KE" yields one. An empty
     * code builds nothing and sets no adapter, while an unlisted code still sets an adapter with
     * an empty list.
     */
    private fun loadPaymentTypes() {

        val items = ArrayList<PaymentMethod>()

        val countryCode = subscriptionDetail.country?.country_code ?: ""

        if (countryCode.isNotEmpty()) {
            when (countryCode) {
                "NG" -> {
                    items.add(PaymentMethod.GooglePayBillingNigeria())
                    items.add(PaymentMethod.NigeriaTransfer())
                }

                "UG" -> {
                    items.add(PaymentMethod.GooglePayBillingUganda())
                    items.add(PaymentMethod.UgandaTransfer())
                }

                "ZA" -> {
                    items.add(PaymentMethod.GooglePayBillingSouthAfrica())
                }

                "RW" -> {
                    items.add(PaymentMethod.GooglePayBillingRwanda())
                }

                "LR" -> {
                    items.add(PaymentMethod.GooglePayBillingLiberia())
                }

                "SL" -> {
                    items.add(PaymentMethod.GooglePayBillingSierraLeone())
                }

                "GH" -> {
                    items.add(PaymentMethod.GooglePayBillingGhana())
                }

                "GM" -> {
                    items.add(PaymentMethod.GooglePayBillingGambia())
                }

                "US" -> {
                    items.add(PaymentMethod.GooglePayBillingUsa())
                }

                "GB" -> {
                    items.add(PaymentMethod.GooglePayBillingUk())
                }

                "KE" -> {
                    items.add(PaymentMethod.GooglePayBillingKenya())
                }
            }

            // Whether the bank and mobile money entries are enabled comes from per-country Remote
            // Config maps, with false when neither the country nor "default" is listed.
            paymentOptionAdapter = PaymentOptionAdapter(
                items,
                onBankTransferClicked,
                onMobileMoneyClicked,
                onGooglePayClicked,
                canEnableOptionForCountry(
                    countryCode,
                    "android_new_accept_bank_transfer",
                    false
                ),
                canEnableOptionForCountry(
                    countryCode,
                    "android_new_accept_mobile_money",
                    false
                )
            )

            binding.rvMakePayment.addItemDecoration(itemDecoration)

            binding.rvMakePayment.adapter = paymentOptionAdapter
        }
    }

    /**
     * Non-streaming path. It builds PaymentModeData entries in a fixed order: mobile money
     * transfer, card, bank, scratch card, chat, call. Every option except card is dropped when
     * autoRenew is set, leaving card as the only choice for renewing plans.
     */
    private fun showOptions() {
        val countryCode = subscriptionDetail.country?.country_code ?: ""

        val canEnableFlutterwave =
            canEnableOptionForCountry(countryCode, Constants.KEY_ENABLE_FLUTTERWAVE, true)
        val canEnableBankTransfer =
            canEnableOptionForCountry(countryCode, Constants.KEY_PAY_VIA_TRANSFER, false)
        val canEnableOkraPayment = canEnableOptionForCountry(countryCode, Constants.KEY_PAY_VIA_OKRA, true)
        val canEnableCallToSubscribe = canEnableOptionForCountry(countryCode, Constants.KEY_OPTION_CALL, true)
        val canEnableChatOnWhatsapp =
            canEnableOptionForCountry(countryCode, Constants.KEY_OPTION_WHATSAPP, true)
        // Only here does the app default depend on the country: it is true just when the code
        // equals the Ghana code resource.
        val canEnableMobileMoneyTransfer = canEnableOptionForCountry(
            countryCode,
            Constants.KEY_PAY_VIA_MOBILE_MONEY_TRANSFER,
            countryCode == getString(R.string.ghana_country_code)
        )
        // The scratch card also needs autoRenew to be off, and further down it is dropped for the
        // monthly_unlimited plan.
        val canEnableScratchCard =
            canEnableOptionForCountry(countryCode, Constants.KEY_PAY_VIA_SCRATCH_CARD, true) && !(subscriptionDetail.autoRenew)

        val paymentMode = arrayListOf<PaymentModeData>()

        if (canEnableMobileMoneyTransfer && !subscriptionDetail.autoRenew) {
            paymentMode.add(
                PaymentModeData(
                    getString(R.string.mobile_money_transfer),
                    getString(R.string.by_mobile_money_transfer),
                    PaymentOptions.MOBILE_MONEY_TRANSFER,
                    false,
                    R.drawable.ic_mobile_money,
                    subscriptionDetail.country?.country_code ?: "US"
                )
            )
        }

        if (canEnableFlutterwave) {
            paymentMode.add(payByCard)
        }
        if (canEnableBankTransfer && !subscriptionDetail.autoRenew) {
            paymentMode.add(
                PaymentModeData(
                    getString(R.string.bank_transfer),
                    getString(R.string.by_pay_at_bank),
                    PaymentOptions.PAY_AT_BANK,
                    false,
                    R.drawable.bank_transfer,
                    subscriptionDetail.country?.country_code ?: "US"
                )
            )
        }

        if (canEnableScratchCard && subscriptionDetail.planCode != "monthly_unlimited") {
            paymentMode.add(
                PaymentModeData(
                    getString(R.string.pay_with_scratchcard),
                    getString(R.string.scratch_card_mode),
                    PaymentOptions.SCRATCH_CARD,
                    subscriptionDetail.autoRenew,
                    R.drawable.ic_scratch_card,
                    subscriptionDetail.country?.country_code ?: "US"
                )
            )
        }

        if (canEnableChatOnWhatsapp && !subscriptionDetail.autoRenew) {
            paymentMode.add(
                PaymentModeData(
                    getString(R.string.chat_us_on_whatsapp),
                    getString(R.string.by_agent),
                    PaymentOptions.WHATS_APP,
                    subscriptionDetail.autoRenew,
                    R.drawable.ic_whatsapp,
                    subscriptionDetail.country?.country_code ?: "US"
                )
            )
        }
        if (canEnableCallToSubscribe && !subscriptionDetail.autoRenew) {
            paymentMode.add(
                PaymentModeData(
                    getString(R.string.call_to_subscribe),
                    getString(R.string.by_agent),
                    PaymentOptions.CALL_US,
                    subscriptionDetail.autoRenew,
                    R.drawable.ic_call,
                    subscriptionDetail.country?.country_code ?: "US"
                )
            )
        }

        // Preselects the card entry's position, or -1 when card is disabled. For example, with
        // mobile money and card enabled, it is 1.
        val paymentOptionSelected = paymentMode.indexOfFirst { it.modeType == payByCard.modeType }

        // These two global booleans go to PaymentAdapter alongside the per-country filtering
        // above.
        val showMobileMoney = shouldShowMobileMoney()
        val showBankTransfer = shouldShowBankTransfer()

        paymentThroughAdapter =
            PaymentAdapter(paymentMode, paymentOptionSelected, showMobileMoney, showBankTransfer)
        // Before any tap, subscriptionDetail carries card's mode name and option, and the card
        // choice is tracked as the first selection.
        subscriptionDetail.paymentMode = payByCard.modeName
        subscriptionDetail.notes = payByCard.modeType.option
        trackEvent(
            "Select_Payment_Method",
            propertyKey = "paymentMethod",
            propertyValue = payByCard.displayName
        )

        // Each tap writes the item's mode into subscriptionDetail and paymentOptions and then
        // routes through selectMethod. The recurrent views show only for PAY_AT_BANK on
        // monthly_unlimited when the canEnableOkraPayment flag is true; every other tap hides
        // them.
        paymentThroughAdapter.onClickListener = { item, _ ->
            subscriptionDetail.paymentMode = item.modeName
            subscriptionDetail.notes = item.modeType.option
            paymentOptions = item.modeType

            trackEvent(
                "Select_Payment_Method",
                propertyKey = "paymentMethod",
                propertyValue = item.displayName
            )

            binding.groupRecurrentViews.isVisible =
                if (item.modeType == PaymentOptions.PAY_AT_BANK)
                    subscriptionDetail.planCode == "monthly_unlimited" && canEnableOkraPayment
                else false
            selectMethod()
        }

        // Replaces any adapter previously set on rvMakePayment.
        binding.rvMakePayment.adapter = paymentThroughAdapter

    }

    /**
     * Schedules background work through WorkUtils with the id stored under "PAYMENT" in
     * spHelper.appEvents, or an empty string when none is stored.
     */
    private fun trackSubscriptionZoho() {
        val generatedZohoId = spHelper.appEvents["PAYMENT"] ?: ""
        WorkUtils.scheduleZohoEvent(requireContext(), generatedZohoId)
    }

    private fun shouldShowMobileMoney(): Boolean {
        return remoteConfig.getBoolean("android_accept_mobile_money")
    }

    private fun shouldShowBankTransfer(): Boolean {
        return remoteConfig.getBoolean("android_accept_bank_transfer")
    }

    /**
     * The Remote Config value for key is a JSON object of country codes to booleans. Lookup goes
     * from the country entry, to the "default" entry, to appDefault. With
     * {"NG":true,"default":false}, "NG" gives true and "GH" gives false; with {"NG":true}, "GH"
     * gives appDefault.
     */
    private fun canEnableOptionForCountry(
        countryCode: String,
        key: String,
        appDefault: Boolean
    ): Boolean {
        val payViaTransfer = remoteConfig.getString(key)
        var payViaTransferHashMap: HashMap<String, Boolean> =
            UtilReader.jsonToHashMap(payViaTransfer)
        return payViaTransferHashMap[countryCode] ?: run {
            payViaTransferHashMap = UtilReader.jsonToHashMap(remoteConfig.getString(key))
            payViaTransferHashMap["default"] ?: appDefault
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are registered first so that view-model responses reach this view. Non-streaming
     * plans wait for the counselor country list before showOptions builds the list; streaming-only
     * plans call loadPaymentTypes at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()

        learner = spHelper.user

        var addRequestHomeVisit = false

        if (!subscriptionDetail.streamingOnly) {

            binding.gpbProgressBar.start()

            // fetch list of countries who can make requests
            repo.getRequestCounselorCountryCodes(
                onSuccess = { countries: List<TableRequestCounselorCountryCodes> ->
                    addRequestHomeVisit =
                        countries
                            .contains(TableRequestCounselorCountryCodes(subscriptionDetail.country?.country_code!!))
                    binding.gpbProgressBar.stop()
                    showOptions()
                },
                onFailure = { message ->
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(message)
                }
            )
        } else {
            loadPaymentTypes()
        }


        binding.cbvOnlinePayment.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(requireContext()),
                    42,
                    41,
                    0f,
                    0.8f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big.toDrawableUri(requireContext()),
                    182,
                    140,
                    0f,
                    0.9f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                )
            )
        )
        // Back in the toolbar is routed through the activity, so it reaches the same handling as
        // the system back key.
        binding.ctbOnlinePayment.setUp(
            headingText = getString(R.string.choose_payment_method),
            onBackButtonClickListener = {
                activity?.onBackPressed() // use activity's onBackPressed method
            }
        )

        // Pushes the toolbar below the status bar; the list further down is offset by the status
        // bar plus the toolbar height.
        binding.ctbOnlinePayment.setMargin(requireActivity().getStatusBarHeight())

        // The note is shown only for the monthly_unlimited plan.
        if (subscriptionDetail.planCode == "monthly_unlimited") {
            binding.tvNote.visibility = View.VISIBLE
        } else {
            binding.tvNote.visibility = View.GONE
        }


        binding.rvMakePayment.setMargin(requireActivity().getStatusBarHeight() + getToolBarHeight(requireActivity()))

    }

    /**
     * Both LiveData streams use viewLifecycleOwner, so responses arrive only while the view
     * exists. A successful transaction starts the billing flow, and a successful completion hands
     * off to validateToken, which stops the progress bar.
     */
    private fun observeViewModels() {

        googlePaymentViewModel.transaction.observe(viewLifecycleOwner, { response ->

            when (response.state) {
                ResponseState.LOADING -> {
                    binding.gpbProgressBar.start()
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(response.description)
                }
                ResponseState.SUCCESS -> {
                    binding.gpbProgressBar.stop()
                    startGooglePayBillingFlow()
                }
            }

        })

        googlePaymentViewModel.completeTransaction.observe(viewLifecycleOwner, { response ->

            Timber.d("transaction complete response received, ${response.data}, ${response.description}, ${response.state}")

            when (response.state) {
                ResponseState.LOADING -> {
                    binding.gpbProgressBar.start()
                }
                ResponseState.ERROR -> {
                    binding.gpbProgressBar.stop()
                    showErrorSnackbar(response.description)
                }
                ResponseState.SUCCESS -> {
                    validateToken()
                }
            }
        })

    }

    /**
     * The start date is the current time formatted by toParamFormat, and the end is planValidity
     * as stored. tablet_add_on is always false.
     */
    private fun trackSubscriptionCompleted() {

        calendar.time = Date()
        val subStart = Date().toParamFormat()
        val subType = subscriptionDetail.plan_display_name ?: ""
        val subPlanAmount = subscriptionDetail.amount.toString()
        val subCurrency = subscriptionDetail.currency ?: ""
        val payGateway = subscriptionDetail.paymentGateway ?: ""
        val autoRenew = subscriptionDetail.autoRenew
        val tabletAddon = false
        val subEnd = subscriptionDetail.planValidity
        val data = bundleOf(
            "subscription_plan_type" to subType,
            "subscription_plan_amount" to subPlanAmount,
            "subscription_plan_currency" to subCurrency,
            "subscription_payment_method" to payGateway,
            "subscription_auto_renew" to autoRenew,
            "tablet_add_on" to tabletAddon,
            "subscription_start" to subStart,
            "subscription_end" to subEnd,
        )

        appAnalytics.logEventAll("ul_subscription_completed", data)
    }

    /**
     * On success, the progress bar stops, the completion event is logged, and the back stack is
     * cleared to open DashboardActivity; tracking runs first, while the fragment is still
     * attached. On failure, the progress bar stops and the message is shown.
     */
    private fun validateToken() {
        repo.validateToken(
            getAppToken(),
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(),
            spHelper.authToken,
            false,
            { _, _ ->
                binding.gpbProgressBar.stop()

                trackSubscriptionCompleted()
                // clear activity stack and let user begin their journey
                activity?.clearBackStackAndStartActivity(
                    Intent(activity, DashboardActivity::class.java)
                )
            },
            { message ->
                binding.gpbProgressBar.stop()

                showErrorSnackbar(message)
            }
        )
    }

    /**
     * Retries the connection on every resume until setup has finished once.
     */
    override fun onResume() {
        super.onResume()

        if (!hasConnectedToGooglePay) {
            startGooglePayBillingConnection()
        }
    }

    /**
     * Reading billingClient here creates a client if none has been built yet, before endConnection
     * runs.
     */
    override fun onDetach() {

        Timber.d("onDetach called, terminating connection with the billing client")

        billingClient.endConnection()
        super.onDetach()
    }

    /**
     * Runs the analytics calls first and then routes by paymentOptions. CALL_US, PAY_BY_CASH and
     * SCRATCH_CARD open their own fragments with subscriptionDetail; every other option, card
     * included, goes to updateLearner with its default type and so to createSubscription.
     */
    private fun selectMethod() {
        trackEvent(
            "Start_Checkout",
            propertyKey = "planType",
            propertyValue = subscriptionDetail.plan_display_name
        )

        val metadata = hashMapOf(
            "plan_code" to (subscriptionDetail.planCode ?: ""),
            "payment_mode" to (subscriptionDetail.paymentMode ?: "")
        )

        trackSubscriptionZoho()

        appAnalytics.trackAdjust("ADJUST_EVENT_TOKEN")

        appAnalytics.trackWebEngage(
            "Select_plan",
            metadata
        )


        when (paymentOptions) {

            PaymentOptions.CALL_US -> {
                addFragment(CallUsFragment.newInstance(subscriptionDetail), true)
            }

            PaymentOptions.PAY_BY_CASH -> {
                addFragment(RequestHomeVisitFragment.newInstance(subscriptionDetail), true)
            }

            PaymentOptions.SCRATCH_CARD -> {
                addFragment(ScratchCardPinFragment.newInstance(subscriptionDetail), true)
            }

            else -> updateLearner()
        }
    }

    /**
     * When both the country and the grade match the saved user, it skips the server and goes
     * straight to subscription creation. Otherwise it clears the saved grade if the grade group
     * changed, updates the learner, stores the returned grade_group_id (-1 when absent) and then
     * continues. The progress bar started here stays up until a later step stops it.
     */
    private fun updateLearner(updateLearnerType: UpdateLeanerType = UpdateLeanerType.FROM_GOOGLE_PAY_BILLING) {
        binding.gpbProgressBar.start()

        // if learners current country id is the same, continue with the subscription creation process
        val user = spHelper.user!!

        // Both checks must pass for the shortcut; a grade change with the same country still goes
        // through updateLearner.
        if (user.countryNotChanged(subscriptionDetail.country?.id)) {
            if (user.gradeNotChanged(subscriptionDetail.gradeId)) {
                // if learner's grade does not need updating
                when (updateLearnerType) {
                    UpdateLeanerType.FROM_BANK_TRANSFER -> createSubscription2(false)
                    UpdateLeanerType.FROM_MOMO_TRANSFER -> createSubscription2(true)
                    UpdateLeanerType.FROM_GOOGLE_PAY_BILLING -> createSubscription()
                }
                return
            }
        }

        // if learner's grade changed for this country, we have to clear the current grade
        if (user.gradeGroupChanged(subscriptionDetail.gradeGroupId)) {
            // clear saved grade in shared prefs
            spHelper.clearCurrentGrade()
        }

        // if learners country has changed, update database details and continue
        val uuid = getUUID(spHelper)
        val language = getLanguage()
        val appToken = getAppToken()
        val buildNumber = getBuildNumberForApi()
        val authToken = spHelper.authToken
        // The !! throws when no user is saved.
        val learnerId = spHelper.user!!.id
        val gradeId = subscriptionDetail.gradeId
        // Falls back to the saved user's country when the subscription has none.
        val countryId = subscriptionDetail.country?.id ?: (user.country.id)

        repo.updateLearner(
            uuid, language, appToken, buildNumber,
            authToken, learnerId, gradeId, countryId, { _, response ->
                // update learner group id
                subscriptionDetail.gradeGroupId = response!!.learner?.grade_group_id ?: -1L

                when (updateLearnerType) {
                    UpdateLeanerType.FROM_BANK_TRANSFER -> createSubscription2(false)
                    UpdateLeanerType.FROM_MOMO_TRANSFER -> createSubscription2(true)
                    UpdateLeanerType.FROM_GOOGLE_PAY_BILLING -> createSubscription()
                }

            },
            { message ->
                binding.gpbProgressBar.stop()
                if (handleNoInternetError()) {
                    showErrorSnackbar(message)
                }
            }

        )
    }

    /**
     * Billing path: it stores the new subscription id and total, stops the progress bar, and
     * starts the transaction. The view model's LOADING state then starts the progress bar again.
     */
    private fun createSubscription() {

        // fire create subscription
        val subscribedUser = spHelper.user!!
        val subscription = subscriptionDetail.getJsonObject(subscribedUser.id)

        binding.gpbProgressBar.start()

        repo.createSubscription(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            subscription = subscription,
            onSuccess = { response ->
                subscriptionDetail.subscriptionId = response!!.subscription.id

                subscriptionDetail.amount = response!!.subscription.total

                binding.gpbProgressBar.stop()

                // initiate transaction and proceed to launch Google payment gateway
                initiateTransaction(response!!.subscription.id, spHelper.user?.email ?: "")
            },
            onFailure = { message ->
                binding.gpbProgressBar.stop()
                if (handleNoInternetError()) {
                    showErrorSnackbar(message)
                }
            }
        )
    }

    /**
     * auto_renew is always true here. The result arrives through
     * googlePaymentViewModel.transaction, whose observer calls startGooglePayBillingFlow on
     * SUCCESS.
     */
    private fun initiateTransaction(subscriptionId: Long, email: String) {
        googlePaymentViewModel.initiateTransaction(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            subscription_id = subscriptionId,
            email = email,
            agent_id = "MERCHANT_ID",
            auto_renew = true
        )
    }

    private fun startGooglePayBillingFlow() {
        if (hasConnectedToGooglePay) {
            val skuList = listOf(subscriptionDetail.googlePayProductId ?: "")
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()

            billingClient.isReady

            billingClient.querySkuDetailsAsync(params) { billingResult, skudetails ->
                // Process the result.
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    val skuDetails = skudetails?.firstOrNull()

                    if (skuDetails != null) {
                        // The flow is launched only if the fragment is still attached when the
                        // query returns; otherwise nothing happens.
                        val mainActivity = activity

                        val obsAccountId = learner?.encrypted_id ?: ""
                        val obsProfileId = learner?.encrypted_id ?: ""

                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setObfuscatedProfileId(obsProfileId)
                                .setObfuscatedAccountId(obsAccountId).setSkuDetails(skuDetails)
                                .build()

                        Timber.i("Attempting to launch billing flow, response code ok, sku list: $skuList")
                        Firebase.crashlytics.log("Attempting to launch billing flow, response code ok, sku list: $skuList")

                        mainActivity?.let {
                            billingClient.launchBillingFlow(
                                it, billingFlowParams
                            ).responseCode
                        }
                    }
                } else {

                    // A failed query is recorded in Crashlytics and logged; the user sees no
                    // message from this branch.
                    Firebase.crashlytics.recordException(Exception("Failed to launch billing client with ${billingResult.responseCode}, ${billingResult.debugMessage}, sku: $skuList"))

                    Timber.e(billingResult.debugMessage)
                    Timber.e(billingResult.responseCode.toString())

                    Timber.e("Failed to launch billing client with ${billingResult.responseCode}, ${billingResult.debugMessage}")
                    Timber.e("Graceful failure")
                }
            }
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {

        private const val ARG_SUBSCRIPTIONS_DETAILS = "subscriptions_details"


        /**
         * The only place that sets ARG_SUBSCRIPTIONS_DETAILS, which onCreate requires.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail) = ChooseOptionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    ARG_SUBSCRIPTIONS_DETAILS, subscriptionDetail
                )
            }
        }

        /**
         * option is the string written to subscriptionDetail.notes when an entry is chosen, for
         * example "by_bank" for PAY_AT_BANK.
         */
        enum class PaymentOptions(val optionPosition: Int, val option: String) {
            NO_OPTION(-1, "no_option"),

            FLUTTERWAVE(0, "by_card"),
            PAY_AT_BANK(1, "by_bank"),
            PAY_BY_CASH(2, "by_cash"),
            CALL_US(3, "call_us"),
            WHATS_APP(4, "whats_app"),
            MOBILE_MONEY(5, "mobile_money"),
            MOBILE_MONEY_TRANSFER(6, "mobile_money_transfer"),
            SCRATCH_CARD(7, "scratch_card"),
        }
    }
}
