/*
 * Displays one dashboard banner image inside a pager and handles taps on it. newInstance copies
 * the banner's fields into the argument bundle, and onViewCreated reads them back and loads the
 * image with Glide. When a deep link is present, a tap reports the banner code to analytics and
 * then navigates, either within the parent HomeFragment or to NotificationActivity.
 */
package com.garsarel.controllers.dashboard.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.notification.NotificationActivity
import com.garsarel.data.api.response.DashboardBanner
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentHomeBannerBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Inject
import timber.log.Timber

class HomeBannerFragment : BaseFragment() {
    /**
     * Set in onCreateView; onViewCreated relies on it already being inflated.
     */
    private lateinit var binding: FragmentHomeBannerBinding

    /**
     * Filled by the injection in inject(); supplies the device UUID and the learner id sent with
     * analytics.
     */
    @Inject
    lateinit var spHelper: SPHelper

    companion object {
        /**
         * Use this factory rather than the constructor: onViewCreated calls requireArguments,
         * which throws when no bundle was set.
         */
        fun newInstance(banner: DashboardBanner): HomeBannerFragment {
            return HomeBannerFragment().apply {
                val args = Bundle()
                args.putInt("position", banner.position)
                args.putString("name", banner.name)
                args.putString("banner_url", banner.banner_url)
                args.putString("deep_link", banner.deep_link)
                args.putString("code", banner.code)
                arguments = args
            }

        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBannerBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value may be null; a null URL skips image loading and a null deep link leaves the
        // banner without a click handler.
        val arguments = requireArguments()
        val bannerUrl = arguments.getString("banner_url")
        val deepLink = arguments.getString("deep_link")
        val bannerCode = arguments.getString("code")
        Timber.d("Banner URL is $bannerUrl")
        Timber.d("Deeplink URL is $deepLink")
        Timber.d("Code is $bannerCode")

        bannerUrl?.let {
            // The shimmer drawable is shown as a placeholder until the image arrives.
            Glide.with(requireContext())
                .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_bannershimmer))
                .load(it)
                .into(binding.banner)

        }

        deepLink?.let {
            binding.banner.setOnClickListener {
                Timber.d("The deeplink is $deepLink")


                // Analytics is sent only when a code exists; the navigation below happens either
                // way.
                bannerCode?.let {
                    val selectedBanner = it
                    (requireActivity() as BaseActivity).appAnalytics.trackBanner(
                        selectedBanner,
                        bundleOf(
                            "APP_TOKEN" to ContextExtensionUtils.getAppToken(),
                            "BUILD_NUMBER" to getBuildNumberForApi(),
                            "LANGUAGE" to ContextExtensionUtils.getLanguage(),
                            "DEVICE_UUID" to ContextExtensionUtils.getUUID(spHelper),
                            "LEARNER_ID" to spHelper.getUser()?.id
                        )
                    )
                }
                if (deepLink == "garsarel://home") (requireParentFragment() as HomeFragment).slideToVideoLibrary()
                else startActivity(NotificationActivity.getIntent(requireContext(), deepLink))
            }

        }

    }

}
