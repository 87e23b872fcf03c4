/*
 * ViewModel for a quest screen: it loads a quest's lessons with completion flags, logs quest-start
 * and quest-progress analytics events, and publishes lesson details and subject themes through
 * LiveData. getUiLessonsForQuest caches the lessons that trackQuestStart compares with
 * currentLesson; quest and currentLesson are public and are not assigned within this class.
 * getLessonDetails and getSubjectTheme read the repository on the IO dispatcher and post their
 * results on Main.
 */
package com.garsarel.controllers.quest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.garsarel.data.repositories.Repo
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.util.AppAnalytics
import com.garsarel.util.UiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.bundleOf

import timber.log.Timber

class QuestViewModel @Inject constructor(
    private val repo: Repo,
    private val appAnalytics: AppAnalytics,
) : ViewModel() {
    /**
     * The only writer is getLessonDetails, and it writes on the main thread.
     */
    private val _isQuestCompletedMutableLiveData = MutableLiveData<LessonDetailResponse>()

    val isQuestCompletedLiveData: LiveData<LessonDetailResponse>
        get() = _isQuestCompletedMutableLiveData

    private val _subjectThemeMutableLiveData = MutableLiveData<LessonThemeResponse>()

    val subjectThemeLiveData: LiveData<LessonThemeResponse>
        get() = _subjectThemeMutableLiveData

    /**
     * Filled by getUiLessonsForQuest. trackQuestStart calls first() on it, so it must be non-empty
     * before that call or NoSuchElementException is thrown.
     */
    var lessons: List<UiLesson> = emptyList()
    var currentLesson: UiLesson? = null
    var quest: UiQuest? = null
    /**
     * Each call returns a new liveData builder whose block runs when the result is observed. It
     * emits Loading, then either Success with the mapped lessons or Error for an empty list.
     */
    fun getUiLessonsForQuest(questId: Long): LiveData<UiState<List<UiLesson>>> {
        return liveData {
            emit(UiState.Loading)
            val lessons = repo.fetchLessonsForQuestId(questId)
            if (lessons.isNotEmpty()) {
                val uiLessons = lessons.map {
                    val uiLesson = UiLesson(it)
                    // A null from checkLessonComplete counts as not completed.
                    uiLesson.isCompleted = repo.checkLessonComplete(uiLesson.id) ?: false
                    uiLesson
                }
                // The qualified this is needed because the local val lessons shadows the property.
                this@QuestViewModel.lessons = uiLessons
                emit(UiState.Success(uiLessons))
            } else {
                emit(UiState.Error("No lessons found"))
            }
        }
    }

    fun trackQuestStart(readableScreenName: String) = viewModelScope.launch {
        // The event is logged only when the current lesson equals the first cached lesson. For
        // example, opening lesson 1 of three logs it, while lesson 2 returns early.
        if (lessons.first() != currentLesson) return@launch
        try {
            // A null quest or chapter_id falls back to -1. A null chapter then fails at the !! and
            // is handled by the catch below.
            val chapter = repo.fetchChapter(quest?.chapter_id ?: -1L)
            val subject = repo.fetchSubject(chapter!!.subject_id.toLong())
            appAnalytics.logEventAll(
                "ul_quest_started", bundleOf(
                    "screen_name" to readableScreenName,
                    "quest_id" to quest?.id,
                    "quest_name" to quest?.name,
                    "subject_id" to subject!!.id,
                    "subject_name" to subject!!.name,
                    "chapter_id" to chapter!!.id,
                    "chapter_name" to chapter!!.name,
                )
            )
        } catch (e: NullPointerException) {
            // fetchChapter or fetchSubject returned null
            Timber.e("Chapter or subject not found, questId: ${quest?.id}, chapterId: ${quest?.chapter_id}, subjectThemeKey: ${quest?.subject_theme_key}")
            // A non-fatal Throwable is recorded, so the missing data shows in crash reporting
            // without stopping the app.
            Firebase.crashlytics.recordException(
                Throwable("Chapter or subject not found, questId: ${quest?.id}, chapterId: ${quest?.chapter_id}, subjectThemeKey: ${quest?.subject_theme_key}")
            )
        }

    }

    fun getLessonDetails(chapterId: Long, questId: Long, readableScreenName: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val chapter = repo.fetchUiChapter(chapterId)
            val quest = repo.fetchUiQuest(questId)
            // A null chapter throws here, outside the try block, so that NullPointerException is
            // not caught.
            val subject = repo.fetchSubject(chapter!!.subject_id)
            Timber.d("QUEST = $quest")
            withContext(Dispatchers.Default) {
                try {
                    appAnalytics.logEventAll(
                        "ul_quest_progress", bundleOf(
                            "screen_name" to readableScreenName,
                            "quest_id" to quest!!.id,
                            "quest_name" to quest!!.name,
                            "subject_id" to subject!!.id,
                            "subject_name" to subject!!.name,
                            "chapter_id" to chapter!!.id,
                            "chapter_name" to chapter!!.name,
                            "percent_completed" to quest!!.progress,
                        )
                    )
                } catch (e: NullPointerException) {
                    // fetchSubject(chapter.subject_id) returned null
                    Timber.e("Subject not found, questId: ${quest?.id}, chapterId: ${quest?.chapter_id}, subjectThemeKey: ${quest?.subject_theme_key}")
                    Firebase.crashlytics.recordException(
                        Throwable("Subject not found, questId: ${quest?.id}, chapterId: ${quest?.chapter_id}, subjectThemeKey: ${quest?.subject_theme_key}")
                    )
                }
            }
            // Assigning LiveData.value must happen on the main thread, which is why this switch is
            // needed.
            withContext(Dispatchers.Main) {
                // Completed only when progress is exactly 100f. A null quest gives false and an
                // empty icon string.
                val response = LessonDetailResponse(
                    quest?.progress == 100f,
                    chapter!!.subject_id, quest?.icon_thumb.orEmpty(), chapter!!.testCount
                )
                _isQuestCompletedMutableLiveData.value = response

            }
        }

    fun getSubjectTheme(lessonId: Long) = viewModelScope.launch(Dispatchers.IO) {
        val lesson = repo.fetchUiLesson(lessonId)
        // theme is null when the lesson or its key is null; a response is still posted.
        val theme = lesson?.subject_theme_key?.let { repo.fetchTheme(it) }
        withContext(Dispatchers.Main) {
            val response = LessonThemeResponse(lesson, theme)
            _subjectThemeMutableLiveData.value = response
        }
    }

}
