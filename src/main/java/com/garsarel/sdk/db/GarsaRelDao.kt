package com.garsarel.sdk.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.db.table.BadgeImage
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.ExamServed
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.TableChapter
import com.garsarel.sdk.db.table.TableCity
import com.garsarel.sdk.db.table.TableCountry
import com.garsarel.sdk.db.table.TableExamOption
import com.garsarel.sdk.db.table.TableExamQuestion
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.db.table.TableModuleSubject
import com.garsarel.sdk.db.table.TableSdCard
import com.garsarel.sdk.db.table.TableSubjectGrade
import com.garsarel.sdk.db.table.TableSubscription
import com.garsarel.sdk.db.table.UserSearch
import com.garsarel.sdk.db.table.VideoDownloadProgress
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
import com.garsarel.sdk.uiModel.DownloadLessonItem
import kotlinx.coroutines.flow.Flow
import unnamed.BaseDao
import unnamed.ChapterSearchResult
import unnamed.ExamQuestionItem
import unnamed.ExamServedHighlight
import unnamed.ExamSolutions
import unnamed.LiveLessonDetail
import unnamed.QuestSearchResult
import unnamed.RecommendedLesson
import unnamed.TestRevisionLesson
import unnamed.TestServedHighlight
import unnamed.UpcomingModule
import unnamed.UserSearchItem
import unnamed.ci6

/**
 * Room DAO for cached content, progress, downloads and search data. Conflict handling differs per
 * insert: REPLACE overwrites, IGNORE keeps the existing row, and the default aborts on a duplicate
 * key.
 */
@Dao
interface GarsaRelDao: SubjectCleaner, BaseDao {
    /**
     * REPLACE lets the same elements be inserted again and overwrite the stored rows instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSubjectTableElements(
        subjectTableElements: List<SubjectTableElement>
    )

    /**
     * REPLACE lets questions be written again and overwrite the stored rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllQuestions(questions: List<TableQuestion>)

    /**
     * Default ABORT strategy: a duplicate primary key throws, and the insert of the whole list is
     * rolled back. Existing rows have to be deleted before reloading.
     */
    @Insert
    suspend fun insertSubjects(subjectGradeTables: List<TableSubjectGrade>)

    @Insert
    suspend fun insertCountries(countries: List<TableCountry>)

    @Insert
    suspend fun insertAllModules(modules: List<TableModule>)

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
     * IGNORE skips rows whose key already exists, so an existing package keeps its old values
     * rather than taking the new ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllGradeGroupPackages(gradeGroupPackages: List<TableGradeGroupPackages>)

    @Insert
    suspend fun insertAllChapterTestRevisionLessons(chapterTestRevisionLessons: List<TableChapterTestRevisionLesson>)

    /**
     * REPLACE keeps one row per key, holding the most recently inserted subscription.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubscription(tableSubscription: TableSubscription)


    /**
     * REPLACE keeps one selection row per key, so a changed answer overwrites the previous one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTestServedOptionSelected(testServedOptionSelected: TableTestServedOptionSelected)

    /**
     * Default ABORT strategy, so reinserting questions that are already stored fails the call.
     */
    @Insert
    suspend fun insertTestQuestions(chapterTestQuestions: List<TableChapterTestQuestion>)

    @Insert
    suspend fun insertAllTutors(tutors: List<TableTutor>)

    @Insert
    suspend fun insertWishlist(wishlists: List<TableWishlist>)

    @Insert
    suspend fun insertShippingAddress(address: TableAddress)

    /**
     * Keywords already present are skipped without error, and the rest of the list is still
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSearchKeywords(keywords: List<SearchKeyword>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTable(table: SubjectTableElement)


    suspend fun deleteAddress(learnerId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTables(subjectTables: List<SubjectTableElement>)

    /**
     * Returns every lesson row in subject_table_element, across all subjects and chapters.
     */
    @Query(
        "SELECT * FROM subject_table_element WHERE isLesson = 1"
    )
    suspend fun fetchAllVideoLessonsUrl(): List<DownloadLessonItem>


