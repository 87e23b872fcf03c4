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
import com.garsarel.data.uiModel.UiLessonQuiz
import com.garsarel.util.UiState

import kotlinx.coroutines.flow.Flow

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

}
