/*
 * Schedules work through WorkManager: a block job that runs once after one day under the unique
 * name "BlockUser", and ZohoWorker jobs that each carry one event string as input.
 */
package com.garsarel.block

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garsarel.worker.BlockWorker
import com.garsarel.worker.ZohoWorker
import java.util.concurrent.TimeUnit

object WorkUtils {

    fun scheduleJob(context: Context) {
        val instance = WorkManager.getInstance(context)
        val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(BlockWorker::class.java)
            .setInitialDelay(1, TimeUnit.DAYS)
        // REPLACE cancels any pending "BlockUser" job and restarts the one-day delay, so each call
        // postpones the block.
        instance.enqueueUniqueWork("BlockUser", ExistingWorkPolicy.REPLACE, builder.build())
    }

    fun scheduleZohoEvent(
        context: Context,
        event: String
    ) {
        val instance = WorkManager.getInstance(context)
        val data: Data = workDataOf(
            "zoho_event_key" to event,
        )
        val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(ZohoWorker::class.java)
            .setInputData(data)

        // The event string is both the unique work name and the input. APPEND queues the request
        // after unfinished work with the same name, so repeats of one event run in order.
        instance.enqueueUniqueWork(event, ExistingWorkPolicy.APPEND, builder.build())
    }

    // Cancels the pending BlockWorker job.
    fun unScheduleJob(context: Context) {
        val instance = WorkManager.getInstance(context)
        instance.cancelUniqueWork("BlockUser")
    }
}
