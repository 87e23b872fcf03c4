package unnamed

import android.app.Activity
import com.garsarel.R

/**
 * Before Android 12 there is no platform splash screen: the activity starts in the app's
 * launch theme, which the onboarding theme replaces before any view is created.
 */
class SplashScreenLegacy(private val activity: Activity) {
    fun install() {
        activity.setTheme(R.style.Theme_Onboarding)
    }
}
