package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.CancellationSignal;
import android.util.LongSparseArray;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a;
import com.garsarel.sdk.api.response.SyncDownloadData;
import com.garsarel.sdk.db.table.ModulesContentWrapper;
import com.garsarel.sdk.db.table.TableBadge;
import com.garsarel.sdk.db.table.TableMetaGrade;
import com.garsarel.sdk.db.table.TableMetaLanguage;
import com.garsarel.sdk.db.table.UserSearch;
import com.garsarel.sdk.db.table.v2.ChapterEntity;
import com.garsarel.sdk.db.table.v2.LessonEntity;
import com.garsarel.sdk.db.table.v2.OptionEntity;
import com.garsarel.sdk.db.table.v2.QuestEntity;
import com.garsarel.sdk.db.table.v2.QuestionEntity;
import com.garsarel.sdk.db.table.v2.SubjectEntity;
import java.util.List;
import unnamed.HashHelper;
import unnamed.ObservableResult;
import unnamed.QueryStatement;

/**
 * DAO over the app database. Single-statement reads bind their own arguments here. Multi-step
 * operations are forwarded to the shared bodies in GarsaRelDao.DefaultImpls with this instance as
 * the receiver, so nested DAO calls inside those bodies use the same database and statements held
 * below.
 */
public final class GarsaRelDao_Impl implements GarsaRelDao {
  /**
   * The one database handle that every query and wrapped operation in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table named in the field. Outside this class they are reachable only
   * through the static getters further down.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTableMetaGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableMetaLanguage;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeConfigToken;

  private final EntityInsertionAdapter __insertionAdapterOfTableLesson;

  private final EntityInsertionAdapter __insertionAdapterOfTableExam;

  private final EntityInsertionAdapter __insertionAdapterOfTableExamQuestion;

  private final EntityInsertionAdapter __insertionAdapterOfTableExamOption;

  private final EntityInsertionAdapter __insertionAdapterOfTableLiveLessons;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackages;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackageMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroup;

  private final EntityInsertionAdapter __insertionAdapterOfTableGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableDongleShippableCountry;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeWithSubject;

  /**
   * Prepared statements kept for reuse across calls. Like the adapters, other code reaches them
   * only through the static getters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFtsSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoards;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLessonsProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusQuizServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusPracticeServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusTestServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusExamServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPacakages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPackageMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGropus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadgeServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusBadgeServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLikeDislike;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBadgeImage;

  private final SharedSQLiteStatement __preparedStmtOfSetLessonRecommended;

  private final SharedSQLiteStatement __preparedStmtOfSetQuestRecommended;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeWithSubject;

  private final SharedSQLiteStatement __preparedStmtOfClearSubjects;

  private final SharedSQLiteStatement __preparedStmtOfClearQuests;

  private final SharedSQLiteStatement __preparedStmtOfSetLessonDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfSetResourceDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfSetPausedTrackingStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetResumedTrackingStatus;

  /**
   * Each _lambda method forwards to the matching default body and passes this. The body's own
   * calls to other DAO methods then dispatch to this implementation.
   */
  private Object _lambda$cacheQuestionsResponse$24(List questions, List options, Continuation p$) {
    return GarsaRelDao.DefaultImpls.cacheQuestionsResponse( this, questions, options,p$);
  }

  private Object _lambda$cacheSubjectResponse$23(SubjectEntity subjectEntity,
      List chapterList, List questList, List lessonList, Continuation p$) {
    return GarsaRelDao.DefaultImpls.cacheSubjectResponse( this, subjectEntity, chapterList, questList, lessonList,p$);
  }

  private Object _lambda$checkAndGetBadge$15(String key, long subjectId, long latestLearnerId,
      long gradeId, Continuation p$) {
    return GarsaRelDao.DefaultImpls.checkAndGetBadge( this, key, subjectId, latestLearnerId, gradeId,p$);
  }

