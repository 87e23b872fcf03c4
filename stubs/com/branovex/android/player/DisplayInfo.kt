// Stand-in for the Branovex player SDK (not served): the display the video is shown on.
package com.branovex.android.player

class DisplayInfo(val width: Int, val height: Int)
