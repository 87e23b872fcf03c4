package com.garsarel.sdk.db

import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.garsarel.sdk.api.response.PreloadedLessonData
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
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import kotlinx.coroutines.flow.Flow
import unnamed.BaseDao
import unnamed.GradeSummary
import unnamed.LiveLesson
import unnamed.LiveLessonDetail
import unnamed.Module
import unnamed.ModuleAndLessonCount
import unnamed.QuestDetail
import unnamed.RegisteredLesson
import unnamed.TestQuestion
import unnamed.TestSolution
import unnamed.UiExam
import unnamed.UiTest

/**
 * Room DAO for the SDK's local tables; Room generates the implementation of the annotated members.
 * Every time filter below compares stored times against strftime('%s000','now'), so those columns
 * are read as epoch milliseconds.
 */
@Dao
interface GarsaRelDao:BaseDao,SubjectCleaner {



    @Query("Select * from TableLiveLessons where :moduleId = Id")
    fun getModuleLiveLessons(moduleId: Long): LiveData<List<LiveLesson>>

    /**
     * '%s' gives whole seconds since the epoch and the literal 000 appends three zeros, so
     * 1700000000 becomes 1700000000000 milliseconds. The window covers the next 24 hours. LIMIT 1
     * means the list holds at most one row, and a non-empty list only signals that such a lesson
     * exists.
     */
    @Query("Select * from TableLiveLessons where :id in (Select Id from TableLiveLessons where TableLiveLessons.moduleId = :id) AND TableLiveLessons.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') limit 1")
    fun isAnyUpcomingLesson(id: Long): LiveData<List<LiveLessonLight>>

    @Query("Select Id, title, subject, chapter, grade, board from TableLiveLessons where :id = Id")
    suspend fun getLiveLessonDetailForEvent(id: Long): LiveLessonDetail

    @Query("Select * from TableLiveLessons where Id in (:ids)")
    suspend fun getLiveLessonsByIds(ids: List<Long>): List<LiveLesson>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. One REGISTERED lesson of the module
     * is enough for true.
     */
    @Query("Select exists (Select * from TableLiveLessons where :moduleId=TableLiveLessons.moduleId and TableLiveLessons.RegistrationStatus ='REGISTERED')")
    fun isModulePaid(moduleId: Long): LiveData<Boolean>

    /**
     * DISTINCT collapses the join's one row per lesson into one row per module. Only lessons
     * starting within the next 24 hours count.
     */
    @Query("Select DISTINCT tbModule.id,title,price,description,imageId,examId,examBoardId,boardId,gradeId,startDate,duration,classTotal,actualPrice,offerPrice,offerCode,offerPercent,startDate,totalLesson,totalLessonTime,gameKitLink,isPayable from TableModules as tbModule JOIN TableLiveLessons as tbLiveLesson on tbModule.Id = tbLiveLesson.moduleId where subjectId = :subjectId and tbLiveLesson.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') and tbLiveLesson.Id NOT IN (Select m.Id from TableModules as m where m.subjectId = :subjectId and m.RegistrationStatus ='REGISTERED' OR m.RegistrationStatus ='COMPLETED')")
    suspend fun getUpcomingLessonsBySubject(subjectId: Long): List<LiveLesson>

    @Query("Select * from TableModules where subjectId = :subjectId AND RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED'")
    suspend fun getUpComingRegisteredModules(subjectId: Long): List<Module>

    @Query("Select * from TableLiveLessons where :id = Id")
    suspend fun getModuleDetail(id: Long): Module

    /**
     * Only Id, endTime and duration are read. Other fields of the returned rows are not filled
     * from the table, so callers must not rely on them.
     */
    @Query("Select Id, endTime,duration from TableLiveLessons where TableLiveLessons.startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') and moduleId in (:ids) and RegistrationStatus ='REGISTERED'")
    suspend fun getUpcomingLiveLessonByModuleIds(ids: List<Long>): List<TableLiveLessons>

    /**
     * 'now' is evaluated when the query runs. LiveData re-runs it only when TableLiveLessons is
     * written, so a lesson whose start time passes stays in the last emitted list until the next
     * write.
     */
    @Query("Select * from TableLiveLessons where :moduleId = TableLiveLessons.moduleId AND startTime >= strftime('%s000','now')")
    fun getModuleById(moduleId:Long):LiveData<List<LiveLesson>>

