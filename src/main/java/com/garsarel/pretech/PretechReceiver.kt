/*
 * Starts PretechActivity from a broadcast with a fixed content URL and build number, leaving the
 * token, key and group extras unset.
 */
package com.garsarel.pretech

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PretechReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val pretechIntent = Intent(context, PretechActivity::class.java).apply {
            // A receiver's context is not an activity, so the new-task flag is needed to launch an
            // activity from it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("pretech_url", "https://prod-backend.app.example/3p/api/preloaded_content")
            putExtra("build_number", "4")
        }
        context?.startActivity(pretechIntent)
    }
}
