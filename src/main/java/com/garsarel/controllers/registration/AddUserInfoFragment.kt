/*
 * Runs the registration form where a new learner enters first and last name, a password, an
 * optional email, a country and a grade. Text watchers check each field and write the accepted
 * values into an activity-scoped RegistrationViewModel, and after each change the Next button is
 * enabled only while the view model reports the data complete. Next checks the email and then
 * calls registerUser. Observing registerUserLiveData drives the progress bar, and on success the
 * fragment records that the password is set and passes the new learner to the host activity. The
 * host must implement OnLearnerCreatedListener before onCreate reads the arguments, and the
 * country list in the arguments must exist before onViewCreated wires the views.
 */
package com.garsarel.controllers.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.CustomSpinner
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentUserBinding
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toCountryDropDown
import org.jetbrains.anko.textResource
import javax.inject.Inject

class AddUserInfoFragment : BaseFragment() {

    companion object {
        /**
         * Minimum trimmed length for both name fields, so "ab" is rejected and "abc" is accepted.
         */
        private const val MIN_NAME_LETTER_COUNT = 3
        private const val EXTRA_COUNTRIES = "countries"
        private const val EXTRA_SELECTED_COUNTRY_CODE= "selected_country_code"

        /**
         * Only countries is required; a non-null countryCode makes onViewCreated pre-select the
         * matching enabled country and lock the picker.
         */
        fun newInstance(
            countries: ArrayList<Country>,
            countryCode: String? = null,
        ): AddUserInfoFragment {

            val fragment = AddUserInfoFragment()
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_COUNTRIES, countries)
            args.putString(EXTRA_SELECTED_COUNTRY_CODE, countryCode)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; every UI access goes through binding?. so
     * calls that arrive after the view is gone do nothing.
     */
    var binding: FragmentUserBinding? = null
    private lateinit var countries: ArrayList<Country>

    /**
     * Scoped to the activity, so any other caller that asks the same activity for
     * RegistrationViewModel gets this instance; lazy so that requireActivity is not called before
     * attach.
     */
    internal val registrationViewModel: RegistrationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RegistrationViewModel::class.java)
    }
    /**
     * Assigned in onAttach, which refuses any host that does not implement the interface.
     */
    private var learnerCreatedListener: OnLearnerCreatedListener? = null
    private var selectedCountryCode: String? = null

    @Inject
    lateinit var spHelper: SPHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the list is absent; newInstance always puts one in the arguments.
        countries = requireArguments().getParcelableArrayList(EXTRA_COUNTRIES)!!
        selectedCountryCode = arguments?.getString(EXTRA_SELECTED_COUNTRY_CODE)
    }

    interface OnLearnerCreatedListener {
        fun learnerCreated(learner: Learner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so that no updates reach a destroyed view.
        registrationViewModel.registerUserLiveData.observe(viewLifecycleOwner) { response ->
            when (response?.state) {
                ResponseState.LOADING -> showProgressBar()
                ResponseState.SUCCESS -> {
                    hideProgressBar()
                    spHelper.markPasswordAsSet()

                    // A successful response is read as always carrying data with a learner, which
                    // goes straight to the host activity.
                    learnerCreatedListener?.learnerCreated(response.data!!.learner!!)
                }
                ResponseState.ERROR -> {
                    hideProgressBar()
                    // The snackbar shows only when the BaseFragment check returns true.
                    if (handleNoInternetError()) {
                        showErrorSnackbar(response.description)
                    }
                }
                else ->{}
            }
        }

        binding?.apply {
            cetFirstName.etInput.requestFocus()

            // Seeds the flag and name hint from the first list entry, even a disabled one, until a
            // real selection overwrites them.
            if (countries.isNotEmpty()) {
                val first = countries[0]
                evCountryFlagMain.text = first.flag_unicode
                tvCountryName.hint = first.name
            }

            setup()
            setListener()

            // Pre-select the country matching the given dialing code and lock the country picker
            selectedCountryCode?.let {
                // Matches on dialing_code among enabled countries only; with no match nothing is
                // selected and the picker stays usable.
                val selected = countries
                    .filter { it.enabled && it.dialing_code == selectedCountryCode }
                    .toCountryDropDown()
                if (selected.isNotEmpty()) {
                    selectCountryDropDown(selected.first())
                    cpsCountry.isEnabled = false
                }
            }
        }
    }

    private fun setListener() {
        binding?.apply {
            // Gives the class spinner the text view it uses to show its error.
            spClass.setErrorTextView(tvClassError)
            val edtField = cetFirstName.etInput
            val txtListener = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Example: "  ab " trims to 2 letters, so the error shows and the view model's
                // name is cleared to null. "abc " passes and is stored untrimmed as "abc ".
                override fun afterTextChanged(s: Editable?) {
                    s?.let { itText ->
                        if (s.trim().length < MIN_NAME_LETTER_COUNT) {
                            cetFirstName.tvError.text = "First Name is too short"
                            cetFirstName.tvError.visibility = View.VISIBLE
                            cetFirstName.etInput.setBackgroundResource(R.drawable.bg_edit_error)
                            registrationViewModel.currentFirstName = null
                        } else {
                            cetFirstName.tvError.text = ""
                            cetFirstName.tvError.visibility = View.INVISIBLE
                            cetFirstName.etInput.setBackgroundResource(R.drawable.bg_edit_field_transparent)
                            registrationViewModel.currentFirstName = itText.toString()
                        }
                        // Runs on both branches so that a field turning invalid disables Next
                        // again.
                        canEnableSubmitButton()
                        removeUnderlineSpan(itText)
                    }

                }
            }
            edtField.addTextChangedListener(txtListener)

            val edtLastName = cetLastName.etInput
            val textListener = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { itText ->
                        if (s.trim().length < MIN_NAME_LETTER_COUNT) {
                            cetLastName.tvError.text = "Last Name is too short"
                            cetLastName.tvError.visibility = View.VISIBLE
                            cetLastName.etInput.setBackgroundResource(R.drawable.bg_edit_error)
                            registrationViewModel.currentLastName = null
                        } else {
                            cetLastName.tvError.text = ""
                            cetLastName.tvError.visibility = View.INVISIBLE
                            cetLastName.etInput.setBackgroundResource(R.drawable.bg_edit_field_transparent)
                            registrationViewModel.currentLastName = itText.toString()
                        }
                        canEnableSubmitButton()
                        removeUnderlineSpan(itText)
                    }

                }
            }
            edtLastName.addTextChangedListener(textListener)

            val edtPassword = etPassword
            edtPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let { itText ->
                        if (itText.trim().length < 6) {
                            tvPasswordError.text = "Password is too short"
                            tvPasswordError.visibility = View.VISIBLE
                            edtPassword.setBackgroundResource(R.drawable.bg_edit_error)
                            registrationViewModel.currentPassword = null
                        } else {
                            tvPasswordError.text = ""
                            tvPasswordError.visibility = View.INVISIBLE
                            edtPassword.setBackgroundResource(R.drawable.bg_edit_field_transparent)
                            registrationViewModel.currentPassword = etPassword.text.toString()
                        }
                        canEnableSubmitButton()
                        removeUnderlineSpan(itText)
                    }
                }
            })

            btnNext setClickListener {
                val emailTxt = cetEmail.etInput.text
                if (emailTxt != null && emailTxt.isNotEmpty() && !emailTxt.matches(Patterns.EMAIL_ADDRESS.toRegex())) {
                    showErrorSnackbar("Email is invalid")
                } else {
                    // Hides Cancel and shows progress before createLearner, whose own guards may
                    // still stop the request.
                    btnCancel.hide()
                    showProgressBar()
                    createLearner()
                }
            }

            btnCancel setClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun showProgressBar() {
        (activity as? RegistrationActivity)?.showProgressBar()
    }

    private fun hideProgressBar() {
        (activity as? RegistrationActivity)?.hideProgressBar()
    }

    /**
     * Sends the registration only when a country is chosen and the view model reports complete
     * data; the name and password values it reads with !! are the ones the watchers stored.
     */
    private fun createLearner() {
        // -1L marks "no country selected", the same marker used for selectedClass.
        if (registrationViewModel.selectedCountry == -1L) {
            showErrorSnackbar("Please select country again")
            return
        }

        if (!registrationViewModel.isDataComplete()) return

        registrationViewModel.registerUser(
            deviceUuid = ContextExtensionUtils.getUUID(spHelper),
            language = ContextExtensionUtils.getLanguage(),
            appToken = ContextExtensionUtils.getAppToken(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            firstname = registrationViewModel.currentFirstName!!,
            lastname = registrationViewModel.currentLastName!!,
            email = binding?.cetEmail?.etInput?.text?.toString(),
            country = registrationViewModel.selectedCountry,
            grade = registrationViewModel.selectedClass,
            password = registrationViewModel.currentPassword!!
        )
    }

    /**
     * Strips every UnderlineSpan over the whole text after each edit; getSpans returns an array,
     * so removing spans while looping over it is fine.
     */
    private fun removeUnderlineSpan(s: Editable?) {
        val underlineSpans = s?.getSpans(0, s.length, UnderlineSpan::class.java)
        if (s != null && underlineSpans != null) {
            for (span in underlineSpans) {
                s.removeSpan(span)
            }
        }
    }

    private fun setup() {
        binding?.apply {
            cetLastName.tvLabel.textResource = R.string.last_name
            tvPasswordLabel.textResource = R.string.password

            cetFirstName.etInput.hint = getString(R.string.hint_first_name)
            cetLastName.etInput.hint = getString(R.string.hint_last_name)

            // With an empty country list the picker gets no click handler and cannot open.
            if (countries.isNotEmpty()) {
                // Built once here; the popup always offers this filtered list of enabled
                // countries.
                val countryDropDowns = countries
                    .filter { it.enabled }
                    .toCountryDropDown()

                cpsCountry setClickListener {
                    // The popup hands the chosen entry back through the same path that the
                    // dialing-code pre-selection uses.
                    PopUpWindow.showCountryPopUp(activity?.applicationContext, cpsCountry, countryDropDowns) {
                        selectCountryDropDown(it)
                    }
                }
            }
        }
    }

    /**
     * Stores the country, shows its flag and name, and reloads the class spinner with that
     * country's grades. A class picked under another country is cleared.
     */
    private fun selectCountryDropDown(value: CountryDataForDropdown) {
        binding?.apply {
            if (registrationViewModel.selectedCountry != value.id) registrationViewModel.selectedClass = -1L
            registrationViewModel.selectedCountry = value.id
            evCountryFlagMain.text = value.flagUniCode
            tvCountryName.setText(value.countryName)

            spClass.isEnabled = true

            // The grades come from the full country list by id and are sorted by ascending id, so
            // grades with ids 7, 3, 5 list as 3, 5, 7. The result is null when the id is missing
            // or the country has no grades list, and then the spinner keeps its old items.
            val classDaDS = countries
                .firstOrNull { it.id == value.id }
                ?.grades
                ?.sortedBy { it.id }

            spClass.apply {
                if (classDaDS != null) {
                    when {
                        // Only the hint shows the first grade, using display_name or else name;
                        // selectedClass stays -1 until the user actually picks a grade.
                        classDaDS.isNotEmpty() ->
                            setSpinnerHint(classDaDS[0].display_name ?: classDaDS[0].name)
                        else -> {
                            setSpinnerHint("")
                        }
                    }

                    // Every country change replaces the spinner items and listener; the cast reads
                    // every item as a Grade, which holds for this list.
                    setupSpinner(spClass, classDaDS) { _, item ->
                        registrationViewModel.selectedClass = (item as Grade).id
                        canEnableSubmitButton()
                    }
                }
            }
            // Rechecks after the class may have been cleared, so switching country can disable
            // Next until a grade is picked again.
            canEnableSubmitButton()
        }
    }

    /**
     * Next mirrors isDataComplete and is rechecked after every field, country or grade change.
     */
    private fun canEnableSubmitButton() {
        binding?.run {
            btnNext?.isEnabled = registrationViewModel.isDataComplete()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener fails at once instead of dropping the
        // success callback later.
        if (context !is OnLearnerCreatedListener) {
            throw RuntimeException("$context must implement OnLearnerCreatedListener")
        }

        learnerCreatedListener = context
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Uses the spinner it is given instead of the binding, so one helper serves any CustomSpinner;
     * the callback receives the position and the raw item.
     */
    private fun setupSpinner(
        spinner: CustomSpinner,
        itemList: List<Any>,
        selectedListener: ((position: Int, item : Any) -> Unit)
    ) {

        spinner.setItems(itemList)
        spinner.setOnItemSelectedListener(object : CustomSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: CustomSpinner, position: Int, id: Long, item: Any) {
                selectedListener.invoke(position, item)
            }

        })
    }
}
