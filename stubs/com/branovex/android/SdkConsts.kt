// Stand-in for the Branovex player SDK (not served): the intent keys the player's open(Bundle) reads.
package com.branovex.android

object SdkConsts {
    const val INTENT_URL = "com.branovex.android.intent.URL"
    const val INTENT_DRM_CONFIGURATION = "com.branovex.android.intent.DRM_CONFIGURATION"
}
