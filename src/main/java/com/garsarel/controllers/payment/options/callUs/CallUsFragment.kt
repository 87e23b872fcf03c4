/*
 * Runs a chain of three server requests and then opens the phone dialer for a customer care call.
 * onViewCreated reads the SubscriptionDetail argument and wires the button to updateLearner.
 * updateLearner either goes straight to createSubscription or first updates the learner's grade
 * and country on the server. createSubscription stores the returned subscription id on the shared
 * subscriptionDetail, and callRequest sends that id with the learner id; only when it succeeds
 * does callNow start the dialer. showProgressBar and hideProgressBar bracket the chain, and while
 * the progress bar is visible back navigation is blocked.
 */
package com.garsarel.controllers.payment.options.callUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.api.response.Learner
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentCallUsBinding
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import timber.log.Timber
import javax.inject.Inject

@Deprecated("Even though it has usage in ChooseOptionFragment, the code in ChooseOptionFragment which used this code is not used anymore")
class CallUsFragment: BaseFragment() {
    companion object {
        /**
         * The bundle key must match the one read in onViewCreated, where the value is read back as
         * a Parcelable.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail) = CallUsFragment().apply {
            arguments = bundleOf("subscriptions_details" to subscriptionDetail)
        }
    }

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Nullable, so the UI helpers reach views through safe calls; only onCreateView uses a
     * non-null assertion, right after assigning it.
     */
    var binding: FragmentCallUsBinding? = null
    /**
     * Shared by all request steps: createSubscription writes subscriptionId into it and
     * callRequest reads it back.
     */
    private lateinit var subscriptionDetail: SubscriptionDetail

    // Back navigation is consumed while a request is in progress
    override fun onBackPressed(): Boolean {
        Timber.tag("CallUsDebug").e(binding?.gpbProgressBar?.visibility?.equals(View.VISIBLE).toString())
        return binding?.gpbProgressBar?.visibility?.equals(View.VISIBLE) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallUsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the button can be clicked, since every request step reads
        // subscriptionDetail; a missing argument makes this cast throw.
        subscriptionDetail = arguments?.getParcelable<Parcelable>("subscriptions_details") as SubscriptionDetail

        binding?.let {
            it.cbvCallUs.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        drawableResourceId = R.drawable.bg_payment_activity.toDrawableUri(requireContext()),
                        width = 286,
                        height = 344,
                        frPositionX = 1f,
                        frPositionY = 0f,
                        scaleType = ImageView.ScaleType.FIT_END.ordinal
                    )
                )
            )

            it.ctbCallUs.setUp(
                headingText = getString(R.string.call_us),
                onBackButtonClickListener = { activity?.onBackPressed()}
            )
            // Pushes the toolbar below the status bar; the icon's offset adds the toolbar height
            // and 132 dp so it sits below both.
            it.ctbCallUs.setMargin(topMargin = requireActivity().getStatusBarHeight())
            it.icCallUsIcon.setMargin(topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + requireActivity().dpToPixel(132))

            it.btnCallUsNow.setClickListener { updateLearner() }
        }
    }

    /**
     * Starts the chain; the progress bar stays visible until a step fails or callRequest finishes.
     * If both country and grade match the stored learner, the server update is skipped.
     */
    private fun updateLearner() {
        showProgressBar()
        spHelper.user!!.let {
            if (
                it.countryNotChanged(subscriptionDetail.country?.id) &&
                it.gradeNotChanged(subscriptionDetail.gradeId)
            ) {
                createSubscription()
                return
            }
            if (
                it.gradeGroupChanged(subscriptionDetail.gradeGroupId)
            ) {
                // A change of grade group makes the locally saved current grade stale, so it is
                // cleared before the server update.
                spHelper.clearCurrentGrade()
            }
            // The country sent falls back to the learner's stored country when the subscription
            // has none. On failure the progress bar is hidden, and the snackbar appears only when
            // handleNoInternetError returns true.
            repo.updateLearner(
                deviceUuid = getUUID(spHelper),
                language = getLanguage(),
                appToken = getAppToken(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.authToken,
                id = spHelper.user!!.id,
                gradeId = subscriptionDetail.gradeId,
                country = subscriptionDetail.country?.id ?: it.country.id,
                onSuccess = { _, _ -> createSubscription() },
                onFailure = { error ->
                    hideProgressBar()
                    if (handleNoInternetError())
                        showErrorSnackbar(error)
                }
            )
        }
    }

    private fun createSubscription() {
        spHelper.user!!.let {
            // The response's subscription id is written into subscriptionDetail before
            // callRequest, which reads it from there; a null response makes the assertion throw.
            repo.createSubscription(
                appToken = getAppToken(),
                deviceUuid = getUUID(spHelper),
                language = getLanguage(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.authToken,
                subscription = subscriptionDetail.getJsonObject(it.id),
                onSuccess = { subscriptionInfo ->
                    subscriptionDetail.subscriptionId = subscriptionInfo!!.subscription.id
                    callRequest(it)
                },
                onFailure = { error ->
                    hideProgressBar()
                    if (handleNoInternetError())
                        showErrorSnackbar(error)
                }
            )
        }
    }

    /**
     * Unlike the earlier steps, a failure here always shows the snackbar.
     */
    private fun callRequest(learner: Learner) {
        repo.callRequest(
            appToken = getAppToken(),
            deviceUuid = getUUID(spHelper),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            subscriptionId = subscriptionDetail.subscriptionId,
            learnerId = learner.id,
            onSuccess = {
                hideProgressBar()
                callNow()
            },
            onFailure = { error ->
                hideProgressBar()
                showErrorSnackbar(error)
            }
        )
    }

    /**
     * The back button is disabled together with the visible progress bar, so the user can't leave
     * mid-request.
     */
    private fun showProgressBar() {
        binding?.let {
            it.ctbCallUs.binding?.ibBackButton?.isEnabled = false
            it.gpbProgressBar.start()
        }
    }

    private fun hideProgressBar() {
        binding?.let {
            it.ctbCallUs.binding?.ibBackButton?.isEnabled = true
            it.gpbProgressBar.stop()
        }
    }

    private fun callNow() {
        // A null user counts as not from Ghana, so the Nigeria number is used.
        val phoneNumber = if (spHelper.user?.isFromGhana() == true)
            spHelper.ghanaCustomerCareNumber
        else
            spHelper.nigeriaCustomerCareNumber

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }
}