    @Query("Select * from TableLiveLessons where :moduleId = TableLiveLessons.moduleId")
    suspend fun getModuleLiveLessonsBlocking(moduleId: Long): List<LiveLesson>

    /**
     * The subquery yields the newest createdAt of each module, so only total_lesson_module_map
     * rows carrying such a timestamp take part in the join. The result is null when the lesson,
     * its module or a matching count row is absent.
     */
    @Query("Select  m.*,l.id as lessonId ,tlm.totalLesson as TotalLesson from TableLiveLessons l inner join TableModules as m on l.moduleId = m.id inner join total_lesson_module_map tlm on tlm.moduleId=m.id AND tlm.createdAt in (select max(createdAt) from total_lesson_module_map group by total_lesson_module_map.moduleId) where l.id = :id")
    suspend fun getUpcomingModuleAndLessonCount(id: Long): ModuleAndLessonCount?

    @Query("Select * from  TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') AND moduleId =:moduleId  AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED')")
    suspend fun getModuleUpcomingLiveLessons(moduleId: Long): List<LiveLesson>

    /**
     * A module counts as past once its startTime is before now. It stays in this list until a
     * live_lesson_progress row names its Id.
     */
    @Query("Select * from  TableModules where startTime <  strftime('%s000','now') AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED') AND Id NOT in (select moduleId from live_lesson_progress)")
    suspend fun getPastRegisteredModules(): List<Module>

    /**
     * Same rule at lesson level: only REGISTERED lessons are returned, and each stays until
     * live_lesson_progress holds its Id as lessonId.
     */
    @Query("Select * from TableLiveLessons where startTime <  strftime('%s000','now') AND RegistrationStatus ='REGISTERED' AND Id NOT in (select lessonId from live_lesson_progress)")
    suspend fun getPastRegisteredLessons(): List<RegisteredLesson>

    /**
     * The window runs seven days from now, and only REGISTERED lessons are included.
     */
    @Query("select * from TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+7 days') AND RegistrationStatus ='REGISTERED'")
    suspend fun getRegisteredLessonsOfCurrentWeek():List<LiveLesson>

    /**
     * The inner join with TableLiveLessons returns null for a module with no lessons, even when
     * its gradeId is set.
     */
    @Query("SELECT tlm.gradeId from TableModules tlm inner join TableLiveLessons tll on tlm.Id = tll.moduleId where tlm.Id = :moduleId")
    suspend fun getGradeIdForModule(moduleId: Long):Long?

    @Query("SELECT subjectId from TableModules where Id =:id")
    suspend fun getSubjectIdByModuleId(id:Long):Long?

    @Query("Select * from TableModules where tutorId =:tutorId AND Id != :moduleId AND startDate > strftime('%s000','now')")
    suspend fun getTutorOtherUpcomingModules(tutorId: Long, moduleId: Long): List<Module>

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
     * The LEFT JOIN keeps quests that have no TableQuestInfo row; their longDescription, audioUrl
     * and videoUrl are then null. The result is null when no quest has this id.
     */
    @Transaction
    suspend fun getQuestFromId(learnerId:Long,gradeId:Long,questId: Long): QuestDetail?


    @Query(" SELECT DISTINCT TableQuests.id from TableQuests INNER JOIN subscription_quest_map ON  TableQuests.id = subscription_quest_map.questId WHERE  TableQuests.subjectId =:subjectId AND TableQuests.serialNumber = (SELECT max(TableQuests.serialNumber) from TableQuests INNER JOIN subscription_quest_map ON subscription_quest_map.questId = TableQuests.id WHERE TableQuests.subjectId=:subjectId AND TableQuests.completedLessons > 0) AND :gradeId between TableQuests.gradeFrom AND TableQuests.gradeTo")
    suspend fun getQuestCount(subjectId: Long,gradeId: Long): Int

