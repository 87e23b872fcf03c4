/*
 * Collects a nullable connectivity flag and restyles the home screen to match: the practice-exams
 * row in the subjects list, the toolbar, the banner pager, several headings, a set of overlay
 * views and the View All button. A null value is handled the same as false, so the screen stays in
 * its offline state until true arrives. Each emission rewrites every listed view, so the latest
 * value alone decides the layout.
 */
package com.garsarel.controllers.dashboard.home

import android.view.View
import com.garsarel.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the internet connectivity and update the UI based on internet availability
 */
internal class InternetConnectivityCollector(
    private val fragment: HomeFragment,
    private val offlineDisabledAlpha: Float,
) : FlowCollector<Boolean?> {

    override suspend fun emit(internetAvailable: Boolean?) {
        val binding = fragment.binding

        // subjectsAdapter is lateinit and may not be set up yet
        val subjectsAdapter = try {
            fragment.subjectsAdapter
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

        if (subjectsAdapter != null) {
            // The row is matched only when an item's name equals the localized practice-exams text
            // exactly; -1 means there is no such row, and the adapter is then left alone.
            val practiceExamIndex =
                subjectsAdapter.currentList.indexOfFirst {
                    it.name == fragment.getString(R.string.practice_exams)
                }
            if (practiceExamIndex != -1) {
                subjectsAdapter
                    .adjustToInternetConnectionStatus(
                        internetAvailable == true,
                        practiceExamIndex,
                    )
            }
        }

        binding.htToolbar.onInternetAvailabilityChange(internetAvailable == true)

        // Both branches touch the same views, so a later true fully undoes what an earlier false
        // or null set.
        if (internetAvailable == true) {
            binding.run {
                slidingBannerViewpager.visibility = View.VISIBLE
                tvMyQuestions.alpha = 1f
                tvLiveLessons.alpha = 1f
                tvUnlockPremium.alpha = 1f
                tvSeeAllLiveLessons.alpha = 1f

                vwDisabledForRvLiveClasses.visibility = View.GONE
                vwDisabledForSubscribeNow.visibility = View.GONE
                vwDisabledForRvRecommendedList.visibility = View.GONE
                vwDisabledForCtPracticeExam.visibility = View.GONE

                vwDisabledForInResumeDashboard.visibility = View.GONE
                vwDisabledForRvJourneyList.visibility = View.GONE
                vwDisabledForRvRecentlyWatchedList.visibility = View.GONE

                btnViewAll.isEnabled = true
            }
        } else {
            binding.run {
                slidingBannerViewpager.visibility = View.GONE
                tvMyQuestions.alpha = offlineDisabledAlpha
                tvLiveLessons.alpha = offlineDisabledAlpha

                // While offline, premium subscribers keep the unlock-premium heading at whatever
                // alpha it already had.
                if (!fragment.spHelper.isSubscriptionPremium()) {
                    tvUnlockPremium.alpha = offlineDisabledAlpha
                }

                tvSeeAllLiveLessons.alpha = offlineDisabledAlpha

                vwDisabledForRvLiveClasses.visibility = View.VISIBLE
                vwDisabledForSubscribeNow.visibility = View.VISIBLE
                vwDisabledForRvRecommendedList.visibility = View.VISIBLE
                vwDisabledForCtPracticeExam.visibility = View.VISIBLE


                vwDisabledForInResumeDashboard.visibility = View.VISIBLE
                vwDisabledForRvJourneyList.visibility = View.VISIBLE
                vwDisabledForRvRecentlyWatchedList.visibility = View.VISIBLE

                btnViewAll.isEnabled = false
            }
        }
    }
}