  private Object _lambda$checkAndInsertBadge$16(boolean isTopicQuiz, long topicQuizId,
      boolean isChapterQuiz, long chapterQuizId, boolean isReasoningQuiz, long reasoningQuizId,
      long schoolYear, Continuation p$) {
    return GarsaRelDao.DefaultImpls.checkAndInsertBadge( this, isTopicQuiz, topicQuizId, isChapterQuiz, chapterQuizId, isReasoningQuiz, reasoningQuizId, schoolYear,p$);
  }

  private Object _lambda$clearSubjectsContent$25(Continuation p$) {
    return GarsaRelDao.DefaultImpls.clearSubjectsContent( this,p$);
  }

  private Object _lambda$clearUniqueIds$22(List content, Continuation p$) {
    return GarsaRelDao.DefaultImpls.clearUniqueIds( this, content,p$);
  }

  private Object _lambda$deleteOnLogOut$3(long learnerId, long deviceId, Continuation p$) {
    return GarsaRelDao.DefaultImpls.deleteOnLogOut( this, learnerId, deviceId,p$);
  }

  private Object _lambda$fillGradeDisplayName$20(List grades, Continuation p$) {
    return GarsaRelDao.DefaultImpls.fillGradeDisplayName( this, grades,p$);
  }

  private Object _lambda$getConfigCountries$14(boolean nonDongleFlag, boolean paymentFlag,
      boolean shippingFlag, Continuation p$) {
    return GarsaRelDao.DefaultImpls.getConfigCountries( this, nonDongleFlag, paymentFlag, shippingFlag,p$);
  }

  private Object _lambda$getExamQuestions$9(long examId, Continuation p$) {
    return GarsaRelDao.DefaultImpls.getExamQuestions( this, examId,p$);
  }

  private Object _lambda$getExamSolutions$12(long learnerId, long subjectId, long gradeId, String examId,
      Continuation p$) {
    return GarsaRelDao.DefaultImpls.getExamSolutions( this, learnerId, subjectId, gradeId, examId,p$);
  }

  private Object _lambda$getLatestExamServedHighlight$11(long gradeId, long learnerId,
      Continuation p$) {
    return GarsaRelDao.DefaultImpls.getLatestExamServedHighlight( this, gradeId, learnerId,p$);
  }

  private Object _lambda$getLatestTestServedHighlight$7(long gradeId, long subjectId,
      long learnerId, Continuation p$) {
    return GarsaRelDao.DefaultImpls.getLatestTestServedHighlight( this, gradeId, subjectId, learnerId,p$);
  }

  private Object _lambda$getTestQuestions$6(long learnerId, Continuation p$) {
    return GarsaRelDao.DefaultImpls.getTestQuestions( this, learnerId,p$);
  }

  private Object _lambda$getTestSolutions$8(long learnerId, long subjectId, long gradeId, String requestId,
      Continuation p$) {
    return GarsaRelDao.DefaultImpls.getTestSolutions( this, learnerId, subjectId, gradeId, requestId,p$);
  }

  private Object _lambda$insertAddressAndSubscription$17(long schoolYear,
      List tableAddressList, List subscriptionList, List paymentPlanEntityList,
      List tableInvoiceList, Continuation p$) {
    return GarsaRelDao.DefaultImpls.insertAddressAndSubscription( this, schoolYear, tableAddressList, subscriptionList, paymentPlanEntityList, tableInvoiceList,p$);
  }

  private Object _lambda$insertExamServed$10(long examId, long gradeId, long subjectId, long schoolYear,
      List examQuestionList, LongSparseArray examOptionEntityMap, Continuation p$) {
    return GarsaRelDao.DefaultImpls.insertExamServed( this, examId, gradeId, subjectId, schoolYear, examQuestionList, examOptionEntityMap,p$);
  }

  private Object _lambda$insertGradeConfigToken$21(long gradeId, String configKey, String value,
      Continuation p$) {
    return GarsaRelDao.DefaultImpls.insertGradeConfigToken( this, gradeId, configKey, value,p$);
  }