    /**
     * CAST to REAL avoids SQLite integer division: 3 completed of 4 gives 0.75 rather than 0. A
     * totalLesson of 0 makes SQLite return NULL instead of failing.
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
     * The upcoming quest is the subscribed quest of the subject with the highest serialNumber
     * among those with any completed lesson, limited to quests whose grade range covers gradeId.
     * Its counts come from three subqueries joined with INNER JOIN, so if any of them has no row
     * for that quest the whole result is empty. scheduledModules counts RETAINED progress and
     * watchHist counts WATCHED progress. availableModules counts passed tests with no chapter test
     * voucher, plus passed ppt results where a voucher applies.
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
     * Values such as "STARTED" are written in double quotes. SQLite reads them as string literals
     * only because no column carries those names. Only quests whose grade range covers gradeId are
     * returned, and the list re-emits when any queried table changes.
     */
    fun getRecommendedQuests(gradeId: Long): LiveData<List<UiQuest>>

    /**
     * AVG already yields a real, so dividing by 100 turns a percentage into a fraction: views at
     * 50 and 100 percent give 75 / 100 = 0.75. With no matching views AVG is NULL.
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
     * Worked example: 10 subscription matches give s = CAST(10 * 1.7 AS INT) = 17, and 3 matches
     * give 5 because the cast truncates. With k = 8, s - k = 9 is within floor(17 * 0.64) = 10, so
     * subjectCount is 17. With k = 5 the gap of 12 exceeds 10, so subjectCount falls back to 5.
     * completed is floor(17 * 0.95) = 16 whenever s - k exceeds floor(s * 0.05) = 0, and it is 17
     * only when k reaches s. HAVING drops the subject when the smaller of s and k + floor(s *
     * 0.05) is 0, for example k = 0 with s below 20. An untouched subject therefore yields an
     * empty list, not a row of zeros.
     */
    suspend fun getSubjectPerformance(subjectId: Long,gradeId:Long):List<UiSubjectPerformance>

    @Query(""" 
        SELECT TableQuestStatus.*,modules.title, modules.Id as moduleId,count(modules.Id) as subscriptionCount FROM subscriptions qlm left join modules on modules.Id=qlm.moduleId left join TableQuestStatus on TableQuestStatus.moduleId = qlm.moduleId left join TableLiveLessons on TableLiveLessons.Id = qlm.lessonId WHERE TableQuestStatus.status= "COMPLETED" AND modules.grade=:gradeId AND TableLiveLessons.learnerId=:learnerId GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN TableLiveLessons.Id END) Order by TableQuestStatus.updatedAt desc limit 1 
        """)
    /**
     * Only COMPLETED quest statuses count, and the one with the latest updatedAt wins. The
     * LiveData emits null when none match.
     */
    fun getRecentlyWatchedListDashboard(learnerId: Long,gradeId: Long): LiveData<TableQuestStatus?>

    @Query(""" SELECT qs.* ,count(modules.Id) as subscriptionCount,modules.Id as moduleId   from quest_lesson_map qsm  join subscription_quest_map sqm on sqm.questId=qsm.questId join subscriptions qlm  on qlm.id=sqm.subscriptionId left join modules on modules.Id=qlm.moduleId JOIN TableQuestStatus qs on qs.moduleId =modules.Id  WHERE qs.status= "COMPLETED" AND qs.learnerId=:learnerId and modules.grade=:gradeId GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN modules.Id END) Order by qs.updatedAt desc limit 3  
        """)
    /**
     * Returns up to three of the most recent COMPLETED statuses for the learner, one per module
     * after grouping.
     */
    suspend fun getRecentlyWatchedList(learnerId: Long,gradeId: Long): List<UiLessonWithProgress>

    @Insert
    suspend fun insertQuests(tableQuests: List<TableQuest>)

    // endregion

    // region Quick Notes



    @Insert
    suspend fun insert(lessonProgress: LessonProgress)

    @Insert
    suspend fun insertLessonProgresses(lessonProgress: List<LessonProgress>)

    // endregion

    // region exam

    @Query("Select * from TableExam where examBodyId = (Select examBoardId from current_user) AND subjectId =:subjectId")
    suspend fun getExams(subjectId:Long): List<TableExam>

