/*
 * Collects a home-visit address and phone number for a cash payment, then submits it. The
 * SubscriptionDetail passed in the arguments supplies the country, and that country's states fill
 * the state spinner; picking a state refills the city spinner. Every spinner pick and every text
 * change calls enableRequestVisit, which gates the request button. Pressing the button runs a
 * chain of calls. updateLearner runs first, and only when the country or grade differs.
 * createSubscription runs next and stores the returned id in subscriptionDetail. requestHomeVisit
 * runs last and opens a StatusFragment for success or failure. The progress bar marks the chain as
 * running, and back navigation checks it.
 */
package com.garsarel.controllers.payment.options

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.fragments.StatusFragment
import com.garsarel.data.api.response.City
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.State
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentRequestHomeVisitBinding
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
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

class RequestHomeVisitFragment : BaseFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var repo: Repo

    /**
     * Set by the phone text watcher. It is one of the four conditions in enableRequestVisit.
     */
    private var isValidPhoneNumber: Boolean = false
    /**
     * Assigned in onViewCreated from the fragment arguments. This fragment writes stateName,
     * cityName and subscriptionId into it. createSubscription and requestHomeVisit then read it.
     */
    private lateinit var subscriptionDetail: SubscriptionDetail
    private var selectedCountry: Country? = null
    /**
     * selectedState and selectedCity stay null until a spinner reports a pick. requestHomeVisit
     * force-unwraps both and relies on the button being enabled only when neither is null.
     */
    private var selectedState: State? = null
    private var selectedCity: City? = null

    /**
     * Set in onCreateView. Other methods reach views only through safe calls on it.
     */
    var binding: FragmentRequestHomeVisitBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestHomeVisitBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one used in newInstance. A missing argument throws here because
        // of the !! operator.
        subscriptionDetail = arguments?.getParcelable("subscriptions_details")!!
        // This country supplies the flag, the state list and the country code used for phone
        // validation.
        selectedCountry = subscriptionDetail.country

        binding?.run {
            cbvRequestHomeVisit.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(requireContext()),
                        width = 42,
                        height = 41,
                        frPositionX = 0.0f,
                        frPositionY = 0.8f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    ),
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_recently_watched_topics_big.toDrawableUri(requireContext()),
                        width = 182,
                        height = 140,
                        frPositionX = 0.0f,
                        frPositionY = 0.9f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    )
                )
            )

            // A back click is ignored while the progress bar is visible, so the screen stays put
            // during a running request chain.
            ctbRequestHomeVisit.setUp(headingText = getString(R.string.request_agent_visit_pay_cash),
                onBackButtonClickListener = {
                    clearCurrentFocus()
                    if (gpbProgressBar.visibility != View.VISIBLE) {
                        activity?.onBackPressed()
                    }
                })
            ctbRequestHomeVisit.setMargin(
                topMargin = requireActivity().getStatusBarHeight()
            )
            // The scroll view starts below both the status bar and the toolbar, while the toolbar
            // itself sits just below the status bar.
            nsvRequestHomeVisit.setMargin(
                topMargin = requireActivity().getStatusBarHeight() +
                        getToolBarHeight(requireActivity())
            )
            nsvRequestHomeVisit.linkToolbar(toolbar = ctbRequestHomeVisit)


            // The country's states are copied into a new list so a sentinel "OTHERS" entry can be
            // appended without adding to the country's own list. The sentinel has id -100 and an
            // empty city list.
            val states = ArrayList<State>()
            // This throws if there is no country or its states are null.
            states.addAll(selectedCountry?.states!!)
            states.add(
                State(
                    id = -100,
                    name = "OTHERS",
                    country_id = -100,
                    cities = ArrayList()
                )
            )

            tvCountryName.text = selectedCountry?.name
            evCountryFlag.text = selectedCountry?.flag_unicode

            cpsStateRegionProvince.apply {
                setSelectedListened(object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The as? cast yields null for an item that is not a State, which keeps
                        // the button disabled.
                        selectedState = parent?.getItemAtPosition(position) as? State
                        // Choosing the sentinel shows a message and clears the city. The city
                        // spinner then receives the sentinel's empty list, so enableRequestVisit
                        // finds no city.
                        if (selectedState?.id == -100L) {
                            showSnackbar(getString(R.string.others_state_rhv_msg))
                            selectedCity = null
                        }
                        enableRequestVisit()
                        // The state name is stored on subscriptionDetail here, before
                        // createSubscription serializes it.
                        subscriptionDetail.stateName = selectedState?.name
                        setCityList()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                })
                setSpinner(states)
            }

            btnRequestVisit.setClickListener {
                updateLearner()
            }
            tvCancel.setClickListener {
                activity?.finish()
            }
            rhvPhoneNumber.setTextWatcher(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    // The text is validated against the selected country's code, or an empty code
                    // when there is no country. The result is kept for enableRequestVisit.
                    isValidPhoneNumber =
                        editable.isValidPhoneNumber(
                            phoneNumberUtil,
                            selectedCountry?.country_code ?: ""
                        )
                    if (isValidPhoneNumber) {
                        rhvPhoneNumber.setTagError(false)
                    } else {
                        rhvPhoneNumber.setTagError(true)
                    }
                    enableRequestVisit()
                }
            })

            // The street-address watcher only re-evaluates the button, because a non-empty address
            // is one of its conditions.
            rhvStreetAddress.setTextWatcher(emptyTextWatcher)

        }
    }

    /**
     * Property initializers run when the fragment is constructed, so this watcher already exists
     * when onViewCreated attaches it, even though it is declared below that method.
     */
    private val emptyTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            enableRequestVisit()
        }

    }

    /**
     * Called on every state pick. It attaches a city listener and loads the chosen state's cities,
     * which may be null or, for the sentinel, an empty list.
     */
    private fun setCityList() {
        val citySelectionHandler = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The city pick also writes the city name into subscriptionDetail for the
                // subscription payload.
                selectedCity = parent?.getItemAtPosition(position) as? City
                subscriptionDetail.cityName = selectedCity?.name
                enableRequestVisit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding?.cpsCityRegionProvince?.setSelectedListened(citySelectionHandler)

        //cities
        val cities = selectedState?.cities
        binding?.cpsCityRegionProvince?.setSpinner(cities)
    }

    /**
     * Reports true only while the progress bar is visible, so back is reported as consumed during
     * a request chain.
     */
    override fun onBackPressed(): Boolean {
        return binding?.gpbProgressBar?.visibility == View.VISIBLE
    }

    /**
     * Skips the learner update when both the country id and the grade match the stored learner,
     * and goes straight to createSubscription. Otherwise the stored current grade is cleared if
     * the grade group changed. The learner is then updated, using the learner's own country when
     * the subscription has none, and createSubscription follows on success.
     */
    private fun updateLearner() {
        showProgressBar()
        val learner = spHelper.user!!
        if (learner.countryNotChanged(subscriptionDetail.country?.id) &&
            learner.gradeNotChanged(subscriptionDetail.gradeId)
        )
            createSubscription()
        else {
            // Grade group has changed?
            if (learner.gradeGroupChanged(subscriptionDetail.gradeGroupId)) {
                spHelper.clearCurrentGrade()
            }

            repo.updateLearner(
                getUUID(spHelper),
                getLanguage(),
                getAppToken(),
                getBuildNumberForApi(),
                authToken = spHelper.authToken,
                id = spHelper.user!!.id,
                gradeId = subscriptionDetail.gradeId,
                country = subscriptionDetail.country?.id ?: learner.country.id,
                onSuccess = { _, _ -> createSubscription() },
                onFailure = {
                    hideProgressBar()
                    if (handleNoInternetError())
                        showErrorSnackbar(it)
                },
            )
        }
    }

    /**
     * The subscription JSON is built from subscriptionDetail with the learner's id. On success the
     * response's subscription id is stored, with a force-unwrap of the response, before
     * requestHomeVisit reads it.
     */
    private fun createSubscription() {
        showProgressBar()
        val learner = spHelper.user!!
        val json = subscriptionDetail.getJsonObject(learner.id)
        repo.createSubscription(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            subscription = json,
            onSuccess = {
                subscriptionDetail.subscriptionId = it!!.subscription.id
                requestHomeVisit(learner)
            },
            onFailure = {
                hideProgressBar()
                if (handleNoInternetError())
                    showErrorSnackbar(it)
            }
        )
    }

    /**
     * Last step of the chain. Optional fields fall back to empty strings, and the phone text is
     * passed through getValidPhoneNumber with the same country code used for validation. Either
     * outcome hides the progress bar before opening a status screen.
     */
    private fun requestHomeVisit(learner: Learner) {
        repo.requestHomeVisit(
            authToken = spHelper.authToken,
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            appToken = getAppToken(),
            subscription_id = subscriptionDetail.subscriptionId,
            learner_id = learner.id,
            address_line_1 = binding?.rhvStreetAddress?.text ?: "",
            address_line_2 = binding?.rhvFlatAppartment?.text ?: "",
            landmark = binding?.rhvLandmark?.text ?: "",
            city_id = selectedCity!!.id,
            state_id = selectedState!!.id,
            country_id = subscriptionDetail.country!!.id,
            zipCode = binding?.rhvPostalZipCode?.text ?: "",
            phone = binding?.rhvPhoneNumber?.text.getValidPhoneNumber(
                phoneNumberUtil,
                selectedCountry?.country_code ?: ""
            ),
            fullName = learner.firstname,
            onSuccess = {
                hideProgressBar()
                success()
            },
            onFailure = {
                hideProgressBar()
                fail()
            }
        )

    }

    /**
     * Shows the failure status screen, built with isStatus false and a failure message.
     */
    private fun fail() {
        val title = getString(R.string.request_agent_visit_pay_cash)
        val heading = getString(R.string.something_went_wrong)
        val msg = getString(R.string.home_visit_failure_msg)

        val fragment = StatusFragment.newInstance(
            statusTitle = title,
            isStatus = false,
            heading = heading,
            statusMessage = msg
        )

        addFragment(fragment, true)
    }

    /**
     * Shows the success status screen. It differs from fail only in isStatus true and the
     * thank-you heading and message.
     */
    fun success() {
        val title = getString(R.string.request_agent_visit_pay_cash)
        val heading = getString(R.string.thank_you)
        val msg = getString(R.string.home_visit_success_msg)

        val fragment = StatusFragment.newInstance(
            statusTitle = title,
            isStatus = true,
            heading = heading,
            statusMessage = msg
        )

        addFragment(fragment, true)
    }

    companion object {
        /**
         * Stores the detail under the same key that onViewCreated reads back.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail): RequestHomeVisitFragment {
            val fragment = RequestHomeVisitFragment()
            val bundle = Bundle()
            bundle.putParcelable("subscriptions_details", subscriptionDetail)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Disables the toolbar back button and starts the progress bar. Because the bar is then
     * visible, both back paths are blocked until hideProgressBar runs.
     */
    private fun showProgressBar() {
        binding?.ctbRequestHomeVisit?.binding?.ibBackButton?.isEnabled = false
        binding?.gpbProgressBar?.start()
    }

    private fun hideProgressBar() {
        binding?.ctbRequestHomeVisit?.binding?.ibBackButton?.isEnabled = true
        binding?.gpbProgressBar?.stop()
    }

    /**
     * Example: a valid phone number, a street address of "12 Main St", a chosen state and a chosen
     * city enable the button. Clearing the address or picking "OTHERS" disables it again.
     */
    private fun enableRequestVisit() {
        binding?.btnRequestVisit?.run {
            isEnabled = isValidPhoneNumber
                    && !binding?.rhvStreetAddress?.text.isNullOrEmpty()
                    && selectedCity != null
                    && selectedState != null
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
