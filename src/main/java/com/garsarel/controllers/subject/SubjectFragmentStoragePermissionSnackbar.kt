/*
 * Adds an "open app settings" action in white to the storage-permission Snackbar, using the
 * activity's assets, so a tap leads the user to the app's settings page.
 */
package com.garsarel.controllers.subject

import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.util.extensions.openAppSettings
import com.garsarel.util.extensions.snackBarAction

internal class SubjectFragmentStoragePermissionSnackbar(
    private val fragment: SubjectFragment,
) : (Snackbar) -> Unit {

    override fun invoke(snack: Snackbar) {
        // requireActivity throws IllegalStateException if the fragment is detached at invoke time.
        snack.snackBarAction(
            R.string.open_app_settings,
            R.color.white_FFFFFF,
            fragment.requireActivity().assets,
        ) { fragment.openAppSettings() }
    }

}
