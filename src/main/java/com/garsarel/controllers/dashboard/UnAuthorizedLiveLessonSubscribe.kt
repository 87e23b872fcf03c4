/*
 * Button action for a dialog: when invoked, it logs a subscription-start analytics event, then
 * opens WhySubscribeActivity from the dialog.
 */
package com.garsarel.controllers.dashboard

import android.content.Intent
import androidx.core.os.bundleOf
import com.garsarel.controllers.dialogs.GenericDialog

class UnAuthorizedLiveLessonSubscribe(private val dialog: GenericDialog): () -> Unit{
    override fun invoke() {


        // The screen name and entry point are constants, so every invocation logs the same pair.
        dialog.appAnalytics.logEventAll("ul_subscription_started", bundleOf(
            "screen_name" to "DashboardActivity",
            "entry_point" to "subscription_exhausted_button"
        ))

        dialog.startActivity(
            Intent(dialog.activity, WhySubscribeActivity::class.java)
        )
    }
}
