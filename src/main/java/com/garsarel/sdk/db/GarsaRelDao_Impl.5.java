package com.garsarel.sdk.db;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.a;
import com.garsarel.sdk.api.response.SyncDownloadData;
import com.garsarel.sdk.db.table.BadgeEntityData;
import com.garsarel.sdk.db.table.BadgeImage;
import com.garsarel.sdk.db.table.BadgeServed;
import com.garsarel.sdk.db.table.ExamOptionSelected;
import com.garsarel.sdk.db.table.ExamQuestionLessonMap;
import com.garsarel.sdk.db.table.ExamQuestionMap;
import com.garsarel.sdk.db.table.ExamQuestionsServed;
import com.garsarel.sdk.db.table.ExamServed;
import com.garsarel.sdk.db.table.FtsSearch;
import com.garsarel.sdk.db.table.LessonProgress;
import com.garsarel.sdk.db.table.LikeDislikeData;
import com.garsarel.sdk.db.table.PracticeQuestionLessonMap;
import com.garsarel.sdk.db.table.PracticeQuestionOption;
import com.garsarel.sdk.db.table.TableAddress;
import com.garsarel.sdk.db.table.TableBadge;
import com.garsarel.sdk.db.table.TableBadgeGrade;
import com.garsarel.sdk.db.table.TableBoard;
import com.garsarel.sdk.db.table.TableChapter;
import com.garsarel.sdk.db.table.TableCity;
import com.garsarel.sdk.db.table.TableCountry;
import com.garsarel.sdk.db.table.TableDongleShippableCountry;
import com.garsarel.sdk.db.table.TableExam;
import com.garsarel.sdk.db.table.TableExamOption;
import com.garsarel.sdk.db.table.TableExamQuestion;
import com.garsarel.sdk.db.table.TableGrade;
import com.garsarel.sdk.db.table.TableGradeGroup;
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping;
import com.garsarel.sdk.db.table.TableGradeGroupPackages;
import com.garsarel.sdk.db.table.TableGradeWithSubject;
import com.garsarel.sdk.db.table.TableLesson;
import com.garsarel.sdk.db.table.TableLiveLessons;
import com.garsarel.sdk.db.table.TableModuleAndGradeMapping;
import com.garsarel.sdk.db.table.TableModuleSubject;
import com.garsarel.sdk.db.table.TableModuleTestPrepMapping;
import com.garsarel.sdk.db.table.TableModules;
import com.garsarel.sdk.db.table.TableOption;
import com.garsarel.sdk.db.table.TablePracticeQuestion;
import com.garsarel.sdk.db.table.TableProgress;
import com.garsarel.sdk.db.table.TableQuest;
import com.garsarel.sdk.db.table.TableQuestion;
import com.garsarel.sdk.db.table.TableRegisteredModules;
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes;
import com.garsarel.sdk.db.table.TableSdCard;
import com.garsarel.sdk.db.table.TableState;
import com.garsarel.sdk.db.table.TableSubject;
import com.garsarel.sdk.db.table.TableSubjectGrade;
import com.garsarel.sdk.db.table.TableSubscription;
import com.garsarel.sdk.db.table.TableTestOption;
import com.garsarel.sdk.db.table.TableTestPreps;
import com.garsarel.sdk.db.table.TableTestQuestion;
import com.garsarel.sdk.db.table.TableTransaction;
import com.garsarel.sdk.db.table.TableTutor;
import com.garsarel.sdk.db.table.TableTutorGradeMapping;
import com.garsarel.sdk.db.table.TableTutorSubjectMapping;
import com.garsarel.sdk.db.table.TestOptionSelected;
import com.garsarel.sdk.db.table.TestQuestionLessonMap;
import com.garsarel.sdk.db.table.TestQuestionMap;
import com.garsarel.sdk.db.table.TestQuestionsServed;
import com.garsarel.sdk.db.table.TestServed;
import com.garsarel.sdk.db.table.VideoDownloadProgress;
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp;
import java.util.List;
import unnamed.QueryPlaceholders;
import unnamed.QuerySignals;
import unnamed.StringBuilders;
import unnamed.UpcomingLesson;
import unnamed.UpcomingModuleAndLessonCount;
import unnamed.c34;
import unnamed.vj9;

