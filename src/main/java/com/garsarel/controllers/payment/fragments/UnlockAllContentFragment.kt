/*
 * Runs the screen where a learner picks a country and a grade before subscription plans are shown,
 * and keeps the choices in the SubscriptionDetail passed in its arguments. On view creation it
 * chains three loads: plans, then the user's shipping addresses, then the config with the enabled
 * countries, with the progress bar up until the last one ends. Picking a country through
 * setCountry fills the country and the latest matching address, then getAndPopulateGrades loads
 * that country's grades and fills the grade fields. Each grade choice rebuilds the instruction
 * list through the selectedGrade observer. The continue button narrows the loaded plans to the
 * chosen country and opens GetGarsaRelFragment with them.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.customViews.GlobalProgressBar
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.controllers.payment.adapters.InstructionAdapter
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Plan
import com.garsarel.data.db.Instruction
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.RecyclerInsetsDecoration
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getIsJS
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toAddresses
import com.garsarel.util.extensions.toCountryDropDown
import com.garsarel.util.extensions.toDonglePlanList
import com.garsarel.util.extensions.toPlanList
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The same SubscriptionDetail object from the arguments is changed in place as the user picks a
 * country and grade, and that object is what gets handed on to the next screen.
 */
class UnlockAllContentFragment : BaseFragment() {

    /**
     * Read lazily on first use, so the arguments must already hold the "subscriptions_details"
     * entry that newInstance puts there; without it the non-null assertion throws.
     */
    private val subscriptionDetail by lazy {
        requireArguments().getParcelable<SubscriptionDetail>("subscriptions_details")!!
    }

