package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import unnamed.InsertionAdapter;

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
  private final InsertionAdapter __insertionAdapterOfLessonProgress;

  private final InsertionAdapter __insertionAdapterOfTableMetaGrade;

  private final InsertionAdapter __insertionAdapterOfTableMetaLanguage;

  private final InsertionAdapter __insertionAdapterOfGradeSubjectMapping;

  private final InsertionAdapter __insertionAdapterOfTableGradeConfigToken;

  /**
   * The _1 suffix only keeps this name apart from __insertionAdapterOfLessonProgress. Both fields
   * have the same declared type, so only the field name tells a call site which adapter it gets.
   * The same holds for the other _1 pairs below.
   */
  private final InsertionAdapter __insertionAdapterOfLessonProgress_1;

  private final InsertionAdapter __insertionAdapterOfTableSubject;

  private final InsertionAdapter __insertionAdapterOfTableChapter;

  private final InsertionAdapter __insertionAdapterOfTableQuest;

  private final InsertionAdapter __insertionAdapterOfTableLesson;

  private final InsertionAdapter __insertionAdapterOfTableQuestion;

  private final InsertionAdapter __insertionAdapterOfTableOption;

  private final InsertionAdapter __insertionAdapterOfFtsSearch;

  private final InsertionAdapter __insertionAdapterOfUserSearch;

  private final InsertionAdapter __insertionAdapterOfTableTest;

  private final InsertionAdapter __insertionAdapterOfTableTestQuestion;

  private final InsertionAdapter __insertionAdapterOfTestQuestionLessonMap;

  private final InsertionAdapter __insertionAdapterOfTableTestOption;

  private final InsertionAdapter __insertionAdapterOfTestQuestionMap;

  private final InsertionAdapter __insertionAdapterOfTableExam;

  private final InsertionAdapter __insertionAdapterOfTableExamQuestion;

  private final InsertionAdapter __insertionAdapterOfExamQuestionLessonMap;

  private final InsertionAdapter __insertionAdapterOfTableExamOption;

  private final InsertionAdapter __insertionAdapterOfExamQuestionMap;

  private final InsertionAdapter __insertionAdapterOfTestServed;

  private final InsertionAdapter __insertionAdapterOfTestQuestionsServed;

  private final InsertionAdapter __insertionAdapterOfExamServed;

  private final InsertionAdapter __insertionAdapterOfExamQuestionsServed;

  private final InsertionAdapter __insertionAdapterOfTestServed_1;

  private final InsertionAdapter __insertionAdapterOfTestOptionSelected;

  private final InsertionAdapter __insertionAdapterOfExamOptionSelected;

  private final InsertionAdapter __insertionAdapterOfTableBoard;

  private final InsertionAdapter __insertionAdapterOfTablePracticeQuestion;

  private final InsertionAdapter __insertionAdapterOfPracticeQuestionLessonMap;

  private final InsertionAdapter __insertionAdapterOfPracticeQuestionOption;

  private final InsertionAdapter __insertionAdapterOfTableModuleSubject;

  private final InsertionAdapter __insertionAdapterOfTableTutor;

  private final InsertionAdapter __insertionAdapterOfTableTutorSubjectMapping;

  private final InsertionAdapter __insertionAdapterOfTableTutorGradeMapping;

  private final InsertionAdapter __insertionAdapterOfTableModules;

  private final InsertionAdapter __insertionAdapterOfTableModuleAndGradeMapping;

  private final InsertionAdapter __insertionAdapterOfTableModuleTestPrepMapping;

  private final InsertionAdapter __insertionAdapterOfTableLiveLessons;

  private final InsertionAdapter __insertionAdapterOfExamServed_1;

  private final InsertionAdapter __insertionAdapterOfTableCountry;

  private final InsertionAdapter __insertionAdapterOfTableGradeGroupPackages;

  private final InsertionAdapter __insertionAdapterOfTableGradeGroupPackageMapping;

  private final InsertionAdapter __insertionAdapterOfTableGradeGroup;

  private final InsertionAdapter __insertionAdapterOfTableGrade;

  private final InsertionAdapter __insertionAdapterOfTableBadge;

  private final InsertionAdapter __insertionAdapterOfBadgeServed;

  private final InsertionAdapter __insertionAdapterOfBadgeServed_1;

  private final InsertionAdapter __insertionAdapterOfBadgeEntityData;

  private final InsertionAdapter __insertionAdapterOfLikeDislikeData;

  private final InsertionAdapter __insertionAdapterOfLikeDislikeData_1;

  private final InsertionAdapter __insertionAdapterOfTableState;

  private final InsertionAdapter __insertionAdapterOfTableCity;

  private final InsertionAdapter __insertionAdapterOfTableDongleShippableCountry;

  private final InsertionAdapter __insertionAdapterOfTableRequestCounselorCountryCodes;

  private final InsertionAdapter __insertionAdapterOfTableTestPreps;

  private final InsertionAdapter __insertionAdapterOfTableAddress;

  private final InsertionAdapter __insertionAdapterOfTableSubscription;

  private final InsertionAdapter __insertionAdapterOfTableTransaction;

  private final InsertionAdapter __insertionAdapterOfBadgeImage;

  private final InsertionAdapter __insertionAdapterOfTableGradeWithSubject;

  private final InsertionAdapter __insertionAdapterOfTableSubjectGrade;

  private final InsertionAdapter __insertionAdapterOfTableSdCard;

  private final InsertionAdapter __insertionAdapterOfTableProgress;

  private final InsertionAdapter __insertionAdapterOfTableBadgeGrade;

  private final InsertionAdapter __insertionAdapterOfTableRegisteredModules;

  private final InsertionAdapter __insertionAdapterOfSubjectEntity;

  private final InsertionAdapter __insertionAdapterOfChapterEntity;

  private final InsertionAdapter __insertionAdapterOfQuestEntity;

  private final InsertionAdapter __insertionAdapterOfLessonEntity;

  private final InsertionAdapter __insertionAdapterOfThemeEntity;

  private final InsertionAdapter __insertionAdapterOfBackgroundComponentEntity;

  private final InsertionAdapter __insertionAdapterOfQuestionEntity;

  private final InsertionAdapter __insertionAdapterOfOptionEntity;

  private final InsertionAdapter __insertionAdapterOfLessonQuizEntity;

  private final InsertionAdapter __insertionAdapterOfChapterTestEntity;

  private final InsertionAdapter __insertionAdapterOfSubjectPracticeEntity;

  private final InsertionAdapter __insertionAdapterOfVideoDownloadProgress;

  private final InsertionAdapter __insertionAdapterOfResourcesDownloadProgress;

  private final InsertionAdapter __insertionAdapterOfVideoLessonViewProgress;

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
