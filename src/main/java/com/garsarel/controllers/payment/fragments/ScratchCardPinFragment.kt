/*
 * Screen where the user enters a scratch-card pin to activate a subscription plan. The plan
 * arrives through the fragment arguments set by newInstance. The activate button is enabled only
 * for a pin of exactly 12 characters. A tap sends the pin, app token, UUID, language and build
 * number to ScratchCardViewModel.checkLearnerData. The view model's LiveData then drive the
 * progress bar, an error snackbar and navigation to StatusFragment with the returned triple. An
 * optional bundle banner opens the learning-plan purchase URL in an external viewer.
 */
package com.garsarel.controllers.payment.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.viewmodels.ScratchCardViewModel
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentScratchCardBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.TextWatcherAdapter
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

class ScratchCardPinFragment : BaseFragment() {
    /**
     * Set in onCreateView before onViewCreated runs. setupDesign and the observers read it through
     * safe calls, so they do nothing while it is null.
     */
    var binding: FragmentScratchCardBinding? = null
    private val scratchCardViewModel: ScratchCardViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    private val buyLearningPlanWebViewUrl: String by lazy {
        spHelper.getBuyLearningPlanUrl()
    }

    /**
     * Read lazily under the same key that newInstance writes. requireArguments throws if the
     * fragment was created without arguments.
     */
    private val subscriptionDetail: SubscriptionDetail? by lazy {
        requireArguments().getParcelable("subscriptions_details")
    }

    /**
     * An empty value hides both the banner and its card instead of loading an image.
     */
    private val bundleBannerUrl: String by lazy {
        spHelper.getBundleBannerUrl()
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = FragmentScratchCardBinding.inflate(inflater, container, false).apply {
            binding = this
            checkPin(this)
            scBackBtn.setUp(getString(R.string.pay_with_scratchcard), onBackButtonClickListener = {
                popStackIfPossible()
            })
            backBtn.setOnClickListener { popStackIfPossible() }
            activateBtn.setOnClickListener {
                val pin = pinEd.text.toString()
                val appToken = ContextExtensionUtils.getAppToken()
                val uuid = ContextExtensionUtils.getUUID(spHelper)
                val language = ContextExtensionUtils.getLanguage()
                val buildNumber = getBuildNumberForApi()
                // With no subscription detail in the arguments, the tap is ignored and no request
                // is made.
                subscriptionDetail?.let { detail ->
                    scratchCardViewModel.checkLearnerData(
                        detail,
                        appToken,
                        uuid,
                        language,
                        buildNumber,
                        pin
                    )
                }
            }
            if (bundleBannerUrl.isEmpty()) {
                bundleBanner.hideInstantly()
                bundleCard.hideInstantly()
            } else {
                imageLoader.load(bundleBannerUrl, bundleBanner)
            }
            // The banner image comes from bundleBannerUrl, but a click opens
            // buyLearningPlanWebViewUrl through an ACTION_VIEW intent, so the system chooses the
            // handling app.
            bundleBanner.setOnClickListener {
                appAnalytics.trackWebEngage("subscription_purchase_bundle")
                val openURL = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(buyLearningPlanWebViewUrl)
                }
                startActivity(openURL)
            }
        }
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here rather than in onCreateView so that viewLifecycleOwner is
        // available. LiveData updates stop once the view is destroyed.
        binding?.let { setupDesign(it) }
        setupObservers()
    }

    private fun setupDesign(view: FragmentScratchCardBinding) {
        view.scBackgroundView.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(this),
                    42,
                    41,
                    0F,
                    0.8F,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big.toDrawableUri(this),
                    182,
                    140,
                    0F,
                    0.9F,
                    scaleType = ImageView.ScaleType.FIT_START.ordinal
                )
            )
        )
    }

    private fun setupObservers() {
        scratchCardViewModel.progressBarLd.observe(viewLifecycleOwner) {
            if (it) binding?.scratchcardProgressBar?.start()
            else binding?.scratchcardProgressBar?.stop()
        }
        scratchCardViewModel.internetErrorLd.observe(viewLifecycleOwner) {
            // The snackbar is shown only when handleNoInternetError returns true.
            if (handleNoInternetError()) {
                showErrorSnackbar(it)
            }
        }
        scratchCardViewModel.gotoStatusPageLd.observe(viewLifecycleOwner) {
            // The analytics event is sent only when the first value is true, tagged with the plan
            // display name. All three values are forwarded to StatusFragment either way.
            if (it.first) appAnalytics.trackWebEngage("subscription_scratch_card",
                hashMapOf("bundle_type" to (subscriptionDetail?.plan_display_name ?: "")))
            addFragment(StatusFragment.newInstance(
                getString(R.string.pay_with_scratchcard),
                it.first,
                it.second,
                it.third
            ),
                true)
        }
    }

    /**
     * The button keeps the enabled state from the layout until the first edit, because the watcher
     * sets it only on text changes. For example, 11 characters disables it and a 12th enables it.
     */
    private fun checkPin(v: FragmentScratchCardBinding) {
        v.pinEd.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Activation is available only while a full 12-character pin is entered
                v.activateBtn.isEnabled = s?.length == 12
            }
        })
    }

    companion object {
        /**
         * The detail is stored under "subscriptions_details", which is the key the lazy
         * subscriptionDetail property reads back.
         */
        fun newInstance(subscriptionDetail: SubscriptionDetail): BaseFragment {
            val fragment = ScratchCardPinFragment()
            val args = Bundle()
            args.putParcelable("subscriptions_details", subscriptionDetail)
            fragment.arguments = args
            return fragment
        }
    }
}
