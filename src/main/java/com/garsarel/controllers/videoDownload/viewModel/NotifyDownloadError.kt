/*
 * Reports a failed Fetch download to the UI. The repository computes progress for the failing
 * download, using fallbacks for missing values. On the main thread, the result is then posted with
 * the Fetch error, either to the chapter LiveData keyed by the Fetch group or to the lesson
 * LiveData keyed by the identifier.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.garsarel.data.db.OverallDownloadProgress
import com.garsarel.data.repositories.LocalRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadFileViewModel.notifyDownloadError(
    download: Download,
    quest: String?,
    folderPath: String?,
    directoryName: String?,
    error: Error
) {
    // Requires the injected Repo to be a LocalRepo. A null tag or quest becomes -1, and a null
    // folder or directory name becomes an empty string. The in-chapter action slot gets -1 instead
    // of isActionInitiatedInChapter, and the group status slot gets 6.
    val info = (repo as LocalRepo).getVideoDownloadProgress(
        subjectId = download.tag?.toLong() ?: -1,
        chapterId = download.group.toLong(),
        questId = quest?.toLong() ?: -1,
        lessonId = download.identifier,
        progress = download.progress,
        downloadStatus = download.status.value,
        filePath = download.file,
        downloadId = download.id,
        isChapterDownload = download.isChapter(),
        isChapterDownloadScreen = isChapterScreen,
        -1,
        folderPath ?: "",
        directoryName ?: "",
        6,
        downloadAction,
        currentTimeStamp,
        myDownloads,
        isAlreadyDownloaded = false
    )

    withContext(Dispatchers.Main) {
        // Only the first error of a single download is reported
        if (!isSingleDownloadErrorSeen) {
            when (info) {
                is OverallDownloadProgress.DefaultOverallDownloadProgress -> {}
                is OverallDownloadProgress.OverallChapterDownloadProgress -> {
                    _downloadMultipleFilesMutableLiveData.value = DownloadStateChapter(
                        download.group,
                        info.overallProgress,
                        info.overallStatus,
                        false,
                        errorMsg = error
                    )
                }

                is OverallDownloadProgress.LessonDownloadProgress -> {
                    _downloadSingleFileMutableLiveData.value = DownloadStateLesson(
                        download.identifier.toInt(),
                        info.overallProgress,
                        info.overallStatus,
                        false,
                        download.id,
                        errorMsg = error
                    )
                }
            }

            // Set even when the result is DefaultOverallDownloadProgress and nothing was posted,
            // so after the first error all later ones are dropped while the flag stays true.
            isSingleDownloadErrorSeen = true
        }
    }
}
