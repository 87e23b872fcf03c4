/*
 * Collects card details, checks each field as it is typed, and runs a Paystack card payment for
 * the subscription passed in the arguments. The card-number and expiry fields are reformatted on
 * the fly by CardTextWatcher, which also records the parsed expiry month and year. All five
 * validity flags, plus a non-empty name, must hold before the pay button is enabled. Clicking it
 * asks the view model to start a transaction; its reference drives the Paystack charge. Every
 * charge callback then triggers server verification, whose result shows a StatusFragment, sending
 * analytics on success and clearing the fields on failure.
 */
package com.garsarel.controllers.payment.options

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomPaymentEditText
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.customViews.GlobalProgressBar
import com.garsarel.controllers.payment.fragments.StatusFragment
import com.garsarel.controllers.payment.viewmodels.AddCardDetailsViewModel
import com.garsarel.data.api.response.Discount
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.ResponseState
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.isNotEmpty
import com.garsarel.util.extensions.isValidEmail
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toNormalFormat
import com.garsarel.util.extensions.setClickListener
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The dependencies come from the Dagger component in inject(); the view model comes from the
 * factory inherited from BaseFragment.
 */
class AddCardDetailsFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Each of the four field flags is set by its field's text watcher. enableMakePaymentButton
     * reads them to decide whether the pay button is enabled.
     */
    private var isCardNumberValid: Boolean = false
    private var isExpDaysValid: Boolean = false
    private var isEmailValid: Boolean = false
    private var isCvvValid: Boolean = false
    /**
     * Set only for the span of clearAllFields, so that emptying the fields after a failed payment
     * does not paint each one with an error tag.
     */
    private var isPaymentFail: Boolean = false
    private lateinit var card: Card
    /**
     * First set from the view model's transaction result, then replaced by any differing reference
     * that Paystack returns. verifyPayment sends whatever value it holds at that moment.
     */
    internal lateinit var transactionReference: String

    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddCardDetailsViewModel::class.java)
    }


    /**
     * Each SUCCESS emission from the discounts observer appends to this list.
     */
    private val discounts = mutableListOf<Discount>()

    /**
     * Filled by the expiry watcher as the user types. They stay -1 until a "/" has been entered,
     * and createCard passes them to the Paystack Card.
     */
    private var selectedMonth: Int = -1
    private var selectedYear: Int = -1

    /**
     * Read lazily under the same key that newInstance writes. A fragment created without that
     * argument fails on first access.
     */
    private val subscriptionDetail: SubscriptionDetail by lazy {
        requireArguments().getParcelable("subscriptions_details")!!
    }

    /**
     * Returns whether the progress bar is showing. The toolbar back button below applies the same
     * check before leaving.
     */
    override fun onBackPressed(): Boolean {
        return requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar)
            .isVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_add_card_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LOADING shows the progress bar, and both ERROR and SUCCESS hide it; only SUCCESS stores
        // data. A null data list adds nothing.
        viewModel.discounts.observe(viewLifecycleOwner) { response ->
            when (response.state) {
                ResponseState.LOADING -> showProgressBar()

                ResponseState.ERROR -> {
                    hideProgressBar()

                }

                ResponseState.SUCCESS -> {
                    hideProgressBar()
                    discounts.addAll(response.data ?: emptyList())

                }
            }
        }

        // Collected only while the fragment is at least started. On Success the reference is
        // stored before createCard and performCharge run, because the charge is built from that
        // reference. The progress bar stays up until verification finishes.
        lifecycleScope.launchWhenStarted {
            viewModel.transaction.collect {
                if (it != AddCardDetailsViewModel.CardTransaction.Initial) {
                    when (it) {
                        AddCardDetailsViewModel.CardTransaction.Loading -> {
                            showProgressBar()
                        }

                        is AddCardDetailsViewModel.CardTransaction.Success -> {
                            transactionReference = it.data.reference
                            createCard()
                            performCharge()
                        }

                        is AddCardDetailsViewModel.CardTransaction.Failed -> {
                            hideProgressBar()
                            showErrorSnackbar(it.message)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Initial and Loading are skipped, because the spinner is already showing from the charge
        // step. Only a final Success or Failed hides it and leads to the status screen.
        lifecycleScope.launchWhenStarted {
            viewModel.transactionVerification.collect {
                if (it !is AddCardDetailsViewModel.CardTransactionVerification.Initial
                    && it !is AddCardDetailsViewModel.CardTransactionVerification.Loading
                ) {
                    when (it) {
                        is AddCardDetailsViewModel.CardTransactionVerification.Success -> {
                            hideProgressBar()
                            successPayment()
                        }

                        is AddCardDetailsViewModel.CardTransactionVerification.Failed -> {
                            hideProgressBar()
                            failurePayment(it.message, false)
                        }
                        else -> {}
                    }
                }
            }
        }

        // The public key is chosen by comparing the subscription's country code with the Ghana
        // code resource. It has to be set before initialize and before any chargeCard call.
        if (subscriptionDetail.country?.country_code == getString(R.string.ghana_country_code)) {
            PaystackSdk.setPublicKey("PAYSTACK_PUBLIC_KEY_GH_PLACEHOLDER")
        } else {
            PaystackSdk.setPublicKey("PAYSTACK_PUBLIC_KEY_DEFAULT_PLACEHOLDER")
        }
        PaystackSdk.initialize(requireActivity())

        val backgroundView = requireView().findViewById<CustomBackgroundView>(R.id.cbv_add_card_details)
        backgroundView.addBackgroundComponents(
            arrayOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1,
                    42,
                    41,
                    0f,
                    0.8f,
                    scaleType = ImageView.ScaleType.FIT_START
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big,
                    182,
                    140,
                    0f,
                    0.9f,
                    scaleType = ImageView.ScaleType.FIT_START
                )
            ).toList()
        )

        view.findViewById<CustomToolbar>(R.id.ctb_add_card_details).setUp(getString(R.string.pay_with_card),
            onBackButtonClickListener = {
                clearCurrentFocus()
                if (!requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).isVisible)
                    activity?.onBackPressed()
            })

        // Card number and expiry share one watcher class, and the constant passed in selects its
        // format and validation.
        view.findViewById<CustomPaymentEditText>(R.id.cftet_card_number).setTextWatcher(
            CardTextWatcher(
                requireView().findViewById(R.id.cftet_card_number),
                VALIDATE_CARD_NUMBER
            )
        )

        view.findViewById<CustomPaymentEditText>(R.id.cftet_exp_date).setTextWatcher(
            CardTextWatcher(
                requireView().findViewById(R.id.cftet_exp_date),
                VALIDATE_EXP_DATE
            )
        )

        view.findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card)
            .setTextWatcher(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // An empty name is flagged unless fields are being cleared after a failure.
                    // The button state is rechecked on every edit.
                    if (s.toString().isEmpty() && !isPaymentFail) {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card).setTagError(
                            true
                        )
                    } else {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card).setTagError(
                            false
                        )
                    }
                    enableMakePaymentButton()
                }

            })

        view.findViewById<CustomPaymentEditText>(R.id.cftet_email)
            .setTextWatcher(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    // The email is trimmed before validation, and performCharge and
                    // initiateTransaction trim it the same way.
                    isEmailValid = s.toString().trim().isValidEmail()
                    if (isEmailValid || isPaymentFail) {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_email).setTagError(
                            false
                        )
                    } else {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_email).setTagError(
                            true
                        )
                    }
                    enableMakePaymentButton()
                }

            })

        view.findViewById<CustomPaymentEditText>(R.id.cftet_cvv)
            .setTextWatcher(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The CVV counts as valid only at exactly three characters, so four-digit
                    // codes never enable the button.
                    isCvvValid = s.toString().length == 3
                    if (isCvvValid || isPaymentFail) {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_cvv).setTagError(
                            false
                        )
                    } else {
                        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_cvv).setTagError(
                            true
                        )
                    }
                    enableMakePaymentButton()
                }

            })

        view.findViewById<CustomPaymentEditText>(R.id.cftet_agent_id).setAlphaNumeric()


        // This only starts the server-side transaction. Card creation and the Paystack charge wait
        // until the transaction flow emits Success.
        view.findViewById<CustomFontButton>(R.id.btn_make_payment).setClickListener {
            showProgressBar()
            viewModel.initiateTransaction(
                getUUID(spHelper),
                getAppToken(),
                getBuildNumberForApi(),
                getLanguage(),
                spHelper.authToken,
                subscriptionDetail.subscriptionId,
                subscriptionDetail.autoRenew,
                requireView().findViewById<CustomPaymentEditText>(R.id.cftet_email).text.trim()
            )

        }

        view.findViewById<CustomFontTextView>(R.id.tv_cancel).setClickListener {
            activity?.finish()
        }
    }

    /**
     * The card number is rebuilt with all whitespace removed, undoing the grouping spaces that
     * CardTextWatcher inserts. The expiry comes from selectedMonth and selectedYear, not from
     * re-reading the field.
     */
    internal fun createCard() {
        val cardNumber = requireView().findViewById<CustomPaymentEditText>(R.id.cftet_card_number).text?.replace("\\s".toRegex(), "")!!
        val cvv = requireView().findViewById<CustomPaymentEditText>(R.id.cftet_cvv).text
        card = Card(
            cardNumber,
            selectedMonth,
            selectedYear,
            cvv
        )
        card.name =
            requireView().findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card).text
    }

    /**
     * Must run after createCard, since it reads the lateinit card. A card that Paystack's own
     * check rejects stops here with a snackbar, and no charge or verification is attempted.
     */
    internal fun performCharge() {
        if (!card.isValid) {
            hideProgressBar()
            showSnackbar(getString(R.string.invalid_card_details))
            return
        }

        val charge = Charge().apply {
            this.card = this@AddCardDetailsFragment.card
            // Paystack takes amounts in minor units, so 1500.5 becomes 150050. roundToInt rounds
            // any fraction that remains to the nearest unit.
            amount = (subscriptionDetail.chargeAmount * 100).roundToInt()
            currency = subscriptionDetail.currency
            email = requireView().findViewById<CustomPaymentEditText>(R.id.cftet_email).text.trim()
            reference = transactionReference
        }

        // Custom fields go to Paystack as metadata alongside the charge. spHelper.user must be
        // non-null here or this line throws.
        subscriptionDetail.let {
            spHelper.user!!.let { learner ->
                try {
                    charge.putCustomField("learner_id", learner.id.toString())
                    charge.putCustomField("grade_id", learner.grade.id.toString())
                    charge.putCustomField("grade_group_id", it.gradeGroupId.toString())
                    charge.putCustomField("subscription_id", it.subscriptionId.toString())
                    charge.putCustomField("dialing_code", learner.dialing_code)
                    charge.putCustomField("phone_number", learner.mobile)
                    charge.putCustomField("app_env", "Prod")
                    // agent_id is attached only when the optional agent field has text.
                    if (requireView().findViewById<CustomPaymentEditText>(R.id.cftet_agent_id).text.isNotEmpty()) {
                        charge.putCustomField(
                            "agent_id",
                            requireView().findViewById<CustomPaymentEditText>(R.id.cftet_agent_id).text
                        )
                    }
                    charge.putCustomField("build_version", 77.toString())
                    charge.putCustomField("sdk_version", Build.VERSION.SDK_INT.toString())
                    charge.putCustomField("source", "android_app")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // The Paystack callbacks do not decide the outcome. Both onSuccess and onError send the
        // reference to the server for verification, and that result alone routes to the success or
        // failure screen.
        PaystackSdk.chargeCard(requireActivity(), charge,
            object : Paystack.TransactionCallback {
                override fun onSuccess(transaction: Transaction?) {
                    // This is called only after transaction is successful
                    Timber.e("Successful!")
                    // Paystack may report a reference different from the one the server issued.
                    // The last reference it reports is the one that gets verified.
                    if (transaction != null && transaction.reference != transactionReference) {
                        transactionReference = transaction.reference
                    }
                    verifyPayment()
                }

                override fun beforeValidate(transaction: Transaction?) {
                }

                // Errors carry no Paystack transaction when the SDK failed before creating one.
                // The reference then stays as the server issued it, and verification still runs.
                override fun onError(error: Throwable?, transaction: Transaction?) {
                    if (transaction?.reference != null && transaction.reference != transactionReference) {
                        transactionReference = transaction.reference
                    }
                    verifyPayment()

                }
            })
    }

    /**
     * The view model reports through transactionVerification, which the second collector in
     * onViewCreated turns into successPayment or failurePayment.
     */
    private fun verifyPayment() {
        viewModel.verifyTransaction(
            getUUID(spHelper),
            getAppToken(),
            getBuildNumberForApi(),
            getLanguage(),
            spHelper.authToken,
            transactionReference,
            ""
        )
    }

    /**
     * The default message lets the verification collector call this with no arguments.
     */
    private fun successPayment(successMessage: String = getString(R.string.payment_success_msg)) {
        paymentCompleted(true, getString(R.string.payment_successful), successMessage)
    }

    /**
     * Only verification failures reach this in the shown code, always with isApiFailure false, and
     * the message is formatted into the payment_fail_msg resource.
     */
    internal fun failurePayment(message: String?, isApiFailure: Boolean) {
        // Raised before clearing so that the watchers triggered by setText skip their error tags.
        // clearAllFields lowers it again at the end.
        isPaymentFail = true
        clearAllFields()
        paymentCompleted(
            false,
            getString(R.string.payment_fail),
            getString(R.string.payment_fail_msg, message),
            isApiFailure
        )
    }

    /**
     * Each setText fires that field's watcher, which recomputes its validity flag, so the pay
     * button ends up disabled.
     */
    private fun clearAllFields() {
        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card).setText("")
        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_card_number).setText("")
        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_exp_date).setText("")
        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_cvv).setText("")
        requireView().findViewById<CustomPaymentEditText>(R.id.cftet_email).setText("")
        isPaymentFail = false
    }

    /**
     * Success and failure both end by adding a StatusFragment. Analytics are sent only when status
     * is true, before the navigation.
     */
    private fun paymentCompleted(
        status: Boolean,
        paymentStatus: String,
        paymentMsg: String,
        isApiFailure: Boolean? = null
    ) {


        if (status) {

            // Each event gets a fresh Bundle, so no keys leak from one event into the next.
            var bundle=Bundle()
            bundle.putString("Time",Date().fromISOFormat())
            trackEvent(
                "Time_of_Upgrade",bundle,
                true, true, true
            )

            bundle=Bundle()
            bundle.putString("Method","Card")
            trackEvent(
                "Upgrade_Method",bundle,
                true, true, true
            )
            bundle=Bundle()
            bundle.putString("ConversionChannel","App")
            bundle.putString("planType",subscriptionDetail.plan_display_name)
            bundle.putString("planExpiration",subscriptionDetail.expirationDate)
            trackEvent(
                "Plan_Purchase",bundle,
                true, true, true
            )

            //AppAnalytics
            val user = spHelper.user
            val sdf = Date(System.currentTimeMillis()).toNormalFormat()
            val planCode = subscriptionDetail.planCode
            val paymentMode = subscriptionDetail.paymentMode
            // plan_price is sent as amount times 100, the same minor-unit scaling applied to the
            // Paystack charge, though the charge uses chargeAmount.
            appAnalytics.trackWebEngage(
                "Subscribed",
                hashMapOf(
                    "learner_id" to (user?.id ?: 0L),
                    "subscribed_date" to sdf,
                    "grade_id" to subscriptionDetail.gradeId,
                    "plan_code" to (planCode ?: ""),
                    "payment_mode" to (paymentMode ?: ""),
                    "plan_price" to (subscriptionDetail.amount * 100)
                )
            )
            appAnalytics.trackAdjust(
                "r2s62q",
                subscriptionDetail.amount to subscriptionDetail.currency.orEmpty()
            )

            appAnalytics.trackAdjust("hvd8lq")
        }

        // Added on top of this fragment with the boolean flag true. isApiFailure is null on
        // success.
        addFragment(
            StatusFragment.newInstance(
                getString(R.string.pay_with_card),
                status,
                paymentStatus,
                paymentMsg,
                isApiFailure
            ),
            true
        )
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Formats and validates either the card number or the MM/YY expiry, depending on validate. It
     * writes the fragment's validity flags and expiry fields directly, which is why it is an inner
     * class.
     */
    private inner class CardTextWatcher(
        private val paymentEditText: CustomPaymentEditText,
        private val validate: Int
    ) : TextWatcherAdapter() {
        /**
         * The limits are fixed in init from validate. Any other validate value leaves them at zero
         * and keeps the card-number divider.
         */
        private var totalSymbol = 0
        private var totalDigits = 0
        private var dividerModulo = 0
        private var divider = CARD_NUMBER_DIVIDER
        private var dividerPosition = 0

        init {
            divider = CARD_NUMBER_DIVIDER
            when (validate) {
                VALIDATE_CARD_NUMBER -> {
                    // digits in groups of 4, separated by spaces
                    totalSymbol = CARD_NUMBER_TOTAL_SYMBOLS
                    totalDigits = CARD_NUMBER_TOTAL_DIGITS
                    dividerModulo = CARD_NUMBER_DIVIDER_MODULO
                    divider = CARD_NUMBER_DIVIDER
                }
                VALIDATE_EXP_DATE -> {
                    // 4 digits, 1 divider
                    totalSymbol = CARD_EXP_TOTAL_SYMBOLS
                    totalDigits = CARD_EXP_TOTAL_DIGITS
                    dividerModulo = CARD_EXP_DIVIDER_MODULO
                    divider = CARD_EXP_DIVIDER
                }
            }
            // isInputCorrect works on the formatted text, where every dividerModulo-th character
            // is a divider. buildCorrectString walks the digits-only array, so it needs a step one
            // smaller: 4 for card numbers and 2 for expiry.
            dividerPosition = dividerModulo - 1
        }

        /**
         * Validation runs here, before afterTextChanged reformats the text. Any stray characters
         * are stripped later, during formatting.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                when (validate) {
                    VALIDATE_EXP_DATE -> {
                        // For "12/25" the split gives ["12", "25"], so month is 12 and year is 25.
                        // For "12" without a slash nothing is parsed and month and year stay 0.
                        val carExpired = s.split("/")
                        var month = 0
                        var year = 0
                        // selectedMonth and selectedYear change only when a slash is present, so
                        // clearing the field leaves them at their last parsed values.
                        if (carExpired.size > 1) {
                            month = carExpired[0].toIntOrNull() ?: 0
                            selectedMonth = month
                            if (carExpired[1].isNotEmpty()) {
                                try {
                                    year = carExpired[1].toInt()
                                    selectedYear = year
                                }catch (ex: Exception){}
                            }
                        }
                        // This throwaway Card exists only to reuse Paystack's expiry check. Number
                        // and CVV are empty because they play no part in it.
                        val card = Card(
                            "",
                            month,
                            year,
                            ""
                        )
                        isExpDaysValid = card.validExpiryDate()
                        if (isExpDaysValid || isPaymentFail) {
                            paymentEditText.setTagError(false)
                        } else {
                            paymentEditText.setTagError(true)
                        }
                    }
                    // Spaces are removed so Paystack's number check sees digits only.
                    VALIDATE_CARD_NUMBER -> {
                        val card = Card(
                            s.toString().replace(" ", ""),
                            0,
                            0,
                            ""
                        )
                        isCardNumberValid = card.validNumber()
                        if (isCardNumberValid || isPaymentFail) {
                            paymentEditText.setTagError(false)
                        } else {
                            paymentEditText.setTagError(true)
                        }
                    }
                }
                enableMakePaymentButton()
            }
        }

        /**
         * Replacing the Editable inside afterTextChanged fires the watchers again. The second pass
         * finds the text already correct and stops, so there is no loop.
         */
        override fun afterTextChanged(s: Editable?) {
            when (validate) {
                VALIDATE_CARD_NUMBER, VALIDATE_EXP_DATE -> {
                    if (s != null && !isInputCorrect(s)) {
                        s.replace(0, s.length, buildCorrectString(getDigitArray(s)))
                    }
                }
            }

        }

        /**
         * Check  Edittext's input is correct
         * check for
         * 1. card => [digit][digit][digit][digit][space]...[digit][digit][digit][digit]
         * 2. expiry =>  [digit][digit]/[digit][digit]
         */
        private fun isInputCorrect(
            s: Editable
        ): Boolean {
            // Text longer than totalSymbol is rejected outright. Card divider slots are indices 4,
            // 9, 14 and 19, and the expiry slot is index 2; every other character must be a digit.
            var isCorrect = s.length <= totalSymbol // check size of string
            for (i in 0 until s.length) {
                isCorrect =
                    isCorrect and if (i > 0 && (i + 1) % dividerModulo == 0) {
                        divider == s[i]
                    } else {
                        Character.isDigit(s[i])
                    }
            }
            return isCorrect
        }


        /**
         * @return correct string for input String
         * 1. card => [digit][digit][digit][digit][space]...[digit][digit][digit][digit]
         * 2. expiry =>  [digit][digit]/[digit][digit]
         */
        private fun buildCorrectString(
            arrayIn: CharArray
        ): String {
            // Unused slots of the digit array hold the zero char and are skipped. A divider
            // follows every dividerPosition-th digit except the array's last slot. For card digits
            // "42424" this gives "4242 4", and for expiry "1225" it gives "12/25".
            val out = StringBuilder()

            for (i in arrayIn.indices) {
                if (arrayIn[i].toInt() != 0) {
                    out.append( arrayIn[i])

                    // check for last digit from arrayIn(card number or date)
                    // avoid appending last space
                    if (i > 0 && i < arrayIn.size - 1 && (i + 1) % dividerPosition == 0) {
                        out.append(divider)
                    }
                }

            }
            return out.toString()
        }


        /**
         * get only digits from string
         */
        private fun getDigitArray(
            s: Editable
        ): CharArray {
            // Copies up to totalDigits digits in order and drops all other characters. Extra
            // digits past the limit are discarded, and unfilled slots keep the zero char.
            val digits = CharArray(totalDigits)
            var index = 0
            var i = 0
            while (i < s.length && index < totalDigits) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
                i++
            }
            return digits
        }
    }

    override fun resetAllTexts() {
        // Nothing to set
    }

    private fun enableMakePaymentButton() {
        val name =
            view?.findViewById<CustomPaymentEditText>(R.id.cftet_name_on_card)?.text?.isEmpty()
        // name is null when the view or text is missing, so comparing it with false enables the
        // button only for a present, non-empty name.
        view?.findViewById<CustomFontButton>(R.id.btn_make_payment)?.isEnabled =
            isCardNumberValid && isExpDaysValid && isEmailValid && isCvvValid && name == false
    }

    companion object {

        /**
         * These two values only select the watcher mode and must stay distinct.
         */
        private const val VALIDATE_CARD_NUMBER = 101
        private const val VALIDATE_EXP_DATE = 102

        /**
         * 24 is 20 digits plus 4 dividers.
         */
        private const val CARD_NUMBER_TOTAL_SYMBOLS = 24 // max length of the formatted card number, dividers included
        private const val CARD_NUMBER_TOTAL_DIGITS =
            20 // max numeric symbols in the card number

        private const val CARD_NUMBER_DIVIDER_MODULO =
            5 // means divider position is every 5th symbol beginning with 1
        private const val CARD_NUMBER_DIVIDER = ' '

        private const val CARD_EXP_TOTAL_SYMBOLS = 5 // size of pattern MM/YY
        private const val CARD_EXP_TOTAL_DIGITS = 4 // max numeric symbols in pattern MM/YY
        private const val CARD_EXP_DIVIDER_MODULO =
            3 // means divider position is every 3rd symbol beginning with 1
        private const val CARD_EXP_DIVIDER = '/'


        /**
         * Writes the parcelable under the key that the subscriptionDetail lazy property reads.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail) =
            AddCardDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("subscriptions_details", subscriptionDetail)
                }
            }

    }

    /**
     * Disables the back button while the spinner runs. That visibility is what onBackPressed and
     * the toolbar back handler check.
     */
    internal fun showProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = false
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).start()
    }

    /**
     * Re-enables the back button. Every terminal path of the payment flow calls this before
     * navigating or showing an error.
     */
    internal fun hideProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = true
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).stop()
    }
}
