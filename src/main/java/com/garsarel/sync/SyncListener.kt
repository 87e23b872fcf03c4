/*
 * Receives "syncingData" local broadcasts from SyncJobService and passes the success flag from the
 * end status to a one-shot callback.
 */
package com.garsarel.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Listens for the end of a data sync and reports whether it succeeded.
 */
class SyncListener(var endCallback: ((Boolean) -> Unit)?) :
        BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val intentAction = intent?.action ?: ""
        val bundle = intent?.extras
        val status = bundle?.getString(SyncJobService.EXTRA_SYNCING_STATUS) ?: ""

        if (intentAction == "syncingData") {
            if (status == "syncingDataEnded") {
                // A missing success extra reads as false.
                val state = bundle?.getBoolean(SyncJobService.EXTRA_SYNCING_SUCCESSFUL) == true
                endCallback?.invoke(state)
                // Cleared after the first end event, so later syncs invoke nothing.
                endCallback = null
            }
        }

    }
}
