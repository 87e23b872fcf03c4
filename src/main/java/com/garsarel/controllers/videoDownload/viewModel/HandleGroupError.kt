/*
 * Records a failed group download in the repository and reports the resulting overall progress to
 * the UI. Fields of the download and properties of the view model are read into locals first. They
 * go to getVideoDownloadProgress with a group status of 6 and isAlreadyDownloaded false. The
 * result then goes to setGroupErrorState on the main thread. That call emits a state only while no
 * earlier group error has been seen.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status
import com.garsarel.data.repositories.LocalRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadFileViewModel.handleGroupError(
    download: Download,
    questId: String?,
    folderPath: String?,
    directoryName: String?,
    error: Error
) {
    // Requires repo to be a LocalRepo; any other type makes this cast throw ClassCastException.
    val repo = repo as LocalRepo
    // A missing tag gives -1L; a missing questId gives -1L on the next lines.
    val subjectId = download.tag?.toLong() ?: -1L
    val groupId = download.group.toLong()
    val quId = questId?.toLong() ?: -1L
    val isChapter = download.isChapter()
    val isChapterScreen = isChapterScreen
    val filePath = download.file
    val downloadId = download.identifier
    val progress = download.progress
    val statusTest = download.status.value
    val downloadAction = downloadAction
    val lesson = -1
    val folder = folderPath ?: ""
    val directory = directoryName ?: ""
    // Only a COMPLETED download gets the current timestamp; any other status passes an empty
    // string.
    val cT = if (download.status == Status.COMPLETED) {
        currentTimeStamp
    } else {
        ""
    }

    val result = repo.getVideoDownloadProgress(
        subjectId = subjectId,
        chapterId = groupId,
        questId = quId,
        lessonId = downloadId,
        progress = progress,
        downloadStatus = statusTest,
        filePath = filePath,
        downloadId = download.id,
        isChapterDownload = isChapter,
        isChapterDownloadScreen = isChapterScreen,
        isActionInitiatedInChapter = lesson,
        folderPath = folder,
        directoryName = directory,
        downloadGroupStatus = 6,
        downloadAction = downloadAction,
        timeStamp = cT,
        myDownloads = myDownloads,
        isAlreadyDownloaded = false
        )
    // The state setter writes LiveData values, so it runs on Dispatchers.Main.
    withContext(Dispatchers.Main) {
        setGroupErrorState(result, download, error)
    }
}
