/*
 * Lets the user enter a parent's full name, phone number, gender title and country, then submits
 * them through ParentInfoViewModel. The selected country lives in the country field: it is seeded
 * from the stored user, then replaced by the matching entry from the fetched list or by a popup
 * choice. Phone validation and the dialing code both depend on that field, so every change to it
 * re-runs updateButtonState. Two LiveData observers drive the UI: one wires the country dropdown
 * once the list loads, the other shows progress and then a success dialog or an error snackbar.
 */
package com.garsarel.controllers.profile.parentinfo

import com.garsarel.data.db.CountryDataForDropdown.Companion.toCountryDropDown
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityParentInfoBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getValidPhoneNumber
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject

class ParentInfoActivity : BaseActivity() {
    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    private val viewModel: ParentInfoViewModel by viewModels { viewModelFactory }
    /**
     * Null until a country is known; while null, phone checks use an empty region code, so only
     * numbers in international form can validate.
     */
    var country: CountryDataForDropdown? = null // Stores currently selected country
    private val genderTitles by lazy { spHelper.getGenderTitles() }
    /**
     * Sent as-is on save if the user never opens the gender popup.
     */
    var genderType = "Mr"

    private lateinit var binding: ActivityParentInfoBinding

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Seeded before the fetch so the countries observer can swap this stored copy for the list
        // entry with the same id.
        country = spHelper.getUser()?.country?.toCountryDropDown()

        // Observers are registered before the fetch is started.
        observeViewModel()

        // Fetch country list
        viewModel.fetchCountries()

        binding.dpGenderType.setOnClickListener {
            PopUpWindow.showSubjectsPopup(
                this,
                binding.dpGenderType,
                genderTitles,
                true,
                false
            ) { genderTypeSelected ->
                genderType = genderTypeSelected
                // Only the label changes; the chosen title is read from genderType when saving.
                setGenderTypeTv(genderType)
            }
        }

        // Add TextWatcher to phone number input field to track user typing
        binding.edPhoneNumber.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        // Add TextWatcher to parent name input field to track user typing
        binding.edParentFullName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        binding.cancel.setClickListener {
            finish()
        }

        // Submit parent info
        binding.btnSave.setOnClickListener {
            // These request values are gathered at click time, so a token refreshed while the
            // screen is open is still picked up.
            val uuid = ContextExtensionUtils.getUUID(spHelper)
            val appToken = ContextExtensionUtils.getAppToken()
            val buildNumberForApi = ContextExtensionUtils.getBuildNumberForApi(this)
            val language = ContextExtensionUtils.getLanguage()
            val authToken = spHelper.getAuthToken()
            val parentName: String = binding.edParentFullName.text.toString().trim()
            // The number is normalised against the selected country's code, or against an empty
            // code when no country is set.
            val mobileNumber: String = binding.edPhoneNumber.text.toString().getValidPhoneNumber(
                phoneNumberUtil, country?.countryCode ?: ""
            )
            // Without a country, the code comes from parsing the raw text with no region, which
            // only succeeds for input with a leading plus. For example, "+44 20 7946 0000" gives
            // "44", and a local number without a plus falls back to "".
            val dialingCode: String = country?.dialCode ?: runCatching {
                phoneNumberUtil.parse(binding.edPhoneNumber.text.toString(), "").countryCode.toString()
            }.getOrDefault("")
            viewModel.updateParentInfo(
                uuid,
                language,
                appToken,
                buildNumberForApi,
                authToken,
                parentName,
                mobileNumber,
                dialingCode,
                genderType
            )
            // Log parent phone number analytics event
            appAnalytics.logEventAll(
                "ul_parent_phone_number",
                bundleOf("screen_name" to "ParentInfoActivity")
            )
        }
    }

    fun setGenderTypeTv(genderType: String) {
        binding.genderTitle.text = genderType
    }

    // Enable the save button only when both phone number and parent name are valid
    private fun updateButtonState() {
        // Uses the same region as the save handler, so a number that enables the button is
        // normalised the same way on submit.
        val isValidPhone = binding.edPhoneNumber.text.isValidPhoneNumber(
                phoneNumberUtil, country?.countryCode ?: ""
            )

        // Check if parent name entered is not empty or just whitespace
        val parentNameFilled = binding.edParentFullName.text?.run {
            // Whitespace-only input such as "   " counts as not filled.
            isNotEmpty() && isNotBlank()
        } ?: false

        // Both checks must pass; this runs after each edit and after each country change.
        binding.btnSave.isEnabled = isValidPhone && parentNameFilled
    }

    /**
     * Observes ViewModel LiveData for:
     * - API country list fetch status
     * - Parent info update response
     */
    private fun observeViewModel() {
        // ------------------------------ Country fetch API ----------------------------//

        viewModel.countries.observe(this) { response ->
            when (response.state) {
                ResponseState.SUCCESS -> {
                    response.data?.let { countries ->
                        country?.let { currentCountry ->
                            try {
                                // Taking element 0 throws when no fetched country has the stored
                                // id. The catch then leaves the stored country and the UI
                                // unchanged.
                                country = countries.filter { it.id == currentCountry.id }[0]
                                    .also { country ->
                                        country?.let {
                                            setCountryInUI(
                                                it
                                            )
                                        }
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Country dropdown dialog
                    binding.dpCountryCode.setOnClickListener {
                        response.data?.let { countries ->
                            PopUpWindow.showCountryPopUp(
                                this,
                                binding.dpCountryCode,
                                countries
                            ) { selected ->
                                country = selected
                                setCountryInUI(selected)
                            }
                        }
                    }
                }

                // The dropdown stays inactive after an error, because no listener is set on this
                // path.
                ResponseState.ERROR -> showErrorSnackbar(response.description)
                else -> {}
            }
        }

        // ---------------------------- Parent info update API -------------------------

        viewModel.updateProfile.observe(this) { response ->
            when (response.state) {
                // The spinner stays visible until a SUCCESS or ERROR state arrives; any other
                // state leaves it as it is.
                ResponseState.LOADING -> {
                    binding.progressBar.showInstantly()
                }

                ResponseState.SUCCESS -> {
                    binding.progressBar.hideInstantly()
                    // The spinner is hidden before the dialog appears, and the screen closes only
                    // through the dialog's callback.
                    showSuccessDialog()
                }

                ResponseState.ERROR -> {
                    binding.progressBar.hideInstantly()
                    showErrorSnackbar(response.description)
                }

                else -> {}
            }
        }
    }

    private fun showSuccessDialog() {
        // The callback finishes the activity, returning to whatever screen opened it.
        val dialog = ParentInfoSuccessDialog(this@ParentInfoActivity) {
            finish()
        }
        dialog.show()
    }

    /**
     * Updates the UI with selected country details
     */
    fun setCountryInUI(country: CountryDataForDropdown) {
        binding.evCountryFlagMain.text = country.flagUniCode
        binding.dialingCode.text = country.dialCode
        // Changing the country changes which numbers are valid, so the button state is recomputed
        // here.
        updateButtonState()
    }
}
