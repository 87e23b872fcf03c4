package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// Fields of the DAO implementation: the converter, the database, the insertion adapters and the
// prepared statements.
public final class GarsaRelDao_Impl implements GarsaRelDao {
  /**
   * Created by the field initializer with each DAO instance. Field initializers run before the
   * constructor body, so this is already non-null when any constructor code uses it.
   */
  private final Converters __converters = new Converters();

  /**
   * Every adapter and prepared statement below belongs to this one database handle. Because the
   * field is final, it must be assigned in every constructor and can never be swapped, so each DAO
   * instance stays tied to the database it was built with.
   */
  private final RoomDatabase __db;

  /**
   * Like every adapter and statement field here, this is final with no initializer, so every
   * constructor must assign it exactly once. A new field needs its own assignment in each
   * constructor, or the class will not compile.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLessonProgress;

  private final EntityInsertionAdapter __insertionAdapterOfTableMetaGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableMetaLanguage;

  private final EntityInsertionAdapter __insertionAdapterOfGradeSubjectMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeConfigToken;

  /**
   * The _1 suffix only keeps this name apart from __insertionAdapterOfLessonProgress. Both fields
   * have the same declared type, so only the field name tells a call site which adapter it gets.
   * The same holds for the other _1 pairs below.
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

  private final EntityInsertionAdapter __insertionAdapterOfExamServed_1;

  private final EntityInsertionAdapter __insertionAdapterOfTableCountry;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackages;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroupPackageMapping;

  private final EntityInsertionAdapter __insertionAdapterOfTableGradeGroup;

  private final EntityInsertionAdapter __insertionAdapterOfTableGrade;

  private final EntityInsertionAdapter __insertionAdapterOfTableBadge;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeServed;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeServed_1;

  private final EntityInsertionAdapter __insertionAdapterOfBadgeEntityData;

  private final EntityInsertionAdapter __insertionAdapterOfLikeDislikeData;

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

  private final SharedSQLiteStatement __preparedStmtOfDeleteIncompleteLesson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestQuestions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExams;

  /**
   * This is a separate statement from __preparedStmtOfDeleteExams, and only the suffix tells them
   * apart. Each one has to be acquired and released on its own.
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
}
