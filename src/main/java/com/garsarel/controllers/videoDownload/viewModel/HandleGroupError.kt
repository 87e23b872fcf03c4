package com.garsarel.controllers.videoDownload.viewModel

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status
import com.garsarel.data.repositories.LocalRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DownloadFileViewModel.handleGroupError(
    questId: String?,
    download: Download,
    folderPath: String?,
    directoryName: String?,
    error: Error
) {
    // The cast throws ClassCastException if repo is not a LocalRepo.
    val repo = repo as LocalRepo
    // A missing tag or questId defaults to -1; a non-numeric one makes toLong throw.
    val subjectId = download.tag?.toLong() ?: -1L
    val groupId = download.group.toLong()
    val quId = questId?.toLong() ?: -1L
    val isChapter = download.isChapter()
    val isChapterScreen = isChapterScreen()
    val filePath = download.file
    val downloadId = download.identifier
    val progress = download.progress
    val statusTest = download.status.value
    val downloadAction = downloadAction
    val lesson = -1
    val folder = folderPath ?: ""
    val directory = directoryName ?: ""
    // A completion time is recorded only for completed downloads; otherwise it stays empty.
    val cT = if (download.status == Status.COMPLETED) {
        currentTimeStamp
    } else {
        ""
    }

    val result = repo.getVideoDownloadProgress(
        subjectId = subjectId,
        groupId = groupId,
        questId = quId,
        chapterId = downloadId,
        progress = progress,
        downloadGroupStatus = statusTest,
        filePath = filePath,
        downloadId = download.id,
        isChapterDownload = isChapter,
        isProblemDownload = isChapterScreen,
        lessonId = lesson.toLong(),
        fileType = folder,
        problemId = directory,
        contentType = 6,
        downloadType = downloadAction,
        completedTime = cT,
        folderPath = myDownloads,
        isUpdate = false
        )
    // Switch to Main because setGroupErrorState sets LiveData.value.
    withContext(Dispatchers.Main) {
        setGroupErrorState(result, download, error)
    }
}
