/*
 * Gives the snackbar an action that opens the app settings screen, with a white action colour and
 * the activity's assets.
 */
package com.garsarel.controllers.subject

import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.util.extensions.openAppSettings
import com.garsarel.util.extensions.snackBarAction

fun QuestFragment.setChapterSnackbar(snack: Snackbar) {
	snack.snackBarAction(
		R.string.open_app_settings,
		R.color.white_FFFFFF,
		requireActivity().assets
	) {
		openAppSettings()
	}
}