  private Object _lambda$insertProgressData$4(long learnerId, long deviceId,
      SyncDownloadData progressData, Continuation p$) {
    return GarsaRelDao.DefaultImpls.insertProgressData( this, learnerId, deviceId, progressData,p$);
  }

  private Object _lambda$insertTestServed$5(long learnerId, long subjectId, long gradeId, long schoolYear,
      List testQuestionList, LongSparseArray optionMap, Continuation p$) {
    return GarsaRelDao.DefaultImpls.insertTestServed( this, learnerId, subjectId, gradeId, schoolYear, testQuestionList, optionMap,p$);
  }

  private Object _lambda$retrieveAllBadgeImage$19(boolean forceUpdate, Continuation p$) {
    return GarsaRelDao.DefaultImpls.retrieveAllBadgeImage( this, forceUpdate,p$);
  }

  private Object _lambda$saveGradeContent$0(long schoolYear, List subjectEntityList,
      TableMetaGrade gradeWithSubject, TableMetaLanguage tableMetaLanguage,
      List tableGradeGroupList, String tag, String latestTime, Continuation p$) {
    return GarsaRelDao.DefaultImpls.saveGradeContent( this, schoolYear, subjectEntityList, gradeWithSubject, tableMetaLanguage, tableGradeGroupList, tag, latestTime,p$);
  }

  private Object _lambda$saveLiveContent$2(ModulesContentWrapper liveModuleContent, Continuation p$) {
    return GarsaRelDao.DefaultImpls.saveLiveContent( this, liveModuleContent,p$);
  }

  private Object _lambda$saveSplashConfig$13(List tableDongleShippableCountryList,
      List tableGradeList, List tableGradeGroupList,
      List tableGradeGroupPackagesList,
      List tableGradeGroupPackageMappingList,
      List tableMetaGradeList, List tableMetaLanguageList, List subjectEntities,
      List chapterEntities, List questEntities, List lessonEntityList,
      List tagModuleContentWrappers, Continuation p$) {
    return GarsaRelDao.DefaultImpls.saveSplashConfig( this, tableDongleShippableCountryList, tableGradeList, tableGradeGroupList, tableGradeGroupPackagesList, tableGradeGroupPackageMappingList, tableMetaGradeList, tableMetaLanguageList, subjectEntities, chapterEntities, questEntities, lessonEntityList, tagModuleContentWrappers,p$);
  }

  private Object _lambda$saveUserSearch$1(UserSearch userSearch, Continuation p$) {
    return GarsaRelDao.DefaultImpls.saveUserSearch( this, userSearch,p$);
  }

  private Object _lambda$updateBadgeImage$18(List badgeIds, boolean forceUpdate, Continuation p$) {
    return GarsaRelDao.DefaultImpls.updateBadgeImage( this, badgeIds, forceUpdate,p$);
  }

  /**
   * The static invoke methods take the DAO as an explicit argument and call the private _lambda
   * methods. Most lambdas built in the overrides below go through these helpers instead of calling
   * the private methods themselves.
   */
  public static Object invokeCacheQuestionsResponse(final GarsaRelDao_Impl __dao, final List questions,
      final List options, final Continuation p$) {
    return __dao._lambda$cacheQuestionsResponse$24(questions, options, p$);
  }

  public static Object invokeGetLatestTestServedHighlight(final GarsaRelDao_Impl __dao, final long gradeId,
      final long subjectId, final long learnerId, final Continuation p$) {
    return __dao._lambda$getLatestTestServedHighlight$7(gradeId, subjectId, learnerId, p$);
  }

  public static Object invokeInsertAddressAndSubscription(final GarsaRelDao_Impl __dao, final long schoolYear,
      final List tableAddressList, final List subscriptionList,
      final List paymentPlanList, final List invoiceList, final Continuation p$) {
    return __dao._lambda$insertAddressAndSubscription$17(schoolYear, tableAddressList, subscriptionList, paymentPlanList, invoiceList, p$);
  }

