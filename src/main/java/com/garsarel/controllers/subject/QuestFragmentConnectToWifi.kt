/*
 * Opens DownloadedLessonsActivity with the openDownloadSettings extra set to true, then dismisses
 * connectToWifiDialog only if it is showing.
 */
package com.garsarel.controllers.subject

import android.content.Context
import android.content.Intent
import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity

fun QuestFragment.openDownloadSettings(context: Context) {
	context.startActivity(
		Intent(
			requireActivity(),
			DownloadedLessonsActivity::class.java
		).apply { putExtra("openDownloadSettings", true) })
	if (connectToWifiDialog.isVisible) {
		connectToWifiDialog.dismissAllowingStateLoss()
	}
}
