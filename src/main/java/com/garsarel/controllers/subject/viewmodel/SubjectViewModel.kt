/*
 * Holds the subject screen state by loading chapters and the quest to resume from the repository
 * on the IO dispatcher, then publishing them through LiveData on the main thread. Chapter loading
 * sets the progress flag before the IO call and clears it afterwards. getChapterFromQuest reads
 * the last published resume quest, so it can only return a chapter after getQuestToBeResumed has
 * posted one. The remaining helpers map download statuses, build a scale animation and filter
 * lessons.
 */
package com.garsarel.controllers.subject.viewmodel

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tonyodev.fetch2.Status
import com.garsarel.controllers.mapper.SubjectMapper
import com.garsarel.controllers.subject.ChapterItem
import com.garsarel.controllers.subject.DownloadStatus
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.data.uiModel.LessonDownloadState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectViewModel @Inject constructor(
    private val repo: Repo,
    private val mapper: SubjectMapper,
    private val helper: SPHelper
) : ViewModel() {

    private val _showProgressMutableLiveData = MutableLiveData<Boolean>()
    val showProgressLiveData: LiveData<Boolean> = _showProgressMutableLiveData

    private val _resumeChapterMutableLiveData = MutableLiveData<ResumedChapterUIModel?>()
    val resumeChapterLiveData: LiveData<ResumedChapterUIModel?> = _resumeChapterMutableLiveData

    private val _subjectMutableLiveData = MutableLiveData<SubjectContentState>()
    val subjectLiveData: LiveData<SubjectContentState> = _subjectMutableLiveData

    /**
     * Read from SPHelper once on first access and reused afterwards; when it is null, -1 is passed
     * in its place as the learner id and the country id.
     */
    internal val currentLearner by lazy {
        helper.getUser()
    }


    var isOnline = false

    /**
     * Runs on IO and posts nothing when the repository returns null or the mapped quest does not
     * ask to resume, so the LiveData keeps its previous value.
     */
    fun getQuestToBeResumed(subjectId: Long) =
        viewModelScope.launch(Dispatchers.IO) {

            repo.getChapterLearningState(
                subjectId,
                currentLearner?.id ?: -1L,
                helper.getLearnerGradeId()
            )?.let {

                val uiQuest = mapper.mapQuest(it.uiQuest, it.isContinue)

                // only publish quests that should be resumed
                if (!uiQuest.shouldResumeLearning) return@launch

                // LiveData values may only be set on the main thread, so the coroutine switches to
                // it before posting.
                withContext(Dispatchers.Main) {
                    _resumeChapterMutableLiveData.value = uiQuest
                }
            }
        }


    /**
     * Launched on Main so the LiveData values can be set directly, while only the repository call
     * moves to the IO dispatcher.
     */
    fun getChaptersForSubject(buildNumber: String, subjectId: Long) =
        viewModelScope.launch(Dispatchers.Main) {
            // show Progress Bar
            _showProgressMutableLiveData.value = true

            val chapters = withContext(Dispatchers.IO) {
                repo.getChaptersForSubject(
                    subjectId,
                    helper.getLearnerGradeId(),
                    currentLearner?.country?.id ?: -1L,
                    buildNumber,
                    -1
                )
            }
            // hides Progress Bar
            _showProgressMutableLiveData.value = false
            // update UI
            _subjectMutableLiveData.value = chapters
        }


    /**
     * Any status other than these three maps to null.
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
     * Compares the resume quest's chapterId, converted to Int, with each chapter's id, so a quest
     * chapterId of 7L matches the chapter whose chapterId is 7. It returns null when no quest has
     * been published or no chapter matches.
     */
    fun getChapterFromQuest(currentList: List<ChapterUIModel>): ChapterItem? {
        val chapter = currentList.find {

            _resumeChapterMutableLiveData.value != null &&
                    _resumeChapterMutableLiveData.value?.chapterId?.toInt() == it.chapterId
        }

        return if (chapter != null && currentList.isNotEmpty()) {

            val questId = _resumeChapterMutableLiveData.value!!.questId

            ChapterItem(
                chapterId = chapter.chapterId,
                chapterPosition = chapter.position,
                chapterName = chapter.name,
                lessonCount = chapter.lessonCount,
                questId = questId
            )
        } else null
    }


    /**
     * Grows the view to 1.5 times its size on both axes around absolute pivot coordinates over 400
     * ms, and fillAfter keeps the enlarged size once the animation ends.
     */
    fun buildScaleAnimation(
        pivotX: Int,
        pivotY: Int
    ): Animation {
        val scale = 1.5f
        return ScaleAnimation(
            1f,
            scale,
            1f,
            scale,
            Animation.ABSOLUTE,
            pivotX.toFloat(),
            Animation.ABSOLUTE,
            pivotY.toFloat()
        ).apply {
            duration = 400
            interpolator = LinearInterpolator()
            fillAfter = true
        }
    }

    /**
     * Keeps only the lessons whose encryptionFilePath is null.
     */
    fun getOnlineLessons(lessons: List<LessonDownloadState>): List<LessonDownloadState> {
        return lessons.filter { it.lessonDetailUIModel.encryptionFilePath == null }
    }
}


/**
 * A null chapter yields ChapterItem.DEFAULT and ignores questId.
 */
fun ChapterUIModel?.toChapterBundle(questId: Long) =
    if (this == null) ChapterItem.DEFAULT else
        ChapterItem(
            chapterId = chapterId,
            chapterPosition = position,
            chapterName = name,
            lessonCount = lessonCount,
            questId = questId
        )
