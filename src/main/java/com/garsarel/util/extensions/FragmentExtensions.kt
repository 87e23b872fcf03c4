/*
 * Fragment helpers that reach through the host activity, context and navigation controller. They
 * look up the build number, open the app's system settings page, pass results between back stack
 * entries and mount a Compose bottom sheet. A result travels one way: setNavigationResult writes
 * into the previous entry's SavedStateHandle, and that fragment reads the same key through
 * getNavigationResultLiveData once it is the current entry again.
 */
package com.garsarel.util.extensions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.garsarel.designsystem.components.addComposeBottomSheetToViewHierarchy

fun Fragment.getBuildNumberForApi(): String {
    // When the fragment is detached and has no activity, this returns an empty string instead of
    // throwing.
    return activity?.let { ContextExtensionUtils.getBuildNumberForApi(it) } ?: ""
}

val Fragment.buildNumberForApi: String @JvmName("buildNumberForApiValue") get() = getBuildNumberForApi()

fun Fragment.openAppSettings() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Points the settings screen at this app's own package; requireContext throws if the
        // fragment is not attached.
        data = Uri.fromParts("package", requireContext().packageName, null)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }.also { appSettingsIntent ->
        startActivity(appSettingsIntent)
    }
}

fun <T> Fragment.getNavigationResultLiveData(key: String = "result"): MutableLiveData<T>? {
    // Null when there is no current entry; the key must match the one passed to
    // setNavigationResult, which defaults to "result".
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
}

fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // Does nothing when there is no previous entry, for example on the start destination, because
    // the safe calls skip the set.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

// The form callers also use: setNavigationResult(fragment, result, key).
@JvmName("setNavigationResultOf")
fun <T> setNavigationResult(fragment: Fragment, result: T, key: String = "result") =
    fragment.setNavigationResult(result, key)

// The content receives a callback that dismisses the sheet.
fun Fragment.showAsBottomSheet(content: @Composable (dismiss: () -> Unit) -> Unit) {
    // The sheet is attached to the activity's root content view, so it covers the whole window
    // rather than only this fragment's view.
    addComposeBottomSheetToViewHierarchy(
        viewGroup = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup,
        content = content
    )
}
