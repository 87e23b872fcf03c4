/*
 * Opens DownloadedLessonsActivity with a flag asking it to show download settings, then closes the
 * fragment's Wi-Fi prompt dialog if it is showing.
 */
package com.garsarel.controllers.subject

import android.content.Context
import android.content.Intent
import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity

internal class SubjectFragmentConnectToWifiAction(
    private val fragment: SubjectFragment,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(
            fragment.requireActivity(),
            DownloadedLessonsActivity::class.java
        )
        intent.putExtra("openDownloadSettings", true)
        context.startActivity(intent)
        // Dismissal happens only when the dialog is on screen, and dismissAllowingStateLoss avoids
        // a crash if the fragment's state has already been saved.
        if (fragment.connectToWifiDialog.isVisible) {
            fragment.connectToWifiDialog.dismissAllowingStateLoss()
        }
    }

}
