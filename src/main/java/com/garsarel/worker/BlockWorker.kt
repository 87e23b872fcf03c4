/*
 * Background work task that records the block-user setting as true and then announces it with a
 * local "blockUser" broadcast, reporting success in every case. Its SPHelper is injected from the
 * app's main component in init, so it is set before doWork runs.
 */
package com.garsarel.worker

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garsarel.GarsaRelApp
import com.garsarel.data.sp.SPHelper
import javax.inject.Inject

class BlockWorker(private val context: Context, private val workerParameter: WorkerParameters) :
    Worker(context, workerParameter) {

    @Inject
    lateinit var spHelper: SPHelper

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun doWork(): Result {
        val localBroadcast = LocalBroadcastManager.getInstance(applicationContext)
        spHelper.saveBlockUserSetting(true)
        localBroadcast.sendBroadcast(Intent("blockUser"))
        return Result.success()
    }
}
