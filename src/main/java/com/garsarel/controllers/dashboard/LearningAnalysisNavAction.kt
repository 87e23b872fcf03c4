/*
 * Logs a learning analysis tap to three analytics channels in turn, then opens the learning
 * analysis screen from its intent factory; no connection check is made.
 */
package com.garsarel.controllers.dashboard

import androidx.core.os.bundleOf

import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2

class LearningAnalysisNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.appAnalytics.trackAdjust("aqltpv")
        dashboard.appAnalytics.trackWebEngage("Analyse_Learning")
        dashboard.appAnalytics.logEventAll("ul_learning_analysis", bundleOf("screen_name" to "DashboardActivity"))
        dashboard.startActivity(LearningAnalysisActivity2.newIntent(dashboard))
    }
}
