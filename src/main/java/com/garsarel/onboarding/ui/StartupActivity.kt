/*
 * Chooses how the app starts from an intent extra: it applies the onboarding theme, or installs
 * the splash screen that fits the Android version. It then starts a background prefetch and shows
 * the onboarding Compose UI. The theme or splash setup runs before super.onCreate, and the same
 * destination string is passed on to OnboardingScreen.
 */
package com.garsarel.onboarding.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.analytics.components.AnalyticsWrapper
import com.garsarel.onboarding.ui.screen.OnboardingScreen
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.repositories.RepoImpl
import kotlinx.coroutines.launch
import com.garsarel.core.ui.BaseActivity
import unnamed.SplashScreenApi31
import unnamed.SplashScreenLegacy
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows

class StartupActivity : BaseActivity(0) {

    override fun onCreate(savedInstanceState: Bundle?) {

        // A missing intent or extra falls back to "splash", and any value other than "onboarding"
        // takes the splash branch.
        val initDestination = intent?.getStringExtra("initDestination") ?: "splash"
        if (initDestination == "onboarding") {
            this.setTheme(R.style.Theme_Onboarding) // Theme for onboarding
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Post 12 native Splashscreen
                SplashScreenApi31(this).install()
            } else {
                // Pre 12 splash screen
                SplashScreenLegacy(this).install()
            }
        }

        // Runs on the activity's lifecycle scope, so the prefetch is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            (AppJson.repository as RepoImpl).prefetch(AppJson.session().currentId())
        }


        super.onCreate(savedInstanceState)
        // Lets content draw edge to edge, behind the system bars.
        setDecorFitsSystemWindows(window, false)

        setContent {
            AnalyticsWrapper {
                OnboardingScreen(initDestination)
            }

        }
    }
}
