/*
 * Runs the sign-up screen. On create it reads whether this is the first user, places the
 * background art, then asks the view model for the splash config. Loading, success and error
 * states drive the spinner; success stores the config and adds the user-info fragment unless the
 * container already holds one. That fragment calls back learnerCreated, which signs the learner
 * into WebEngage, fires analytics, stores the country status, then posts the advertising id off
 * the main thread and opens the dashboard as a new task.
 */
package com.garsarel.controllers.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Learner
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityRegistrationBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.adjustAdid
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getReadableName
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toParamFormat
import com.garsarel.util.extensions.toTimeFormat
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import timber.log.Timber
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationActivity : BaseActivity(), AddUserInfoFragment.OnLearnerCreatedListener {

    var binding: ActivityRegistrationBinding? = null

    private val viewModel: RegistrationViewModel by viewModels { viewModelFactory }


    /**
     * Assigned only in the SUCCESS branch of the config observer, and addUserInfoFragment reads
     * it, so nothing may touch that fragment before the config arrives.
     */
    private lateinit var config: Config

    private lateinit var currentFragment: BaseFragment

    private var isFirstUserCreation: Boolean = false

    @Inject
    lateinit var spHelper: SPHelper

    override var showBlockDialog =false

    /**
     * Read lazily from the launching intent, so it is null when the extra was absent or was put as
     * null.
     */
    private val countryDialingCode: String? by lazy {
        this@RegistrationActivity.intent.extras?.getString(EXTRA_BUSINESS_COUNTRY_CODE, null)
    }

    /**
     * Built on first access, which happens in the SUCCESS branch right after config is set. A null
     * or empty country list gives the fragment an empty list.
     */
    private val addUserInfoFragment: AddUserInfoFragment by lazy {
        val countries : ArrayList<Country> = ArrayList()
        config.countries?.let {
            if (it.isNotEmpty()) countries.addAll(it)
        }
        AddUserInfoFragment.newInstance(countries, countryDialingCode)
    }

    companion object {
        const val EXTRA_IS_FIRST_USER_CREATION = "isFirstUserCreation"
        const val EXTRA_BUSINESS_COUNTRY_CODE = "business_country_code"

        /**
         * Shared across instances for the whole process: null until a learner is created here,
         * then true.
         */
        var doesOneUserExists: Boolean? = null

        /**
         * The country code is always put as an extra, even when null; countryDialingCode then
         * reads null.
         */
        fun getIntent(
            context: Context,
            isFirstUserCreation: Boolean,
            businessCountryCode: String? = null
        ): Intent {
            return Intent(context, RegistrationActivity::class.java).apply {
                putExtra(EXTRA_IS_FIRST_USER_CREATION, isFirstUserCreation)
                putExtra(EXTRA_BUSINESS_COUNTRY_CODE, businessCountryCode)
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the spinner shows; otherwise the back stack is cleared and login
        // opens.
        if (binding?.gpbProgressBar?.visibility != View.VISIBLE) {
            clearBackStackAndStartActivity(LoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Extras must exist or this throws, so start the screen through getIntent. A missing
        // boolean reads as false.
        isFirstUserCreation = intent.extras!!.getBoolean(EXTRA_IS_FIRST_USER_CREATION)

        setup()

        viewModel.splashConfigLiveData.observe(this) { response ->
            when (response?.state) {

                ResponseState.LOADING -> binding?.gpbProgressBar?.start()

                ResponseState.SUCCESS -> {
                    binding?.gpbProgressBar?.stop()
                    config = response.data!!
                    // Reusing the fragment already in the container keeps a recreated activity
                    // from adding a second copy; a new fragment is added only when the container
                    // holds no BaseFragment.
                    currentFragment = supportFragmentManager
                        .findFragmentById(R.id.fragment_container) as? BaseFragment
                        ?: addUserInfoFragment.also {
                        fragmentTransaction(
                            it,
                            FragmentTransactionType.ADD,
                            R.id.fragment_container,
                            true,
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }

                ResponseState.ERROR -> {
                    binding?.gpbProgressBar?.stop()
                    showErrorSnackbar(message = response.description)
                    // A failed config closes the screen once the snackbar is shown.
                    finish()
                }
                else -> {}
            }
        }

        viewModel.progressLiveData.observe(this) {
            it?.let { updateProgressBar(it) }
        }

        // Runs on every onCreate, including recreation, so the config is fetched again each time.
        viewModel.getSplashConfig()
    }


    /**
     * Adds three rock drawables to the background view and sets the color of the progress line.
     */
    private fun setup() {
        binding?.let { binding ->

            binding.cbvRoot.addBackgroundComponents(listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_login_big_rock.toDrawableUri(this@RegistrationActivity),
                    width = 122, height = 99, frPositionX = 0f, frPositionY = 1f
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_login_small_rock_1.toDrawableUri(this@RegistrationActivity),
                    width = 45, height = 41, frPositionX = 0f, frPositionY = 0.75f
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_login_small_rock_2.toDrawableUri(this@RegistrationActivity),
                    width = 39, height = 36, frPositionX = .35f, frPositionY = 0.85f
                )
            ))

            binding.plProgress.setUp(R.color.orange_EA7052)
        }
    }

    /**
     * Looks up the Google advertising id and, only when one is found, sends it with the build
     * number and the Adjust id through the view model.
     */
    private suspend fun postAdvertisingId() {
        val adInfo: AdvertisingIdClient.Info? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            null
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        var adid: String? = null
        try {
            // When the lookup above failed, adInfo is null, the NullPointerException is caught,
            // adid stays null, and nothing is posted.
            adid = adInfo!!.id
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        Timber.d("Advertising ID: $adid")

        adid?.let {
            val buildNumber = ContextExtensionUtils.getBuildNumberForApi(this)

            // Update google ad id
            viewModel.updateGoogleAdId(buildNumber, it, adjustAdid() ?: "")
        }
    }

    private fun updateProgressBar(percent: Float) {
        binding?.plProgress?.setProgress(percent, 200, true)
    }

    /**
     * Public so the hosted fragments can show and hide the spinner around their own requests.
     */
    fun showProgressBar() {
        binding?.gpbProgressBar?.start()
    }

    fun hideProgressBar() {
        binding?.gpbProgressBar?.stop()
    }


    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }


    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun canShowUsbAttachDialog(): Boolean {
        return false
    }

    /**
     * This screen gives the base class no repository.
     */
    override fun getRepoInterface(): Repo? {
        return null
    }

    override fun resetAllTexts() {

    }

    /**
     * Called by AddUserInfoFragment after the server creates a learner. The order matters: the
     * WebEngage login and analytics come first, then local state, and navigation happens last
     * inside the coroutine.
     */
    override fun learnerCreated(learner: Learner) {
        val webEngageUser = WebEngage.get().user()
        webEngageUser.login(learner.id.toString())
        webEngageUser.setOptIn(Channel.PUSH, true)
        var eventAttribute: HashMap<String, Any> = hashMapOf("source" to "android")
        appAnalytics.trackWebEngage("Registered", eventAttribute)
        appAnalytics.trackAdjust("yfdm8y")
        eventAttribute = hashMapOf("subscription_status" to "Free")
        appAnalytics.trackWebEngage("Subscription", eventAttribute)

        hideProgressBar()
        doesOneUserExists = true
        // Both splashCountries and a country whose id matches the learner's must exist, or the !!
        // operators throw before navigation.
        val matchingCountry = viewModel.splashCountries!!.firstOrNull { it.id == learner.country.id }
        spHelper.registerUserCountryStatus(matchingCountry!!.enabled)
        // Scrolls the form back to the top.
        binding?.svRegistration?.smoothScrollTo(0, 0)

        /**
         * fire analytics event
         *
         * this event fired after registering a new account */
        val params = Bundle().apply {
            val currentDate = Date()
            putString("Date", currentDate.toParamFormat())
            putString("Time", currentDate.toTimeFormat())
        }
        // Account_Registration is sent only for the first user, while Profile_Registration is sent
        // for every learner made here.
        if (isFirstUserCreation) {
            appAnalytics.trackEvent("Account_Registration", params, false, true, null, null, false)
        }
        appAnalytics.trackEvent("Profile_Registration", params, false, true, null, null, false)

        // Update user properties.
        spHelper.apply {
            // Pushes the stored preferences to Firebase user properties after the country status
            // above was saved.
            updateFirebaseUserProperties(this)
        }
        appAnalytics.logEventAll("ul_account_registration", bundleOf(
            "learner_id" to learner.id.toString(),
            "country" to learner.country.toString(),
            "grade" to learner.grade.toString(),
            "screen_name" to getReadableName()))

        appAnalytics.logEventAll("ul_class", bundleOf(
            "learner_id" to learner.id.toString(),
            "country" to learner.country.toString(),
            "grade" to learner.grade.toString(),
            "screen_name" to getReadableName(),
            "grade" to learner.grade.display_name))

        // Post advertising ID in background thread
        lifecycleScope.launch(Dispatchers.IO) {
            postAdvertisingId()
            startActivity(
                Intent(
                    this@RegistrationActivity,
                    DashboardActivity::class.java
                ).also {
                    // Clearing the task means back from the dashboard cannot return to
                    // registration or login.
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )

            finish()
        }
    }
}
