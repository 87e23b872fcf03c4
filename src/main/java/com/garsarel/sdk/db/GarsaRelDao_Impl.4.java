package com.garsarel.sdk.db;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.a;

import com.garsarel.sdk.api.response.Country;
import com.garsarel.sdk.api.response.PreloadedLessonData;
import com.garsarel.sdk.db.table.ExamQuestionsServed;
import com.garsarel.sdk.db.table.TableChapter;
import com.garsarel.sdk.db.table.TableCity;
import com.garsarel.sdk.db.table.TableExamOption;
import com.garsarel.sdk.db.table.TableExamQuestion;
import com.garsarel.sdk.db.table.TableGrade;
import com.garsarel.sdk.db.table.TableGradeGroup;
import com.garsarel.sdk.db.table.VideoDownloadProgress;
import com.garsarel.sdk.db.table.v2.ChapterTestEntity;
import com.garsarel.sdk.db.table.v2.QuestEntity;
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import unnamed.DaoTransactionBlock;
import unnamed.DbQueries;
import unnamed.ExamQuestion;
import unnamed.QueryBinding;
import unnamed.QueryFlow;
import unnamed.QueryLiveData;
import unnamed.SqlQuery;
import unnamed.SqlRawQuery;

/**
 * Every SqlQuery.acquire call passes a count equal to the number of ? placeholders in its SQL. The
 * binds use 1-based indexes in placeholder order. Any edit to a query string must keep the count
 * and the bind order in step with it.
 */
public final class GarsaRelDao_Impl implements GarsaRelDao {
    private final RoomDatabase __db;

    @Override
    public Object getBadgeImageUrls(Continuation<? super List<String>> continuation) {
        // There are no placeholders, hence the count of 0. GROUP BY file_url returns each
        // undownloaded URL once, even when several badge rows share it.
        SqlQuery query = SqlQuery.acquire(0, "select file_url from BadgeImage where isDownloaded = 0 GROUP by file_url");
        CancellationSignal signal = new CancellationSignal();
        return a.b(__db, signal, new GarsaRelDao_Impl$390(this, query), continuation);
    }

