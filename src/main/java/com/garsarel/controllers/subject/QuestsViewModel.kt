/*
 * Backs the quest screens of a subject by loading a chapter's quests, a single lesson with its
 * completion flag, and the playable lessons of a quest from Repo. Each result is exposed through
 * its own read-only LiveData. Repository calls run on the IO dispatcher, and every LiveData write
 * happens on the main dispatcher. All of this work runs inside viewModelScope, so it is cancelled
 * when the ViewModel is cleared. The class also maps Fetch download statuses to DownloadStatus and
 * turns download tracking states into analytics events.
 */
package com.garsarel.controllers.subject

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.DownloadTrackingStatus
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestLessonViewedUIModel
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.AppAnalytics

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class QuestsViewModel @Inject constructor(
    private val repo: Repo,
    private val helper: SPHelper,
    private val analytics: AppAnalytics
) : ViewModel() {

    /**
     * Each private mutable holder is written only by this class, and observers see it through the
     * LiveData-typed property declared after it.
     */
    private val _chapterMutableLiveData = MutableLiveData<List<QuestUIModel>>()
    val chapterLiveData: LiveData<List<QuestUIModel>> = _chapterMutableLiveData

    private val _showProgressMutableLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData: LiveData<Boolean> = _showProgressMutableLiveData

    private val _uiLessonMutableLiveData = MutableLiveData<QuestLessonViewedUIModel>()
    val uiLessonLiveData: LiveData<QuestLessonViewedUIModel> = _uiLessonMutableLiveData

    private val _questLessonsMutableLiveData = MutableLiveData<List<UiLesson>>()
    val questLessonsLiveData: LiveData<List<UiLesson>> = _questLessonsMutableLiveData

    /**
     * Runs on Main so the progress flag can be set directly. The flag is raised before the IO
     * fetch and cleared only after the chapter list is posted, so observers see the spinner cover
     * the whole load.
     */
    fun getQuestChapter(subjectId: Long, chapterId: Int): Job = viewModelScope.launch(Dispatchers.Main) {
        _showProgressMutableLiveData.value = true
        val items = withContext(Dispatchers.IO) { repo.fetchQuestForChapter(subjectId, chapterId) }
        Timber.d("item size from vm: ${items.size}")
        _chapterMutableLiveData.value = items
        _showProgressMutableLiveData.value = false
    }

    /**
     * Only three Fetch statuses have a counterpart. Any other status, such as QUEUED or FAILED,
     * yields null, so callers must handle the unmapped case.
     */
    fun getDownloadStatus(status: Status): DownloadStatus? {
        return when (status) {
            Status.DOWNLOADING -> DownloadStatus.Downloading
            Status.PAUSED -> DownloadStatus.Paused
            Status.COMPLETED -> DownloadStatus.Downloaded
            else -> null
        }
    }

    /**
     * The lesson and its completion check are loaded on IO, then the value is set on Main, since
     * LiveData's setValue requires the main thread.
     */
    fun getFullLesson(subjectId: Long, lessonId: Int, viewingProgress: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val uiLesson = repo.fetchUiLesson(lessonId.toLong())
            // When the repository has no answer for completion, the lesson counts as not
            // completed. If no lesson is found, the posted model still carries a null lesson along
            // with the progress and subject id.
            uiLesson?.let { it.isCompleted = repo.checkLessonComplete(lessonId.toLong()) ?: false }
            withContext(Dispatchers.Main) {
                Timber.d("is lesson completed: ${uiLesson?.isCompleted}")
                _uiLessonMutableLiveData.value =
                    QuestLessonViewedUIModel(uiLesson, viewingProgress, subjectId)
            }
        }

    /**
     * Completion is looked up once per lesson, so a quest with five lessons makes five repository
     * calls. These happen before filtering, so lessons that are later dropped are still checked.
     */
    fun loadLessonsForQuest(questId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        val lessons = repo.fetchLessonsForQuestId(questId)
        // An empty quest posts nothing, so observers keep whatever list they received last.
        if (lessons.isEmpty()) {
            Timber.d("No lessons found")
            return@launch
        }

        val uiLessons = lessons.map {
            val lesson = UiLesson(it)
            lesson.isCompleted = repo.checkLessonComplete(lesson.id) ?: false
            lesson
        }.filter { it.canBePlayed(helper) }
        // A mutable copy of the filtered list is what gets posted.
        withContext(Dispatchers.Main) { _questLessonsMutableLiveData.value = uiLessons.toMutableList() }
    }

    fun trackDownloadEvent(
        currentSubjectId: Long,
        currentSubjectName: String,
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
    ) {
        Timber.e("lessonId: $lessonId, tracking status: $trackingStatus")
        // Only four tracking states produce an event. Every other state maps to a blank name, and
        // the check below then skips logging entirely.
        val eventName: String = when (trackingStatus) {
            DownloadTrackingStatus.Started -> "ul_download_started"
            DownloadTrackingStatus.Paused -> "ul_download_paused"
            DownloadTrackingStatus.Resume -> "ul_download_resumed"
            DownloadTrackingStatus.Completed -> "ul_download_completed"
            else -> ""
        }

        // The lesson name is sent under the key "lesson_title", while every other name keeps its
        // "_name" key.
        if (eventName.isNotBlank()) analytics.logDownloadEvent(
            eventName,
            bundleOf(
                "subject_id" to currentSubjectId,
                "subject_name" to currentSubjectName,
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
