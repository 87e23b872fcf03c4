/*
 * Lets the user send a payment link for one subscription to an email address, a phone number or
 * both. newInstance stores the subscription in the arguments; onCreate reads it back, and
 * onViewCreated loads the country list into a spinner and attaches text watchers. Those watchers
 * and the spinner listener keep two validity flags and the selected country up to date, and the
 * send button is enabled while either flag is true. sendPaymentLink sends only the validated
 * values and then shows a success or failure StatusFragment. Both network calls run behind the
 * progress bar, which disables the toolbar back button and makes onBackPressed consume back
 * presses.
 */
package com.garsarel.controllers.payment.options

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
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
import com.garsarel.controllers.payment.CountryAdapter
import com.garsarel.controllers.payment.fragments.StatusFragment
import com.garsarel.data.api.response.Country
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getValidPhoneNumber
import com.garsarel.util.extensions.isValidEmail
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.isNotEmpty
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

class SendPaymentLinkFragment : BaseFragment() {

    /**
     * These three fields are filled by inject() through the app's main component and must be set
     * before the view code runs.
     */
    @Inject
    lateinit var repo: Repo
    @Inject
    lateinit var spHelper: SPHelper
    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Read in onCreate under the key "subscriptions_details", the same key newInstance writes.
     */
    private lateinit var subscriptionDetail: SubscriptionDetail
    /**
     * Set by the text watchers. sendPaymentLink uses these flags to decide which contact values
     * are sent at all.
     */
    private var validEmail = false
    private var validPhoneNumber = false
    /**
     * Blanked in sendPaymentLink when the phone number is not valid, so the request never carries
     * a dialing code without a number.
     */
    private var dialingCode: String? = null
    /**
     * Its country_code is the region used for phone validation. While it is null, an empty region
     * string is passed instead.
     */
    private var selectedCountry: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        subscriptionDetail = this.arguments?.getParcelable<SubscriptionDetail>("subscriptions_details") as SubscriptionDetail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_send_payment_link, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CustomBackgroundView>(R.id.cbv_send_payment_link).addBackgroundComponents(
            listOf(
                BackgroundComponent(R.drawable.bg_recently_watched_topics_small_1, 42, 41, 0f, 0.8f, scaleType = ImageView.ScaleType.FIT_START),
                BackgroundComponent(R.drawable.bg_recently_watched_topics_big, 182, 140, 0f, 0.9f, scaleType = ImageView.ScaleType.FIT_START)
            )
        )
        view.findViewById<CustomToolbar>(R.id.ctb_send_payment_link).setUp(headingText = getString(R.string.send_payment_link), onBackButtonClickListener = { this.popStackIfPossible() })
        // The toolbar is pushed below the status bar, and the message is pushed below the toolbar
        // as well, by the sum of both heights.
        view.findViewById<CustomToolbar>(R.id.ctb_send_payment_link).setMargin(requireActivity().getStatusBarHeight())
        view.findViewById<CustomFontTextView>(R.id.tv_send_payment_link_msg)
            .setMargin(requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight())
        // Needs the view to exist because it calls requireView, so it cannot run from onCreate.
        setDialerCodeSpinner()

