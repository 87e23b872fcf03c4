/*
 * Converts one Fetch download event into stored progress and hands it to the UI. The ids and
 * folder data are read back from the request's tag, group, identifier and extras. The repository
 * computes an OverallDownloadProgress from them, together with the view model's screen and action
 * flags. The result is then passed to setFileDownloadProgress on the main thread. It is launched
 * from the view model's setFileDownloadProgress on a dispatcher limited to one IO thread.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.garsarel.data.db.OverallDownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadFileViewModel.applyFileDownloadProgress(
    download: Download,
    downloadGroupStatus: Int,
    isAlreadyDownloaded: Boolean,
    downloadingTrackingStatus: Int,
    pauseTrackingStatus: Int,
    resumeTrackingStatus: Int,
    completedTrackingStatus: Int
) {
    val quest = download.extras.map["questId"] as String?
    val folderPath = download.extras.map["folder_path"] as String?
    val directoryName = download.extras.map["directory_name"] as String?

    val info: OverallDownloadProgress = if (download.tag != null && quest != null && folderPath != null && directoryName != null) {
        repo.getVideoDownloadProgress(
            subjectId = download.tag!!.toLong(),
            chapterId = download.group.toLong(),
            questId = quest.toLong(),
            lessonId = download.identifier,
            progress = download.progress,
            downloadStatus = download.status.value,
            filePath = download.file,
            downloadId = download.id,
            isChapterDownload = download.isChapter(),
            isChapterDownloadScreen = isChapterScreen,
            isActionInitiatedInChapter = isActionInitiatedInChapter,
            folderPath,
            directoryName,
            downloadGroupStatus,
            downloadAction,
            currentTimeStamp,
            myDownloads,
            isAlreadyDownloaded,
            downloadingTrackingStatus = downloadingTrackingStatus,
            pauseTrackingStatus = pauseTrackingStatus,
            resumeTrackingStatus = resumeTrackingStatus,
            completedTrackingStatus = completedTrackingStatus
        )
    } else {
        OverallDownloadProgress.DefaultOverallDownloadProgress()
    }

    // The chapter action flag is consumed once the progress has been computed
    if (isActionInitiatedInChapter != -1) {
        isActionInitiatedInChapter = -1
    }

    withContext(Dispatchers.Main) {
        setFileDownloadProgress(progress = info, download = download, questId = quest)
    }
}
