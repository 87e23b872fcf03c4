/*
 * Lets the signed-in learner edit their first and last name, the parent's title, name and phone
 * number (with country dialing code), and their avatar, then sends the changes to the server. On
 * creation it copies the stored user from SPHelper, fills the fields from it, and fetches the
 * splash config to get the enabled countries. It then picks the country whose dial code matches
 * the stored parent or learner code. Text watchers and dropdown callbacks keep four validity flags
 * current, and the toolbar's save action sends the update only when all four are true. The chosen
 * avatar arrives through the companion's static asset path, which is read when the fragment
 * becomes visible again and at save time.
 */
package com.garsarel.controllers.profile.profileEdit

import com.garsarel.data.db.CountryDataForDropdown.Companion.toCountryDropDown
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.payment.PopUpWindow
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarFragment
import com.garsarel.controllers.profile.profileView.ViewProfileFragment
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentProfileEditBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.isValidPhoneNumber
import com.garsarel.util.extensions.getValidPhoneNumber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject

class EditProfileFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Null until onCreateView runs, so every access goes through a safe call and silently does
     * nothing without a view.
     */
    var binding: FragmentProfileEditBinding? = null
    /**
     * Asset path last loaded into ivAvatar, so the same avatar is not reloaded each time the
     * fragment becomes visible.
     */
    private var lastSelectedAvatar: String? = null
    /**
     * Set when a save succeeds while the fragment is not resumed; onResume consumes it and closes
     * the screen.
     */
    private var shouldPopBackStack = false
    /**
     * Snapshot of the stored user taken in onCreate; it only prefills the form, while saveData
     * reads the id from spHelper again.
     */
    private lateinit var learner: Learner
    /**
     * Empty until the splash config response arrives, so the country popup has nothing to list
     * before then.
     */
    private var dropDownCountries: List<CountryDataForDropdown> = listOf()
    /**
     * Null until a country is matched or picked; the phone checks then get an empty region code.
     */
    private var selectedCountry: CountryDataForDropdown? = null
    /**
     * All four flags start false and must all be true for saveData to send anything.
     */
    private var isParentFullNameValid = false
    private var isParentPhoneValid = false
    private var firstNameValid = false
    private var lastNameValid = false
    /**
     * Default title, kept only when the learner has no non-empty stored title.
     */
    private var parentTitle: String = "Mr"
    /**
     * Lazy so spHelper is read only after injection has filled it.
     */
    private val genderTitles by lazy {
        spHelper.getGenderTitles()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared avatar path so a choice left over from an earlier edit screen is not
        // uploaded again.
        selectedAvatarAssetPath = null
        // Throws if no user is stored.
        learner = spHelper.user!!
        learner.parent_title?.takeIf { it.isNotEmpty() }?.let { parentTitle = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileEditBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the views are filled; its callback writes into the binding through
        // setCountryInUI.
        fetchSplashConfig()
        binding?.let { bind ->
            learner.avatar_thumb?.let {
                // Loads the stored thumbnail without cache; a failed load or a null thumbnail
                // falls back to the bundled avatar drawable.
                imageLoader.loadWithoutCache(it, bind.ivAvatar) { success ->
                    if (!success) imageLoader.load(R.drawable.ic_avatar_1, bind.ivAvatar)
                }
            } ?: imageLoader.load(R.drawable.ic_avatar_1, bind.ivAvatar)

            bind.edParentFullName.setText(learner.parent_name ?: "")

            bind.edPhoneNumber.setText(learner.parent_mobile ?: "")

            // parentTitle starts from the stored title when there is one and changes when a title
            // is picked from the dropdown.
            bind.genderTitle.text = parentTitle

            // The parent name error label reflects the prefilled text. The phone check waits for
            // setCountryInUI, because the watcher is attached only after the number is set.
            checkParentFullNameValidity()

            // Pushes the toolbar below the status bar.
            bind.ctToolbar.setMargin(topMargin = requireActivity().getStatusBarHeight())

            bind.ctToolbar.setUp(
                headingTextResId = R.string.edit_profile_toolbar_title,
                menuTextResId = R.string.save_text,
                onMenuItemClickListener = {
                    //Save all the edited valued for this learner here
                    saveData()
                },
                onBackButtonClickListener = {
                    onBackPressed()
                }
            )

            // The avatar's top margin is the status bar height, plus the toolbar height, plus 20
            // dp converted to pixels.
            bind.ivAvatar.setMargin(
                topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + requireActivity().dpToPixel(
                    20
                )
            )

            // Link the toolbar with the scrollView
            bind.nsvProfileEdit.linkToolbar(bind.ctToolbar)

            bind.cbvProfileEdit.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_comp_choose_avatar.toDrawableUri(this),
                        295,
                        428,
                        1f,
                        0f
                    )
                )
            )

            bind.ivProfilePicEdit.setClickListener {
                // Adds the avatar picker over the whole content view with ADD, so this fragment
                // stays underneath and sees the choice in fragmentNowVisible.
                activity?.fragmentTransaction(
                    ChooseAvatarFragment.newInstance(),
                    FragmentTransactionType.ADD,
                    android.R.id.content,
                    true,
                    0,
                    0,
                    0,
                    0
                )
            }

            // setting all the listeners
            setListeners()
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Requests only the countries (states, grades and grade groups are off), keeps the enabled
     * ones as dropdown items, and preselects the matching country.
     */
    private fun fetchSplashConfig() {
        repo.getSplashConfig(
            shouldHaveStates = false, shouldHaveGrades = false, shouldHaveGradeGroups = false,
            onSuccess = { response ->
                dropDownCountries = response?.countries?.let { countriesMeta ->
                    countriesMeta.filter { it.enabled }.toCountryDropDown()
                } ?: listOf()
                spHelper.user?.let { user ->

                    val dialingCode = if (user.parent_dialing_code.isNullOrEmpty()) {
                        // The learner's own dialing code is used when the parent's is null or
                        // empty.
                        user.dialing_code
                    } else {
                        user.parent_dialing_code
                    }

                    // Several countries can share a dial code; only the first match is kept.
                    val selectedCountryData = dropDownCountries.filter {
                        it.dialCode == dialingCode
                    }

                    // With no match, indexing an empty list throws and is caught, so
                    // selectedCountry keeps its previous value, null on first load.
                    try {
                        selectedCountry = selectedCountryData[0]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Called even with null so the phone validity is recomputed once countries are
                    // known.
                    setCountryInUI(selectedCountry)
                }
            },
            onFailure = { errorCode ->
                showErrorSnackbar(errorCode)
            }
        )
    }

    /**
     * Attaches the field validators and dropdown handlers, then sets the name texts last so the
     * watchers see the prefilled values.
     */
    private fun setListeners() {

        binding?.cetFirstName?.addTextChangeListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clears the old error first so only the current rule's message shows.
                binding?.cetFirstName?.setError(null)
                binding?.cetFirstName?.let {
                    when {
                        s.isNullOrBlank() -> {
                            firstNameValid = false
                            binding?.cetFirstName?.setError(getString(R.string.first_name_error))
                        }
                        // A blank name is reported before the view's own isInvalid check is
                        // consulted.
                        it.isInvalid() -> {
                            firstNameValid = false
                            binding?.cetFirstName?.setError(getString(R.string.first_name_invalid))
                        }
                        else -> {
                            firstNameValid = true
                        }
                    }
                }
            }
        })

        binding?.cetLastName?.addTextChangeListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same rules as the first name: blank first, then the view's own invalid check,
                // each with its own message.
                binding?.cetLastName?.setError(null)
                binding?.cetLastName?.let {
                    when {
                        s.isNullOrBlank() -> {
                            lastNameValid = false
                            binding?.cetLastName?.setError(getString(R.string.last_name_error))
                        }
                        it.isInvalid() -> {
                            lastNameValid = false
                            binding?.cetLastName?.setError(getString(R.string.last_name_invalid))
                        }
                        else -> {
                            lastNameValid = true
                        }
                    }
                }
            }
        })

        binding?.apply {
            // The parent name is rechecked after every edit; only blankness makes it invalid.
            edParentFullName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkParentFullNameValidity()
                }
            })
            // The number is rechecked against whichever country is selected at that moment.
            edPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkPhoneValidity()
                }
            })
            dpCountryCode.setOnClickListener {
                // Scrolls to the dummy view's position before the popup opens, and scrolls back to
                // the top once a country is picked.
                nsvProfileEdit.scrollTo(0, tvDummy.y.toInt())
                PopUpWindow.showCountryPopUp(
                    context,
                    dpCountryCode,
                    dropDownCountries,
                    false
                ) {
                    // A new country changes which numbers are valid, so setCountryInUI re-runs the
                    // phone check.
                    selectedCountry = it
                    setCountryInUI(it)
                    nsvProfileEdit.smoothScrollTo(0, nsvProfileEdit.top)
                }
            }
            // The chosen title's toString becomes parentTitle, which is sent as is on save.
            dpGenderType.setOnClickListener {
                context?.let { cxt ->
                    PopUpWindow.showSubjectsPopup(
                        cxt,
                        dpGenderType,
                        subjects = genderTitles,
                        isHomeworkPopUp = true,
                        isSubjectPopUp = false,
                        listener = {
                            parentTitle = it.toString()
                            setGenderTypeTv(parentTitle)
                        }
                    )
                }
            }
            // Done after the watchers are attached so the prefilled names set firstNameValid and
            // lastNameValid.
            cetFirstName.setText(learner.firstname)
            cetLastName.setText(learner.lastname)
        }
    }

    /**
     * Only updates the label; parentTitle itself is set by the caller.
     */
    private fun setGenderTypeTv(gender: String) {
        binding?.genderTitle?.text = gender
    }

    /**
     * A null country leaves the flag and dial code labels unchanged but still revalidates the
     * phone.
     */
    private fun setCountryInUI(it: CountryDataForDropdown?) {
        if (it != null) {
            binding?.evCountryFlagMain?.text = it.flagUniCode
            binding?.dialingCode?.text = it.dialCode
        }
        checkPhoneValidity()
    }

    /**
     * Null text counts as invalid; the error label is invisible rather than gone when valid, so
     * the layout keeps its space.
     */
    private fun checkParentFullNameValidity() {
        binding?.edParentFullName?.text?.let {
            isParentFullNameValid = it.isNotBlank()
        } ?: run {
            isParentFullNameValid = false
        }
        binding?.tvParentNameError?.isInvisible = isParentFullNameValid
    }

    private fun checkPhoneValidity() {
        // The region code comes from the selected country, with an empty fallback when none is
        // chosen.
        isParentPhoneValid = binding?.edPhoneNumber?.text.isValidPhoneNumber(
            phoneNumberUtil,
            selectedCountry?.countryCode ?: ""
        )
        binding?.tvParentPhoneError?.isInvisible = isParentPhoneValid
    }

    private fun saveData() {
        // If any flag is false nothing is sent; the field error labels are the only feedback.
        if (firstNameValid && lastNameValid && isParentFullNameValid && isParentPhoneValid) {
            binding?.let { bind ->

                bind.gpbProgressBar.start()

                // Copies the chosen bundled asset into a cache file for upload. For a path ending
                // in "/a3.png", "a3.png" is opened as "avatars/a3.png".
                val selectedAvatarFile = selectedAvatarAssetPath?.let { assetPath ->
                    val selectedAvatarFile =
                        File(bind.root.context.cacheDir.path + File.separator + "avatarSelected.png")
                    try {
                        val avatarName = assetPath.split("/").last()
                        val inputStream: InputStream =
                            bind.root.context.assets.open("avatars/" + avatarName)
                        val buffer = ByteArray(1024)
                        val myOutput = FileOutputStream(selectedAvatarFile)
                        var length = inputStream.read(buffer)
                        // read returns -1 at end of stream, so the copy loop stops after the last
                        // chunk of up to 1024 bytes.
                        while (length > 0) {
                            myOutput.write(buffer, 0, length)
                            length = inputStream.read(buffer)
                        }

                        //close the streams
                        inputStream.close()
                        myOutput.close()
                        selectedAvatarFile
                    } catch (e: Exception) {
                        null
                    }
                }
                // Text fields are trimmed, and the phone is normalized by getValidPhoneNumber for
                // the selected country before sending.
                repo.updateLearner(
                    deviceUuid = getUUID(spHelper),
                    language = getLanguage(),
                    appToken = getAppToken(),
                    buildNumber = this.getBuildNumberForApi(),
                    authToken = spHelper.authToken,
                    id = spHelper.user!!.id,
                    firstname = bind.cetFirstName.text.toString().trim(),
                    lastname = bind.cetLastName.text.toString().trim(),
                    parentName = bind.edParentFullName.text.toString().trim(),
                    parentPhone = bind.edPhoneNumber.text.toString().trim().getValidPhoneNumber(
                        phoneNumberUtil,
                        selectedCountry?.countryCode ?: ""
                    ),
                    parentTitle = parentTitle,
                    parentDialingCode = selectedCountry?.dialCode,
                    file = selectedAvatarFile,
                    onSuccess = { responseMeta, response ->
                        ViewProfileFragment.isProfileEdited = true
                        DashboardActivity.isAvatarUpdated = true
                        response?.learner?.let {
                            // Logged only when the response carries a learner, using the returned
                            // id, country and grade.
                            appAnalytics.logEventAll(
                                "ul_parent_phone_number",
                                bundleOf(
                                    "screen_name" to "EditProfileFragment",
                                    "learner_id" to it.id,
                                    "country" to it.country,
                                    "grade" to it.grade
                                )
                            )
                        }

                        bind.gpbProgressBar.stop()
                        if (isResumed) {
                            // A resumed fragment can pop at once; otherwise the pop waits for
                            // onResume, where it can run.
                            onBackPressed()
                        } else {
                            // Not resumed yet, so close this fragment as soon as it is resumed
                            shouldPopBackStack = true
                        }
                    },
                    onFailure = {
                        bind.gpbProgressBar.stop()
                        if (handleNoInternetError() == true) {
                            // The snackbar appears only when handleNoInternetError returns true.
                            showErrorSnackbar(it)
                        }
                    }
                )
            } ?: run {
                // Without a binding no request is made and the screen just closes.
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes the flag set by a save that finished while the fragment was not resumed.
        if (shouldPopBackStack) {
            onBackPressed()
            shouldPopBackStack = false
        }
    }

    /**
     * Reloads the avatar only when the shared path differs from the last one shown, falling back
     * to the bundled drawable if loading fails.
     */
    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        selectedAvatarAssetPath?.let { assetPath ->
            if (assetPath != lastSelectedAvatar) {
                lastSelectedAvatar = assetPath
                binding?.let { bind ->
                    imageLoader.loadWithoutCache(lastSelectedAvatar!!, bind.ivAvatar) { success ->
                        if (!success) imageLoader.load(R.drawable.ic_avatar_1, bind.ivAvatar)
                    }
                }
            }
        }
    }

    /**
     * Pops the back stack if possible; saveData and onResume both close the screen through this.
     */
    override fun onBackPressed() = popStackIfPossible()

    companion object {
        // Static asset path of the chosen avatar, shared across instances; cleared in onCreate,
        // read in fragmentNowVisible and saveData.
        var selectedAvatarAssetPath: String? = null

        // Sets an empty arguments bundle.
        fun newInstance() = EditProfileFragment().apply {
            arguments = Bundle()
        }
    }
}
