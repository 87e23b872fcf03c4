/*
 * Declares the Room data access interface for the app's local SQLite store. Annotated abstract
 * methods become generated inserts, updates and queries, and methods with bodies combine them into
 * multi-step writes and reads. Content from sync and configuration responses arrives through
 * composite savers such as saveSplashConfig, saveGradeContent, saveLiveContent,
 * cacheSubjectResponse and insertProgressData, and several of these clear old rows before
 * inserting new ones. Learner activity goes the other way: served tests and exams are written with
 * isSynced set to false, badges and search history are recorded locally, and the isSynced-filtered
 * readers later return those rows. UI reads come back as plain lists, LiveData, Flow or a paging
 * DataSource factory, and some readers (solutions, highlights, config countries) assemble several
 * query results in Kotlin. Only methods marked @Transaction run their whole body in one database
 * transaction; the others commit each inner call separately.
 */
package com.garsarel.sdk.db

import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garsarel.sdk.api.response.City
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.GradeGroups
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.api.response.State
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.db.table.BadgeEntityData
import com.garsarel.sdk.db.table.BadgeImage
import com.garsarel.sdk.db.table.BadgeServed
import com.garsarel.sdk.db.table.ExamOptionSelected
import com.garsarel.sdk.db.table.ExamQuestionLessonMap
import com.garsarel.sdk.db.table.ExamQuestionMap
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.GradeSubjectMapping
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.PracticeQuestionLessonMap
import com.garsarel.sdk.db.table.PracticeQuestionOption
import com.garsarel.sdk.db.table.PracticeQuestionsServed
import com.garsarel.sdk.db.table.PracticeServed
import com.garsarel.sdk.db.table.QuizQuestionsServed
import com.garsarel.sdk.db.table.QuizServed
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.TableBadgeGrade
import com.garsarel.sdk.db.table.TableBoard
import com.garsarel.sdk.db.table.TableChapter
import com.garsarel.sdk.db.table.TableCity
import com.garsarel.sdk.db.table.TableCountry
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import com.garsarel.sdk.db.table.TableExam
import com.garsarel.sdk.db.table.TableExamOption
import com.garsarel.sdk.db.table.TableExamQuestion
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.db.table.TableGradeWithSubject
import com.garsarel.sdk.db.table.TableLesson
import com.garsarel.sdk.db.table.TableLiveLessons
import com.garsarel.sdk.db.table.TableMetaGrade
import com.garsarel.sdk.db.table.TableMetaLanguage
import com.garsarel.sdk.db.table.TableModuleAndGradeMapping
import com.garsarel.sdk.db.table.TableModuleSubject
import com.garsarel.sdk.db.table.TableModuleTestPrepMapping
import com.garsarel.sdk.db.table.TableModules
import com.garsarel.sdk.db.table.TableOption
import com.garsarel.sdk.db.table.TablePracticeQuestion
import com.garsarel.sdk.db.table.TableProgress
import com.garsarel.sdk.db.table.TableQuest
import com.garsarel.sdk.db.table.TableQuestion
import com.garsarel.sdk.db.table.TableRegisteredModules
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import com.garsarel.sdk.db.table.TableSdCard
import com.garsarel.sdk.db.table.TableState
import com.garsarel.sdk.db.table.TableSubject
import com.garsarel.sdk.db.table.TableSubjectGrade
import com.garsarel.sdk.db.table.TableSubscription
import com.garsarel.sdk.db.table.TableTest
import com.garsarel.sdk.db.table.TableTestOption
import com.garsarel.sdk.db.table.TableTestPreps
import com.garsarel.sdk.db.table.TableTestQuestion
import com.garsarel.sdk.db.table.TableTransaction
import com.garsarel.sdk.db.table.TableTutor
import com.garsarel.sdk.db.table.TableTutorGradeMapping
import com.garsarel.sdk.db.table.TableTutorSubjectMapping
import com.garsarel.sdk.db.table.TestOptionSelected
import com.garsarel.sdk.db.table.TestQuestionLessonMap
import com.garsarel.sdk.db.table.TestQuestionMap
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.db.table.TestServed
import com.garsarel.sdk.db.table.UserSearch
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.VideoLessonViewProgress
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import com.garsarel.sdk.uiModel.BadgeWidget
import com.garsarel.sdk.uiModel.DownloadLessonItem
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import unnamed.BaseDao
import unnamed.ChapterSearchResult
import unnamed.DateParser
import unnamed.ExamServedHighlight
import unnamed.ExamSolutions
import unnamed.GradeSummary
import unnamed.LessonFlow
import com.garsarel.sdk.api.response.LiveLesson
import unnamed.LiveLessonDetail
import unnamed.Module
import unnamed.ModuleAndLessonCount
import unnamed.QuestDetail
import unnamed.QuestSearchResult
import androidx.sqlite.db.SimpleSQLiteQuery
import unnamed.RecommendedLesson
import unnamed.RegisteredLesson
import unnamed.TestOption
import unnamed.TestOptionMapper
import unnamed.TestQuestion
import unnamed.TestRevisionLesson
import unnamed.TestServedHighlight
import unnamed.TestSolutions
import unnamed.UiExam
import unnamed.UiQuest
import unnamed.UiTest
import unnamed.UpcomingModule
import unnamed.UserSearchItem
import unnamed.asLessonFlow

/**
 * Extends SubjectCleaner and BaseDao. The members marked override (cleanSubjects,
 * clearSubjectsContent, the preloaded-lesson readers and the encryption setters) satisfy those
 * contracts, so their signatures must stay in step with the parent interfaces. Methods with bodies
 * here are Kotlin default methods that Room's generated class inherits, so they can call the
 * generated queries directly.
 */
@Dao
interface GarsaRelDao: SubjectCleaner, BaseDao {
    /**
     * REPLACE means a row whose primary or unique key matches an incoming element is deleted and
     * the new one is inserted. Sending the same element again therefore overwrites it instead of
     * throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSubjectTableElements(
        subjectTableElements: List<SubjectTableElement>
    )

    /**
     * Writes the same TableQuestion entity as insertQuestions further down, but with REPLACE
     * instead of the default ABORT. Use this one when the ids may already be stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllQuestions(questions: List<TableQuestion>)

    @Insert
    suspend fun insertSubjectGrades(subjectGradeTables: List<TableSubjectGrade>)

    @Insert
    suspend fun insertCountries(countries: List<TableCountry>)

    @Insert
    suspend fun insertAllModules(modules: List<TableModule>)

    /**
     * Writes the same TableGrade rows as insertGrades, which saveSplashConfig uses after it calls
     * deleteAllGrades. This variant relies on the caller to avoid keys that are already stored.
     */
    @Insert
    suspend fun insertAllGrades(grades: List<TableGrade>)

    @Insert
    suspend fun insertAllGradeGroups(gradeGroups: List<TableGradeGroup>)

    @Insert
    suspend fun insertAllLessonAssessment(grades: List<TableLessonAssessment>)

    @Insert
    suspend fun insertAllChapterTests(chapterTests: List<TableChapterTest>)

    @Insert
    suspend fun insertAllChapterTestAssessments(chapterTestAssessments: List<TableChapterTestAssessment>)

    /**
     * IGNORE skips any incoming row whose key already exists and keeps the stored row. Duplicates
     * are dropped silently and no exception is raised, so a changed package sent under an existing
     * key is not updated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllGradeGroupPackages(gradeGroupPackages: List<TableGradeGroupPackages>)

    @Insert
    suspend fun insertAllChapterTestRevisionLessons(chapterTestRevisionLessons: List<TableChapterTestRevisionLesson>)

    /**
     * Single-row REPLACE variant. The list overload insertSubscription(List) further down uses
     * ABORT, and insertAddressAndSubscription calls that list overload only after deleting the
     * learner's subscriptions.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubscription(tableSubscription: TableSubscription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTestServedOptionSelected(testServedOptionSelected: TableTestServedOptionSelected)

    @Insert
    suspend fun insertChapterTestQuestions(chapterTestQuestions: List<TableChapterTestQuestion>)

    @Insert
    suspend fun insertAllTutors(tutors: List<TableTutor>)

    @Insert
    suspend fun insertWishlist(wishlists: List<TableWishlist>)

    @Insert
    suspend fun insertShippingAddress(address: TableAddress)

    /**
     * IGNORE makes repeated keywords harmless. A batch that mixes new and already stored keywords
     * writes only the new ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSearchKeywords(keywords: List<SearchKeyword>)

    /**
     * Single-element REPLACE counterpart of insertAllSubjectTableElements. insertTables below does
     * the same for a list, so any of the three can be used to refresh existing elements.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTable(table: SubjectTableElement)

    suspend fun deleteAddress(learnerId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTables(subjectTables: List<SubjectTableElement>)

    /**
     * Reads every lesson-flagged element, with no subject or chapter filter. Room maps the
     * subject_table_element columns to DownloadLessonItem fields by name, so renaming a column on
     * either side breaks the mapping.
     */
    @Query(
        "SELECT * FROM subject_table_element WHERE isLesson = 1"
    )
    suspend fun fetchAllVideoLessonsUrl(): List<DownloadLessonItem>

    /**
     * Same selection narrowed to one subject and chapter. An unknown pair returns an empty list,
     * not null.
     */
    @Query("SELECT * FROM subject_table_element WHERE isLesson = 1 AND subjectID =:subjectId AND chapterID = :chapterId")
    suspend fun fetchVideoLessonsUrl(subjectId: Long, chapterId: Long): List<DownloadLessonItem>

    // Inserts a new search, or refreshes the date of one that was already saved.
    @Transaction
    suspend fun saveUserSearch(userSearch: UserSearch) {
        val typeId = userSearch.typeId
        val type = userSearch.type
        val subjectId = userSearch.subjectId
        // checkUserSearchExists is capped at one row, so this list holds zero or one entity. A
        // search is matched on typeId, type and subjectId only. Two searches that differ only in
        // grade or title therefore count as the same search.
        val existence = checkUserSearchExists(typeId, type, subjectId)

        if(existence.isEmpty() || existence.size <= 0) {
            insertUserSearch(userSearch)
        } else {
            // The existing row only gets the current time written through updateSearchDate, which
            // selects rows by the same three keys. Frequency and title are left unchanged.
            // insertOrUpdateUserSearch is the path that counts repeats.
            val date = Date(System.currentTimeMillis())
            updateSearchDate(date, userSearch.typeId, userSearch.type, userSearch.subjectId)
        }
    }

    @Update
    suspend fun updateUserSearch(entity: UserSearch)

    /**
     * Counts repeated searches. A first search is stored through saveUserSearch with frequency 1.
     * A repeat raises the stored frequency by one, so a row at 4 becomes 5. saveUserSearch checks
     * for the row again inside this transaction, so the new-row branch always reaches its insert.
     * The repeat branch does not touch the date.
     */
    @Transaction
    suspend fun insertOrUpdateUserSearch(
        typeId: Long,
        subjectId: Long,
        gradeId: Long,
        title: String,
        type: String
    ) {
        val existingSearches = checkUserSearchExists(typeId, type, subjectId)

        if (existingSearches.isEmpty()) {
            saveUserSearch(
                UserSearch(
                    typeId = typeId,
                    title = title,
                    subjectId = subjectId,
                    gradeId = gradeId,
                    frequency = 1,
                    type = type
                )
            )
        } else {
            // At most one row comes back because of LIMIT 1, so a single entity is updated.
            // @Update matches it by primary key, which copy keeps, and frequency.plus(1) is the
            // only changed field.
            existingSearches.forEach { userSearch ->
                updateUserSearch(userSearch.copy(frequency = userSearch.frequency.plus(1)))
            }
        }


    }

    /**
     * Returns a list instead of a nullable row so callers can test emptiness. LIMIT 1 caps the
     * result at one match even if several rows share the keys.
     */
    @Query(
        """
      SELECT *
      FROM user_search
      WHERE typeId = :typeId AND type = :type AND subjectId = :subjectId
      LIMIT 1
    """
    )
    suspend fun checkUserSearchExists(
        typeId: Long,
        type: String,
        subjectId: Long
    ): List<UserSearch>

    //fetch from fts table using MATCH operator which employs the use of indices , making it fast
    @Query("SELECT * FROM fts_search WHERE subjectThemeKey IS NOT NULL AND gradeId = :gradeId AND subjectId = :subjectId AND (searchableField MATCH :searchText OR contentQuery MATCH :searchText)")
    suspend fun getAllFtsSearchResult(searchText: String, gradeId: Long, subjectId: Long): List<FtsSearch>

    /**
     * Broader than getAllFtsSearchResult: it has no grade or subject restriction and matches only
     * searchableField, not contentQuery. Rows without a subjectThemeKey are still excluded.
     */
    @Query("SELECT * FROM fts_search WHERE subjectThemeKey IS NOT NULL AND searchableField MATCH :searchText")
    suspend fun getAllFtsExtendedSearchResult(searchText: String): List<FtsSearch>

    suspend fun getAllFtsExtendedSearchResult(searchText: String, subjectId: Long): List<FtsSearch>

    /**
     * Returns the stored search history of one subject within one grade. The rows are mapped onto
     * UserSearchItem by column name.
     */
    @Query("SELECT * FROM user_search WHERE subjectId = :subjectId AND gradeId = :gradeId")
    suspend fun getAllUserSearch(subjectId: Long, gradeId: Long): List<UserSearchItem>

    /**
     * Selects only three columns, matched on both subjectID and gradeId. It returns null when no
     * row has that pair.
     */
    @Query("SELECT ce.subjectID, ce.subjectName, ce.gradeId FROM subject ce WHERE ce.subjectID = :subjectId AND ce.gradeId =:gradeId")
    suspend fun getSubjectLocalById(subjectId: Long, gradeId: Long): TableSubjectGrade?

    @Query("SELECT ce.subjectThemeKey FROM subject ce WHERE ce.subjectID = :subjectId LIMIT 1")
    suspend fun fetchSubjThemeKey(subjectId: Long): SubjectThemeData?

    @Query("SELECT ce.subjectID FROM subject ce WHERE ce.subjectThemeKey = :subjectThemeKey LIMIT 1")
    suspend fun fetchSubjectId(subjectThemeKey: String): Long?

    @Query("SELECT id, subjectName, subjectThemeKey, subjectCode FROM subject ce WHERE ce.subjectID = :subjectId")
    suspend fun fetchSubject(subjectId: Long): SubjectEntity?

    @Query("SELECT id, subjectName, subjectThemeKey, subjectCode FROM subject ce WHERE ce.subjectID = :subjectId AND countryId =:countryId AND gradeId =:gradeId")
    suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity?

    @Query("SELECT id, name, number, content_length, 24 as learningDuration, subjectThemeKey FROM chapter WHERE subject_id = :subjectId")
    suspend fun fetchChapters(subjectId: Int): List<ChapterEntity>

    //this query joins chapter and chapter_test table to return tests for a chapter_id and its chapter details
    @Query(
        """
        SELECT 
            c.id AS chapterId, c.name AS chapterTitle, c.chapter_order AS position,
            tt.name AS quizName, tt.id AS quizId,
            c.content_length as content_length, 24 as learningDuration, tt.questions_count AS quizQuestionCount,
            c.subjectThemeKey AS subjectThemeKey
        FROM chapter c
        LEFT JOIN chapter_test tt ON c.id = tt.chapter_id
        WHERE c.id = :chapterId
        """
    )
    /**
     * Because the join is LEFT, a chapter without a test still gives a row, with null quiz
     * columns. A chapter with several tests gives several rows, and this single-object method
     * keeps only the first row Room reads. learningDuration is the literal 24 in every row.
     */
    suspend fun getChapterWithTestCount(chapterId: Long): TableChapterTestCount?

