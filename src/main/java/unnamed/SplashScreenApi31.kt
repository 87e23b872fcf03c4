package unnamed

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The platform splash screen (Android 12+): shown by the system while the activity starts and
 * removed as soon as the first frame is ready.
 */
@RequiresApi(Build.VERSION_CODES.S)
class SplashScreenApi31(private val activity: Activity) {
    fun install() {
        activity.splashScreen.setOnExitAnimationListener { view -> view.remove() }
    }
}
