package com.garsarel.data.repositories

import com.garsarel.data.db.table.TableSubject
import com.garsarel.data.db.ChapterLessonCount
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.data.uiModel.ChapterProgression
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiLessonQuiz
import com.garsarel.util.Constants
import com.garsarel.util.UiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Combines local, remote and IP-location operations so callers depend on one type.
 */
interface Repo : LocalRepo, RemoteRepo, IpLocationRepo {


    suspend fun getThemesFromNetworkAndCache(): UiState<List<ThemeEntity>>

    /**
     * Returns a Flow, so callers may see several UiState values over time rather than one.
     */
    suspend fun getRecordedSubjects(
        buildNumber: String,
        gradeId: Long,
        countryId: Long
    ): Flow<UiState<List<SubjectEntity>>>

    suspend fun getChapterAndLessonCount(
        buildNumber: String, countryId: Long, gradeId: Long, subjectId: Long
    ): UiState<ChapterLessonCount>

    /**
     * Unlike the neighbouring calls, this returns a SubjectContentState, not a UiState.
     */
    suspend fun getChaptersForSubject(
        subjectId: Long,
        gradeId: Long,
        countryId: Long,
        buildNumber: String,
        downloadAction: Int
    ): SubjectContentState

    suspend fun getChapters(
        subjectId: Long, gradeId: Long, countryId: Long, buildNumber: String
    ): UiState<List<ChapterEntity>>

    suspend fun getChaptersProgression(
        subjectId: Long, chapters: List<ChapterEntity>, downloadAction: Int
    ): List<ChapterProgression>


    suspend fun getChapterTests(
        chapterId: Long, buildNumber: String
    ): Flow<UiState<List<ChapterTestEntity>>>

    /**
     * chapterId is an Int here, while getChapterTests takes a Long, so callers must convert.
     */
    suspend fun getChapterPracticeQuestions(
        chapterId: Int, buildNumber: String
    ): Flow<UiState<List<QuestionEntity>>>


    suspend fun getLessonQuiz(lessonId: Long, buildNumber: String): Flow<UiState<UiLessonQuiz>>

    /**
     * A tap on the like button: the lesson's reaction is stored flipped from [liked], and the
     * stored state is handed to onSuccess.
     */
    fun updateLikeDislike(
        lessonId: Long, liked: Boolean, onSuccess: (Boolean) -> Unit, onError: (String) -> Unit
    ) = insertLikeDislike(lessonId, !liked, { onSuccess(!liked) }, onError)

    /**
     * A reaction (Constants.LIKE or DISLIKE) to a lesson video: stored as the lesson's like or
     * dislike, which the sync uploads with the learner's other reactions.
     */
    fun uploadReaction(reaction: String, lessonId: Long, userId: Long) =
        insertLikeDislike(lessonId, reaction == Constants.LIKE, {}, { Timber.e("reaction of $userId: $it") })

    /**
     * The quest with its chapter, read from the database on the main thread's scope; mFail gets a
     * message when either is missing.
     */
    fun getUiQuest(
        userId: Long,
        gradeId: Long,
        questId: Long,
        mSuccess: (Pair<UiChapter, UiQuest>) -> Unit,
        mFail: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val quest = fetchUiQuest(questId)
            val chapter = quest?.let { runCatching { fetchUiChapter(it.chapter_id) }.getOrNull() }
            if (quest != null && chapter != null) mSuccess(chapter to quest)
            else mFail("No quest $questId for learner $userId in grade $gradeId")
        }
    }

    suspend fun getSubjectPracticeExams(
        gradeId: Long, countryId: Long, buildNumber: String
    ): Flow<UiState<List<SubjectPracticeEntity>>>

    /**
     * The grade's subjects from the local tables. With [validateToken] the learner's session is
     * checked with the server first, and a refusal ends in [errorBlock].
     */
    fun getAllSubjects(
        gradeId: Long, validateToken: Boolean,
        success: (List<TableSubject>) -> Unit, errorBlock: (String) -> Unit
    )

    /**
     * Sends a chat question (text fields in questionRequestMap, the image part when there is
     * one); success gets the server's answer, failure its message.
     */
    suspend fun askQuestion(
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        questionRequestMap: HashMap<String, okhttp3.RequestBody>,
        image: okhttp3.MultipartBody.Part?,
        success: (com.garsarel.data.api.response.AskQuestionResponse) -> Unit,
        failure: (String) -> Unit
    )

}