    //query that returns chapter test or lesson name/title
    @Query(
        """
        SELECT CASE
             WHEN (SELECT name FROM chapter_test WHERE id = :lessonId LIMIT 1) IS NOT NULL THEN (SELECT name FROM chapter_test WHERE id = :lessonId LIMIT 1)
                WHEN (SELECT name FROM lesson WHERE id = :lessonId LIMIT 1) IS NOT NULL THEN (SELECT name FROM lesson WHERE id = :lessonId LIMIT 1)
                ELSE NULL
            END AS name
    """
    )
    /**
     * Looks in chapter_test first and then in lesson under the same id, so when both tables hold
     * the id, the chapter test's name wins. The outer SELECT has no FROM, so it always yields
     * exactly one row. That row is null when neither table has the id.
     */
    suspend fun getLessonName(lessonId: Long): String?

    //lesson
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLesson(lessons: List<LessonEntity>)

    /**
     * REPLACE variant for a single chapter. The list overload insertChapter(List) further down
     * uses ABORT, so the two overloads of one name behave differently on existing ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: ChapterEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestAsync(quest: QuestEntity)

    /**
     * Writes the same entity as insertChapter(List) but with REPLACE. It tolerates ids that are
     * already stored, where the ABORT overload would throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapterEntities(chapter: List<ChapterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubject(subject: SubjectEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapterTestAsync(chapterTest: ChapterTestEntity)

    /**
     * Stores the quiz entity of a lesson, replacing any existing row with the same key.
     * saveLessonQuiz further down has the same strategy and entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLessonQuizAsync(chapterTest: LessonQuizEntity)

    /**
     * Fetches a list of lesson entities for a specific quest ID.
     *
     * This function retrieves all lessons associated with a given quest ID,
     * ordered by their lesson order.
     *
     * @param questId The unique identifier of the quest.
     * @return A list of LessonEntity objects with the specified quest ID, ordered by lesson order.
     */
    @Query("SELECT * FROM lessons WHERE quest_id = :questId ORDER BY lesson_order")
    suspend fun fetchLessonsForQuestId(questId: Long): List<LessonEntity>

    /**
     * Fetches aggregate information for all completed exams (status = 2),
     * grouped by exam authority, subject, type, and name.
     *
     * This function retrieves the average marks, the latest exam served ID and the highest marks
     * for each group.
     *
     * The query joins exam_served with exam to get exam details and groups the results
     * by authority, subject, type, and name to provide aggregated performance data.
     *
     * @return A list of ExamByAuthority objects containing aggregated exam performance data.
     */
    @Query(
        """
        SELECT
            e.authority AS authority,
            e.examSubject AS subject,
            e.type AS type,
            e.name AS exam,
            MAX(es.id) AS examId,
            AVG(es.marks) AS averageMark,
            AVG(es.attempt) AS attempt,
            MAX(es.marks) AS marks,
            e.totalMarks AS totalMark,
            e.duration_mins as duration,
            MAX(es.createdAt) AS createdAt,
            e.examOrder AS newExamOrder
        FROM exam_served es
        INNER JOIN exam e ON e.id = es.exam_id
        WHERE es.status = 2
        GROUP BY authority, subject, type, exam
        ORDER BY
            CASE WHEN authority != 'naplan_online'
                 THEN CAST(newExamOrder AS INTEGER)
                 ELSE authority END
        """
    )
    /**
     * Grouping uses the result aliases, so exam rows of one authority and subject that share a
     * type and name are merged into one entry. totalMarks, duration and examOrder are not
     * aggregated and come from one of the group's rows. The ORDER BY casts the order of
     * non-'naplan_online' groups to an integer and keeps the authority text for 'naplan_online'.
     * SQLite sorts integers before text, so the 'naplan_online' groups come last.
     */
    suspend fun getExamsByAuthority(): List<ExamByAuthority>

    /**
     * Clears the whole subject table, which fetchSubject, fetchSubjectName and getSubjectLocalById
     * read. saveSplashConfig calls it, so a splash refresh empties those lookups until subjects
     * are stored again.
     */
    @Query("""DELETE FROM subject""")
    suspend fun deleteAllGradeWithSubject()

    suspend fun getExamsBySubject(learnerId: Long, gradeGroupId: Long, examShortName: String): List<ExamWithSubjectName>

    /**
     * COUNT(id) returns 0, never null, for a subject with no chapters, so the Int return is always
     * filled. The next lesson count behaves the same way.
     */
    @Query("SELECT COUNT(id) FROM chapter WHERE subject_id = :subjectId")
    suspend fun fetchChapterCount(subjectId: Int): Int

    @Query("SELECT COUNT(id) FROM lesson WHERE subject_id = :subjectId")
    suspend fun fetchLessonCount(subjectId: Int): Int

    /**
     * Returns null when the chapter id is not stored.
     */
    @Query("SELECT * FROM chapter WHERE id = :chapterId")
    suspend fun fetchChapter(chapterId: Long): ChapterEntity?

    //query that retrieves lessons for a chapter
    @Query("SELECT * FROM lessons WHERE chapter_id = :chapterId ORDER BY lesson_order")
    suspend fun fetchLessons(chapterId: Long): List<LessonEntity>

    /**
     * Counts through the quest link, not through lessons.chapter_id. A lesson counts only when its
     * quest row exists and that quest belongs to the chapter. fetchLessons, which filters on the
     * lesson's own chapter_id, can therefore report a different number for the same chapter.
     */
    @Query(
        """
    SELECT COUNT(l.id)
    FROM lessons l
    INNER JOIN quests q ON l.quest_id = q.id
    WHERE q.chapter_id = :chapterId
"""
    )
    suspend fun fetchLessonsCountForChapter(chapterId: Long): Int

    //retrieve a lesson
    @Query("SELECT * FROM lessons WHERE id = :lessonId")
    suspend fun fetchLesson(lessonId: Long): LessonEntity?

    suspend fun fetchSubjectLessons(subjectId: Long): List<LessonEntity>

    /**
     * Fetches all subject practice exams from the database for a given gradeGroupId.
     *
     * @param gradeGroupId The ID of the grade group.
     *
     * @return List<SubjectPracticeEntity>
     */

    @Query("SELECT id,countryId,gradeId,gradeGroupId,gradeGroupDisplayName,subjectThemeKey,subjectName,subjectCode,duration,totalQuestionCount,examOrder FROM subject_practice_exam WHERE gradeGroupId=:gradeGroupId")
    suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity>

    suspend fun fetchSubjectPracticeExams(subjectIds: List<Long>, countryId: Long): List<SubjectPracticeEntity>

    /**
     * Matches subject.id, the row key, while fetchSubject and getSubjectLocalById match subjectID.
     * Callers must pass the kind of id each query expects.
     */
    @Query("SELECT subjectName FROM subject WHERE id = :subjectId")
    suspend fun fetchSubjectName(subjectId: Long): String?

    /**
     * Fetches the name of a quest based on its ID.
     *
     * @param questId The unique identifier of the quest.
     * @return The name of the quest, or null if no quest is found with the given ID.
     */

    @Query("SELECT name FROM quest WHERE id = :questId")
    suspend fun fetchQuestName(questId: Long): String?

    //query that retrieves a list of quests for a given chapter id
    @Query(
        """
        SELECT quest.id,
        quest.name,
        quest.test_id,
        quest.quest_order,
        quest.chapter_id,
        quest.quest_number
        FROM quest
        INNER JOIN chapter ON quest.chapter_id = chapter.id
        WHERE chapter.id = :chapterId
        ORDER BY quest.quest_order
    """
    )
    /**
     * The inner join requires the chapter row to exist. A quest whose chapter_id points to a
     * chapter that is not stored is left out. Rows come back in quest_order.
     */
    suspend fun fetchQuestsForChapterId(chapterId: Int): List<QuestEntity>

    /**
     * Plain ABORT insert: a note whose key is already stored makes the whole list fail.
     */
    @Insert
    suspend fun insertSubjectNotes(subjectNote: List<SubjectNote>)

    /**
     * Room returns an empty list, not null, when nothing matches. The nullable type only widens
     * what callers must handle.
     */
    @Query("SELECT * FROM subject_note WHERE entity_id = :contentHeaderId")
    suspend fun getTableNoteByHeaderId(contentHeaderId: Long): List<SubjectNote>?

    @Query(
        """
            SELECT ftsS.* FROM `fts_search` ftsS
            INNER JOIN (
                SELECT MAX(frequency) as mostFrequent, MAX(id) as id, title FROM `user_search` 
                                WHERE gradeId = :gradeId AND 
                                 subjectId = :subjectId 
                                GROUP BY title COLLATE NOCASE 
                            ) as search
                              WHERE subjectThemeKey IS NOT NULL AND 
                              (searchableField MATCH :searchText OR contentQuery MATCH :searchText)
                               ORDER BY IFNULL(search.mostFrequent,0) DESC , IFNULL(search.id,1000000000 ) DESC 
                               LIMIT 100
                               """
    )
    /**
     * Returns at most 100 full-text matches. They are ranked by the highest stored search
     * frequency, then by the larger stored search id, and IFNULL supplies fixed fallbacks when
     * either is null. The user_search subquery groups titles without regard to case, so 'Maths'
     * and 'maths' count as one entry.
     */
    suspend fun getSearchHistory(
        searchText: String,
        subjectId: Long,
        gradeId: Long,
    ): List<FtsSearchResult>

    /**
     * An empty id list returns no rows. Room expands the list into one bound parameter per id, so
     * a very long list is limited by SQLite's cap on bound variables. The two lookups below behave
     * the same way.
     */
    @Query("SELECT * FROM `chapter` WHERE subjectThemeKey IS NOT NULL AND id IN (:chapterIds)")
    suspend fun getFtsMultipleChapters(chapterIds: List<Long>): List<ChapterSearchResult>

    /**
     * Besides the ids, the lesson must belong to subjectId and have a theme key, so ids from
     * another subject are filtered out here.
     */
    @Query("SELECT * FROM `lesson` WHERE subjectThemeKey IS NOT NULL AND id IN (:lessonIds) AND  subject_id = :subjectId")
    suspend fun getFtsMultipleLesson(lessonIds: List<Long>, subjectId: Long): List<RecommendedLesson>

    @Query("SELECT * FROM `quest` WHERE subjectThemeKey IS NOT NULL AND id IN (:quests)")
    suspend fun getFtsMultipleQuests(quests: List<Long>): List<QuestSearchResult>

    /**
     * ABORT counterpart of insertChapterEntities. saveChapters, with a List<Long> result, is a
     * third insert of the same entity.
     */
    @Insert
    suspend fun insertChapter(chapter: List<ChapterEntity>)

    @Insert
    suspend fun insertLesson(lesson: List<LessonEntity>)

    @Insert
    suspend fun insertQuest(quest: List<QuestEntity>)

    /**
     * Writes TableChapterQuestion rows with the ABORT strategy. Any stored key in the list makes
     * the whole batch fail.
     */
    @Insert
    suspend fun storeSearchKeywords(questions: List<TableChapterQuestion>)

