/*
 * Opens the update screen only when the app config is live and the view model reports that an
 * update should be shown. Otherwise it returns without effect.
 */
package com.garsarel.onboarding.ui.screen

import android.content.Context
import android.content.Intent
import com.garsarel.onboarding.ui.di.OnboardingDataViewModel
import com.garsarel.sdk.api.response.AppConfig

private suspend fun onboardingUpdateCheck(
    appConfigData: AppConfig,
    splashData: OnboardingDataViewModel,
    context: Context
) {
    // Logic to check for updates
    if (appConfigData.live) {
        if (splashData.shouldShowUpdate()) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets a non-Activity context start the activity, and together with
                // CLEAR_TASK the existing task is cleared first.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The activity is addressed by class name inside this app's own package.
                setClassName(context.packageName, "com.garsarel.controllers.UpdateActivity")
            }
            context.startActivity(intent)
        }
    }
}
