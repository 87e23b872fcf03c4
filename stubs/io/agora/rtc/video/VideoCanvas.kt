// Stand-in for the Agora RTC video canvas (io.agora.rtc.video, not served): which view shows which uid.
package io.agora.rtc.video

import android.view.View

class VideoCanvas(val view: View?, val renderMode: Int, val uid: Int) {
    companion object {
        const val RENDER_MODE_HIDDEN = 1
        const val RENDER_MODE_FIT = 2
    }
}