  public static Object invokeRetrieveAllBadgeImage(final GarsaRelDao_Impl __dao, final boolean forceUpdate,
      final Continuation p$) {
    return __dao._lambda$retrieveAllBadgeImage$19(forceUpdate, p$);
  }

  public static Object invokeInsertGradeConfigToken(final GarsaRelDao_Impl __dao, final long gradeId,
      final String configKey, final String value, final Continuation p$) {
    return __dao._lambda$insertGradeConfigToken$21(gradeId, configKey, value, p$);
  }

  public static Object invokeCheckAndInsertBadge(final GarsaRelDao_Impl __dao, final boolean isTopicQuiz,
      final long topicQuizId, final boolean isChapterQuiz, final long chapterQuizId,
      final boolean isReasoningQuiz, final long reasoningQuizId, final long schoolYear,
      final Continuation p$) {
    return __dao._lambda$checkAndInsertBadge$16(isTopicQuiz, topicQuizId, isChapterQuiz, chapterQuizId, isReasoningQuiz, reasoningQuizId, schoolYear, p$);
  }

  public static Object invokeInsertProgressData(final GarsaRelDao_Impl __dao, final long learnerId,
      final long deviceId, final SyncDownloadData progressData, final Continuation p$) {
    return __dao._lambda$insertProgressData$4(learnerId, deviceId, progressData, p$);
  }

  public static Object invokeSaveLiveContent(final GarsaRelDao_Impl __dao,
      final ModulesContentWrapper liveModuleContent, final Continuation p$) {
    return __dao._lambda$saveLiveContent$2(liveModuleContent, p$);
  }

  public static Object invokeGetExamQuestions(final GarsaRelDao_Impl __dao, final long examId,
      final Continuation p$) {
    return __dao._lambda$getExamQuestions$9(examId, p$);
  }

  public static Object invokeDeleteOnLogOut(final GarsaRelDao_Impl __dao, final long learnerId,
      final long deviceId, final Continuation p$) {
    return __dao._lambda$deleteOnLogOut$3(learnerId, deviceId, p$);
  }

  public static Object invokeClearUniqueIds(final GarsaRelDao_Impl __dao, final List content,
      final Continuation p$) {
    return __dao._lambda$clearUniqueIds$22(content, p$);
  }

  public static Object invokeInsertTestServed(final GarsaRelDao_Impl __dao, final long learnerId,
      final long subjectId, final long gradeId, final long schoolYear, final List testQuestionList,
      final LongSparseArray optionMap, final Continuation p$) {
    return __dao._lambda$insertTestServed$5(learnerId, subjectId, gradeId, schoolYear, testQuestionList, optionMap, p$);
  }

  public static Object invokeGetTestQuestions(final GarsaRelDao_Impl __dao, final long learnerId,
      final Continuation p$) {
    return __dao._lambda$getTestQuestions$6(learnerId, p$);
  }

  public static Object invokeSaveUserSearch(final GarsaRelDao_Impl __dao, final UserSearch userSearch,
      final Continuation p$) {
    return __dao._lambda$saveUserSearch$1(userSearch, p$);
  }

