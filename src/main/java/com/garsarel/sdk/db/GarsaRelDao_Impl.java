package com.garsarel.sdk.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.paging.LimitOffsetDataSource;
import com.garsarel.sdk.uiModel.BadgeWidget;
import unnamed.QuestDetail;
import unnamed.UiExam;
import unnamed.UiTest;
import unnamed.UiQuest;
import unnamed.UpcomingModule;
import android.util.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarel.sdk.api.response.Country;
import com.garsarel.sdk.api.response.PreloadedLessonData;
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
import com.garsarel.sdk.db.table.GradeSubjectMapping;
import com.garsarel.sdk.db.table.LessonProgress;
import com.garsarel.sdk.db.table.LikeDislikeData;
import com.garsarel.sdk.db.table.ModulesContentWrapper;
import com.garsarel.sdk.db.table.PracticeQuestionLessonMap;
import com.garsarel.sdk.db.table.PracticeQuestionOption;
import com.garsarel.sdk.db.table.PracticeQuestionsServed;
import com.garsarel.sdk.db.table.PracticeServed;
import com.garsarel.sdk.db.table.QuizQuestionsServed;
import com.garsarel.sdk.db.table.QuizServed;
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
import com.garsarel.sdk.db.table.TableGradeConfigToken;
import com.garsarel.sdk.db.table.TableGradeGroup;
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping;
import com.garsarel.sdk.db.table.TableGradeGroupPackages;
import com.garsarel.sdk.db.table.TableGradeWithSubject;
import com.garsarel.sdk.db.table.TableLesson;
import com.garsarel.sdk.db.table.TableLiveLessons;
import com.garsarel.sdk.db.table.TableMetaGrade;
import com.garsarel.sdk.db.table.TableMetaLanguage;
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
import com.garsarel.sdk.db.table.TableTest;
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
import com.garsarel.sdk.db.table.UserSearch;
import com.garsarel.sdk.db.table.VideoDownloadProgress;
import com.garsarel.sdk.db.table.VideoLessonViewProgress;
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp;
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity;
import com.garsarel.sdk.db.table.v2.ChapterEntity;
import com.garsarel.sdk.db.table.v2.ChapterTestEntity;
import com.garsarel.sdk.db.table.v2.LessonEntity;
import com.garsarel.sdk.db.table.v2.LessonQuizEntity;
import com.garsarel.sdk.db.table.v2.OptionEntity;
import com.garsarel.sdk.db.table.v2.QuestEntity;
import com.garsarel.sdk.db.table.v2.QuestionEntity;
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;
import com.garsarel.sdk.db.table.v2.SubjectEntity;
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity;
import com.garsarel.sdk.db.table.v2.ThemeEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.DaoTransactionBlock;
import unnamed.TestQuestion;
import unnamed.HashHelper;
import unnamed.QueryBinding;
import unnamed.QuerySignals;
import unnamed.GradeSummary;
import com.garsarel.sdk.uiModel.DownloadLessonItem;
import unnamed.LiveLessonDetail;
import unnamed.ModuleAndLessonCount;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation that holds one insertion adapter per written entity and one shared
 * statement per fixed write query. Every field is final, so each is bound once per instance and
 * the static accessors below always return that same object.
 *
 * DAO over the app database. Single-statement reads bind their own arguments here. Multi-step
 * operations are forwarded to the shared bodies in GarsaRelDao.DefaultImpls with this instance as
 * the receiver, so nested DAO calls inside those bodies use the same database and statements held
 * below.
 *
 * Every RoomSQLiteQuery.acquire call passes a count equal to the number of ? placeholders in its SQL. The
 * binds use 1-based indexes in placeholder order. Any edit to a query string must keep the count
 * and the bind order in step with it.
 *
 * Implements GarsaRelDao against the Room database held in __db. Each query method builds its SQL,
 * binds its arguments by position and passes the statement to a callable named after the method,
 * so placeholder order and bind order must stay in step.
 *
 * Room DAO implementation over one RoomDatabase. Every write here runs between beginTransaction
 * and endTransaction, so a write either commits as a whole or rolls back. Reads turn each cursor
 * row into an entity, and map a NULL column to a Java null.
 */
// Fields of the DAO implementation: the converter, the database, the insertion adapters and the
// prepared statements.
public final class GarsaRelDao_Impl implements GarsaRelDao {
  /**
   * Created by the field initializer with each DAO instance. Field initializers run before the
   * constructor body, so this is already non-null when any constructor code uses it.
   */
  final Converters __converters = new Converters();

  /**
   * Every adapter and prepared statement below belongs to this one database handle. Because the
   * field is final, it must be assigned in every constructor and can never be swapped, so each DAO
   * instance stays tied to the database it was built with.
   */
  /**
   * The one database handle that every query and wrapped operation in this class runs against.
   */
  final RoomDatabase __db;