    /**
     * Same as fetchAllVideoLessonsUrl, limited to one subject and one chapter.
     */
    @Query("SELECT * FROM subject_table_element WHERE isLesson = 1 AND subjectID =:subjectId AND chapterID = :chapterId")
    suspend fun fetchVideoLessonsUrl(subjectId: Long, chapterId: Long): List<DownloadLessonItem>


    /**
     * REPLACE overwrites a row with the same primary key. Matching on typeId, type and subjectId
     * is handled by insertOrUpdateUserSearch, not here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUserSearch(userSearch: UserSearch)

    /**
     * Rows are matched by primary key. If the row no longer exists, nothing is changed and nothing
     * is inserted.
     */
    @Update
    suspend fun updateUserSearch(entity: UserSearch)

    /**
     * The existence check and the insert or update run in one transaction, so another write cannot
     * land between them.
     */
    @Transaction
    suspend fun insertOrUpdateUserSearch(
        typeId: Long,
        subjectId: Long,
        gradeId: Long,
        title: String,
        type: String
    ) {
        // The lookup key is typeId, type and subjectId only. A repeat search under another gradeId
        // or title matches the same row, and that row keeps its stored gradeId and title.
        val existingSearches = checkUserSearchExists(typeId, type, subjectId)

        // No row yet for this key, so the search is stored with frequency 1.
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
            // checkUserSearchExists returns at most one row, so this updates a single record and
            // raises its frequency by one, e.g. 4 becomes 5.
            existingSearches.forEach { userSearch ->
                updateUserSearch(userSearch.copy(frequency = userSearch.frequency.plus(1)))
            }
        }


    }

    /**
     * LIMIT 1 keeps the list to zero or one row, even when several rows share the key.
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
     * searchText goes to FTS MATCH, so it follows FTS query syntax rather than plain substring
     * matching. Unlike getAllFtsSearchResult, there is no grade or subject filter, and
     * contentQuery is not searched.
     */
    @Query("SELECT * FROM fts_search WHERE subjectThemeKey IS NOT NULL AND searchableField MATCH :searchText")
    suspend fun getAllFtsExtendedSearchResult(searchText: String): List<FtsSearch>

    suspend fun getAllFtsExtendedSearchResult(searchText: String, subjectId: Long): List<FtsSearch>


    @Query("SELECT * FROM user_search WHERE subjectId = :subjectId AND gradeId = :gradeId")
    suspend fun getAllUserSearch(subjectId: Long, gradeId: Long): List<UserSearchItem>

    /**
     * Only subjectID, subjectName and gradeId are selected, so the other fields of the result are
     * not read from the row.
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
     * The LEFT JOIN keeps a chapter that has no test, with the quiz fields null. A chapter with
     * several tests yields several rows, and this single-object return keeps only the first of
     * them. learningDuration is the literal 24 for every row, not a stored column. Returns null
     * when the chapter id does not exist.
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
     * chapter_test is checked before lesson, so an id present in both tables returns the chapter
     * test name. The result is null when neither table has the id or the name there is null.
     */
    suspend fun getLessonName(lessonId: Long): String?


    //lesson
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLesson(lessons: List<LessonEntity>)

    /**
     * REPLACE deletes any row with the same key and inserts this one, so saving a chapter again
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapter(chapter: ChapterEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestAsync(quest: QuestEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapters(chapter: List<ChapterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubject(subject: SubjectEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChapterTestAsync(chapterTest: ChapterTestEntity)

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
     * Only exam_served rows with status 2 are counted, grouped by authority, subject, type and
     * exam name. Within a group, averageMark and attempt are averages while marks is the best
     * score, so two attempts scoring 40 and 60 give averageMark 50 and marks 60. examId is the
     * highest served id and createdAt the latest timestamp, and neither has to come from the
     * best-scoring attempt. totalMark, duration and newExamOrder are not aggregated, so each is
     * taken from one row of the group. For ordering, groups other than naplan_online sort by
     * newExamOrder cast to an integer, so "9" comes before "10" and a non-numeric order casts to 0
     * and sorts first. For naplan_online the sort key is the text itself; SQLite orders integers
     * before text, so those groups come after all others.
     */
    suspend fun getExamsByAuthority(): List<ExamByAuthority>

    /**
     * Deletes every subject row for all grades, since the statement has no filter.
     */
    @Query("""DELETE FROM subject""")
    suspend fun deleteAllGradeWithSubject()


    suspend fun getExamsBySubject(learnerId: Long, gradeGroupId: Long, examShortName: String): List<ExamWithSubjectName>


    /**
     * Returns 0 when the subject has no chapters. COUNT(id) skips rows whose id is null.
     */
    @Query("SELECT COUNT(id) FROM chapter WHERE subject_id = :subjectId")
    suspend fun fetchChapterCount(subjectId: Int): Int

    /**
     * Returns 0 when the subject has no lessons.
     */
    @Query("SELECT COUNT(id) FROM lesson WHERE subject_id = :subjectId")
    suspend fun fetchLessonCount(subjectId: Int): Int

    @Query("SELECT * FROM chapter WHERE id = :chapterId")
    suspend fun fetchChapter(chapterId: Long): ChapterEntity?

    //query that retrieves lessons for a chapter
    @Query("SELECT * FROM lessons WHERE chapter_id = :chapterId ORDER BY lesson_order")
    suspend fun fetchLessons(chapterId: Long): List<LessonEntity>


    @Query(
        """
    SELECT COUNT(l.id)
    FROM lessons l
    INNER JOIN quests q ON l.quest_id = q.id
    WHERE q.chapter_id = :chapterId
"""
    )
    /**
     * Lessons are counted through their quest's chapter_id. Lessons with no matching quest row, or
     * whose quest sits in another chapter, are left out. The count is 0 when nothing matches.
     */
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
     * This matches on subject.id, whereas most subject queries here filter on subjectID.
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
     * The inner join drops quests whose chapter row is missing. Results follow quest_order.
     */
    suspend fun fetchQuestsForChapterId(chapterId: Int): List<QuestEntity>

    @Insert
    suspend fun insertSubjectNotes(subjectNote: List<SubjectNote>)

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
     * The subquery folds the user_search rows for this grade and subject into one row per title,
     * compared case-insensitively, so "Algebra" and "algebra" count as one entry keeping the
     * largest frequency and largest id. Rows are ordered by that frequency, then by id, both
     * descending, with the IFNULL defaults used when either is null. At most 100 rows come back.
     * If the grade and subject have no user_search rows, the subquery is empty and the join
     * returns nothing.
     */
    suspend fun getSearchHistory(
        searchText: String,
        subjectId: Long,
        gradeId: Long,
    ): List<FtsSearchResult>


    /**
     * Room expands the list into the IN clause, and an empty list matches no rows. Chapters
     * without a subjectThemeKey are excluded.
     */
    @Query("SELECT * FROM `chapter` WHERE subjectThemeKey IS NOT NULL AND id IN (:chapterIds)")
    suspend fun getFtsMultipleChapters(chapterIds: List<Long>): List<ChapterSearchResult>

    /**
     * Rows must be in lessonIds and also belong to subjectId; an empty list returns nothing.
     */
    @Query("SELECT * FROM `lesson` WHERE subjectThemeKey IS NOT NULL AND id IN (:lessonIds) AND  subject_id = :subjectId")
    suspend fun getFtsMultipleLesson(lessonIds: List<Long>, subjectId: Long): List<RecommendedLesson>

    /**
     * An empty list matches nothing, and quests without a subjectThemeKey are excluded.
     */
    @Query("SELECT * FROM `quest` WHERE subjectThemeKey IS NOT NULL AND id IN (:quests)")
    suspend fun getFtsMultipleQuests(quests: List<Long>): List<QuestSearchResult>

    /**
     * Unlike insertChapter(ChapterEntity), which replaces, this list overload uses the default
     * ABORT strategy. A single duplicate key throws, and the insert of the whole list is rolled
     * back.
     */
    @Insert
    suspend fun insertChapter(chapter: List<ChapterEntity>)

    /**
     * Default ABORT strategy: a lesson id already present fails the whole list.
     */
    @Insert
    suspend fun insertLesson(lesson: List<LessonEntity>)

    /**
     * Default ABORT strategy: a quest id already present fails the whole list.
     */
    @Insert
    suspend fun insertQuest(quest: List<QuestEntity>)


    @Insert
    suspend fun storeSearchKeywords(questions: List<TableChapterQuestion>)


    /**
     * REPLACE, so storing a preloaded lesson again overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLessonResponse(lesson: PreloadedLessonData)


    /**
     * REPLACE for the whole list, so each lesson already stored is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLessonResponse(lesson: List<PreloadedLessonData>)

    suspend fun cacheQuestionsResponse(questions: List<QuestionEntity>, options: List<OptionEntity>)

    suspend fun cacheSubjectResponse(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>
    )

    suspend fun checkAndGetBadge(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): TableBadge?

    suspend fun checkAndInsertBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long
    ): List<TableBadge>

    suspend fun checkIfBadgeAwarded(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): Boolean

    suspend fun checkIfLessonIsPreloaded(id: Int): String?

    suspend fun checkIfQuestNotCompleted(questId: Long): Boolean

    fun checkIsModuleRegistered(id: Long): ci6<*>

    suspend fun checkLessonComplete(lessonId: Long): Boolean

    fun checkProgress(gradeId: Long): ci6<*>

    suspend fun checkRecordCountForLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    suspend fun checkRecordCountForOnlineLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    override suspend fun cleanSubjects()

    suspend fun clearBackgroundComponents()

    suspend fun clearChapters()

    suspend fun clearLessons()

    suspend fun clearQuests()

    suspend fun clearSubjects()

    suspend fun clearSubjectsContent()

    suspend fun clearUniqueIds(uniqueIds: List<String>): List<String>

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

    suspend fun deleteOnLogOut(learnerId: Long, gradeId: Long)

    suspend fun deleteSdSerial(sdSerialId: String)

    suspend fun deleteSubscription(learnerId: Long)

    suspend fun fetchAllSerialIds(): List<String>

    suspend fun fetchBackgroundComponents(subjectThemeKey: String): List<BackgroundComponentEntity>

    suspend fun fetchChapterPracticeQuestions(chapterId: Int, questionType: String): List<QuestionEntity>

    suspend fun fetchChapterTestQuestions(chapterTestId: Int, questionType: String): List<QuestionEntity>

    suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity>

    suspend fun fetchChaptersForGrades(subjectId: Long, gradeId: Long): List<ChapterEntity>

    suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity?

    suspend fun fetchLessonQuizQuestions(lessonId: Int, questionType: String): List<QuestionEntity>

    suspend fun fetchOptions(questionId: Int, type: String): List<OptionEntity>

    suspend fun fetchQuest(questId: Long): QuestEntity?

    suspend fun fetchQuestById(questId: Long): QuestEntity?

    suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity?

    suspend fun fetchQuestionCountForChapterTestId(testId: Long, questionType: String): Int

    suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long, questionType: String): Int

    suspend fun fetchSubjectPracticeQuestions(subjectPracticeId: Int, questionType: String): List<QuestionEntity>

    suspend fun fetchSubjectThemeKeyFor(query: SupportSQLiteQuery): String?

    suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity>

    suspend fun fetchSubjectsForCurrentGrade(gradeId: Int): List<SubjectEntity>

    suspend fun fetchTheme(subjectThemeKey: String): ThemeEntity?

    suspend fun fillGradeDisplayName(learners: List<Learner>)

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

    suspend fun getConfigCountries(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGroupGrades: Boolean
    ): List<Country>

    fun getContinueRecommendedQuest(subjectId: Long, learnerId: Long, gradeId: Long): ci6<*>

    suspend fun getCountryGradeGroups(countryId: Long): List<TableGradeGroup>

    suspend fun getCountryGrades(countryId: Long): List<TableGrade>

    suspend fun getCurrentDownloadProgressOnLesson(subjectId: Long, chapterId: Long, lessonId: Long): VideoDownloadProgress?

    fun getCurrentlyWatchingLessons(
        learnerId: Long,
        gradeId: Long,
        completionThreshold: Int,
        maxDisplayedItems: Int?,
        filterPreviouslyCompletedLessons: Boolean
    ): Flow<*>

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

    suspend fun getExamQuestions(examId: Long): List<ExamQuestionItem>

    suspend fun getExamQuestionsServed(learnerId: Long, examServedId: String): List<ExamQuestionsServed>

    suspend fun getExamServedById(id: String): ExamServed?

    suspend fun getExamSolutions(examId: Long, learnerId: Long, gradeId: Long, examServedId: String): ExamSolutions

    suspend fun getExamStatistics(id: String): List<ExamStatistics>

    override fun getFailedEncryptedVideos(): List<PreloadedLessonData>

    suspend fun getGradeByGradeGroup(gradeGroupId: Long): List<TableGrade>

    suspend fun getGradeConfigToken(gradeId: Long): TableGradeConfigToken?

    suspend fun getGradeGroupId(gradeId: Long, countryId: Long): Long?

    suspend fun getGradeGroupPackage(gradeId: Long, countryId: Long): TableGradeGroupPackages?

    suspend fun getGradeGroupPackageIdFromGrade(gradeId: Long): Long?

    suspend fun getGradeName(countryId: Long, gradeId: Long): String?

    suspend fun getGradeTokenSerialId(gradeId: Long): TableGradeConfigToken?

    fun getHomeLiveLessonList(): ci6<*>

    suspend fun getLastLikeDislike(lessonId: Long): LikeDislikeData?

    suspend fun getLatestExamServedHighlight(examId: Long, learnerId: Long): ExamServedHighlight?

    suspend fun getLatestExamServedId(examId: Long, learnerId: Long): String?

    suspend fun getLatestTestServedHighlight(testId: Long, learnerId: Long, gradeId: Long): TestServedHighlight?

    suspend fun getLatestTestServedId(testId: Long, learnerId: Long, gradeId: Long): String?

    suspend fun getLessonByLessonId(lessonId: Int): LessonEntity?

    suspend fun getLessonCount(subjectId: Long, gradeId: Long): Int

    suspend fun getLessonForQuest(questId: Int): List<DownloadLessonItem>

    suspend fun getLessonForRevisionByTestServedId(
        testServedId: String,
        learnerId: Long,
        gradeId: Long
    ): List<TestRevisionLesson>

    suspend fun getLessonPracticedByChapter(chapterId: Long, learnerId: Long, gradeId: Long): List<LessonEntity>

    suspend fun getLessonPracticedForChapter(chapterId: Long, learnerId: Long, gradeId: Long): List<LessonEntity>

    suspend fun getLessonProgress(isSynced: Boolean, learnerId: Long): List<LessonProgress>

    suspend fun getLessonSubject(lessonId: Long): SubjectEntity?

    suspend fun getLessonSubjectId(lessonId: Long): Long?

    suspend fun getLessonsCompletedCount(subjectId: Long, learnerId: Long, gradeId: Long): Int

    suspend fun getLessonsForRevision(learnerId: Long, gradeId: Long, testServedId: String): List<RevisionLesson>

    suspend fun getLikesDislikes(isSynced: Boolean): List<LikeDislikeData>

    fun getLiveLesson(lessonId: Long): ci6<*>

    suspend fun getLiveLessonDetail(id: Long): LiveLessonDetail?

}
