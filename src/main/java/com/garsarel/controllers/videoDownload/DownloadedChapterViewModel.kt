/*
 * Loads the downloaded quests of one chapter, works out how much storage its downloaded lessons
 * take, opens a single lesson for viewing and logs download analytics events. Repository and
 * file-size work runs on the IO dispatcher, and results are posted to LiveData on the main thread
 * for observers. getQuestChapter sets the shared currentLessonCount before it starts the size
 * calculation, so the emitted DownloadedQuest carries that count. refreshLessonCount publishes a
 * per-quest state taken from the repository instead of using that shared count.
 */
package com.garsarel.controllers.videoDownload

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tonyodev.fetch2.Status
import com.garsarel.controllers.subject.DownloadStatus
import com.garsarel.data.db.DownloadTrackingStatus
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.util.AppAnalytics
import com.garsarel.util.MemoryManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadedChapterViewModel @Inject constructor(
    private val repo: Repo,
    private val manager: MemoryManager,
    private val analytics: AppAnalytics
) : ViewModel() {
    /**
     * Total lessons across the quests kept by the last getQuestChapter call. An empty result
     * leaves the previous value in place, and only resetLessonCount sets it back to zero.
     */
    var currentLessonCount: Int = 0

    private val _chapterMutableLiveData = MutableLiveData<List<DownloadedQuestUIModel>>()
    val chapterLiveData: LiveData<List<DownloadedQuestUIModel>> get() = _chapterMutableLiveData

    private val _showProgressMutableLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData: LiveData<Boolean> get() = _showProgressMutableLiveData

    private val _uiLessonMutableLiveData = MutableLiveData<QuestLessonViewedUIModel?>()
    val uiLessonLiveData: LiveData<QuestLessonViewedUIModel?> get() = _uiLessonMutableLiveData

    private val _folderSizeOccupiedMutableLiveData = MutableLiveData<DownloadedQuest>()
    val folderSizeOccupiedLiveData: LiveData<DownloadedQuest> get() = _folderSizeOccupiedMutableLiveData

    private val _questStateMutableLiveData = MutableLiveData<CurrentQuestState>()
    val questStateLiveData: LiveData<CurrentQuestState> get() = _questStateMutableLiveData

    /**
     * Only the downloading, paused and completed Fetch statuses map to a DownloadStatus, and every
     * other status gives null.
     */
    fun getDownloadStatus(status: Status): DownloadStatus? = when (status) {
        Status.DOWNLOADING -> DownloadStatus.Downloading
        Status.PAUSED -> DownloadStatus.Paused
        Status.COMPLETED -> DownloadStatus.Downloaded
        else -> null
    }

    /**
     * Runs on Main so the progress flag and list can be set through value. The flag is set true
     * before the IO fetch and false once the list has been posted.
     */
    fun getQuestChapter(subjectId: Long, chapterId: Int) = viewModelScope.launch(Dispatchers.Main) {
        _showProgressMutableLiveData.value = true
        val list = withContext(Dispatchers.IO) {
            // Keep only quests that have lessons, and count them when any are left
            return@withContext repo.getRealQuestProgress(
                subjectId = subjectId,
                chapterId = chapterId.toLong()
            )
                .filter { it.lessons.size > 0 }.apply {
                    if (isNotEmpty()) {
                        // Quests with 3 and 2 lessons give a count of 5. The count is set here,
                        // before the size coroutine starts, so that coroutine can read it.
                        currentLessonCount = map { it.lessons.size }.sum()
                        // Starts as a separate coroutine, so the chapter list is posted without
                        // waiting for the size calculation.
                        initLessonCountDirectorySize(subjectId, chapterId)
                    }
                }
        }
        _chapterMutableLiveData.value = list.toMutableList()
        _showProgressMutableLiveData.value = false
    }

    private fun initLessonCountDirectorySize(subjectId: Long, chapterId: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            val state = repo.getCurrentDownloadedLessons(
                subjectId,
                chapterId.toLong()
            )
            Timber.d("result state: $state")
            // Converts the downloaded file records from the repository into one overall size
            // through MemoryManager.
            val totalSizeRead = manager.getOverAllFileSize(state.totalFiles)
            Timber.d("total size: $totalSizeRead")
            // LiveData.value may only be set on the main thread, so the result is posted from
            // Main.
            withContext(Dispatchers.Main) {
                _folderSizeOccupiedMutableLiveData.value =
                    DownloadedQuest(totalSizeRead, currentLessonCount)
            }
        }

    /**
     * Loads the lesson on IO, then bundles it with the caller's viewing progress and subject id
     * for the observer that opens it.
     */
    fun getFullLesson(subjectId: Long, lessonId: Int, viewingProgress: Long) =
        viewModelScope.launch(Dispatchers.IO) {
            val lesson = repo.fetchUiLesson(lessonId.toLong())
            withContext(Dispatchers.Main) {
                _uiLessonMutableLiveData.value =
                    QuestLessonViewedUIModel(lesson, viewingProgress, subjectId)
            }
        }

    fun resetLessonCount() {
        currentLessonCount = 0
    }

    /**
     * Runs the same size query as initLessonCountDirectorySize, but takes its lesson count and
     * state from the repository result instead of currentLessonCount.
     */
    fun refreshLessonCount(subjectId: Long, chapterId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val state = repo.getCurrentDownloadedLessons(
            subjectId,
            chapterId.toLong()
        )
        val overAllFileSize = manager.getOverAllFileSize(state.totalFiles)
        Timber.d("data set: $state")
        withContext(Dispatchers.Main) {
            _questStateMutableLiveData.value =
                CurrentQuestState(
                    overAllFileSize,
                    state.lessonCountForQuest,
                    state.lessonState
                )
        }
    }

    fun trackDownloadEvent(
        subjectId: Long,
        subjectName: String,
        chapterId: Int,
        chapterName: String,
        questId: Int,
        questName: String,
        lessonId: Int,
        lessonName: String,
        trackingStatus: DownloadTrackingStatus,
        grade: String,
        subscriptionStatus: String,
        country: String
    ) =
        viewModelScope.launch {
            // Only the four statuses listed below have an event name. Any other status maps to an
            // empty string, so nothing is logged for it.
            val eventName = when (trackingStatus) {
                DownloadTrackingStatus.Paused -> "ul_download_paused"
                DownloadTrackingStatus.Started -> "ul_download_started"
                DownloadTrackingStatus.Resume -> "ul_download_resumed"
                DownloadTrackingStatus.Completed -> "ul_download_completed"
                else -> ""
            }
            if (eventName.isNotBlank()) {
                // The lesson name is sent under the "lesson_title" key, and the ids keep their
                // Long and Int types in the bundle.
                analytics.logDownloadEvent(
                    eventName,
                    bundleOf(
                        "subject_id" to subjectId,
                        "subject_name" to subjectName,
                        "chapter_id" to chapterId,
                        "chapter_name" to chapterName,
                        "quest_id" to questId,
                        "quest_name" to questName,
                        "lesson_id" to lessonId,
                        "lesson_title" to lessonName,
                        "grade" to grade,
                        "subscription_status" to subscriptionStatus,
                        "country" to country
                    )
                )
            }
        }
}
