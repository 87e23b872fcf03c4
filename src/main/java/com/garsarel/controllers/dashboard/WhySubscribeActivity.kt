/*
 * Runs a subscription screen. It loads plans, the learner's shipping addresses, grade group and
 * enabled countries in a chain of nested repository callbacks, then lets the learner pick a
 * country and grade group before Continue. Each country choice goes through setCountry. setCountry
 * stores the country and its newest address in the shared subscriptionDetail, reloads grade groups
 * through getAndPopulateGrades, and shows the tablet add-on only where devices ship. At Continue,
 * hasTecnoTablet decides the next screen: a view intent for the tablet purchase page, or
 * PaymentActivity with the plans for the chosen country.
 */
package com.garsarel.controllers.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.DongleShippableCountries
import com.garsarel.data.api.response.Plan
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityWhySubscribeBinding
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toAddresses
import com.garsarel.util.extensions.toCountryDropDown
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toPlanList
import javax.inject.Inject
import kotlin.properties.Delegates
import org.jetbrains.anko.bundleOf
import timber.log.Timber

class WhySubscribeActivity : BaseFragmentActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Read from preferences on first access and kept for the activity's life. An empty value skips
     * the Coil load in onCreate and keeps the banner hidden in setCountry.
     */
    private val tabletPromotionalBanner by lazy {
        spHelper.tabletPromotionalBannerUrl
    }

    /**
     * Base URL of the tablet purchase page; Continue appends the premium flag and the selected
     * country's currency as query parameters.
     */
    private val buyLearningPlanWebViewUrl by lazy {
        spHelper.buyLearningPlanUrl
    }

    /**
     * Built on first access from the stored learner, so a null learner throws here. Country, grade
     * and grade group start from the profile and are overwritten by later lookups and selections
     * before the object goes to PaymentActivity.
     */
    internal val subscriptionDetail by lazy {
        SubscriptionDetail().apply {
            val learner = spHelper.user
            country = learner!!.country
            gradeId = learner.grade.id
            gradeGroupId = learner.grade_group_id
        }
    }

    /**
     * Replaced by the shipping-address response before any country is set, so setCountry can pick
     * an address for whichever country is chosen.
     */
    internal val addressList = mutableListOf<Address>()

    private lateinit var binding: ActivityWhySubscribeBinding

    /**
     * Stays true until the first grade-group response restores the learner's own grade group;
     * after that, each country change resets the grade fields instead.
     */
    private var isFirstTime = true

    /**
     * Display name of the chosen grade group; empty until the first grade-group response or a
     * popup pick sets it.
     */
    var selectedGradeGroup: String = ""

    @Inject
    lateinit var repo: Repo

    /**
     * Set in the getPlans success callback to the displayable, non-biennial plans; Continue
     * narrows it to the selected country.
     */
    private lateinit var plansList: List<Plan>

    private var testimonialPagerAdapter: TestimonialPagerAdapter? = null

    private var snackBar: Snackbar? = null

    // Tablet add-on selection; updates the checkbox look on every change
    private var hasTecnoTablet by Delegates.observable(false) { _, _, new ->
        if (new) {
            // The tint and checkmark follow every assignment, so setCountry setting the flag to
            // false also clears the visible selection.
            binding.ivSelect.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.path_color_physics))
            binding.checkPlan.isVisible = true
            binding.checkPlan.setImageResource(R.drawable.ic_plan_selected)
        } else {
            binding.ivSelect.backgroundTintList = null
            binding.checkPlan.isVisible = false
            binding.checkPlan.setImageBitmap(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhySubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appAnalytics.trackAdjust("5yhiyk")
        trackSubscriptionZoho()

        // Built once and anchored to the info icon. Tapping the icon shows it, and any touch on
        // the root view dismisses it.
        snackBar = Snackbar.make(
            binding.ivInfoIcon,
            getString(R.string.garsarel_tablet_info),
            Snackbar.LENGTH_LONG
        )
            .setAnchorView(binding.ivInfoIcon)
            .setBackgroundTint(ContextCompat.getColor(this,R.color.black_313848));
        binding.root.setOnTouchListener { _, motionEvent ->
            snackBar?.dismiss()
            // Returning true consumes the touch on the root view.
            true
        }

        // Two decorative images at fixed offsets in the unlock-all-content card; the scale type is
        // passed as the enum's ordinal.
        binding.cbvUnlockAllContent.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    drawable = R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(this),
                    x = 42,
                    y = 41,
                    alpha = 0.8f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                ),
                BackgroundComponent(
                    drawable = R.drawable.bg_recently_watched_topics_big.toDrawableUri(this),
                    x = 182,
                    y = 140,
                    alpha = 0.9f,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                )
            )
        )

        // With no testimonial URLs the pager and its indicator are hidden, but the adapter below
        // is still created with the empty list.
        val testimonialUrls = spHelper.testimonialUrls
        if (testimonialUrls.isEmpty()) {
            binding.testimonialPager.hideInstantly()
            binding.pageIndicatorView.hideInstantly()
        }

        // The banner image loads asynchronously into the promotion view; whether that view is
        // visible is decided later in setCountry.
        if (tabletPromotionalBanner.isNotEmpty()) {
            binding.ivTabletPromotion.let { view ->
                Coil.imageLoader(view.context).enqueue(
                    ImageRequest.Builder(view.context)
                        .data(tabletPromotionalBanner)
                        .target(view)
                        .build()
                )
            }
        }

        // This is the only place the add-on flag toggles. The checkmark and the payment-mode label
        // forward their taps here through performClick, so all three stay in step.
        binding.ivSelect.setOnClickListener {
            hasTecnoTablet = !hasTecnoTablet
        }

        binding.checkPlan.setOnClickListener {
            binding.ivSelect.performClick()
        }

        binding.tvPaymentMode.setOnClickListener {
            binding.ivSelect.performClick()
        }

        binding.ivInfoIcon.setOnClickListener {
            snackBar?.show()
        }

        testimonialPagerAdapter = TestimonialPagerAdapter(supportFragmentManager, testimonialUrls)
        binding.testimonialPager.adapter = testimonialPagerAdapter

        // Each request starts only after the previous one succeeds: plans, shipping addresses, the
        // learner's grade group id, then the splash config with countries. A failure at any step
        // stops the progress bar and shows the error.
        showProgressBar()
        repo.getPlans(
            spHelper.authToken,
            getUUID(spHelper),
            getLanguage(),
            getBuildNumberForApi(),
            getAppToken(),
            {
                // Drops "biennial" whatever its flag and keeps the rest only when should_display
                // is true. Example: monthly (shown), biennial (shown) and annual (hidden) leave
                // only monthly.
                plansList = it!!.data.filter { plan ->
                    if (plan.code != "biennial") {
                        plan.should_display
                    } else {
                        false
                    }
                }
                binding.cpsCountry.show()
                spHelper.user?.let { learner ->
                    repo.getAddress(
                        learner.id,
                        "shipping_address",
                        { address ->
                            addressList.clear()
                            addressList.addAll(address.toAddresses())
                            // Looks up the grade group for the learner's grade and country and
                            // replaces the profile value, so getAndPopulateGrades can later find
                            // it in the country's grade-group list.
                            repo.getGradeGroupId(
                                subscriptionDetail.gradeId,
                                subscriptionDetail.country!!.id,
                                { gradeGroupId ->
                                    subscriptionDetail.gradeGroupId = gradeGroupId!!
                                    repo.getSplashConfig(
                                        true,
                                        true,
                                        false,
                                        {
                                            // Only enabled countries feed both the default
                                            // selection and the dropdown. A null countries list
                                            // leaves the country picker without a click action.
                                            it!!.countries?.let { countryList ->
                                                val countries =
                                                    countryList.filter { it.enabled }
                                                val countryDropDown = countries.toCountryDropDown()
                                                val deviceShippableCountries =
                                                    spHelper.deviceShippableCountries
                                                // This is null when the learner's country is missing
                                                // or disabled. setCountry is then skipped until a
                                                // country is picked.
                                                val country =
                                                    countries.firstOrNull { it.id == learner.country.id }
                                                country?.let { setCountry(it, deviceShippableCountries) }

                                                // The popup returns a dropdown item, whose id is
                                                // matched back to an enabled Country so setCountry
                                                // receives the full object.
                                                binding.cpsCountry.setClickListener {
                                                    PopUpWindow.showCountryPopUp(
                                                        context = this,
                                                        view = binding.cpsCountry,
                                                        data = countryDropDown,
                                                        onSelect = {
                                                            val selectedCountry =
                                                                countries.firstOrNull { country -> country.id == it.id }
                                                            setCountry(
                                                                selectedCountry,
                                                                deviceShippableCountries
                                                            )
                                                        }
                                                    )
                                                }
                                            }
                                            hideProgressBar()
                                        },
                                        {
                                            hideProgressBar()
                                            showErrorSnackbar(it)
                                        }
                                    )
                                },
                                {
                                    hideProgressBar()
                                    showErrorSnackbar(it)
                                })
                        },
                        {
                            hideProgressBar()
                            showErrorSnackbar(it)
                        }
                    )
                } ?: run {
                    hideProgressBar()
                    showErrorSnackbar("User not found")
                }
            },
            {
                // Stopping the bar directly here has the same effect as hideProgressBar.
                binding.gpbProgressBar.stop()
                showErrorSnackbar(it)
            })

        binding.btnContinue.setClickListener {
            // The button is enabled only inside getAndPopulateGrades, which runs only after
            // setCountry has stored a country.
            val country = subscriptionDetail.country!!
            // Example: with plans for countries 1 and 2 and country 2 selected, only country 2's
            // plans are converted and passed on.
            val planList =
                plansList.filter { it.country_id == subscriptionDetail.country?.id }.toPlanList(country.id)
            hideProgressBar()
            appAnalytics.logEventAll(
                key = "ul_subscription_grade_stage",
                attributes = bundleOf(
                    "tablet_add_on" to hasTecnoTablet,
                    "checkout_select_grade" to subscriptionDetail.gradeDisplayName,
                    "subscription_grade" to subscriptionDetail.gradeDisplayName
                )
            )
            appAnalytics.trackWebEngage(
                eventName = "Unlock_Premium",
                params = hashMapOf(
                    "Country" to country.name,
                    "Class" to subscriptionDetail.gradeId,
                )
            )

            // A missing handler for either intent, or a security refusal, is logged and shown as a
            // snackbar instead of ending the activity.
            try {
                if (hasTecnoTablet) {
                    // With the add-on selected, the purchase page opens through a view intent
                    // instead of PaymentActivity, carrying the stored premium flag as text.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse(buyLearningPlanWebViewUrl)
                                .buildUpon()
                                .appendQueryParameter(
                                    "is_premium_user",
                                    spHelper.isSubscriptionPremium.toString()
                                )
                                .appendQueryParameter(
                                    "currency",
                                    subscriptionDetail.country?.currency
                                )
                                .build()
                    }
                    startActivity(intent)
                } else {
                    startActivity(
                        PaymentActivity.getIntent(
                            this,
                            subscriptionDetail,
                            planList
                        )
                    )
                }
            } catch (e: SecurityException) {
                Timber.e(e, "Error starting payment activity")
                showErrorSnackbar(e.localizedMessage ?: "Error starting payment activity")
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "Error starting payment activity")
                showErrorSnackbar(e.localizedMessage ?: "Error starting payment activity")
            }
        }
    }

    /**
     * Reads the "SUB" entry of the stored app events and schedules it as background work, passing
     * an empty payload when the key is absent.
     */
    private fun trackSubscriptionZoho() {
        val zohoEventPayload =
            spHelper.appEvents["SUB"] ?: ""
        WorkUtils.scheduleZohoEvent(this, zohoEventPayload)
    }

    /**
     * Runs on every country change. The first call keeps the learner's own grade selection. Later
     * calls clear grade, grade group and display name and disable Continue until a new grade group
     * is picked.
     */
    private fun getAndPopulateGrades(country: Country) {
        // Captured before the request because the success callback flips isFirstTime.
        val tempFirstTime = isFirstTime
        if (!tempFirstTime) {
            binding.tvGradeName.text =
                this.resources.getString(R.string.select_grade)
            subscriptionDetail.apply {
                gradeId = -1
                gradeDisplayName = null
                gradeGroupId = -1
                gradesToShow = null
            }
            binding.btnContinue.isEnabled = false
        }
        binding.cpsGrade.show()
        showProgressBar()
        repo.getCountryGradeGroups(
            countryId = country.id,
            onSuccess = { data ->
                val reversedData = data.reversed()
                if (isFirstTime) {
                    // On the first response the learner's grade group id must appear in the list,
                    // or the non-null assertion throws.
                    val selectedGradeGroup =
                        data.firstOrNull {
                            it.id == subscriptionDetail.gradeGroupId
                        }!!
                    this@WhySubscribeActivity.selectedGradeGroup =
                        selectedGradeGroup.display_name!!
                    subscriptionDetail.apply {
                        gradeGroupId = selectedGradeGroup.id
                        gradeDisplayName = selectedGradeGroup.display_name
                    }
                    binding.tvGradeName.text = selectedGradeGroup.display_name
                    binding.btnContinue.isEnabled = true
                    // Flips to false, so this block runs once; later country changes take the
                    // reset path instead.
                    isFirstTime = !isFirstTime
                }
                binding.cpsGrade.setClickListener {
                    // Choosing a group fetches its grades, and the first grade returned becomes
                    // gradeId, so the response must hold at least one grade.
                    PopUpWindow.showGradeGroupsPopup(
                        context = this,
                        view = binding.cpsGrade,
                        data = reversedData,
                        onSelect = { gradeGroup ->
                            repo.getGradeByGradeGroup(
                                gradeGroup.id,
                                {
                                    selectedGradeGroup = gradeGroup.display_name!!
                                    subscriptionDetail.apply {
                                        gradeId = it.first().id
                                        gradeGroupId = gradeGroup.id
                                        gradeDisplayName =
                                            gradeGroup.display_name
                                    }
                                    binding.tvGradeName.text =
                                        gradeGroup.display_name
                                    binding.btnContinue.isEnabled = true
                                }, { showErrorSnackbar(it) })
                        })
                }
                hideProgressBar()
            },
            onFailure = {
                hideProgressBar()
                showErrorSnackbar(it)
            }
        )
    }

    private fun showProgressBar() {
        binding.gpbProgressBar.start()
    }

    internal fun hideProgressBar() {
        binding.gpbProgressBar.stop()
    }

    /**
     * Stores the chosen country and its newest shipping address in subscriptionDetail. It then
     * reloads grade groups and shows or hides the tablet add-on for that country.
     */
    internal fun setCountry(
        country: Country?,
        deviceShippableCountries: List<DongleShippableCountries>?,
    ) {
        subscriptionDetail.apply {
            this.country = country
            // Most recently created address for the chosen country
            this.address =
                addressList.filter { it.country_id == country?.id }
                    .maxByOrNull { it.created_at }
        }
        binding.tvCountryName.text = country?.name
        // From here on the country must be non-null; the default-selection caller passes only a
        // country it found in the enabled list.
        getAndPopulateGrades(country!!)
        // Shippability is matched by country code, not id. A null shippable list yields null,
        // which counts as not shippable. Example: learner in "KE" and a list of "KE" and "NG"
        // shows the add-on.
        val isDeviceShippableForCountry =
            deviceShippableCountries?.any { it.country_code == country.country_code }
        if (isDeviceShippableForCountry == true) {
            binding.clAddDevice.visibility = View.VISIBLE
            binding.ivTabletPromotion.visibility =
                if (tabletPromotionalBanner.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.clAddDevice.visibility = View.GONE
            binding.ivTabletPromotion.visibility = View.GONE
            // Hiding the add-on also clears any earlier selection, so Continue cannot open the
            // tablet page for a country where devices are not shipped.
            hasTecnoTablet = false
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun resetAllTexts() {
    }

    /**
     * Returns null to the base class; this activity calls the injected repo directly.
     */
    override fun getRepoInterface(): Repo? {
        return null
    }
}
