/*
 * Shows the signed-in user's profile: it reads the user and subscription values from SPHelper,
 * fills the bound views, and wires the edit, parent-info, legal-link, subscription and logout
 * actions. setData fills everything when the view is created, and again when the companion flag
 * isProfileEdited is set and the fragment becomes visible. onResume re-reads only the parent
 * details and the complete-profile button on every resume. Logout asks for confirmation, syncs
 * through the hosting ProfileActivity, and only then calls repo.logout; the progress bar it starts
 * is stopped on success, on logout failure and on sync failure.
 */
package com.garsarel.controllers.profile.profileView

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.profile.ProfileActivity
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionFragment
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentProfileViewBinding
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toDotDateFormat
import com.garsarel.util.extensions.toFullDateFormat
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Inject
import timber.log.Timber

class ViewProfileFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var imageLoader: ImageLoader

 /**
  * Supplies the user object, the subscription fields and the auth token read throughout this
  * class.
  */
 @Inject
 lateinit  var spHelper: SPHelper

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: FragmentProfileViewBinding

    companion object {

        /**
         * Lives in the companion, so one value is shared by all instances; fragmentNowVisible
         * consumes it to trigger exactly one refresh.
         */
        var isProfileEdited = false
        fun newInstance(): ViewProfileFragment {

            // The bundle is empty, so the fragment takes no arguments.
            val args = Bundle()
            val fragment = ViewProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set to false while the logout dialog is open and back to true once it is answered (see
     * setShowUsbAttachDialog).
     */
    var canShowUsbAttachDialog = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        // Runs after setData, adding the avatar-choice drawable as a background layer of the
        // custom background view.
        binding.cbvProfileView.addBackgroundComponents(listOf(BackgroundComponent(R.drawable.bg_comp_choose_avatar.toDrawableUri(this),
            295,
            428,
            1f,
            0f)))
    }

    /**
     * Listeners are set again on every resume, and the stored user is re-read, so the parent
     * fields and button match SPHelper's current values.
     */
    override fun onResume() {
        super.onResume()
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(WebActivity.getIntent(requireContext(), getString(R.string.privacy_policy_url)))
        }
        binding.tvTAndC.setOnClickListener {
            startActivity(WebActivity.getIntent(requireContext(), getString(R.string.terms_url)))
        }
        spHelper.user?.apply {
            if (hasParentInfo) {
                binding.btnCompleteProfile.hideInstantly()
            } else {
                binding.btnCompleteProfile.showInstantly()
            }

            // For example, title "Mr", name "Ali", code "44" and mobile "123" give "Mr. Ali" and
            // "+44 123".
            binding.tvParentFullName.text = "$parent_title. $parent_name"
            binding.tvParntPhone.text = "+$parent_dialing_code $parent_mobile"

            // With no parent info, the composed strings are replaced by blanks so the placeholders
            // never show.
            if (!hasParentInfo) {
                binding.tvParentFullName.text = ""
                binding.tvParntPhone.text = ""
            }
        }

    }

    private fun setData() {
        // Keeps the text before the first "T" of the stored ISO timestamp; text without a "T" is
        // kept whole.
        val subscriptionEndDate = spHelper.subscriptionEndDate.split("T")[0]
        spHelper.user?.apply {
            // The back button pops this fragment's stack; the edit icon adds EditProfileFragment
            // over the whole content area.
            binding.tbProfileToolbar.setUp(
                "$firstname $lastname",
                R.drawable.ic_edit,
                avatar_thumb,
                onBackButtonClickListener = {
                    onBackPressed()
                },
                onMenuItemClickListener = {
                    activity?.fragmentTransaction(
                        EditProfileFragment.newInstance(),
                        FragmentTransactionType.ADD,
                        android.R.id.content,
                        true,
                        0,
                        0,
                        0,
                        0
                    )
                }
            )

            binding.tvParentFullName.text = "$parent_title. $parent_name"
            binding.tvParntPhone.text = "+$parent_dialing_code $parent_mobile"

            if (!hasParentInfo) {
                binding.tvParentFullName.text = ""
                binding.tvParntPhone.text = ""
            }

            if (hasParentInfo) binding.btnCompleteProfile.hideInstantly() else binding.btnCompleteProfile.showInstantly()

            binding.btnCompleteProfile.setOnClickListener {
                startActivity(Intent(context, ParentInfoActivity::class.java))
            }

            binding.btnLogout.setOnClickListener {
                showLogOutDialog()
            }

            binding.tvProfileId.text = profile_id

            // A grade display name is preferred, with the plain name as fallback; a null or blank
            // result shows "not available".
            binding.tvClassValue.text = (grade.display_name ?: grade.name).getValueToShow()
            binding.tvMobileNumberValue.text = "+$dialing_code $mobile".getValueToShow()
            // getFlag yields null for malformed input, which getValueToShow then turns into "not
            // available".
            binding.evCountryFlag.text = country.flag_unicode.getFlag().getValueToShow()
            binding.tvCountryValue.text = country.name.getValueToShow()
        }

        // The captured date part is reformatted to the full date format before being passed to
        // CancelSubscriptionFragment.
        binding.tvManageSubscription.setClickListener {
            requireActivity().fragmentTransaction(
                    CancelSubscriptionFragment.newInstance(
                        subscriptionEndDate.fromISOFormat().toFullDateFormat()
                    ),
                    FragmentTransactionType.ADD,
                    android.R.id.content,
                    false,
                    0,
                    0,
                    0,
                    0
            )
        }

        // Free users see the free label and no end date, and the manage link is always hidden for
        // them.
        if (spHelper.isSubscriptionPremium) {

            binding.tvSubscribeValue.text = spHelper.subscriptionDisplayName
            // A "Lifetime" plan shows that word instead of a date; other plans convert the ISO
            // date to dot format.
            binding.tvEndDateValue.text = if (spHelper.subscriptionDisplayName == "Lifetime")"Lifetime" else subscriptionEndDate.fromISOFormat()
                .toDotDateFormat().getValueToShow()

            // Premium users without auto-renew cannot manage the subscription, so the link is
            // removed.
            if (!spHelper.subscriptionAutoRenewStatus) binding.tvManageSubscription.visibility = View.GONE

        } else {
            binding.tvSubscribeValue.text = getString(R.string.subscription_free)
            binding.tvEndDateValue.text = getString(R.string.not_available)

            binding.tvManageSubscription.visibility = View.GONE
        }
    }

    // Builds the flag emoji from four escaped "\\uXXXX" code units
    private fun String?.getFlag(): String? {
        try {
            val parts = this?.split("\\u")
            var str: String? = null
            parts?.let {
                str = "" + Integer.parseInt(it[1], 16).toChar() +
                        Integer.parseInt(it[2], 16).toChar() +
                        Integer.parseInt(it[3], 16).toChar() +
                        Integer.parseInt(it[4], 16).toChar()
            }
            return str
        } catch (ex: Exception) {
            return null
        }
    }


    /**
     * Stores the negation: passing true (dialog opening) clears the flag, and passing false sets
     * it.
     */
    private fun setShowUsbAttachDialog(value: Boolean) {
        canShowUsbAttachDialog = !value
    }

    private fun showErrorMessage(message: String?) {
        showErrorSnackbar(message)
    }

    /**
     * Null, empty or whitespace-only text becomes the localized "not available" string; anything
     * else is returned unchanged.
     */
    private fun String?.getValueToShow() = if (this.isNullOrBlank()) getString(R.string.not_available) else this


    /**
     * The positive button dismisses the dialog, starts the progress bar and asks ProfileActivity
     * to sync; the server logout is attempted only if that sync reports success.
     */
    private fun showLogOutDialog() {
        setShowUsbAttachDialog(true)
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.log_out_message)
                .setPositiveButton(R.string.log_out) { dialog, _ ->
                    appAnalytics.logEventAll("ul_log_out", bundleOf("screen_name" to "DashboardActivity"))
                    dialog.dismiss()
                    setShowUsbAttachDialog(false)
                    binding.gpbProgressBar.start()
                    Timber.d("Init")
                    (requireActivity() as ProfileActivity).syncData { success ->
                        if (success) {
                            Timber.d("Finish")
                            repo.logout(requireContext(),
                                    ContextExtensionUtils.getUUID(spHelper),
                                    ContextExtensionUtils.getLanguage(),
                                    ContextExtensionUtils.getAppToken(),
                                    this.getBuildNumberForApi(),
                                    spHelper.authToken,
                                    {
                                        // After a successful logout, the cached memory-card
                                        // content path is cleared before the progress bar stops.
                                        Constants.memoryCardWithGradeContentPath = ""
                                        binding.gpbProgressBar.stop()
                                    }, {
                                binding.gpbProgressBar.stop()
                                // The error text is shown only when handleNoInternetError returns
                                // true.
                                if (handleNoInternetError()) {
                                    showErrorMessage(it)
                                }
                            })
                        } else {
                            // A failed sync skips the logout entirely and shows the generic API
                            // error.
                            binding.gpbProgressBar.stop()
                            showErrorMessage(getString(R.string.api_failed_error))
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    setShowUsbAttachDialog(false)
                }
                .create()
                .show()

    }

    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        if (isProfileEdited) {
            // The flag is cleared first so the refresh happens once; if the view is gone, the
            // refresh is skipped, and setData will run from onViewCreated instead.
            isProfileEdited = false
            if (view != null) setData()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns whatever popStackIfPossible reports, so back handling depends on whether there
        // was a stack entry to pop.
        return popStackIfPossible()
    }

}
