/*
 * Drives video downloads through the Fetch library and turns Fetch events into LiveData for the
 * UI. The start methods build requests whose group, tag, identifier and extras carry the chapter,
 * subject, lesson and quest ids plus folder data, and the listener callbacks read those values
 * back. Most status changes go through setFileDownloadProgress, which runs
 * applyFileDownloadProgress on a single-thread IO dispatcher so the repository receives them in
 * order. The flags isChapterScreen, isChapterDownloadsScreen and isActionInitiatedInChapter decide
 * which listener is registered and whether group or single Fetch calls are made. Errors and
 * deletions are passed to the package's helpers on IO.
 */
package com.garsarel.controllers.videoDownload.viewModel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.videoDownload.adapter.ItemToDelete
import com.garsarel.data.db.ResumedChapterDownloads
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.LessonDownloadState
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.util.ResourceHelper
import com.tonyodev.fetch2.AbstractFetchGroupListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.exception.FetchException
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * True only when the isChapterDownload extra is exactly "1". The start methods write "1" or "2",
 * and a missing key gives null, so both "2" and an absent key count as false.
 */
fun Download.isChapter(): Boolean {
    return extras.map["isChapterDownload"] as String? == "1"
}

/**
 * Registers one of two Fetch listeners depending on the screen and exposes four LiveData streams:
 * chapter progress, lesson progress, batch-delete results and multi-delete UI state. The Int flags
 * below use -1 as unset. They are read by onResume and onPause, and several are passed to the
 * repository with each progress update.
 */
