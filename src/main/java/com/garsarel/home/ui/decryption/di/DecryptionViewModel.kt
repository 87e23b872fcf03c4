/*
 * Copies every non-empty folder under the bundled preloaded_images assets into the same path
 * inside internal storage when the view model is created, then gives the screen the premium
 * status, the work progress flow and two suspend calls that go straight to the worker manager. The
 * copy is launched in the background and nothing here waits for it, so callers of the other
 * members may run before it has finished.
 */
package com.garsarel.home.ui.decryption.di

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.garsarel.home.data.premium.PremiumSubscriptionManager
import com.garsarel.sdk.api.response.PreloadedLessonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DecryptionViewModel(private val appContext: Context,
                          private val manager: DecryptionWorkerManager,
                          private val premiumSubscriptionManager: PremiumSubscriptionManager,
                          ) : ViewModel() {
    init {
        // Copy the bundled preloaded images from assets into internal storage
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    val listFolders = appContext.assets.list("preloaded_images")
                    // Only entries that themselves list children are kept, so a folder holding
                    // images passes while a loose top-level file, which lists as empty, is
                    // dropped.
                    listFolders?.let { preExistingFolders ->
                        val folderList = preExistingFolders.filter { it ->
                            appContext.assets.list("preloaded_images/$it")?.isNotEmpty() ?: false
                        }
                        folderList.forEach { folderName ->
                            val destinationFolder = File(
                                appContext.filesDir.absolutePath,
                                "/preloaded_images/$folderName"
                            ).apply {
                                // An existing folder is reused, and FileOutputStream truncates any
                                // file already there, so each launch overwrites earlier copies.
                                mkdirs()
                            }
                            val fileList = appContext.assets.list("preloaded_images/$folderName/")
                            fileList?.forEach { fileName ->
                                try {
                                    appContext.assets.open("preloaded_images/$folderName/$fileName")
                                        .use { inputStream ->
                                            FileOutputStream(destinationFolder.absolutePath + "/" + fileName).use { outputStream ->
                                                inputStream.copyTo(outputStream, 8 * 1024)
                                            }
                                        }
                                } catch (ex: IOException) {
                                    // A failing file is only logged, and the loop moves on to the
                                    // next one, so one unreadable asset does not stop the rest.
                                    Timber.d("ex.message - ${ex.message}")
                                }
                            }
                        }
                    }
                } catch (e: Exception){
                    // Any other failure, such as listing the assets, ends the copy for all
                    // remaining folders.
                    Timber.e(e)
                }
            }
        }
    }

    /** Whether the learner may use the preloaded content (a premium plan). */
    val isUserPremium: Boolean
        get() = premiumSubscriptionManager.isPremiumUser

    /** The decryption work's progress, once one has been started. */
    val workInfo: Flow<WorkInfo?> = manager.workInfoFlow

    /** Reads the preloaded content from the folder behind [uri] and stores its grades' lessons. */
    suspend fun initializeLocalContent(uri: Uri): List<PreloadedLessonData>? = manager.setupLocalContent(uri)

    /** Starts (or keeps) the work that re-encrypts the preloaded videos of that folder. */
    suspend fun startDecryptionWorker(preloadedContentFolderPath: String) =
        manager.startDecryptionWorker(preloadedContentFolderPath)
}