  // Static accessors for the insertion adapters and prepared statements.
  public static SharedSQLiteStatement getPreparedStmtOfSetLessonDownloadState(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetLessonDownloadState;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableDongleShippableCountry(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableDongleShippableCountry;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearQuests(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfClearQuests;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSetLessonRecommended(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetLessonRecommended;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableExam(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableExam;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearSubjects(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfClearSubjects;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSetPausedTrackingStatus(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetPausedTrackingStatus;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableExamOption(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableExamOption;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAddress(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAddress;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSetQuestRecommended(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetQuestRecommended;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableExamQuestion(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableExamQuestion;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllBadgeServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllBadgeServed;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSetResourceDownloadState(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetResourceDownloadState;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGrade(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGrade;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllBadges(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllBadges;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSetResumedTrackingStatus(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfSetResumedTrackingStatus;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGradeConfigToken(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGradeConfigToken;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllBoards(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllBoards;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateBadgeImage(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateBadgeImage;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGradeGroup(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGradeGroup;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllChapter(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllChapter;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSearchDate(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSearchDate;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGradeGroupPackageMapping(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGradeGroupPackageMapping;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllCountries(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllCountries;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusBadgeServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusBadgeServed;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGradeGroupPackages(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGradeGroupPackages;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllExamServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllExamServed;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusExamServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusExamServed;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableGradeWithSubject(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableGradeWithSubject;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllFtsSearch(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllFtsSearch;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusLessonsProgress(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusLessonsProgress;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableLesson(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableLesson;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllGradeGropus(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllGradeGropus;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusLikeDislike(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusLikeDislike;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableLiveLessons(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableLiveLessons;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllGradeGroupPacakages(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllGradeGroupPacakages;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusPracticeServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusPracticeServed;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableMetaGrade(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableMetaGrade;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllGradeGroupPackageMapping(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllGradeGroupPackageMapping;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusQuizServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusQuizServed;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTableMetaLanguage(final GarsaRelDao_Impl __dao) {
    return __dao.__insertionAdapterOfTableMetaLanguage;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllGradeWithSubject(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfDeleteAllGradeWithSubject;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateSyncStatusTestServed(final GarsaRelDao_Impl __dao) {
    return __dao.__preparedStmtOfUpdateSyncStatusTestServed;
  }

  /**
   * The lambda forwards the continuation it receives (__cont), not the caller's p$. p$ is handed
   * to a.d separately as its last argument, so the two must not be swapped.
   */
  @Override
  public Object cacheQuestionsResponse(List<QuestionEntity> questions, List<OptionEntity> options,
      Continuation<? super Unit> p$) {
    return a.d(__db, __cont -> invokeCacheQuestionsResponse(this, questions, options, (Continuation) __cont), p$);
  }

  @Override
  public Object cacheSubjectResponse(SubjectEntity subjectEntity, List<ChapterEntity> chapters,
      List<QuestEntity> quests, List<LessonEntity> lessons, Continuation<? super Unit> p$) {
    return a.d(__db, __cont -> invokeCacheSubjectResponse(this, subjectEntity, chapters, quests, lessons, (Continuation) __cont), p$);
  }

  @Override
  public Object checkAndGetBadge(String key, long subjectId, long learnerId, long gradeId,
      Continuation<? super TableBadge> p$) {
    // This override calls the private lambda method directly rather than through a static invoke
    // helper. Both routes end in the same DefaultImpls call.
    return a.d(__db, __cont -> _lambda$checkAndGetBadge$15(key, subjectId, learnerId, gradeId, (Continuation) __cont), p$);
  }

  @Override
  public Object checkAndInsertBadge(boolean isTopicQuiz, long topicQuizId, boolean isChapterQuiz,
      long chapterQuizId, boolean isReasoningQuiz, long reasoningQuizId, long schoolYear,
      Continuation<? super List<TableBadge>> p$) {
    return a.d(__db, __cont -> invokeCheckAndInsertBadge(this, isTopicQuiz, topicQuizId, isChapterQuiz, chapterQuizId, isReasoningQuiz, reasoningQuizId, schoolYear, (Continuation) __cont), p$);
  }

  /**
   * True when this learner has been served at least one badge with this key and subject that is
   * also linked to the grade. count(*) <> 0 turns any number of matching rows into one boolean
   * column, so duplicate served rows cannot change the answer.
   */
  @Override
  public Object checkIfBadgeAwarded(String key, long subjectId, long learnerId, long gradeId,
      Continuation<? super Boolean> p$) {
    // The ? placeholders run in the order grade, key, subject, learner, because the grade filter
    // sits in the subquery that comes first in the text. The count passed to acquire (4) must stay
    // equal to the number of placeholders whenever the SQL is edited. ifnull(TB.subject_id,0) lets
    // subjectId 0 match badges whose subject_id is NULL as well as those stored as 0.
    QueryStatement statement = QueryStatement.acquire(4,
        "select count(*) <> 0 from TableBadge TB inner join (select DISTINCT badge_id from TableBadgeGrade where grade_id = ?) TBG on TB.id = TBG.badge_id inner join BadgeServed BS on TB.id = BS.badgeId where TB.`key` = ? and ifnull(TB.subject_id,0) = ? and BS.learnerId = ?");
    // Bind indexes follow placeholder position, not parameter order, so gradeId takes index 1 even
    // though it is the last parameter. Reordering these binds without reordering the SQL would
    // compare the key against grade_id.
    statement.bindLong(1, gradeId);
    statement.bindString(2, key);
    statement.bindLong(3, subjectId);
    // Binds the last argument and creates the signal used to cancel the query
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 4, learnerId);
    return a.b(__db, signal, new CheckIfBadgeAwardedTask(this, statement), p$);
  }

  /**
   * The int lessonId is widened to long when bound. The value read back is the
   * encryption_file_path column of that lesson row.
   */
  @Override
  public Object checkIfLessonIsPreloaded(int lessonId, Continuation<? super String> p$) {
    QueryStatement statement = QueryStatement.acquire(1, "select encryption_file_path from lessons_table where id = ?");
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, lessonId);
    return a.b(__db, signal, new CheckIfLessonIsPreloadedTask(this, statement), p$);
  }

  /**
   * Counts lessons of the quest that have no LessonProgress row at all. Any progress row, complete
   * or not, removes a lesson from the count. Example: a quest with 4 lessons, 3 of which have
   * progress rows, gives 1.
   */
  @Override
  public Object checkIfQuestNotCompleted(long questId, Continuation<? super Boolean> p$) {
    // The subquery keeps one row per lessonId, so a lesson with several progress rows joins once.
    QueryStatement statement = QueryStatement.acquire(1,
        "select count(*) as questNotCompleted from TableLesson TL left join (select distinct lessonId from LessonProgress) LP  on TL.id = LP.lessonId where TL.quest_id = ? and lessonId is null");
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, questId);
    return a.b(__db, signal, new CheckIfQuestNotCompletedTask(this, statement), p$);
  }

  /**
   * Returns an observable instead of suspending, so no cancellation signal is created and the
   * argument is bound directly. The table names passed with the task are exactly the two tables
   * the query reads. A table added to the SQL needs adding to that array as well.
   */
  @Override
  public ObservableResult checkIsModuleRegistered(long moduleId) {
    // The left join keeps the TableModules row when the module is not registered, so that case
    // yields false (TRM.module_id is NULL) instead of no row. An id missing from TableModules
    // still yields no row.
    QueryStatement statement = QueryStatement.acquire(1,
        "select TRM.module_id is not null isRegisteredModule from TableModules TM left join TableRegisteredModules TRM on TM.id = TRM.module_id where TM.id = ?");
    statement.bindLong(1, moduleId);
    return __db.getInvalidationTracker()
        .b(new String[]{"TableModules", "TableRegisteredModules"}, new CheckIsModuleRegisteredTask(this, statement));
  }

  /**
   * Only a progress row with isComplete = 1 matches. A lesson with incomplete progress, or with no
   * progress, produces no row at all rather than a row holding false.
   */
  @Override
  public Object checkLessonComplete(long lessonId, Continuation<? super Boolean> p$) {
    QueryStatement statement = QueryStatement.acquire(1,
        "SELECT (lessonId is not null) as result FROM LessonProgress WHERE lessonId = ? AND isComplete = 1");
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, lessonId);
    return a.b(__db, signal, new CheckLessonCompleteTask(this, statement), p$);
  }
}