@HiltViewModel
class DownloadFileViewModel @Inject constructor(
    private val fetch: Fetch,
    @Named("videoDirectoryPath") private val videoDirectory: String,
    private val helper: ResourceHelper,
    internal val repo: Repo
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * isSingleDownloadErrorSeen is set after the first reported single-download error and makes
     * notifyDownloadError skip later ones. The flags are internal so the extension functions in
     * this package can read and write them.
     */
    internal var isGroupDownloadErrorSeen = false
    internal var isSingleDownloadErrorSeen = false

    /**
     * The mutable LiveData are internal, not private, so deleteAndNotifyDownload and
     * notifyDownloadError can post to them; the UI observes the read-only views.
     */
    internal val _downloadMultipleFilesMutableLiveData = MutableLiveData<DownloadStateChapter>()
    val downloadMultipleFilesLiveData get() = _downloadMultipleFilesMutableLiveData as LiveData<DownloadStateChapter>

    internal val _downloadSingleFileMutableLiveData = MutableLiveData<DownloadStateLesson>()
    val downloadSingleFileLiveData get() = _downloadSingleFileMutableLiveData as LiveData<DownloadStateLesson>

    private val _deleteDownloadsMutableLiveData = MutableLiveData<DeleteDownloadsState>()
    val deleteDownloadsLiveData get() = _deleteDownloadsMutableLiveData as LiveData<DeleteDownloadsState>

    private val _removeMultipleDownloadsMutableLiveData = MutableLiveData<DeleteVideosUIState>()
    val removeMultipleDownloadsMutableLiveData get() = _removeMultipleDownloadsMutableLiveData as LiveData<DeleteVideosUIState>

    /**
     * isChapterScreen picks the mode. A value of 1 means chapter, with the group listener and
     * group Fetch calls. Any other value except -1 means quest, with the single listener and
     * per-download calls. A value of -1 makes onResume, onPause, pause, resume and remove do
     * nothing. It must hold the same value from onResume to onPause, or the listener added is not
     * the one removed.
     */
    var isChapterScreen = -1
    var isActionInitiatedInChapter = -1
    var isChapterDownloadsScreen = -1
    /**
     * downloadAction is set to 0 by a group pause and to 1 by a group resume, and goes back to -1
     * when a chapter download starts. It is passed to the repository with each progress update.
     */
    var downloadAction = -1
    var isMyDownloadsChapter = -1
    /**
     * Passed unchanged to the repository with each progress and error update.
     */
    var myDownloads: MyDownloads = MyDownloads.None

    /**
     * Used on chapter screens. Most callbacks forward to setFileDownloadProgress with a status
     * code: added, queued and waiting-network pass 1; started, resumed and progress pass 2; paused
     * passes 3; completed 4; and cancelled 5. Completion, progress and error are handled in the
     * per-download variants, while the others use the group variants.
     */
    private val groupDownloadListener = object : AbstractFetchGroupListener() {
        override fun onAdded(download: Download) {
            super.onAdded(download)
        }

        override fun onAdded(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onAdded(groupId, download, fetchGroup)
            Timber.d("Group onAdded state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }

        override fun onCancelled(download: Download) {
            super.onCancelled(download)
        }

        override fun onCancelled(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onCancelled(groupId, download, fetchGroup)
            Timber.d("Group onCancelled state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 5, isAlreadyDownloaded = false)
        }

        // Marks the lesson as already downloaded and sets completedTrackingStatus to 1. The group
        // onCompleted only logs, so in this listener a completion is stored only from here.
        override fun onCompleted(download: Download) {
            super.onCompleted(download)
            Timber.d("onCompleted state")
            setFileDownloadProgress(
                download = download,
                downloadGroupStatus = 4,
                isAlreadyDownloaded = true,
                completedTrackingStatus = 1
            )

        }

        override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onCompleted(groupId, download, fetchGroup)
            Timber.d("Group onCompleted state")
        }

        override fun onDeleted(download: Download) {
            super.onDeleted(download)
        }

        // Deletions are only stored from here when isChapterDownloadsScreen is -1. On the chapter
        // downloads screen, removeMultipleDownloads follows the Fetch delete with its own
        // removeItems call.
        override fun onDeleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onDeleted(groupId, download, fetchGroup)
            Timber.d("item deleted")
            if (isChapterDownloadsScreen == -1) {
                val questId =
                    if (download.extras.isNotEmpty()) download.extras.map["questId"] else null
                // The tag carries the subject id; a null tag is not handled.
                val subjectId = download.tag?.toLong()
                // A download without a tag is skipped, so handleGroupDeleted is not called for it.
                if (subjectId != null)
                    viewModelScope.launch(Dispatchers.IO) {
                        handleGroupDeleted(
                            subjectId,
                            download,
                            if (questId != null) questId as String else null
                        )
                    }
            }
        }

        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
            super.onDownloadBlockUpdated(download, downloadBlock, totalBlocks)
        }

        override fun onDownloadBlockUpdated(
            groupId: Int,
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int,
            fetchGroup: FetchGroup
        ) {
            super.onDownloadBlockUpdated(groupId, download, downloadBlock, totalBlocks, fetchGroup)
        }

        // Extras are read only when non-empty, so a request without extras passes three nulls. The
        // handling runs on IO through handleGroupError.
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            super.onError(download, error, throwable)
            Timber.d("onError state: ${throwable?.message}, error: {${error.name}}")
            val questId =
                if (download.extras.isNotEmpty()) download.extras.map["questId"] else null
            val folderPath =
                if (download.extras.isNotEmpty()) download.extras.map["folder_path"] else null
            val directoryName =
                if (download.extras.isNotEmpty()) download.extras.map["directory_name"] else null
            viewModelScope.launch(Dispatchers.IO) {
                handleGroupError(
                    download,
                    if (questId != null) questId as String else null,
                    if (folderPath != null) folderPath as String else null,
                    if (directoryName != null) directoryName as String else null,
                    error
                )
            }
        }

        override fun onError(
            groupId: Int,
            download: Download,
            error: Error,
            throwable: Throwable?,
            fetchGroup: FetchGroup
        ) {
            super.onError(groupId, download, error, throwable, fetchGroup)
        }

        override fun onPaused(download: Download) {
            super.onPaused(download)
            Timber.d("download status: ${download.status}")
            Timber.d("onPaused state")
        }

        // Sets pauseTrackingStatus to 1; isBulkDownload is read only for the log line.
        override fun onPaused(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onPaused(groupId, download, fetchGroup)
            Timber.d("Group onPaused state")
            val isBulkDownload = download.extras.map["isChapterDownload"]
            setFileDownloadProgress(
                download = download,
                downloadGroupStatus = 3,
                isAlreadyDownloaded = false,
                pauseTrackingStatus = 1
            )
            Timber.d("groupDownloadListener-isBulkDownload: $isBulkDownload")
        }

        // downloadingTrackingStatus is 1 once bytes have arrived and -1 otherwise: progress 0
        // gives -1, and progress 37 gives 1. Every progress tick launches a store, so this is the
        // busiest path into the serial dispatcher.
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            super.onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond)
            setFileDownloadProgress(
                download = download,
                downloadGroupStatus = 2,
                isAlreadyDownloaded = true,
                downloadingTrackingStatus = if (download.progress > 0) 1 else -1
            )
        }

        override fun onProgress(
            groupId: Int,
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long,
            fetchGroup: FetchGroup
        ) {
            super.onProgress(
                groupId,
                download,
                etaInMilliSeconds,
                downloadedBytesPerSecond,
                fetchGroup
            )
            Timber.d("Group onProgress state: ${fetchGroup.groupDownloadProgress}")
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            super.onQueued(download, waitingOnNetwork)
        }

        override fun onQueued(
            groupId: Int,
            download: Download,
            waitingNetwork: Boolean,
            fetchGroup: FetchGroup
        ) {
            super.onQueued(groupId, download, waitingNetwork, fetchGroup)
            Timber.d("Group onQueued state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }

        override fun onRemoved(download: Download) {
            super.onRemoved(download)
        }

        override fun onRemoved(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onRemoved(groupId, download, fetchGroup)
            Timber.d("Group onRemoved state")
        }

        override fun onResumed(download: Download) {
            super.onResumed(download)
            Timber.d("onResumed state")
        }

        // Passes the same status code 2 as start and progress; only resumeTrackingStatus 1 marks
        // it as a resume.
        override fun onResumed(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onResumed(groupId, download, fetchGroup)
            Timber.d("Group onResumed state")
            setFileDownloadProgress(
                download = download,
                downloadGroupStatus = 2,
                isAlreadyDownloaded = false,
                resumeTrackingStatus = 1
            )
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
            super.onStarted(download, downloadBlocks, totalBlocks)
            Timber.d("onStarted state")

        }

        override fun onStarted(
            groupId: Int,
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int,
            fetchGroup: FetchGroup
        ) {
            super.onStarted(groupId, download, downloadBlocks, totalBlocks, fetchGroup)
            Timber.d("Group onStarted state")
            setFileDownloadProgress(
                download = download, downloadGroupStatus = 2, isAlreadyDownloaded = true,
                downloadingTrackingStatus = if (download.progress > 0) 1 else -1
            )
        }

        override fun onWaitingNetwork(download: Download) {
            super.onWaitingNetwork(download)
            Timber.d("onWaitingNetwork state")
        }

        override fun onWaitingNetwork(groupId: Int, download: Download, fetchGroup: FetchGroup) {
            super.onWaitingNetwork(groupId, download, fetchGroup)
            Timber.d("Group onWaitingNetwork state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }
    }

    /**
     * Used on quest screens; every callback here is per download. Status codes match the group
     * listener, but isAlreadyDownloaded is false in every call, including completion.
     */
    private val singleDownloadListener = object : FetchListener {
        override fun onAdded(download: Download) {
            Timber.d("onAdded state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }

        override fun onCancelled(download: Download) {
            setFileDownloadProgress(download = download, downloadGroupStatus = 5, isAlreadyDownloaded = false)
        }

        override fun onCompleted(download: Download) {
            Timber.d("completed state")
            setFileDownloadProgress(
                download = download, downloadGroupStatus = 4, isAlreadyDownloaded = false,
                completedTrackingStatus = 1
            )
        }

        // Runs deleteAndNotifyDownload on IO, which posts a lesson update only when the repository
        // removed a row. A download without a tag is skipped.
        override fun onDeleted(download: Download) {
            Timber.d("onDeleted state")
            val questId =
                if (download.extras.isNotEmpty()) download.extras.map["questId"] else null
            // The tag is read the same way as in the group listener. A null tag is not handled.
            val subjectId = download.tag?.toLong()
            if (subjectId != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    deleteAndNotifyDownload(
                        subjectId,
                        download,
                        if (questId != null) questId as String else null
                    )
                }
            }
        }

        // Reads extras the same way as the group onError, but reports through notifyDownloadError.
        // That function posts an error only while isSingleDownloadErrorSeen is false.
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            Timber.d("onError state: ${throwable?.message}, error: {${error.name}}")
            val questId =
                if (download.extras.isNotEmpty()) download.extras.map["questId"] else null
            val folderPath =
                if (download.extras.isNotEmpty()) download.extras.map["folder_path"] else null
            val directoryName =
                if (download.extras.isNotEmpty()) download.extras.map["directory_name"] else null
            viewModelScope.launch(Dispatchers.IO) {
                notifyDownloadError(
                    download,
                    if (questId != null) questId as String else null,
                    if (folderPath != null) folderPath as String else null,
                    if (directoryName != null) directoryName as String else null,
                    error
                )
            }
        }

        override fun onPaused(download: Download) {
            Timber.d("onPaused state")
            val isBulkDownload = download.extras.map["isChapterDownload"]
            setFileDownloadProgress(
                download = download, downloadGroupStatus = 3, isAlreadyDownloaded = false,
                pauseTrackingStatus = 1
            )
            Timber.d("singleDownloadListener-isBulkDownload: $isBulkDownload")
        }

        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            Timber.d("progress state: ${download.progress}")
            setFileDownloadProgress(
                download = download,
                downloadGroupStatus = 2,
                isAlreadyDownloaded = false,
                downloadingTrackingStatus = if (download.progress > 0) 1 else -1
            )
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            Timber.d("queued state: ${download.progress}")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }

        override fun onRemoved(download: Download) {
            Timber.d("onRemoved state")
        }

        override fun onResumed(download: Download) {
            Timber.d("resumed state")
            setFileDownloadProgress(
                download = download, downloadGroupStatus = 2, isAlreadyDownloaded = false,
                resumeTrackingStatus = 1
            )
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
            Timber.d("started state")
            setFileDownloadProgress(
                download = download, downloadGroupStatus = 2, isAlreadyDownloaded = false,
                downloadingTrackingStatus = if (download.progress > 0) 1 else -1
            )
        }

        override fun onWaitingNetwork(download: Download) {
            Timber.d("onWaitingNetwork state")
            setFileDownloadProgress(download = download, downloadGroupStatus = 1, isAlreadyDownloaded = false)
        }

        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
            // no implementation
        }
    }

    /**
     * Attaches the listener that matches isChapterScreen, and only while Fetch is open. With
     * isChapterScreen -1 nothing is attached, so no Fetch events reach this view model's LiveData.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!fetch.isClosed) {
            Timber.d("onResume")
            if (isChapterScreen != -1) {
                if (isChapterScreen == 1) {
                    Timber.d("is chapter")
                    fetch.addListener(groupDownloadListener)
                } else {
                    Timber.d("is quest")
                    fetch.addListener(singleDownloadListener)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (!fetch.isClosed) {
            Timber.d("onPause")
            if (isChapterScreen != -1) {
                if (isChapterScreen == 1) {
                    Timber.d("pause chapter")
                    // Leaving a chapter screen clears isMyDownloadsChapter from 1 back to -1.
                    if (isMyDownloadsChapter == 1) isMyDownloadsChapter = -1
                    fetch.removeListener(groupDownloadListener)
                } else {
                    Timber.d("pause quest")
                    fetch.removeListener(singleDownloadListener)
                }
            }
        }
        super.onPause(owner)
    }

    /**
     * On a chapter screen, requestId is used as a Fetch group id and the whole chapter pauses;
     * otherwise it is a single download id. isActionInitiatedInChapter is set before the Fetch
     * call, 0 for chapter and 1 for quest, so it is already set when Fetch reports the change.
     * applyFileDownloadProgress resets it to -1 after the next stored update.
     */
    fun pauseDownload(requestId: Int) = viewModelScope.launch(Dispatchers.Main) {
        if (isChapterScreen != -1) {
            if (isChapterScreen == 1) {
                isActionInitiatedInChapter = 0
                fetch.pauseGroup(requestId)
                downloadAction = 0
            } else {
                isActionInitiatedInChapter = 1
                fetch.pause(requestId)
            }
        }
    }

    /**
     * Mirrors pauseDownload: the id has the same meaning and the same flags are set, with
     * downloadAction 1 for a group resume.
     */
    fun resumeDownload(requestId: Int) = viewModelScope.launch(Dispatchers.Main) {
        if (isChapterScreen != -1) {
            if (isChapterScreen == 1) {
                isActionInitiatedInChapter = 0
                fetch.resumeGroup(requestId)
                downloadAction = 1
            } else {
                isActionInitiatedInChapter = 1
                fetch.resume(requestId)
            }
        }
    }

    /**
     * Cancelling is the same as removing: the Fetch download or group is deleted through
     * removeDownload.
     */
    fun cancelDownload(requestId: Int) = viewModelScope.launch(Dispatchers.Main) {
        removeDownload(requestId)
    }

    /**
     * With isChapterScreen 1, the id is a group id and deleteGroup removes every download of the
     * chapter; otherwise delete removes one download. Repository updates then come from the
     * listeners' onDeleted callbacks.
     */
    fun removeDownload(id: Int) = viewModelScope.launch(Dispatchers.Main) {
        if (isChapterScreen != -1) {
            if (isChapterScreen == 1) {
                Timber.d("removing chapter")
                fetch.deleteGroup(id)
            } else {
                Timber.d("removing lesson")
                fetch.delete(id)
            }
        }
    }

    /**
     * Only acts on the chapter downloads screen, where isChapterDownloadsScreen is 1 and the group
     * onDeleted skips storage. Each item's chapterId is used as a Fetch group id. The success
     * callback, the failure callback and a synchronous FetchException each set the UI state, so
     * with several items the latest value is whichever result arrived last.
     */
    fun removeMultipleDownloads(itemsToDelete: List<ItemToDelete>) = viewModelScope.launch(Dispatchers.Main) {
        if (isChapterDownloadsScreen != 1) return@launch
        Timber.d("list size: ${itemsToDelete.size}")
        itemsToDelete.forEach {
            try {
                fetch.deleteGroup(
                    it.chapterId.toInt(),
                    { _: List<Download> -> _removeMultipleDownloadsMutableLiveData.setValue(DeleteVideosUIState.Success) },
                    { _: Error -> _removeMultipleDownloadsMutableLiveData.setValue(DeleteVideosUIState.Failure) }
                )
            } catch (e: FetchException) {
                e.printStackTrace()
                _removeMultipleDownloadsMutableLiveData.setValue(DeleteVideosUIState.Failure)
            }
        }

        // removeItems runs on IO once all deleteGroup calls have been issued and does not wait for
        // their callbacks. Only a positive count posts DeleteDownloadsState, which carries the
        // count and every chapter id that was requested.
        val itemsDeleted = withContext(Dispatchers.IO) {
            removeItems(itemsToDelete)
        }

        if (itemsDeleted > 0) {
            _deleteDownloadsMutableLiveData.setValue(DeleteDownloadsState(itemsDeleted, itemsToDelete.map { it.chapterId.toInt() }))
        }
    }

    /**
     * Restarts one chapter's downloads as not fresh, so lessons that did not come from a bulk
     * download get isChapterDownload "2". The value returned by helper.setChapterName for the
     * chapter position becomes the directory_name extra.
     */
    fun resumeEnqueuedDownloads(
        subjectId: Long,
        subjectName: String?,
        videos: List<LessonDownloadState>,
        chapterId: Int,
        chapPos: Int,
        downloadOnWifiOnly: Boolean
    ) = viewModelScope.launch {
        startAllLessonsDownload(
            subjectId,
            videos,
            chapterId,
            helper.setChapterName(chapPos),
            downloadOnWifiOnly,
            isFreshDownload = false
        )
    }

    /**
     * Restores a whole subject. The repository, queried with -1 as the second argument, returns
     * one ResumedChapterDownloads case. Each case except Enqueud is applied on the main thread by
     * its own resume function. Enqueud re-enqueues every listed chapter through
     * startAllLessonsDownload, each in its own viewModelScope coroutine.
     */
    fun resumeEnqueuedDownloads(
        subjectId: Long,
        subjectName: String?,
        downloadOnWifiOnly: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.getChapterDownloadsInProgress(subjectId, -1)
        when (result) {
            is ResumedChapterDownloads.Completed -> withContext(Dispatchers.Main) { resumeCompletedChapters(result) }
            is ResumedChapterDownloads.Paused -> withContext(Dispatchers.Main) { resumePausedChapters(result) }
            is ResumedChapterDownloads.Cancel -> withContext(Dispatchers.Main) { resumeCancelledChapters(result) }
            is ResumedChapterDownloads.Enqueud -> {
                if (result.enqueuedChapters.isNotEmpty()) {
                    result.enqueuedChapters.forEach {
                        startAllLessonsDownload(
                            subjectId,
                            it.videos,
                            it.chapterId,
                            helper.setChapterName(it.chapPos),
                            downloadOnWifiOnly,
                            isFreshDownload = false
                        )
                    }
                }
            }
            is ResumedChapterDownloads.Default -> withContext(Dispatchers.Main) { resumeDefaultChapters(result) }
        }
    }

    /**
     * Restores one quest's lessons. The result holds several lists, and each non-empty one is
     * handled in turn (completed, paused, cancelled, enqueued, default), so one call can run all
     * five. A null subjectId is used as -1 both in the query and in restarted requests.
     */
    fun resumeDownloadsOnQuest(
        subjectId: Long?,
        subjectName: String?,
        chapId: Int,
        chapPos: String,
        questId: Long,
        questName: String,
        lessons: List<QuestLessonUIModel>,
        downloadOnWifiOnly: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = repo.getLessonDownloadsInProgress(
            subjectId ?: -1L, chapId, questId, questName, lessons
        )
        Timber.d("result: $result")
        if (result.completedDownloads.isNotEmpty()) {
            withContext(Dispatchers.Main) { setCompletedLessonStates(result, questId) }
        }
        if (result.pausedLessons.isNotEmpty()) {
            withContext(Dispatchers.Main) { setPausedLessonStates(result, questId) }
        }
        if (result.cancelledLessons.isNotEmpty()) {
            withContext(Dispatchers.Main) { resumeCancelledLessons(result, questId) }
        }
        // Enqueued lessons are restarted with isFreshDownload false, so each keeps
        // isChapterDownload "1" only if it came from a bulk download.
        if (result.enqueuedLessons.isNotEmpty()) {
            result.enqueuedLessons.forEach {
                startSingleLessonDownload(
                    subjectId = subjectId ?: -1L,
                    chapId = chapId,
                    chapPos = chapPos,
                    questId = questId.toInt(),
                    lessonId = it.lessonId,
                    videoLessonUrl = it.videoLessonUrl,
                    isFreshDownload = false,
                    isFromBulkDownload = it.isFromBulkDownload,
                    downloadOnWifiOnly = downloadOnWifiOnly
                )
            }
        }
        if (result.defaultItems.isNotEmpty()) {
            withContext(Dispatchers.Main) { resumeDefaultLessons(result, questId) }
        }
    }

    /**
     * Builds one Fetch request per lesson and enqueues them together under the chapter's group id,
     * so the group listener sees them as one FetchGroup. downloadAction is reset to -1 first, so
     * an earlier pause or resume is not passed along with the new chapter's progress.
     */
    fun startAllLessonsDownload(
        subjectId: Long,
        videos: List<LessonDownloadState>,
        chapterId: Int,
        chapPos: String,
        downloadOnWifiOnly: Boolean,
        isFreshDownload: Boolean
    ) = viewModelScope.launch {
        Timber.d("startAllLessonsDownload")
        downloadAction = -1
        val path = File(videoDirectory)
        val requests = videos.map { video ->
            val fileUrl = File(video.lessonDetailUIModel.videoLessonUrl).name
            // Files are named after the last path segment of the video URL. For example, a
            // videoDirectory of /data/videos and a URL ending in intro.mp4 give
            // /data/videos/intro.mp4, which is also stored as folder_path.
            val videoFolderPath = path.toString() + "/" + fileUrl
            val request = Request(
                video.lessonDetailUIModel.videoLessonUrl, videoFolderPath
            )
            request.priority = Priority.HIGH
            // Fresh downloads, and resumed lessons that came from a bulk download, are marked "1";
            // only a resumed lesson that was not a bulk download gets "2". isChapter reads this
            // value back.
            var allLessonsPairVar = Pair("isChapterDownload", "1")
            if (!isFreshDownload && !video.isBulkDownload) allLessonsPairVar =
                Pair("isChapterDownload", "2")
            val allLessonsExtrasMap = mapOf(
                "questId" to video.lessonDetailUIModel.questId.toString(),
                allLessonsPairVar,
                "folder_path" to videoFolderPath,
                "directory_name" to chapPos
            )
            // With WIFI_ONLY, Fetch holds the request until Wi-Fi is available, which the
            // listeners receive as waiting-network callbacks.
            request.networkType =
                if (downloadOnWifiOnly) NetworkType.WIFI_ONLY else NetworkType.ALL
            request.groupId = chapterId
            // the tag carries the subject id
            request.tag = subjectId.toString()
            request.identifier = video.lessonDetailUIModel.lessonId.toLong()
            request.extras = Extras(allLessonsExtrasMap)
            request
        }
        Timber.d("request size: ${requests.size}")
        // One enqueue call for the whole list; no success or error callbacks are passed here.
        fetch.enqueue(requests)
    }

    /**
     * Enqueues one lesson with the same request layout as startAllLessonsDownload, using chapId as
     * the group id, so the download also belongs to its chapter's Fetch group.
     */
    fun startSingleLessonDownload(
        subjectId: Long,
        chapId: Int,
        chapPos: String,
        questId: Int,
        lessonId: Int,
        videoLessonUrl: String,
        isFreshDownload: Boolean,
        isFromBulkDownload: Boolean,
        downloadOnWifiOnly: Boolean
    ) = viewModelScope.launch {
        Timber.d("startSingleLessonDownload")
        val path = File(videoDirectory)
        val fileUrl = File(videoLessonUrl).name
        val videoFolderPath = path.toString() + "/" + fileUrl
        val request = Request(videoLessonUrl, videoFolderPath)
        request.priority = Priority.HIGH
        var pair = Pair("isChapterDownload", "1")
        // A fresh download, or one not from a bulk download, gets "2", so only a resumed bulk
        // lesson keeps "1". For example, isFreshDownload false with isFromBulkDownload true gives
        // "1".
        if (isFreshDownload || !isFromBulkDownload) pair = Pair("isChapterDownload", "2")
        val extrasMap = mapOf(
            "questId" to questId.toString(),
            pair,
            "folder_path" to videoFolderPath,
            "directory_name" to chapPos
        )
        request.extras = Extras(extrasMap)
        request.networkType =
            if (downloadOnWifiOnly) NetworkType.WIFI_ONLY else NetworkType.ALL
        request.groupId = chapId
        request.tag = subjectId.toString()
        request.identifier = lessonId.toLong()
        // Enqueue results are only logged; a rejected request produces no LiveData update from
        // here.
        fetch.enqueue(request,
            { _: Request -> Timber.d("startDownload: Request was successfully enqueued for download.") },
            { error: Error -> Timber.d(error.name) }
        )
    }

    /**
     * Produces a new value on every read: the current epoch milliseconds as a string, passed to
     * the repository with each update.
     */
    internal val currentTimeStamp: String get() = Calendar.getInstance().timeInMillis.toString()

    /** One IO thread at a time: each status change is stored and shown in the order Fetch reported it. */
    private val progressDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Single entry point for listener events. The tracking statuses default to -1, and each
     * callback sets only the one matching its event to 1. The call returns at once, and the store
     * runs later in a coroutine.
     */
    private fun setFileDownloadProgress(
        download: Download,
        downloadGroupStatus: Int,
        isAlreadyDownloaded: Boolean,
        downloadingTrackingStatus: Int = -1,
        pauseTrackingStatus: Int = -1,
        resumeTrackingStatus: Int = -1,
        completedTrackingStatus: Int = -1
    ) {
        // Launched on progressDispatcher, so events for all downloads share one queue whichever
        // listener sent them.
        viewModelScope.launch(progressDispatcher) {
            applyFileDownloadProgress(
                download = download,
                downloadGroupStatus = downloadGroupStatus,
                isAlreadyDownloaded = isAlreadyDownloaded,
                downloadingTrackingStatus = downloadingTrackingStatus,
                pauseTrackingStatus = pauseTrackingStatus,
                resumeTrackingStatus = resumeTrackingStatus,
                completedTrackingStatus = completedTrackingStatus
            )
        }
    }
}