    /**
     * The learnerId condition sits in the ON clause, not in WHERE, so exams the learner never took
     * still come back. For those, status, completedQuestions, marksObtained and totalMarks are
     * null. status carries the result's examId, so a non-null status only means a result row
     * exists. An examAuthority equal to the empty string matches every exam body; any other value
     * must equal examBodyId.
     */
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
     suspend fun getUiExams(examAuthority:String,subjectId: Long,learnerId: Long): List<UiExam>

    @Query("Select * from TableExamQuestions where examId =:examId")
    suspend fun getExamQuestion(examId:Long):List<TableExamQuestion>

    @Query("Select * from TableExamQuestions q where q.examId =:examId")
    suspend fun getExamQuestions(examId: Long):List<ExamQuestion>

    /**
     * isSynced selects one side of the sync flag, and learnerId keeps other learners' rows out.
     */
    @Query("Select * from ExamServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedExam(isSynced: Boolean, learnerId: Long): List<ExamServed>

    @Query("Select * from ExamQuestionsServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedExamQuestion(isSynced: Boolean, learnerId: Long): List<ExamQuestionsServed>

    /**
     * The inner join drops selected options whose served question row is missing. It also attaches
     * the question's examServedId so options can be grouped by served exam.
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

    // Stores a served exam with its served questions and the options selected per question
    suspend fun insertExamServed(
        exam_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    )

    @Insert
    suspend fun insertExamServed(examServed: ExamServed)

    @Insert
    suspend fun insertExamsServed(list: List<ExamServed>)

    @Query("Delete from test_exam_result where learnerId =:learnerId and subjectId =:subjectId and gradeId=:gradeId")
    suspend fun clearTestQuest(learnerId: Long,subjectId: Long,gradeId: Long)

    /**
     * Results with a null passStatus are treated as incomplete and removed; results with a pass
     * status stay.
     */
    @Query("Delete from test_exam_result where learnerId =:learnerId and passStatus is null")
    suspend fun clearIncompleteExam(learnerId: Long)

    /**
     * Only badges with is2d = 0 are read, giving one Boolean per matching badge in no set order.
     * The list is empty when no badge matches.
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

    @Query("Select TestOptionSelected.*, TestQuestionsServed.testServedId as testServedId from TestOptionSelected inner join TestQuestionsServed on TestQuestionsServed.id = TestOptionSelected.questionServedId where TestQuestionsServed.isSynced =:isSynced and TestQuestionsServed.learnerId =:learnerId")
    suspend fun getServedTestQuestionSelectedOption(isSynced: Boolean, learnerId: Long): List<TestOptionWithTestId>

    /**
     * BETWEEN is inclusive: gradeFrom 1 and gradeTo 3 match gradeId 1, 2 and 3.
     */
    @Query("SELECT COUNT(*) FROM TableTest WHERE subjectId =:subjectId AND :gradeId between gradeFrom AND gradeTo")
    suspend fun getTestCount(subjectId: Long, gradeId: Long): Int

    /**
     * This overload counts every test, with no subject or grade filter.
     */
    @Query("SELECT COUNT(*) FROM TableTest")
    suspend fun getTestCount(): Int

    @Query("Select * from TableTestOption where questionId =:questionId")
    suspend fun getTestOption(questionId: Long): List<TableTestOption>

    @Query("Select * from TableTestPreps where gradeCode in (:gradeCodeList)")
    suspend fun getTestPreps(gradeCodeList: List<String>): List<TableTestPreps>

    @Query("Select * from TableTestQuestion where testId =:testId")
    suspend fun getTestQuestion(testId: Long): List<TableTestQuestion>

    @Transaction
    @Query("Select * from TableTestQuestion q where q.testId =:testId")
    suspend fun getTestQuestions(testId: Long): List<TestQuestion>

    @Query("Select * from TestQuestionsServed where learnerId =:learnerId and gradeId =:gradeId and testServedId =:testServedId")
    suspend fun getTestQuestionsServed(learnerId: Long, gradeId: Long, testServedId: String): List<TestQuestionsServed>

    @Query("Select * from TestServed where id =:id")
    suspend fun getTestServedById(id: String): TestServed?

    // Builds the solutions of a served test for the learner in the grade
    suspend fun getTestSolutions(testId: Long, learnerId: Long, gradeId: Long, testServedId: String): TestSolution

    @Query("Select * from TestServed where id =:id")
    suspend fun getTestStatistics(id: String): List<TestStatistics>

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

    // Stores a served test with its served questions and the options selected per question
    suspend fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    )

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

    @Insert
    suspend fun insertQuestions(tableLessons: List<TableQuestion>)

    // endregion

    // region badges

    @Query("Select * from BadgeServed where isSynced =:isSynced and learnerId =:learnerId")
    suspend fun getServedBadges(isSynced: Boolean, learnerId: Long): List<BadgeServed>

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

    @Insert
    suspend fun insertBadgesServed(list: List<BadgeServed>)

    @Query("Select imageUrl from BadgeImage where isDownloaded =:isDownloaded")
    suspend fun retrieveAllBadgeImage(isDownloaded: Boolean): List<String>

    // endregion

    // region locations and subscriptions

    @Query("Select * from TableRequestCounselorCountryCodes")
    suspend fun getRequestCounselorCountryCodes(): List<TableRequestCounselorCountryCodes>

    @Query("Select * from TableDongleShippableCountry")
    suspend fun getShippableCountries(): List<TableDongleShippableCountry>

    @Query("Select * from TableState where countryId =:countryId")
    suspend fun getStatesByCountryId(countryId: Long): List<TableState>

    @Query("Select * from TableSubscription where learnerId =:learnerId")
    suspend fun getSubscriptions(learnerId: Long): List<TableSubscription>

    /**
     * True when any subscription of the learner has isFree = 1.
     */
    @Query("Select exists (Select * from TableSubscription where learnerId =:learnerId and isFree = 1)")
    suspend fun isSubscriptionFree(learnerId: Long): Boolean

    @Insert
    suspend fun insertAddress(address: TableAddress)

    @Insert
    suspend fun insertAddress(list: List<TableAddress>)

    // Stores the learner's addresses, subscriptions, transactions and sd cards together
    suspend fun insertAddressAndSubscription(
        learnerId: Long,
        addresses: List<TableAddress>,
        subscriptions: List<TableSubscription>,
        transactions: List<TableTransaction>,
        sdCards: List<TableSdCard>
    )

    @Insert
    suspend fun insertCities(cities: List<TableCity>)

    @Insert
    suspend fun insertCountries(countries: List<TableCountry>)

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
     * This query is not suspend, so Room rejects a call on the main thread unless the database
     * allows main-thread queries.
     */
    @Query("Select * from TableLesson where isEncrypted = 0")
    override fun getUnEncryptedPreloadedLessons(): List<PreloadedLessonData>

    @Query("Select exists (Select * from GradeSubjectMapping where gradeId =:gradeId)")
    suspend fun hasGradeData(gradeId: Long): Boolean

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

    // Stores the content token of a grade for the given sd card
    suspend fun insertGradeConfigToken(gradeId: Long, gradeContentToken: String, sdCardSerialNumber: String)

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

    @Query("Delete from TableGradeConfigToken where gradeId =:gradeId")
    suspend fun removeGradeConfigToken(gradeId: Long)

    @Insert
    suspend fun saveBackgroundComponents(backgroundComponentEntities: List<BackgroundComponentEntity>)

    @Insert
    suspend fun saveChapterTests(chapterTests: List<ChapterTestEntity>)

    /**
     * Room returns one row id per inserted chapter, in the order of the input list.
     */
    @Insert
    suspend fun saveChapters(chapterEntities: List<ChapterEntity>): List<Long>

    // Stores the boards, meta data, subject mappings and content token of a grade
    suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        boards: List<TableBoard>,
        metaGrade: TableMetaGrade,
        metaLanguage: TableMetaLanguage,
        gradeSubjectMappings: List<GradeSubjectMapping>,
        gradeContentToken: String,
        uniqueSerialId: String
    )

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
     * The status filter is bypassed only when status is the text 'STARTED' including its single
     * quotes, since it is compared with the SQL string "'STARTED'". A plain STARTED is matched
     * against subscriptions.status like any other value. Rows come newest lessonId first and are
     * paged through the returned factory.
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
     * GROUP BY id leaves one row per module, ordered by lessonId ascending.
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
     * liveSignRequired is true when a liveAttendanceWeighted row points at the lesson; SQLite
     * stores true and false as 1 and 0. An id with no subscription_chapter_view row is left out by
     * the inner join.
     */
    suspend fun cardStatusCalculator(subscriptionIds: List<Long>): List<TableLessonWithChapterId>


