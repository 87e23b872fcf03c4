/*
 * Backs the video lesson screen: it loads a quest, sends lesson start and progress analytics, and
 * saves and restores the playback position. getUiQuest sets questName, and the two tracking
 * methods read it. Until a quest has loaded, those events carry questName's initial value. The
 * save and fetch coroutines both write videoPositionLastSaved on the main thread.
 */
package com.garsarel.controllers.videoPlayback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.util.AppAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.bundleOf
import timber.log.Timber

class VideoPlaybackViewModel @Inject constructor(
    private val repo: Repo,
    helper: SPHelper,
    private val appAnalytics: AppAnalytics
) : ViewModel() {

    /**
     * Both saveVideoCurrentPosition and getVideoCurrentPosition write this field, so whichever
     * coroutine finishes last decides its value.
     */
    var videoPositionLastSaved: Long = 0
        private set

    /**
     * This is read once at construction, so later subscription changes are not seen while this
     * ViewModel lives.
     */
    val isPremiumSubscriptionValidForUser: Boolean =
        helper.isSubscriptionPremium() && !helper.checkIfSubscriptionEndDateMatch()

    var questName: String = ""

    /**
     * Each call returns a new LiveData that runs the fetch when it is observed. A found quest also
     * updates questName.
     */
    fun getUiQuest(questId: Long): LiveData<QuestEntity?> {
        return liveData {
            val entity = repo.fetchQuestById(questId)
            entity?.let { questName = it.name }
            emit(entity)
        }
    }

    fun trackLessonStart(
        uiLesson: UiLesson,
        readableScreeName: String
    ) = viewModelScope.launch {
        // A missing subject id falls back to -1 for the lookup. The !! below then throws if no
        // subject is found, and no event is logged.
        val id = repo.fetchSubjectId(uiLesson.subject_theme_key)
        val subject = repo.fetchSubject(id ?: -1)
        val name = subject!!.name
        appAnalytics.logEventAll(
            "ul_lesson_started",
            bundleOf(
                "screen_name" to readableScreeName,
                "lesson_id" to uiLesson.id,
                "lesson_title" to uiLesson.name,
                "quest_id" to uiLesson.quest_id,
                "quest_name" to questName,
                "subject_id" to id.toString(),
                "subject_name" to name
            )
        )
    }

    /**
     * Unlike trackLessonStart, this runs in GlobalScope, so clearing the ViewModel does not cancel
     * a pending progress event.
     */
    fun trackLessonProgress(
        uiLesson: UiLesson,
        readableScreeName: String,
        percentCompleted: Float,
        timeSpent: Long
    ) = GlobalScope.launch {
        Timber.d("trackLessonProgress: $percentCompleted, timeSpent: $timeSpent")
        val id = repo.fetchSubjectId(uiLesson.subject_theme_key)
        Timber.d("Here, 7")
        val subject = repo.fetchSubject(id ?: -1)
        val name = subject!!.name
        Timber.d("Here, 77")

        // percent_completed is the Int 100 at or above a fraction of 1, else a String: 0.5 gives
        // "50.0". time_spent truncates milliseconds to seconds: 2500 gives "2".
        appAnalytics.logEventAll(
            "ul_lesson_progress",
            bundleOf(
                "screen_name" to readableScreeName,
                "lesson_id" to uiLesson.id,
                "lesson_title" to uiLesson.name,
                "quest_id" to uiLesson.quest_id,
                "quest_name" to questName,
                "subject_id" to id,
                "subject_name" to name,
                "percent_completed" to
                        if (percentCompleted * 100 >= 100F) 100 else (percentCompleted * 100).toString(),
                "time_spent" to (timeSpent / 1000).toString()
            )
        )
    }

    fun saveVideoCurrentPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        id: Long,
        playbackPosition: Long,
        duration: Long
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // For example, position 30000 of 120000 gives 25.0. A zero duration gives Infinity, or
            // NaN when the position is also zero.
            val progress = (playbackPosition.toFloat() / duration)*100
            Timber.d("saving playback position  $playbackPosition, with progress $progress")
            // The field is updated before the repo write, so it holds this position even if the
            // save later fails.
            withContext(Dispatchers.Main) {
                videoPositionLastSaved = playbackPosition
            }
            repo.saveLessonPlaybackPosition(
                subjectId,
                chapterId,
                questId,
                id,
                playbackPosition,
                progress
            )
        }

    /**
     * This returns nothing. The result arrives later through videoPositionLastSaved.
     */
    fun getVideoCurrentPosition(subjectId: Long, chapterId: Int, questId: Long, lessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val videoLessonViewTimeStamp =
                repo.getProgressOnVideoLessonViewing(subjectId, chapterId.toLong(), questId, lessonId)
            withContext(Dispatchers.Main) {
                // If the repo returns null, the !! throws and the field keeps its previous value.
                videoPositionLastSaved = videoLessonViewTimeStamp!!.currentPlayBackPosition
            }
        }
    }

}
