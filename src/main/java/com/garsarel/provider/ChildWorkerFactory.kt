/*
 * Declares a factory contract that builds a ListenableWorker from a context and WorkerParameters.
 */
package com.garsarel.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
