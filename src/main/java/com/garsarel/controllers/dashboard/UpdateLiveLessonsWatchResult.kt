/*
 * Handles the allowed flag from a live-lesson watch update: when allowed, it opens the URL in
 * JoinLiveLessonActivity, otherwise it shows the dashboard's unauthorized-lesson dialog.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity

class UpdateLiveLessonsWatchResult(
    private val activity: DashboardActivity,
    private val liveLessonUrl: String
): (Boolean) -> Unit{
    override fun invoke(allowed: Boolean) {
        activity.hideProgressBar()
        if(allowed){
            activity.hideProgressBar()
            JoinLiveLessonActivity.open(activity, liveLessonUrl)
        }else{
            activity.hideProgressBar()

            // Any exception from showing the dialog is printed and swallowed, so it never reaches
            // the caller.
            try {
                activity.unAuthorizedLiveLessonDialog.show(activity.supportFragmentManager,"")
            }catch (ex: Exception){ ex.printStackTrace() }

        }
    }
}
