/*
 * When a live-lesson watch update fails, this hides the dashboard's progress bar and shows the
 * error message as a short toast.
 */
package com.garsarel.controllers.dashboard

import android.widget.Toast

class UpdateLiveLessonsWatchError(private val activity: DashboardActivity): (String) -> Unit{
    override fun invoke(it: String) {
        activity.hideProgressBar()
        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
    }

}