    //endregion

    //region Progress

    @Query("Select * from ResourcesDownloadProgress where gradeId =:gradeId")
    fun getResourceDownloadProgressOnGradeFlow(gradeId: Long): Flow<List<ResourcesDownloadProgress>>

    /**
     * Room re-emits on this Flow whenever any ResourcesDownloadProgress row changes, including
     * rows of other subjects.
     */
    @Query("Select * from ResourcesDownloadProgress where subjectId =:subjectId and gradeId =:gradeId")
    fun getResourceDownloadProgressOnSubjectFlow(subjectId: Long, gradeId: Long): Flow<List<ResourcesDownloadProgress>>

    @Query("Select * from ResourcesDownloadProgress where lessonId in (:lessonIds)")
    suspend fun getResourceDownloadsByLessonIds(lessonIds: List<Long>): List<ResourcesDownloadProgress>

    @Query("Select * from VideoDownloadProgress where gradeId =:gradeId")
    fun getVideoDownloadProgressOnGradeFlow(gradeId: Long): Flow<List<VideoDownloadProgress>>

    @Query("Select * from VideoDownloadProgress where subjectId =:subjectId and gradeId =:gradeId")
    fun getVideoDownloadProgressOnSubjectFlow(subjectId: Long, gradeId: Long): Flow<List<VideoDownloadProgress>>