  /**
   * Like every adapter and statement field here, this is final with no initializer, so every
   * constructor must assign it exactly once. A new field needs its own assignment in each
   * constructor, or the class will not compile.
   */
  /**
   * A field ending in "_1" is a separate adapter from the one without the suffix, even when the
   * entity name matches. Each is used by its own insert methods, so using one in place of the
   * other changes which insert a call performs.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLessonProgress;

  /**
   * One insertion adapter per table named in the field. Outside this class they are reachable only
   * through the static getters further down.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTableMetaGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableMetaLanguage;

  private final EntityInsertionAdapter __insertionAdapterOfGradeSubjectMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeConfigToken;

  /**
   * The _1 suffix only keeps this name apart from __insertionAdapterOfLessonProgress. Both fields
   * have the same declared type, so only the field name tells a call site which adapter it gets.
   * The same holds for the other _1 pairs below.
   */
  /**
   * This is the second adapter for LessonProgress. Only accessInsertionAdapterOfLessonProgress1
   * returns it; the unsuffixed accessor returns the field above.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLessonProgress_1;

  private final EntityInsertionAdapter __insertionAdapterOfTableSubject;

  private final EntityInsertionAdapter __insertionAdapterOfTableChapter;

  private final EntityInsertionAdapter __insertionAdapterOfTableQuest;

  private final EntityInsertionAdapter __insertionAdapterOfTableLesson;

  private final EntityInsertionAdapter __insertionAdapterOfTableQuestion;

  private final EntityInsertionAdapter __insertionAdapterOfTableOption;

  private final EntityInsertionAdapter __insertionAdapterOfFtsSearch;

  private final EntityInsertionAdapter __insertionAdapterOfUserSearch;

  private final EntityInsertionAdapter __insertionAdapterOfTableTest;

  private final EntityInsertionAdapter __insertionAdapterOfTableTestQuestion;

  private final EntityInsertionAdapter __insertionAdapterOfTestQuestionLessonMap;

  private final EntityInsertionAdapter __insertionAdapterOfTableTestOption;

  private final EntityInsertionAdapter __insertionAdapterOfTestQuestionMap;

  private final EntityInsertionAdapter __insertionAdapterOfTableExam;

  private final EntityInsertionAdapter __insertionAdapterOfTableExamQuestion;

  private final EntityInsertionAdapter __insertionAdapterOfExamQuestionLessonMap;

  private final EntityInsertionAdapter __insertionAdapterOfTableExamOption;

  private final EntityInsertionAdapter __insertionAdapterOfExamQuestionMap;

  private final EntityInsertionAdapter __insertionAdapterOfTestServed;

  private final EntityInsertionAdapter __insertionAdapterOfTestQuestionsServed;

  private final EntityInsertionAdapter __insertionAdapterOfExamServed;

  private final EntityInsertionAdapter __insertionAdapterOfExamQuestionsServed;

  private final EntityInsertionAdapter __insertionAdapterOfTestServed_1;

  private final EntityInsertionAdapter __insertionAdapterOfTestOptionSelected;

  private final EntityInsertionAdapter __insertionAdapterOfExamOptionSelected;

  private final EntityInsertionAdapter __insertionAdapterOfTableBoard;

  private final EntityInsertionAdapter __insertionAdapterOfTablePracticeQuestion;

  private final EntityInsertionAdapter __insertionAdapterOfPracticeQuestionLessonMap;

  private final EntityInsertionAdapter __insertionAdapterOfPracticeQuestionOption;

  private final EntityInsertionAdapter __insertionAdapterOfTableModuleSubject;

  private final EntityInsertionAdapter __insertionAdapterOfTableTutor;

  private final EntityInsertionAdapter __insertionAdapterOfTableTutorSubjectMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableTutorGradeMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableModules;

  private final EntityInsertionAdapter __insertionAdapterOfTableModuleAndGradeMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableModuleTestPrepMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableLiveLessons;

  /**
   * This adapter is separate from __insertionAdapterOfExamServed and is reached only through
   * accessInsertionAdapterOfExamServed1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExamServed_1;

  private final EntityInsertionAdapter __insertionAdapterOfTableCountry;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackages;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackageMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroup;

  private final EntityInsertionAdapter __insertionAdapterOfTableGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableBadge;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeServed;

  /**
   * This adapter is separate from __insertionAdapterOfBadgeServed and is reached only through
   * accessInsertionAdapterOfBadgeServed1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBadgeServed_1;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeEntityData;

  private final EntityInsertionAdapter __insertionAdapterOfLikeDislikeData;

  /**
   * This adapter is separate from __insertionAdapterOfLikeDislikeData and is reached only
   * through accessInsertionAdapterOfLikeDislikeData1.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLikeDislikeData_1;

  private final EntityInsertionAdapter __insertionAdapterOfTableState;

  private final EntityInsertionAdapter __insertionAdapterOfTableCity;

  private final EntityInsertionAdapter __insertionAdapterOfTableDongleShippableCountry;

  private final EntityInsertionAdapter __insertionAdapterOfTableRequestCounselorCountryCodes;

  private final EntityInsertionAdapter __insertionAdapterOfTableTestPreps;

  private final EntityInsertionAdapter __insertionAdapterOfTableAddress;

  private final EntityInsertionAdapter __insertionAdapterOfTableSubscription;

  private final EntityInsertionAdapter __insertionAdapterOfTableTransaction;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeImage;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeWithSubject;

  private final EntityInsertionAdapter __insertionAdapterOfTableSubjectGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableSdCard;

  private final EntityInsertionAdapter __insertionAdapterOfTableProgress;

  private final EntityInsertionAdapter __insertionAdapterOfTableBadgeGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableRegisteredModules;

  private final EntityInsertionAdapter __insertionAdapterOfSubjectEntity;

  private final EntityInsertionAdapter __insertionAdapterOfChapterEntity;

  private final EntityInsertionAdapter __insertionAdapterOfQuestEntity;

  private final EntityInsertionAdapter __insertionAdapterOfLessonEntity;

  private final EntityInsertionAdapter __insertionAdapterOfThemeEntity;

  private final EntityInsertionAdapter __insertionAdapterOfBackgroundComponentEntity;

  private final EntityInsertionAdapter __insertionAdapterOfQuestionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfOptionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfLessonQuizEntity;

  private final EntityInsertionAdapter __insertionAdapterOfChapterTestEntity;

  private final EntityInsertionAdapter __insertionAdapterOfSubjectPracticeEntity;

  private final EntityInsertionAdapter __insertionAdapterOfVideoDownloadProgress;

  private final EntityInsertionAdapter __insertionAdapterOfResourcesDownloadProgress;

  private final EntityInsertionAdapter __insertionAdapterOfVideoLessonViewProgress;

  /**
   * From here on, each field holds one SharedSQLiteStatement. Room compiles such a statement once
   * and hands it out through acquire(). A caller must pass it back to release() when done, even
   * after a failure. Otherwise the cached statement stays marked as in use, and every later
   * acquire() compiles a fresh one. The compiled statement is shared between uses, so every
   * argument must be bound again each time rather than carried over from an earlier call.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanSubjects;

  private final SharedSQLiteStatement __preparedStmtOfSetIsLessonEncrypted;

  private final SharedSQLiteStatement __preparedStmtOfSetHasLessonFailedDecryption;

  /**
   * Each SharedSQLiteStatement is compiled once and reused across calls. A user acquires it,
   * binds arguments, executes and releases it, and must not keep it across another use of the
   * same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIncompleteLesson;

  /**
   * Prepared statements kept for reuse across calls. Like the adapters, other code reaches them
   * only through the static getters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestQuestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExams;

  /**
   * This is a separate statement from __preparedStmtOfDeleteExams, and only the suffix tells them
   * apart. Each one has to be acquired and released on its own.
   */
  /**
   * This statement is separate from __preparedStmtOfDeleteExams.
   * accessPreparedStmtOfDeleteExams1 returns this one, not the unsuffixed field.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExams_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExamQuestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFtsSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoards;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLessonProgress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuizServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPracticeServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLessonsProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusQuizServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusPracticeServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllModules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTutors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllModuleSubject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegisteredModules;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusTestServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusExamServed;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPacakages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPackageMapping;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGropus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGrades;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadges;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadgeServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusBadgeServed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLikeDislike;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLikesDislikes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBadgeImage;

  private final SharedSQLiteStatement __preparedStmtOfSetAllLessonUnRecommended;

  private final SharedSQLiteStatement __preparedStmtOfSetLessonRecommended;

  private final SharedSQLiteStatement __preparedStmtOfSetAllQuestUnRecommended;

  private final SharedSQLiteStatement __preparedStmtOfSetQuestRecommended;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeWithSubject;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShippableCountries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequestCounselorCountryCodes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestPreps;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeSubjectMapping;

  private final SharedSQLiteStatement __preparedStmtOfRemoveGradeConfigToken;

  private final SharedSQLiteStatement __preparedStmtOfRemoveProgressDownloaded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeConfigToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSdSerial;

  private final SharedSQLiteStatement __preparedStmtOfClearBackgroundComponents;

  private final SharedSQLiteStatement __preparedStmtOfClearSubjects;

  private final SharedSQLiteStatement __preparedStmtOfClearChapters;

  private final SharedSQLiteStatement __preparedStmtOfClearQuests;

  private final SharedSQLiteStatement __preparedStmtOfClearLessons;

  private final SharedSQLiteStatement __preparedStmtOfSetExamAttempted;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDownloadProgressGroup;

  private final SharedSQLiteStatement __preparedStmtOfRemoveDownloadProgressByFilePath;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllResourceDownloadProgressGroup;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSingleDownload;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDownloadProgress;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSingleResourceDownload;

  private final SharedSQLiteStatement __preparedStmtOfSetLessonDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfSetResourceDownloadState;

  private final SharedSQLiteStatement __preparedStmtOfSetDownloadingTrackingStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetPausedTrackingStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetResumedTrackingStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetCompletedTrackingStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetEncryptionPath;
  private final EntityDeletionOrUpdateAdapter<UserSearch> __updateAdapterOfUserSearch;
  private final EntityInsertionAdapter<SubjectTableElement> __insertionAdapterOfSubjectTableElement;
  private final EntityInsertionAdapter<TableLessonAssessment> __insertionAdapterOfTableLessonAssessment;
  private final EntityInsertionAdapter<TableChapterTestAssessment> __insertionAdapterOfTableChapterTestAssessment;
  private final EntityInsertionAdapter<TableChapterTestRevisionLesson> __insertionAdapterOfTableChapterTestRevisionLesson;
  private final EntityInsertionAdapter<TableTestServedOptionSelected> __insertionAdapterOfTableTestServedOptionSelected;
  private final EntityInsertionAdapter<TableChapterTestQuestion> __insertionAdapterOfTableChapterTestQuestion;
  private final EntityInsertionAdapter<TableWishlist> __insertionAdapterOfTableWishlist;
  private final EntityInsertionAdapter<SearchKeyword> __insertionAdapterOfSearchKeyword;
  private final EntityInsertionAdapter<SubjectNote> __insertionAdapterOfSubjectNote;
  private final EntityInsertionAdapter<TableChapterQuestion> __insertionAdapterOfTableChapterQuestion;
  private final EntityInsertionAdapter<PreloadedLessonData> __insertionAdapterOfPreloadedLessonData;
  private final EntityInsertionAdapter<TableQuestion> __insertionAdapterOfTableQuestion_1;
  private final EntityInsertionAdapter<TableSubscription> __insertionAdapterOfTableSubscription_1;
  private final EntityInsertionAdapter<TableModules> __insertionAdapterOfTableModules_1;
  private final EntityInsertionAdapter<TableGrade> __insertionAdapterOfTableGrade_1;
  private final EntityInsertionAdapter<ChapterTestEntity> __insertionAdapterOfChapterTestEntity_1;
  private final EntityInsertionAdapter<TableTutor> __insertionAdapterOfTableTutor_1;
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity_1;
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity_1;
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity_1;

  /**
   * Builds every insertion adapter and shared statement for the given database, in the order the
   * fields are declared.
   */
  public GarsaRelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonProgress = new GarsaRelDao_Impl$1(this, __db);
    this.__insertionAdapterOfTableMetaGrade = new TableMetaGradeInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableMetaLanguage = new TableMetaLanguageInsertionAdapter(this, __db);
    this.__insertionAdapterOfGradeSubjectMapping = new GradeSubjectMappingInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableGradeConfigToken = new TableGradeConfigTokenInsertionAdapter(this, __db);
    this.__insertionAdapterOfLessonProgress_1 = new LessonProgressInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableSubject = new GarsaRelDao_Impl$7(this, __db);
    this.__insertionAdapterOfTableChapter = new TableChapterInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableQuest = new TableQuestInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableLesson = new GarsaRelDao_Impl$10(this, __db);
    this.__insertionAdapterOfTableQuestion = new GarsaRelDao_Impl$11(this, __db);
    this.__insertionAdapterOfTableOption = new GarsaRelDao_Impl$12(this, __db);
    this.__insertionAdapterOfFtsSearch = new GarsaRelDao_Impl$13(this, __db);
    this.__insertionAdapterOfUserSearch = new GarsaRelDao_Impl$14(this, __db);
    this.__insertionAdapterOfTableTest = new GarsaRelDao_Impl$15(this, __db);
    this.__insertionAdapterOfTableTestQuestion = new GarsaRelDao_Impl$16(this, __db);
    this.__insertionAdapterOfTestQuestionLessonMap = new TestQuestionLessonMapInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTestOption = new TableTestOptionInsertionAdapter(this, __db);
    this.__insertionAdapterOfTestQuestionMap = new TestQuestionMapInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableExam = new TableExamInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableExamQuestion = new GarsaRelDao_Impl$21(this, __db);
    this.__insertionAdapterOfExamQuestionLessonMap = new GarsaRelDao_Impl$22(this, __db);
    this.__insertionAdapterOfTableExamOption = new GarsaRelDao_Impl$23(this, __db);
    this.__insertionAdapterOfExamQuestionMap = new GarsaRelDao_Impl$24(this, __db);
    this.__insertionAdapterOfTestServed = new GarsaRelDao_Impl$25(this, __db);
    this.__insertionAdapterOfTestQuestionsServed = new GarsaRelDao_Impl$26(this, __db);
    this.__insertionAdapterOfExamServed = new GarsaRelDao_Impl$27(this, __db);
    this.__insertionAdapterOfExamQuestionsServed = new GarsaRelDao_Impl$28(this, __db);
    this.__insertionAdapterOfTestServed_1 = new GarsaRelDao_Impl$29(this, __db);
    this.__insertionAdapterOfTestOptionSelected = new TestOptionSelectedInsertionAdapter(this, __db);
    this.__insertionAdapterOfExamOptionSelected = new ExamOptionSelectedInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableBoard = new GarsaRelDao_Impl$32(this, __db);
    this.__insertionAdapterOfTablePracticeQuestion = new TablePracticeQuestionInsertionAdapter(this, __db);
    this.__insertionAdapterOfPracticeQuestionLessonMap = new GarsaRelDao_Impl$34(this, __db);
    this.__insertionAdapterOfPracticeQuestionOption = new PracticeQuestionOptionInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableModuleSubject = new TableModuleSubjectInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTutor = new TutorInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTutorSubjectMapping = new TutorSubjectMappingInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTutorGradeMapping = new TutorGradeMappingInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableModules = new ModulesInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableModuleAndGradeMapping = new GarsaRelDao_Impl$ModuleAndGradeMappingInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableModuleTestPrepMapping = new GarsaRelDao_Impl$42(this, __db);
    this.__insertionAdapterOfTableLiveLessons = new TableLiveLessonsInsertionAdapter(this, __db);
    this.__insertionAdapterOfExamServed_1 = new ExamServedInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableCountry = new CountryInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableGradeGroupPackages = new TableGradeGroupPackagesInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableGradeGroupPackageMapping = new GarsaRelDao_Impl$47(this, __db);
    this.__insertionAdapterOfTableGradeGroup = new TableGradeGroupInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableGrade = new TableGradeInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableBadge = new TableBadgeInsertionAdapter(this, __db);
    this.__insertionAdapterOfBadgeServed = new BadgeServedAbortInsertionAdapter(this, __db);
    this.__insertionAdapterOfBadgeServed_1 = new BadgeServedIgnoreInsertionAdapter(this, __db);
    this.__insertionAdapterOfBadgeEntityData = new BadgeEntityDataInsertionAdapter(this, __db);
    this.__insertionAdapterOfLikeDislikeData = new LikeDislikeDataAbortInsertionAdapter(this, __db);
    this.__insertionAdapterOfLikeDislikeData_1 = new LikeDislikeDataInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableState = new TableStateInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableCity = new TableCityInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableDongleShippableCountry = new TableDongleShippableCountryInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableRequestCounselorCountryCodes = new TableRequestCounselorCountryCodesInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTestPreps = new TableTestPrepsInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableAddress = new TableAddressInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableSubscription = new TableSubscriptionInsertionAdapter(this, __db);
    this.__insertionAdapterOfTableTransaction = new GarsaRelDao_Impl$63(this, __db);
    this.__insertionAdapterOfBadgeImage = new GarsaRelDao_Impl$64(this, __db);
    this.__insertionAdapterOfTableGradeWithSubject = new GarsaRelDao_Impl$65(this, __db);
    this.__insertionAdapterOfTableSubjectGrade = new GarsaRelDao_Impl$66(this, __db);
    this.__insertionAdapterOfTableSdCard = new GarsaRelDao_Impl$67(this, __db);
    this.__insertionAdapterOfTableProgress = new GarsaRelDao_Impl$68(this, __db);
    this.__insertionAdapterOfTableBadgeGrade = new GarsaRelDao_Impl$69(this, __db);
    this.__insertionAdapterOfTableRegisteredModules = new GarsaRelDao_Impl$70(this, __db);
    this.__insertionAdapterOfSubjectEntity = new GarsaRelDao_Impl$71(this, __db);
    this.__insertionAdapterOfChapterEntity = new GarsaRelDao_Impl$72(this, __db);
    this.__insertionAdapterOfQuestEntity = new GarsaRelDao_Impl$73(this, __db);
    this.__insertionAdapterOfLessonEntity = new GarsaRelDao_Impl$74(this, __db);
    this.__insertionAdapterOfThemeEntity = new GarsaRelDao_Impl$75(this, __db);
    this.__insertionAdapterOfBackgroundComponentEntity = new BackgroundComponentEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfQuestionEntity = new QuestionEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfOptionEntity = new OptionEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfLessonQuizEntity = new LessonQuizEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfChapterTestEntity = new ChapterTestEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfSubjectPracticeEntity = new SubjectPracticeEntityInsertionAdapter(this, __db);
    this.__insertionAdapterOfVideoDownloadProgress = new VideoDownloadProgressInsertionAdapter(this, __db);
    this.__insertionAdapterOfResourcesDownloadProgress = new ResourcesDownloadProgressInsertionAdapter(this, __db);
    this.__insertionAdapterOfVideoLessonViewProgress = new VideoLessonViewProgressInsertionAdapter(this, __db);
    this.__preparedStmtOfCleanSubjects = new DeleteOrphanSubjectsStatement(this, __db);
    this.__preparedStmtOfSetIsLessonEncrypted = new MarkLessonEncryptedStatement(this, __db);
    this.__preparedStmtOfSetHasLessonFailedDecryption = new MarkLessonDecryptionFailedStatement(this, __db);
    this.__preparedStmtOfDeleteIncompleteLesson = new DeleteIncompleteLessonProgressStatement(this, __db);
    this.__preparedStmtOfDeleteAllChapter = new DeleteChaptersByGradeStatement(this, __db);
    this.__preparedStmtOfDeleteAllTestQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TableTestQuestion";
      }
    };
    this.__preparedStmtOfDeleteExams = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TableExam";
      }
    };
    this.__preparedStmtOfDeleteExams_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TableExam WHERE grade_group_package_id = ?";
      }
    };
    this.__preparedStmtOfDeleteExamQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TableExamQuestion";
      }
    };
    this.__preparedStmtOfDeleteAllFtsSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FtsSearch WHERE grade_id = ? OR ? = 0";
      }
    };
    this.__preparedStmtOfDeleteAllUserSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UserSearch";
      }
    };
    this.__preparedStmtOfDeleteAllBoards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TableBoard";
      }
    };
    this.__preparedStmtOfUpdateSearchDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE UserSearch SET searchedOn = ? WHERE typeId = ? AND type = ? AND subjectId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllLessonProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from LessonProgress where learnerId = ? and gradeId = ? and isSynced = 1";
      }
    };
    this.__preparedStmtOfDeleteAllQuizServed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from QuizServed where learnerId = ? and gradeId = ? and isSynced = 1";
      }
    };
    this.__preparedStmtOfDeleteAllPracticeServed = new GarsaRelDao_Impl$100(this, __db);
    this.__preparedStmtOfDeleteAllTestServed = new GarsaRelDao_Impl$101(this, __db);
    this.__preparedStmtOfDeleteAllExamServed = new GarsaRelDao_Impl$102(this, __db);
    this.__preparedStmtOfUpdateSyncStatusLessonsProgress = new GarsaRelDao_Impl$103(this, __db);
    this.__preparedStmtOfUpdateSyncStatusQuizServed = new GarsaRelDao_Impl$104(this, __db);
    this.__preparedStmtOfUpdateSyncStatusPracticeServed = new GarsaRelDao_Impl$105(this, __db);
    this.__preparedStmtOfDeleteAllModules = new GarsaRelDao_Impl$106(this, __db);
    this.__preparedStmtOfDeleteAllTutors = new GarsaRelDao_Impl$107(this, __db);
    this.__preparedStmtOfDeleteAllModuleSubject = new GarsaRelDao_Impl$108(this, __db);
    this.__preparedStmtOfDeleteAllRegisteredModules = new GarsaRelDao_Impl$109(this, __db);
    this.__preparedStmtOfUpdateSyncStatusTestServed = new GarsaRelDao_Impl$110(this, __db);
    this.__preparedStmtOfUpdateSyncStatusExamServed = new GarsaRelDao_Impl$111(this, __db);
    this.__preparedStmtOfDeleteAllCountries = new GarsaRelDao_Impl$112(this, __db);
    this.__preparedStmtOfDeleteAllGradeGroupPacakages = new GarsaRelDao_Impl$113(this, __db);
    this.__preparedStmtOfDeleteAllGradeGroupPackageMapping = new GarsaRelDao_Impl$114(this, __db);
    this.__preparedStmtOfDeleteAllGradeGropus = new GarsaRelDao_Impl$115(this, __db);
    this.__preparedStmtOfDeleteAllGrades = new GarsaRelDao_Impl$116(this, __db);
    this.__preparedStmtOfDeleteAllBadges = new GarsaRelDao_Impl$117(this, __db);
    this.__preparedStmtOfDeleteAllBadgeServed = new GarsaRelDao_Impl$118(this, __db);
    this.__preparedStmtOfUpdateSyncStatusBadgeServed = new GarsaRelDao_Impl$119(this, __db);
    this.__preparedStmtOfUpdateSyncStatusLikeDislike = new GarsaRelDao_Impl$120(this, __db);
    this.__preparedStmtOfDeleteAllLikesDislikes = new GarsaRelDao_Impl$121(this, __db);
    this.__preparedStmtOfDeleteAddress = new GarsaRelDao_Impl$122(this, __db);
    this.__preparedStmtOfDeleteSubscription = new GarsaRelDao_Impl$123(this, __db);
    this.__preparedStmtOfUpdateBadgeImage = new GarsaRelDao_Impl$124(this, __db);
    this.__preparedStmtOfSetAllLessonUnRecommended = new GarsaRelDao_Impl$125(this, __db);
    this.__preparedStmtOfSetLessonRecommended = new GarsaRelDao_Impl$126(this, __db);
    this.__preparedStmtOfSetAllQuestUnRecommended = new GarsaRelDao_Impl$127(this, __db);
    this.__preparedStmtOfSetQuestRecommended = new GarsaRelDao_Impl$128(this, __db);
    this.__preparedStmtOfDeleteAllGradeWithSubject = new GarsaRelDao_Impl$129(this, __db);
    this.__preparedStmtOfDeleteAllShippableCountries = new GarsaRelDao_Impl$130(this, __db);
    this.__preparedStmtOfDeleteAllRequestCounselorCountryCodes = new GarsaRelDao_Impl$131(this, __db);
    this.__preparedStmtOfDeleteAllTestPreps = new GarsaRelDao_Impl$132(this, __db);
    this.__preparedStmtOfDeleteGradeSubjectMapping = new GarsaRelDao_Impl$133(this, __db);
    this.__preparedStmtOfRemoveGradeConfigToken = new GarsaRelDao_Impl$134(this, __db);
    this.__preparedStmtOfRemoveProgressDownloaded = new GarsaRelDao_Impl$135(this, __db);
    this.__preparedStmtOfDeleteGradeConfigToken = new GarsaRelDao_Impl$136(this, __db);
    this.__preparedStmtOfDeleteSdSerial = new GarsaRelDao_Impl$137(this, __db);
    this.__preparedStmtOfClearBackgroundComponents = new GarsaRelDao_Impl$138(this, __db);
    this.__preparedStmtOfClearSubjects = new GarsaRelDao_Impl$139(this, __db);
    this.__preparedStmtOfClearChapters = new GarsaRelDao_Impl$140(this, __db);
    this.__preparedStmtOfClearQuests = new GarsaRelDao_Impl$141(this, __db);
    this.__preparedStmtOfClearLessons = new GarsaRelDao_Impl$142(this, __db);
    this.__preparedStmtOfSetExamAttempted = new GarsaRelDao_Impl$143(this, __db);
    this.__preparedStmtOfRemoveAllDownloadProgressGroup = new GarsaRelDao_Impl$144(this, __db);
    this.__preparedStmtOfRemoveDownloadProgressByFilePath = new GarsaRelDao_Impl$145(this, __db);
    this.__preparedStmtOfRemoveAllResourceDownloadProgressGroup = new GarsaRelDao_Impl$146(this, __db);
    this.__preparedStmtOfRemoveSingleDownload = new GarsaRelDao_Impl$147(this, __db);
    this.__preparedStmtOfRemoveAllDownloadProgress = new GarsaRelDao_Impl$148(this, __db);
    this.__preparedStmtOfRemoveSingleResourceDownload = new GarsaRelDao_Impl$149(this, __db);
    this.__preparedStmtOfSetLessonDownloadState = new GarsaRelDao_Impl$150(this, __db);
    this.__preparedStmtOfSetResourceDownloadState = new GarsaRelDao_Impl$151(this, __db);
    this.__preparedStmtOfSetDownloadingTrackingStatus = new GarsaRelDao_Impl$152(this, __db);
    this.__preparedStmtOfSetPausedTrackingStatus = new GarsaRelDao_Impl$153(this, __db);
    this.__preparedStmtOfSetResumedTrackingStatus = new GarsaRelDao_Impl$154(this, __db);
    this.__preparedStmtOfSetCompletedTrackingStatus = new GarsaRelDao_Impl$155(this, __db);
    this.__preparedStmtOfSetEncryptionPath = new GarsaRelDao_Impl$156(this, __db);
    this.__insertionAdapterOfTableSubscription_1 = conflictAdapterOfTableSubscription(this, __db, "REPLACE");
    this.__insertionAdapterOfTableQuestion_1 = conflictAdapterOfTableQuestion(this, __db, "REPLACE");
    this.__insertionAdapterOfTableModules_1 = conflictAdapterOfTableModules(this, __db, "ABORT");
    this.__insertionAdapterOfTableGrade_1 = conflictAdapterOfTableGrade(this, __db, "ABORT");
    this.__insertionAdapterOfChapterTestEntity_1 = conflictAdapterOfChapterTestEntity(this, __db, "ABORT");
    this.__insertionAdapterOfTableTutor_1 = conflictAdapterOfTableTutor(this, __db, "ABORT");
    this.__insertionAdapterOfChapterEntity_1 = conflictAdapterOfChapterEntity(this, __db, "ABORT");
    this.__insertionAdapterOfLessonEntity_1 = conflictAdapterOfLessonEntity(this, __db, "ABORT");
    this.__insertionAdapterOfQuestEntity_1 = conflictAdapterOfQuestEntity(this, __db, "ABORT");
    this.__insertionAdapterOfSubjectTableElement = new EntityInsertionAdapter<SubjectTableElement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `subject_table_element` (`id`,`subjectID`,`chapterID`,`isLesson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectTableElement value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSubjectID());
        stmt.bindLong(3, value.getChapterID());
        stmt.bindLong(4, value.isLesson() ? 1L : 0L);
      }
    };
    this.__insertionAdapterOfTableLessonAssessment = new EntityInsertionAdapter<TableLessonAssessment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableLessonAssessment` (`id`,`lessonId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableLessonAssessment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLessonId());
      }
    };
    this.__insertionAdapterOfTableChapterTestAssessment = new EntityInsertionAdapter<TableChapterTestAssessment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableChapterTestAssessment` (`id`,`chapterTestId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableChapterTestAssessment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChapterTestId());
      }
    };
    this.__insertionAdapterOfTableChapterTestRevisionLesson = new EntityInsertionAdapter<TableChapterTestRevisionLesson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableChapterTestRevisionLesson` (`chapterTestId`,`questionId`,`lessonId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableChapterTestRevisionLesson value) {
        stmt.bindLong(1, value.getChapterTestId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getLessonId());
      }
    };
    this.__insertionAdapterOfTableTestServedOptionSelected = new EntityInsertionAdapter<TableTestServedOptionSelected>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TableTestServedOptionSelected` (`testServedId`,`questionId`,`optionIndex`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableTestServedOptionSelected value) {
        if (value.getTestServedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTestServedId());
        }
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getOptionIndex());
      }
    };
    this.__insertionAdapterOfTableChapterTestQuestion = new EntityInsertionAdapter<TableChapterTestQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableChapterTestQuestion` (`id`,`chapterTestId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableChapterTestQuestion value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChapterTestId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfTableWishlist = new EntityInsertionAdapter<TableWishlist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableWishlist` (`id`,`moduleId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableWishlist value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getModuleId());
      }
    };
    this.__insertionAdapterOfSearchKeyword = new EntityInsertionAdapter<SearchKeyword>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SearchKeyword` (`id`,`keyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchKeyword value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__insertionAdapterOfSubjectNote = new EntityInsertionAdapter<SubjectNote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `subject_note` (`id`,`entity_id`,`note`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubjectNote value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getContentHeaderId());
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
      }
    };
    this.__insertionAdapterOfTableChapterQuestion = new EntityInsertionAdapter<TableChapterQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TableChapterQuestion` (`id`,`chapterId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableChapterQuestion value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChapterId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfPreloadedLessonData = new EntityInsertionAdapter<PreloadedLessonData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PreloadedLessonData` (`id`,`filepath`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreloadedLessonData value) {
        stmt.bindLong(1, value.getId());
        if (value.getFilepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilepath());
        }
      }
    };
    this.__updateAdapterOfUserSearch = new EntityDeletionOrUpdateAdapter<UserSearch>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserSearch` SET `id` = ?,`name` = ?,`tag` = ?,`type` = ?,`typeId` = ?,`subjectId` = ?,`freebie` = ?,`grade_id` = ?,`searchedOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSearch value) {
        ((GarsaRelDao_Impl$14) __insertionAdapterOfUserSearch).bind(stmt, value);
        stmt.bindLong(10, value.getId());
      }
    };
  }

    // Static accessors that let generated callbacks reach the private adapters, statements and transaction bodies.
    public static EntityInsertionAdapter accessInsertionAdapterOfTableModuleTestPrepMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableModuleTestPrepMapping;
    }

    /**
     * Every accessor takes the instance as a parameter and reads the field directly. A null impl
     * therefore throws NullPointerException, and repeated calls hand back the identical object.
     */
    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllLikesDislikes(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllLikesDislikes;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeEntityData(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeEntityData;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableModules(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableModules;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllModuleSubject(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllModuleSubject;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeImage(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeImage;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableOption;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllModules(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllModules;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTablePracticeQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTablePracticeQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllPracticeServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllPracticeServed;
    }

    /**
     * Accessor names drop the underscore, so "BadgeServed1" returns the "_1" field. The same
     * mapping holds for ExamServed1, LessonProgress1, LikeDislikeData1 and TestServed1.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfBadgeServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfBadgeServed_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllQuizServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllQuizServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfChapterEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfChapterEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableQuest(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableQuest;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllRegisteredModules(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllRegisteredModules;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfChapterTestEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfChapterTestEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllRequestCounselorCountryCodes(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllRequestCounselorCountryCodes;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamOptionSelected(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamOptionSelected;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableRegisteredModules(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableRegisteredModules;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllShippableCountries(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllShippableCountries;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionLessonMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableRequestCounselorCountryCodes(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableRequestCounselorCountryCodes;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestPreps(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestPreps;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSdCard(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSdCard;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestQuestions(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestQuestions;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamQuestionsServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamQuestionsServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableState(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableState;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTestServed(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTestServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfExamServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamServed;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubject(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubject;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllTutors(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllTutors;
    }

    /**
     * This returns __insertionAdapterOfExamServed_1, not the adapter returned by
     * accessInsertionAdapterOfExamServed.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfExamServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfExamServed_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubjectGrade(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubjectGrade;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteAllUserSearch(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAllUserSearch;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfFtsSearch(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfFtsSearch;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableSubscription(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableSubscription;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExamQuestions(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExamQuestions;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfGradeSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfGradeSubjectMapping;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTest(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTest;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExams(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExams;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestOption;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteExams1(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteExams_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestPreps(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestPreps;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteGradeConfigToken(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteGradeConfigToken;
    }

    /**
     * This returns __insertionAdapterOfLessonProgress_1, not the adapter returned by
     * accessInsertionAdapterOfLessonProgress.
     */
    public static EntityInsertionAdapter accessInsertionAdapterOfLessonProgress1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonProgress_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTestQuestion(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTestQuestion;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteGradeSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteGradeSubjectMapping;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLessonQuizEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLessonQuizEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTransaction(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTransaction;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteIncompleteLesson(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteIncompleteLesson;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLikeDislikeData(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLikeDislikeData;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutor(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutor;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteSdSerial(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteSdSerial;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfLikeDislikeData1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfLikeDislikeData_1;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutorGradeMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutorGradeMapping;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfDeleteSubscription(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfDeleteSubscription;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfOptionEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfOptionEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableTutorSubjectMapping(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableTutorSubjectMapping;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllDownloadProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfPracticeQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfPracticeQuestionLessonMap;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestOptionSelected(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestOptionSelected;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllDownloadProgressGroup(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllDownloadProgressGroup;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfPracticeQuestionOption(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfPracticeQuestionOption;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionLessonMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionLessonMap;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveAllResourceDownloadProgressGroup(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveAllResourceDownloadProgressGroup;
    }

    /**
     * The continuation is forwarded untouched, and whatever the transaction body returns comes
     * back as an Object. Both ids are long and keep their order, so passing profileId first would
     * compile and query with swapped values.
     */
    public static Object accessGetLatestExamServedHighlightInTransaction(GarsaRelDao_Impl impl, long examServedId,
            long profileId, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.getLatestExamServedHighlight(impl, examServedId, profileId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfQuestEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfQuestEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionMap(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionMap;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveDownloadProgressByFilePath(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveDownloadProgressByFilePath;
    }

    /**
     * The list and the updatePrimary flag are forwarded exactly as given, together with the
     * continuation.
     */
    public static Object accessUpdateBadgeImageInTransaction(GarsaRelDao_Impl impl, List badgeImages,
            boolean updatePrimary, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.updateBadgeImage(impl, badgeImages, updatePrimary, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfQuestionEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfQuestionEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestQuestionsServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestQuestionsServed;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveGradeConfigToken(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveGradeConfigToken;
    }

    /**
     * The parameter order here differs from the target. The ids come first, then impl, then type,
     * and the call reorders them to type, courseId, recentId, gradeId. The three longs can still
     * be swapped with each other without any compile error.
     */
    public static Object accessCheckAndGetBadgeInTransaction(long courseId, long recentId, long gradeId,
            GarsaRelDao_Impl impl, String type, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.checkAndGetBadge(impl, type, courseId, recentId, gradeId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfResourcesDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfResourcesDownloadProgress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestServed(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestServed;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveProgressDownloaded(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveProgressDownloaded;
    }

    /**
     * Four long ids in a row are followed by the question list and a LongSparseArray, all
     * forwarded in the same order. Because the ids share a type, swapping any two of them compiles
     * and goes unnoticed.
     */
    public static Object accessInsertExamServedInTransaction(GarsaRelDao_Impl impl, long courseId, long subjectId,
            long profileId, long examId, List examQuestions, LongSparseArray optionsPerQuestion,
            Continuation continuation) {
        return GarsaRelDao.DefaultImpls.insertExamServed(impl, courseId, subjectId, profileId, examId, examQuestions,
                optionsPerQuestion, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfSubjectEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfSubjectEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTestServed1(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTestServed_1;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveSingleDownload(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveSingleDownload;
    }

    /**
     * The order is profileId, grades, grade, language, subjects, collectionName, adminId. grades
     * and subjects are both raw Lists, and collectionName and adminId are both Strings. Either
     * pair can be swapped without a compile error, so keep this order in step with
     * saveGradeContentInTransaction.
     */
    public static Object accessSaveGradeContentInTransaction(GarsaRelDao_Impl impl, long profileId, List grades,
            TableMetaGrade grade, TableMetaLanguage language, List subjects, String collectionName, String adminId,
            Continuation continuation) {
        return GarsaRelDao.DefaultImpls.saveGradeContent(impl, profileId, grades, grade, language, subjects, collectionName,
                adminId, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfSubjectPracticeEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfSubjectPracticeEntity;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfThemeEntity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfThemeEntity;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfRemoveSingleResourceDownload(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfRemoveSingleResourceDownload;
    }

    /**
     * The three boolean flags are forwarded in the order shipping, payment, ambassador council.
     * Mixing them up compiles silently and selects a different set of countries.
     */
    public static Object accessGetConfigCountriesInTransaction(GarsaRelDao_Impl impl, boolean shippingCountries,
            boolean paymentCountries, boolean ambassadorCouncilCountries, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.getConfigCountries(impl, shippingCountries, paymentCountries, ambassadorCouncilCountries,
                continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableAddress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableAddress;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfUserSearch(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfUserSearch;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetAllLessonUnRecommended(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetAllLessonUnRecommended;
    }

    public static Object accessClearSubjectsContentInTransaction(GarsaRelDao_Impl impl,
            Continuation continuation) {
        return GarsaRelDao.DefaultImpls.clearSubjectsContent(impl, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBadge(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBadge;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfVideoDownloadProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfVideoDownloadProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetAllQuestUnRecommended(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetAllQuestUnRecommended;
    }

    /**
     * Room asks each DAO for the type converter classes it needs, and this one needs none.
     * Collections.emptyList() is immutable, so a caller cannot add to the returned list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * impl sits between the ids and userName. The forward drops impl and keeps testId, courseId,
     * userId and userName in that order.
     */
    public static Object accessGetTestSolutionsInTransaction(long testId, long courseId, long userId,
            GarsaRelDao_Impl impl, String userName, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.getTestSolutions(impl, testId, courseId, userId, userName, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBadgeGrade(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBadgeGrade;
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfVideoLessonViewProgress(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfVideoLessonViewProgress;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetCompletedTrackingStatus(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetCompletedTrackingStatus;
    }

    public static Object accessFillGradeDisplayNameInTransaction(GarsaRelDao_Impl impl, List differentiations,
            Continuation continuation) {
        return GarsaRelDao.DefaultImpls.fillGradeDisplayName(impl, differentiations, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableBoard(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableBoard;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfCleanSubjects(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfCleanSubjects;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetDownloadingTrackingStatus(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetDownloadingTrackingStatus;
    }

    /**
     * This has the same shape as the test-solutions accessor. The first id is named testId here as
     * well and is passed to getExamSolutionsInTransaction as its first argument.
     */
    public static Object accessGetExamSolutionsInTransaction(long testId, long courseId, long userId,
            GarsaRelDao_Impl impl, String userName, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.getExamSolutions(impl, testId, courseId, userId, userName, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableChapter(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableChapter;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearBackgroundComponents(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearBackgroundComponents;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetEncryptionPath(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetEncryptionPath;
    }

    /**
     * Three raw Lists follow the SubjectEntity: themes, practices and grades, forwarded in that
     * order. Because they are raw types, a swap between them compiles without warning.
     */
    public static Object accessCacheSubjectResponseInTransaction(GarsaRelDao_Impl impl, SubjectEntity subjectEntity,
            List subjectThemes, List subjectPractices, List subjectGrades, Continuation continuation) {
        return GarsaRelDao.DefaultImpls.cacheSubjectResponse(impl, subjectEntity, subjectThemes, subjectPractices, subjectGrades,
                continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableCity(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableCity;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearChapters(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearChapters;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfSetExamAttempted(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfSetExamAttempted;
    }

    /**
     * Twelve raw Lists are passed by position in exactly this order. None carries an element type,
     * so any two can be swapped without a compile error. Keep this order in step with
     * saveSplashConfigInTransaction.
     */
    public static Object accessSaveSplashConfigInTransaction(GarsaRelDao_Impl impl, List countryCodes, List states,
            List boards, List schemes, List metaLanguages, List countries, List boardSchemes, List testPreps,
            List registeredModules, List grades, List badges, List badgeSchemes,
            Continuation continuation) {
        return GarsaRelDao.DefaultImpls.saveSplashConfig(impl, countryCodes, states, boards, schemes, metaLanguages, countries,
                boardSchemes, testPreps, registeredModules, grades, badges, badgeSchemes, continuation);
    }

    public static EntityInsertionAdapter accessInsertionAdapterOfTableCountry(GarsaRelDao_Impl impl) {
        return impl.__insertionAdapterOfTableCountry;
    }

    public static SharedSQLiteStatement accessPreparedStmtOfClearLessons(GarsaRelDao_Impl impl) {
        return impl.__preparedStmtOfClearLessons;
    }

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
   * to RoomDatabaseKt.withTransaction separately as its last argument, so the two must not be swapped.
   */
  @Override
  public Object cacheQuestionsResponse(List<QuestionEntity> questions, List<OptionEntity> options,
      Continuation<? super Unit> p$) {
    return RoomDatabaseKt.withTransaction(__db, __cont -> invokeCacheQuestionsResponse(this, questions, options, (Continuation) __cont), p$);
  }

  @Override
  public Object cacheSubjectResponse(SubjectEntity subjectEntity, List<ChapterEntity> chapters,
      List<QuestEntity> quests, List<LessonEntity> lessons, Continuation<? super Unit> p$) {
    return RoomDatabaseKt.withTransaction(__db, __cont -> GarsaRelDao.DefaultImpls.cacheSubjectResponse(this, subjectEntity, chapters, quests, lessons, (Continuation) __cont), p$);
  }

  @Override
  public Object checkAndGetBadge(String key, long subjectId, long learnerId, long gradeId,
      Continuation<? super TableBadge> p$) {
    // This override calls the private lambda method directly rather than through a static invoke
    // helper. Both routes end in the same DefaultImpls call.
    return RoomDatabaseKt.withTransaction(__db, __cont -> _lambda$checkAndGetBadge$15(key, subjectId, learnerId, gradeId, (Continuation) __cont), p$);
  }

  @Override
  public Object checkAndInsertBadge(boolean isTopicQuiz, long topicQuizId, boolean isChapterQuiz,
      long chapterQuizId, boolean isReasoningQuiz, long reasoningQuizId, long schoolYear,
      Continuation<? super List<TableBadge>> p$) {
    return RoomDatabaseKt.withTransaction(__db, __cont -> invokeCheckAndInsertBadge(this, isTopicQuiz, topicQuizId, isChapterQuiz, chapterQuizId, isReasoningQuiz, reasoningQuizId, schoolYear, (Continuation) __cont), p$);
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
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "select count(*) <> 0 from TableBadge TB inner join (select DISTINCT badge_id from TableBadgeGrade where grade_id = ?) TBG on TB.id = TBG.badge_id inner join BadgeServed BS on TB.id = BS.badgeId where TB.`key` = ? and ifnull(TB.subject_id,0) = ? and BS.learnerId = ?", 4);
    // Bind indexes follow placeholder position, not parameter order, so gradeId takes index 1 even
    // though it is the last parameter. Reordering these binds without reordering the SQL would
    // compare the key against grade_id.
    statement.bindLong(1, gradeId);
    statement.bindString(2, key);
    statement.bindLong(3, subjectId);
    // Binds the last argument and creates the signal used to cancel the query
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 4, learnerId);
    return CoroutinesRoom.execute(__db, false, signal, new ExistsCallable(this, statement), p$);
  }

  /**
   * The int lessonId is widened to long when bound. The value read back is the
   * encryption_file_path column of that lesson row.
   */
  @Override
  public Object checkIfLessonIsPreloaded(int lessonId, Continuation<? super String> p$) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select encryption_file_path from lessons_table where id = ?", 1);
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, lessonId);
    return CoroutinesRoom.execute(__db, false, signal, new NullableStringCallable(this, statement), p$);
  }

  /**
   * Counts lessons of the quest that have no LessonProgress row at all. Any progress row, complete
   * or not, removes a lesson from the count. Example: a quest with 4 lessons, 3 of which have
   * progress rows, gives 1.
   */
  @Override
  public Object checkIfQuestNotCompleted(long questId, Continuation<? super Boolean> p$) {
    // The subquery keeps one row per lessonId, so a lesson with several progress rows joins once.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "select count(*) as questNotCompleted from TableLesson TL left join (select distinct lessonId from LessonProgress) LP  on TL.id = LP.lessonId where TL.quest_id = ? and lessonId is null", 1);
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, questId);
    return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$FirstBooleanCallable(this, statement), p$);
  }

  /**
   * Returns an observable instead of suspending, so no cancellation signal is created and the
   * argument is bound directly. The table names passed with the task are exactly the two tables
   * the query reads. A table added to the SQL needs adding to that array as well.
   */
  @Override
  public LiveData checkIsModuleRegistered(long moduleId) {
    // The left join keeps the TableModules row when the module is not registered, so that case
    // yields false (TRM.module_id is NULL) instead of no row. An id missing from TableModules
    // still yields no row.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "select TRM.module_id is not null isRegisteredModule from TableModules TM left join TableRegisteredModules TRM on TM.id = TRM.module_id where TM.id = ?", 1);
    statement.bindLong(1, moduleId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TableModules", "TableRegisteredModules"}, false, new GarsaRelDao_Impl$424(this, statement));
  }

  /**
   * Only a progress row with isComplete = 1 matches. A lesson with incomplete progress, or with no
   * progress, produces no row at all rather than a row holding false.
   */
  @Override
  public Object checkLessonComplete(long lessonId, Continuation<? super Boolean> p$) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
        "SELECT (lessonId is not null) as result FROM LessonProgress WHERE lessonId = ? AND isComplete = 1", 1);
    CancellationSignal signal = HashHelper.bindLongAndCreateSignal(statement, 1, lessonId);
    return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$FirstBooleanCallableAlt(this, statement), p$);
  }

    @Override
    public Object getBadgeImageUrls(Continuation<? super List<String>> continuation) {
        // There are no placeholders, hence the count of 0. GROUP BY file_url returns each
        // undownloaded URL once, even when several badge rows share it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select file_url from BadgeImage where isDownloaded = 0 GROUP by file_url", 0);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new StringListCallable(this, query), continuation);
    }

    @Override
    public Object getChapterFromId(long id, Continuation<? super TableChapter> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TableChapter WHERE id = ?", 1);
        // binds the last argument and creates the cancellation signal for the query
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, id);
        return CoroutinesRoom.execute(__db, false, signal, new ChapterCallable(this, query), continuation);
    }

    @Override
    public Object getChapterName(long chapterId, Continuation<? super String> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select name FROM chapters_table where id = ?", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, chapterId);
        return CoroutinesRoom.execute(__db, false, signal, new FirstStringCallable(this, query), continuation);
    }

    @Override
    public Object getChapterPosition(long subjectId, long chapterId, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select position from chapters_table where subject_id = ? and id = ?", 2);
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$505(this, query), continuation);
    }

    @Override
    public Object getChapterProgress(long chapterId, Continuation<? super Double> continuation) {
        // The same chapterId is bound twice because the SQL uses it in two subqueries. The `* 1.0`
        // forces real rather than integer division. ifNull returns 0 when the chapter has no
        // quests or no lessons, because then the division yields NULL. For example, 3 lessons
        // watched out of 12 gives 25.0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select ifNull((((select sum(no_of_lessons_watched) from quests_table where chapter_id = ?) * 1.0) / (select sum(no_of_lessons) from quests_table where chapter_id = ?)) * 100, 0)", 2);
        query.bindLong(1, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return CoroutinesRoom.execute(__db, false, signal, new DoubleQuery(this, query), continuation);
    }

    @Override
    public Object getChapterWithTestCount(long chapterId, Continuation<? super TableChapterTestCount> continuation) {
        // Both counts come from left joins wrapped in ifnull. So a chapter with no tests or no
        // practice questions still returns one row, with 0 counts instead of being dropped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select TC.*, ifnull(TT.testCount, 0) testCount, ifnull(PQ.practiceQuestionCount, 0) practiceQuestionCount from TableChapter TC  left join (select chapter_id, count(*) as testCount from TableTest group by chapter_id) TT on TC.id = TT.chapter_id  left join (select chapter_id, count(*) as practiceQuestionCount from TablePracticeQuestion group by chapter_id) PQ on TC.id = PQ.chapter_id where TC.id = ?", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, chapterId);
        return CoroutinesRoom.execute(__db, false, signal, new ChapterTestCountCallable(this, query), continuation);
    }

    @Override
    public Object getCityByStateId(long stateId, Continuation<? super List<TableCity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TableCity where state_id = ?", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, stateId);
        return CoroutinesRoom.execute(__db, false, signal, new GetCityListCallable(this, query), continuation);
    }

    @Override
    public Object getCompleteQuest(long subjectId, long learnerId, long gradeId,
            Continuation<? super List<QuestEntity>> continuation) {
        // Bind order follows the placeholders: learnerId, gradeId, gradeId again, then subjectId.
        // Passing gradeId 0 turns off the grade filter through `? = 0`. A quest is returned only
        // when its count of distinct completed lessons equals no_of_lessons. The WHERE on
        // TC.subject_id drops rows the left join leaves unmatched, so it acts as an inner join.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select TQ.* from quests_table TQ inner join( select count(lessonId) lessonCompletedCount,questId from ( select lessonId, questId from LessonProgress LP inner join lessons_table TL on TL.id = LP.lessonId where isComplete = 1 and learnerId = ? and (gradeId = ? or ? = 0) group by lessonId, questId order by questId ) SLP group by SLP.questId ) QC on TQ.id = QC.questId left join chapters_table TC on TQ.chapter_id = TC.id where TC.subject_id = ? and QC.lessonCompletedCount=TQ.no_of_lessons", 4);
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, gradeId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, subjectId);
        return CoroutinesRoom.execute(__db, false, signal, new QuestEntityCallable(this, query), continuation);
    }

    @Override
    public Object getCompleteTest(long learnerId, Continuation<? super List<ChapterTestEntity>> continuation) {
        // The distinct subquery makes each test appear once, however many times it was served to
        // the learner.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select TT.* from chapter_tests_table TT inner join (select distinct test_id from TestServed where learnerId = ?) TS on TT.id = TS.test_id", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, learnerId);
        return CoroutinesRoom.execute(__db, false, signal, new ChapterTestEntityListCallable(this, query), continuation);
    }

    @Override
    public Object getConfigCountries(boolean includeChina, boolean includeLanguages, boolean isCountry,
            Continuation<? super List<Country>> continuation) {
        // The lambda receives its own continuation, and the three flags are passed through
        // unchanged.
        return RoomDatabaseKt.withTransaction(__db, transactionContinuation -> GarsaRelDao.DefaultImpls.getConfigCountries(this, includeChina, includeLanguages, isCountry,
                (Continuation) transactionContinuation), continuation);
    }

    @Override
    public LiveData getContinueRecommendedQuest(long subjectId, long learnerId, long gradeId) {
        // There are six placeholders, bound in order as learnerId, gradeId, learnerId, gradeId,
        // subjectId, subjectId. CONT keeps only the single most recently updated quest for this
        // subject, and `isContinue = 1` drops every other quest. So the result is empty when the
        // learner has no progress in the subject. Progress is text with two decimals: 2 of 8
        // lessons gives "25.00".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select Q.*, Q.subjectThemeKey subject_theme_key, Q.no_of_lessons noOfLessons, printf(\"%.2f\",ifnull((P.lessonsWatched*1.0/Q.no_of_lessons)*100,0)) as progress, ifNull(P.lessonsWatched,0) as lessonsWatched, 0 as isCompleted, CONT.id is not null as isContinue, TL.quest_id is not null as hasFreeLessons from quests_table Q left join (select quest_id from lessons_table where freebie = 1 group by quest_id) TL on Q.id = TL.quest_id inner join chapters_table C on Q.chapter_id = C.id  left join (select count(DISTINCT lessonId) as lessonsWatched, questId from LessonProgress where isComplete = 1 and learnerId = ? and gradeId = ? group by questId) P on Q.id = P.questId  left join ( select Q.id from LessonProgress L inner JOIN quests_table Q on L.questId = Q.id inner JOIN chapters_table C on Q.chapter_id = C.id where learnerId = ? and gradeId = ? and subject_id = ? ORDER by updatedAt desc limit 1 ) CONT on Q.id = CONT.id where C.subject_id = ? and (isContinue = 1) order by isContinue desc limit 1", 6);
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, learnerId);
        query.bindLong(4, gradeId);
        query.bindLong(5, subjectId);
        query.bindLong(6, subjectId);
        // The table array names the four tables the SQL reads. Keep it in step with the query
        // whenever a join is added or removed. No cancellation signal is made for this observable
        // form.
        return __db.getInvalidationTracker().createLiveData(new String[]{"quests_table", "lessons_table", "chapters_table", "LessonProgress"}, false,
                new ContinueRecommendedQuestCallable(this, query));
    }

    @Override
    public Object getCountryGradeGroups(long countryId, Continuation<? super List<TableGradeGroup>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TableGradeGroup where country_id = ? order by id", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, countryId);
        return CoroutinesRoom.execute(__db, false, signal, new GradeGroupListCallable(this, query), continuation);
    }

    @Override
    public Object getCountryGrades(long countryId, Continuation<? super List<TableGrade>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TableGrade where country_id = ? order by id", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, countryId);
        return CoroutinesRoom.execute(__db, false, signal, new GradeListCallable(this, query), continuation);
    }

    @Override
    public Object getCurrentDownloadProgressOnLesson(long subjectId, long chapterId, long lessonId,
            Continuation<? super VideoDownloadProgress> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and lesson_id = ?", 3);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 3, lessonId);
        return CoroutinesRoom.execute(__db, false, signal, new VideoDownloadProgressFirstAlt(this, query), continuation);
    }

    @Override
    public Flow getCurrentlyWatchingLessons(SupportSQLiteQuery rawQuery) {
        // The caller supplies the SQL, so the table names listed here must cover every table that
        // raw query reads.
        return CoroutinesRoom.createFlow(__db, false,
                new String[]{"lessons_table", "LessonProgress", "VideoLessonViewProgress", "quests_table",
                "chapters_table", "subjects_table"}, new UiVideoLessonWithProgressCallable(this, rawQuery));
    }

    @Override
    public Object getDashboardResumeQuest(long learnerId, long gradeId,
            Continuation<? super List<DashboardContinueQuest>> continuation) {
        // Bind order is learnerId, gradeId, learnerId, gradeId. The inner join on CONT keeps only
        // quests with at least one LessonProgress row for this learner and grade. The outer order
        // and limit then return at most the 4 most recently updated quests.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select Q.*, Q.subjectThemeKey as subject_theme_key, Q.no_of_lessons as noOfLessons, printf(\"%.2f\",ifnull((P.lessonsWatched*1.0/Q.no_of_lessons)*100,0)) as progress, ifNull(P.lessonsWatched,0) as lessonsWatched,  CONT.id is not null as isContinue, S.id as subjectId, S.name as subjectName, CONT.updatedAt,C.name as chapterName, C.position as chapterPosition, 0 as isCompleted , TL.quest_id is not null as hasFreeLessons from quests_table Q left join (select quest_id from lessons_table where freebie = 1 group by quest_id) TL on Q.id = TL.quest_id inner join chapters_table C on Q.chapter_id = C.id   inner join subjects_table S on C.subject_id = S.id left join (select count(DISTINCT lessonId) as lessonsWatched, questId from LessonProgress where isComplete = 1 and learnerId = ? and gradeId = ? group by questId) P on Q.id = P.questId   inner join (  select Q.id,max(updatedAt) as updatedAt  from LessonProgress L inner JOIN  quests_table Q on L.questId = Q.id inner JOIN  chapters_table C on Q.chapter_id = C.id  where learnerId = ? and gradeId = ? group by Q.id ORDER by updatedAt desc ) CONT  on Q.id = CONT.id order by updatedAt desc limit 4", 4);
        query.bindLong(1, learnerId);
        query.bindLong(2, gradeId);
        query.bindLong(3, learnerId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, gradeId);
        return CoroutinesRoom.execute(__db, false, signal, new DashboardContinueQuestCallable(this, query), continuation);
    }

    @Override
    public Object getDownloadProgressOnChapter(long subjectId, long chapterId,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ?", 2);
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, chapterId);
        return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$501(this, query), continuation);
    }

    @Override
    public Flow getDownloadProgressOnChapterFlow(long subjectId, long chapterId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ?", 2);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        // The Flow forms bind every argument with bindLong, because no cancellation signal is
        // created for them.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressQuery2(this, query));
    }

    @Override
    public Object getDownloadProgressOnChapterForGrade(long subjectId, long chapterId, long gradeId,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and grade_id = ?", 3);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 3, gradeId);
        return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$503(this, query), continuation);
    }

    @Override
    public Flow getDownloadProgressOnChapterForGradeFlow(long subjectId, long chapterId, long gradeId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and grade_id = ?", 3);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, gradeId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressQuery3(this, query));
    }

    @Override
    public Object getDownloadProgressOnLesson(long subjectId, long chapterId, long questId, long lessonId,
            Continuation<? super VideoDownloadProgress> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, lessonId);
        return CoroutinesRoom.execute(__db, false, signal, new VideoDownloadProgressFirst(this, query), continuation);
    }

    @Override
    public Flow getDownloadProgressOnLessonFlow(long subjectId, long chapterId, long questId, long lessonId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressFirstWithFinalizer(this, query));
    }

    @Override
    public Object getDownloadProgressOnResource(long subjectId, long chapterId, long questId, long lessonId,
            int resourceId, Continuation<? super ResourcesDownloadProgress> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?", 5);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        // resourceId is an int and is widened to long for binding; the same holds for status
        // below.
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 5, resourceId);
        return CoroutinesRoom.execute(__db, false, signal, new ResourcesDownloadProgressQuery(this, query), continuation);
    }

    @Override
    public Flow getDownloadProgressOnResourceFlow(long subjectId, long chapterId, long questId, long lessonId,
            int resourceId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?", 5);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        query.bindLong(5, resourceId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ResourcesDownloadProgress"}, new ResourcesDownloadProgressCallable(this, query));
    }

    @Override
    public Object getDownloadProgressOnResources(long subjectId, long chapterId, long questId, long lessonId,
            Continuation<? super List<ResourcesDownloadProgress>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 4, lessonId);
        return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$502(this, query), continuation);
    }

    @Override
    public Flow getDownloadProgressOnResourcesFlow(long subjectId, long chapterId, long questId, long lessonId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        query.bindLong(1, subjectId);
        query.bindLong(2, chapterId);
        query.bindLong(3, questId);
        query.bindLong(4, lessonId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ResourcesDownloadProgress"}, new ResourcesDownloadProgressList(this, query));
    }

    @Override
    public Object getDownloadsForStatus(long subjectId, int status,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress where subject_id = ? and status = ?", 2);
        query.bindLong(1, subjectId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, status);
        return CoroutinesRoom.execute(__db, false, signal, new GarsaRelDao_Impl$500(this, query), continuation);
    }

    @Override
    public List<PreloadedLessonData> getEncryptedPreloadedLessons() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select LT.id id, LT.encryption_file_path filepath from lessons_table LT where encryption_file_path is not null and is_lesson_encrypted = 1", 0);
        // This method runs synchronously. The assertion makes a call from inside a suspending
        // transaction fail rather than run the query on that path.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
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
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select is_correct, count(*) as count from ExamQuestionsServed where exam_served_id = ? group by is_correct", 1);
        CancellationSignal signal = QueryBinding.bindStringWithSignal(query, 1, examServedId);
        return CoroutinesRoom.execute(__db, false, signal, new AnswerCountCallable(this, query), continuation);
    }

    @Override
    public Object getExamLessonForRevision(long learnerId, long gradeId, String examServedId,
            Continuation<? super List<RevisionLesson>> continuation) {
        // The first placeholder is the grade in the TableChapter join, so gradeId is bound before
        // learnerId. Only questions answered wrongly or with is_correct still null are included.
        // isCompleted is 1 when the learner has a completed LessonProgress row for the lesson in
        // that grade.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select EQS.exam_question_id questionId, TL.*, P.lessonId is not null isCompleted, TS.name subjectName from ExamServed ES inner join ExamQuestionsServed EQS on ES.id = EQS.exam_served_id inner join ExamQuestionLessonMap EQLM on ES.exam_id = EQLM.exam_id and EQS.exam_question_id = EQLM.question_id inner join TableLesson TL on TL.id = EQLM.lesson_id inner join TableQuest TQ on TQ.id = TL.quest_id inner join TableChapter TC on TC.id = TQ.chapter_id and TC.grade_id = ? inner join TableSubject TS on TS.id = TC.subject_id left join (select lessonId from LessonProgress where learnerId = ? and gradeId = ? and isComplete = 1 GROUP By lessonId) P on TL.id = P.lessonId where ES.id = ? and (EQS.is_correct is null or EQS.is_correct = 0)", 4);
        query.bindLong(1, gradeId);
        query.bindLong(2, learnerId);
        query.bindLong(3, gradeId);
        CancellationSignal signal = QueryBinding.bindStringWithSignal(query, 4, examServedId);
        return CoroutinesRoom.execute(__db, false, signal, new RevisionLessonCallable(this, query), continuation);
    }

    @Override
    public Object getExamOption(long questionId, Continuation<? super List<TableExamOption>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TableExamOption where question_id = ? order by position", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, questionId);
        return CoroutinesRoom.execute(__db, false, signal, new TableExamOptionCallable(this, query), continuation);
    }

    @Override
    public Object getExamOptionsSelected(long learnerId, String examServedId,
            Continuation<? super List<ExamServedOptionSelected>> continuation) {
        // `position-1` turns the stored option position into an index, so position 1 gives index
        // 0. The WHERE conditions on TS discard rows the left joins leave unmatched. The
        // examServedId string is bound first, then learnerId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select TEQ.id as questionId, TEO.position-1 optionIndex from ExamOptionSelected EOS left join ExamQuestionsServed EQS on EOS.exam_question_served_id = EQS.id left join ExamServed TS on EQS.exam_served_id = TS.id left join TableExamQuestion TEQ on EQS.exam_question_id = TEQ.id left join TableExamOption TEO on EOS.option_id = TEO.id where TS.id = ? and TS.learnerId = ?", 2);
        query.bindString(1, examServedId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, learnerId);
        return CoroutinesRoom.execute(__db, false, signal, new ExamServedOptionSelectedCallable(this, query), continuation);
    }

    @Override
    public Object getExamQuestion(long examId, Continuation<? super List<TableExamQuestion>> continuation) {
        // The WHERE on EQM.exam_id drops questions with no map row for this exam. Questions come
        // back in the order of their map position.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select TEQ.* from TableExamQuestion TEQ left join ExamQuestionMap EQM on TEQ.id = EQM.question_id where EQM.exam_id = ? order by EQM.position", 1);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 1, examId);
        return CoroutinesRoom.execute(__db, false, signal, new TableExamQuestionCallable(this, query), continuation);
    }

    @Override
    public Object getExamQuestions(long examId, Continuation<? super List<TestQuestion>> continuation) {
        // The exam id is handed to a transaction block, so all reads for the questions run inside
        // one transaction.
        return RoomDatabaseKt.withTransaction(__db, new DaoTransactionBlock(this, examId, 0), continuation);
    }

    @Override
    public Object getExamQuestionsServed(long learnerId, String examServedId,
            Continuation<? super List<ExamQuestionsServed>> continuation) {
        // The WHERE on ES.id and learnerId discards served questions whose exam is not found or
        // belongs to another learner. The string id is bound first, then learnerId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select EQS.* from ExamQuestionsServed EQS left join ExamServed ES on EQS.exam_served_id = ES.id where ES.id = ? and ES.learnerId = ?", 2);
        query.bindString(1, examServedId);
        CancellationSignal signal = QueryBinding.bindLongWithSignal(query, 2, learnerId);
        return CoroutinesRoom.execute(__db, false, signal, new ExamQuestionsServedCallable(this, query), continuation);
    }


    @Override
    public Object getUpcomingLessonsBySubject(long subjectId, Continuation<? super List<LiveLessonDetail>> continuation) {
        // A lesson counts as upcoming while its buffered end time, read as Unix seconds, is not
        // before the current UTC time and no broadcast end is recorded. Both sides are formatted
        // as 'YYYY-MM-DD HH:MM:SS' text, so string comparison follows time order. The inner join
        // on TableTutor drops lessons whose tutor_id has no tutor row. The left join yields
        // isRegistered 1 when a registration row exists for the module and 0 otherwise. A module
        // with several registration rows repeats each of its lessons once per row.
        final String _sql = "select TL.*, TT.avatar tutorAvatar, TM.banner_theme, TM.paid, TRM.module_id is not null isRegistered from TableLiveLessons TL inner join TableModules TM on TL.module_id = TM.id left join TableRegisteredModules TRM on TM.id = TRM.module_id inner join TableTutor TT on TL.tutor_id = TT.id where TM.subject_id = ? and (datetime(TL.buffered_end_at, 'unixepoch') >= datetime() and TL.broadcast_ended_at is null) order by TL.start_at ASC";
        // One placeholder, for TM.subject_id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // binds the last argument and hands back a fresh cancellation signal
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, subjectId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new LiveLessonListCallable(this, _statement), continuation);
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
        final StringBuilder _stringBuilder = new StringBuilder("select * from TableLiveLessons where module_id in ( ");
        final int _inputSize = moduleIds.size();
        // One "?" is appended for each id. The placeholder count must equal the argument count
        // declared below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(" ) and (datetime(buffered_end_at, 'unixepoch') >= datetime() and broadcast_ended_at is null)");
        final String _sql = _stringBuilder.toString();
        // The declared argument count is the list size. Three ids give three placeholders and
        // three bound values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite parameter indices start at 1. Ids [7, 9, 12] go to indices 1, 2 and 3 in list
        // order.
        int _argIndex = 1;
        for (long _item : moduleIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The multi-argument queries create their cancellation signal directly, because every
        // argument is already bound in the loop above.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new LiveLessonsQuery(this, _statement), continuation);
    }

    /**
     * Returns one row holding the number of distinct modules and the number of lessons for the
     * subject.
     */
    @Override
    public Object getUpcomingModuleAndLessonCount(long subjectId,
            Continuation<? super ModuleAndLessonCount> continuation) {
        // The inner join produces one row per lesson, so a module appears once for each of its
        // lessons. DISTINCT keeps the module count correct. For example, two modules with 3 and 2
        // qualifying lessons give moduleCount 2 and lessonCount 5. Module end is compared by date
        // only, so a module whose end_at falls earlier today still counts. With no GROUP BY the
        // aggregate always returns one row, and both counts are 0 when nothing matches.
        final String _sql = "select count(DISTINCT TM.id ) moduleCount, count(TL.id) lessonCount from TableModules TM  inner join TableLiveLessons TL on TM.id = TL.module_id where TM.subject_id = ? and date(TM.end_at, 'unixepoch') >= date() and (datetime(TL.buffered_end_at, 'unixepoch') >= datetime() and TL.broadcast_ended_at is null)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, subjectId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new GarsaRelDao_Impl$422(this, _statement), continuation);
    }

    /**
     * Unlike the suspend-style queries, this returns the Flow produced for the statement together
     * with the table names it reads.
     */
    @Override
    public Flow getVideoDownloadProgressOnGradeFlow(long gradeId) {
        // Only rows for exactly this grade_id are selected.
        final String _sql = "select * from VideoDownloadProgress where grade_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gradeId);
        // VideoDownloadProgress is the only table this query reads, and it is the only name
        // listed. A query that joins more tables needs those names added here too.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressQuery4(this, _statement));
    }

    @Override
    public Flow getVideoDownloadProgressOnSubjectFlow(long subjectId, long gradeId) {
        final String _sql = "select * from VideoDownloadProgress where subject_id = ? and grade_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Index 1 takes subject_id and index 2 takes grade_id, in the order the placeholders
        // appear in the SQL.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, gradeId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownloadProgress"}, new VideoDownloadProgressListCallable2(this, _statement));
    }

    @Override
    public Object getVideoDownloadsByChapterIds(List<Long> chapterIds,
            Continuation<? super List<VideoDownloadProgress>> continuation) {
        // Same placeholder-per-id scheme as getUpcomingLiveLessonByModuleIds. An empty list binds
        // no arguments.
        final StringBuilder _stringBuilder = new StringBuilder("select * from VideoDownloadProgress where chapter_id in (");
        final int _inputSize = chapterIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // Indices are 1-based and follow the order of chapterIds.
        int _argIndex = 1;
        for (long _item : chapterIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new VideoDownloadProgressListCallable(this, _statement), continuation);
    }

    @Override
    public Object getVideoLessonViewingProgress(long subjectId, long chapterId, long questId,
            long lessonId, Continuation<? super VideoLessonViewTimeStamp> continuation) {
        // The column aliases name the result columns currentPlayBackPosition and
        // percentageCompleted. Renaming either alias changes the names the result is read by. The
        // query reads VideoLessonViewProgress, not VideoDownloadProgress.
        final String _sql = "select current_playback_position currentPlayBackPosition, percentage_completed percentageCompleted from VideoLessonViewProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The first three placeholders are bound here, in WHERE-clause order: subject, chapter,
        // quest.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, chapterId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, questId);
        // lessonId goes to the fourth and last placeholder, so it must be bound at index 4. The
        // statement was declared with 4 arguments.
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 4, lessonId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new VideoLessonViewTimeStampFirst(this, _statement), continuation);
    }

    @Override
    public Object hasGradeData(long gradeId, Continuation<? super Boolean> continuation) {
        // count(*)>0 always produces exactly one row holding 0 or 1, so a grade with no token rows
        // yields false instead of an empty result.
        final String _sql = "Select count(*)>0 from TableGradeConfigToken where grade_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final CancellationSignal _cancellationSignal = QuerySignals.bindLongAndCreate(_statement, 1, gradeId);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new ScalarBooleanCallable(this, _statement), continuation);
    }

    /**
     * The insert methods below bind nothing here. Each passes its entity or list unchanged to its
     * own callable.
     */
    @Override
    public Object insert(LessonProgress lessonProgress, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$157(this, lessonProgress), continuation);
    }

    @Override
    public Object insertAddress(List<TableAddress> addressList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$217(this, addressList), continuation);
    }

    @Override
    public Object insertAddressAndSubscription(long id, List<TableAddress> addressList,
            List<TableSubscription> subscriptionList, List<TableTransaction> transactionList,
            List<TableSdCard> sdCardList, Continuation<? super Unit> continuation) {
        // the combined insert runs inside one transaction
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
            // The helper receives this DAO so it can call the other insert methods. The raw Continuation
            // cast passes the continuation it was given without its generic type.
            return GarsaRelDao.DefaultImpls.insertAddressAndSubscription(this, id, addressList,
                    subscriptionList, transactionList, sdCardList, (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertBadgeEntityData(List<BadgeEntityData> badgeEntities,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$209(this, badgeEntities), continuation);
    }

    @Override
    public Object insertBadgeGrades(List<TableBadgeGrade> badgeGradeList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$226(this, badgeGradeList), continuation);
    }

    @Override
    public Object insertBadgeImage(List<BadgeImage> badgeImage,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$221(this, badgeImage), continuation);
    }

    @Override
    public Object insertBadgeServed(BadgeServed badgeServed,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertBadgeServedCallable(this, badgeServed), continuation);
    }

    @Override
    public Object insertBadges(List<TableBadge> badges, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertBadgesCallable(this, badges), continuation);
    }

    @Override
    public Object insertBadgesServed(List<BadgeServed> badgesServedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertBadgesServedCallable(this, badgesServedList), continuation);
    }

    @Override
    public Object insertBoards(List<TableBoard> boardsList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertBoardsCallable(this, boardsList), continuation);
    }

    @Override
    public Object insertChapters(List<TableChapter> chapters,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableChaptersCallable(this, chapters), continuation);
    }

    @Override
    public Object insertCities(List<TableCity> cityList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$213(this, cityList), continuation);
    }

    @Override
    public Object insertCountries(List<TableCountry> countryList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertCountriesCallable(this, countryList), continuation);
    }

    @Override
    public Object insertExamOptionSelected(List<ExamOptionSelected> examOptionSelectedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamOptionSelectedCallable(this, examOptionSelectedList), continuation);
    }

    @Override
    public Object insertExamOptions(List<TableExamOption> examOptionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamOptionsCallable(this, examOptionList), continuation);
    }

    @Override
    public Object insertExamQuestionLessonMap(List<ExamQuestionLessonMap> examQuestionLessonMapList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamQuestionLessonMapsCallable(this, examQuestionLessonMapList), continuation);
    }

    @Override
    public Object insertExamQuestionMap(List<ExamQuestionMap> examQuestionMapList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamQuestionMapsCallable(this, examQuestionMapList), continuation);
    }

    @Override
    public Object insertExamQuestionServed(List<ExamQuestionsServed> examQuestionsServedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamQuestionsServedCallable(this, examQuestionsServedList), continuation);
    }

    @Override
    public Object insertExamQuestions(List<TableExamQuestion> examQuestionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableExamQuestionsCallable(this, examQuestionList), continuation);
    }

    @Override
    public Object insertExamServed(ExamServed examServed,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamServedCallable(this, examServed), continuation);
    }

    @Override
    public Object insertExams(List<TableExam> tableExam, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableExamsCallable(this, tableExam), continuation);
    }

    @Override
    public Object insertExamsServed(List<ExamServed> examServedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertExamsServedCallable(this, examServedList), continuation);
    }

    @Override
    public Object insertFtsSearch(List<FtsSearch> ftsSearch,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertFtsSearchCallable(this, ftsSearch), continuation);
    }

    @Override
    public Object insertGradeConfigToken(long gradeId, String gradeType, String token,
            Continuation<? super Unit> continuation) {
        // Same pattern as insertAddressAndSubscription: the work is delegated to a helper that
        // receives this DAO and the continuation.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
            return GarsaRelDao.DefaultImpls.insertGradeConfigToken(this, gradeId, gradeType, token,
                    (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertGradeGroupPackageMapping(
            List<TableGradeGroupPackageMapping> tableGradeGroupPackageMapping,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertGradeGroupPackageMappingsCallable(this, tableGradeGroupPackageMapping), continuation);
    }

    @Override
    public Object insertGradeGroupPackages(
            List<TableGradeGroupPackages> tableGradeGroupPackages,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertGradeGroupPackagesCallable(this, tableGradeGroupPackages), continuation);
    }

    @Override
    public Object insertGradeGroups(List<TableGradeGroup> tableGradeGroup,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertGradeGroupsCallable(this, tableGradeGroup), continuation);
    }

    @Override
    public Object insertGradeWithSubject(List<TableGradeWithSubject> gradeWithSubjectList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$222(this, gradeWithSubjectList), continuation);
    }

    @Override
    public Object insertGrades(List<TableGrade> gradesList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertGradesCallable(this, gradesList), continuation);
    }

    @Override
    public Object insertLessonProgresses(List<LessonProgress> lessonProgress,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertLessonProgressCallable(this, lessonProgress), continuation);
    }

    @Override
    public Object insertLessons(List<TableLesson> lessons, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableLessonsCallable(this, lessons), continuation);
    }

    @Override
    public Object insertLikeDislike(LikeDislikeData likeDislike,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$211(this, likeDislike), continuation);
    }

    @Override
    public Object insertLikesDislikes(List<LikeDislikeData> likeDislike,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$210(this, likeDislike), continuation);
    }

    @Override
    public Object insertOptions(List<TableOption> optionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableOptionsCallable(this, optionList), continuation);
    }

    @Override
    public Object insertPracticeOption(List<PracticeQuestionOption> practiceQuestionOption,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertPracticeQuestionOptionsCallable(this, practiceQuestionOption), continuation);
    }

    @Override
    public Object insertPracticeQuestion(List<TablePracticeQuestion> practiceQuestions,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertPracticeQuestionsCallable(this, practiceQuestions), continuation);
    }

    @Override
    public Object insertPracticeQuestionMap(
            List<PracticeQuestionLessonMap> practiceQuestionLessonMap,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertPracticeQuestionLessonMapsCallable(this, practiceQuestionLessonMap), continuation);
    }

    @Override
    public Object insertProgressData(long syncAt, long gradeId, SyncDownloadData syncDownloadData,
            Continuation<? super Unit> continuation) {
        // syncAt, gradeId and the downloaded payload are all handed to the helper in one call, so
        // every step of the progress write runs within that single delegated block.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
            // The raw Continuation cast passes the continuation unchanged.
            return GarsaRelDao.DefaultImpls.insertProgressData(this, syncAt, gradeId, syncDownloadData,
                    (Continuation) __cont);
        }, continuation);
    }

    @Override
    public Object insertProgressDownloaded(TableProgress tableProgress,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$225(this, tableProgress), continuation);
    }

    @Override
    public Object insertQuestions(List<TableQuestion> questions,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableQuestionsCallable(this, questions), continuation);
    }

    @Override
    public Object insertQuests(List<TableQuest> quests, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableQuestsCallable(this, quests), continuation);
    }

    @Override
    public Object insertRegisteredModule(List<TableRegisteredModules> registeredModulesList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$227(this, registeredModulesList), continuation);
    }

    @Override
    public Object insertRequestCounselorCountryCodes(
            List<TableRequestCounselorCountryCodes> requestCounselorCountryCode,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$215(this, requestCounselorCountryCode), continuation);
    }

    @Override
    public Object insertSdCards(List<TableSdCard> sdCardList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$224(this, sdCardList), continuation);
    }

    @Override
    public Object insertShippableCountries(
            List<TableDongleShippableCountry> shippableCountries,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$214(this, shippableCountries), continuation);
    }

    @Override
    public Object insertStates(List<TableState> states, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$212(this, states), continuation);
    }

    @Override
    public Object insertSubjectGrade(List<TableSubjectGrade> tableSubjectGrade,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$223(this, tableSubjectGrade), continuation);
    }

    @Override
    public Object insertSubjects(List<TableSubject> tableSubject,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableSubjectsCallable(this, tableSubject), continuation);
    }

    @Override
    public Object insertSubscription(List<TableSubscription> subscriptionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$219(this, subscriptionList), continuation);
    }

    @Override
    public Object insertTableLiveLessons(List<TableLiveLessons> liveLessons,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertLiveLessonsCallable(this, liveLessons), continuation);
    }

    @Override
    public Object insertTableModuleAndGradeMapping(
            List<TableModuleAndGradeMapping> tableModuleAndGradeMapping,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertModuleGradeMappingsCallable(this, tableModuleAndGradeMapping), continuation);
    }

    @Override
    public Object insertTableModuleSubject(List<TableModuleSubject> tableModuleSubject,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertModuleSubjectsCallable(this, tableModuleSubject), continuation);
    }

    @Override
    public Object insertTableModuleTestPrepMapping(
            List<TableModuleTestPrepMapping> tableModuleTestPrepMapping,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertModuleTestPrepMappingsCallable(this, tableModuleTestPrepMapping), continuation);
    }

    @Override
    public Object insertTableModules(List<TableModules> tableModules,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertModulesCallable(this, tableModules), continuation);
    }

    @Override
    public Object insertTableTestPreps(List<TableTestPreps> tableTestPreps,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$216(this, tableTestPreps), continuation);
    }

    @Override
    public Object insertTableTutor(List<TableTutor> tableTutor,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTutorsCallable(this, tableTutor), continuation);
    }

    @Override
    public Object insertTableTutorGradeMapping(
            List<TableTutorGradeMapping> tableTutorGradeMapping,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTutorGradeMappingsCallable(this, tableTutorGradeMapping), continuation);
    }

    @Override
    public Object insertTableTutorSubjectMapping(
            List<TableTutorSubjectMapping> tableTutorSubjectMapping,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTutorSubjectMappingsCallable(this, tableTutorSubjectMapping), continuation);
    }

    @Override
    public Object insertTestOptionSelected(List<TestOptionSelected> testOptionSelectedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTestOptionSelectedCallable(this, testOptionSelectedList), continuation);
    }

    @Override
    public Object insertTestOptions(List<TableTestOption> testOptionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableTestOptionsCallable(this, testOptionList), continuation);
    }

    @Override
    public Object insertTestQuestionLessonMap(List<TestQuestionLessonMap> testQuestionLessonMapList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTestQuestionLessonMapsCallable(this, testQuestionLessonMapList), continuation);
    }

    @Override
    public Object insertTestQuestionMap(List<TestQuestionMap> testQuestionMapList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTestQuestionMapsCallable(this, testQuestionMapList), continuation);
    }

    @Override
    public Object insertTestQuestionServed(List<TestQuestionsServed> testQuestionsServedList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTestQuestionsServedCallable(this, testQuestionsServedList), continuation);
    }

    @Override
    public Object insertTestQuestions(List<TableTestQuestion> testQuestionList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTableTestQuestionsCallable(this, testQuestionList), continuation);
    }

    @Override
    public Object insertTestServed(TestServed testServed,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new InsertTestServedCallable(this, testServed), continuation);
    }

  @Override
  public Object insertTests(final List<TableTest> tests,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted inside one transaction, so a failure on any element leaves none
    // of them stored.
    return CoroutinesRoom.execute(__db, true, new InsertTableTestsCallable(this, tests), continuation);
  }

  @Override
  public Object insertTestsServed(final List<TestServed> tests,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertTestsServedCallable(this, tests), continuation);
  }

  @Override
  public Object insertTransaction(final List<TableTransaction> transactions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$220(this, transactions), continuation);
  }

  @Override
  public Object insertUserSearch(final UserSearch searchTerm,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertUserSearchCallable(this, searchTerm), continuation);
  }

  @Override
  public LiveData isAnyUpcomingLesson(final long moduleId) {
    // buffered_end_at must hold seconds since the epoch, because 'unixepoch' reads it that way.
    // Both sides become 'YYYY-MM-DD HH:MM:SS' strings in UTC, so the string compare follows time
    // order. A lesson is counted only when its buffered end is still ahead and broadcast_ended_at
    // is NULL.
    final String _sql = "select count(*) upcoming from TableLiveLessons TL where TL.module_id = ? and (datetime(TL.buffered_end_at, 'unixepoch') > datetime() and TL.broadcast_ended_at is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    // Only TableLiveLessons is listed, and the SQL reads no other table. The result also depends
    // on the clock: a lesson whose end passes while the table stays unchanged still counts until
    // the query runs again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TableLiveLessons"}, false, new NullableIntQuery(this, _statement));
  }

  @Override
  public LiveData isModulePaid(final long moduleId) {
    // EXISTS always returns one row holding 0 or 1, so the Boolean below is never null here. Only
    // paid = 1 counts: a row with paid = 2 gives false. For example, module 42 with paid = 1 gives
    // 1, which becomes true.
    final String _sql = "SELECT EXISTS (SELECT TM.id FROM TableModules TM WHERE TM.id = ? AND TM.paid = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TableModules"}, false, new FirstBooleanCallable(this, _statement));
  }

  @Override
  public Object isProgressDownloaded(final long gradeId,
      final Continuation<? super Boolean> continuation) {
    // When the grade has no TableProgress row, the result is null rather than false, so callers
    // must treat null separately. If several rows share a grade_id, only the first one returned is
    // read.
    final String _sql = "Select is_progress_downloaded from TableProgress where grade_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound through HashHelper.bindLongWithSignal at index 1. Keep that index
    // matched to the placeholder position in the SQL.
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableBooleanCallable(this, _statement), continuation);
  }

  @Override
  public Object isSubscriptionFree(final long learnerId,
      final Continuation<? super Boolean> continuation) {
    // This counts the learner's rows whose free_subscription is 0. The result below is true when
    // that count is at least 1, and false when the learner has no such row or no rows at all.
    final String _sql = "Select count(*) as isFree from TableSubscription where learner_id = ? and free_subscription = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, learnerId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BooleanCallable(this, _statement), continuation);
  }

  @Override
  public Object removeAllDownloadProgress(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveAllDownloadProgressCallable(this), continuation);
  }

  @Override
  public Object removeAllDownloadProgressGroup(final long gradeId, final long groupId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveAllDownloadProgressGroupCallable(this, gradeId, groupId), continuation);
  }

  @Override
  public Object removeAllResourceDownloadProgressGroup(final long gradeId, final long groupId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveAllResourceDownloadProgressGroupCallable(this, gradeId, groupId), continuation);
  }

  @Override
  public Object removeDownloadProgressByFilePath(final String filePath,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveDownloadProgressByFilePathCallable(this, filePath), continuation);
  }

  @Override
  public Object removeGradeConfigToken(final long gradeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$291(this, gradeId), continuation);
  }

  @Override
  public Object removeMultipleDownloads(final long subjectId, final long chapter,
      final List<Long> lessons, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DeleteVideoDownloadProgressByLessonsCallable(this, lessons, subjectId, chapter), continuation);
  }

  @Override
  public Object removeMultipleResourceDownload(final long subjectId, final long chapter,
      final long questId, final long lessonId, final List<Integer> resources,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DeleteResourcesDownloadProgressCallable(this, resources, subjectId, chapter, questId, lessonId), continuation);
  }

  @Override
  public Object removeProgressDownloaded(final long gradeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$292(this, gradeId), continuation);
  }

  @Override
  public Object removeSingleDownload(final long gradeId, final long groupId, final long subjectId,
      final long lessonId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveSingleDownloadCallable(this, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object removeSingleResourceDownload(final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final int resourceTypeId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new RemoveSingleResourceDownloadCallable(this, gradeId, groupId, subjectId, lessonId, resourceTypeId), continuation);
  }

  @Override
  public Object retrieveAllBadgeImage(final boolean _enabled,
      final Continuation<? super List<String>> continuation) {
    // Delegates to retrieveAllBadgeImageInTransaction with this DAO and __cont, the continuation
    // passed into the lambda.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return GarsaRelDao.DefaultImpls.retrieveAllBadgeImage(GarsaRelDao_Impl.this, _enabled, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveBackgroundComponents(final List<BackgroundComponentEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$234(this, data), continuation);
  }

  @Override
  public Object saveChapterTests(final List<ChapterTestEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$238(this, data), continuation);
  }

  @Override
  public Object saveChapters(final List<ChapterEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$230(this, data), continuation);
  }

  @Override
  public Object saveDownloadProgress(final VideoDownloadProgress data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$240(this, data), continuation);
  }

  @Override
  public Object saveGradeContent(final long gradeId, final List<TableBoard> boards,
      final TableMetaGrade metaGrade, final TableMetaLanguage metaAvailableLanguage,
      final List<GradeSubjectMapping> gradeSubjectMappings, final String languageCode,
      final String currency, final Continuation<? super Unit> continuation) {
    // All grade content is handed to saveGradeContentInTransaction in one call, with this DAO as
    // the first argument.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return GarsaRelDao.DefaultImpls.saveGradeContent(GarsaRelDao_Impl.this, gradeId, boards, metaGrade, metaAvailableLanguage, gradeSubjectMappings, languageCode, currency, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveLesson(final LessonEntity data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$243(this, data), continuation);
  }

  @Override
  public Object saveLessonQuiz(final LessonQuizEntity data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$237(this, data), continuation);
  }

  @Override
  public Object saveLessons(final List<LessonEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$232(this, data), continuation);
  }

  @Override
  public Object saveLiveContent(final ModulesContentWrapper modulesContentWrapper,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Runs the interface's default saveLiveContent body with this DAO as its receiver.
      return GarsaRelDao.DefaultImpls.saveLiveContent(GarsaRelDao_Impl.this, modulesContentWrapper, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveOptions(final List<OptionEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$236(this, data), continuation);
  }

  @Override
  public Object saveQuestions(final List<QuestionEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$235(this, data), continuation);
  }

  @Override
  public Object saveQuests(final List<QuestEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$231(this, data), continuation);
  }

  @Override
  public Object saveResourceDownloadProgress(final ResourcesDownloadProgress data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$241(this, data), continuation);
  }

  @Override
  public Object saveSplashConfig(final List<TableCountry> laCountries,
      final List<TableGradeGroupPackages> gradeGroupPackages,
      final List<TableGradeGroupPackageMapping> gradeGroupPackageMappings,
      final List<TableGradeGroup> gradeGroups, final List<TableGrade> grades,
      final List<TableBadge> badges, final List<TableBadgeGrade> badgeGrades,
      final List<TableState> states, final List<TableCity> cities,
      final List<TableDongleShippableCountry> dongleShippableCountries,
      final List<TableRequestCounselorCountryCodes> shippingUserCountries,
      final List<TableTestPreps> tableTestPreps, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> {
          // Runs the interface's default saveSplashConfig body with this DAO as its receiver. The
          // twelve lists are passed through in the same order they were received.
          return GarsaRelDao.DefaultImpls.saveSplashConfig(GarsaRelDao_Impl.this, laCountries, gradeGroupPackages, gradeGroupPackageMappings, gradeGroups, grades, badges, badgeGrades, states, cities, dongleShippableCountries, shippingUserCountries, tableTestPreps, (Continuation) __cont);
        }, continuation);
  }

  @Override
  public Object saveSubject(final SubjectEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$229(this, data), continuation);
  }

  @Override
  public Object saveSubjectPracticeExams(final List<SubjectPracticeEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$239(this, data), continuation);
  }

  @Override
  public Object saveSubjects(final List<SubjectEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$228(this, data), continuation);
  }

  @Override
  public Object saveThemes(final List<ThemeEntity> data,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$233(this, data), continuation);
  }

  @Override
  public Object saveUserSearch(final UserSearch userSearch,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Unlike insertUserSearch, which inserts directly, this runs the interface's default
      // saveUserSearch body with this DAO as receiver.
      return GarsaRelDao.DefaultImpls.saveUserSearch(GarsaRelDao_Impl.this, userSearch, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveVideoLessonViewProgress(final VideoLessonViewProgress data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$242(this, data), continuation);
  }

  @Override
  public Object setAllLessonUnRecommended(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$282(this), continuation);
  }

  @Override
  public Object setAllQuestUnRecommended(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$284(this), continuation);
  }

  @Override
  public Object setCompletedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$312(this, status, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object setDownloadingTrackingStatus(final int status, final long gradeId,
      final long groupId, final long subjectId, final long lessonId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SetDownloadingTrackingStatusCallable(this, status, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object setEncryptionPath(final long subjectId, final long chapter, final long questId,
      final long lessonId, final String filePath,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$313(this, filePath, subjectId, chapter, questId, lessonId), continuation);
  }

  @Override
  public Object setExamAttempted(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SetExamAttemptedCallable(this, id), continuation);
  }

  /**
   * A blocking write with no continuation. It runs on the caller's thread inside its own
   * transaction.
   */
  @Override
  public void setHasLessonFailedDecryption(final long lessonId) {
    // Room's assertion rejects this blocking call while a coroutine-based transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHasLessonFailedDecryption.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetHasLessonFailedDecryption.release(_stmt);
    }
  }

  @Override
  public void setIsLessonEncrypted(final long lessonId) {
    // Same guard as setHasLessonFailedDecryption: this blocking write must not run inside a
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsLessonEncrypted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetIsLessonEncrypted.release(_stmt);
    }
  }

  @Override
  public Object setLessonDownloadState(final long gradeId, final long groupId, final long subjectId,
      final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SetLessonDownloadStateCallable(this, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object setLessonRecommended(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$283(this, id), continuation);
  }

  @Override
  public Object setPausedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SetPausedTrackingStatusCallable(this, status, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object setQuestRecommended(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetQuestRecommended.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetQuestRecommended.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setResourceDownloadState(final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final int resourceType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new SetResourceDownloadStateCallable(this, gradeId, groupId, subjectId, lessonId, resourceType), continuation);
  }

  @Override
  public Object setResumedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$311(this, status, gradeId, groupId, subjectId, lessonId), continuation);
  }

  @Override
  public Object updateBadgeImage(final List<String> imageUrls, final boolean _enabled,
      final Continuation<? super Unit> continuation) {
    // The helper receives __cont, the continuation handed to this lambda, not the outer
    // continuation.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return GarsaRelDao.DefaultImpls.updateBadgeImage(GarsaRelDao_Impl.this, imageUrls, _enabled, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object updateSearchDate(final Date searchDate, final long subjectId,
      final String chapterName, final long learnerId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$254(this, searchDate, subjectId, chapterName, learnerId), continuation);
  }

  @Override
  public Object updateSyncStatusBadgeServed(final long syncStatus, final long badgeServedId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$276(this, syncStatus, badgeServedId), continuation);
  }

  @Override
  public Object updateSyncStatusExamServed(final long syncStatus, final long examServedId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$268(this, syncStatus, examServedId), continuation);
  }

  @Override
  public Object updateSyncStatusLessonsProgress(final long syncStatus, final long lessonProgressId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$260(this, syncStatus, lessonProgressId), continuation);
  }

  @Override
  public Object updateSyncStatusLikeDislike(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$277(this), continuation);
  }

  @Override
  public Object updateSyncStatusPracticeServed(final long syncStatus, final long practiceServedId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$262(this, syncStatus, practiceServedId), continuation);
  }

  @Override
  public Object updateSyncStatusQuizServed(final long syncStatus, final long quizServedId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$261(this, syncStatus, quizServedId), continuation);
  }

  @Override
  public Object updateSyncStatusTestServed(final long syncStatus, final long testServedId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$267(this, syncStatus, testServedId), continuation);
  }

  @Override
  public Object deleteExams(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$249(this), continuation);
  }

  @Override
  public Flow getCurrentlyWatchingLessons(final long learnerId,
      final long gradeId, final int currentTimeInSeconds, final Integer subjectId,
      final boolean _enabled) {
    // Not wrapped in a database call here: the interface's default getCurrentlyWatchingLessons
    // builds the result, with this DAO passed as the first argument.
    return GarsaRelDao.DefaultImpls.getCurrentlyWatchingLessons(GarsaRelDao_Impl.this, learnerId, gradeId, currentTimeInSeconds, subjectId, _enabled);
  }

  @Override
  public Object insert(final TableMetaGrade grade, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$158(this, grade), continuation);
  }

  @Override
  public Object insertAddress(final TableAddress address,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$218(this, address), continuation);
  }

  @Override
  public Object insertExamServed(final long learnerId, final long transactionId,
      final long gradeId, final long testClassificationId,
      final List<ExamQuestionsServed> testQuestionsServed,
      final LongSparseArray<List<Long>> questionOptionsMap,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Runs the interface's default insertExamServed body. questionOptionsMap is passed through
      // unchanged.
      return GarsaRelDao.DefaultImpls.insertExamServed(GarsaRelDao_Impl.this, learnerId, transactionId, gradeId, testClassificationId, testQuestionsServed, questionOptionsMap, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object insertTestServed(final long learnerId, final long transactionId,
      final long gradeId, final long testClassificationId,
      final List<TestQuestionsServed> testQuestionsServed,
      final LongSparseArray<List<Long>> questionOptionsMap,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Runs the interface's default insertTestServed body, with the same arguments in the same
      // order as insertExamServed.
      return GarsaRelDao.DefaultImpls.insertTestServed(GarsaRelDao_Impl.this, learnerId, transactionId, gradeId, testClassificationId, testQuestionsServed, questionOptionsMap, (Continuation) __cont);
    }, continuation);
  }

  /**
   * The single-URL overload uses a shared prepared statement. The list overload above goes through
   * updateBadgeImageInTransaction instead.
   */
  @Override
  public Object updateBadgeImage(final String imageUrl, final boolean _enabled,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$281(this, _enabled, imageUrl), continuation);
  }

  @Override
  public Object insert(final TableMetaLanguage metaAvailableLanguage,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$159(this, metaAvailableLanguage), continuation);
  }

  @Override
  public Object getTestCount(final long subjectId, final long gradeId,
      final Continuation<? super Integer> continuation) {
    // The inner joins mean a test is counted only when its chapter and that chapter's subject row
    // both exist. The grade filter is on the chapter, not on the subject. count(TT.id) skips rows
    // whose id is NULL. The query always yields one row, so "no tests" comes back as 0.
    final String _sql = "select count(TT.id) test_count from TableTest TT  inner join TableChapter TC on TT.chapter_id = TC.id inner join TableSubject TS on TC.subject_id = TS.id where TS.id = ?  and TC.grade_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    // gradeId goes to index 2 through HashHelper.bindLongWithSignal, after subjectId at index 1.
    // The order follows the two placeholders in the SQL.
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableIntQuery2(this, _statement), continuation);
  }

  @Override
  public Object insert(final List<GradeSubjectMapping> gradeSubjectMappings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$160(this, gradeSubjectMappings), continuation);
  }

  @Override
  public Object insert(final TableGradeConfigToken token,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertGradeConfigTokenCallable(this, token), continuation);
  }

  @Override
  public Object fetchSubject(final long id, final long gradeId, final long countryId,
      final Continuation<? super SubjectEntity> continuation) {
    // Matches on all three keys. If no row matches, the result is null. If more than one row
    // matched, only the first would be read.
    final String _sql = "SELECT * FROM subjects_table WHERE id = ? AND grade_id = ? AND country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 3;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, countryId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectEntityCallable(this, _statement), continuation);
  }

  @Override
  public Object getAllFtsExtendedSearchResult(final String tag, final long subjectId,
      final Continuation<? super List<FtsSearch>> continuation) {
    // tag is used as an FTS MATCH expression, so quotes, asterisks and operators in it are
    // interpreted by the full-text engine, and a malformed expression makes the query fail. GROUP
    // BY name keeps one row per name, and the other columns of that row come from whichever
    // matching row SQLite picks.
    final String _sql = "SELECT * from FtsSearch where tag Match ? and subjectId = ? GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, subjectId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$316(this, _statement), continuation);
  }

  @Override
  public Object fetchSubjectPracticeExams(final long gradeGroupPackageId,
      final Continuation<? super List<SubjectPracticeEntity>> continuation) {
    // No match gives an empty list, not null.
    final String _sql = "SELECT * FROM subject_practices_table WHERE gradeGroupPackageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeGroupPackageId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$467(this, _statement), continuation);
  }

  // Accessors under the names the callables use; each hands back the field.
  static Converters access$getConverters$p(final GarsaRelDao_Impl dao) {
    return dao.__converters;
  }

  static RoomDatabase access$getDb$p(final GarsaRelDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfBadgeEntityData$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfBadgeEntityData;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfBadgeImage$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfBadgeImage;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfChapterEntity$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfChapterEntity;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfLikeDislikeData$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLikeDislikeData;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfLikeDislikeData_1$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLikeDislikeData_1;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfQuestEntity$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfQuestEntity;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfSubjectEntity$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfSubjectEntity;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableAddress$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableAddress;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableBadgeGrade$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableBadgeGrade;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableCity$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableCity;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableDongleShippableCountry$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableDongleShippableCountry;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableGradeWithSubject$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableGradeWithSubject;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableProgress$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableProgress;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableRegisteredModules$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableRegisteredModules;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableRequestCounselorCountryCodes$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableRequestCounselorCountryCodes;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableSdCard$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableSdCard;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableState$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableState;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableSubjectGrade$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableSubjectGrade;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableSubscription$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableSubscription;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableTestPreps$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTestPreps;
  }

  static EntityInsertionAdapter access$getInsertionAdapterOfTableTransaction$p(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTransaction;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllBadgeServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllBadgeServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllBadges$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllBadges;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllCountries$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllCountries;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllExamServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllExamServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllGradeGropus$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllGradeGropus;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllGradeGroupPacakages;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllGradeGroupPackageMapping$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllGradeGroupPackageMapping;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllGradeWithSubject$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllGradeWithSubject;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllGrades$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllGrades;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllLessonProgress$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllLessonProgress;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllLikesDislikes$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllLikesDislikes;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllModuleSubject$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllModuleSubject;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllModules$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllModules;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllPracticeServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllPracticeServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllQuizServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllQuizServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllRegisteredModules$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllRegisteredModules;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllRequestCounselorCountryCodes$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllRequestCounselorCountryCodes;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllShippableCountries$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllShippableCountries;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllTestPreps$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllTestPreps;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllTestServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllTestServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteAllTutors$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllTutors;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteGradeSubjectMapping$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteGradeSubjectMapping;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfDeleteSubscription$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteSubscription;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfRemoveGradeConfigToken$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveGradeConfigToken;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfRemoveProgressDownloaded$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveProgressDownloaded;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfSetAllLessonUnRecommended$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfSetAllLessonUnRecommended;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfSetAllQuestUnRecommended$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfSetAllQuestUnRecommended;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfSetLessonRecommended$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfSetLessonRecommended;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateBadgeImage$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateBadgeImage;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSearchDate$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSearchDate;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusBadgeServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusBadgeServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusExamServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusExamServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusLessonsProgress;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusLikeDislike$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusLikeDislike;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusPracticeServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusPracticeServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusQuizServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusQuizServed;
  }

  static SharedSQLiteStatement access$getPreparedStmtOfUpdateSyncStatusTestServed$p(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfUpdateSyncStatusTestServed;
  }

  static RoomDatabase access$get__db$p(final GarsaRelDao_Impl dao) {
    return dao.__db;
  }

  static Converters accessConverters(final GarsaRelDao_Impl dao) {
    return dao.__converters;
  }

  static RoomDatabase accessDb(final GarsaRelDao_Impl dao) {
    return dao.__db;
  }

  static Converters getConverters(final GarsaRelDao_Impl dao) {
    return dao.__converters;
  }

  static RoomDatabase getDatabase(final GarsaRelDao_Impl dao) {
    return dao.__db;
  }

  static RoomDatabase getDb(final GarsaRelDao_Impl dao) {
    return dao.__db;
  }

  static EntityInsertionAdapter getInsertionAdapterOfBackgroundComponentEntity(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfBackgroundComponentEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfBadgeServed(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfBadgeServed;
  }

  static EntityInsertionAdapter getInsertionAdapterOfBadgeServed_1(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfBadgeServed_1;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamOptionSelected(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamOptionSelected;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamQuestionLessonMap(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamQuestionLessonMap;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamQuestionMap(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamQuestionMap;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamQuestionsServed(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamQuestionsServed;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamServed(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamServed;
  }

  static EntityInsertionAdapter getInsertionAdapterOfExamServed_1(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfExamServed_1;
  }

  static EntityInsertionAdapter getInsertionAdapterOfFtsSearch(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfFtsSearch;
  }

  static EntityInsertionAdapter getInsertionAdapterOfGradeSubjectMapping(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfGradeSubjectMapping;
  }

  static EntityInsertionAdapter getInsertionAdapterOfLessonEntity(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLessonEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfLessonProgress(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLessonProgress;
  }

  static EntityInsertionAdapter getInsertionAdapterOfLessonProgress_1(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLessonProgress_1;
  }

  static EntityInsertionAdapter getInsertionAdapterOfLessonQuizEntity(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfLessonQuizEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfPracticeQuestionLessonMap(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfPracticeQuestionLessonMap;
  }

  static EntityInsertionAdapter getInsertionAdapterOfPracticeQuestionOption(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfPracticeQuestionOption;
  }

  static EntityInsertionAdapter getInsertionAdapterOfResourcesDownloadProgress(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfResourcesDownloadProgress;
  }

  static EntityInsertionAdapter getInsertionAdapterOfSubjectPracticeEntity(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfSubjectPracticeEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableBadge(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableBadge;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableBoard(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableBoard;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableChapter(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableChapter;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableCountry(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableCountry;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableModuleAndGradeMapping(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableModuleAndGradeMapping;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableModuleSubject(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableModuleSubject;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableModuleTestPrepMapping(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableModuleTestPrepMapping;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableModules(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableModules;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableOption(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableOption;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTablePracticeQuestion(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTablePracticeQuestion;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableQuest(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableQuest;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableQuestion(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableQuestion;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableSubject(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableSubject;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTest(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTest;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTestOption(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTestOption;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTestQuestion(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTestQuestion;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTutor(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTutor;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTutorGradeMapping(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTutorGradeMapping;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTableTutorSubjectMapping(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTableTutorSubjectMapping;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestOptionSelected(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestOptionSelected;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestQuestionLessonMap(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestQuestionLessonMap;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestQuestionMap(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestQuestionMap;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestQuestionsServed(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestQuestionsServed;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestServed(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestServed;
  }

  static EntityInsertionAdapter getInsertionAdapterOfTestServed_1(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfTestServed_1;
  }

  static EntityInsertionAdapter getInsertionAdapterOfThemeEntity(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfThemeEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfUserSearch(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfUserSearch;
  }

  static EntityInsertionAdapter getInsertionAdapterOfVideoDownloadProgress(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfVideoDownloadProgress;
  }

  static EntityInsertionAdapter getInsertionAdapterOfVideoLessonViewProgress(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfVideoLessonViewProgress;
  }

  static SharedSQLiteStatement getPreparedStmtByGradeGroupPackageId(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteExams_1;
  }

  static SharedSQLiteStatement getPreparedStmtByLessonId(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteIncompleteLesson;
  }

  static SharedSQLiteStatement getPreparedStmtFor244(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfCleanSubjects;
  }

  static SharedSQLiteStatement getPreparedStmtFor246(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllChapter;
  }

  static SharedSQLiteStatement getPreparedStmtFor247(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllTestQuestions;
  }

  static SharedSQLiteStatement getPreparedStmtFor249(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteExams;
  }

  static SharedSQLiteStatement getPreparedStmtFor250(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteExamQuestions;
  }

  static SharedSQLiteStatement getPreparedStmtFor251(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllFtsSearch;
  }

  static SharedSQLiteStatement getPreparedStmtFor252(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllUserSearch;
  }

  static SharedSQLiteStatement getPreparedStmtFor253(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAllBoards;
  }

  static SharedSQLiteStatement getPreparedStmtOfClearBackgroundComponents(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfClearBackgroundComponents;
  }

  static SharedSQLiteStatement getPreparedStmtOfClearChapters(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfClearChapters;
  }

  static SharedSQLiteStatement getPreparedStmtOfClearLessons(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfClearLessons;
  }

  static SharedSQLiteStatement getPreparedStmtOfDeleteGradeConfigToken(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteGradeConfigToken;
  }

  static SharedSQLiteStatement getPreparedStmtOfDeleteSdSerial(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfDeleteSdSerial;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveAllDownloadProgress(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveAllDownloadProgress;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveAllDownloadProgressGroup(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveAllDownloadProgressGroup;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveAllResourceDownloadProgressGroup(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveAllResourceDownloadProgressGroup;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveDownloadProgressByFilePath(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveDownloadProgressByFilePath;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveSingleDownload(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveSingleDownload;
  }

  static SharedSQLiteStatement getPreparedStmtOfRemoveSingleResourceDownload(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfRemoveSingleResourceDownload;
  }

  static SharedSQLiteStatement getPreparedStmtOfSetDownloadingTrackingStatus(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfSetDownloadingTrackingStatus;
  }

  static SharedSQLiteStatement getPreparedStmtOfSetExamAttempted(final GarsaRelDao_Impl dao) {
    return dao.__preparedStmtOfSetExamAttempted;
  }

  static EntityInsertionAdapter getInsertionAdapterOfChapterTest(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfChapterTestEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfOption(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfOptionEntity;
  }

  static EntityInsertionAdapter getInsertionAdapterOfQuestion(final GarsaRelDao_Impl dao) {
    return dao.__insertionAdapterOfQuestionEntity;
  }

    @Override
    public Object cleanSubjects(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$244(this), continuation);
    }

    @Override
    public Object clearBackgroundComponents(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearBackgroundComponentsCallable(this), continuation);
    }

    @Override
    public Object clearChapters(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearChaptersCallable(this), continuation);
    }

    @Override
    public Object clearLessons(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearLessonsCallable(this), continuation);
    }

    @Override
    public Object clearQuests(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearQuestsCallable(this), continuation);
    }

    @Override
    public Object clearSubjects(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new ClearSubjectsCallable(this), continuation);
    }

    @Override
    public Object deleteAllBadgeServed(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$275(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllBadges(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$274(this), continuation);
    }

    @Override
    public Object deleteAllBoards(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$253(this), continuation);
    }

    @Override
    public Object deleteAllChapter(long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$246(this, gradeId), continuation);
    }

    @Override
    public Object deleteAllCountries(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$269(this), continuation);
    }

    @Override
    public Object deleteAllExamServed(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$259(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllFtsSearch(long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$251(this, gradeId), continuation);
    }

    @Override
    public Object deleteAllGradeGropus(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$272(this), continuation);
    }

    @Override
    public Object deleteAllGradeGroupPacakages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$270(this), continuation);
    }

    @Override
    public Object deleteAllGradeGroupPackageMapping(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$271(this), continuation);
    }

    @Override
    public Object deleteAllGradeWithSubject(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$286(this), continuation);
    }

    @Override
    public Object deleteAllGrades(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$273(this), continuation);
    }

    @Override
    public Object deleteAllLessonProgress(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$255(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllLikesDislikes(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$278(this), continuation);
    }

    @Override
    public Object deleteAllModuleSubject(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$265(this), continuation);
    }

    @Override
    public Object deleteAllModules(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$263(this), continuation);
    }

    @Override
    public Object deleteAllPracticeServed(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$257(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllQuizServed(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$256(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllRegisteredModules(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$266(this), continuation);
    }

    @Override
    public Object deleteAllRequestCounselorCountryCodes(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$288(this), continuation);
    }

    @Override
    public Object deleteAllShippableCountries(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$287(this), continuation);
    }

    @Override
    public Object deleteAllTestPreps(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$289(this), continuation);
    }

    @Override
    public Object deleteAllTestQuestions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$247(this), continuation);
    }

    @Override
    public Object deleteAllTestServed(long learnerId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$258(this, learnerId, gradeId), continuation);
    }

    @Override
    public Object deleteAllTutors(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$264(this), continuation);
    }

    @Override
    public Object deleteAllUserSearch(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$252(this), continuation);
    }

    @Override
    public Object deleteExamQuestions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$250(this), continuation);
    }

    @Override
    public Object deleteGradeConfigToken(String sdSerialId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteGradeConfigTokenCallable(this, sdSerialId), continuation);
    }

    @Override
    public Object deleteGradeSubjectMapping(long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$290(this, gradeId), continuation);
    }

    @Override
    public Object deleteIncompleteLesson(long lessonId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$245(this, lessonId), continuation);
    }

    @Override
    public Object deleteSdSerial(String sdSerialId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteSdSerialCallable(this, sdSerialId), continuation);
    }

    @Override
    public Object deleteSubscription(long learnerId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$280(this, learnerId), continuation);
    }



    @Override
    public Object insertLessonQuizAsync(LessonQuizEntity chapterTest, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$237(this, chapterTest), continuation);
    }

    @Override
    public Object insertShippingAddress(TableAddress address, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$218(this, address), continuation);
    }

    @Override
    public Object getGradeIdForModule(long moduleId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT grade_id from TableModuleAndGradeMapping where module_id = ?", 1);
        _statement.bindLong(1, moduleId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarLongCallable2(this, _statement), continuation);
    }

    @Override
    public Object getLessonCount(long gradeId, long subjectId, int chapterId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT (*) FROM TableLesson TL inner join TableChapter TC on TL.chapter_id = TC.id WHERE TC.grade_id =? AND TC.subject_id =? AND TL.chapter_id =?", 3);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, subjectId);
        _statement.bindLong(3, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarIntCallable4(this, _statement), continuation);
    }

    @Override
    public Object getOptionsSelected(long learnerId, long gradeId, String testServedId, Continuation<? super List<TestServedOptionSelected>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TestOptionSelected.* from TestOptionSelected inner join TestQuestionsServed on TestQuestionsServed.id = TestOptionSelected.test_question_served_id inner join TestServed on TestServed.id = TestQuestionsServed.test_served_id where TestServed.learnerId =? and TestServed.gradeId =? and TestServed.id =?", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        _statement.bindString(3, testServedId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$347(this, _statement), continuation);
    }

    @Override
    public Object getRequestCounselorCountryCodes(Continuation<? super List<TableRequestCounselorCountryCodes>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TableRequestCounselorCountryCodes", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$RequestCounselorCountryCodeCallable(this, _statement), continuation);
    }

    @Override
    public Flow getResourceDownloadProgressOnGradeFlow(long gradeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from ResourcesDownloadProgress where grade_id =?", 1);
        _statement.bindLong(1, gradeId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ResourcesDownloadProgress"}, new ResourcesDownloadProgressListCallable(this, _statement));
    }

    @Override
    public Flow getResourceDownloadProgressOnSubjectFlow(long subjectId, long gradeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from ResourcesDownloadProgress where subject_id =? and grade_id =?", 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ResourcesDownloadProgress"}, new ResourcesDownloadProgressListAltCallable(this, _statement));
    }

    @Override
    public Object getResourceDownloadsByLessonIds(List<Long> lessonIds, Continuation<? super List<ResourcesDownloadProgress>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select * from ResourcesDownloadProgress where lesson_id in (");
        final int _inputSizeLessonIds = lessonIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeLessonIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSizeLessonIds);
        int _argIndex = 1;
        for (Long _item : lessonIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ResourcesDownloadProgressListReleasingCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedBadges(boolean isSynced, long learnerId, Continuation<? super List<BadgeServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from BadgeServed where isSynced =? and learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BadgeServedListCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedBadgesEntityData(boolean isSynced, long learnerId, Continuation<? super List<BadgeEntityData>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select BadgeEntityData.* from BadgeEntityData inner join BadgeServed on BadgeServed.id = BadgeEntityData.badgeServedId where BadgeServed.isSynced =? and BadgeServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BadgeEntityDataListCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedExam(boolean isSynced, long learnerId, Continuation<? super List<ExamServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from ExamServed where isSynced =? and learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$337(this, _statement), continuation);
    }

    @Override
    public Object getServedExamQuestion(boolean isSynced, long learnerId, Continuation<? super List<ExamQuestionsServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select ExamQuestionsServed.* from ExamQuestionsServed inner join ExamServed on ExamServed.id = ExamQuestionsServed.exam_served_id where ExamServed.isSynced =? and ExamServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$338(this, _statement), continuation);
    }

    @Override
    public Object getServedExamQuestionSelectedOption(boolean isSynced, long learnerId, Continuation<? super List<ExamOptionWithExamId>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select ExamOptionSelected.*, ExamQuestionsServed.exam_served_id from ExamOptionSelected inner join ExamQuestionsServed on ExamQuestionsServed.id = ExamOptionSelected.exam_question_served_id inner join ExamServed on ExamServed.id = ExamQuestionsServed.exam_served_id where ExamServed.isSynced =? and ExamServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$339(this, _statement), continuation);
    }

    @Override
    public Object getServedPractice(boolean isSynced, long learnerId, Continuation<? super List<PracticeServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from PracticeServed where isSynced =? and learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PracticeServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedPracticeQuestion(boolean isSynced, long learnerId, Continuation<? super List<PracticeQuestionsServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select PracticeQuestionsServed.* from PracticeQuestionsServed inner join PracticeServed on PracticeServed.id = PracticeQuestionsServed.practice_id where PracticeServed.isSynced =? and PracticeServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PracticeQuestionsServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedQuiz(boolean isSynced, long learnerId, Continuation<? super List<QuizServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from QuizServed where isSynced =? and learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuizServedListCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedQuizQuestions(boolean isSynced, long learnerId, Continuation<? super List<QuizQuestionsServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select QuizQuestionsServed.* from QuizQuestionsServed inner join QuizServed on QuizServed.id = QuizQuestionsServed.quiz_id where QuizServed.isSynced =? and QuizServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuizQuestionsServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedTest(boolean isSynced, long learnerId, Continuation<? super List<TestServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TestServed where isSynced =? and learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TestServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedTestQuestion(boolean isSynced, long learnerId, Continuation<? super List<TestQuestionsServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TestQuestionsServed.* from TestQuestionsServed inner join TestServed on TestServed.id = TestQuestionsServed.test_served_id where TestServed.isSynced =? and TestServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TestQuestionsServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getServedTestQuestionSelectedOption(boolean isSynced, long learnerId, Continuation<? super List<TestOptionWithTestId>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TestOptionSelected.*, TestQuestionsServed.test_served_id from TestOptionSelected inner join TestQuestionsServed on TestQuestionsServed.id = TestOptionSelected.test_question_served_id inner join TestServed on TestServed.id = TestQuestionsServed.test_served_id where TestServed.isSynced =? and TestServed.learnerId =?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TestOptionWithTestIdCallable(this, _statement), continuation);
    }

    @Override
    public Object getShippableCountries(Continuation<? super List<TableDongleShippableCountry>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TableDongleShippableCountry", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$DongleShippableCountryCallable(this, _statement), continuation);
    }

    @Override
    public Object getStatesByCountryId(long countryId, Continuation<? super List<TableState>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TableState where country_id =?", 1);
        _statement.bindLong(1, countryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetStateListCallable(this, _statement), continuation);
    }

    @Override
    public Object getSubjectIdByModuleId(long id, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT subject_id from TableModules where Id =?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarLongCallable(this, _statement), continuation);
    }

    @Override
    public Object getSubjectsByMultipleIds(List<Long> subjectIds, Continuation<? super List<TableSubject>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select * from TableSubject where id in (");
        final int _inputSizeSubjectIds = subjectIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSubjectIds);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSizeSubjectIds);
        int _argIndex = 1;
        for (Long _item : subjectIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectListCallable2(this, _statement), continuation);
    }

    @Override
    public Object getSubscriptions(long learnerId, Continuation<? super List<TableSubscription>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TableSubscription where learner_id =?", 1);
        _statement.bindLong(1, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetSubscriptionListCallable(this, _statement), continuation);
    }

    @Override
    public Object getTestOption(long questionId, Continuation<? super List<TableTestOption>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TableTestOption where question_id =?", 1);
        _statement.bindLong(1, questionId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$342(this, _statement), continuation);
    }

    @Override
    public Object getTestPreps(List<String> gradeCodeList, Continuation<? super List<TableTestPreps>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select * from TableTestPreps where grade_code in (");
        final int _inputSizeGradeCodeList = gradeCodeList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeGradeCodeList);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSizeGradeCodeList);
        int _argIndex = 1;
        for (String _item : gradeCodeList) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$416(this, _statement), continuation);
    }

    @Override
    public Object getTestQuestion(long testId, Continuation<? super List<TableTestQuestion>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TableTestQuestion.* from TableTestQuestion inner join TestQuestionMap on TableTestQuestion.id = TestQuestionMap.question_id where TestQuestionMap.test_id =? order by TestQuestionMap.position", 1);
        _statement.bindLong(1, testId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$341(this, _statement), continuation);
    }

    @Override
    public Object getTestServedById(String id, Continuation<? super TestServed> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TestServed where id =?", 1);
        _statement.bindString(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$345(this, _statement), continuation);
    }

    @Override
    public Object getTestStatistics(String id, Continuation<? super List<TestStatistics>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from TestServed where id =?", 1);
        _statement.bindString(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TestStatisticsCallable(this, _statement), continuation);
    }

    @Override
    public Object getTestSubjectId(long testId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT TC.subject_id from TableTest TT inner join TableChapter TC on TT.chapter_id = TC.id where TT.id =?", 1);
        _statement.bindLong(1, testId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableLongCallable(this, _statement), continuation);
    }

    @Override
    public Object checkRecordCountForLesson(long subjectId, long chapter, long questId, long lessonId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, chapter);
        _statement.bindLong(3, questId);
        _statement.bindLong(4, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarIntCallable3(this, _statement), continuation);
    }

    @Override
    public Object checkRecordCountForOnlineLesson(long subjectId, long chapter, long questId, long lessonId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from VideoLessonViewProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?", 4);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, chapter);
        _statement.bindLong(3, questId);
        _statement.bindLong(4, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarIntCallable2(this, _statement), continuation);
    }

    @Override
    public Object fetchAllSerialIds(Continuation<? super List<String>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select sd_card_serial_id from TableGradeConfigToken where sd_card_serial_id is not null", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$StringListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchBackgroundComponents(String subjectThemeKey, Continuation<? super List<BackgroundComponentEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from background_components_table where subjectThemeKey = ?", 1);
        _statement.bindString(1, subjectThemeKey);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BackgroundComponentEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchChapterPracticeQuestions(int chapterId, String questionType, Continuation<? super List<QuestionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from questions_table where chapterId = ? and questionType = ?", 2);
        _statement.bindLong(1, chapterId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestionEntityCallable4(this, _statement), continuation);
    }

    @Override
    public Object fetchChapterTestQuestions(int chapterTestId, String questionType, Continuation<? super List<QuestionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from questions_table where chapterTestId = ? and questionType = ?", 2);
        _statement.bindLong(1, chapterTestId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestionEntityCallable3(this, _statement), continuation);
    }

    @Override
    public Object fetchChapterTestsForChapterId(long chapterId, Continuation<? super List<ChapterTestEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chapter_tests_table where chapterId = ?", 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$464(this, _statement), continuation);
    }

    @Override
    public Object fetchChaptersForGrades(long subjectId, long gradeId, Continuation<? super List<ChapterEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chapters_table where subject_id = ? and grade_id = ? order by position", 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ChapterEntityListQuery(this, _statement), continuation);
    }

    @Override
    public Object fetchLessonQuiz(long lessonId, Continuation<? super LessonQuizEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from lesson_quizzes_table where lessonId = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$462(this, _statement), continuation);
    }

    @Override
    public Object fetchLessonQuizQuestions(int lessonId, String questionType, Continuation<? super List<QuestionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from questions_table where lessonId = ? and questionType = ?", 2);
        _statement.bindLong(1, lessonId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestionEntityCallable2(this, _statement), continuation);
    }

    @Override
    public Object fetchOptions(int questionId, String type, Continuation<? super List<OptionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from options_table where questionId = ? and questionType = ? order by position", 2);
        _statement.bindLong(1, questionId);
        _statement.bindString(2, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new OptionEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchQuest(long questId, Continuation<? super QuestEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from quests_table where id = ?", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestEntityCallable2(this, _statement), continuation);
    }

    @Override
    public Object fetchQuestById(long questId, Continuation<? super QuestEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from quests_table where id = ?", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$461(this, _statement), continuation);
    }

    @Override
    public Object fetchQuestionCountForChapterTestId(long testId, String questionType, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from questions_table where chapterTestId = ? and questionType = ?", 2);
        _statement.bindLong(1, testId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ScalarIntCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchQuestionCountForSubjectPracticeId(long subjectPracticeId, String questionType, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from questions_table where subjectPracticeId = ? and questionType = ?", 2);
        _statement.bindLong(1, subjectPracticeId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableIntQuery2(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectLessons(long subjectId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from lessons_table where subject_id = ? order by position", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListCallable2(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectPracticeQuestions(int subjectPracticeId, String questionType, Continuation<? super List<QuestionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from questions_table where subjectPracticeId = ? and questionType = ?", 2);
        _statement.bindLong(1, subjectPracticeId);
        _statement.bindString(2, questionType);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestionEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjects(int countryId, int gradeId, Continuation<? super List<SubjectEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from subjects_table where country_id = ? and grade_id = ? order by position", 2);
        _statement.bindLong(1, countryId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectListQuery(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectsForCurrentGrade(int gradeId, Continuation<? super List<SubjectEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from subjects_table where grade_id = ? order by position", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectListAltQuery(this, _statement), continuation);
    }

    @Override
    public Object fetchTheme(String subjectThemeKey, Continuation<? super ThemeEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from themes_table where `key` = ?", 1);
        _statement.bindString(1, subjectThemeKey);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ThemeQuery(this, _statement), continuation);
    }

    @Override
    public Object getActiveSubscription(long learnerId, Continuation<? super TableSubscription> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableSubscription where learner_id = ? and expired = 0 order by end_at desc limit 1", 1);
        _statement.bindLong(1, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubscriptionCallable(this, _statement), continuation);
    }

    @Override
    public Object getAddress(long learnerId, String type, Continuation<? super List<TableAddress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableAddress where learner_id = ? and type = ?", 2);
        _statement.bindLong(1, learnerId);
        _statement.bindString(2, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetAddressListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllAvailableBadges(long learnerId, long countryId, long gradeGroupId, Continuation<? super List<AvailableBadge>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TB.*, TS.name subjectName, exists (select 1 from BadgeServed BS where BS.badgeId = TB.id and BS.learnerId = ?) isAwarded from TableBadge TB inner join (select distinct TBG.badge_id from TableBadgeGrade TBG inner join TableGrade TG on TBG.grade_id = TG.id where TG.country_id = ? and TG.grade_group_id = ?) G on TB.id = G.badge_id left join TableSubject TS on TB.subject_id = TS.id", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, countryId);
        _statement.bindLong(3, gradeGroupId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetAvailableBadgesCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllBadgeImage(Continuation<? super List<BadgeImage>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from BadgeImage", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new BadgeImageListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllCountries(Continuation<? super List<TableCountry>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableCountry order by position", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CountryListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllDownloadProgress(Continuation<? super List<VideoDownloadProgress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new VideoDownloadProgressQuery1(this, _statement), continuation);
    }

    @Override
    public Object getAllDownloads(Continuation<? super List<VideoDownloadProgress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from VideoDownloadProgress", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new VideoDownloadProgressListCallable3(this, _statement), continuation);
    }

    @Override
    public Object getAllGradeGroup(long country_id, Continuation<? super List<TableGradeGroup>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableGradeGroup where country_id = ? order by id", 1);
        _statement.bindLong(1, country_id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$GradeGroupListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllGrades(long countryId, long gradeId, Continuation<? super List<TableGrade>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableGrade where country_id = ? and grade_group_id = (select grade_group_id from TableGrade where id = ?) order by id", 2);
        _statement.bindLong(1, countryId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$GradeListCallableAlt(this, _statement), continuation);
    }

    @Override
    public Object getAllModuleSubjects(Continuation<? super List<TableModuleSubject>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableModuleSubject", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$419(this, _statement), continuation);
    }

    @Override
    public Object getAllProgress(long subjectId, long learnerId, long gradeId, Continuation<? super List<UiProgress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(distinct LP.lessonId) learnedLessons, datetime(max(LP.updatedAt), 'unixepoch') updatedAt, cast(strftime('%m', LP.updatedAt, 'unixepoch') as integer) month, cast(strftime('%Y', LP.updatedAt, 'unixepoch') as integer) year, cast(strftime('%W', LP.updatedAt, 'unixepoch') as integer) week, sum(LP.timeSpent) timeSpent from LessonProgress LP inner join lessons_table L on L.id = LP.lessonId where L.subject_id = ? and LP.learnerId = ? and LP.gradeId = ? group by year, week order by year, week", 3);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, learnerId);
        _statement.bindLong(3, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UiProgressListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllResourceDownloads(Continuation<? super List<ResourcesDownloadProgress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ResourcesDownloadProgress", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$504(this, _statement), continuation);
    }

    @Override
    public Object getAllSubjectByGradeAndLocale(long gradeId, long localeId, Continuation<? super List<TableSubjectGrade>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableSubjectGrade where grade_subject_id = ? and locale_id = ?", 2);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, localeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectGradeListCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllSubjectIds(Continuation<? super List<Long>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from subjects_table", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$469(this, _statement), continuation);
    }

    @Override
    public Object getAnswerCounts(String testServedId, Continuation<? super List<AnswerCount>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select is_correct, count(*) as count from TestQuestionsServed where test_served_id = ? group by is_correct", 1);
        _statement.bindString(1, testServedId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$344(this, _statement), continuation);
    }

    @Override
    public Object getAttachedSdCard(long gradeId, Continuation<? super TableSdCard> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableSdCard where grade_id = ? limit 1", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$SdCardCallable(this, _statement), continuation);
    }

    @Override
    public Object getBadge(String badgeKey, long subjectId, long gradeId, Continuation<? super TableBadge> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TB.* from TableBadge TB inner join TableBadgeGrade TBG on TB.id = TBG.badge_id where TB.`key` = ? and ifnull(TB.subject_id, 0) = ? and TBG.grade_id = ? limit 1", 3);
        _statement.bindString(1, badgeKey);
        _statement.bindLong(2, subjectId);
        _statement.bindLong(3, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetBadgeCallable(this, _statement), continuation);
    }

    @Override
    public Object getExamServedById(String id, Continuation<? super ExamServed> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ExamServed where id = ?", 1);
        _statement.bindString(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ExamServedCallable(this, _statement), continuation);
    }

    @Override
    public Object getExamStatistics(String id, Continuation<? super List<ExamStatistics>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select EQS.exam_question_id, EQS.is_correct, EQS.time_spent, TEQ.difficulty from ExamQuestionsServed EQS inner join TableExamQuestion TEQ on EQS.exam_question_id = TEQ.id where EQS.exam_served_id = ?", 1);
        _statement.bindString(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ExamStatisticsCallable(this, _statement), continuation);
    }

    @Override
    public Object getGradeByGradeGroup(long gradeGroupId, Continuation<? super List<TableGrade>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableGrade where grade_group_id = ? order by id", 1);
        _statement.bindLong(1, gradeGroupId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$GradeListCallable(this, _statement), continuation);
    }

    @Override
    public Object getGradeConfigToken(long gradeId, Continuation<? super TableGradeConfigToken> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableGradeConfigToken where grade_id = ?", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TableGradeConfigTokenCallable(this, _statement), continuation);
    }

    @Override
    public Object getGradeGroupId(long gradeId, long countryId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select grade_group_id from TableGrade where id = ? and country_id = ?", 2);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, countryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$415(this, _statement), continuation);
    }

    @Override
    public Object getGradeGroupPackage(long gradeId, long countryId, Continuation<? super TableGradeGroupPackages> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select GGP.* from TableGradeGroupPackages GGP inner join TableGradeGroupPackageMapping M on GGP.id = M.grade_group_package_id inner join TableGrade G on G.grade_group_id = M.grade_group_id where G.id = ? and G.country_id = ? limit 1", 2);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, countryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$423(this, _statement), continuation);
    }

    @Override
    public Object getGradeGroupPackageIdFromGrade(long gradeId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select M.grade_group_package_id from TableGradeGroupPackageMapping M inner join TableGrade G on G.grade_group_id = M.grade_group_id where G.id = ? limit 1", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$414(this, _statement), continuation);
    }

    @Override
    public Object getGradeName(long countryId, long gradeId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select display_name from TableGrade where country_id = ? and id = ?", 2);
        _statement.bindLong(1, countryId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FirstStringQuery(this, _statement), continuation);
    }

    @Override
    public Object getGradeTokenSerialId(long gradeId, Continuation<? super TableGradeConfigToken> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableGradeConfigToken where grade_id = ?", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$GradeConfigTokenCallable(this, _statement), continuation);
    }

    @Override
    public LiveData getHomeLiveLessonList() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TL.*, TT.avatar tutorAvatar, TM.banner_theme, TM.paid, TRM.module_id is not null isRegistered from TableLiveLessons TL inner join TableModules TM on TL.module_id = TM.id left join TableRegisteredModules TRM on TM.id = TRM.module_id inner join TableTutor TT on TL.tutor_id = TT.id where (datetime(TL.buffered_end_at, 'unixepoch') >= datetime() and TL.broadcast_ended_at is null) order by TL.start_at ASC", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TableLiveLessons", "TableModules", "TableRegisteredModules", "TableTutor"}, false, new LiveLessonListWithFinalizerCallable(this, _statement));
    }

    @Override
    public Object getLastLikeDislike(long lessonId, Continuation<? super LikeDislikeData> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from LikeDislikeData where lessonId = ? order by reacted_at desc limit 1", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetLikeDislikeCallable(this, _statement), continuation);
    }

    @Override
    public Object getLatestExamServedId(long examId, long learnerId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from ExamServed where exam_id = ? and learnerId = ? order by attempted_at desc limit 1", 2);
        _statement.bindLong(1, examId);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NonNullFirstStringQuery(this, _statement), continuation);
    }

    @Override
    public Object getLatestTestServedId(long testId, long learnerId, long gradeId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from TestServed where test_id = ? and learnerId = ? and gradeId = ? order by attempted_at desc limit 1", 3);
        _statement.bindLong(1, testId);
        _statement.bindLong(2, learnerId);
        _statement.bindLong(3, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$343(this, _statement), continuation);
    }

    @Override
    public Object getLessonByLessonId(int lessonId, Continuation<? super LessonEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from lessons_table where id = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object getLessonPracticedByChapter(long chapterId, long learnerId, long gradeId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select L.* from lessons_table L inner join (select distinct lessonId from LessonProgress where learnerId = ? and gradeId = ?) P on L.id = P.lessonId where L.chapter_id = ? order by L.position", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object getLessonPracticedForChapter(long chapterId, long learnerId, long gradeId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select L.* from lessons_table L inner join (select distinct lessonId from LessonProgress where learnerId = ? and gradeId = ? and isComplete = 1) P on L.id = P.lessonId where L.chapter_id = ? order by L.position", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListAltCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchQuestsForChapterId(int chapterId, Continuation<? super List<QuestEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT quest.id,\n        quest.name,\n        quest.test_id,\n        quest.quest_order,\n        quest.chapter_id,\n        quest.quest_number\n        FROM quest\n        INNER JOIN chapter ON quest.chapter_id = chapter.id\n        WHERE chapter.id = ?\n        ORDER BY quest.quest_order\n    ", 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchChapters(int subjectId, Continuation<? super List<ChapterEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, name, number, content_length, 24 as learningDuration, subjectThemeKey FROM chapter WHERE subject_id = ?", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ChapterEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchLesson(long lessonId, Continuation<? super LessonEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lessons WHERE id = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchLessons(long chapterId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lessons WHERE chapter_id = ? ORDER BY lesson_order", 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchLessonsForQuestId(long questId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lessons WHERE quest_id = ? ORDER BY lesson_order", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectName(long subjectId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT subjectName FROM subject WHERE id = ?", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableStringCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectId(String subjectThemeKey, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT ce.subjectID FROM subject ce WHERE ce.subjectThemeKey = ? LIMIT 1", 1);
        _statement.bindString(1, subjectThemeKey);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$NullableLongCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchChapterCount(int subjectId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM chapter WHERE subject_id = ?", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchLessonCount(int subjectId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM lesson WHERE subject_id = ?", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchQuestName(long questId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM quest WHERE id = ?", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableStringCallable(this, _statement), continuation);
    }

    @Override
    public Object getQuestProgress(long questId, Continuation<? super Float> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CAST(completedLessons AS REAL) / totalLesson FROM TableQuests WHERE id =?", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FloatQuery(this, _statement), continuation);
    }

    @Override
    public Object getFtsMultipleChapters(List<Long> chapterIds, Continuation<? super List<ChapterEntity>> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM `chapter` WHERE subjectThemeKey IS NOT NULL AND id IN (");
        final int _inputSize = chapterIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : chapterIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ChapterEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object getFtsMultipleLesson(List<Long> lessonIds, long subjectId, Continuation<? super List<LessonEntity>> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM `lesson` WHERE subjectThemeKey IS NOT NULL AND id IN (");
        final int _inputSize = lessonIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND  subject_id = ?");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
        int _argIndex = 1;
        for (long _item : lessonIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _statement.bindLong(_argIndex, subjectId);
        _argIndex++;
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object getFtsMultipleQuests(List<Long> quests, Continuation<? super List<QuestEntity>> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM `quest` WHERE subjectThemeKey IS NOT NULL AND id IN (");
        final int _inputSize = quests.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : quests) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestEntityListCallable(this, _statement), continuation);
    }

    @Override
    public Object getLessonName(long lessonId, Continuation<? super String> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT CASE\n             WHEN (SELECT name FROM chapter_test WHERE id = ? LIMIT 1) IS NOT NULL THEN (SELECT name FROM chapter_test WHERE id = ? LIMIT 1)\n                WHEN (SELECT name FROM lesson WHERE id = ? LIMIT 1) IS NOT NULL THEN (SELECT name FROM lesson WHERE id = ? LIMIT 1)\n                ELSE NULL\n            END AS name\n    ", 4);
        for (int _index = 1; _index <= 4; _index++) {
            _statement.bindLong(_index, lessonId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new NullableStringCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchLessonsCountForChapter(long chapterId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n    SELECT COUNT(l.id)\n    FROM lessons l\n    INNER JOIN quests q ON l.quest_id = q.id\n    WHERE q.chapter_id = ?\n", 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object getQuestIdFromLesson(long subjectId, long chapterId, long lessonId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT questId from chapter_quest_map WHERE lessonId=? AND subjectId =?  lIMIT 1", 2);
        _statement.bindLong(1, lessonId);
        _statement.bindLong(2, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object getLessonForQuest(int questId, Continuation<? super List<DownloadLessonItem>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id AS lesson_id, name AS lesson_title, cover_thumb AS lesson_thumbnail, position, online_mpd_file_path AS lesson_media, content_code AS content_type, quest_id, NULL AS lesson_duration, freebie FROM lessons_table WHERE quest_id = ? ORDER BY position", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadLessonItemListQuery(this, _statement), continuation);
    }

    @Override
    public Object getQuestForChapter(int chapterId, Continuation<? super List<GradeSummary>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT \n            TableQuests.id, \n            TableQuests.totalLesson, \n            TableQuests.completedLessons, \n            TableQuests.thumbnail \n            FROM TableQuests \n            INNER JOIN chapter_quest_map ON TableQuests.id = chapter_quest_map.questId \n            WHERE chapter_quest_map.chapterId =? ORDER BY TableQuests.serialNumber ASC", 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GradeSummaryListQuery(this, _statement), continuation);
    }

    @Override
    public Object getLessonSubject(long lessonId, Continuation<? super SubjectEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select S.* from subjects_table S inner join lessons_table L on L.subject_id = S.id where L.id = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectEntityCallable2(this, _statement), continuation);
    }

    @Override
    public Object getLessonsCompletedCount(long subjectId, long learnerId, long gradeId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(distinct LP.lessonId) from LessonProgress LP inner join lessons_table L on L.id = LP.lessonId where L.subject_id = ? and LP.learnerId = ? and LP.gradeId = ? and LP.isComplete = 1", 3);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, learnerId);
        _statement.bindLong(3, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object getLessonsForRevision(long learnerId, long gradeId, String testServedId, Continuation<? super List<RevisionLesson>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TQS.test_question_id questionId, TL.*, P.lessonId is not null isCompleted, TS.name subjectName from TestServed TSV inner join TestQuestionsServed TQS on TSV.id = TQS.test_served_id inner join TestQuestionLessonMap TQLM on TSV.test_id = TQLM.test_id and TQS.test_question_id = TQLM.question_id inner join TableLesson TL on TL.id = TQLM.lesson_id inner join TableQuest TQ on TQ.id = TL.quest_id inner join TableChapter TC on TC.id = TQ.chapter_id and TC.grade_id = ? inner join TableSubject TS on TS.id = TC.subject_id left join (select lessonId from LessonProgress where learnerId = ? and gradeId = ? and isComplete = 1 GROUP By lessonId) P on TL.id = P.lessonId where TSV.id = ? and (TQS.is_correct is null or TQS.is_correct = 0)", 4);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, learnerId);
        _statement.bindLong(3, gradeId);
        _statement.bindString(4, testServedId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$RevisionLessonsCallable(this, _statement), continuation);
    }

    @Override
    public Object getLikesDislikes(boolean isSynced, Continuation<? super List<LikeDislikeData>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from LikeDislikeData where isSynced = ?", 1);
        _statement.bindLong(1, isSynced ? 1 : 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetLikeDislikeListCallable(this, _statement), continuation);
    }

    @Override
    public LiveData getLiveLesson(long lessonId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TableLiveLessons where id = ?", 1);
        _statement.bindLong(1, lessonId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TableLiveLessons"}, false, new LiveLessonCallable(this, _statement));
    }

    @Override
    public LiveData checkProgress(long gradeId) {
        // Counts the grade's lesson progress rows; observers are told again whenever a row of
        // LessonProgress changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from LessonProgress where gradeId = ?", 1);
        _statement.bindLong(1, gradeId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"LessonProgress"}, false, new GarsaRelDao_Impl$NullableLongCallable(this, _statement));
    }

    @Override
    public Object deleteAddress(final long learnerId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
                // The statement reads learner_id = ? or 0 = ?: both take the learner id, so only
                // that learner's rows go (an id of 0 clears every address).
                _stmt.bindLong(1, learnerId);
                _stmt.bindLong(2, learnerId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAddress.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllLiveContentUserSearch(List<String> types, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteUserSearchByTypesCallable(this, types), continuation);
    }

    @Override
    public Object deleteDownloads(List<Integer> ids, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteVideoDownloadProgressByIdsCallable(this, ids), continuation);
    }

    @Override
    public Object deleteLiveContentFtsSearch(List<String> types, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new DeleteFtsSearchByTypesCallable(this, types), continuation);
    }

    @Override
    public Object fetchQuestForLessonId(long lessonId, Continuation<? super QuestEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select Q.* from quests_table Q inner join lessons_table L on L.quest_id = Q.id where L.id = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new QuestEntityCallable2(this, _statement), continuation);
    }

    @Override
    public List<PreloadedLessonData> getAllPreloadedLessons() {
        // Every lesson with a preloaded file, encrypted or not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select LT.id id, LT.encryption_file_path filepath from lessons_table LT where encryption_file_path is not null", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<PreloadedLessonData> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PreloadedLessonData(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<PreloadedLessonData> getFailedEncryptedVideos() {
        // Preloaded lessons whose decryption failed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select LT.id id, LT.encryption_file_path filepath from lessons_table LT where encryption_file_path is not null and has_lesson_failed_decryption = 1", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<PreloadedLessonData> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PreloadedLessonData(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public Object getTestQuestionsServed(long learnerId, long gradeId, String testServedId, Continuation<? super List<TestQuestionsServed>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TestQuestionsServed.* from TestQuestionsServed inner join TestServed on TestServed.id = TestQuestionsServed.test_served_id where TestServed.learnerId =? and TestServed.gradeId =? and TestServed.id =?", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        _statement.bindString(3, testServedId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TestQuestionsServedCallable(this, _statement), continuation);
    }

    @Override
    public List<PreloadedLessonData> getUnEncryptedPreloadedLessons() {
        // Preloaded lessons whose file is not encrypted yet.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select LT.id id, LT.encryption_file_path filepath from lessons_table LT where encryption_file_path is not null and is_lesson_encrypted = 0 and has_lesson_failed_decryption = 0", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        ArrayList<PreloadedLessonData> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new PreloadedLessonData(cursor.getInt(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public Object getLiveLessonDetail(long id, Continuation<? super LiveLessonDetail> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TL.*, TT.avatar tutorAvatar, TM.banner_theme, TM.paid, TRM.module_id is not null isRegistered from TableLiveLessons TL inner join TableModules TM on TL.module_id = TM.id left join TableRegisteredModules TRM on TM.id = TRM.module_id inner join TableTutor TT on TL.tutor_id = TT.id where TL.id = ?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonDetailsCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchSubjectThemeKeyFor(SupportSQLiteQuery query, Continuation<? super String> continuation) {
        // The caller's query is run as given; a raw query holds no pooled statement to release.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FirstStringCallable2(this, query), continuation);
    }

    @Override
    public Object getAllAnalysisPerformance(long gradeId, Continuation<? super List<UiPerformance>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select S.name, S.subject_theme_key, (select count(*) from TableTest T inner join TableChapter C on T.chapter_id = C.id where C.subject_id = S.id and C.grade_id = ?) test_count, (select count(*) from TestQuestionsServed Q inner join TestServed TS on Q.test_served_id = TS.id inner join TableChapter C on TS.chapter_id = C.id where C.subject_id = S.id and TS.gradeId = ?) attempted_test_questions_count, (select ifnull(sum(T.questionsCount), 0) from TableTest T inner join TableChapter C on T.chapter_id = C.id where C.subject_id = S.id and C.grade_id = ?) total_question_count, (select count(distinct TS.test_id) from TestServed TS inner join TableChapter C on TS.chapter_id = C.id where C.subject_id = S.id and TS.gradeId = ?) test_attempted, (select count(*) from TestQuestionsServed Q inner join TestServed TS on Q.test_served_id = TS.id inner join TableChapter C on TS.chapter_id = C.id where C.subject_id = S.id and TS.gradeId = ? and Q.is_correct = 1) correct_questions, (select count(*) from TestQuestionsServed Q inner join TestServed TS on Q.test_served_id = TS.id inner join TableChapter C on TS.chapter_id = C.id where C.subject_id = S.id and TS.gradeId = ? and Q.is_correct is not null) question_attempted, (select ifnull(sum(TS.time_spent), 0) from TestServed TS inner join TableChapter C on TS.chapter_id = C.id where C.subject_id = S.id and TS.gradeId = ?) time_spent from TableSubject S where S.id in (select subject_id from TableChapter where grade_id = ?) order by S.position", 8);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, gradeId);
        _statement.bindLong(4, gradeId);
        _statement.bindLong(5, gradeId);
        _statement.bindLong(6, gradeId);
        _statement.bindLong(7, gradeId);
        _statement.bindLong(8, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UiPerformanceListCallable(this, _statement), continuation);
    }

    @Override
    public Object getExamsBySubject(long learnerId, long gradeGroupId, String examShortName, Continuation<? super List<ExamWithSubjectName>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select TE.*, TS.name subjectName, TS.id subjectId, TB.short_name from TableExam TE inner join TableSubject TS on TE.subject_id = TS.id inner join TableBoard TB on TE.authority = TB.name inner join TableGradeGroupPackageMapping M on TE.grade_group_package_id = M.grade_group_package_id where M.grade_group_id = ? and TB.short_name = ? order by TS.position", 2);
        _statement.bindLong(1, gradeGroupId);
        _statement.bindString(2, examShortName);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ExamWithSubjectNameListCallable(this, _statement), continuation);
    }

    @Override
    public Object deleteExams(long gradeGroupPackageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new GarsaRelDao_Impl$248(this, gradeGroupPackageId), continuation);
    }

    @Override
    public Object fetchSubjectPracticeExams(List<Long> subjectIds, long countryId, Continuation<? super List<SubjectPracticeEntity>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from subject_practices_table where subjectId in (");
        final int _inputSize = subjectIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and countryId = ?");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 1);
        int _argIndex = 1;
        for (Long _item : subjectIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        _statement.bindLong(_argIndex, countryId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$468(this, _statement), continuation);
    }

    @Override
    public Object getLessonCount(long subjectId, long gradeId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from lessons_table L inner join chapters_table C on L.chapter_id = C.id where C.subject_id = ? and C.grade_id = ?", 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FirstIntegerCallable(this, _statement), continuation);
    }

    @Override
    public Object getTestCount(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TableTest", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntQuery(this, _statement), continuation);
    }

    @Override
    public Object getLessonProgress(boolean isSynced, long learnerId, Continuation<? super List<LessonProgress>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from LessonProgress where isSynced = ? and learnerId = ?", 2);
        _statement.bindLong(1, isSynced ? 1 : 0);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LessonProgressListCallable(this, _statement), continuation);
    }

    // ---- DAO declarations the given _Impl had no body for, in the form of the ones above ----

    /** The given adapter's INSERT under the conflict strategy a DAO method declares. */
    private static String withConflict(final String insertSql, final String strategy) {
        return insertSql.replaceFirst("^INSERT OR [A-Z]+ ", "INSERT OR " + strategy + " ");
    }

    /** Inserts one entity or a list through the adapter, in one transaction. */
    private Object insertInTransaction(final EntityInsertionAdapter adapter, final Object entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    if (entities instanceof Iterable) {
                        adapter.insert((Iterable) entities);
                    } else {
                        adapter.insert(entities);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAllQuestions(List<TableQuestion> questions, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableQuestion_1, questions, continuation);
    }

    @Override
    public Object insertSubjectGrades(List<TableSubjectGrade> subjectGradeTables, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableSubjectGrade, subjectGradeTables, continuation);
    }

    @Override
    public Object insertAllModules(List<TableModules> modules, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableModules_1, modules, continuation);
    }

    @Override
    public Object insertAllGrades(List<TableGrade> grades, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableGrade_1, grades, continuation);
    }

    @Override
    public Object insertAllGradeGroups(List<TableGradeGroup> gradeGroups, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableGradeGroup, gradeGroups, continuation);
    }

    @Override
    public Object insertAllGradeGroupPackages(List<TableGradeGroupPackages> gradeGroupPackages, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableGradeGroupPackages, gradeGroupPackages, continuation);
    }

    @Override
    public Object insertAllChapterTests(List<ChapterTestEntity> chapterTests, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfChapterTestEntity_1, chapterTests, continuation);
    }

    @Override
    public Object insertAllTutors(List<TableTutor> tutors, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableTutor_1, tutors, continuation);
    }

    @Override
    public Object insertAllLesson(List<LessonEntity> lessons, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfLessonEntity, lessons, continuation);
    }

    @Override
    public Object insertChapter(ChapterEntity chapter, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfChapterEntity, chapter, continuation);
    }

    @Override
    public Object insertQuestAsync(QuestEntity quest, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfQuestEntity, quest, continuation);
    }

    @Override
    public Object insertChapterEntities(List<ChapterEntity> chapter, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfChapterEntity, chapter, continuation);
    }

    @Override
    public Object insertSubject(SubjectEntity subject, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSubjectEntity, subject, continuation);
    }

    @Override
    public Object insertChapterTestAsync(ChapterTestEntity chapterTest, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfChapterTestEntity, chapterTest, continuation);
    }

    @Override
    public Object insertChapter(List<ChapterEntity> chapter, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfChapterEntity_1, chapter, continuation);
    }

    @Override
    public Object insertLesson(List<LessonEntity> lesson, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfLessonEntity_1, lesson, continuation);
    }

    @Override
    public Object insertQuest(List<QuestEntity> quest, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfQuestEntity_1, quest, continuation);
    }

    @Override
    public Object insertAllSubjectTableElements(List<SubjectTableElement> subjectTableElements, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSubjectTableElement, subjectTableElements, continuation);
    }

    @Override
    public Object insertTable(SubjectTableElement table, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSubjectTableElement, table, continuation);
    }

    @Override
    public Object insertTables(List<SubjectTableElement> subjectTables, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSubjectTableElement, subjectTables, continuation);
    }

    @Override
    public Object insertAllLessonAssessment(List<TableLessonAssessment> grades, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableLessonAssessment, grades, continuation);
    }

    @Override
    public Object insertAllChapterTestAssessments(List<TableChapterTestAssessment> chapterTestAssessments, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableChapterTestAssessment, chapterTestAssessments, continuation);
    }

    @Override
    public Object insertAllChapterTestRevisionLessons(List<TableChapterTestRevisionLesson> chapterTestRevisionLessons, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableChapterTestRevisionLesson, chapterTestRevisionLessons, continuation);
    }

    @Override
    public Object insertTestServedOptionSelected(TableTestServedOptionSelected testServedOptionSelected, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableTestServedOptionSelected, testServedOptionSelected, continuation);
    }

    @Override
    public Object insertChapterTestQuestions(List<TableChapterTestQuestion> chapterTestQuestions, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableChapterTestQuestion, chapterTestQuestions, continuation);
    }

    @Override
    public Object insertWishlist(List<TableWishlist> wishlists, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableWishlist, wishlists, continuation);
    }

    @Override
    public Object insertSearchKeywords(List<SearchKeyword> keywords, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSearchKeyword, keywords, continuation);
    }

    @Override
    public Object insertSubjectNotes(List<SubjectNote> subjectNote, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfSubjectNote, subjectNote, continuation);
    }

    @Override
    public Object storeSearchKeywords(List<TableChapterQuestion> questions, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableChapterQuestion, questions, continuation);
    }

    @Override
    public Object insertLessonResponse(PreloadedLessonData lesson, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfPreloadedLessonData, lesson, continuation);
    }

    @Override
    public Object insertLessonResponse(List<PreloadedLessonData> lesson, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfPreloadedLessonData, lesson, continuation);
    }

    @Override
    public Object fetchAllVideoLessonsUrl(Continuation<? super List<DownloadLessonItem>> continuation) {
        final String _sql = "SELECT * FROM subject_table_element WHERE isLesson = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadLessonItemListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchVideoLessonsUrl(long subjectId, long chapterId, Continuation<? super List<DownloadLessonItem>> continuation) {
        final String _sql = "SELECT * FROM subject_table_element WHERE isLesson = 1 AND subjectID =? AND chapterID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadLessonItemListQueryCallable(this, _statement), continuation);
    }

    @Override
    public Object checkUserSearchExists(long typeId, String type, long subjectId, Continuation<? super List<UserSearch>> continuation) {
        final String _sql = "SELECT *\n      FROM user_search\n      WHERE typeId = ? AND type = ? AND subjectId = ?\n      LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, typeId);
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        _statement.bindLong(3, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$314(this, _statement), continuation);
    }

    @Override
    public Object getAllFtsSearchResult(String searchText, long gradeId, long subjectId, Continuation<? super List<FtsSearch>> continuation) {
        final String _sql = "SELECT * FROM fts_search WHERE subjectThemeKey IS NOT NULL AND gradeId = ? AND subjectId = ? AND (searchableField MATCH ? OR contentQuery MATCH ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, subjectId);
        if (searchText == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchText);
        }
        if (searchText == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, searchText);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$317(this, _statement), continuation);
    }

    @Override
    public Object getAllUserSearch(long subjectId, long gradeId, Continuation<? super List<UserSearch>> continuation) {
        final String _sql = "SELECT * FROM user_search WHERE subjectId = ? AND gradeId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$314(this, _statement), continuation);
    }

    @Override
    public Object getSubjectLocalById(long subjectId, long gradeId, Continuation<? super TableSubjectGrade> continuation) {
        final String _sql = "SELECT ce.subjectID, ce.subjectName, ce.gradeId FROM subject ce WHERE ce.subjectID = ? AND ce.gradeId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TableSubjectGrade>() {
            @Override
            public TableSubjectGrade call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter_TableSubjectGrade(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchSubjThemeKey(long subjectId, Continuation<? super SubjectThemeData> continuation) {
        final String _sql = "SELECT ce.subjectThemeKey FROM subject ce WHERE ce.subjectID = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectThemeDataCallable(this, _statement), continuation);
    }

    @Override
    public Object getExamsByAuthority(Continuation<? super List<ExamByAuthority>> continuation) {
        final String _sql = "SELECT\n            e.authority AS authority,\n            e.examSubject AS subject,\n            e.type AS type,\n            e.name AS exam,\n            MAX(es.id) AS examId,\n            AVG(es.marks) AS averageMark,\n            AVG(es.attempt) AS attempt,\n            MAX(es.marks) AS marks,\n            e.totalMarks AS totalMark,\n            e.duration_mins as duration,\n            MAX(es.createdAt) AS createdAt,\n            e.examOrder AS newExamOrder\n        FROM exam_served es\n        INNER JOIN exam e ON e.id = es.exam_id\n        WHERE es.status = 2\n        GROUP BY authority, subject, type, exam\n        ORDER BY\n            CASE WHEN authority != 'naplan_online'\n                 THEN CAST(newExamOrder AS INTEGER)\n                 ELSE authority END";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetExamByAuthorityListCallable(this, _statement), continuation);
    }

    @Override
    public Object fetchChapter(long chapterId, Continuation<? super ChapterEntity> continuation) {
        final String _sql = "SELECT * FROM chapter WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$463(this, _statement), continuation);
    }

    @Override
    public Object getTableNoteByHeaderId(long contentHeaderId, Continuation<? super List<SubjectNote>> continuation) {
        final String _sql = "SELECT * FROM subject_note WHERE entity_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, contentHeaderId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubjectNote>>() {
            @Override
            public List<SubjectNote> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SubjectNote> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_SubjectNote(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSearchHistory(String searchText, long subjectId, long gradeId, Continuation<? super List<FtsSearch>> continuation) {
        final String _sql = "SELECT ftsS.* FROM `fts_search` ftsS\n            INNER JOIN (\n                SELECT MAX(frequency) as mostFrequent, MAX(id) as id, title FROM `user_search` \n                                WHERE gradeId = ? AND \n                                 subjectId = ? \n                                GROUP BY title COLLATE NOCASE \n                            ) as search\n                              WHERE subjectThemeKey IS NOT NULL AND \n                              (searchableField MATCH ? OR contentQuery MATCH ?)\n                               ORDER BY IFNULL(search.mostFrequent,0) DESC , IFNULL(search.id,1000000000 ) DESC \n                               LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, subjectId);
        if (searchText == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchText);
        }
        if (searchText == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, searchText);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$318(this, _statement), continuation);
    }

    @Override
    public LiveData<List<TableLiveLessons>> getModuleLiveLessons(long moduleId) {
        final String _sql = "Select * from TableLiveLessons where ? = Id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, moduleId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"TableLiveLessons"}, false, new LiveLessonsQuery(this, _statement));
    }

    @Override
    public Object getLiveLessonsByIds(List<Long> ids, Continuation<? super List<TableLiveLessons>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select * from TableLiveLessons where Id in ");
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = ids.size() + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonsQuery(this, _statement), continuation);
    }

    @Override
    public Object getUpComingRegisteredModules(long subjectId, Continuation<? super List<TableModules>> continuation) {
        final String _sql = "Select * from TableModules where subjectId = ? AND RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableModules>>() {
            @Override
            public List<TableModules> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableModules> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableModules(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getModuleDetail(long id, Continuation<? super TableModules> continuation) {
        final String _sql = "Select * from TableLiveLessons where ? = Id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TableModules>() {
            @Override
            public TableModules call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter_TableModules(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<TableLiveLessons>> getModuleById(long moduleId) {
        final String _sql = "Select * from TableLiveLessons where ? = TableLiveLessons.moduleId AND startTime >= strftime('%s000','now')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, moduleId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"TableLiveLessons"}, false, new LiveLessonsQuery(this, _statement));
    }

    @Override
    public Object getModuleLiveLessonsBlocking(long moduleId, Continuation<? super List<TableLiveLessons>> continuation) {
        final String _sql = "Select * from TableLiveLessons where ? = TableLiveLessons.moduleId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, moduleId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonsQuery(this, _statement), continuation);
    }

    @Override
    public Object getModuleUpcomingLiveLessons(long moduleId, Continuation<? super List<TableLiveLessons>> continuation) {
        final String _sql = "Select * from  TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+24 hours') AND moduleId =?  AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, moduleId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonsQuery(this, _statement), continuation);
    }

    @Override
    public Object getPastRegisteredModules(Continuation<? super List<TableModules>> continuation) {
        final String _sql = "Select * from  TableModules where startTime <  strftime('%s000','now') AND (RegistrationStatus ='REGISTERED' OR RegistrationStatus ='COMPLETED') AND Id NOT in (select moduleId from live_lesson_progress)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableModules>>() {
            @Override
            public List<TableModules> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableModules> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableModules(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPastRegisteredLessons(Continuation<? super List<TableLiveLessons>> continuation) {
        final String _sql = "Select * from TableLiveLessons where startTime <  strftime('%s000','now') AND RegistrationStatus ='REGISTERED' AND Id NOT in (select lessonId from live_lesson_progress)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonsQuery(this, _statement), continuation);
    }

    @Override
    public Object getRegisteredLessonsOfCurrentWeek(Continuation<? super List<TableLiveLessons>> continuation) {
        final String _sql = "select * from TableLiveLessons where startTime between strftime('%s000','now') AND strftime('%s000','now','+7 days') AND RegistrationStatus ='REGISTERED'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonsQuery(this, _statement), continuation);
    }

    @Override
    public Object getTutorOtherUpcomingModules(long tutorId, long moduleId, Continuation<? super List<TableModules>> continuation) {
        final String _sql = "Select * from TableModules where tutorId =? AND Id != ? AND startDate > strftime('%s000','now')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, tutorId);
        _statement.bindLong(2, moduleId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableModules>>() {
            @Override
            public List<TableModules> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableModules> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableModules(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getModulesByIds(List<Long> ids, Continuation<? super List<TableModules>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM TableModules WHERE id IN ");
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = ids.size() + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableModules>>() {
            @Override
            public List<TableModules> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableModules> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableModules(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getQuestCount(long subjectId, long gradeId, Continuation<? super Integer> continuation) {
        final String _sql = "SELECT DISTINCT TableQuests.id from TableQuests INNER JOIN subscription_quest_map ON  TableQuests.id = subscription_quest_map.questId WHERE  TableQuests.subjectId =? AND TableQuests.serialNumber = (SELECT max(TableQuests.serialNumber) from TableQuests INNER JOIN subscription_quest_map ON subscription_quest_map.questId = TableQuests.id WHERE TableQuests.subjectId=? AND TableQuests.completedLessons > 0) AND ? between TableQuests.gradeFrom AND TableQuests.gradeTo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, subjectId);
        _statement.bindLong(3, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IntOrZeroQuery(this, _statement), continuation);
    }

    @Override
    public Object getRecommendedQuest(long subjectId, long learnerId, long gradeId, Continuation<? super ContinueRecommendedQuest> continuation) {
        final String _sql = "SELECT  TableUpcomingQuests.id AS questId, \n          subscriptions.learnerId AS learnerId, \n          TableUpcomingQuests.subject AS subjectId, \n          TableUpcomingQuests.title AS title, \n          TableUpcomingQuests.totalLesson AS totalLessons, \n          TableUpcomingQuests.gradeFrom AS gradeFrom,\n          TableUpcomingQuests.thumbnail as thumbnail,\n          TableUpcomingQuests.gradeTo AS gradeTo,\n          TableUpcomingQuests.subject AS subjectId,\n          subscriptions.scheduledModules  AS scheduledModules, \n          subscriptions.availableModules AS availableModules, \n          subscriptions.watchHist AS watchHist, \n          completedQuests.completed AS completed,\n          scheduledQuests.scheduled AS scheduled \n          FROM (SELECT  TableQuests.id AS id, TableQuests.gradeTo,TableQuests.thumbnail,TableQuests.gradeFrom,TableQuests.totalLesson,TableQuests.title,TableQuests.subjectId,TableQuests.serialNumber FROM TableQuests INNER JOIN subscription_quest_map ON TableQuests.id = subscription_quest_map.questId WHERE  TableQuests.subjectId =? AND TableQuests.serialNumber =( SELECT MAX(TableQuests.serialNumber) FROM TableQuests INNER JOIN subscription_quest_map ON subscription_quest_map.questId = TableQuests.id  WHERE TableQuests.subjectId=? AND TableQuests.completedLessons > 0) AND ? between TableQuests.gradeFrom AND TableQuests.gradeTo)TableUpcomingQuests \n          INNER JOIN (SELECT subscription_quest_map.learnerId, subscriptions.gradeId as gradeId, subscription_quest_map.questId AS questId, COUNT(CASE WHEN learner_module_progress.status ='RETAINED' THEN 1 END ) AS scheduledModules, COUNT(CASE WHEN (test_result.passStatus ='PASSED' AND chapter_test_voucher.testId is NULL ) OR (ppt_result.isPassed = 1 AND chapter_test_voucher.testId is NOT NULL) THEN 1 END ) AS availableModules,COUNT(CASE WHEN learner_module_progress.status ='WATCHED' THEN 1 END ) AS watchHist,examId as examId,boardId as boardId,subjectId as subjectId \n          from subscriptions \n          INNER JOIN subscription_quest_map on subscription_quest_map.subscriptionId = subscriptions.id  \n          LEFT JOIN test_result on test_result.lessonId=subscriptions.lessonId and (test_result.passStatus=\"PASSED\" and test_result.moduleId=subscriptions.moduleId and subscriptions.learnerId=test_result.learnerId) \n          LEFT JOIN learner_module_progress on subscriptions.moduleId = learner_module_progress.moduleId AND ((learner_module_progress.status=\"WATCHED\" OR learner_module_progress.status=\"COMPLETED\") and test_result.lessonId is not null)  group by subscription_quest_map.learnerId,subscription_quest_map.questId)subscriptions \n          INNER JOIN (SELECT questId, COUNT(completedStatus)AS completed FROM (select questId,moduleId,chapter_test_voucher.testId,constraint_quest_lesson_map.lessonId,constraint_quest_lesson_map.chapterId,test_result.lessonId, ppt_result.isPassed,CASE WHEN (test_result.passStatus = 'PASSED' OR test_result.passStatus = 'NOT_PASSED') AND  (ppt_result.isPassed = 0 or ppt_result.isPassed = 1) AND ppt is not null THEN  completed WHEN test_result.passStatus = 'PASSED' AND  (ppt_result.isPassed = 0 or ppt_result.isPassed = 1) AND ppt is null THEN completed WHEN ppt_result.isPassed = 1 AND ppt is not null THEN completed ELSE '' END AS completedStatus from constraint_quest_lesson_map left join test_result on constraint_quest_lesson_map.lessonId=test_result.lessonId left join chapter_test_voucher on chapter_test_voucher.testId=test_result.testId left join ppt_result on ppt_result.chapterId=chapter_test_voucher.chapterId and ppt_result.testId=chapter_test_voucher.testId and ppt_result.learnerId=test_result.learnerId  where (test_result.status='COMPLETED'  and test_result.learnerId=? and test_result.gradeId=?)or (ppt_result.status='COMPLETED' and ppt_result.learnerId=? and ppt_result.gradeId=?)) where completedStatus is not null) completedQuests ON  questId = subscriptions.id AND questId = TableUpcomingQuests.id  INNER JOIN( SELECT questId, COUNT(opacity) AS scheduled FROM (select questId, constraint_quest_lesson_map.lessonId, constraint_quest_lesson_map.subjectId, constraint_quest_lesson_map.chapterId, test_result.testId, CASE WHEN (test_result.status='COMPLETED' or ppt_result.status = 'COMPLETED') AND ppt is not null   THEN opacity WHEN (test_result.passStatus = 'PASSED' OR test_result.passStatus = 'NOT_PASSED') AND  (ppt_result.isPassed = 0) THEN opacity WHEN test_result.passStatus = 'PASSED' AND  (ppt_result.isPassed = 0) THEN opacity ELSE ''  END AS opacity  FROM constraint_quest_lesson_map left join test_result ON constraint_quest_lesson_map.lessonId=test_result.lessonId left join chapter_test_voucher on chapter_test_voucher.testId=test_result.testId left join ppt_result on ppt_result.chapterId=chapter_test_voucher.chapterId and ppt_result.testId=chapter_test_voucher.testId and ppt_result.learnerId=test_result.learnerId where (test_result.learnerId=? and test_result.gradeId=?) or (ppt_result.learnerId=test_result.learnerId and ppt_result.gradeId=? and chapter_test_voucher.testId=ppt_result.testId AND ppt_result.status='COMPLETED')) where opacity is not null )scheduledQuests On scheduledQuests.questId = TableUpcomingQuests.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, subjectId);
        _statement.bindLong(3, gradeId);
        _statement.bindLong(4, learnerId);
        _statement.bindLong(5, gradeId);
        _statement.bindLong(6, learnerId);
        _statement.bindLong(7, gradeId);
        _statement.bindLong(8, learnerId);
        _statement.bindLong(9, gradeId);
        _statement.bindLong(10, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ContinueRecommendedQuestSimpleCallable(this, _statement), continuation);
    }

    @Override
    public LiveData<List<UiQuest>> getRecommendedQuests(long gradeId) {
        final String _sql = "select TableQuests.id as id ,\n            TableQuests.subjectId as subjectId,\n            TableQuests.title as title, \n            total_lesson,completed,\n            TableQuests.totalLesson as totalLesson\n            ,TableQuests.thumbnail as thumbnail \n            from TableQuests \n            inner join quest_status\n            on (quest_status.questId =TableQuests.id ) \n            where (quest_status.status =\"STARTED\" or quest_status.status=\"COMPLETED\")\n            and ? between TableQuests.gradeFrom AND TableQuests.gradeTo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, gradeId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"TableQuests", "quest_status"}, false, new GarsaRelDao_Impl$320(this, _statement));
    }

    @Override
    public Object getSubjectPerformance(long subjectId, long gradeId, Continuation<? super List<UiSubjectPerformance>> continuation) {
        final String _sql = "SELECT  res.subject,    \n    CASE  \n        WHEN res.s - res.k <= floor(res.s * 0.64)  \n            THEN res.s      \n        ELSE res.k      \n    end subjectCount,\n    res.completed   \nFROM  (      \nSELECT learner_quest.subjectId as subject, \n(SELECT COUNT( CASE WHEN learner_quest.subjectId = subscriptions.subjectId AND (learner_module_progress.status ='WATCHED' OR learner_module_progress.status ='COMPLETED' OR test_result.status ='COMPLETED') THEN 1 END )\nFROM subscriptions  \nCROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId \nLEFT JOIN learner_module_progress ON learner_module_progress.subscriptionId = subscriptions.id \nLEFT JOIN test_result ON test_result.subscriptionId = subscriptions.id \nwhere subscriptions.subjectId =subject  \nGROUP BY learner_quest.subjectId) AS k,\ncast((SELECT COUNT(CASE WHEN questId = subscriptions.id THEN 1 END) FROM subscriptions CROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId WHERE subscriptions.subjectId =subject GROUP BY learner_quest.subjectId)*1.7 as int) AS s, \n(SELECT (CASE WHEN  (SELECT  s - k > floor(s * 0.05))THEN floor(s * 0.95) ELSE s end AS total_completed ) ) AS completed     \nFROM subscriptions       \nCROSS JOIN learner_quest ON learner_quest.subjectId = subscriptions.subjectId    \nWHERE subscriptions.subjectId =subject AND learner_quest.subjectId = ? AND learner_quest.gradeId =?      \nGROUP BY learner_quest.subjectId      \nHAVING      CASE           \n        WHEN s <= (k + floor(s * 0.05))          \n    THEN s           \n    ELSE (k + floor(s * 0.05))           \n END <> 0     \n) AS res";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, subjectId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UiSubjectPerformanceListCallable(this, _statement), continuation);
    }

    @Override
    public LiveData<TableQuestStatus> getRecentlyWatchedListDashboard(long learnerId, long gradeId) {
        final String _sql = "SELECT TableQuestStatus.*,modules.title, modules.Id as moduleId,count(modules.Id) as subscriptionCount FROM subscriptions qlm left join modules on modules.Id=qlm.moduleId left join TableQuestStatus on TableQuestStatus.moduleId = qlm.moduleId left join TableLiveLessons on TableLiveLessons.Id = qlm.lessonId WHERE TableQuestStatus.status= \"COMPLETED\" AND modules.grade=? AND TableLiveLessons.learnerId=? GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN TableLiveLessons.Id END) Order by TableQuestStatus.updatedAt desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, gradeId);
        _statement.bindLong(2, learnerId);
        return __db.getInvalidationTracker().createLiveData(new String[] {"subscriptions", "modules", "TableQuestStatus", "TableLiveLessons"}, false, new Callable<TableQuestStatus>() {
            @Override
            public TableQuestStatus call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter_TableQuestStatus(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getRecentlyWatchedList(long learnerId, long gradeId, Continuation<? super List<UiLessonWithProgress>> continuation) {
        final String _sql = "SELECT qs.* ,count(modules.Id) as subscriptionCount,modules.Id as moduleId   from quest_lesson_map qsm  join subscription_quest_map sqm on sqm.questId=qsm.questId join subscriptions qlm  on qlm.id=sqm.subscriptionId left join modules on modules.Id=qlm.moduleId JOIN TableQuestStatus qs on qs.moduleId =modules.Id  WHERE qs.status= \"COMPLETED\" AND qs.learnerId=? and modules.grade=? GROUP BY (CASE WHEN qlm.moduleId IS NOT NULL THEN modules.Id WHEN qlm.lessonId IS NOT NULL THEN modules.Id END) Order by qs.updatedAt desc limit 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new UiLessonWithProgressListCallable(this, _statement), continuation);
    }

    @Override
    public Object getExams(long subjectId, Continuation<? super List<TableExam>> continuation) {
        final String _sql = "Select * from TableExam where examBodyId = (Select examBoardId from current_user) AND subjectId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableExam>>() {
            @Override
            public List<TableExam> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableExam> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableExam(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearTestQuest(long learnerId, long subjectId, long gradeId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement("Delete from test_exam_result where learnerId =? and subjectId =? and gradeId=?");
            _stmt.bindLong(1, learnerId);
            _stmt.bindLong(2, subjectId);
            _stmt.bindLong(3, gradeId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearIncompleteExam(long learnerId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement("Delete from test_exam_result where learnerId =? and passStatus is null");
            _stmt.bindLong(1, learnerId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement("Delete from downloadRecord where id=?");
            _stmt.bindLong(1, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDownloaded(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement("Delete from downloadRecord");

                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateModuleCertificate(String imageLink, long moduleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement("Update live_lesson_progress set certificateLink =?  where moduleId=?");
            if (imageLink == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, imageLink);
            }
            _stmt.bindLong(2, moduleId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchCarouselData(long subjectId, int chapterId, long gradeId, Continuation<? super List<UiCourseList>> continuation) {
        final String _sql = "SELECT DISTINCT modules.title, modules.Id as id , tbLessons.lessonId as lessonId, subscriptions.status as status, \n    (select name from chapters where id =? and gradeId=?) as chapterName \n    from subscriptions \n    inner join subscription_chapter_view on subscriptions.Id = subscription_chapter_view.subscriptionId\n    JOIN modules on modules.Id  = subscriptions.moduleId \n    INNER JOIN (SELECT TableLiveLessons.moduleId as moduleId , TableLiveLessons.Id as lessonId  from TableLiveLessons where TableLiveLessons.moduleId = moduleId AND subscriptions.chapterId =?  ) as tbLessons ON tbLessons.moduleId = modules.Id\n    WHERE subscriptions.status =\"COMPLETED\" or subscriptions.status = \"NOT_COMPLETED\" or subscriptions.status = \"PENDING_COMPLETED\"\n     GROUP BY id ORDER BY tbLessons.lessonId ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, chapterId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UiCourseList>>() {
            @Override
            public List<UiCourseList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<UiCourseList> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_UiCourseList(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object cardStatusCalculator(List<Long> subscriptionIds, Continuation<? super List<TableLessonWithChapterId>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT tl.id as subscriptionId, tl.startTime as startTime,tl.moduleId as moduleId, cv.chapterId as chapterId, \n    CASE WHEN law.id IS NOT NULL THEN true ELSE false END as liveSignRequired, tl.status as status FROM TableLiveLessons tl \n    inner join subscription_chapter_view cv \n    on (cv.subscriptionId = tl.id) \n    left join liveAttendanceWeighted law on (law.learnerModuleProgressId = tl.id) \n    where tl.id in ");
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, subscriptionIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = subscriptionIds.size() + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : subscriptionIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TableLessonWithChapterId>>() {
            @Override
            public List<TableLessonWithChapterId> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<TableLessonWithChapterId> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_TableLessonWithChapterId(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<BadgeWidget>> getBadgesById(List<Long> badgeId, long learnerId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT Badge.Id, BadgeServed.Id as badgeServedId, BadgeServed.BadgeType FROM Badge INNER JOIN BadgeServed ON BadgeServed.BadgeId = Badge.Id WHERE BadgeServed.BadgeId IN ");
        _stringBuilder.append("(");
        StringUtil.appendPlaceholders(_stringBuilder, badgeId.size());
        _stringBuilder.append(")");
        _stringBuilder.append(" AND BadgeServed.LearnerId IN ");
        _stringBuilder.append("(?)");
        final String _sql = _stringBuilder.toString();
        final int _argCount = badgeId.size() + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : badgeId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        _statement.bindLong(_argIndex, learnerId);
        _argIndex++;
        return __db.getInvalidationTracker().createLiveData(new String[] {"Badge", "BadgeServed"}, false, new Callable<List<BadgeWidget>>() {
            @Override
            public List<BadgeWidget> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<BadgeWidget> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_BadgeWidget(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private TableModules __entityCursorConverter_TableModules(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOfpaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        final boolean _tmpPaid = _cursor.getInt(_cursorIndexOfpaid) != 0;
        final int _cursorIndexOftopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
        final String _tmpTopic = _cursor.getString(_cursorIndexOftopic);
        final int _cursorIndexOfdescription = CursorUtil.getColumnIndex(_cursor, "description");
        final String _tmpDescription = _cursorIndexOfdescription == -1 || _cursor.isNull(_cursorIndexOfdescription) ? null : _cursor.getString(_cursorIndexOfdescription);
        final int _cursorIndexOfsubject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
        final long _tmpSubject_id = _cursor.getLong(_cursorIndexOfsubject_id);
        final int _cursorIndexOfcountry_id = CursorUtil.getColumnIndex(_cursor, "country_id");
        final Long _tmpCountry_id = _cursorIndexOfcountry_id == -1 || _cursor.isNull(_cursorIndexOfcountry_id) ? null : _cursor.getLong(_cursorIndexOfcountry_id);
        final int _cursorIndexOflive_lessons_count = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
        final Integer _tmpLive_lessons_count = _cursorIndexOflive_lessons_count == -1 || _cursor.isNull(_cursorIndexOflive_lessons_count) ? null : _cursor.getInt(_cursorIndexOflive_lessons_count);
        final int _cursorIndexOfstart_at = CursorUtil.getColumnIndex(_cursor, "start_at");
        final Date _tmpStart_at = _cursorIndexOfstart_at == -1 || _cursor.isNull(_cursorIndexOfstart_at) ? null : __converters.longToDate(_cursor.getLong(_cursorIndexOfstart_at));
        final int _cursorIndexOfend_at = CursorUtil.getColumnIndex(_cursor, "end_at");
        final Date _tmpEnd_at = _cursorIndexOfend_at == -1 || _cursor.isNull(_cursorIndexOfend_at) ? null : __converters.longToDate(_cursor.getLong(_cursorIndexOfend_at));
        final int _cursorIndexOfbanner_theme = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_theme");
        final String _tmpBanner_theme = _cursor.getString(_cursorIndexOfbanner_theme);
        final int _cursorIndexOftutor_id = CursorUtil.getColumnIndexOrThrow(_cursor, "tutor_id");
        final long _tmpTutor_id = _cursor.getLong(_cursorIndexOftutor_id);
        return new TableModules(_tmpId, _tmpPaid, _tmpTopic, _tmpDescription, _tmpSubject_id, _tmpCountry_id, _tmpLive_lessons_count, _tmpStart_at, _tmpEnd_at, _tmpBanner_theme, _tmpTutor_id);
    }

    private TableExam __entityCursorConverter_TableExam(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOfsubject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
        final long _tmpSubject_id = _cursor.getLong(_cursorIndexOfsubject_id);
        final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final String _tmpName = _cursor.getString(_cursorIndexOfname);
        final int _cursorIndexOfauthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
        final String _tmpAuthority = _cursor.getString(_cursorIndexOfauthority);
        final int _cursorIndexOfduration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final double _tmpDuration = _cursor.getDouble(_cursorIndexOfduration);
        final int _cursorIndexOfrelease_year = CursorUtil.getColumnIndexOrThrow(_cursor, "release_year");
        final String _tmpRelease_year = _cursor.getString(_cursorIndexOfrelease_year);
        final int _cursorIndexOfupdated_at = CursorUtil.getColumnIndex(_cursor, "updated_at");
        final Date _tmpUpdated_at = _cursorIndexOfupdated_at == -1 || _cursor.isNull(_cursorIndexOfupdated_at) ? null : __converters.longToDate(_cursor.getLong(_cursorIndexOfupdated_at));
        final int _cursorIndexOficon_thumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
        final String _tmpIcon_thumb = _cursor.getString(_cursorIndexOficon_thumb);
        final int _cursorIndexOfsubject_theme_key = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
        final String _tmpSubject_theme_key = _cursor.getString(_cursorIndexOfsubject_theme_key);
        final int _cursorIndexOfquestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
        final int _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfquestionsCount);
        final int _cursorIndexOfgrade_group_package_id = CursorUtil.getColumnIndex(_cursor, "grade_group_package_id");
        final Long _tmpGrade_group_package_id = _cursorIndexOfgrade_group_package_id == -1 || _cursor.isNull(_cursorIndexOfgrade_group_package_id) ? null : _cursor.getLong(_cursorIndexOfgrade_group_package_id);
        return new TableExam(_tmpId, _tmpSubject_id, _tmpName, _tmpAuthority, _tmpDuration, _tmpRelease_year, _tmpUpdated_at, _tmpIcon_thumb, _tmpSubject_theme_key, _tmpQuestionsCount, _tmpGrade_group_package_id);
    }

    private TableTest __entityCursorConverter_TableTest(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOfchapter_id = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
        final long _tmpChapter_id = _cursor.getLong(_cursorIndexOfchapter_id);
        final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final String _tmpName = _cursor.getString(_cursorIndexOfname);
        final int _cursorIndexOfcontent_code = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
        final String _tmpContent_code = _cursor.getString(_cursorIndexOfcontent_code);
        final int _cursorIndexOfduration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final double _tmpDuration = _cursor.getDouble(_cursorIndexOfduration);
        final int _cursorIndexOfupdated_at = CursorUtil.getColumnIndex(_cursor, "updated_at");
        final Date _tmpUpdated_at = _cursorIndexOfupdated_at == -1 || _cursor.isNull(_cursorIndexOfupdated_at) ? null : __converters.longToDate(_cursor.getLong(_cursorIndexOfupdated_at));
        final int _cursorIndexOfsubject_theme_key = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
        final String _tmpSubject_theme_key = _cursor.getString(_cursorIndexOfsubject_theme_key);
        final int _cursorIndexOfquestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
        final int _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfquestionsCount);
        return new TableTest(_tmpId, _tmpChapter_id, _tmpName, _tmpContent_code, _tmpDuration, _tmpUpdated_at, _tmpSubject_theme_key, _tmpQuestionsCount);
    }

    private SubjectNote __entityCursorConverter_SubjectNote(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOfentity_id = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
        final long _tmpEntity_id = _cursor.getLong(_cursorIndexOfentity_id);
        final int _cursorIndexOfnote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final String _tmpNote = _cursor.getString(_cursorIndexOfnote);
        return new SubjectNote(_tmpId, _tmpEntity_id, _tmpNote);
    }

    private TableSubjectGrade __entityCursorConverter_TableSubjectGrade(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOfgrade_subject_id = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_subject_id");
        final long _tmpGrade_subject_id = _cursor.getLong(_cursorIndexOfgrade_subject_id);
        final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final String _tmpName = _cursor.getString(_cursorIndexOfname);
        final int _cursorIndexOfcontent_code = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
        final String _tmpContent_code = _cursor.getString(_cursorIndexOfcontent_code);
        final int _cursorIndexOflocale_id = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_id");
        final long _tmpLocale_id = _cursor.getLong(_cursorIndexOflocale_id);
        return new TableSubjectGrade(_tmpId, _tmpGrade_subject_id, _tmpName, _tmpContent_code, _tmpLocale_id);
    }

    private QuestEntity __entityCursorConverter_QuestEntity(final Cursor _cursor) {
        final int _cursorIndexOfcontent_code = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
        final String _tmpContent_code = _cursor.getString(_cursorIndexOfcontent_code);
        final int _cursorIndexOfdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final String _tmpDescription = _cursor.getString(_cursorIndexOfdescription);
        final int _cursorIndexOficon_thumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
        final String _tmpIcon_thumb = _cursor.getString(_cursorIndexOficon_thumb);
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _tmpId = _cursor.getInt(_cursorIndexOfid);
        final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final String _tmpName = _cursor.getString(_cursorIndexOfname);
        final int _cursorIndexOfno_of_lessons = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
        final int _tmpNo_of_lessons = _cursor.getInt(_cursorIndexOfno_of_lessons);
        final int _cursorIndexOfno_of_lessons_watched = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
        final int _tmpNo_of_lessons_watched = _cursor.getInt(_cursorIndexOfno_of_lessons_watched);
        final int _cursorIndexOfposition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _tmpPosition = _cursor.getInt(_cursorIndexOfposition);
        final int _cursorIndexOfchapter_id = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
        final int _tmpChapter_id = _cursor.getInt(_cursorIndexOfchapter_id);
        final int _cursorIndexOfrecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
        final boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfrecommended) != 0;
        final int _cursorIndexOfsubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
        final String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfsubjectThemeKey);
        return new QuestEntity(_tmpContent_code, _tmpDescription, _tmpIcon_thumb, _tmpId, _tmpName, _tmpNo_of_lessons, _tmpNo_of_lessons_watched, _tmpPosition, _tmpChapter_id, _tmpRecommended, _tmpSubjectThemeKey);
    }

    private TableQuestStatus __entityCursorConverter_TableQuestStatus(final Cursor _cursor) {
        final int _cursorIndexOfquestId = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
        final long _tmpQuestId = _cursor.getLong(_cursorIndexOfquestId);
        final int _cursorIndexOfmoduleId = CursorUtil.getColumnIndex(_cursor, "moduleId");
        final Long _tmpModuleId = _cursorIndexOfmoduleId == -1 || _cursor.isNull(_cursorIndexOfmoduleId) ? null : _cursor.getLong(_cursorIndexOfmoduleId);
        final int _cursorIndexOflearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
        final long _tmpLearnerId = _cursor.getLong(_cursorIndexOflearnerId);
        final int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final String _tmpStatus = _cursor.getString(_cursorIndexOfstatus);
        final int _cursorIndexOfupdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfupdatedAt);
        final int _cursorIndexOftitle = CursorUtil.getColumnIndex(_cursor, "title");
        final String _tmpTitle = _cursorIndexOftitle == -1 || _cursor.isNull(_cursorIndexOftitle) ? null : _cursor.getString(_cursorIndexOftitle);
        final int _cursorIndexOfsubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionCount");
        final int _tmpSubscriptionCount = _cursor.getInt(_cursorIndexOfsubscriptionCount);
        return new TableQuestStatus(_tmpQuestId, _tmpModuleId, _tmpLearnerId, _tmpStatus, _tmpUpdatedAt, _tmpTitle, _tmpSubscriptionCount);
    }

    private UiCourseList __entityCursorConverter_UiCourseList(final Cursor _cursor) {
        final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfid);
        final int _cursorIndexOftitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final String _tmpTitle = _cursor.getString(_cursorIndexOftitle);
        final int _cursorIndexOflessonId = CursorUtil.getColumnIndex(_cursor, "lessonId");
        final Long _tmpLessonId = _cursorIndexOflessonId == -1 || _cursor.isNull(_cursorIndexOflessonId) ? null : _cursor.getLong(_cursorIndexOflessonId);
        return new UiCourseList(_tmpId, _tmpTitle, _tmpLessonId);
    }

    private TableLessonWithChapterId __entityCursorConverter_TableLessonWithChapterId(final Cursor _cursor) {
        final int _cursorIndexOflessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
        final long _tmpLessonId = _cursor.getLong(_cursorIndexOflessonId);
        final int _cursorIndexOfchapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
        final long _tmpChapterId = _cursor.getLong(_cursorIndexOfchapterId);
        return new TableLessonWithChapterId(_tmpLessonId, _tmpChapterId);
    }

    private BadgeWidget __entityCursorConverter_BadgeWidget(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _cursorIndexOfbadgeServedId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeServedId");
        final String _tmpBadgeServedId = _cursor.getString(_cursorIndexOfbadgeServedId);
        final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndex(_cursor, "BadgeType");
        final String _tmpBadgeType = _cursorIndexOfBadgeType == -1 || _cursor.isNull(_cursorIndexOfBadgeType) ? null : _cursor.getString(_cursorIndexOfBadgeType);
        return new BadgeWidget(_tmpId, _tmpBadgeServedId, _tmpBadgeType);
    }

    @Override
    public Object getLiveLessonDetailForEvent(long id, Continuation<? super LiveLessonDetail> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select Id, title, subject, chapter, grade, board from TableLiveLessons where ? = Id", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LiveLessonDetailsCallable(this, _statement), continuation);
    }

    @Override
    public Object getQuestFromId(long learnerId, long gradeId, long questId, Continuation<? super QuestDetail> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT TableQuests.id as questId, \n            TableQuests.subjectId as subjectId, \n            TableQuests.completedLessons as completedLessons, \n            TableQuests.outcome as outcome,TableQuests.thumbnail as thumbnail,\n            TableQuests.totalLesson as totalLessons, \n            TableQuests.title as title, \n            TableQuestInfo.longDescription as longDescription, \n            TableQuestInfo.audioUrl as audioUrl, \n            TableQuestInfo.videoUrl as videoUrl \n            FROM TableQuests LEFT JOIN TableQuestInfo ON TableQuests.id = TableQuestInfo.questId \n            WHERE TableQuests.id =?  ", 1);
        _statement.bindLong(1, questId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestDetail>() {
            @Override
            public QuestDetail call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndex(_cursor, "longDescription");
                    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndex(_cursor, "audioUrl");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndex(_cursor, "videoUrl");
                    return new QuestDetail(__entityCursorConverter_QuestEntity(_cursor),
                            _cursorIndexOfLongDescription == -1 || _cursor.isNull(_cursorIndexOfLongDescription) ? null : _cursor.getString(_cursorIndexOfLongDescription),
                            _cursorIndexOfAudioUrl == -1 || _cursor.isNull(_cursorIndexOfAudioUrl) ? null : _cursor.getString(_cursorIndexOfAudioUrl),
                            _cursorIndexOfVideoUrl == -1 || _cursor.isNull(_cursorIndexOfVideoUrl) ? null : _cursor.getString(_cursorIndexOfVideoUrl));
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUiExams(String examAuthority, long subjectId, long learnerId, Continuation<? super List<UiExam>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TableExam.id, TableExam.chapterId, TableExam.totalQuestions as totalExamQuestions, TableExam.marksPerQuestion, TableExam.timeInMinutes, TableExam.title, IFNULL(test_exam_result.examId, null) as status, IFNULL(test_exam_result.completed_questions, null) as completedQuestions, IFNULL(test_exam_result.marksObtained, null) as marksObtained, IFNULL(test_exam_result.totalMarks, null) as totalMarks FROM TableExam LEFT JOIN test_exam_result ON (test_exam_result.examId =TableExam.id and test_exam_result.learnerId=?) Where TableExam.subjectId =? AND case when ?= '' then True else TableExam.examBodyId =? END", 4);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, subjectId);
        _statement.bindString(3, examAuthority);
        _statement.bindString(4, examAuthority);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UiExam>>() {
            @Override
            public List<UiExam> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final List<UiExam> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new UiExam(__entityCursorConverter_TableExam(_cursor),
                                _cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUiTests(long learnerId, long chapterId, long gradeId, Continuation<? super List<UiTest>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select TableTest.*, TestServed.status as status from TableTest LEFT JOIN TestServed ON (TestServed.testId = TableTest.id and TestServed.learnerId =? and TestServed.gradeId =?) where TableTest.chapterId =?", 3);
        _statement.bindLong(1, learnerId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, chapterId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UiTest>>() {
            @Override
            public List<UiTest> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    final List<UiTest> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new UiTest(__entityCursorConverter_TableTest(_cursor),
                                _cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllBadgesDownloadedStatus(List<Integer> gradesId, Continuation<? super List<Boolean>> continuation) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select isDownloaded from badge where is2d=0 and gradeId in (");
        StringUtil.appendPlaceholders(_stringBuilder, gradesId.size());
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), gradesId.size());
        int _argIndex = 1;
        for (Integer _item : gradesId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Boolean>>() {
            @Override
            public List<Boolean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Boolean> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public DataSource.Factory<Integer, UiCourseList> courseFilterPaged(long subjectId, int chapterId, long examBoardId, String status, long gradeId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT modules.title, modules.Id as id , tbLessons.lessonId as lessonId, subscriptions.status as status , \n                        (select name from chapters where id =? and gradeId=?) as chapterName \n                        from subscriptions \n                        inner join subscription_chapter_view on subscriptions.Id = subscription_chapter_view.subscriptionId\n                        JOIN modules on modules.Id  = subscriptions.moduleId\n                        INNER JOIN (SELECT TableLiveLessons.moduleId as moduleId,TableLiveLessons.Id as lessonId  from TableLiveLessons WHERE TableLiveLessons.moduleId = moduleId And subscriptions.chapterId =?) as tbLessons ON tbLessons.moduleId = modules.Id\n                        WHERE modules.subjectId = ? and (subscriptions.status = ? OR ? = \"'STARTED'\") and subscription_chapter_view.gradeId=?\n                        AND examBodyId  =? order by tbLessons.lessonId DESC ", 8);
        _statement.bindLong(1, chapterId);
        _statement.bindLong(2, gradeId);
        _statement.bindLong(3, chapterId);
        _statement.bindLong(4, subjectId);
        _statement.bindString(5, status);
        _statement.bindString(6, status);
        _statement.bindLong(7, gradeId);
        _statement.bindLong(8, examBoardId);
        return new DataSource.Factory<Integer, UiCourseList>() {
            @Override
            public LimitOffsetDataSource<UiCourseList> create() {
                return new LimitOffsetDataSource<UiCourseList>(__db, _statement, false, true, "subscriptions", "subscription_chapter_view", "modules", "TableLiveLessons", "chapters") {
                    @Override
                    protected List<UiCourseList> convertRows(Cursor cursor) {
                        final List<UiCourseList> _result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_UiCourseList(cursor));
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public Object updateUserSearch(final UserSearch entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfUserSearch.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /** The given getLessonsForRevision query under the argument order this declaration takes. */
    @Override
    public Object getLessonForRevisionByTestServedId(String testServedId, long learnerId, long gradeId,
            Continuation<? super List<RevisionLesson>> continuation) {
        return getLessonsForRevision(learnerId, gradeId, testServedId, continuation);
    }

    @Override
    public Object getLessonSubjectId(long lessonId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT subject_id FROM lessons_table WHERE id = ?", 1);
        _statement.bindLong(1, lessonId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FirstLongCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllRecommendedLessons(long gradeId, Continuation<? super List<LessonEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT L.* FROM lessons_table L INNER JOIN chapters_table C ON L.chapter_id = C.id WHERE L.recommended = 1 AND C.grade_id = ?", 1);
        _statement.bindLong(1, gradeId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$460(this, _statement), continuation);
    }

    @Override
    public Object getAllUpcomingModulesBySubject(long subjectId, Continuation<? super List<UpcomingModule>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, topic AS title, start_at AS startTime FROM TableModules WHERE subject_id = ? AND start_at > strftime('%s', 'now') ORDER BY start_at", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UpcomingModule>>() {
            @Override
            public List<UpcomingModule> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<UpcomingModule> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new UpcomingModule(_cursor.getLong(0), _cursor.getString(1), _cursor.getLong(2)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLessonProgress(int chapterId, long learnerId, Continuation<? super Float> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(progressPercent)/100 from TableLessonView WHERE chapterId=? AND learnerId=?", 2);
        _statement.bindLong(1, chapterId);
        _statement.bindLong(2, learnerId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FloatQuery(this, _statement), continuation);
    }

    @Override
    public Object fetchSubject(long subjectId, Continuation<? super SubjectEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, subjectName, subjectThemeKey, subjectCode FROM subject ce WHERE ce.subjectID = ?", 1);
        _statement.bindLong(1, subjectId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SubjectEntityCallable(this, _statement), continuation);
    }

    @Override
    public Object getAllFtsExtendedSearchResult(String searchText, Continuation<? super List<FtsSearch>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM fts_search WHERE subjectThemeKey IS NOT NULL AND searchableField MATCH ?", 1);
        _statement.bindString(1, searchText);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GarsaRelDao_Impl$316(this, _statement), continuation);
    }

    @Override
    public Object insertSubscription(TableSubscription tableSubscription, Continuation<? super Unit> continuation) {
        return insertInTransaction(__insertionAdapterOfTableSubscription_1, tableSubscription, continuation);
    }

    /** The given TableSubscription adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<TableSubscription> conflictAdapterOfTableSubscription(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new TableSubscriptionInsertionAdapter(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given TableQuestion adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<TableQuestion> conflictAdapterOfTableQuestion(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new GarsaRelDao_Impl$11(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given TableModules adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<TableModules> conflictAdapterOfTableModules(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new ModulesInsertionAdapter(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given TableGrade adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<TableGrade> conflictAdapterOfTableGrade(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new TableGradeInsertionAdapter(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given ChapterTestEntity adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<ChapterTestEntity> conflictAdapterOfChapterTestEntity(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new ChapterTestEntityInsertionAdapter(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given TableTutor adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<TableTutor> conflictAdapterOfTableTutor(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new TutorInsertionAdapter(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given ChapterEntity adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<ChapterEntity> conflictAdapterOfChapterEntity(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new GarsaRelDao_Impl$72(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given LessonEntity adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<LessonEntity> conflictAdapterOfLessonEntity(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new GarsaRelDao_Impl$74(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }

    /** The given QuestEntity adapter under another conflict strategy; built in a static context, as the adapter keeps its own this$0. */
    private static EntityInsertionAdapter<QuestEntity> conflictAdapterOfQuestEntity(final GarsaRelDao_Impl dao, final RoomDatabase db,
            final String strategy) {
        return new GarsaRelDao_Impl$73(dao, db) {
            @Override
            public String createQuery() {
                return withConflict(super.createQuery(), strategy);
            }
        };
    }
}
