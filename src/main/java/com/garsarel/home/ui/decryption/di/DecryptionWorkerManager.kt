/*
 * Prepares the preloaded lesson content by fetching a master key and initialization vector from
 * the API. The keys then go either to the JSON file provider, which decrypts the content's JSON
 * into app storage, or to a background WorkManager job that gets the keys and a folder path.
 * setupLocalContent relies on retrieveJsonFile to obtain parsed grades, writes them back as JSON
 * and hands them to the content storage. The id of the decryption job is kept both in preferences
 * and in a state flow, so workInfoFlow follows the same job after a restart.
 */
package com.garsarel.home.ui.decryption.di

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garsarel.home.ui.decryption.worker.DecryptionWorker
import com.garsarel.provider.FetchPreloadedJsonState
import com.garsarel.provider.PreloadedJsonFileProvider
import com.garsarel.provider.ReadJsonFileState
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.DecryptionKeys
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.sp.PreferenceHelper
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class DecryptionWorkerManager(
    private val context: Context,
    private val api: GarsaRelApi,
    authTokenProvider: AuthTokenProvider,
    private val decryptionWorkRequestHandler: DecryptionWorkRequestHandler,
    private val preloadedJsonFileProvider: PreloadedJsonFileProvider,
    private val json: Json,
    private val preloadedContentStorage: PreloadedContentStorage,
) {
    /**
     * Lazy, so WorkManager.getInstance is not called until a member first needs the work manager.
     */
    private val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    // The stored id is blank or "null" when no work has been enqueued yet
    private val encryptionWorkId = MutableStateFlow(
        (decryptionWorkRequestHandler as PreferenceHelper).preferences.getString("encryption_work_id", "")
            .let { workId -> if (!workId.isBlank() && workId != "null") UUID.fromString(workId) else null },
    )
    /**
     * flatMapLatest drops the previous job's info flow and switches to the new one each time
     * encryptionWorkId changes.
     */
    val workInfoFlow: Flow<WorkInfo?> = encryptionWorkId.flatMapLatest { workId ->
        if (workId == null) {
            // This inner flow completes without emitting, so collectors get no value at all, not
            // even null, until an id is set.
            flow<WorkInfo?> { }
        } else {
            workManager.value.getWorkInfoByIdFlow(workId)
        }
    }

    /**
     * Each call makes a new API request, and callers fetch the keys again before every decryption
     * attempt.
     */
    private suspend fun retrieveDecryptionKeys(): DecryptionKeys {
        val result = api.getDecryptionKeys()
        return result.data
    }

    /**
     * Returns null when retrieveJsonFile returns null, and otherwise returns the storage's result
     * for the parsed grades.
     */
    suspend fun setupLocalContent(uri: Uri): List<PreloadedLessonData>? {
        val preloadedGrades = retrieveJsonFile(uri)
        preloadedGrades?.let { grades ->
            val jsonString = json.encodeToString(grades)
            // Uses the same path that retrieveJsonFile checks, so a later call finds a non-empty
            // file and skips the first decryption. File.writeText does not create the
            // garsaRelPreloadedData directory, so that directory must already exist.
            File(context.filesDir, "garsaRelPreloadedData/preloaded_content.json").writeText(jsonString)
            return preloadedContentStorage.initializePreloadedContent(grades, true)
        } ?: return null
    }

    /**
     * Decrypts up to three times. It decrypts when the file is missing, again when the file can't
     * be read, and once more when the text fails to parse. It returns null only when the file is
     * still unreadable after the second attempt.
     */
    suspend fun retrieveJsonFile(uri: Uri): List<PreloadedGrade>? {
        var hasJsonFile = false
        try {
            val myExternalFile = File("${context.filesDir}/garsaRelPreloadedData/preloaded_content.json")
            // An empty file counts as missing, so zero-length output from an earlier run triggers
            // a new decryption.
            if (myExternalFile.exists() && myExternalFile.length() > 0) {
                hasJsonFile = true
            }
        } catch (e: Exception) {
            // After an exception hasJsonFile stays false, so the code goes on to decrypt.
            e.printStackTrace()
            Log.d("DecryptionWorker", "fetchPreloadedContentJsonFile: Exception - ${e.message}")
        }

        if (!hasJsonFile) {
            val decryptionKeys = retrieveDecryptionKeys()
            // The Boolean result is ignored here, and the read that follows decides whether the
            // file is usable.
            decryptPreloadedContent(uri, decryptionKeys)
        }
        var fileContents = readPreloadedContent()
        if (fileContents == null) {
            val decryptionKeys = retrieveDecryptionKeys()
            decryptPreloadedContent(uri, decryptionKeys)
            fileContents = readPreloadedContent()
        }
        if (fileContents == null) return null

        try {
            // Because the type is nullable, a JSON literal null decodes to null and is returned as
            // it is.
            return json.decodeFromString<List<PreloadedGrade>?>(fileContents)
        } catch (e: Exception) {
            Timber.e(e, "Error parsing preloaded content, attempting reload $fileContents")
            val decryptionKeys = retrieveDecryptionKeys()
            val success = decryptPreloadedContent(uri, decryptionKeys)
            if (success) {
                Timber.d("reloaded successfully")
                // A successful re-decryption is read and parsed once more. A failed one
                // rethrows the parse error.
                val reloadedContents = readPreloadedContent()
                // If this second parse also fails, its exception propagates in place of the
                // original one.
                if (reloadedContents != null) return json.decodeFromString<List<PreloadedGrade>?>(reloadedContents)
            } else {
                Timber.d("reload failed")
            }
            // This point is reached when the reload failed or when the reloaded file couldn't be
            // read.
            throw e
        }
    }

    /**
     * Fetches the keys and enqueues one unique "DecryptionWorker" job. It then stores the id of
     * whichever job ended up active, in preferences and in encryptionWorkId.
     */
    suspend fun startDecryptionWorker(preloadedContentFolderPath: String) {
        val decryptionKeys = retrieveDecryptionKeys()
        val inputData = Data.Builder()
            .putString(
                "master_key",
                decryptionKeys.masterKey,
            )
            .putString(
                "initialization_vector",
                decryptionKeys.initializationVector,
            )
            .putString(
                "preloadedContentFolderPath",
                preloadedContentFolderPath,
            )
            .build()
        // With linear backoff, retries wait 10 s, 20 s, 30 s and so on, growing by 10 s per
        // attempt. When the expedited quota is used up, the job runs as normal work.
        val workRequestBuilder = OneTimeWorkRequestBuilder<DecryptionWorker>()
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(inputData)
        // Reuse the previous request id unless that work has failed
        try {
            val previousId = encryptionWorkId.value
            if (previousId != null) {
                // This blocks the calling thread for up to 5 s. A timeout lands in the empty
                // catch, and the request then keeps its new random id.
                val previousWorkInfo = workManager.value.getWorkInfoById(previousId).get(5, TimeUnit.SECONDS)
                when {
                    previousWorkInfo?.state == WorkInfo.State.FAILED -> {
                        // The failed job is cancelled, and the new request keeps its own random
                        // id.
                        workManager.value.cancelWorkById(previousId)
                    }

                    else -> {
                        // A null work info, meaning the id is unknown, also ends up here.
                        workRequestBuilder.setId(previousId)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        val workRequest = workRequestBuilder.build()
        // Under KEEP, an unfinished job with this name makes WorkManager ignore the new request,
        // so the active id is looked up afterwards.
        val operation = workManager.value.enqueueUniqueWork("DecryptionWorker", ExistingWorkPolicy.KEEP, workRequest)
        // Falls back to the new request's id when a lookup fails, times out or finds no unfinished
        // job.
        val activeId = try {
            operation.result.get(5, TimeUnit.SECONDS)
            workManager.value.getWorkInfosForUniqueWork("DecryptionWorker").get(5, TimeUnit.SECONDS)
                .firstOrNull { !it.state.isFinished }?.id
        } catch (ignored: Exception) {
            null
        } ?: workRequest.id
        (decryptionWorkRequestHandler as PreferenceHelper).preferences.putString("encryption_work_id", activeId.toString())
        // Setting the flow makes workInfoFlow switch to this job. Preferences were written first,
        // so a restart reads the same id.
        encryptionWorkId.value = activeId
    }

    /**
     * Decrypts the preloaded content's JSON file from the folder behind [uri] into the app's files
     * (the provider's fetchJsonFile); true when it was written.
     */
    private fun decryptPreloadedContent(uri: Uri, keys: DecryptionKeys): Boolean =
        preloadedJsonFileProvider.fetchJsonFile(
            uri.toString(),
            com.garsarel.data.api.response.DecryptionKeys(keys.masterKey, keys.initializationVector),
        ) is FetchPreloadedJsonState.Success

    /** The decrypted JSON file's text, or null when it can't be read. */
    private fun readPreloadedContent(): String? =
        (preloadedJsonFileProvider.readJsonFile() as? ReadJsonFileState.Success)?.jsonFile
}
