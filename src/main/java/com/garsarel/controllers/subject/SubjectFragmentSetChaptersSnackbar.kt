/*
 * Adds a white "open app settings" action to a Snackbar, styled with the activity's assets, whose
 * tap opens this app's system settings page.
 */
package com.garsarel.controllers.subject

import com.google.android.material.snackbar.Snackbar
import com.garsarel.R
import com.garsarel.util.extensions.openAppSettings
import com.garsarel.util.extensions.snackBarAction

internal class SubjectFragmentSetChaptersSnackbar(
    private val fragment: SubjectFragment,
) : (Snackbar) -> Unit {

    override fun invoke(snack: Snackbar) {
        // requireActivity throws if the fragment is no longer attached when this runs.
        snack.snackBarAction(
            R.string.open_app_settings,
            R.color.white_FFFFFF,
            fragment.requireActivity().assets,
        ) { fragment.openAppSettings() }
    }

}