        view.findViewById<CustomPaymentEditText>(R.id.cpet_email).setTextWatcher(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                // For empty text neither branch runs, so clearing the field leaves the error state
                // as it was.
                validEmail = s.toString().isValidEmail()
                if (validEmail)
                    view.findViewById<CustomPaymentEditText>(R.id.cpet_email).setTagError(false)
                else if (s!!.isNotEmpty()) {
                    view.findViewById<CustomPaymentEditText>(R.id.cpet_email).setTagError(true)
                }
                enableSendLinkButton()
            }
        })

        view.findViewById<CustomPaymentEditText>(R.id.cfet_mobile).setTextWatcher(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                // The flag is recomputed only when the text changes. Choosing another country
                // alone does not revalidate the number.
                validPhoneNumber = s.isValidPhoneNumber(phoneNumberUtil, selectedCountry?.country_code ?: "")
                if (validPhoneNumber)
                    // Grey marks a valid number and red a non-empty invalid one. An empty field
                    // keeps its current colour.
                    requireView().findViewById<CustomFontTextView>(R.id.tv_phone_tag)
                        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_A2A5AC))
                else if (s!!.isNotEmpty()) {
                    requireView().findViewById<CustomFontTextView>(R.id.tv_phone_tag)
                        .setTextColor(ContextCompat.getColor(requireActivity(), R.color.red_EA5478))
                }
                enableSendLinkButton()
            }
        })

        view.findViewById<CustomFontButton>(R.id.btn_send_link).setClickListener { sendPaymentLink() }
        // Finishes the whole activity instead of popping this fragment.
        view.findViewById<CustomFontTextView>(R.id.tv_back).setClickListener { activity?.finish() }
    }

    /**
     * One valid contact is enough. For example, a valid email with an empty phone field enables
     * the button.
     */
    private fun enableSendLinkButton() {
        requireView().findViewById<CustomFontButton>(R.id.btn_send_link).isEnabled = validEmail or validPhoneNumber
    }

    private fun setDialerCodeSpinner() {
        showProgressBar()
        // On success, fills the spinner and preselects the subscription's country by matching ids.
        // If no id matches, the adapter's default selection stays. On failure, a snackbar shows
        // the error.
        repo.getSplashConfig(true, false, false,
            {
                it!!.countries?.let {
                    requireView().findViewById<Spinner>(R.id.sp_country_name).adapter = CountryAdapter(requireActivity(), it, true)
                    // Preselect the country of the subscription
                    val country: List<Country> = it.filter { it.id == subscriptionDetail.country?.id }
                    if (country.isNotEmpty())
                        // indexOf finds the position of the first matching country in the full
                        // list.
                        requireView().findViewById<Spinner>(R.id.sp_country_name).setSelection(it.indexOf(country[0]))
                }
                hideProgressBar()
            },
            {
                hideProgressBar()
                showErrorSnackbar(it)
            })

        // Attached right away, before the countries arrive, so selections made after the adapter
        // is set, including the preselection, reach setDialingCode.
        requireView().findViewById<Spinner>(R.id.sp_country_name).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Falls back to the first item. The safe cast yields null if that item is not a
                // Country.
                setDialingCode(parent?.getItemAtPosition(0) as? Country)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setDialingCode(parent?.getItemAtPosition(position) as? Country)
                enableSendLinkButton()
            }
        }
    }

    /**
     * Keeps the selected country and its dialing code in step.
     */
    private fun setDialingCode(item: Country?) {
        selectedCountry = item
        dialingCode = item?.dialing_code
    }

    private fun sendPaymentLink() {
        // Derived again from the current selection so the code matches the country used for
        // validation.
        dialingCode = selectedCountry?.dialing_code
        val email = if (validEmail) requireView().findViewById<CustomPaymentEditText>(R.id.cpet_email).text else ""
        // A valid number is normalised for the selected region. Otherwise both the mobile number
        // and the dialing code are sent as empty strings.
        val mobile = if (validPhoneNumber)
            requireView().findViewById<CustomPaymentEditText>(R.id.cfet_mobile).text
                .getValidPhoneNumber(phoneNumberUtil, selectedCountry?.country_code ?: "")
        else {
            dialingCode = ""
            ""
        }
        // Requires a stored user. Its id identifies the sender in the request.
        val user = spHelper.user!!
        showProgressBar()

        // Example: with only a valid email, the request carries the email text, an empty mobile
        // number and an empty dialing code.
        repo.sendPaymentLink(getAppToken(), spHelper.getUUID(), getLanguage(), getBuildNumberForApi(), spHelper.authToken, email, mobile,
            dialingCode!!, subscriptionDetail.subscriptionId, user.id,
            {
                hideProgressBar()
                // The success screen reuses the send-payment-link heading with the thank-you title
                // and message.
                addFragment(
                    StatusFragment.newInstance(getString(R.string.send_payment_link), true, getString(R.string.thank_you), getString(R.string.payment_link_msg)),
                    true
                )
            },
            {
                hideProgressBar()
                // The failure screen uses the same heading with the failure title and message.
                addFragment(
                    StatusFragment.newInstance(getString(R.string.send_payment_link), false, getString(R.string.something_went_wrong), getString(R.string.payment_link_fail_msg)),
                    true
                )
            }
        )
    }

    private fun setEnableSendLinkButton() {
        requireView().findViewById<CustomFontButton>(R.id.btn_send_link).isEnabled = validEmail or validPhoneNumber
    }

    /**
     * Supplies repo, spHelper and phoneNumberUtil from the application's component.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    // Consumes back presses while a request is in progress
    override fun onBackPressed(): Boolean = requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).visibility == View.VISIBLE

    /**
     * Disabling the toolbar back button and starting the bar go together, because onBackPressed
     * checks the bar's visibility to block navigation.
     */
    private fun showProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = false
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).start()
    }

    /**
     * Runs in both the success and failure callbacks so the screen is never left locked.
     */
    private fun hideProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = true
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).stop()
    }

    /**
     * The screen has no texts to reset.
     */
    override fun resetAllTexts() = Unit

    companion object {
        /**
         * The only path shown that stores the argument onCreate requires.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail): SendPaymentLinkFragment = SendPaymentLinkFragment().apply {
            val bundle = Bundle().apply { putParcelable("subscriptions_details", subscriptionDetail) }
            arguments = bundle
        }
    }
}