    @Query("Select * from VideoDownloadProgress where chapterId in (:chapterIds)")
    suspend fun getVideoDownloadsByChapterIds(chapterIds: List<Long>): List<VideoDownloadProgress>

    @Query("Select * from VideoLessonViewTimeStamp where subjectId =:subjectId and chapterId =:chapterId and questId =:questId and lessonId =:lessonId limit 1")
    suspend fun getVideoLessonViewingProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoLessonViewTimeStamp?

    @Insert
    suspend fun insertLikeDislike(list: LikeDislikeData)

    @Insert
    suspend fun insertLikesDislikes(list: List<LikeDislikeData>)

    // Stores the progress synced down for the learner in the grade
    suspend fun insertProgressData(learnerId: Long, gradeId: Long, syncDownloadData: SyncDownloadData)

    @Insert
    suspend fun insertProgressDownloaded(progress: TableProgress)

    @Insert
    suspend fun insertUserSearch(userSearch: UserSearch)

    @Query("Select exists (Select * from TableProgress where gradeId =:gradeId)")
    suspend fun isProgressDownloaded(gradeId: Long): Boolean

    @Query("Delete from VideoDownloadProgress")
    suspend fun removeAllDownloadProgress()

    /**
     * Returns the number of rows deleted; 0 means none matched.
     */
    @Query("Delete from VideoDownloadProgress where subjectId =:subjectId and groupId =:groupId")
    suspend fun removeAllDownloadProgressGroup(subjectId: Long, groupId: Long): Int

    @Query("Delete from ResourcesDownloadProgress where subjectId =:subjectId and groupId =:groupId")
    suspend fun removeAllResourceDownloadProgressGroup(subjectId: Long, groupId: Long): Int

    @Query("Delete from VideoDownloadProgress where filePath =:filePath")
    suspend fun removeDownloadProgressByFilePath(filePath: String): Int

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

    /**
     * Returns the row id of the new progress row.
     */
    @Insert
    suspend fun saveDownloadProgress(videoDownloadProgress: VideoDownloadProgress): Long

    @Query("Delete from downloadRecord where id=:id")
    suspend fun delete(id: Long)

    @Query("Delete from downloadRecord")
    suspend fun deleteDownloaded()

    // endregion

    @Query("Update live_lesson_progress set certificateLink =:imageLink  where moduleId=:moduleId")
    suspend fun updateModuleCertificate(imageLink: String, moduleId: Long)

}
