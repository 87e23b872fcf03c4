/*
 * Clears the memory-card content path, then logs out using the activity's preference helper;
 * logout is skipped when the app context is null.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.GarsaRelApp
import com.garsarel.util.Constants
import com.garsarel.util.extensions.logOut

class LogOutAction(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        Constants.memoryCardWithGradeContentPath = ""
        GarsaRelApp.appContext?.let {
            it.logOut(activity.spHelper)
        }
    }
}