/**
 * Implements GarsaRelDao against the Room database held in __db. Each query method builds its SQL,
 * binds its arguments by position and passes the statement to a callable named after the method,
 * so placeholder order and bind order must stay in step.
 */
public final class GarsaRelDao_Impl implements GarsaRelDao {
    private final RoomDatabase __db;


    @Override
    public Object getUpcomingLessonsBySubject(long subjectId, Continuation<? super List<UpcomingLesson>> continuation) {
        // A lesson counts as upcoming while its buffered end time, read as Unix seconds, is not
        // before the current UTC time and no broadcast end is recorded. Both sides are formatted
        // as 'YYYY-MM-DD HH:MM:SS' text, so string comparison follows time order. The inner join
        // on TableTutor drops lessons whose tutor_id has no tutor row. The left join yields
        // isRegistered 1 when a registration row exists for the module and 0 otherwise. A module
        // with several registration rows repeats each of its lessons once per row.
        final String _sql = "select TL.*, TT.avatar tutorAvatar, TM.banner_theme, TM.paid, TRM.module_id is not null isRegistered from TableLiveLessons TL inner join TableModules TM on TL.module_id = TM.id left join TableRegisteredModules TRM on TM.id = TRM.module_id inner join TableTutor TT on TL.tutor_id = TT.id where TM.subject_id = ? and (datetime(TL.buffered_end_at, 'unixepoch') >= datetime() and TL.broadcast_ended_at is null) order by TL.start_at ASC";
        // One placeholder, for TM.subject_id.
        final vj9 _statement = vj9.c(1, _sql);
        // binds the last argument and hands back a fresh cancellation signal
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, subjectId);
        return a.b(__db, _cancellationSignal,
                new UpcomingLessonsBySubjectCallable(_statement), continuation);
    }

    /**
     * Returns the upcoming lessons for any of the given module ids, using the same time and
     * broadcast filter as the per-subject query.
     */
    @Override
    public Object getUpcomingLiveLessonByModuleIds(List<Long> moduleIds,
            Continuation<? super List<TableLiveLessons>> continuation) {
        // The SQL text depends on the list length, so it is assembled here for each call rather
        // than held as a constant.
        final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("select * from TableLiveLessons where module_id in ( ");
        final int _inputSize = moduleIds.size();
        // One "?" is appended for each id. The placeholder count must equal the argument count
        // declared below.
        QueryPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(" ) and (datetime(buffered_end_at, 'unixepoch') >= datetime() and broadcast_ended_at is null)");
        final String _sql = _stringBuilder.toString();
        // The declared argument count is the list size. Three ids give three placeholders and
        // three bound values.
        final vj9 _statement = vj9.c(_inputSize, _sql);
        // SQLite parameter indices start at 1. Ids [7, 9, 12] go to indices 1, 2 and 3 in list
        // order.
        int _argIndex = 1;
        for (long _item : moduleIds) {
            _statement.H0(_argIndex, _item);
            _argIndex++;
        }
        // The multi-argument queries create their cancellation signal directly, because every
        // argument is already bound in the loop above.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return a.b(__db, _cancellationSignal,
                new UpcomingLiveLessonsByModuleIdsCallable(_statement), continuation);
    }

    /**
     * Returns one row holding the number of distinct modules and the number of lessons for the
     * subject.
     */
    @Override
    public Object getUpcomingModuleAndLessonCount(long subjectId,
            Continuation<? super UpcomingModuleAndLessonCount> continuation) {
        // The inner join produces one row per lesson, so a module appears once for each of its
        // lessons. DISTINCT keeps the module count correct. For example, two modules with 3 and 2
        // qualifying lessons give moduleCount 2 and lessonCount 5. Module end is compared by date
        // only, so a module whose end_at falls earlier today still counts. With no GROUP BY the
        // aggregate always returns one row, and both counts are 0 when nothing matches.
        final String _sql = "select count(DISTINCT TM.id ) moduleCount, count(TL.id) lessonCount from TableModules TM  inner join TableLiveLessons TL on TM.id = TL.module_id where TM.subject_id = ? and date(TM.end_at, 'unixepoch') >= date() and (datetime(TL.buffered_end_at, 'unixepoch') >= datetime() and TL.broadcast_ended_at is null)";
        final vj9 _statement = vj9.c(1, _sql);
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, subjectId);
        return a.b(__db, _cancellationSignal,
                new UpcomingModuleAndLessonCountCallable(_statement), continuation);
    }

    /**
     * Unlike the suspend-style queries, this returns the c34 produced for the statement together
     * with the table names it reads.
     */
    @Override
    public c34 getVideoDownloadProgressOnGradeFlow(long gradeId) {
        // Only rows for exactly this grade_id are selected.
        final String _sql = "select * from VideoDownloadProgress where grade_id = ?";
        final vj9 _statement = vj9.c(1, _sql);
        int _argIndex = 1;
        _statement.H0(_argIndex, gradeId);
        // VideoDownloadProgress is the only table this query reads, and it is the only name
        // listed. A query that joins more tables needs those names added here too.
        return a.a(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressOnGradeCallable(_statement));
    }

    @Override
    public c34 getVideoDownloadProgressOnSubjectFlow(long subjectId, long gradeId) {
        final String _sql = "select * from VideoDownloadProgress where subject_id = ? and grade_id = ?";
        final vj9 _statement = vj9.c(2, _sql);
        // Index 1 takes subject_id and index 2 takes grade_id, in the order the placeholders
        // appear in the SQL.
        int _argIndex = 1;
        _statement.H0(_argIndex, subjectId);
        _argIndex = 2;
        _statement.H0(_argIndex, gradeId);
        return a.a(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressOnSubjectCallable(_statement));
    }

    @Override
    public Object getVideoDownloadsByChapterIds(List<Long> chapterIds,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        // Same placeholder-per-id scheme as getUpcomingLiveLessonByModuleIds. An empty list binds
        // no arguments.
        final StringBuilder _stringBuilder = StringBuilders.newStringBuilder("select * from VideoDownloadProgress where chapter_id in (");
        final int _inputSize = chapterIds.size();
        QueryPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final vj9 _statement = vj9.c(_inputSize, _sql);
        // Indices are 1-based and follow the order of chapterIds.
        int _argIndex = 1;
        for (long _item : chapterIds) {
            _statement.H0(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return a.b(__db, _cancellationSignal,
                new VideoDownloadsByChapterIdsCallable(_statement), continuation);
    }

    @Override
    public Object getVideoLessonViewingProgress(long subjectId, long chapterId, long questId,
            long lessonId, Continuation<? super VideoLessonViewTimeStamp> continuation) {
        // The column aliases name the result columns currentPlayBackPosition and
        // percentageCompleted. Renaming either alias changes the names the result is read by. The
        // query reads VideoLessonViewProgress, not VideoDownloadProgress.
        final String _sql = "select current_playback_position currentPlayBackPosition, percentage_completed percentageCompleted from VideoLessonViewProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
        final vj9 _statement = vj9.c(4, _sql);
        // The first three placeholders are bound here, in WHERE-clause order: subject, chapter,
        // quest.
        int _argIndex = 1;
        _statement.H0(_argIndex, subjectId);
        _argIndex = 2;
        _statement.H0(_argIndex, chapterId);
        _argIndex = 3;
        _statement.H0(_argIndex, questId);
        // lessonId goes to the fourth and last placeholder, so it must be bound at index 4. The
        // statement was declared with 4 arguments.
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 4, lessonId);
        return a.b(__db, _cancellationSignal,
                new VideoLessonViewingProgressCallable(_statement), continuation);
    }

    @Override
    public Object hasGradeData(long gradeId, Continuation<? super Boolean> continuation) {
        // count(*)>0 always produces exactly one row holding 0 or 1, so a grade with no token rows
        // yields false instead of an empty result.
        final String _sql = "Select count(*)>0 from TableGradeConfigToken where grade_id = ?";
        final vj9 _statement = vj9.c(1, _sql);
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, gradeId);
        return a.b(__db, _cancellationSignal,
                new HasGradeDataCallable(_statement), continuation);
    }

    /**
     * The insert methods below bind nothing here. Each passes its entity or list unchanged to its
     * own callable.
     */
    @Override
    public Object insert(LessonProgress lessonProgress, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertLessonProgressCallable(lessonProgress), continuation);
    }

    @Override
    public Object insertAddress(List<TableAddress> addressList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertAddressCallable(addressList), continuation);
    }

    @Override
    public Object insertAddressAndSubscription(long id, List<TableAddress> addressList,
            List<TableSubscription> subscriptionList, List<TableTransaction> transactionList,
            List<TableSdCard> sdCardList, Continuation<? super Unit> continuation) {
        // the combined insert runs inside one transaction
        return a.d(__db, (__cont) -> {
            // The helper receives this DAO so it can call the other insert methods. The raw Continuation
            // cast passes the continuation it was given without its generic type.
            return insertAddressAndSubscriptionInTransaction(this, id, addressList,
                    subscriptionList, transactionList, sdCardList, (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertBadgeEntityData(List<BadgeEntityData> badgeEntities,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgeEntityDataCallable(badgeEntities), continuation);
    }

    @Override
    public Object insertBadgeGrades(List<TableBadgeGrade> badgeGradeList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgeGradesCallable(badgeGradeList), continuation);
    }

    @Override
    public Object insertBadgeImage(List<BadgeImage> badgeImage,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgeImageCallable(badgeImage), continuation);
    }

    @Override
    public Object insertBadgeServed(BadgeServed badgeServed,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgeServedCallable(badgeServed), continuation);
    }

    @Override
    public Object insertBadges(List<TableBadge> badges, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgesCallable(badges), continuation);
    }

    @Override
    public Object insertBadgesServed(List<BadgeServed> badgesServedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBadgesServedCallable(badgesServedList), continuation);
    }

    @Override
    public Object insertBoards(List<TableBoard> boardsList, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertBoardsCallable(boardsList), continuation);
    }

    @Override
    public Object insertChapters(List<TableChapter> chapters,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertChaptersCallable(chapters), continuation);
    }

    @Override
    public Object insertCities(List<TableCity> cityList, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertCitiesCallable(cityList), continuation);
    }

    @Override
    public Object insertCountries(List<TableCountry> countryList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertCountriesCallable(countryList), continuation);
    }

    @Override
    public Object insertExamOptionSelected(List<ExamOptionSelected> examOptionSelectedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamOptionSelectedCallable(examOptionSelectedList), continuation);
    }

    @Override
    public Object insertExamOptions(List<TableExamOption> examOptionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamOptionsCallable(examOptionList), continuation);
    }

    @Override
    public Object insertExamQuestionLessonMap(List<ExamQuestionLessonMap> examQuestionLessonMapList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamQuestionLessonMapCallable(examQuestionLessonMapList), continuation);
    }

    @Override
    public Object insertExamQuestionMap(List<ExamQuestionMap> examQuestionMapList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamQuestionMapCallable(examQuestionMapList), continuation);
    }

    @Override
    public Object insertExamQuestionServed(List<ExamQuestionsServed> examQuestionsServedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamQuestionServedCallable(examQuestionsServedList), continuation);
    }

    @Override
    public Object insertExamQuestions(List<TableExamQuestion> examQuestionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamQuestionsCallable(examQuestionList), continuation);
    }

    @Override
    public Object insertExamServed(ExamServed examServed,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamServedCallable(examServed), continuation);
    }

    @Override
    public Object insertExams(List<TableExam> tableExam, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamsCallable(tableExam), continuation);
    }

    @Override
    public Object insertExamsServed(List<ExamServed> examServedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertExamsServedCallable(examServedList), continuation);
    }

    @Override
    public Object insertFtsSearch(List<FtsSearch> ftsSearch,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertFtsSearchCallable(ftsSearch), continuation);
    }

    @Override
    public Object insertGradeConfigToken(long gradeId, String gradeType, String token,
            Continuation<? super Unit> continuation) {
        // Same pattern as insertAddressAndSubscription: the work is delegated to a helper that
        // receives this DAO and the continuation.
        return a.d(__db, (__cont) -> {
            return insertGradeConfigTokenInTransaction(this, gradeId, gradeType, token,
                    (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertGradeGroupPackageMapping(
            List<TableGradeGroupPackageMapping> tableGradeGroupPackageMapping,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertGradeGroupPackageMappingCallable(tableGradeGroupPackageMapping), continuation);
    }

    @Override
    public Object insertGradeGroupPackages(
            List<TableGradeGroupPackages> tableGradeGroupPackages,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertGradeGroupPackagesCallable(tableGradeGroupPackages), continuation);
    }

    @Override
    public Object insertGradeGroups(List<TableGradeGroup> tableGradeGroup,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertGradeGroupsCallable(tableGradeGroup), continuation);
    }

    @Override
    public Object insertGradeWithSubject(List<TableGradeWithSubject> gradeWithSubjectList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertGradeWithSubjectCallable(gradeWithSubjectList), continuation);
    }

    @Override
    public Object insertGrades(List<TableGrade> gradesList, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertGradesCallable(gradesList), continuation);
    }

    @Override
    public Object insertLessonProgresses(List<LessonProgress> lessonProgress,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertLessonProgressesCallable(lessonProgress), continuation);
    }

    @Override
    public Object insertLessons(List<TableLesson> lessons, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertLessonsCallable(lessons), continuation);
    }

    @Override
    public Object insertLikeDislike(LikeDislikeData likeDislike,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertLikeDislikeCallable(likeDislike), continuation);
    }

    @Override
    public Object insertLikesDislikes(List<LikeDislikeData> likeDislike,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertLikesDislikesCallable(likeDislike), continuation);
    }

    @Override
    public Object insertOptions(List<TableOption> optionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertOptionsCallable(optionList), continuation);
    }

    @Override
    public Object insertPracticeOption(List<PracticeQuestionOption> practiceQuestionOption,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertPracticeOptionCallable(practiceQuestionOption), continuation);
    }

    @Override
    public Object insertPracticeQuestion(List<TablePracticeQuestion> practiceQuestions,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertPracticeQuestionCallable(practiceQuestions), continuation);
    }

    @Override
    public Object insertPracticeQuestionMap(
            List<PracticeQuestionLessonMap> practiceQuestionLessonMap,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertPracticeQuestionMapCallable(practiceQuestionLessonMap), continuation);
    }

    @Override
    public Object insertProgressData(long syncAt, long gradeId, SyncDownloadData syncDownloadData,
            Continuation<? super Unit> continuation) {
        // syncAt, gradeId and the downloaded payload are all handed to the helper in one call, so
        // every step of the progress write runs within that single delegated block.
        return a.d(__db, (__cont) -> {
            // The raw Continuation cast passes the continuation unchanged.
            return insertProgressDataInTransaction(this, syncAt, gradeId, syncDownloadData,
                    (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertProgressDownloaded(TableProgress tableProgress,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertProgressDownloadedCallable(tableProgress), continuation);
    }

    @Override
    public Object insertQuestions(List<TableQuestion> questions,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertQuestionsCallable(questions), continuation);
    }

    @Override
    public Object insertQuests(List<TableQuest> quests, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertQuestsCallable(quests), continuation);
    }

    @Override
    public Object insertRegisteredModule(List<TableRegisteredModules> registeredModulesList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertRegisteredModuleCallable(registeredModulesList), continuation);
    }

    @Override
    public Object insertRequestCounselorCountryCodes(
            List<TableRequestCounselorCountryCodes> requestCounselorCountryCode,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertRequestCounselorCountryCodesCallable(requestCounselorCountryCode), continuation);
    }

    @Override
    public Object insertSdCards(List<TableSdCard> sdCardList, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertSdCardsCallable(sdCardList), continuation);
    }

    @Override
    public Object insertShippableCountries(
            List<TableDongleShippableCountry> shippableCountries,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertShippableCountriesCallable(shippableCountries), continuation);
    }

    @Override
    public Object insertStates(List<TableState> states, Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertStatesCallable(states), continuation);
    }

    @Override
    public Object insertSubjectGrade(List<TableSubjectGrade> tableSubjectGrade,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertSubjectGradeCallable(tableSubjectGrade), continuation);
    }

    @Override
    public Object insertSubjects(List<TableSubject> tableSubject,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertSubjectsCallable(tableSubject), continuation);
    }

    @Override
    public Object insertSubscription(List<TableSubscription> subscriptionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertSubscriptionCallable(subscriptionList), continuation);
    }

    @Override
    public Object insertTableLiveLessons(List<TableLiveLessons> liveLessons,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableLiveLessonsCallable(liveLessons), continuation);
    }

    @Override
    public Object insertTableModuleAndGradeMapping(
            List<TableModuleAndGradeMapping> tableModuleAndGradeMapping,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableModuleAndGradeMappingCallable(tableModuleAndGradeMapping), continuation);
    }

    @Override
    public Object insertTableModuleSubject(List<TableModuleSubject> tableModuleSubject,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableModuleSubjectCallable(tableModuleSubject), continuation);
    }

    @Override
    public Object insertTableModuleTestPrepMapping(
            List<TableModuleTestPrepMapping> tableModuleTestPrepMapping,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableModuleTestPrepMappingCallable(tableModuleTestPrepMapping), continuation);
    }

    @Override
    public Object insertTableModules(List<TableModules> tableModules,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableModulesCallable(tableModules), continuation);
    }

    @Override
    public Object insertTableTestPreps(List<TableTestPreps> tableTestPreps,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableTestPrepsCallable(tableTestPreps), continuation);
    }

    @Override
    public Object insertTableTutor(List<TableTutor> tableTutor,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableTutorCallable(tableTutor), continuation);
    }

    @Override
    public Object insertTableTutorGradeMapping(
            List<TableTutorGradeMapping> tableTutorGradeMapping,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableTutorGradeMappingCallable(tableTutorGradeMapping), continuation);
    }

    @Override
    public Object insertTableTutorSubjectMapping(
            List<TableTutorSubjectMapping> tableTutorSubjectMapping,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTableTutorSubjectMappingCallable(tableTutorSubjectMapping), continuation);
    }

    @Override
    public Object insertTestOptionSelected(List<TestOptionSelected> testOptionSelectedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestOptionSelectedCallable(testOptionSelectedList), continuation);
    }

    @Override
    public Object insertTestOptions(List<TableTestOption> testOptionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestOptionsCallable(testOptionList), continuation);
    }

    @Override
    public Object insertTestQuestionLessonMap(List<TestQuestionLessonMap> testQuestionLessonMapList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestQuestionLessonMapCallable(testQuestionLessonMapList), continuation);
    }

    @Override
    public Object insertTestQuestionMap(List<TestQuestionMap> testQuestionMapList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestQuestionMapCallable(testQuestionMapList), continuation);
    }

    @Override
    public Object insertTestQuestionServed(List<TestQuestionsServed> testQuestionsServedList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestQuestionServedCallable(testQuestionsServedList), continuation);
    }

    @Override
    public Object insertTestQuestions(List<TableTestQuestion> testQuestionList,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestQuestionsCallable(testQuestionList), continuation);
    }

    @Override
    public Object insertTestServed(TestServed testServed,
            Continuation<? super Unit> continuation) {
        return a.c(__db, new InsertTestServedCallable(testServed), continuation);
    }

}
