package unnamed

import com.garsarel.BuildConfig

/** The running build of the app. */
object AppBuild {
    val buildNumber: Int get() = BuildConfig.VERSION_CODE
}