    /**
     * REPLACE overloads for one or many PreloadedLessonData rows, so re-sent lesson data
     * overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLessonResponse(lesson: PreloadedLessonData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLessonResponse(lesson: List<PreloadedLessonData>)

    @Transaction
    suspend fun cacheQuestionsResponse(questions: List<QuestionEntity>, options: List<OptionEntity>) {
        // Questions are saved before their options, both with REPLACE. Under the shared
        // transaction, a failure in either step leaves neither list written.
        saveQuestions(questions)
        saveOptions(options)
    }

    @Transaction
    suspend fun cacheSubjectResponse(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>
    ) {
        // Subject, chapters and quests are written directly, but each lesson goes through
        // insertOrUpdateNonPreloadedLesson, so a lesson already stored in another form is kept.
        // saveChapters uses ABORT, so a chapter id that is already stored throws and the whole
        // transaction rolls back.
        saveSubject(subjectEntity)
        saveChapters(chapterEntities)
        saveQuests(questEntities)

        lessonEntities.forEach { lessonEntity ->
            // Lessons without a chapter are skipped
            lessonEntity.chapter_id?.let {
                // The lesson's own chapter id is passed as the chapter to check the stored lesson
                // counts against.
                insertOrUpdateNonPreloadedLesson(
                    lessonEntity, it.toInt().toLong()
                )
            }
        }
    }

    /**
     * Returns null in three cases: the badge is already awarded, getBadge finds no badge for the
     * key, subject and grade, or getBadge throws. Only getBadge is inside the try, so an exception
     * from checkIfBadgeAwarded reaches the caller. Example: a learner already holding
     * completed_1_quest_EN for subject 5 gets null for it again.
     */
    suspend fun checkAndGetBadge(
        badgeKey: String,
        subjectId: Long,
        learnerId: Long,
        gradeId: Long
    ): TableBadge? {
        // 1. Check if already awarded
        val awardEntity = checkIfBadgeAwarded(badgeKey, subjectId, learnerId, gradeId)
        if (awardEntity) {
            // Already awarded
            return null
        } else {
            // 2. Fetch the badge; failures yield null
            return try {
                getBadge(badgeKey, subjectId, gradeId)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Collects the badges earned by a finished lesson or test, stores them as served and returns them.
    @Transaction
    suspend fun checkAndInsertBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long
    ): List<TableBadge> {
        // Three accumulators: the badges returned to the caller, the BadgeServed rows to store,
        // and the BadgeEntityData rows that tie a served badge to the quests or tests that earned
        // it. Nothing is written until the end, where each list is inserted in one batch.
        val listBadge = ArrayList<TableBadge>()
        val listBadgeServed = ArrayList<BadgeServed>()
        val listBadgeEntityData = ArrayList<BadgeEntityData>()

        // isFromLesson takes priority. When both flags are true, only the lesson branch runs. When
        // neither is true, nothing is collected, and two empty batches are inserted before an
        // empty list is returned.
        if (isFromLesson) {
            // A lesson with no subject ends the call before any badge is collected or written.
            val subjectId = getLessonSubjectId(lessonId) ?: return emptyList()

            // Counts completions with subject id 0 and asks for the badge with subject 0 as well.
            // The check is for exactly 1, so the badge is offered only while the count equals one,
            // and later lessons skip it.
            if (getLessonsCompletedCount(0, learnerId, gradeId) == 1) {
                val badge = checkAndGetBadge("completed_first_lesson_EN", 0, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            // Same exactly-one rule, but counted and looked up for the lesson's own subject.
            if (getLessonsCompletedCount(subjectId, learnerId, gradeId) == 1) {
                val badge =
                    checkAndGetBadge("completed_1st_lesson_in__EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            // The quest list and the quest count both use grade 0 here. The grade-specific check
            // further down uses the real gradeId. The list's size drives the milestone choice and
            // the comparison with questCount.
            val lstQuestCompleted = getCompleteQuest(subjectId, learnerId, 0)
            val questCount = getQuestCount(subjectId, 0)
            // Only the exact counts 1, 3, 5, 10 and 25 select a key, so any other count, such as
            // 4, yields no quest badge on this call. Example: finishing the third quest makes the
            // list size 3, which asks for completed_3_quests_EN.
            val questBadge: TableBadge? = when (lstQuestCompleted.size) {
                1 -> checkAndGetBadge("completed_1_quest_EN", subjectId, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_quests_EN", subjectId, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_quests_EN", subjectId, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_quests_EN", subjectId, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_quests_EN", subjectId, learnerId, gradeId)
                else -> null
            }
            // A quest milestone is served with type "Quest" and gets one BadgeEntityData row per
            // completed quest, linked through currentBadgeServedData.id. That id is read from the
            // object before insertBadgesServed runs, so the link relies on BadgeServed carrying
            // its id from construction.
            questBadge?.let {
                listBadge.add(it)
                val currentBadgeServedData = BadgeServed(
                    it.id,
                    "Quest",
                    gradeId = gradeId, learnerId = learnerId
                )
                listBadgeServed.add(currentBadgeServedData)
                listBadgeEntityData.addAll(
                    with(BadgeEntityData) { lstQuestCompleted.toBadgeEntityData(currentBadgeServedData.id) }
                )
            }

            // Can fire on the same call as a milestone. Example: with 5 quests in the subject, all
            // done, both completed_5_quests_EN and the all-quests badge are tried. The entity data
            // is added once for each badge served.
            if (lstQuestCompleted.size == questCount) {
                val badge =
                    checkAndGetBadge("completed_all_quests_in_that_subject_EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)

                    val currentBadgeServedData = BadgeServed(
                        it.id,
                        "Quest",
                        gradeId = gradeId, learnerId = learnerId
                    )
                    listBadgeServed.add(currentBadgeServedData)
                    listBadgeEntityData.addAll(
                        with(BadgeEntityData) { lstQuestCompleted.toBadgeEntityData(currentBadgeServedData.id) }
                    )
                }
            }

            // Repeats the completion check with the real grade. When every quest of the subject in
            // this grade is done, all six keys below are tried in turn. Each one that getBadge
            // finds and that has not been awarded is added, and keys with no badge for this
            // subject and grade simply return null.
            val lstQuestCompletedGrade = getCompleteQuest(subjectId, learnerId, gradeId = gradeId)
            val questCountGrade = getQuestCount(subjectId, gradeId)
            if (lstQuestCompletedGrade.size == questCountGrade) {
                // These six grade-level badges are served with a null type and carry no
                // BadgeEntityData, unlike the quest and test badges.
                val badge1 =
                    checkAndGetBadge("completed_ss_1__EN", subjectId, learnerId, gradeId)
                badge1?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge2 =
                    checkAndGetBadge("completed_ss_2__EN", subjectId, learnerId, gradeId)
                badge2?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge3 =
                    checkAndGetBadge("completed_ss_3__EN", subjectId, learnerId, gradeId)
                badge3?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge7 =
                    checkAndGetBadge("completed_grade_7__EN", subjectId, learnerId, gradeId)
                badge7?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge8 =
                    checkAndGetBadge("completed_grade_8__EN", subjectId, learnerId, gradeId)
                badge8?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }

                val badge9 =
                    checkAndGetBadge("completed_grade_9__EN", subjectId, learnerId, gradeId)
                badge9?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

        } else if (isFromTest) {
            // A test with no stored subject ends the call with an empty list and writes nothing,
            // even when isPerfectScore is true.
            val subjectId = getTestSubjectId(testId) ?: return emptyList()

            // The perfect-score badge is looked up for the test's subject. Its served row has a
            // null type and no entity data.
            if (isPerfectScore) {
                val badge = checkAndGetBadge("perfect_score_in_a_practice_test_EN", subjectId, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    listBadgeServed.add(
                        BadgeServed(
                            it.id,
                            null,
                            gradeId = gradeId, learnerId = learnerId
                        )
                    )
                }
            }

            // The test counters are not limited to a subject: getCompleteTest filters only by
            // learner, getTestCount() counts every TableTest row, and the badge lookups use
            // subject 0.
            val lstTestCompleted = getCompleteTest(learnerId)
            val testCount = getTestCount()
            // Same exact-count rule as the quest milestones: only 1, 3, 5, 10 or 25 completed
            // tests select a key. Example: a fifth completed test asks for
            // completed_5_practice_tests__any_subject_EN.
            val testBadge: TableBadge? = when (lstTestCompleted.size) {
                1 -> checkAndGetBadge("completed_1_practice_test__any_subject_EN", 0, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                else -> null
            }
            // Test milestones are served with type "Test". Each completed test is linked to the
            // served row through toEntityBadgeData, the test-side counterpart of
            // toBadgeEntityData.
            testBadge?.let {
                listBadge.add(it)
                val currentBadgeServedData = BadgeServed(
                    it.id,
                    "Test",
                    gradeId = gradeId, learnerId = learnerId
                )
                listBadgeServed.add(currentBadgeServedData)
                listBadgeEntityData.addAll(
                    with(BadgeEntityData) { lstTestCompleted.toEntityBadgeData(currentBadgeServedData.id) }
                )


            }

            // Both sides count every test, not only the tests of the subject, so this fires when
            // the learner's completed list is as long as the whole test table.
            if (lstTestCompleted.size == testCount) {
                val badge =
                    checkAndGetBadge("completed_all_practice_tests__any_subject_EN", 0, learnerId, gradeId)
                badge?.let {
                    listBadge.add(it)
                    val currentBadgeServedData = BadgeServed(
                        it.id,
                        "Test",
                        gradeId = gradeId, learnerId = learnerId
                    )
                    listBadgeServed.add(currentBadgeServedData)
                    listBadgeEntityData.addAll(
                        with(BadgeEntityData) { lstTestCompleted.toEntityBadgeData(currentBadgeServedData.id) }
                    )
                }
            }

        }
        // Both batches are inserted even when empty. Because the method is @Transaction, the
        // served badges and their entity data commit together with the reads that chose them. With
        // plain @Insert, a BadgeServed key that is already stored makes the whole call throw and
        // roll back.
        insertBadgesServed(listBadgeServed)
        insertBadgeEntityData(listBadgeEntityData)

        // Each returned badge has exactly one BadgeServed row queued above, so the list matches
        // what was stored.
        return listBadge
    }

    /**
     * checkAndGetBadge treats true as already awarded and returns null without calling getBadge.
     */
    suspend fun checkIfBadgeAwarded(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): Boolean

    suspend fun checkIfLessonIsPreloaded(id: Int): String?

    suspend fun checkIfQuestNotCompleted(questId: Long): Boolean

    fun checkIsModuleRegistered(id: Long): LiveData<*>

    suspend fun checkLessonComplete(lessonId: Long): Boolean

    fun checkProgress(gradeId: Long): LiveData<*>

    suspend fun checkRecordCountForLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    suspend fun checkRecordCountForOnlineLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    override suspend fun cleanSubjects()

    suspend fun clearBackgroundComponents()

    suspend fun clearChapters()

    suspend fun clearLessons()

    suspend fun clearQuests()

    suspend fun clearSubjects()

    /**
     * Clears subjects, chapters, quests and lessons in that order. Each is a separate call with no
     * surrounding transaction, so an exception stops the sequence with the earlier tables already
     * cleared.
     */
    override suspend fun clearSubjectsContent() {
        clearSubjects()
        clearChapters()
        clearQuests()
        clearLessons()
    }

    // Returns the ids that are not yet stored as serial ids
    suspend fun clearUniqueIds(uniqueIds: List<String>): List<String> {
        // Keeps only the ids not yet stored as serial ids. contains scans the list, so the cost
        // grows with the product of both sizes, and duplicates in uniqueIds are kept. Example:
        // uniqueIds [A, B, A] with stored [B] gives [A, A].
        val serialIds = fetchAllSerialIds()
        return uniqueIds.filter { !(serialIds.contains(it)) }
    }

    suspend fun deleteAllBadgeServed(learnerId: Long, gradeId: Long)

    suspend fun deleteAllBadges()

    suspend fun deleteAllBoards()

    suspend fun deleteAllChapter(gradeId: Long)

    suspend fun deleteAllCountries()

    suspend fun deleteAllExamServed(learnerId: Long, gradeId: Long)

    suspend fun deleteAllFtsSearch(gradeId: Long)

    suspend fun deleteAllGradeGropus()

    suspend fun deleteAllGradeGroupPacakages()

    suspend fun deleteAllGradeGroupPackageMapping()

    suspend fun deleteAllGrades()

    suspend fun deleteAllLessonProgress(learnerId: Long, gradeId: Long)

    suspend fun deleteAllLikesDislikes()

    suspend fun deleteAllLiveContentUserSearch(types: List<String>)

    suspend fun deleteAllModuleSubject()

    suspend fun deleteAllModules()

    suspend fun deleteAllPracticeServed(learnerId: Long, gradeId: Long)

    suspend fun deleteAllQuizServed(learnerId: Long, gradeId: Long)

    suspend fun deleteAllRegisteredModules()

    suspend fun deleteAllRequestCounselorCountryCodes()

    suspend fun deleteAllShippableCountries()

    suspend fun deleteAllTestPreps()

    suspend fun deleteAllTestQuestions()

    suspend fun deleteAllTestServed(learnerId: Long, gradeId: Long)

    suspend fun deleteAllTutors()

    suspend fun deleteAllUserSearch()

    suspend fun deleteDownloads(ids: List<Int>): Int

    suspend fun deleteExamQuestions()

    suspend fun deleteExams(gradeGroupPackageId: Long)

    suspend fun deleteExams()

    suspend fun deleteGradeConfigToken(sdSerialId: String)

    suspend fun deleteGradeSubjectMapping(gradeId: Long)

    suspend fun deleteIncompleteLesson(lessonId: Long)

    suspend fun deleteLiveContentFtsSearch(types: List<String>)

    /**
     * Removes the learner's activity for the grade first: lesson progress, served quizzes,
     * practices, tests, exams and badges. It then removes likes and grade or global content such
     * as address, chapters, search data, token, progress marker, modules, tutors and user search.
     * No transaction wraps it, so an exception part way leaves the earlier deletions in place.
     */
    suspend fun deleteOnLogOut(learnerId: Long, gradeId: Long){
        deleteAllLessonProgress(learnerId, gradeId)
        deleteAllQuizServed(learnerId, gradeId)
        deleteAllPracticeServed(learnerId, gradeId)
        deleteAllTestServed(learnerId, gradeId)
        deleteAllExamServed(learnerId, gradeId)
        deleteAllBadgeServed(learnerId, gradeId)
        deleteAllLikesDislikes()
        deleteAddress(0)
        deleteAllChapter(0)
        deleteAllFtsSearch(0)
        deleteGradeSubjectMapping(0)
        deleteSubscription(0)
        removeGradeConfigToken(0)
        removeProgressDownloaded(0)
        deleteAllModules()
        deleteAllTutors()
        deleteAllModuleSubject()
        deleteAllUserSearch()
        deleteAllRegisteredModules()
    }

    suspend fun deleteSdSerial(sdSerialId: String)

    suspend fun deleteSubscription(learnerId: Long)

    suspend fun fetchAllSerialIds(): List<String>

    suspend fun fetchBackgroundComponents(subjectThemeKey: String): List<BackgroundComponentEntity>

    /**
     * The default questionType applies when a Kotlin caller omits the argument. The chapter test,
     * lesson quiz and subject practice readers below each carry their own default type string in
     * the same way.
     */
    suspend fun fetchChapterPracticeQuestions(chapterId: Int, questionType: String = "practice-test"): List<QuestionEntity>

    suspend fun fetchChapterTestQuestions(chapterTestId: Int, questionType: String = "test"): List<QuestionEntity>

    suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity>

    suspend fun fetchChaptersForGrades(subjectId: Long, gradeId: Long): List<ChapterEntity>

    suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity?

    suspend fun fetchLessonQuizQuestions(lessonId: Int, questionType: String = "quiz-question"): List<QuestionEntity>

    suspend fun fetchOptions(questionId: Int, type: String): List<OptionEntity>

    suspend fun fetchQuest(questId: Long): QuestEntity?

    suspend fun fetchQuestById(questId: Long): QuestEntity?

    suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity?

    suspend fun fetchQuestionCountForChapterTestId(testId: Long, questionType: String = "test"): Int

    suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long, questionType: String = "practice-exam"): Int

    suspend fun fetchSubjectPracticeQuestions(subjectPracticeId: Int, questionType: String = "practice-exam"): List<QuestionEntity>

    suspend fun fetchSubjectThemeKeyFor(query: SupportSQLiteQuery): String?

    suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity>

    suspend fun fetchSubjectsForCurrentGrade(gradeId: Int): List<SubjectEntity>

    suspend fun fetchTheme(subjectThemeKey: String): ThemeEntity?

    suspend fun getActiveSubscription(learnerId: Long): TableSubscription?

    suspend fun getAddress(learnerId: Long, type: String): List<TableAddress>

    suspend fun getAllAnalysisPerformance(gradeId: Long): List<UiPerformance>

    suspend fun getAllAvailableBadges(learnerId: Long, countryId: Long, gradeGroupId: Long): List<AvailableBadge>

    suspend fun getAllBadgeImage(): List<BadgeImage>

    suspend fun getAllCountries(): List<TableCountry>

    suspend fun getAllDownloadProgress(): List<VideoDownloadProgress>

    suspend fun getAllDownloads(): List<VideoDownloadProgress>

    suspend fun getAllGradeGroup(country_id: Long): List<TableGradeGroup>

    suspend fun getAllGrades(countryId: Long, gradeId: Long): List<TableGrade>

    suspend fun getAllModuleSubjects(): List<TableModuleSubject>

    override fun getAllPreloadedLessons(): List<PreloadedLessonData>

    /**
     * Lists the learner's progress rows for one subject within one grade.
     */
    suspend fun getAllProgress(subjectId: Long, learnerId: Long, gradeId: Long): List<UiProgress>

    suspend fun getAllRecommendedLessons(gradeId: Long): List<RecommendedLesson>

    suspend fun getAllResourceDownloads(): List<ResourcesDownloadProgress>

    suspend fun getAllSubjectByGradeAndLocale(gradeId: Long, localeId: Long): List<TableSubjectGrade>

    suspend fun getAllSubjectIds(): List<Long>

    suspend fun getAllUpcomingModulesBySubject(subjectId: Long): List<UpcomingModule>

    suspend fun getAnswerCounts(testServedId: String): List<AnswerCount>

    suspend fun getAttachedSdCard(gradeId: Long): TableSdCard?

    suspend fun getBadge(badgeKey: String, subjectId: Long, gradeId: Long): TableBadge?

    suspend fun getBadgeImageUrls(): List<String>

    suspend fun getChapterFromId(chapterId: Long): TableChapter?

    suspend fun getChapterName(chapterId: Long): String?

    suspend fun getChapterPosition(subjectId: Long, chapterId: Long): Int

    suspend fun getChapterProgress(chapterId: Long): Double

    suspend fun getCityByStateId(stateId: Long): List<TableCity>

    suspend fun getCompleteQuest(subjectId: Long, learnerId: Long, gradeId: Long): List<QuestEntity>

    suspend fun getCompleteTest(learnerId: Long): List<ChapterTestEntity>

    /**
     * Builds the country tree from separate queries: one for countries, then per country one for
     * grades, one for grade groups and one for states, and per state one for cities. The query
     * count grows with the data. There is no transaction, so a write between reads can make parts
     * differ. When shouldHaveGroupGrades is false, grade_groups keeps whatever value the Country
     * constructor gave it. When their flags are off, grades and states are set to null explicitly.
     */
    suspend fun getConfigCountries(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGroupGrades: Boolean,
    ): List<Country> {
        return getAllCountries().map {
            val country = Country(it)
            if (shouldHaveGrades) {
                // Grades are read with gradeId -1 for every country. Each row is wrapped in the
                // response-side Grade type.
                country.grades = getAllGrades(country.id, -1).map { grade ->
                    Grade(grade)
                }
            } else {
                country.grades = null
            }
            if (shouldHaveGroupGrades) {
                country.grade_groups = getAllGradeGroup(country.id).map { grade_grades ->
                    GradeGroups(grade_grades)
                }
            }
            if (shouldHaveStates) {
                country.states = getStatesByCountryId(country.id).map { tableState ->
                    val state = State(tableState)
                    // Every state gets its own city query. A state with no cities ends up with an
                    // empty list, not null.
                    state.cities = getCityByStateId(state.id).map { table ->
                        City(table)
                    }
                    state
                }
            } else {
                country.states = null
            }
            country
        }
    }

    fun getContinueRecommendedQuest(subjectId: Long, learnerId: Long, gradeId: Long): LiveData<*>

    suspend fun getCountryGradeGroups(countryId: Long): List<TableGradeGroup>

    suspend fun getCountryGrades(countryId: Long): List<TableGrade>

    suspend fun getCurrentDownloadProgressOnLesson(subjectId: Long, chapterId: Long, lessonId: Long): VideoDownloadProgress?

    // Lessons of the learner in the grade whose video progress is below the threshold, newest first
    fun getCurrentlyWatchingLessons(
        learnerId: Long,
        gradeId: Long,
        completionThreshold: Int,
        maxDisplayedItems: Int?,
        filterPreviouslyCompletedLessons: Boolean,
    ): LessonFlow {
        // Only fixed fragments are spliced into the SQL text. learnerId, gradeId, the threshold
        // and the limit all travel as bound ? arguments.
        val filter = if (filterPreviouslyCompletedLessons) " and isComplete = '0' " else ""
        val limit = maxDisplayedItems?.let { "limit ?" } ?: ""
        // listOfNotNull keeps the arguments aligned with the placeholders: learnerId, gradeId,
        // threshold, then the limit only when it is present. Example: maxDisplayedItems = 5 gives
        // four arguments and a trailing limit ?; null gives three arguments and no limit clause.
        val args = listOfNotNull<Any>(learnerId, gradeId, completionThreshold, maxDisplayedItems)
        // The LP subquery keeps, per lesson, the learner's latest progress time in this grade. The
        // VL subquery keeps video progress rows below the threshold, and a lesson appears only
        // when it has both. The left joins to quests, chapters and subjects keep a lesson even
        // when those rows are absent, with null subject columns. Rows come back newest first.
        val query = SimpleSQLiteQuery(
            "select TL.*, LP.isComplete as isCompleted, TS.name as subjectName, TS.content_code as subjectCode, " +
                "VL.currentPlayBackPosition, VL.percentageCompleted, TL.subjectThemeKey as subject_theme_key, " +
                "0 as show_interactive_quiz from lessons_table TL left join quests_table TQ on TL.quest_id = TQ.id " +
                "left join chapters_table TC on TQ.chapter_id = TC.id left join subjects_table TS on TC.subject_id = TS.id " +
                "inner join (    select max(updatedAt) updatedAt, lessonId, isComplete     from LessonProgress " +
                "    where learnerId = ? and gradeId = ? $filter" +
                "    group by lessonId     order by updatedAt desc) LP on LP.lessonId = TL.id " +
                "inner join (    select current_playback_position as currentPlayBackPosition, " +
                "           percentage_completed as percentageCompleted, " +
                "           lesson_id as lessonId     from VideoLessonViewProgress " +
                "   where percentage_completed < ?) VL on VL.lessonId = LP.lessonId " +
                "order by LP.updatedAt desc $limit",
            args.toTypedArray()
        )
        // The raw query goes to the Flow overload below, and asLessonFlow adapts its untyped Flow
        // into the LessonFlow returned here.
        return asLessonFlow(getCurrentlyWatchingLessons(query))
    }

    fun getCurrentlyWatchingLessons(query: SupportSQLiteQuery): Flow<*>

    suspend fun getDashboardResumeQuest(learnerId: Long, gradeId: Long): List<DashboardContinueQuest>

    suspend fun getDownloadProgressOnChapter(subjectId: Long, chapterId: Long): List<VideoDownloadProgress>

    fun getDownloadProgressOnChapterFlow(subjectId: Long, chapterId: Long): Flow<List<VideoDownloadProgress>>

    suspend fun getDownloadProgressOnChapterForGrade(subjectId: Long, chapterId: Long, gradeId: Long): List<VideoDownloadProgress>

    fun getDownloadProgressOnChapterForGradeFlow(subjectId: Long, chapterId: Long, gradeId: Long): Flow<List<VideoDownloadProgress>>

    suspend fun getDownloadProgressOnLesson(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoDownloadProgress?

    fun getDownloadProgressOnLessonFlow(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): Flow<VideoDownloadProgress?>

    suspend fun getDownloadProgressOnResource(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): ResourcesDownloadProgress?

    fun getDownloadProgressOnResourceFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): Flow<ResourcesDownloadProgress?>

    suspend fun getDownloadProgressOnResources(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): List<ResourcesDownloadProgress>

    fun getDownloadProgressOnResourcesFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): Flow<List<ResourcesDownloadProgress>>

    suspend fun getDownloadsForStatus(subjectId: Long, downloadStatus: Int): List<VideoDownloadProgress>

    override fun getEncryptedPreloadedLessons(): List<PreloadedLessonData>

    suspend fun getExamAnswerCounts(examServedId: String): List<AnswerCount>

    suspend fun getExamLessonForRevision(learnerId: Long, gradeId: Long, examServedId: String): List<RevisionLesson>

    suspend fun getExamOption(questionId: Long): List<TableExamOption>

    suspend fun getExamOptionsSelected(learnerId: Long, examServedId: String): List<ExamServedOptionSelected>

    suspend fun getExamQuestion(examId: Long): List<TableExamQuestion>

    /**
     * Issues one option query per exam question, so N questions cost N + 1 queries. A question
     * with no options gets an empty option list. Dates go through DateParser.format only when
     * updated_at is present and otherwise stay null.
     */
    suspend fun getExamQuestions(examId: Long): List<TestQuestion> {
        val examQuestions = mutableListOf<TestQuestion>()
        getExamQuestion(examId).forEach { examQuestion ->
            val tableExamOptions = getExamOption(examQuestion.id)
            examQuestions.add(
                TestQuestion(
                    examQuestion.id,
                    examId,
                    examQuestion.difficulty,
                    examQuestion.explanation,
                    TestOptionMapper.map(tableExamOptions.map {
                        TestOption(
                            it.id,
                            it.is_correct,
                            it.position,
                            it.updated_at?.let { it1 ->
                                DateParser.format(it1)
                            },
                            it.value
                        )
                    }),
                    examQuestion.tags,
                    examQuestion.title,
                    examQuestion.type,
                    examQuestion.updated_at?.let { DateParser.format(it) },
                    examQuestion.authority
                )
            )
        }
        return examQuestions
    }

    suspend fun getExamQuestionsServed(learnerId: Long, examServedId: String): List<ExamQuestionsServed>

    suspend fun getExamServedById(id: String): ExamServed?

    @Transaction
    suspend fun getExamSolutions(examId: Long, learnerId: Long, gradeId: Long, examServedId: String): ExamSolutions {
        // The four reads share one transaction, so the questions, the selections, the served rows
        // and the revision lessons describe the same attempt.
        val questions = getExamQuestions(examId)
        val optionsSelected = getExamOptionsSelected(learnerId, examServedId)
        // Collects the selected option indexes for each question. Example: selections (7,1), (7,3)
        // and (9,0) become 7→{1,3} and 9→{0}. A set drops repeats, so selecting index 2 twice for
        // one question keeps a single 2.
        val selectedOptionsMap = LongSparseArray<MutableSet<Int>>()

        optionsSelected.forEach {
            // indexOfKey is negative only when the question has no set yet. The set is created at
            // that point, so the get on the next line always finds one.
            if (selectedOptionsMap.indexOfKey(it.questionId) < 0) selectedOptionsMap.put(it.questionId, hashSetOf())
            selectedOptionsMap[it.questionId].add(it.optionIndex)
        }

        val examQuestionsServed = getExamQuestionsServed(learnerId, examServedId)
        val servedMap = LongSparseArray<ExamQuestionsServed>()
        // One served row per exam question id. If two rows share an id, the later one in the list
        // replaces the earlier.
        examQuestionsServed.forEach { servedMap.put(it.exam_question_id, it) }

        val examLessons = getExamLessonForRevision(learnerId, gradeId, examServedId)
        // groupBy keeps the query's order within each question's lesson list. Questions with no
        // revision lesson have no entry in the map.
        val lessonsMap = examLessons.groupBy({ it.questionId }, { it.lesson })
        return ExamSolutions(questions, selectedOptionsMap, servedMap, lessonsMap)
    }

    suspend fun getExamStatistics(id: String): List<ExamStatistics>

    override fun getFailedEncryptedVideos(): List<PreloadedLessonData>

    suspend fun getGradeByGradeGroup(gradeGroupId: Long): List<TableGrade>

    suspend fun getGradeConfigToken(gradeId: Long): TableGradeConfigToken?

    suspend fun getGradeGroupId(gradeId: Long, countryId: Long): Long?

    suspend fun getGradeGroupPackage(gradeId: Long, countryId: Long): TableGradeGroupPackages?

    suspend fun getGradeGroupPackageIdFromGrade(gradeId: Long): Long?

    suspend fun getGradeName(countryId: Long, gradeId: Long): String?

    suspend fun getGradeTokenSerialId(gradeId: Long): TableGradeConfigToken?

    fun getHomeLiveLessonList(): LiveData<*>

    suspend fun getLastLikeDislike(lessonId: Long): LikeDislikeData?

    @Transaction
    suspend fun getLatestExamServedHighlight(examId: Long, learnerId: Long): ExamServedHighlight? {
        // The id lookup and the reads that depend on it share one transaction, so a newer attempt
        // cannot slip in between them. Null when the exam was never attempted.
        val examServedId = getLatestExamServedId(examId, learnerId) ?: return null

        // Both reads use the id found above. The answer counts can be empty and the served row
        // null independently, and the highlight carries them as they are.
        val answerCount = getExamAnswerCounts(examServedId)
        val examServed = getExamServedById(examServedId)

        return ExamServedHighlight(examServed, answerCount)
    }

    /**
     * A null result makes getLatestExamServedHighlight return null before any further read.
     */
    suspend fun getLatestExamServedId(examId: Long, learnerId: Long): String?

    @Transaction
    suspend fun getLatestTestServedHighlight(testId: Long, learnerId: Long, gradeId: Long): TestServedHighlight? {
        // Null when the test was never attempted.
        val testServedId = getLatestTestServedId(testId, learnerId, gradeId) ?: return null

        // The test highlight adds a third read, the revision lessons of the attempt, which the
        // exam highlight does not fetch.
        val answerCount = getAnswerCounts(testServedId)
        val testServed = getTestServedById(testServedId)
        val lessons = getLessonForRevisionByTestServedId(testServedId, learnerId, gradeId)

        return TestServedHighlight(answerCount, testServed, lessons)
    }

    suspend fun getLatestTestServedId(testId: Long, learnerId: Long, gradeId: Long): String?

    suspend fun getLessonByLessonId(lessonId: Int): LessonEntity?

    suspend fun getLessonCount(subjectId: Long, gradeId: Long): Int

    // The lessons of a quest in their order, with the columns DownloadLessonItem is read from.
    @Query(
        """SELECT id AS lesson_id, name AS lesson_title, cover_thumb AS lesson_thumbnail, position,
            online_mpd_file_path AS lesson_media, content_code AS content_type, quest_id,
            NULL AS lesson_duration, freebie FROM lessons_table WHERE quest_id = :questId ORDER BY position"""
    )
    suspend fun getLessonForQuest(questId: Int): List<DownloadLessonItem>

    /**
     * Used by getLatestTestServedHighlight with the served id found there.
     */
    suspend fun getLessonForRevisionByTestServedId(
        testServedId: String,
        learnerId: Long,
        gradeId: Long
    ): List<TestRevisionLesson>

    suspend fun getLessonPracticedByChapter(chapterId: Long, learnerId: Long, gradeId: Long): List<LessonEntity>

    suspend fun getLessonPracticedForChapter(chapterId: Long, learnerId: Long, gradeId: Long): List<LessonEntity>

    /**
     * Overloaded with the chapter-average getLessonProgress further down. Kotlin picks the
     * overload by the first argument's type: a Boolean sync flag here, an Int chapter id there.
     */
    suspend fun getLessonProgress(isSynced: Boolean, learnerId: Long): List<LessonProgress>

    suspend fun getLessonSubject(lessonId: Long): SubjectEntity?

    suspend fun getLessonSubjectId(lessonId: Long): Long?

    suspend fun getLessonsCompletedCount(subjectId: Long, learnerId: Long, gradeId: Long): Int

    /**
     * getTestSolutions reads this and groups the lessons by their questionId.
     */
    suspend fun getLessonsForRevision(learnerId: Long, gradeId: Long, testServedId: String): List<RevisionLesson>

    suspend fun getLikesDislikes(isSynced: Boolean): List<LikeDislikeData>

    fun getLiveLesson(lessonId: Long): LiveData<*>

    suspend fun getLiveLessonDetail(id: Long): LiveLessonDetail?

    @Query("Select * from TableLiveLessons where :moduleId = Id")
    fun getModuleLiveLessons(moduleId: Long): LiveData<List<TableLiveLessons>>

    /**
     * strftime('%s000','now') renders the current Unix time in seconds followed by three zeros,
     * which is epoch milliseconds rounded down to the whole second. Appending '+24 hours' moves
     * the same reading one day ahead. The live-lesson queries below use this pair to bound
     * startTime to the next 24 hours.
     */
    @Query("Select * from TableLiveLessons where :id in (Select Id from TableLiveLessons where TableLiveLessons.moduleId = :id) AND TableLiveLessons.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') limit 1")
    fun isAnyUpcomingLesson(id: Long): LiveData<List<LiveLessonLight>>

    @Query("Select Id, title, subject, chapter, grade, board from TableLiveLessons where :id = Id")
    suspend fun getLiveLessonDetailForEvent(id: Long): LiveLessonDetail

    @Query("Select * from TableLiveLessons where Id in (:ids)")
    suspend fun getLiveLessonsByIds(ids: List<Long>): List<TableLiveLessons>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. The LiveData emits again when
     * TableLiveLessons changes.
     */
    @Query("Select exists (Select * from TableLiveLessons where :moduleId=TableLiveLessons.moduleId and TableLiveLessons.RegistrationStatus ='REGISTERED')")
    fun isModulePaid(moduleId: Long): LiveData<Boolean>

    @Query("Select DISTINCT tbModule.id,title,price,description,imageId,examId,examBoardId,boardId,gradeId,startDate,duration,classTotal,actualPrice,offerPrice,offerCode,offerPercent,startDate,totalLesson,totalLessonTime,gameKitLink,isPayable from TableModules as tbModule JOIN TableLiveLessons as tbLiveLesson on tbModule.Id = tbLiveLesson.moduleId where subjectId = :subjectId and tbLiveLesson.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') and tbLiveLesson.Id NOT IN (Select m.Id from TableModules as m where m.subjectId = :subjectId and m.RegistrationStatus ='REGISTERED' OR m.RegistrationStatus ='COMPLETED')")
    suspend fun getUpcomingLessonsBySubject(subjectId: Long): List<LiveLessonDetail>

    @Query("Select * from TableModules where subjectId = :subjectId AND RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED'")
    suspend fun getUpComingRegisteredModules(subjectId: Long): List<Module>

    @Query("Select * from TableLiveLessons where :id = Id")
    suspend fun getModuleDetail(id: Long): Module

    /**
     * Uses the same 24-hour window, limited to registered lessons of the given modules. An empty
     * ids list returns no rows.
     */
    @Query("Select Id, endTime,duration from TableLiveLessons where TableLiveLessons.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') and moduleId in (:ids) and RegistrationStatus ='REGISTERED'")
    suspend fun getUpcomingLiveLessonByModuleIds(ids: List<Long>): List<TableLiveLessons>

    /**
     * Only lessons starting now or later are emitted, and the list is refreshed whenever
     * TableLiveLessons changes.
     */
    @Query("Select * from TableLiveLessons where :moduleId = TableLiveLessons.moduleId AND startTime >= strftime('%s000','now')")
    fun getModuleById(moduleId:Long):LiveData<List<TableLiveLessons>>

    /**
     * Suspend counterpart that returns all the module's live lessons once, past and upcoming,
     * without observing changes.
     */
    @Query("Select * from TableLiveLessons where :moduleId = TableLiveLessons.moduleId")
    suspend fun getModuleLiveLessonsBlocking(moduleId: Long): List<TableLiveLessons>

    @Query("Select  m.*,l.id as lessonId ,tlm.totalLesson as TotalLesson from TableLiveLessons l inner join TableModules as m on l.moduleId = m.id inner join total_lesson_module_map tlm on tlm.moduleId=m.id AND tlm.createdAt in (select max(createdAt) from total_lesson_module_map group by total_lesson_module_map.moduleId) where l.id = :id")
    suspend fun getUpcomingModuleAndLessonCount(id: Long): ModuleAndLessonCount?

    @Query("Select * from  TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') AND moduleId =:moduleId  AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED')")
    suspend fun getModuleUpcomingLiveLessons(moduleId: Long): List<TableLiveLessons>

    /**
     * Leaves out any module that already has a live_lesson_progress row, keeping only started,
     * registered or completed modules with no recorded progress.
     */
    @Query("Select * from  TableModules where startTime <  strftime('%s000','now') AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED') AND Id NOT in (select moduleId from live_lesson_progress)")
    suspend fun getPastRegisteredModules(): List<Module>

    /**
     * Same idea per lesson: started registered lessons that have no live_lesson_progress row.
     */
    @Query("Select * from TableLiveLessons where startTime <  strftime('%s000','now') AND RegistrationStatus ='REGISTERED' AND Id NOT in (select lessonId from live_lesson_progress)")
    suspend fun getPastRegisteredLessons(): List<RegisteredLesson>

    /**
     * Same millisecond conversion as above, with a seven-day window instead of 24 hours.
     */
    @Query("select * from TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+7 days') AND RegistrationStatus ='REGISTERED'")
    suspend fun getRegisteredLessonsOfCurrentWeek():List<TableLiveLessons>

    /**
     * The inner join gives null for a module without live lessons. A module with several lessons
     * yields repeated rows, of which Room returns the first.
     */
    @Query("SELECT tlm.gradeId from TableModules tlm inner join TableLiveLessons tll on tlm.Id = tll.moduleId where tlm.Id = :moduleId")
    suspend fun getGradeIdForModule(moduleId: Long):Long?

    @Query("SELECT subjectId from TableModules where Id =:id")
    suspend fun getSubjectIdByModuleId(id:Long):Long?

    @Query("Select * from TableModules where tutorId =:tutorId AND Id != :moduleId AND startDate > strftime('%s000','now')")
    suspend fun getTutorOtherUpcomingModules(tutorId: Long, moduleId: Long): List<Module>

    // The modules with these ids; an empty list matches none.
    @Query("SELECT * FROM TableModules WHERE id IN (:ids)")
    suspend fun getModulesByIds(ids: List<Long>): List<Module>

    /**
     * These live-content inserts use ABORT. saveLiveContent clears modules, tutors and module
     * subjects before calling them, and any key that is already stored makes the batch throw.
     */
    @Insert
    suspend fun insertTableLiveLessons(list: List<TableLiveLessons>)

    @Insert
    suspend fun insertTableModuleAndGradeMapping(list: List<TableModuleAndGradeMapping>)

    @Insert
    suspend fun insertTableModuleSubject(list: List<TableModuleSubject>)

    @Insert
    suspend fun insertTableModuleTestPrepMapping(list: List<TableModuleTestPrepMapping>)

    @Insert
    suspend fun insertTableModules(list: List<TableModules>)

    @Insert
    suspend fun insertRegisteredModule(module: List<TableRegisteredModules>)

    @Insert
    suspend fun insertTableTutor(list: List<TableTutor>)

    @Insert
    suspend fun insertTableTutorGradeMapping(list: List<TableTutorGradeMapping>)

    @Insert
    suspend fun insertTableTutorSubjectMapping(list: List<TableTutorSubjectMapping>)

    // region Quests

    @Query(
        """SELECT 
            TableQuests.id, 
            TableQuests.totalLesson, 
            TableQuests.completedLessons, 
            TableQuests.thumbnail 
            FROM TableQuests 
            INNER JOIN chapter_quest_map ON TableQuests.id = chapter_quest_map.questId 
            WHERE chapter_quest_map.chapterId =:chapterId ORDER BY TableQuests.serialNumber ASC"""
    )
    @Transaction
    suspend fun getQuestForChapter(chapterId: Int): List<GradeSummary>

    @Query("SELECT questId from chapter_quest_map WHERE lessonId=:lessonId AND subjectId =:subjectId  lIMIT 1")
    suspend fun getQuestIdFromLesson(subjectId:Long,chapterId:Long,lessonId:Long):Int

    @Query(
        """SELECT TableQuests.id as questId, 
            TableQuests.subjectId as subjectId, 
            TableQuests.completedLessons as completedLessons, 
            TableQuests.outcome as outcome,TableQuests.thumbnail as thumbnail,
            TableQuests.totalLesson as totalLessons, 
            TableQuests.title as title, 
            TableQuestInfo.longDescription as longDescription, 
            TableQuestInfo.audioUrl as audioUrl, 
            TableQuestInfo.videoUrl as videoUrl 
            FROM TableQuests LEFT JOIN TableQuestInfo ON TableQuests.id = TableQuestInfo.questId 
            WHERE TableQuests.id =:questId  """
    )
    /**
     * The LEFT JOIN keeps a quest that has no TableQuestInfo row. Its long description, audio and
     * video fields are then null.
     */
    @Transaction
    suspend fun getQuestFromId(learnerId:Long,gradeId:Long,questId: Long): QuestDetail?

    @Query(" SELECT DISTINCT TableQuests.id from TableQuests INNER JOIN subscription_quest_map ON  TableQuests.id = subscription_quest_map.questId WHERE  TableQuests.subjectId =:subjectId AND TableQuests.serialNumber = (SELECT max(TableQuests.serialNumber) from TableQuests INNER JOIN subscription_quest_map ON subscription_quest_map.questId = TableQuests.id WHERE TableQuests.subjectId=:subjectId AND TableQuests.completedLessons > 0) AND :gradeId between TableQuests.gradeFrom AND TableQuests.gradeTo")
    suspend fun getQuestCount(subjectId: Long,gradeId: Long): Int

    /**
     * The CAST makes the division fractional: 3 completed of 12 lessons gives 0.25, where integer
     * division would give 0.
     */
    @Query("SELECT CAST(completedLessons AS REAL) / totalLesson FROM TableQuests WHERE id =:questId")
    suspend fun getQuestProgress(questId: Long): Float

    @Query(
        """SELECT  TableUpcomingQuests.id AS questId, 
          subscriptions.learnerId AS learnerId, 
          TableUpcomingQuests.subject AS subjectId, 
          TableUpcomingQuests.title AS title, 
          TableUpcomingQuests.totalLesson AS totalLessons, 
          TableUpcomingQuests.gradeFrom AS gradeFrom,
          TableUpcomingQuests.thumbnail as thumbnail,
          TableUpcomingQuests.gradeTo AS gradeTo,
          TableUpcomingQuests.subject AS subjectId,
          subscriptions.scheduledModules  AS scheduledModules, 
          subscriptions.availableModules AS availableModules, 
          subscriptions.watchHist AS watchHist, 
          completedQuests.completed AS completed,
          scheduledQuests.scheduled AS scheduled 
          FROM (SELECT  TableQuests.id AS id, TableQuests.gradeTo,TableQuests.thumbnail,TableQuests.gradeFrom,TableQuests.totalLesson,TableQuests.title,TableQuests.subjectId,TableQuests.serialNumber FROM TableQuests INNER JOIN subscription_quest_map ON TableQuests.id = subscription_quest_map.questId WHERE  TableQuests.subjectId =:subjectId AND TableQuests.serialNumber =( SELECT MAX(TableQuests.serialNumber) FROM TableQuests INNER JOIN subscription_quest_map ON subscription_quest_map.questId = TableQuests.id  WHERE TableQuests.subjectId=:subjectId AND TableQuests.completedLessons > 0) AND :gradeId between TableQuests.gradeFrom AND TableQuests.gradeTo)TableUpcomingQuests 
          INNER JOIN (SELECT subscription_quest_map.learnerId, subscriptions.gradeId as gradeId, subscription_quest_map.questId AS questId, COUNT(CASE WHEN learner_module_progress.status ='RETAINED' THEN 1 END ) AS scheduledModules, COUNT(CASE WHEN (test_result.passStatus ='PASSED' AND chapter_test_voucher.testId is NULL ) OR (ppt_result.isPassed = 1 AND chapter_test_voucher.testId is NOT NULL) THEN 1 END ) AS availableModules,COUNT(CASE WHEN learner_module_progress.status ='WATCHED' THEN 1 END ) AS watchHist,examId as examId,boardId as boardId,subjectId as subjectId 
          from subscriptions 
          INNER JOIN subscription_quest_map on subscription_quest_map.subscriptionId = subscriptions.id  
          LEFT JOIN test_result on test_result.lessonId=subscriptions.lessonId and (test_result.passStatus="PASSED" and test_result.moduleId=subscriptions.moduleId and subscriptions.learnerId=test_result.learnerId) 
          LEFT JOIN learner_module_progress on subscriptions.moduleId = learner_module_progress.moduleId AND ((learner_module_progress.status="WATCHED" OR learner_module_progress.status="COMPLETED") and test_result.lessonId is not null)  group by subscription_quest_map.learnerId,subscription_quest_map.questId)subscriptions 
          INNER JOIN (SELECT questId, COUNT(completedStatus)AS completed FROM (select questId,moduleId,chapter_test_voucher.testId,constraint_quest_lesson_map.lessonId,constraint_quest_lesson_map.chapterId,test_result.lessonId, ppt_result.isPassed,CASE WHEN (test_result.passStatus = 'PASSED' OR test_result.passStatus = 'NOT_PASSED') AND  (ppt_result.isPassed = 0 or ppt_result.isPassed = 1) AND ppt is not null THEN  completed WHEN test_result.passStatus = 'PASSED' AND  (ppt_result.isPassed = 0 or ppt_result.isPassed = 1) AND ppt is null THEN completed WHEN ppt_result.isPassed = 1 AND ppt is not null THEN completed ELSE '' END AS completedStatus from constraint_quest_lesson_map left join test_result on constraint_quest_lesson_map.lessonId=test_result.lessonId left join chapter_test_voucher on chapter_test_voucher.testId=test_result.testId left join ppt_result on ppt_result.chapterId=chapter_test_voucher.chapterId and ppt_result.testId=chapter_test_voucher.testId and ppt_result.learnerId=test_result.learnerId  where (test_result.status='COMPLETED'  and test_result.learnerId=:learnerId and test_result.gradeId=:gradeId)or (ppt_result.status='COMPLETED' and ppt_result.learnerId=:learnerId and ppt_result.gradeId=:gradeId)) where completedStatus is not null) completedQuests ON  questId = subscriptions.id AND questId = TableUpcomingQuests.id  INNER JOIN( SELECT questId, COUNT(opacity) AS scheduled FROM (select questId, constraint_quest_lesson_map.lessonId, constraint_quest_lesson_map.subjectId, constraint_quest_lesson_map.chapterId, test_result.testId, CASE WHEN (test_result.status='COMPLETED' or ppt_result.status = 'COMPLETED') AND ppt is not null   THEN opacity WHEN (test_result.passStatus = 'PASSED' OR test_result.passStatus = 'NOT_PASSED') AND  (ppt_result.isPassed = 0) THEN opacity WHEN test_result.passStatus = 'PASSED' AND  (ppt_result.isPassed = 0) THEN opacity ELSE ''  END AS opacity  FROM constraint_quest_lesson_map left join test_result ON constraint_quest_lesson_map.lessonId=test_result.lessonId left join chapter_test_voucher on chapter_test_voucher.testId=test_result.testId left join ppt_result on ppt_result.chapterId=chapter_test_voucher.chapterId and ppt_result.testId=chapter_test_voucher.testId and ppt_result.learnerId=test_result.learnerId where (test_result.learnerId=:learnerId and test_result.gradeId=:gradeId) or (ppt_result.learnerId=test_result.learnerId and ppt_result.gradeId=:gradeId and chapter_test_voucher.testId=ppt_result.testId AND ppt_result.status='COMPLETED')) where opacity is not null )scheduledQuests On scheduledQuests.questId = TableUpcomingQuests.id"""
    )
    /**
     * TableUpcomingQuests keeps the subject's subscribed quests whose serialNumber equals the
     * highest serialNumber among subscribed quests with at least one completed lesson, and whose
     * grade range covers gradeId. Three inner-joined subqueries add per-quest counts: module
     * counts from subscriptions, completed lesson counts and scheduled counts. A quest missing
     * from any of them drops out of the result.
     */
    @Transaction
    suspend fun getRecommendedQuest(subjectId: Long,learnerId: Long,gradeId: Long): ContinueRecommendedQuest

    @Transaction
    @Query(
        """ select TableQuests.id as id ,
            TableQuests.subjectId as subjectId,
            TableQuests.title as title, 
            total_lesson,completed,
            TableQuests.totalLesson as totalLesson
            ,TableQuests.thumbnail as thumbnail 
            from TableQuests 
            inner join quest_status
            on (quest_status.questId =TableQuests.id ) 
            where (quest_status.status ="STARTED" or quest_status.status="COMPLETED")
            and :gradeId between TableQuests.gradeFrom AND TableQuests.gradeTo"""
    )
    /**
     * Keeps quests whose status is STARTED or COMPLETED and whose gradeFrom to gradeTo range
     * contains gradeId. A quest with several matching status rows appears once per row.
     */
    fun getRecommendedQuests(gradeId: Long): LiveData<List<UiQuest>>

    /**
     * Averages the stored percentages and divides by 100, giving a fraction. Example: views at 40
     * and 80 average 60, which returns 0.6.
     */
    @Query("SELECT AVG(progressPercent)/100 from TableLessonView WHERE chapterId=:chapterId AND learnerId=:learnerId")
    suspend fun getLessonProgress(chapterId: Int, learnerId: Long):Float

    @Query(
        """SELECT  res.subject,    
    CASE  
        WHEN res.s - res.k <= floor(res.s * 0.64)  
            THEN res.s      
        ELSE res.k      
    end subjectCount,
    res.completed   
FROM  (      
SELECT learner_quest.subjectId as subject, 
(SELECT COUNT( CASE WHEN learner_quest.subjectId = subscriptions.subjectId AND (learner_module_progress.status ='WATCHED' OR learner_module_progress.status ='COMPLETED' OR test_result.status ='COMPLETED') THEN 1 END )
FROM subscriptions  
CROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId 
LEFT JOIN learner_module_progress ON learner_module_progress.subscriptionId = subscriptions.id 
LEFT JOIN test_result ON test_result.subscriptionId = subscriptions.id 
where subscriptions.subjectId =subject  
GROUP BY learner_quest.subjectId) AS k,
cast((SELECT COUNT(CASE WHEN questId = subscriptions.id THEN 1 END) FROM subscriptions CROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId WHERE subscriptions.subjectId =subject GROUP BY learner_quest.subjectId)*1.7 as int) AS s, 
(SELECT (CASE WHEN  (SELECT  s - k > floor(s * 0.05))THEN floor(s * 0.95) ELSE s end AS total_completed ) ) AS completed     
FROM subscriptions       
CROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId    
WHERE subscriptions.subjectId =subject AND learner_quest.subjectId = :subjectId AND learner_quest.gradeId =:gradeId      
GROUP BY learner_quest.subjectId      
HAVING      CASE           
        WHEN s <= (k + floor(s * 0.05))          
    THEN s           
    ELSE (k + floor(s * 0.05))           
 END <> 0     
) AS res"""
    )
    /**
     * s is the subscription count times 1.7, cast to an integer; k counts watched or completed
     * activity. subjectCount is s when s − k ≤ floor(0.64·s), otherwise k. Example: s = 10, k = 5
     * gives 5 ≤ 6, so subjectCount is 10. completed is floor(0.95·s) = 9 because 5 > floor(0.5) =
     * 0. HAVING keeps the row because k + floor(0.05·s) = 5 is not 0.
     */
    suspend fun getSubjectPerformance(subjectId: Long,gradeId:Long):List<UiSubjectPerformance>

    @Query(""" 
        SELECT TableQuestStatus.*,modules.title, modules.Id as moduleId,count(modules.Id) as subscriptionCount FROM subscriptions qlm left join modules on modules.Id=qlm.moduleId left join TableQuestStatus on TableQuestStatus.moduleId = qlm.moduleId left join TableLiveLessons on TableLiveLessons.Id = qlm.lessonId WHERE TableQuestStatus.status= "COMPLETED" AND modules.grade=:gradeId AND TableLiveLessons.learnerId=:learnerId GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN TableLiveLessons.Id END) Order by TableQuestStatus.updatedAt desc limit 1 
        """)
    /**
     * Returns the single most recently updated COMPLETED quest status for the learner and grade,
     * or null. The grouping keeps one row per module or lesson, and LIMIT 1 keeps the newest.
     */
    fun getRecentlyWatchedListDashboard(learnerId: Long,gradeId: Long): LiveData<TableQuestStatus?>

    @Query(""" SELECT qs.* ,count(modules.Id) as subscriptionCount,modules.Id as moduleId   from quest_lesson_map qsm  join subscription_quest_map sqm on sqm.questId=qsm.questId join subscriptions qlm  on qlm.id=sqm.subscriptionId left join modules on modules.Id=qlm.moduleId JOIN TableQuestStatus qs on qs.moduleId =modules.Id  WHERE qs.status= "COMPLETED" AND qs.learnerId=:learnerId and modules.grade=:gradeId GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN modules.Id END) Order by qs.updatedAt desc limit 3  
        """)
    /**
     * Suspend list variant keeping up to three completed modules for the learner and grade, newest
     * status first.
     */
    suspend fun getRecentlyWatchedList(learnerId: Long,gradeId: Long): List<UiLessonWithProgress>

    @Insert
    suspend fun insertQuests(tableQuests: List<TableQuest>)

    // endregion

    // region Quick Notes

    @Insert
    suspend fun insert(lessonProgress: LessonProgress)

    /**
     * ABORT list insert. insertProgressData uses it to restore downloaded lesson progress, so
     * progress keys that are already stored make that whole download roll back.
     */
    @Insert
    suspend fun insertLessonProgresses(lessonProgress: List<LessonProgress>)

    // endregion

    // region exam

    @Query("Select * from TableExam where examBodyId = (Select examBoardId from current_user) AND subjectId =:subjectId")
    suspend fun getExams(subjectId:Long): List<TableExam>

    @Transaction
    @Query("Select TableExam.id, " +
            "TableExam.chapterId, " +
            "TableExam.totalQuestions as totalExamQuestions, " +
            "TableExam.marksPerQuestion, " +
            "TableExam.timeInMinutes, " +
            "TableExam.title, " +
            "IFNULL(test_exam_result.examId, null) as status, " +
            "IFNULL(test_exam_result.completed_questions, null) as completedQuestions, " +
            "IFNULL(test_exam_result.marksObtained, null) as marksObtained, " +
            "IFNULL(test_exam_result.totalMarks, null) as totalMarks " +
            "FROM TableExam " +
            "LEFT JOIN test_exam_result ON (test_exam_result.examId =TableExam.id and test_exam_result.learnerId=:learnerId) " +
            "Where TableExam.subjectId =:subjectId " +
            "AND case when :examAuthority= '' then True else TableExam.examBodyId =:examAuthority END")
     /**
      * An empty examAuthority turns off the exam-body filter: the CASE yields true for every row,
      * so all of the subject's exams are returned. The left join keeps exams the learner has no
      * result for, with null status and marks.
      */
     suspend fun getUiExams(examAuthority:String,subjectId: Long,learnerId: Long): List<UiExam>

    /**
     * These readers return the learner's rows with the given sync flag. Passing false returns what
     * has not yet been marked as synced.
     */
    @Query("Select * from ExamServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedExam(isSynced: Boolean, learnerId: Long): List<ExamServed>

    @Query("Select * from ExamQuestionsServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedExamQuestion(isSynced: Boolean, learnerId: Long): List<ExamQuestionsServed>

    /**
     * Each selected option comes with the examServedId of its question row, and the sync and
     * learner filters apply to that question row, not to the option itself.
     */
    @Query("Select ExamOptionSelected.*, ExamQuestionsServed.examServedId as examServedId from ExamOptionSelected inner join ExamQuestionsServed on ExamQuestionsServed.id = ExamOptionSelected.questionServedId where ExamQuestionsServed.isSynced =:isSynced and ExamQuestionsServed.learnerId =:learnerId")
    suspend fun getServedExamQuestionSelectedOption(isSynced: Boolean, learnerId: Long): List<ExamOptionWithExamId>

    @Insert
    suspend fun insertExams(list: List<TableExam>)

    @Insert
    suspend fun insertExamQuestions(list: List<TableExamQuestion>)

    @Insert
    suspend fun insertExamOptions(list: List<TableExamOption>)

    @Insert
    suspend fun insertExamOptionSelected(options: List<ExamOptionSelected>)

    @Insert
    suspend fun insertExamQuestionLessonMap(list: List<ExamQuestionLessonMap>)

    @Insert
    suspend fun insertExamQuestionMap(list: List<ExamQuestionMap>)

    @Insert
    suspend fun insertExamQuestionServed(practiceQuestionsServed: List<ExamQuestionsServed>)

    /**
     * Records one finished exam attempt: an ExamServed row, its served questions and the selected
     * options, written together in one transaction.
     */
    @Transaction
    suspend fun insertExamServed(
        exam_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>?
    ) {
        // A new random UUID ties the attempt row, its questions and their options together. It is
        // written into each question object, so the caller's list is modified in place.
        val exam_served_id = UUID.randomUUID()
        var totalTimeSpent: Long = 0
        val selectedOptionsIdList = mutableListOf<ExamOptionSelected>()
        var correctAnswers = 0
        // One pass adds up time spent, gathers selected options and counts correct answers.
        // is_correct must be exactly true, so a null counts as wrong.
        examQuestions.forEach {
            it.exam_served_id = exam_served_id
            totalTimeSpent += it.time_spent
            // Options are looked up by exam_question_id but linked to it.id, the served question
            // row's own id. A question missing from the map, or with an empty list, adds no option
            // rows.
            val selectedOption = selectedOptionsIdMap?.get(it.exam_question_id)
            if(!selectedOption.isNullOrEmpty())
                selectedOptionsIdList.addAll(
                    with(ExamOptionSelected) { selectedOption.getExamOptionSelected(it.id) }
                )
            if(it.is_correct==true)
                correctAnswers++
        }
        // The score is a percentage of correct answers: 3 correct out of 4 gives 75.0. The next
        // line reads examQuestions[0], so callers must pass at least one question.
        val score = (correctAnswers*100.0)/(examQuestions.size)
        // The attempt time is the first question's shown_at, so the order of the list decides it.
        val shownAt = examQuestions[0].shown_at
        val examServed = ExamServed(
            exam_served_id,
            exam_id,
            chapter_id,
            score,
            totalTimeSpent,
            shownAt,
            false,
            learnerId,
            gradeId
        )
        // The parent row goes in first, then the questions, then the options. All three use plain
        // @Insert, so a key clash in any of them rolls back the whole attempt.
        insertExamServed(examServed)
        insertExamQuestionServed(examQuestions)
        insertExamOptionSelected(selectedOptionsIdList)
    }

    @Insert
    suspend fun insertExamServed(examServed: ExamServed)

    @Insert
    suspend fun insertExamsServed(list: List<ExamServed>)

    /**
     * Removes the learner's exam results for one subject in one grade, finished or not.
     */
    @Query("Delete from test_exam_result where learnerId =:learnerId and subjectId =:subjectId and gradeId=:gradeId")
    suspend fun clearTestQuest(learnerId: Long,subjectId: Long,gradeId: Long)

    /**
     * Removes only the learner's results whose passStatus is still null. Results with a pass
     * status stay.
     */
    @Query("Delete from test_exam_result where learnerId =:learnerId and passStatus is null")
    suspend fun clearIncompleteExam(learnerId: Long)

    /**
     * Returns one Boolean per matching badge row, in no guaranteed order. An empty gradesId list
     * returns an empty list.
     */
    @Query("select isDownloaded from badge where is2d=0 and gradeId in (:gradesId)")
    suspend fun getAllBadgesDownloadedStatus(gradesId: List<Int>):List<Boolean>

    // endregion

    // region test

    @Query("Select * from TestOptionSelected where learnerId =:learnerId and gradeId =:gradeId and testServedId =:testServedId")
    suspend fun getOptionsSelected(learnerId: Long, gradeId: Long, testServedId: String): List<TestServedOptionSelected>

    @Query("Select * from TestServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedTest(isSynced: Boolean, learnerId: Long): List<TestServed>

    @Query("Select * from TestQuestionsServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedTestQuestion(isSynced: Boolean, learnerId: Long): List<TestQuestionsServed>

    /**
     * Test-side counterpart of the exam option reader: the sync and learner filters come from the
     * TestQuestionsServed row each option belongs to.
     */
    @Query("Select TestOptionSelected.*, TestQuestionsServed.testServedId as testServedId from TestOptionSelected inner join TestQuestionsServed on TestQuestionsServed.id = TestOptionSelected.questionServedId where TestQuestionsServed.isSynced =:isSynced and TestQuestionsServed.learnerId =:learnerId")
    suspend fun getServedTestQuestionSelectedOption(isSynced: Boolean, learnerId: Long): List<TestOptionWithTestId>

    /**
     * A test counts when gradeId lies within its gradeFrom to gradeTo range, inclusive at both
     * ends.
     */
    @Query("SELECT COUNT(*) FROM TableTest WHERE subjectId =:subjectId AND :gradeId between gradeFrom AND gradeTo")
    suspend fun getTestCount(subjectId: Long, gradeId: Long): Int

    /**
     * Counts every TableTest row with no filter. checkAndInsertBadge compares this number with the
     * learner's completed tests.
     */
    @Query("SELECT COUNT(*) FROM TableTest")
    suspend fun getTestCount(): Int

    @Query("Select * from TableTestOption where questionId =:questionId")
    suspend fun getTestOption(questionId: Long): List<TableTestOption>

    @Query("Select * from TableTestPreps where gradeCode in (:gradeCodeList)")
    suspend fun getTestPreps(gradeCodeList: List<String>): List<TableTestPreps>

    @Query("Select * from TableTestQuestion where testId =:testId")
    suspend fun getTestQuestion(testId: Long): List<TableTestQuestion>

    /**
     * Builds each question with its options through one option query per question, like
     * getExamQuestions, but groups options with TestQuestion.mapOptions. The transaction keeps
     * questions and options consistent with each other.
     */
    @Transaction
    suspend fun getTestQuestions(testId: Long): List<TestQuestion> {
        return getTestQuestion(testId).map {
            val options = getTestOption(it.id).map {
                TestOption(
                    it.id,
                    it.is_correct,
                    it.position,
                    it.updated_at?.let(DateParser::format),
                    it.value
                )
            }
            TestQuestion(
                it.id,
                testId,
                it.difficulty,
                it.explanation,
                TestQuestion.mapOptions(options),
                it.tags,
                it.title,
                it.type,
                it.updated_at?.let(DateParser::format),
                it.authority
            )
        }
    }

    @Query("Select * from TestQuestionsServed where learnerId =:learnerId and gradeId =:gradeId and testServedId =:testServedId")
    suspend fun getTestQuestionsServed(learnerId: Long, gradeId: Long, testServedId: String): List<TestQuestionsServed>

    @Query("Select * from TestServed where id =:id")
    suspend fun getTestServedById(id: String): TestServed?

    @Transaction
    suspend fun getTestSolutions(testId: Long, learnerId: Long, gradeId: Long,  testServedId: String): TestSolutions {
        val testQuestions = getTestQuestions(testId)
        val testServedOptions = getOptionsSelected(learnerId, gradeId, testServedId)
        // One HashSet of option indexes per question id. The set is created when the id is first
        // seen, so the !! below always finds it.
        val optionsSelected = LongSparseArray<HashSet<Int>>()
        testServedOptions.forEach { option ->
            if (optionsSelected.indexOfKey(option.questionId) < 0) {
                optionsSelected.put(option.questionId, HashSet())
            }
            val optionsIndices = optionsSelected[option.questionId]
            optionsIndices!!.add(option.optionIndex)
        }

        val testQuestionServe = getTestQuestionsServed(learnerId, gradeId, testServedId)
        val questionServeMap = LongSparseArray<TestQuestionsServed>()
        testQuestionServe.forEach {
            // Keyed by test_question_id. When two served rows share that id, the later one
            // replaces the earlier.
            questionServeMap.put(it.test_question_id, it)
        }

        // Groups the revision lessons by the question they belong to
        val revisionLessons = getLessonsForRevision(learnerId, gradeId, testServedId)
        val revisionLessonsMap = mutableMapOf<Long, MutableList<Any>>()
        revisionLessons.forEach {
            // getOrPut creates the list the first time a question id appears. Later lessons for
            // that id are appended in query order.
            revisionLessonsMap.getOrPut(it.questionId) { mutableListOf() }.add(it.lesson)
        }

        return TestSolutions(
            testQuestions,
            optionsSelected,
            questionServeMap,
            revisionLessonsMap
        )
    }

    @Query("Select * from TestServed where id =:id")
    suspend fun getTestStatistics(id: String): List<TestStatistics>

    /**
     * Returns null for an unknown test, which makes checkAndInsertBadge return an empty list
     * without writing anything.
     */
    @Query("SELECT subjectId from TableTest where id =:testId")
    suspend fun getTestSubjectId(testId: Long): Long?

    @Transaction
    @Query("Select TableTest.*, TestServed.status as status from TableTest LEFT JOIN TestServed ON (TestServed.testId = TableTest.id and TestServed.learnerId =:learnerId and TestServed.gradeId =:gradeId) where TableTest.chapterId =:chapterId")
    suspend fun getUiTests(learnerId: Long, chapterId: Long, gradeId: Long): List<UiTest>

    @Insert
    suspend fun insertTableTestPreps(tableTestPreps: List<TableTestPreps>)

    @Insert
    suspend fun insertTestOptionSelected(list: List<TestOptionSelected>)

    @Insert
    suspend fun insertTestOptions(list: List<TableTestOption>)

    @Insert
    suspend fun insertTestQuestionLessonMap(list: List<TestQuestionLessonMap>)

    @Insert
    suspend fun insertTestQuestionMap(list: List<TestQuestionMap>)

    @Insert
    suspend fun insertTestQuestionServed(practiceQuestionsServed: List<TestQuestionsServed>)

    @Insert
    suspend fun insertTestQuestions(list: List<TableTestQuestion>)

    /**
     * Test counterpart of insertExamServed. It makes one random id, tags each served question,
     * gathers selected options, scores the attempt and writes all rows in one transaction.
     */
    @Transaction
    suspend fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>?
    ) {
        val testServedId = UUID.randomUUID()
        val testOptionsSelected = mutableListOf<TestOptionSelected>()
        var totalTimeTakenToComplete = 0L
        var totalScore = 0
        testQuestions.forEach {
            it.test_served_id = testServedId
            totalTimeTakenToComplete += it.time_spent
            val selectedOptionsIds = selectedOptionsIdMap?.get(it.test_question_id)
            // Options are linked to it.id, the served question row, after being looked up by
            // test_question_id. A null or empty entry adds none.
            if (selectedOptionsIds != null && selectedOptionsIds.isNotEmpty()) {
                testOptionsSelected.addAll(
                    with(TestOptionSelected) { selectedOptionsIds.getTestOptionSelected(it.id) }
                )
            }
            if (it.is_correct == true)
                totalScore++
        }
        // Example: 2 correct out of 5 gives 40.0. testQuestions[0] is read next, so the list must
        // hold at least one question.
        val score = totalScore * 100.0 / testQuestions.size
        val shownAt = testQuestions[0].shown_at
        val servedData = TestServed(
            id = testServedId,
            test_id = test_id,
            chapter_id = chapter_id,
            score_percentage = score,
            time_spent = totalTimeTakenToComplete,
            attempted_at = shownAt,
            isSynced = false,
            learnerId = learnerId,
            gradeId = gradeId
        )
        // Parent first, then questions, then options. Plain @Insert means any clash rolls back all
        // three inserts.
        insertTestServed(servedData)
        insertTestQuestionServed(testQuestions)
        insertTestOptionSelected(testOptionsSelected)
    }

    @Insert
    suspend fun insertTestServed(testServed: TestServed)

    @Insert
    suspend fun insertTests(list: List<TableTest>)

    @Insert
    suspend fun insertTestsServed(list: List<TestServed>)

    // endregion

    // region practice and quiz

    @Query("Select * from PracticeServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedPractice(isSynced: Boolean, learnerId: Long): List<PracticeServed>

    @Query("Select * from PracticeQuestionsServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedPracticeQuestion(isSynced: Boolean, learnerId: Long): List<PracticeQuestionsServed>

    @Query("Select * from QuizServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedQuiz(isSynced: Boolean, learnerId: Long): List<QuizServed>

    @Query("Select * from QuizQuestionsServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedQuizQuestions(isSynced: Boolean, learnerId: Long): List<QuizQuestionsServed>

    @Insert
    suspend fun insertOptions(tableLessons: List<TableOption>)

    @Insert
    suspend fun insertPracticeOption(list: List<PracticeQuestionOption>)

    @Insert
    suspend fun insertPracticeQuestion(questions: List<TablePracticeQuestion>)

    @Insert
    suspend fun insertPracticeQuestionMap(list: List<PracticeQuestionLessonMap>)

    /**
     * Writes the same TableQuestion entity as insertAllQuestions, but with ABORT instead of
     * REPLACE.
     */
    @Insert
    suspend fun insertQuestions(tableLessons: List<TableQuestion>)

    // endregion

    // region badges

    @Query("Select * from BadgeServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedBadges(isSynced: Boolean, learnerId: Long): List<BadgeServed>

    /**
     * Returns the learner's badge entity links with the given sync flag, the links between served
     * badges and the quests or tests behind them.
     */
    @Query("Select * from BadgeEntityData where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedBadgesEntityData(isSynced: Boolean, learnerId: Long): List<BadgeEntityData>

    @Insert
    suspend fun insertBadgeEntityData(entitiesData: List<BadgeEntityData>)

    @Insert
    suspend fun insertBadgeGrades(list: List<TableBadgeGrade>)

    @Insert
    suspend fun insertBadgeImage(list: List<BadgeImage>)

    @Insert
    suspend fun insertBadgeServed(badge: BadgeServed)

    @Insert
    suspend fun insertBadges(badges: List<TableBadge>)

    /**
     * checkAndInsertBadge calls this with every badge it collected in one pass, and
     * insertProgressData calls it with downloaded badges. Both rely on the ABORT rule for keys
     * that are already stored.
     */
    @Insert
    suspend fun insertBadgesServed(list: List<BadgeServed>)

    /**
     * Returns the URLs from getBadgeImageUrls. The insert step runs only when getAllBadgeImage
     * returned at least one row.
     */
    @Transaction
    suspend fun retrieveAllBadgeImage(isDownloaded: Boolean): List<String> {
        val badges = getAllBadgeImage()
        if (!badges.isNullOrEmpty())
            insertBadgeImage(badges)
        return getBadgeImageUrls()
    }

    // endregion

    // region locations and subscriptions

    @Query("Select * from TableRequestCounselorCountryCodes")
    suspend fun getRequestCounselorCountryCodes(): List<TableRequestCounselorCountryCodes>

    @Query("Select * from TableDongleShippableCountry")
    suspend fun getShippableCountries(): List<TableDongleShippableCountry>

    @Query("Select * from TableState where countryId =:countryId")
    suspend fun getStatesByCountryId(countryId: Long): List<TableState>

    /**
     * Returns every subscription of the learner, and an empty list when there is none.
     */
    @Query("Select * from TableSubscription where learnerId =:learnerId")
    suspend fun getSubscriptions(learnerId: Long): List<TableSubscription>

    /**
     * EXISTS makes this true as soon as one free subscription row exists for the learner.
     */
    @Query("Select exists (Select * from TableSubscription where learnerId =:learnerId and isFree = 1)")
    suspend fun isSubscriptionFree(learnerId: Long): Boolean

    @Insert
    suspend fun insertAddress(address: TableAddress)

    @Insert
    suspend fun insertAddress(list: List<TableAddress>)

    /**
     * Replaces the learner's addresses and subscriptions. Both are deleted first and the new lists
     * inserted within one transaction, so a failure restores the previous rows. Transactions and
     * SD cards are only appended here, never cleared first, and their ABORT inserts throw on keys
     * that are already stored.
     */
    @Transaction
    suspend fun insertAddressAndSubscription(
        learnerId: Long,
        addresses: List<TableAddress>,
        subscriptions: List<TableSubscription>,
        transactions: List<TableTransaction>,
        sdCards: List<TableSdCard>
    ) {
        deleteAddress(learnerId)
        deleteSubscription(learnerId)
        insertAddress(addresses)
        insertSubscription(subscriptions)
        insertTransaction(transactions)
        insertSdCards(sdCards)
    }

    @Insert
    suspend fun insertCities(cities: List<TableCity>)

    @Insert
    suspend fun insertRequestCounselorCountryCodes(countryCodes: List<TableRequestCounselorCountryCodes>)

    @Insert
    suspend fun insertSdCards(list: List<TableSdCard>)

    @Insert
    suspend fun insertShippableCountries(countries: List<TableDongleShippableCountry>)

    @Insert
    suspend fun insertStates(states: List<TableState>)

    @Insert
    suspend fun insertSubscription(list: List<TableSubscription>)

    @Insert
    suspend fun insertTransaction(list: List<TableTransaction>)

    // endregion

    // region grade content

    @Query("Select * from TableSubject where id in (:subjectIds)")
    suspend fun getSubjectsByMultipleIds(subjectIds: List<Long>): List<TableSubject>

    /**
     * Overrides a BaseDao reader and is not suspend, so Room requires it to run off the main
     * thread. It returns the lessons with isEncrypted = 0.
     */
    @Query("Select * from TableLesson where isEncrypted = 0")
    override fun getUnEncryptedPreloadedLessons(): List<PreloadedLessonData>

    /**
     * True as soon as any mapping exists for the grade. saveGradeContent deletes and rewrites
     * these mappings.
     */
    @Query("Select exists (Select * from GradeSubjectMapping where gradeId =:gradeId)")
    suspend fun hasGradeData(gradeId: Long): Boolean

    /**
     * Kotlin picks among these insert overloads by argument type. saveGradeContent relies on that
     * to write the meta grade, the meta language and the mapping list.
     */
    @Insert
    suspend fun insert(gradeContentToken: TableGradeConfigToken)

    @Insert
    suspend fun insert(metaGrade: TableMetaGrade)

    @Insert
    suspend fun insert(metaLanguage: TableMetaLanguage)

    @Insert
    suspend fun insert(mappings: List<GradeSubjectMapping>)

    @Insert
    suspend fun insertBoards(boards: List<TableBoard>)

    @Insert
    suspend fun insertChapters(tableChapters: List<TableChapter>)

    @Insert
    suspend fun insertFtsSearch(ftsSearch: List<FtsSearch>)

    @Insert
    suspend fun insertGradeGroupPackageMapping(gradeGroupPacakgesMapping: List<TableGradeGroupPackageMapping>)

    @Insert
    suspend fun insertGradeGroupPackages(gradeGroupPackages: List<TableGradeGroupPackages>)

    @Insert
    suspend fun insertGradeGroups(gradeGroups: List<TableGradeGroup>)

    @Insert
    suspend fun insertGradeWithSubject(list: List<TableGradeWithSubject>)

    @Insert
    suspend fun insertGrades(grades: List<TableGrade>)

    @Insert
    suspend fun insertLessons(tableLessons: List<TableLesson>)

    @Insert
    suspend fun insertSubjectGrade(list: List<TableSubjectGrade>)

    @Insert
    suspend fun insertSubjects(tableSubjects: List<TableSubject>)

    /**
     * Deletes every token row of the grade, so a grade with several tokens loses all of them.
     */
    @Query("Delete from TableGradeConfigToken where gradeId =:gradeId")
    suspend fun removeGradeConfigToken(gradeId: Long)

    @Insert
    suspend fun saveBackgroundComponents(backgroundComponentEntities: List<BackgroundComponentEntity>)

    @Insert
    suspend fun saveChapterTests(chapterTests: List<ChapterTestEntity>)

    /**
     * Returns one rowid per inserted chapter, in input order. With ABORT, a repeated key throws,
     * and inside cacheSubjectResponse that rolls back the whole cache.
     */
    @Insert
    suspend fun saveChapters(chapterEntities: List<ChapterEntity>): List<Long>

    // Clears the stored content of the grade, then writes the new grade content and its token.
    suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        boards: List<TableBoard>,
        metaGrade: TableMetaGrade,
        metaLanguage: TableMetaLanguage,
        gradeSubjectMappings: List<GradeSubjectMapping>,
        gradeContentToken: String,
        uniqueSerialId: String,
    ) {
        // Deletions run before the ABORT inserts below so the new grade's rows do not meet old
        // keys. There is no @Transaction, so each step commits on its own and an exception part
        // way leaves the grade partly cleared.
        deleteGradeSubjectMapping(metaGrade.id)
        cleanSubjects()
        deleteAllChapter(metaGrade.id)
        deleteAllFtsSearch(metaGrade.id)
        deleteAllTestQuestions()
        deleteExams(gradeGroupPackageId)
        deleteExamQuestions()
        insertBoards(boards)
        insert(metaGrade)
        insert(metaLanguage)
        insert(gradeSubjectMappings)
        // The token is written last, so it is stored only after every content insert above has
        // succeeded.
        insertGradeConfigToken(
            metaGrade.id,
            gradeContentToken,
            uniqueSerialId
        )
    }

    // endregion

    @Query("SELECT COUNT (*) FROM  TableLesson WHERE gradeId =:gradeId AND subjectId =:subjectId AND chapterId =:chapterId")
    suspend fun getLessonCount(gradeId: Long, subjectId: Long, chapterId: Int):Int

    // region Course
    @Query(
        """SELECT DISTINCT modules.title, modules.Id as id , tbLessons.lessonId as lessonId, subscriptions.status as status , 
                        (select name from chapters where id =:chapterId and gradeId=:gradeId) as chapterName 
                        from subscriptions 
                        inner join subscription_chapter_view on subscriptions.Id = subscription_chapter_view.subscriptionId
                        JOIN modules on modules.Id  = subscriptions.moduleId
                        INNER JOIN (SELECT TableLiveLessons.moduleId as moduleId,TableLiveLessons.Id as lessonId  from TableLiveLessons WHERE TableLiveLessons.moduleId = moduleId And subscriptions.chapterId =:chapterId) as tbLessons ON tbLessons.moduleId = modules.Id
                        WHERE modules.subjectId = :subjectId and (subscriptions.status = :status OR :status = "'STARTED'") and subscription_chapter_view.gradeId=:gradeId
                        AND examBodyId  =:examBoardId order by tbLessons.lessonId DESC """
    )
    /**
     * Returns a paging factory. Each DataSource it creates loads pages of this query, highest
     * lesson id first.
     */
    fun courseFilterPaged(
        subjectId: Long,
        chapterId: Int,
        examBoardId: Long,
        status: String,
        gradeId: Long
    ): DataSource.Factory<Int, UiCourseList>

    @Query(
        """SELECT DISTINCT modules.title, modules.Id as id , tbLessons.lessonId as lessonId, subscriptions.status as status, 
    (select name from chapters where id =:chapterId and gradeId=:gradeId) as chapterName 
    from subscriptions 
    inner join subscription_chapter_view on subscriptions.Id = subscription_chapter_view.subscriptionId
    JOIN modules on modules.Id  = subscriptions.moduleId 
    INNER JOIN (SELECT TableLiveLessons.moduleId as moduleId , TableLiveLessons.Id as lessonId  from TableLiveLessons where TableLiveLessons.moduleId = moduleId AND subscriptions.chapterId =:chapterId  ) as tbLessons ON tbLessons.moduleId = modules.Id
    WHERE subscriptions.status ="COMPLETED" or subscriptions.status = "NOT_COMPLETED" or subscriptions.status = "PENDING_COMPLETED"
     GROUP BY id ORDER BY tbLessons.lessonId ASC"""
    )
    /**
     * GROUP BY id leaves one row per module, ordered by ascending lesson id.
     */
    suspend fun fetchCarouselData(subjectId: Long, chapterId: Int, gradeId: Long): List<UiCourseList>

    // endregion

    //region cardProgress
    @Query("""
    SELECT tl.id as subscriptionId, tl.startTime as startTime,tl.moduleId as moduleId, cv.chapterId as chapterId, 
    CASE WHEN law.id IS NOT NULL THEN true ELSE false END as liveSignRequired, tl.status as status FROM TableLiveLessons tl 
    inner join subscription_chapter_view cv 
    on (cv.subscriptionId = tl.id) 
    left join liveAttendanceWeighted law on (law.learnerModuleProgressId = tl.id) 
    where tl.id in (:subscriptionIds)
""")
    /**
     * liveSignRequired is true when a liveAttendanceWeighted row exists for the lesson. Lessons
     * without a chapter view row are dropped by the inner join, and an empty id list returns no
     * rows.
     */
    suspend fun cardStatusCalculator(subscriptionIds: List<Long>): List<TableLessonWithChapterId>

    //endregion

    //region Progress

    @Query("Select * from ResourcesDownloadProgress where gradeId =:gradeId")
    fun getResourceDownloadProgressOnGradeFlow(gradeId: Long): Flow<List<ResourcesDownloadProgress>>

    /**
     * These Flow readers emit again whenever their table changes, so collectors see download
     * progress update live for a grade or a subject.
     */
    @Query("Select * from ResourcesDownloadProgress where subjectId =:subjectId and gradeId =:gradeId")
    fun getResourceDownloadProgressOnSubjectFlow(subjectId: Long, gradeId: Long): Flow<List<ResourcesDownloadProgress>>

    /**
     * One query for many lessons. An empty lessonIds list gives an empty list.
     */
    @Query("Select * from ResourcesDownloadProgress where lessonId in (:lessonIds)")
    suspend fun getResourceDownloadsByLessonIds(lessonIds: List<Long>): List<ResourcesDownloadProgress>

    @Query("Select * from VideoDownloadProgress where gradeId =:gradeId")
    fun getVideoDownloadProgressOnGradeFlow(gradeId: Long): Flow<List<VideoDownloadProgress>>

    @Query("Select * from VideoDownloadProgress where subjectId =:subjectId and gradeId =:gradeId")
    fun getVideoDownloadProgressOnSubjectFlow(subjectId: Long, gradeId: Long): Flow<List<VideoDownloadProgress>>

    @Query("Select * from VideoDownloadProgress where chapterId in (:chapterIds)")
    suspend fun getVideoDownloadsByChapterIds(chapterIds: List<Long>): List<VideoDownloadProgress>

    /**
     * LIMIT 1 returns the first of several rows that share the four keys, or null when none match.
     */
    @Query("Select * from VideoLessonViewTimeStamp where subjectId =:subjectId and chapterId =:chapterId and questId =:questId and lessonId =:lessonId limit 1")
    suspend fun getVideoLessonViewingProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoLessonViewTimeStamp?

    @Insert
    suspend fun insertLikeDislike(list: LikeDislikeData)

    @Insert
    suspend fun insertLikesDislikes(list: List<LikeDislikeData>)

    // Stores the downloaded progress of a learner, then marks the grade's download as completed.
    @Transaction
    suspend fun insertProgressData(learnerId: Long, gradeId: Long, data: SyncDownloadData) {
        // Each section of the download is optional, and a null section is skipped completely. The
        // mappers stamp learnerId on every row, and gradeId only on exams.
        val lessonProgresses = data.lessons?.let { with(LessonProgress) { it.toLessonProgress(learnerId) } }
        val quizzesServed = data.quizzes?.let { with(QuizServed) { it.toQuizServed(learnerId) } }
        val practicesServed = data.practices?.let { with(PracticeServed) { it.toPracticeServed(learnerId) } }
        // The test mapper produces three lists (served tests, their questions and their selected
        // options), which are inserted below in that order.
        val testModel = data.tests?.let { with(TestServed) { it.toTestServed(learnerId) } }
        val examModel = data.exams?.let { with(ExamServed) { it.toExamServed(learnerId, gradeId) } }
        val badgeServed = data.badges?.let { with(BadgeServed) { it.toBadgesServed(learnerId) } }
        val likesDislikes =
            data.likes_dislikes?.lessons?.let { with(LikeDislikeData) { it.toLikeDislikeData() } }

        // Each parent list is written before its children: served tests before their questions and
        // options, and likewise for exams and for badges with their entity data.
        lessonProgresses?.let { insertLessonProgresses(it) }
        testModel?.let {
            insertTestsServed(it.testsServed)
            insertTestQuestionServed(it.testQuestionsServed)
            insertTestOptionSelected(it.testOptionsSelected)
        }
        examModel?.let {
            insertExamsServed(it.examsServed)
            insertExamQuestionServed(it.examQuestionsServed)
            insertExamOptionSelected(it.examOptionsSelected)
        }
        badgeServed?.let {
            insertBadgesServed(it.badgesServed)
            insertBadgeEntityData(it.badgesEntityData)
        }
        likesDislikes?.let { insertLikesDislikes(it) }
        // The TableProgress marker goes in last, inside the same transaction, so
        // isProgressDownloaded becomes true only when every insert above succeeded. With plain
        // @Insert, downloading again for a grade fails on any key that repeats.
        insertProgressDownloaded(
            TableProgress(
                grade_id = gradeId,
                is_progress_downloaded = true
            )
        )
    }

    @Insert
    suspend fun insertProgressDownloaded(progress: TableProgress)

    @Insert
    suspend fun insertUserSearch(userSearch: UserSearch)

    /**
     * Becomes true once insertProgressData has stored its marker for the grade, and false again
     * after removeProgressDownloaded.
     */
    @Query("Select exists (Select * from TableProgress where gradeId =:gradeId)")
    suspend fun isProgressDownloaded(gradeId: Long): Boolean

    @Query("Delete from VideoDownloadProgress")
    suspend fun removeAllDownloadProgress()

    /**
     * Returns the number of deleted rows, which is 0 when the subject has no rows in that group.
     */
    @Query("Delete from VideoDownloadProgress where subjectId =:subjectId and groupId =:groupId")
    suspend fun removeAllDownloadProgressGroup(subjectId: Long, groupId: Long): Int

    @Query("Delete from ResourcesDownloadProgress where subjectId =:subjectId and groupId =:groupId")
    suspend fun removeAllResourceDownloadProgressGroup(subjectId: Long, groupId: Long): Int

    @Query("Delete from VideoDownloadProgress where filePath =:filePath")
    suspend fun removeDownloadProgressByFilePath(filePath: String): Int

    /**
     * Returns the count of deleted rows. An empty lessons list deletes nothing.
     */
    @Query("Delete from VideoDownloadProgress where subjectId =:subjectId and chapterId =:chapter and lessonId in (:lessons)")
    suspend fun removeMultipleDownloads(subjectId: Long, chapter: Long, lessons: List<Long>): Int

    @Query("Delete from ResourcesDownloadProgress where subjectId =:subjectId and chapterId =:chapter and questId =:questId and lessonId =:lessonId and resourceId in (:resources)")
    suspend fun removeMultipleResourceDownload(subjectId: Long, chapter: Long, questId: Long, lessonId: Long, resources: List<Int>): Int

    @Query("Delete from TableProgress where gradeId =:gradeId")
    suspend fun removeProgressDownloaded(gradeId: Long)

    @Query("Delete from VideoDownloadProgress where subjectId =:subjectId and chapterId =:chapter and questId =:questId and lessonId =:lessonId")
    suspend fun removeSingleDownload(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    @Query("Delete from ResourcesDownloadProgress where subjectId =:subjectId and chapterId =:chapter and questId =:questId and lessonId =:lessonId and resourceId =:resourceId")
    suspend fun removeSingleResourceDownload(subjectId: Long, chapter: Long, questId: Long, lessonId: Long, resourceId: Int): Int

    @Insert
    suspend fun saveDownloadProgress(videoDownloadProgress: VideoDownloadProgress): Long

    @Query("Delete from downloadRecord where id=:id")
    suspend fun delete(id: Long)

    @Query("Delete from downloadRecord")
    suspend fun deleteDownloaded()

    // endregion

    @Query("Update live_lesson_progress set certificateLink =:imageLink  where moduleId=:moduleId")
    suspend fun updateModuleCertificate(imageLink: String, moduleId: Long)

    /**
     * These saves use REPLACE. In SQLite, REPLACE removes the conflicting row before inserting the
     * new one, which triggers any ON DELETE actions defined on that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubject(subjectEntity: SubjectEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuests(questEntities: List<QuestEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLessons(lessonEntities: List<LessonEntity>): List<Long>

    /**
     * Returns the rowid of the stored lesson. insertOrUpdateNonPreloadedLesson decides whether
     * this is called at all.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLesson(lesson: LessonEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveThemes(themeEntities: List<ThemeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveQuestions(questions: List<QuestionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOptions(options: List<OptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLessonQuiz(lessonQuiz: LessonQuizEntity)

    /**
     * setCompleted, setPaused, setResumed and setDownloading all run this same UPDATE. The stored
     * state is whatever trackingStatus the caller passes, not something the method name fixes.
     */
    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setCompletedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setPausedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setResumedTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    @Query("UPDATE chapters SET tracking_status=:trackingStatus  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setDownloadingTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    /**
     * Calling setAllLessonUnRecommended first and then this leaves only rows with that resource_id
     * flagged. The quest pair below works the same way on q_quizzes.
     */
    @Query("UPDATE chapters SET is_recommended = 1 WHERE resource_id =:lessonId")
    suspend fun setLessonRecommended(lessonId: Long)

    @Query("UPDATE chapters SET is_recommended = 0")
    suspend fun setAllLessonUnRecommended()

    /**
     * Clears the flag on every row. setQuestRecommended after it marks the single chosen quest.
     */
    @Query("UPDATE q_quizzes SET is_recommended = 0")
    suspend fun setAllQuestUnRecommended()

    @Query("UPDATE q_quizzes SET is_recommended = 1 WHERE id =:questId")
    suspend fun setQuestRecommended(questId: Long)

    /**
     * A null filePath stores NULL in local_path for the matching row.
     */
    @Query("UPDATE chapters SET local_path= :filePath  WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id=:lessonId")
    suspend fun setEncryptionPath(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long,
        filePath: String?
    )

    /**
     * Overrides BaseDao and is not suspend, so it must run off the main thread. The
     * failed-decryption setter below is the same.
     */
    @Query("UPDATE chapters SET is_encrypted = 1 WHERE resource_id =:lessonId")
    override fun setIsLessonEncrypted(lessonId: Long)

    @Query("UPDATE chapters SET is_failed_decryption = 1 WHERE resource_id =:lessonId")
    override fun setHasLessonFailedDecryption(lessonId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveResourceDownloadProgress(resourcesDownloadProgress: ResourcesDownloadProgress): Long

    /**
     * Stores the resourceId argument itself in resource_download_state for the matching lesson
     * row.
     */
    @Query("UPDATE chapters SET resource_download_state = :resourceId WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id =:lessonId")
    suspend fun setResourceDownloadState(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    )

    /**
     * Only sets is_downloading to 1. No method in this interface sets it back to 0.
     */
    @Query("UPDATE chapters SET is_downloading = 1 WHERE subject_id=:subjectId AND id =:chapter AND quest_id =:questId AND lesson_id =:lessonId")
    suspend fun setLessonDownloadState(
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    /**
     * REPLACE keeps a single progress row per key, so each save overwrites the previous position.
     * The rowid is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVideoLessonViewProgress(videoLessonViewProgress: VideoLessonViewProgress): Long

    @Query("UPDATE subject_practice_exams SET is_attempted = 1 WHERE exam_id =:examId")
    suspend fun setExamAttempted(examId: Long)

    @Query("UPDATE default_badges SET file_url =:file_url, is_downloaded = :isDownloaded")
    suspend fun updateBadgeImage(file_url: String?, isDownloaded: Boolean)

    /**
     * Room needs a Date type converter registered on the database for this parameter. A null date
     * stores NULL.
     */
    @Query("UPDATE user_search SET date =:date WHERE type_id = :typeId AND type = :type AND subject_id = :subjectId")
    suspend fun updateSearchDate(
        date: Date?,
        typeId: Long,
        type: String?,
        subjectId: Long
    )

    @Query("UPDATE student SET sync_pending_quiz_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusQuizServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_test_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusTestServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_exam_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusExamServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_practice_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusPracticeServed(learnerId : Long, gradeId: Long) //2 is pending

    @Query("UPDATE student SET sync_pending_badge_served = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusBadgeServed(learnerId : Long, gradeId: Long) //2 is pending

    /**
     * Has no WHERE clause, so every student row gets the pending value, unlike the per-learner
     * updates around it.
     */
    @Query("UPDATE student SET sync_pending_like_dislike = 2")
    suspend fun updateSyncStatusLikeDislike() //2 is pending

    @Query("UPDATE student SET is_pending_sync = 2 WHERE learner_id =:learnerId AND subject_id = :gradeId")
    suspend fun updateSyncStatusLessonsProgress(learnerId : Long, gradeId: Long) //2 is pending

    @Query(
        "SELECT Badge.Id, BadgeServed.Id as badgeServedId, BadgeServed.BadgeType FROM Badge " +
                "INNER JOIN BadgeServed ON BadgeServed.BadgeId = Badge.Id WHERE BadgeServed.BadgeId IN (:badgeId) " +
                "AND BadgeServed.LearnerId IN (:learnerId)"
    )
    /**
     * The IN with a single learnerId acts as equality. An empty badgeId list emits empty lists,
     * and the LiveData refreshes when Badge or BadgeServed changes.
     */
    fun getBadgesById(badgeId: List<Long>, learnerId: Long): LiveData<List<BadgeWidget>>

    /**
     * A null list returns immediately and null entries are skipped. Each remaining learner costs
     * one getGradeName query, and a grade without a name gets null in display_name. The learners
     * are changed in place, nothing is returned.
     */
    suspend fun fillGradeDisplayName(learners: List<Learner?>?) {
        learners ?: return
        for(learner in learners) learner?.apply {
            val gradeName = getGradeName(country.id, grade.id)
            grade.display_name = gradeName
        }

    }

    /**
     * sdCardSerialNumber defaults to null for callers without a card. The token row goes through
     * the ABORT insert, so a key that is already stored throws.
     */
    @Transaction
    suspend fun insertGradeConfigToken(gradeId: Long, gradeContentToken: String,
                                       sdCardSerialNumber : String? = null){
        insert(TableGradeConfigToken(gradeId, gradeContentToken, sdCardSerialNumber))
    }

    // Saves the lesson if it is already stored as an online lesson, or if it is not stored at all
    private suspend fun insertOrUpdateNonPreloadedLesson(lesson: LessonEntity, chapterIdToDownload: Long){
        // A count of exactly 1 from the online-lesson check means the lesson is stored as an
        // online lesson, and it is replaced. Otherwise it is written only when
        // checkRecordCountForLesson finds no row at all, so a row stored in another form is left
        // as it is. Example: online count 0 and lesson count 1 mean nothing is written.
        when (checkRecordCountForOnlineLesson(lesson.subject_id.toLong(),
            chapterIdToDownload,
            lesson.quest_id.toLong(),
            lesson.id.toLong())) {
            1 -> saveLesson(lesson)
            else -> {
                if (checkRecordCountForLesson(lesson.subject_id.toLong(),
                        chapterIdToDownload,
                        lesson.quest_id.toLong(),
                        lesson.id.toLong()) == 0) {
                    saveLesson(lesson)
                }
            }
        }
    }

    // Replaces all live content (modules, tutors, live lessons and their search entries); does nothing for null.
    suspend fun saveLiveContent(moduleContent: ModulesContentWrapper?) {
        if (moduleContent == null) return
        // Deletions come first so the ABORT inserts below do not meet old keys. The 'MODULE' and
        // 'LIVE_LESSON' type lists limit the search cleanup to live content. No transaction wraps
        // the sequence.
        deleteAllModules()
        deleteAllTutors()
        deleteAllModuleSubject()
        deleteAllLiveContentUserSearch(listOf("MODULE", "LIVE_LESSON"))
        deleteLiveContentFtsSearch(listOf("MODULE", "LIVE_LESSON"))
        // Module subjects and tutors go in before the tutor mappings, and modules before their
        // grade and test-prep mappings and the live lessons. The full-text entries are added last.
        insertTableModuleSubject(moduleContent.tableModuleSubjects)
        insertTableTutor(moduleContent.tableTutors)
        insertTableTutorSubjectMapping(moduleContent.tableTutorSubjectMapping)
        insertTableTutorGradeMapping(moduleContent.tableTutorGradeMapping)
        insertTableModules(moduleContent.tableModules)
        insertTableModuleAndGradeMapping(moduleContent.tableModuleAndGradeMapping)
        insertTableModuleTestPrepMapping(moduleContent.tableModuleTestPrepMapping)
        insertTableLiveLessons(moduleContent.tableLiveLessons)
        insertFtsSearch(moduleContent.ftsSearch)
    }

    /**
     * Replaces the splash configuration in one transaction. Nine deletes clear countries, grade
     * group packages, grade groups, grades, badges, the subject table, shippable countries,
     * counselor codes and test preps. Twelve inserts then follow. Package mappings, states and
     * cities are inserted here without being cleared first, so their ABORT inserts throw on keys
     * that are already stored and roll back the whole refresh.
     */
    @Transaction
    suspend fun saveSplashConfig(
        countries: List<TableCountry>,
        gradeGroupPackages: List<TableGradeGroupPackages>,
        gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
        gradeGroups: List<TableGradeGroup>,
        grades: List<TableGrade>,
        badges: List<TableBadge>,
        badgeGrades: List<TableBadgeGrade>,
        states: List<TableState>,
        cities: List<TableCity>,
        shippableCountries: List<TableDongleShippableCountry>,
        requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
        tableTestPreps: List<TableTestPreps>
    ) {
        deleteAllCountries()
        deleteAllGradeGroupPacakages()
        deleteAllGradeGropus()
        deleteAllGrades()
        deleteAllBadges()
        deleteAllGradeWithSubject()
        deleteAllShippableCountries()
        deleteAllRequestCounselorCountryCodes()
        deleteAllTestPreps()
        insertCountries(countries)
        insertGradeGroups(gradeGroups)
        insertGrades(grades)
        insertGradeGroupPackages(gradeGroupPackages)
        insertGradeGroupPackageMapping(gradeGroupPackageMapping)
        insertBadges(badges)
        insertBadgeGrades(badgeGrades)
        insertStates(states)
        insertCities(cities)
        insertShippableCountries(shippableCountries)
        insertRequestCounselorCountryCodes(requestCounselorCountryCodes)
        insertTableTestPreps(tableTestPreps)
    }

    /**
     * Runs one updateBadgeImage call per URL inside a single transaction, so either all the
     * updates commit or none do.
     */
    @Transaction
    suspend fun updateBadgeImage(fileUrls: List<String>, isDownloaded: Boolean) {
        fileUrls.forEach {
            updateBadgeImage(it, isDownloaded)
        }
    }
}
