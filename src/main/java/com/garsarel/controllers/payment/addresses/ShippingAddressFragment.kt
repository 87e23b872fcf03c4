/*
 * Collects a shipping address for a subscription checkout and hands it to the confirmation screen.
 * After the view is created, the state spinner is built and a delayed runnable fills the form from
 * the stored user and, when there is one, the saved address. That restore selects the state first
 * and then posts a second runnable that selects the city and stops the progress bar. The fields
 * for the selected country, state and city, the saved address and the phone-validity flag together
 * decide whether Continue is enabled. On Continue, an unchanged saved address goes straight to the
 * next screen; anything else is sent to the learner update, stored locally, and only then moves
 * on.
 */
package com.garsarel.controllers.payment.addresses

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.google.gson.JsonObject
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.fragments.ConfirmDetailFragment
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.City
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.State
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.getValidPhoneNumber
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.android.synthetic.main.fragment_shipping_address.view.*
import javax.inject.Inject

class ShippingAddressFragment : BaseFragment() {

    /**
     * Keys of the JSON body that createJson builds for the learner update.
     */
    companion object {
        private const val LEARNER_ID = "learner_id"
        private const val ADDRESS_LINE_1 = "address_line_1"
        private const val ADDRESS_LINE_2 = "address_line_2"
        private const val LANDMARK = "landmark"
        private const val CITY_ID = "city_id"
        private const val STATE_ID = "state_id"
        private const val COUNTRY_ID = "country_id"
        private const val TYPE = "type"
        private const val ZIPCODE = "zipcode"

        /**
         * The argument keys written here must match the ones onViewCreated reads; the option is
         * passed on unchanged to ConfirmDetailFragment.
         */
        fun newInstance(optionSelected: Int, subscriptionDetail: SubscriptionDetail): ShippingAddressFragment {
            return ShippingAddressFragment().apply {
                arguments = Bundle().apply {
                    putInt("option_selected", optionSelected)
                    putParcelable("subscriptions_details", subscriptionDetail)
                }
            }
        }
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * setContinueEnable needs selectedState and selectedCity to be non-null; selectedCountry
     * supplies the phone region and the list of states.
     */
    private var selectedCountry: Country? = null
    private var selectedState: State? = null
    private var selectedCity: City? = null
    private lateinit var subscriptionDetail: SubscriptionDetail
    /**
     * While this is null, Continue always sends a request; it is replaced by the newest address
     * after each successful update.
     */
    private var savedAddress: Address? = null
    /**
     * Stays -1 until onViewCreated copies the stored user's id, which is sent with each update.
     */
    private var learnerId: Long = -1
    /**
     * Set only by the phone watcher, so it stays false until the phone field first changes.
     */
    private var isValidPhoneNumber = false

    /**
     * Both runnables are posted here with a 100 ms delay and removed in onDestroyView.
     */
    private val handler = Handler()
    /**
     * Fills the name from the stored user's first and last names and fills the phone; setAddress
     * then overwrites either one only when the saved address has a value for it. The progress bar
     * started here is stopped by cityRunnable or by the else branch in setAddress. Throws if
     * spHelper.user is null.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            val user = spHelper.user!!
            requireView().cpet_full_name.setText(
                getString(
                    R.string.two_string_name,
                    user.firstname,
                    user.lastname
                )
            )
            requireView().cpet_phone_number.setText(user.mobile)
            if (savedAddress != null) {
                requireView().gpb_progress_bar.start()
                setAddress()
            }
        }
    }
    /**
     * Finds the position of the saved city_id in the selected state's cities: with city ids [5, 9,
     * 12] and city_id 9, the index is 1 and city 9 becomes selectedCity. The progress bar stops
     * whether or not a match is found.
     */
    private val cityRunnable: Runnable = object : Runnable {
        override fun run() {
            val index = selectedState?.cities?.indexOfFirst {
                it.id == savedAddress?.city_id
            }?.takeIf { it >= 0 }
            // The index is null when the selected state or its city list is null, or the saved
            // city is not in that list. In that case the selected city and city name are left
            // unchanged.
            if (index != null) {
                selectedCity = selectedState?.cities?.get(index)
                subscriptionDetail.cityName = selectedCity?.name
            }
            requireView().cps_city_region_province?.setSelection(index)
            requireView().gpb_progress_bar.stop()
        }
    }

    /**
     * Shared by several fields, so that any edit makes setContinueEnable run again; landmark and
     * delivery instruction take no part in that check but still trigger it.
     */
    private val emptyTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            setContinueEnable()
        }
    }

    /**
     * True while the progress bar is visible, the same condition under which the toolbar back
     * button is ignored.
     */
    override fun onBackPressed(): Boolean {
        return requireView().gpb_progress_bar.isVisible
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun resetAllTexts() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shipping_address, container, false)
    }

    override fun onDestroyView() {
        // A fill or city restore still pending would look up a view that is gone.
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(cityRunnable)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val option = requireArguments().getInt("option_selected")
        // The cast throws if the argument is missing or is not a SubscriptionDetail.
        subscriptionDetail = requireArguments().getParcelable<Parcelable>("subscriptions_details") as SubscriptionDetail

        val user = spHelper.user!!
        learnerId = user.id
        // The country comes from the subscription detail, and its states must be non-null, or
        // setStatesList throws.
        selectedCountry = subscriptionDetail.country
        if (subscriptionDetail.address != null) {
            savedAddress = subscriptionDetail.address
        }

        requireView().cbv_ship_address.addBackgroundComponents(
            listOf(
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
                ),
            )
        )

        requireView().ctb_ship_address.setUp(
            headingText = getString(R.string.shipping_address),
            onBackButtonClickListener = {
                clearCurrentFocus()
                if (!requireView().gpb_progress_bar.isVisible) {
                    activity?.onBackPressed()
                }
            }
        )
        // The toolbar sits below the status bar and the scroll view below both.
        requireActivity().let {
            requireView().ctb_ship_address.setMargin(topMargin = it.getStatusBarHeight())
            requireView().nsv_ship_address.setMargin(topMargin = it.getStatusBarHeight() + it.getToolBarHeight())
            requireView().nsv_ship_address.linkToolbar(requireView().ctb_ship_address)
        }
        // Any scroll clears focus, which hides the cursor and keyboard state of the field being
        // edited.
        requireView().nsv_ship_address.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            clearCurrentFocus()
        })

        requireView().cpet_full_name.setTextWatcher(emptyTextWatcher)
        // Checks the number against the selected country's code, or against an empty code when
        // there is no country, and marks the field in error when the check fails.
        requireView().cpet_phone_number.setTextWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                val countryCode = selectedCountry?.country_code ?: ""
                isValidPhoneNumber = s.isValidPhoneNumber(phoneNumberUtil, countryCode)
                if (isValidPhoneNumber) {
                    requireView().cpet_phone_number.setTagError(false)
                } else {
                    requireView().cpet_phone_number.setTagError(true)
                }
                setContinueEnable()
            }
        })
        requireView().cpet_street_address.setTextWatcher(emptyTextWatcher)
        requireView().cpet_postal_zip_code.setTextWatcher(emptyTextWatcher)
        requireView().cpet_landmark.setTextWatcher(emptyTextWatcher)
        requireView().cpet_delivery_instruction.setTextWatcher(emptyTextWatcher)

        requireView().tv_country_name.text = selectedCountry?.name
        requireView().ev_country_flag.text = selectedCountry?.flag_unicode
        // Built before the fill runnable is posted, so setAddress has a state spinner to select
        // on.
        setStatesList()

        // The delivery fields are written into subscriptionDetail before deciding whether a
        // request is needed, so the next screen gets them either way.
        requireView().btn_continue.setClickListener {
            subscriptionDetail.let { detail ->
                detail.preferredDeliveryDay = ""
                detail.deliverToFullName = requireView().cpet_full_name.text
                val countryCode = selectedCountry?.country_code ?: ""
                // The form's text is normalised with the same country code that the watcher
                // validated against.
                detail.deliverToPhone = requireView().cpet_phone_number.text.getValidPhoneNumber(phoneNumberUtil, countryCode)
                detail.deliveryInstruction = requireView().cpet_delivery_instruction.text
            }
            if (savedAddress == null) {
                callRequest(option)
            } else {
                savedAddress?.let {
                    // Rebuilds the address from the form but takes id, full name, phone and
                    // created_at from the saved address, so editing only the name or phone keeps
                    // it equal and skips the request; those two values still reach
                    // subscriptionDetail above. The !! on the city and state ids holds because
                    // Continue is enabled only when both are selected.
                    val address = Address(
                        it.id!!,
                        requireView().cpet_street_address.text,
                        requireView().cpet_flat_apartment.text,
                        requireView().cpet_landmark.text,
                        selectedCity?.id!!,
                        selectedState?.id!!,
                        selectedCountry?.id!!,
                        learnerId,
                        "shipping_address",
                        null,
                        it.fullname,
                        it.phone,
                        it.created_at!!
                    )
                    if (address == savedAddress) {
                        goToNextScreen(option)
                    } else {
                        callRequest(option)
                    }
                }
            }
        }

        // Cancel finishes the whole activity instead of popping this fragment.
        requireView().tv_cancel.setClickListener {
            activity?.finish()
        }

        // Removing before posting keeps a second onViewCreated from queuing the fill twice.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 100)
    }

    /**
     * The listener is attached before the list is set. The list copies the country's states and
     * adds a synthetic entry with id -100 and no cities; picking that entry shows a message and
     * clears the city, and with an empty city list there is no city to pick.
     */
    private fun setStatesList() {
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedState = parent?.getItemAtPosition(position) as? State
                if (selectedState?.id == -100L) {
                    showSnackbar(getString(R.string.others_state_msg))
                    selectedCity = null
                }
                setContinueEnable()
                setCityList()
                subscriptionDetail.stateName = selectedState?.name
            }
        }
        requireView().cps_state_region_province.setSelectedListened(listener)
        val list = ArrayList<State>()
        // Throws if the country or its state list is null.
        list.addAll(selectedCountry?.states!!)
        // Extra "others" entry for states not in the country's list
        list.add(State(-100, "OTHERS", -100, ArrayList()))
        requireView().cps_state_region_province.setSpinner(list)
    }

    /**
     * Rebuilds the city spinner from the newly selected state each time a state is picked.
     */
    private fun setCityList() {
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCity = parent?.getItemAtPosition(position) as? City
                subscriptionDetail.cityName = selectedCity?.name
                setContinueEnable()
            }
        }
        requireView().cps_city_region_province.setSelectedListened(listener)
        requireView().cps_city_region_province.setSpinner(selectedState?.cities)
    }

    /**
     * Continue needs a non-empty name and street, a phone that passed validation, and both a state
     * and a city selected.
     */
    private fun setContinueEnable() {
        requireView().btn_continue.isEnabled = !requireView().cpet_full_name.isEmpty()
                && isValidPhoneNumber
                && !requireView().cpet_street_address.isEmpty()
                && selectedCity != null
                && selectedState != null
    }

    private fun goToNextScreen(option: Int) {
        addFragment(
            ConfirmDetailFragment.newInstance(option, subscriptionDetail),
            addToBackStack = true,
        )
    }

    /**
     * The progress bar shown here is hidden by the failure callbacks or after the local save
     * finishes.
     */
    private fun callRequest(option: Int) {
        showProgressBar()
        updateAddress(createJson(), option)
    }

    /**
     * On success, the learner's address with the largest created_at becomes the saved address and
     * is then stored locally; learnerResponse!! throws if the response body is null.
     */
    private fun updateAddress(address: JsonObject, option: Int) {
        repo.updateLearner(
            getUUID(spHelper),
            getLanguage(),
            getAppToken(),
            getBuildNumberForApi(),
            spHelper.authToken,
            learnerId,
            address,
            { _, learnerResponse ->
                // The most recently created address is the one just saved
                val selectedAddress = learnerResponse!!.learner?.addresses?.maxByOrNull {
                    it.created_at!!
                }
                subscriptionDetail.address = selectedAddress
                savedAddress = selectedAddress
                saveLocalAddress(option)
            },
            {
                hideProgressBar()
                // The error snackbar is shown only when handleNoInternetError returns true.
                if (handleNoInternetError()) {
                    showErrorSnackbar(it)
                }
            }
        )
    }

    /**
     * The progress bar is hidden on both paths, but the next screen opens only after the local
     * save succeeds.
     */
    private fun saveLocalAddress(option: Int) {
        repo.saveAddress(
            savedAddress!!,
            {
                hideProgressBar()
                goToNextScreen(option)
            },
            {
                hideProgressBar()
                showErrorSnackbar(it)
            }
        )
    }

    /**
     * City and state ids are added as they are, while the country id is converted to Int; an
     * unselected id is written as JSON null by Gson.
     */
    private fun createJson(): JsonObject {
        return JsonObject().apply {
            addProperty(ADDRESS_LINE_1, requireView().cpet_street_address.text)
            addProperty(ADDRESS_LINE_2, requireView().cpet_flat_apartment.text)
            addProperty(LANDMARK, requireView().cpet_landmark.text)
            addProperty(CITY_ID, selectedCity?.id)
            addProperty(STATE_ID, selectedState?.id)
            addProperty(COUNTRY_ID, selectedCountry?.id?.toInt())
            addProperty(LEARNER_ID, learnerId)
            addProperty(TYPE, "shipping_address")
            addProperty(ZIPCODE, requireView().cpet_postal_zip_code.text)
        }
    }

    /**
     * Restores the form from savedAddress. A state is matched by id: with state ids [3, 7] and
     * state_id 7, position 1 is selected. The city restore is then queued after this state
     * selection instead of running in the same call.
     */
    private fun setAddress() {
        savedAddress?.fullname?.let {
            requireView().cpet_full_name.setText(it)
        }
        savedAddress?.phone?.let {
            requireView().cpet_phone_number.setText(it)
        }

        requireView().cpet_street_address.setText(savedAddress?.address_line_1)
        requireView().cpet_flat_apartment.setText(savedAddress?.address_line_2)
        requireView().cpet_landmark.setText(savedAddress?.landmark)
        requireView().cpet_postal_zip_code.setText(savedAddress?.zipcode)

        val index = selectedCountry?.states?.indexOfFirst {
            it.id == savedAddress?.state_id
        }?.takeIf { it >= 0 }
        if (index != null) {
            selectedState = selectedCountry?.states?.get(index)
            subscriptionDetail.stateName = selectedState?.name
            requireView().cps_state_region_province.setSelection(index)
            // Any city restore already queued is cancelled first, so only one runs for this state.
            handler.removeCallbacks(cityRunnable)
            handler.postDelayed(cityRunnable, 100)
        } else {
            // A saved state the country does not list is not restored, and no city restore
            // follows to end the progress that the first runnable started.
            requireView().gpb_progress_bar.stop()
        }
    }

    /**
     * The back button is disabled for as long as the progress bar runs, and hideProgressBar
     * enables it again.
     */
    private fun showProgressBar() {
        requireView().ib_back_button.isEnabled = false
        requireView().gpb_progress_bar.start()
    }

    private fun hideProgressBar() {
        requireView().ib_back_button.isEnabled = true
        requireView().gpb_progress_bar.stop()
    }
}