    companion object {
        /**
         * Keeps the key in step with the one read by subscriptionDetail; the two strings must
         * match.
         */
        fun newInstance(subscriptionsDetail: SubscriptionDetail) = UnlockAllContentFragment().apply {
            arguments = bundleOf("subscriptions_details" to subscriptionsDetail)
        }
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    private lateinit var plansList: List<Plan>
    private val addressList = mutableListOf<Address>()
    private var isFirstTime = true
    /**
     * Each assignment, even to the same value, swaps the instruction list's adapter for a fresh
     * one, so the JS or SS instruction texts follow the picked grade. The view must exist when it
     * is assigned, since requireView throws otherwise.
     */
    private var selectedGrade: String by Delegates.observable("") { _, _, _ ->
        requireView().findViewById<RecyclerView>(R.id.rv_instructions)
            .swapAdapter(instructionAdapter, false)
    }
    /**
     * A getter, not a stored value: every read builds a new InstructionAdapter from
     * getInstructions, using selectedGrade at that moment.
     */
    private val instructionAdapter get() = InstructionAdapter(getInstructions())

    override fun onBackPressed(): Boolean {
        // Returns true only while the progress bar is visible; with no view, or the bar hidden,
        // the result is false.
        return view?.findViewById<GlobalProgressBar>(R.id.gpb_progress_bar)?.visibility == View.VISIBLE
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_unlock_all_content, container, false)

    override fun resetAllTexts() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appAnalytics.trackAdjust("5yhiyk")
        // The "SUB" event values are handed to a scheduled work job, as laid out in
        // trackSubscriptionZoho.
        trackSubscriptionZoho()

        view.findViewById<CustomBackgroundView>(R.id.cbv_unlock_all_content)
            .addBackgroundComponents(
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
                    )
                )
            )

        /* Toolbar setup */
        view.findViewById<CustomToolbar>(R.id.ctb_unlock_all_content).setUp(
            getString(R.string.unlock_all_lessons),
            onBackButtonClickListener = {
                activity?.onBackPressed()
            }
        )
        // The toolbar sits below the status bar, and the scroll view below both, so the content
        // starts under the toolbar; with a 24 px status bar and a 56 px toolbar the scroll view's
        // top margin is 80 px.
        view.findViewById<CustomToolbar>(R.id.ctb_unlock_all_content).setMargin(
            topMargin = requireActivity().getStatusBarHeight()
        )

        view.findViewById<ScrollView>(R.id.nsv_unlock_all_content).setMargin(
            topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight()
        )
        /* Toolbar setup */

        setupRecyclerView()

        // The bar stays up through all three chained loads and is hidden either by the last
        // success callback or by onFailure.
        showProgressBar()
        // A failed load of the plans, the addresses or the config ends the wait with its message.
        val onFailure: (String) -> Unit = {
            hideProgressBar()
            showErrorSnackbar(it)
        }
        // Each later load starts only inside the success callback of the one before, so the
        // addresses are always in addressList before a country is set and its address is chosen.
        repo.getPlans(
            spHelper.getAuthToken(),
            spHelper.getUUID(),
            getLanguage(),
            getBuildNumberForApi(),
            getAppToken(),
            { plansResponse ->
                plansList = plansResponse!!.data
                // The country picker is shown once plans exist, though it only gets a click
                // listener after the config arrives.
                view.findViewById<ConstraintLayout>(R.id.cps_country)?.show()
                // The user's own country is used below to preselect a country.
                val user = spHelper.getUser()!!
                repo.getAddress(
                    learnerId = user.id,
                    "shipping_address",
                    { tables ->
                        addressList.clear()
                        // Cleared first so a repeated load does not leave duplicate addresses that
                        // setCountry would choose among.
                        addressList.addAll(tables.toAddresses())

                        repo.getSplashConfig(
                            shouldHaveStates = true,
                            shouldHaveGrades = true,
                            shouldHaveGradeGroups = false,
                            { config ->
                                val countries = config?.countries?.filter(Country::enabled)
                                // With no config or no country list the picker keeps no click
                                // listener, but the progress bar is still hidden below.
                                if (countries != null) {
                                    val countriesDropDown = countries.toCountryDropDown()

                                    // Preselects the user's own country if it is among the enabled
                                    // ones. Otherwise nothing is preselected.
                                    val countryToSelect =
                                        countries.firstOrNull { it.id == user.country.id }
                                    countryToSelect?.let { setCountry(it) }

                                    view.findViewById<ConstraintLayout>(R.id.cps_country)
                                        .setClickListener {
                                            // The pop-up shows the drop-down form of the enabled
                                            // countries; the picked item is mapped back to the
                                            // full Country by id before setCountry runs.
                                            PopUpWindow.showCountryPopUp(
                                                activity?.applicationContext,
                                                view.findViewById(R.id.cps_country),
                                                countriesDropDown,
                                                isZoom = true,
                                                onSelect = { c ->
                                                    setCountry(countries.find { it.id == c.id })
                                                }
                                            )
                                        }
                                }

                                // Hides the bar even when setCountry above has just started the
                                // grades load, which starts the bar again and stops it in its own
                                // callbacks.
                                hideProgressBar()
                            },
                            onFailure)
                    },
                    onFailure)
            },
            onFailure)

        view.findViewById<CustomFontButton>(R.id.btn_continue).setClickListener {
            // Every tap makes a fresh request for the shippable countries; a failure only shows
            // the error snackbar.
            repo.getShippableCountry(
                { shippableCountries ->
                    val selectedCountry = subscriptionDetail.country!!

                    // A shippable entry counts only when both its country id and its country code
                    // match the chosen country.
                    val validShippableCountries = shippableCountries.filter { shippableCountry ->
                        shippableCountry.country_id == selectedCountry.id &&
                                shippableCountry.country_code == selectedCountry.country_code
                    }

                    // Keeps only the plans whose country_id is the chosen country's id; with no
                    // chosen country the list is empty.
                    val plansToShow = plansList.filter { subscriptionPlan ->
                        subscriptionDetail.country?.let {
                            subscriptionPlan.country_id == it.id
                        } ?: false
                    }.let {
                        if (validShippableCountries.isEmpty()) {
                            it.toPlanList(selectedCountry.id)
                        } else {
                            it.toDonglePlanList(validShippableCountries, selectedCountry.id)
                        }
                    }

                    hideProgressBar()
                    // The next screen gets the same SubscriptionDetail object with the country,
                    // address and grade picked here.
                    addFragment(
                        GetGarsaRelFragment.newInstance(subscriptionDetail, plansToShow),
                        addToBackStack = true
                    )
                },
                { showErrorSnackbar(it) }
            )
        }
    }

    private fun trackSubscriptionZoho() {
        val appEvents = spHelper.getAppEvents()
        // An absent "SUB" entry is passed on as an empty string.
        val appEventValues = appEvents["SUB"] ?: ""
        WorkUtils.scheduleZohoEvent(requireContext(), appEventValues)
    }

    private fun setupRecyclerView() {
        with(requireView().findViewById<RecyclerView>(R.id.rv_instructions)) {
            adapter = instructionAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Adds the spacing decoration only when none is present, so the list never carries two
            // of them.
            if (itemDecorationCount == 0) {
                // Integer division by 32 of the inset dimension in pixels; a 64 px dimension gives
                // 2 px, and anything under 32 px gives 0.
                val spaceSize =
                    (resources.getDimension(R.dimen.renew_horizontal_inset).toInt() / 32)
                addItemDecoration(
                    RecyclerInsetsDecoration(
                        horizontal = spaceSize,
                        top = spaceSize,
                        setFirstPositionExtra = true
                    )
                )
            }
        }
    }

    private fun getAndPopulateGrades(selectedCountry: Country) {
        // Until the first grades load succeeds, the grade already held in subscriptionDetail is
        // kept. Afterwards a country change clears the grade fields, resets the label and disables
        // continue until a new grade is picked.
        if (!isFirstTime) {
            requireView().findViewById<CustomFontTextView>(R.id.tv_grade_name).text =
                resources.getString(R.string.select_grade)

            subscriptionDetail.apply {
                // Grade and group ids use -1 for no choice, and the display and group texts go
                // back to null.
                gradeId = -1
                gradeDisplayName = null
                gradeGroupId = -1
                gradesToShow = null
            }
            requireView().findViewById<CustomFontButton>(R.id.btn_continue).isEnabled = false
        }

        // The grade picker is shown before the grades arrive; its click listener is set only in
        // the success callback.
        requireView().findViewById<ConstraintLayout>(R.id.cps_grade)?.show()

        showProgressBar()

        repo.getCountryGrades(
            selectedCountry.id,
            { countryGrades ->
                if (isFirstTime) {
                    // On the first load the grade must already be in subscriptionDetail and be one
                    // of this country's grades; if no grade matches, the non-null assertion
                    // throws.
                    val grade = countryGrades.firstOrNull {
                        it.id == subscriptionDetail.gradeId
                    }!!

                    // Setting this swaps the instruction list to the one for the preset grade.
                    selectedGrade = grade.display_name!!

                    // Select Grade
                    requireView().findViewById<CustomFontTextView>(R.id.tv_grade_name).text =
                        grade.display_name

                    // Select Grade Group
                    subscriptionDetail.gradesToShow =
                        countryGrades.filter { it.grade_group_id == grade.grade_group_id }
                            .map { it.display_name }.joinToString(" + ", "", "")

                    requireView().findViewById<CustomFontButton>(R.id.btn_continue).isEnabled = true
                    // Turns the flag from true to false, so only one successful load per fragment
                    // takes the preset path; a failed load leaves it true.
                    isFirstTime = !isFirstTime
                }

                // Replaces any earlier listener, so the pop-up always lists the grades of the
                // latest country loaded.
                requireView().findViewById<ConstraintLayout>(R.id.cps_grade).setClickListener {
                    PopUpWindow.showGradesPopup(
                        requireContext(),
                        requireView().findViewById(R.id.cps_grade),
                        countryGrades,
                        onSelect = {
                            selectedGrade = it.display_name!!

                            // Select Grade
                            subscriptionDetail.gradeDisplayName = it.display_name
                            subscriptionDetail.gradeId = it.id
                            subscriptionDetail.gradeGroupId = it.grade_group_id

                            // Select Grade Group
                            subscriptionDetail.gradesToShow =
                                countryGrades.filter { it1 -> it1.grade_group_id == it.grade_group_id }
                                    .map { it1 -> it1.display_name }.joinToString(" + ", "", "")

                            requireView().findViewById<CustomFontTextView>(R.id.tv_grade_name).text =
                                it.display_name

                            requireView().findViewById<CustomFontButton>(R.id.btn_continue).isEnabled = true
                        }
                    )
                }

                hideProgressBar()
            }, {
                // A failed grades load only hides the bar; no error is shown and the continue
                // button keeps its state.
                hideProgressBar()
            }
        )

    }

    private fun showProgressBar() {
        // The back button is disabled while loading, and onBackPressed reports true for as long as
        // the bar is visible.
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = false
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).start()
    }

    private fun hideProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = true
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).stop()
    }

    private fun setCountry(selectedCountry: Country?) {
        subscriptionDetail.country = selectedCountry
        // Among the addresses in the chosen country, the one with the largest created_at is kept;
        // with none, the address becomes null.
        subscriptionDetail.address = addressList.filter {
            it.country_id == selectedCountry?.id
        }.maxByOrNull { it.created_at }

        requireView().findViewById<CustomFontTextView>(R.id.tv_country_name).text =
            selectedCountry?.name
        // Every country change reloads grades, which on any call after the first successful grades
        // load also clears the grade picked before.
        getAndPopulateGrades(selectedCountry!!)
    }

    private fun getInstructions(): List<Instruction> {
        // The JS strings are used when getIsJS holds for the grade name, otherwise the SS strings;
        // both lists hold three rows with the same icon.
        val instructions = if (selectedGrade.getIsJS()) {
            val subscriptionInstructionsOne = getString(R.string.instruction_subscription_js_one)
            val subscriptionInstructionsTwo = getString(R.string.instruction_subscription_js_two)
            val subscriptionInstructionsThree = getString(R.string.instruction_subscription_js_three)
            listOf(
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsOne
                ),
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsTwo
                ),
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsThree
                )
            )
        } else {
            val subscriptionInstructionsOne = getString(R.string.instruction_subscription_ss_one)
            val subscriptionInstructionsTwo = getString(R.string.instruction_subscription_ss_two)
            val subscriptionInstructionsThree = getString(R.string.instruction_subscription_ss_three)
            listOf(
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsOne
                ),
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsTwo
                ),
                Instruction(
                    R.drawable.ic_subscription_right,
                    subscriptionInstructionsThree
                )
            )
        }
        return instructions
    }
}
