/*
 * Gives the storage-permission snackbar the same open-app-settings action, white colour and
 * activity assets as setChapterSnackbar.
 */
package com.garsarel.controllers.subject

import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.util.extensions.openAppSettings
import com.garsarel.util.extensions.snackBarAction

fun QuestFragment.showStoragePermissionSnackbar(snack: Snackbar) {
	snack.snackBarAction(
		R.string.open_app_settings,
		R.color.white_FFFFFF,
		requireActivity().assets
	) {
		openAppSettings()
	}
}
