/*
 * Runs a data sync as a JobService, but only when a user is stored and no sync is already running.
 * It announces start and end through local "syncingData" broadcasts. The companion's isSyncing
 * flag blocks overlapping runs: it is set before SyncUtils.syncData starts and cleared in its
 * completion callback, which then finishes the job without rescheduling.
 */
package com.garsarel.sync

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garsarel.GarsaRelApp
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.ContextExtensionUtils
import javax.inject.Inject

class SyncJobService : JobService() {

    @Inject
    lateinit var repo: Repo
    @Inject
    lateinit var spHelper: SPHelper

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        const val EXTRA_SYNCING_STATUS = "syncStatus"
        const val EXTRA_SYNCING_SUCCESSFUL = "wasSyncingSuccessful"

        /**
         * A plain in-memory flag shared by all instances in the process, so it resets when the
         * process restarts.
         */
        var isSyncing: Boolean = false
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // With no stored user the job returns false, signalling that no work is pending.
        spHelper.user?.let { userSP ->
            if (!isSyncing) {
                isSyncing = true
                val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                localBroadcastManager.sendBroadcast(Intent("syncingData").apply {
                    putExtra(EXTRA_SYNCING_STATUS, "syncingDataStarted")
                    putExtra(EXTRA_SYNCING_SUCCESSFUL, false)
                })

                // The lambda receives whether the sync succeeded and runs once syncing completes.
                SyncUtils.syncData(this, repo, userSP.id, userSP.grade.id, ContextExtensionUtils.getAppToken(), ContextExtensionUtils.getUUID(spHelper), ContextExtensionUtils.getLanguage(), ContextExtensionUtils.getBuildNumberForApi(this@SyncJobService), spHelper.authToken) { wasSyncingSuccessful ->

                    isSyncing = false
                    localBroadcastManager.sendBroadcast(Intent("syncingData").apply {
                        putExtra(EXTRA_SYNCING_STATUS, "syncingDataEnded")
                        putExtra(EXTRA_SYNCING_SUCCESSFUL, wasSyncingSuccessful)
                    })
                    // Passing false asks the scheduler not to reschedule this job.
                    jobFinished(params, false)
                }
                // Returning true tells the system work continues asynchronously until jobFinished
                // is called.
                return true
            } else return false
        }
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the scheduler to retry the job if it is stopped early.
        return true
    }
}
