/*
 * Extension helpers on Activity and Fragment for screen and status-bar sizes, back-stack-clearing
 * launches, hiding the soft keyboard, fragment transactions, back navigation, bottom sheets and a
 * short activity name. Width and height read the default display's metrics through private
 * getters. Both fragmentTransaction forms end in the FragmentActivity extension, which, like
 * childFragmentTransaction, sets animations, adds or replaces, may record a back-stack entry, then
 * commits. popStackIfPossible tries the parent fragment's child stack before the activity's stack.
 */
package com.garsarel.util.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.designsystem.components.addComposeBottomSheetToViewHierarchy
import org.jetbrains.anko.inputMethodManager
import timber.log.Timber

val Activity.width: Int
    get() = screenWidth

val Activity.height: Int
    get() = screenHeight

val Activity.statusBarHeight: Int
    get() {
        // The visible display frame's top is the offset below the status bar; when it reads 0, the
        // height comes from the platform's status_bar_height dimension, and 0 is returned if
        // getIdentifier finds no such resource.
        val rectangle = Rect()
        val window = window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        if (rectangle.top == 0) {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
        return rectangle.top
    }

private val Activity.screenWidth: Int
    @Suppress("DEPRECATION")
    get() {
        // getMetrics fills the metrics of the default display, and widthPixels is in pixels; this
        // display API is deprecated, hence the suppression.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

private val Activity.screenHeight: Int
    @Suppress("DEPRECATION")
    get() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

/**
 * Launch new activity and clear back stack
 * @param activityClass Activity class to start
 */
fun Activity.clearBackStackAndStartActivity(activityClass: Class<*>) {
    val intent = Intent(this, activityClass)
    // NEW_TASK with CLEAR_TASK clears the activities already in the task before the new one
    // starts, so back does not return to them.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/**
 * Launch new activity and clear back stack
 * @param intent Intent to start
 */
fun Activity.clearBackStackAndStartActivity(intent: Intent) {
    // The flags are added to the caller's own Intent object, not to a copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view; otherwise the host activity hides the keyboard.
    if (this.view != null) {
        activity?.hideKeyboard()
    }
}

fun Activity.hideKeyboard() {
    // The token comes from the focused view, or from a new View created here when nothing has
    // focus; flags 0 requests no extra hide behaviour.
    inputMethodManager.hideSoftInputFromWindow(
        (this.currentFocus ?: View(this)).windowToken,
        0
    )
}

/**
 * The form callers use with the activity first (fragmentTransaction(this, fragment, ...)); hands
 * on to FragmentActivity.fragmentTransaction.
 */
@JvmName("fragmentTransactionOf")
fun fragmentTransaction(
    activity: FragmentActivity,
    fragment: Fragment,
    type: FragmentTransactionType,
    id: Int,
    addToBackStack: Boolean = false,
    enterTransition: Int = 0,
    exitTransition: Int = 0,
    popEnterTransition: Int = 0,
    popExitTransition: Int = 0
) = activity.fragmentTransaction(
    fragment, type, id, addToBackStack, enterTransition, exitTransition, popEnterTransition, popExitTransition
)

/**
 * The top-level fragmentTransaction has the same JVM signature as this extension, which is why it
 * carries its own JvmName.
 */
fun FragmentActivity.fragmentTransaction(
    fragment: Fragment,
    fragmentTransactionType: FragmentTransactionType,
    containerId: Int,
    addToBackStack: Boolean,
    enterTransition: Int = 0,
    exitTransition: Int = 0,
    popEnterTransition: Int = 0,
    popExitTransition: Int = 0
) {
    val fragmentManager: FragmentManager = supportFragmentManager

    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

    // Each value is an animation resource id, in the order enter, exit, pop enter, pop exit; the
    // default 0 means no animation.
    fragmentTransaction.setCustomAnimations(
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition
    )

    // ADD places the fragment over whatever is already in the container, while REPLACE removes the
    // container's current fragments first; any other type adds nothing, yet the transaction is
    // still committed and logged.
    when (fragmentTransactionType) {
        FragmentTransactionType.ADD -> fragmentTransaction.add(containerId, fragment)
        FragmentTransactionType.REPLACE -> fragmentTransaction.replace(containerId, fragment)
        else -> {}
    }

    if (addToBackStack) {
        // The back-stack entry is named by the fragment's tag.
        fragmentTransaction.addToBackStack(fragment.tag)
    }

    // commitAllowingStateLoss lets the commit run even after the activity has saved its state, at
    // the cost that this change may be lost if that state is restored.
    fragmentTransaction.commitAllowingStateLoss()

    Timber.d("Fragment Transaction: ${fragment.javaClass.simpleName}, $fragmentTransactionType, addToBackStack: $addToBackStack")
}

/**
 * Same steps as the FragmentActivity version, but on this fragment's child manager, so containerId
 * must lie within this fragment's view; nothing is logged.
 */
fun Fragment.childFragmentTransaction(
    fragment: Fragment,
    fragmentTransactionType: FragmentTransactionType,
    containerId: Int,
    addToBackStack: Boolean,
    enterTransition: Int = 0,
    exitTransition: Int = 0,
    popEnterTransition: Int = 0,
    popExitTransition: Int = 0
) {
    val fragmentManager: FragmentManager = childFragmentManager

    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

    fragmentTransaction.setCustomAnimations(
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition
    )

    when (fragmentTransactionType) {
        FragmentTransactionType.ADD -> fragmentTransaction.add(containerId, fragment)
        FragmentTransactionType.REPLACE -> fragmentTransaction.replace(containerId, fragment)
        else -> {}
    }

    if (addToBackStack) {
        fragmentTransaction.addToBackStack(fragment.tag)
    }

    fragmentTransaction.commitAllowingStateLoss()

}

/**
 * Returns true when it popped or finished the activity, false only when neither stack has entries
 * or there is no activity. Example: parent child stack 2 pops that stack; parent stack 0 and
 * activity stack 1 finishes the activity; activity stack 3 pops it.
 */
fun Fragment.popStackIfPossible(): Boolean {
    var didPop = true
    val parentFragmentBackStackCount = parentFragment?.childFragmentManager?.backStackEntryCount
    if (parentFragmentBackStackCount != null && parentFragmentBackStackCount > 0)
        parentFragment?.childFragmentManager?.popBackStack()
    else {
        val fragmentCount =
            activity?.supportFragmentManager?.backStackEntryCount
        if (fragmentCount != null && fragmentCount > 0) {
            if (fragmentCount == 1) {
                activity?.finish()
            } else {
                try {
                    activity?.supportFragmentManager?.popBackStack()
                } catch (e: IllegalStateException) {
                    // A failed pop is reported to Crashlytics and still counts as a pop.
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }
            }
        } else {
            didPop = false
        }
    }
    return didPop
}

/**
 * localClassName is relative to the app package; the text after the last dot is kept, so
 * "ui.main.MainActivity" gives "MainActivity".
 */
val Activity.readableName: String
    get() = localClassName.split(".").last()

fun Activity.showAsBottomSheet(content: @Composable (() -> Unit) -> Unit) {
    // android.R.id.content is the activity's content root, to which the bottom sheet is added.
    val contentView = findViewById<View>(android.R.id.content) as ViewGroup
    addComposeBottomSheetToViewHierarchy(contentView, content)
}

/**
 * The JvmName keeps this function from clashing with the readableName property's getter, which
 * compiles to the same JVM name.
 */
@JvmName("readableNameFunction")
fun Activity.getReadableName(): String = readableName

/**
 * Also renamed for the JVM so it does not clash with the extension and property above, which take
 * the same Activity parameter.
 */
@JvmName("readableNameOf")
fun getReadableName(activity: Activity): String = activity.readableName