    @Override
    public Object getChapterFromId(long id, Continuation<? super TableChapter> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM TableChapter WHERE id = ?");
        // binds the last argument and creates the cancellation signal for the query
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, id);
        return a.b(__db, signal, new GarsaRelDao_Impl$365(this, query), continuation);
    }

    @Override
    public Object getChapterName(long chapterId, Continuation<? super String> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select name FROM chapters_table where id = ?");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, chapterId);
        return a.b(__db, signal, new GarsaRelDao_Impl$509(this, query), continuation);
    }

    @Override
    public Object getChapterPosition(long subjectId, long chapterId, Continuation<? super Integer> continuation) {
        SqlQuery query = SqlQuery.acquire(2, "select position from chapters_table where subject_id = ? and id = ?");
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return a.b(__db, signal, new GarsaRelDao_Impl$505(this, query), continuation);
    }

    @Override
    public Object getChapterProgress(long chapterId, Continuation<? super Double> continuation) {
        // The same chapterId is bound twice because the SQL uses it in two subqueries. The `* 1.0`
        // forces real rather than integer division. ifNull returns 0 when the chapter has no
        // quests or no lessons, because then the division yields NULL. For example, 3 lessons
        // watched out of 12 gives 25.0.
        SqlQuery query = SqlQuery.acquire(2,
                "select ifNull((((select sum(no_of_lessons_watched) from quests_table where chapter_id = ?) * 1.0) / (select sum(no_of_lessons) from quests_table where chapter_id = ?)) * 100, 0)");
        query.bindLong(1, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return a.b(__db, signal, new GarsaRelDao_Impl$447(this, query), continuation);
    }

    @Override
    public Object getChapterWithTestCount(long chapterId, Continuation<? super TableChapterTestCount> continuation) {
        // Both counts come from left joins wrapped in ifnull. So a chapter with no tests or no
        // practice questions still returns one row, with 0 counts instead of being dropped.
        SqlQuery query = SqlQuery.acquire(1,
                "select TC.*, ifnull(TT.testCount, 0) testCount, ifnull(PQ.practiceQuestionCount, 0) practiceQuestionCount from TableChapter TC  left join (select chapter_id, count(*) as testCount from TableTest group by chapter_id) TT on TC.id = TT.chapter_id  left join (select chapter_id, count(*) as practiceQuestionCount from TablePracticeQuestion group by chapter_id) PQ on TC.id = PQ.chapter_id where TC.id = ?");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, chapterId);
        return a.b(__db, signal, new GarsaRelDao_Impl$367(this, query), continuation);
    }

    @Override
    public Object getCityByStateId(long stateId, Continuation<? super List<TableCity>> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select * from TableCity where state_id = ?");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, stateId);
        return a.b(__db, signal, new GarsaRelDao_Impl$387(this, query), continuation);
    }

    @Override
    public Object getCompleteQuest(long subjectId, long learnerId, long gradeId,
            Continuation<? super List<QuestEntity>> continuation) {
        // Bind order follows the placeholders: learnerId, gradeId, gradeId again, then subjectId.
        // Passing gradeId 0 turns off the grade filter through `? = 0`. A quest is returned only
        // when its count of distinct completed lessons equals no_of_lessons. The WHERE on
        // TC.subject_id drops rows the left join leaves unmatched, so it acts as an inner join.
        SqlQuery query = SqlQuery.acquire(4,
                "select TQ.* from quests_table TQ inner join( select count(lessonId) lessonCompletedCount,questId from ( select lessonId, questId from LessonProgress LP inner join lessons_table TL on TL.id = LP.lessonId where isComplete = 1 and learnerId = ? and (gradeId = ? or ? = 0) group by lessonId, questId order by questId ) SLP group by SLP.questId ) QC on TQ.id = QC.questId left join chapters_table TC on TQ.chapter_id = TC.id where TC.subject_id = ? and QC.lessonCompletedCount=TQ.no_of_lessons");
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, gradeId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, subjectId);
        return a.b(__db, signal, new GarsaRelDao_Impl$374(this, query), continuation);
    }

    @Override
    public Object getCompleteTest(long learnerId, Continuation<? super List<ChapterTestEntity>> continuation) {
        // The distinct subquery makes each test appear once, however many times it was served to
        // the learner.
        SqlQuery query = SqlQuery.acquire(1,
                "select TT.* from chapter_tests_table TT inner join (select distinct test_id from TestServed where learnerId = ?) TS on TT.id = TS.test_id");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, learnerId);
        return a.b(__db, signal, new GarsaRelDao_Impl$376(this, query), continuation);
    }

    @Override
    public Object getConfigCountries(boolean includeChina, boolean includeLanguages, boolean isCountry,
            Continuation<? super List<Country>> continuation) {
        // The lambda receives its own continuation, and the three flags are passed through
        // unchanged.
        return a.d(__db, transactionContinuation -> lambda$made$2(this, includeChina, includeLanguages, isCountry,
                (Continuation) transactionContinuation), continuation);
    }

    @Override
    public QueryLiveData getContinueRecommendedQuest(long subjectId, long learnerId, long gradeId) {
        // There are six placeholders, bound in order as learnerId, gradeId, learnerId, gradeId,
        // subjectId, subjectId. CONT keeps only the single most recently updated quest for this
        // subject, and `isContinue = 1` drops every other quest. So the result is empty when the
        // learner has no progress in the subject. Progress is text with two decimals: 2 of 8
        // lessons gives "25.00".
        SqlQuery query = SqlQuery.acquire(6,
                "Select Q.*, Q.subjectThemeKey subject_theme_key, Q.no_of_lessons noOfLessons, printf(\"%.2f\",ifnull((P.lessonsWatched*1.0/Q.no_of_lessons)*100,0)) as progress, ifNull(P.lessonsWatched,0) as lessonsWatched, 0 as isCompleted, CONT.id is not null as isContinue, TL.quest_id is not null as hasFreeLessons from quests_table Q left join (select quest_id from lessons_table where freebie = 1 group by quest_id) TL on Q.id = TL.quest_id inner join chapters_table C on Q.chapter_id = C.id  left join (select count(DISTINCT lessonId) as lessonsWatched, questId from LessonProgress where isComplete = 1 and learnerId = ? and gradeId = ? group by questId) P on Q.id = P.questId  left join ( select Q.id from LessonProgress L inner JOIN quests_table Q on L.questId = Q.id inner JOIN chapters_table C on Q.chapter_id = C.id where learnerId = ? and gradeId = ? and subject_id = ? ORDER by updatedAt desc limit 1 ) CONT on Q.id = CONT.id where C.subject_id = ? and (isContinue = 1) order by isContinue desc limit 1");
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, learnerId);
        query.bindLong(4, gradeId);
        query.bindLong(5, subjectId);
        query.bindLong(6, subjectId);
        // The table array names the four tables the SQL reads. Keep it in step with the query
        // whenever a join is added or removed. No cancellation signal is made for this observable
        // form.
        return __db.getInvalidationTracker()
                .b(new String[]{"quests_table", "lessons_table", "chapters_table", "LessonProgress"},
                new GarsaRelDao_Impl$323(this, query));
    }

    @Override
    public Object getCountryGradeGroups(long countryId, Continuation<? super List<TableGradeGroup>> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select * from TableGradeGroup where country_id = ? order by id");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, countryId);
        return a.b(__db, signal, new GarsaRelDao_Impl$413(this, query), continuation);
    }

    @Override
    public Object getCountryGrades(long countryId, Continuation<? super List<TableGrade>> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select * from TableGrade where country_id = ? order by id");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, countryId);
        return a.b(__db, signal, new GarsaRelDao_Impl$411(this, query), continuation);
    }

    @Override
    public Object getCurrentDownloadProgressOnLesson(long subjectId, long chapterId, long lessonId,
            Continuation<? super VideoDownloadProgress> continuation) {
        SqlQuery query = SqlQuery.acquire(3,
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and lesson_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 3, lessonId);
        return a.b(__db, signal, new GarsaRelDao_Impl$498(this, query), continuation);
    }

    @Override
    public QueryFlow getCurrentlyWatchingLessons(SqlRawQuery rawQuery) {
        // The caller supplies the SQL, so the table names listed here must cover every table that
        // raw query reads.
        return a.a(__db, false,
                new String[]{"lessons_table", "LessonProgress", "VideoLessonViewProgress", "quests_table",
                "chapters_table", "subjects_table"}, new GarsaRelDao_Impl$522(this, rawQuery));
    }

    @Override
    public Object getDashboardResumeQuest(long learnerId, long gradeId,
            Continuation<? super List<DashboardContinueQuest>> continuation) {
        // Bind order is learnerId, gradeId, learnerId, gradeId. The inner join on CONT keeps only
        // quests with at least one LessonProgress row for this learner and grade. The outer order
        // and limit then return at most the 4 most recently updated quests.
        SqlQuery query = SqlQuery.acquire(4,
                "Select Q.*, Q.subjectThemeKey as subject_theme_key, Q.no_of_lessons as noOfLessons, printf(\"%.2f\",ifnull((P.lessonsWatched*1.0/Q.no_of_lessons)*100,0)) as progress, ifNull(P.lessonsWatched,0) as lessonsWatched,  CONT.id is not null as isContinue, S.id as subjectId, S.name as subjectName, CONT.updatedAt,C.name as chapterName, C.position as chapterPosition, 0 as isCompleted , TL.quest_id is not null as hasFreeLessons from quests_table Q left join (select quest_id from lessons_table where freebie = 1 group by quest_id) TL on Q.id = TL.quest_id inner join chapters_table C on Q.chapter_id = C.id   inner join subjects_table S on C.subject_id = S.id left join (select count(DISTINCT lessonId) as lessonsWatched, questId from LessonProgress where isComplete = 1 and learnerId = ? and gradeId = ? group by questId) P on Q.id = P.questId   inner join (  select Q.id,max(updatedAt) as updatedAt  from LessonProgress L inner JOIN  quests_table Q on L.questId = Q.id inner JOIN  chapters_table C on Q.chapter_id = C.id  where learnerId = ? and gradeId = ? group by Q.id ORDER by updatedAt desc ) CONT  on Q.id = CONT.id order by updatedAt desc limit 4");
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, learnerId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, gradeId);
        return a.b(__db, signal, new GarsaRelDao_Impl$333(this, query), continuation);
    }

    @Override
    public Object getDownloadProgressOnChapter(long subjectId, long chapterId,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        SqlQuery query = SqlQuery.acquire(2, "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ?");
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return a.b(__db, signal, new GarsaRelDao_Impl$483(this, query), continuation);
    }

    @Override
    public QueryFlow getDownloadProgressOnChapterFlow(long subjectId, long chapterId) {
        SqlQuery query = SqlQuery.acquire(2, "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        // The Flow forms bind every argument with bindLong, because no cancellation signal is
        // created for them.
        return a.a(__db, false, new String[]{"VideoDownloadProgress"}, new GarsaRelDao_Impl$484(this, query));
    }

    @Override
    public Object getDownloadProgressOnChapterForGrade(long subjectId, long chapterId, long gradeId,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        SqlQuery query = SqlQuery.acquire(3,
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and grade_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 3, gradeId);
        return a.b(__db, signal, new GarsaRelDao_Impl$486(this, query), continuation);
    }

    @Override
    public QueryFlow getDownloadProgressOnChapterForGradeFlow(long subjectId, long chapterId, long gradeId) {
        SqlQuery query = SqlQuery.acquire(3,
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and grade_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, gradeId);
        return a.a(__db, false, new String[]{"VideoDownloadProgress"}, new GarsaRelDao_Impl$487(this, query));
    }

    @Override
    public Object getDownloadProgressOnLesson(long subjectId, long chapterId, long questId, long lessonId,
            Continuation<? super VideoDownloadProgress> continuation) {
        SqlQuery query = SqlQuery.acquire(4,
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, lessonId);
        return a.b(__db, signal, new GarsaRelDao_Impl$496(this, query), continuation);
    }

    @Override
    public QueryFlow getDownloadProgressOnLessonFlow(long subjectId, long chapterId, long questId, long lessonId) {
        SqlQuery query = SqlQuery.acquire(4,
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        return a.a(__db, false, new String[]{"VideoDownloadProgress"}, new GarsaRelDao_Impl$497(this, query));
    }

    @Override
    public Object getDownloadProgressOnResource(long subjectId, long chapterId, long questId, long lessonId,
            int resourceId, Continuation<? super ResourcesDownloadProgress> continuation) {
        SqlQuery query = SqlQuery.acquire(5,
                "select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        // resourceId is an int and is widened to long for binding; the same holds for status
        // below.
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 5, resourceId);
        return a.b(__db, signal, new GarsaRelDao_Impl$490(this, query), continuation);
    }

    @Override
    public QueryFlow getDownloadProgressOnResourceFlow(long subjectId, long chapterId, long questId, long lessonId,
            int resourceId) {
        SqlQuery query = SqlQuery.acquire(5,
                "select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        query.bindLong(5, resourceId);
        return a.a(__db, false, new String[]{"ResourcesDownloadProgress"}, new GarsaRelDao_Impl$491(this, query));
    }

    @Override
    public Object getDownloadProgressOnResources(long subjectId, long chapterId, long questId, long lessonId,
            Continuation<? super List<ResourcesDownloadProgress>> continuation) {
        SqlQuery query = SqlQuery.acquire(4,
                "select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, lessonId);
        return a.b(__db, signal, new GarsaRelDao_Impl$494(this, query), continuation);
    }

    @Override
    public QueryFlow getDownloadProgressOnResourcesFlow(long subjectId, long chapterId, long questId, long lessonId) {
        SqlQuery query = SqlQuery.acquire(4,
                "select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?");
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        return a.a(__db, false, new String[]{"ResourcesDownloadProgress"}, new GarsaRelDao_Impl$495(this, query));
    }

    @Override
    public Object getDownloadsForStatus(long subjectId, int status,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        SqlQuery query = SqlQuery.acquire(2, "select * from VideoDownloadProgress where subject_id = ? and status = ?");
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, status);
        return a.b(__db, signal, new GarsaRelDao_Impl$500(this, query), continuation);
    }

    @Override
    public List<PreloadedLessonData> getEncryptedPreloadedLessons() {
        SqlQuery query = SqlQuery.acquire(0,
                "select LT.id id, LT.encryption_file_path filepath from lessons_table LT where encryption_file_path is not null and is_lesson_encrypted = 1");
        // This method runs synchronously. The assertion makes a call from inside a suspending
        // transaction fail rather than run the query on that path.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query(__db, query, false);
        ArrayList<PreloadedLessonData> list;
        // The finally block closes the cursor and releases the query even if reading a row throws.
        // With no matching lessons the method returns an empty list, never null.
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by index, so positions 0 and 1 must match the order of id and
                // filepath in the SELECT.
                int id = cursor.getInt(0);
                String filePath = cursor.getString(1);
                list.add(new PreloadedLessonData(id, filePath));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public Object getExamAnswerCounts(String examServedId, Continuation<? super List<AnswerCount>> continuation) {
        // Rows are grouped by is_correct. Rows where it is null form one group of their own, so
        // the result can have up to three entries.
        SqlQuery query = SqlQuery.acquire(1,
                "select is_correct, count(*) as count from ExamQuestionsServed where exam_served_id = ? group by is_correct");
        CancellationSignal signal = QueryBinding.bindStringWithSignal(query, 1, examServedId);
        return a.b(__db, signal, new GarsaRelDao_Impl$354(this, query), continuation);
    }

    @Override
    public Object getExamLessonForRevision(long learnerId, long gradeId, String examServedId,
            Continuation<? super List<RevisionLesson>> continuation) {
        // The first placeholder is the grade in the TableChapter join, so gradeId is bound before
        // learnerId. Only questions answered wrongly or with is_correct still null are included.
        // isCompleted is 1 when the learner has a completed LessonProgress row for the lesson in
        // that grade.
        SqlQuery query = SqlQuery.acquire(4,
                "select EQS.exam_question_id questionId, TL.*, P.lessonId is not null isCompleted, TS.name subjectName from ExamServed ES inner join ExamQuestionsServed EQS on ES.id = EQS.exam_served_id inner join ExamQuestionLessonMap EQLM on ES.exam_id = EQLM.exam_id and EQS.exam_question_id = EQLM.question_id inner join TableLesson TL on TL.id = EQLM.lesson_id inner join TableQuest TQ on TQ.id = TL.quest_id inner join TableChapter TC on TC.id = TQ.chapter_id and TC.grade_id = ? inner join TableSubject TS on TS.id = TC.subject_id left join (select lessonId from LessonProgress where learnerId = ? and gradeId = ? and isComplete = 1 GROUP By lessonId) P on TL.id = P.lessonId where ES.id = ? and (EQS.is_correct is null or EQS.is_correct = 0)");
        query.bindLong(1, gradeId);
        query.bindLong(2, learnerId);
        query.bindLong(3, gradeId);
        CancellationSignal signal = QueryBinding.bindStringWithSignal(query, 4, examServedId);
        return a.b(__db, signal, new GarsaRelDao_Impl$401(this, query), continuation);
    }

    @Override
    public Object getExamOption(long questionId, Continuation<? super List<TableExamOption>> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select * from TableExamOption where question_id = ? order by position");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, questionId);
        return a.b(__db, signal, new GarsaRelDao_Impl$352(this, query), continuation);
    }

    @Override
    public Object getExamOptionsSelected(long learnerId, String examServedId,
            Continuation<? super List<ExamServedOptionSelected>> continuation) {
        // `position-1` turns the stored option position into an index, so position 1 gives index
        // 0. The WHERE conditions on TS discard rows the left joins leave unmatched. The
        // examServedId string is bound first, then learnerId.
        SqlQuery query = SqlQuery.acquire(2,
                "select TEQ.id as questionId, TEO.position-1 optionIndex from ExamOptionSelected EOS left join ExamQuestionsServed EQS on EOS.exam_question_served_id = EQS.id left join ExamServed TS on EQS.exam_served_id = TS.id left join TableExamQuestion TEQ on EQS.exam_question_id = TEQ.id left join TableExamOption TEO on EOS.option_id = TEO.id where TS.id = ? and TS.learnerId = ?");
        query.bindString(1, examServedId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, learnerId);
        return a.b(__db, signal, new GarsaRelDao_Impl$357(this, query), continuation);
    }

    @Override
    public Object getExamQuestion(long examId, Continuation<? super List<TableExamQuestion>> continuation) {
        // The WHERE on EQM.exam_id drops questions with no map row for this exam. Questions come
        // back in the order of their map position.
        SqlQuery query = SqlQuery.acquire(1,
                "select TEQ.* from TableExamQuestion TEQ left join ExamQuestionMap EQM on TEQ.id = EQM.question_id where EQM.exam_id = ? order by EQM.position");
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, examId);
        return a.b(__db, signal, new GarsaRelDao_Impl$351(this, query), continuation);
    }

    @Override
    public Object getExamQuestions(long examId, Continuation<? super List<ExamQuestion>> continuation) {
        // The exam id is handed to a transaction block, so all reads for the questions run inside
        // one transaction.
        return a.d(__db, new DaoTransactionBlock(this, examId, 0), continuation);
    }

    @Override
    public Object getExamQuestionsServed(long learnerId, String examServedId,
            Continuation<? super List<ExamQuestionsServed>> continuation) {
        // The WHERE on ES.id and learnerId discards served questions whose exam is not found or
        // belongs to another learner. The string id is bound first, then learnerId.
        SqlQuery query = SqlQuery.acquire(2,
                "select EQS.* from ExamQuestionsServed EQS left join ExamServed ES on EQS.exam_served_id = ES.id where ES.id = ? and ES.learnerId = ?");
        query.bindString(1, examServedId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, learnerId);
        return a.b(__db, signal, new GarsaRelDao_Impl$358(this, query), continuation);
    }
}
