/*
 * Coroutine work task that sends one named event to the repository, tagged with the device UUID,
 * app token, build number and stored auth token. The event name is read from input data under
 * EVENT_KEY. Any exception becomes Result.retry, so WorkManager reschedules the work.
 */
package com.garsarel.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garsarel.GarsaRelApp
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.ContextExtensionUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZohoWorker(private val context: Context, workerParameter: WorkerParameters) :
    CoroutineWorker(context, workerParameter) {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    companion object {
        /**
         * Input-data key under which the caller supplies the event name.
         */
        const val EVENT_KEY = "zoho_event_key"
    }

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override suspend fun doWork(): Result {

        return try {
            withContext(Dispatchers.IO) {
                // A missing key gives an empty event name, which is still sent rather than
                // skipped; for example, input "login" yields the map {login=1}.
                val action = inputData.getString(EVENT_KEY) ?: ""
                val eventMap = hashMapOf<String, Int>(action to 1)
                repo.updateEvent(
                    deviceUuid = ContextExtensionUtils.getUUID(spHelper),
                    appToken = ContextExtensionUtils.getAppToken(),
                    language = "EN",
                    buildNumber = ContextExtensionUtils.getBuildNumberForApi(context),
                    authToken = spHelper.authToken,
                    data = eventMap
                )
            }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
