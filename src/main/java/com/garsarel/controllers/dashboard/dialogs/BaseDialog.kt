/*
 * Dialog that reports its shown state through the setIsShowing callback. It skips the real show or
 * dismiss while its AppCompatActivity context is below STARTED. The callback fires on every call,
 * even when the framework call is skipped.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

open class BaseDialog(context: Context) : Dialog(context) {
    var setIsShowing: (value: Boolean) -> Unit = {}
    override fun show() {
        setIsShowing(true)
        if (isActivityRunning()) {
            super.show()
        }
    }

    override fun dismiss() {
        setIsShowing(false)
        // Dismiss still goes through if the dialog is showing, even when the activity has stopped.
        if (isActivityRunning() || isShowing) {
            super.dismiss()
        }
    }

    private fun isActivityRunning(): Boolean {
        return if (context is AppCompatActivity)
            (context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        else true
    }
}
