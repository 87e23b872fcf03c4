package com.garsarel.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarel.data.db.table.BadgeEntityData;
import com.garsarel.data.db.table.BadgeImage;
import com.garsarel.data.db.table.BadgeServed;
import com.garsarel.data.db.table.ExamOptionSelected;
import com.garsarel.data.db.table.ExamQuestionLessonMap;
import com.garsarel.data.db.table.ExamQuestionMap;
import com.garsarel.data.db.table.ExamQuestionsServed;
import com.garsarel.data.db.table.ExamServed;
import com.garsarel.data.db.table.FtsSearch;
import com.garsarel.data.db.table.GradeSubjectMapping;
import com.garsarel.data.db.table.LessonProgress;
import com.garsarel.data.db.table.LikeDislikeData;
import com.garsarel.data.db.table.PracticeQuestionLessonMap;
import com.garsarel.data.db.table.PracticeQuestionOption;
import com.garsarel.data.db.table.PracticeQuestionsServed;
import com.garsarel.data.db.table.PracticeServed;
import com.garsarel.data.db.table.QuizQuestionsServed;
import com.garsarel.data.db.table.QuizServed;
import com.garsarel.data.db.table.TableAddress;
import com.garsarel.data.db.table.TableBadge;
import com.garsarel.data.db.table.TableBadgeGrade;
import com.garsarel.data.db.table.TableBoard;
import com.garsarel.data.db.table.TableChapter;
import com.garsarel.data.db.table.TableCity;
import com.garsarel.data.db.table.TableCountry;
import com.garsarel.data.db.table.TableDongleShippableCountry;
import com.garsarel.data.db.table.TableExam;
import com.garsarel.data.db.table.TableExamOption;
import com.garsarel.data.db.table.TableExamQuestion;
import com.garsarel.data.db.table.TableGrade;
import com.garsarel.data.db.table.TableGradeConfigToken;
import com.garsarel.data.db.table.TableGradeGroup;
import com.garsarel.data.db.table.TableGradeGroupPackageMapping;
import com.garsarel.data.db.table.TableGradeGroupPackages;
import com.garsarel.data.db.table.TableGradeWithSubject;
import com.garsarel.data.db.table.TableLesson;
import com.garsarel.data.db.table.TableLiveLessons;
import com.garsarel.data.db.table.TableMetaGrade;
import com.garsarel.data.db.table.TableMetaLanguage;
import com.garsarel.data.db.table.TableModuleAndGradeMapping;
import com.garsarel.data.db.table.TableModuleSubject;
import com.garsarel.data.db.table.TableModuleTestPrepMapping;
import com.garsarel.data.db.table.TableModules;
import com.garsarel.data.db.table.TableOption;
import com.garsarel.data.db.table.TablePracticeQuestion;
import com.garsarel.data.db.table.TableProgress;
import com.garsarel.data.db.table.TableQuest;
import com.garsarel.data.db.table.TableQuestion;
import com.garsarel.data.db.table.TableRegisteredModules;
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes;
import com.garsarel.data.db.table.TableSdCard;
import com.garsarel.data.db.table.TableState;
import com.garsarel.data.db.table.TableSubject;
import com.garsarel.data.db.table.TableSubjectGrade;
import com.garsarel.data.db.table.TableSubscription;
import com.garsarel.data.db.table.TableTest;
import com.garsarel.data.db.table.TableTestOption;
import com.garsarel.data.db.table.TableTestPreps;
import com.garsarel.data.db.table.TableTestQuestion;
import com.garsarel.data.db.table.TableTransaction;
import com.garsarel.data.db.table.TableTutor;
import com.garsarel.data.db.table.TableTutorGradeMapping;
import com.garsarel.data.db.table.TableTutorSubjectMapping;
import com.garsarel.data.db.table.TestOptionSelected;
import com.garsarel.data.db.table.TestQuestionLessonMap;
import com.garsarel.data.db.table.TestQuestionMap;
import com.garsarel.data.db.table.TestQuestionsServed;
import com.garsarel.data.db.table.TestServed;
import com.garsarel.data.db.table.UserSearch;
import com.garsarel.data.db.table.VideoDownloadProgress;
import com.garsarel.data.db.table.VideoLessonViewProgress;
import com.garsarel.data.db.table.VideoLessonViewTimeStamp;
import com.garsarel.data.db.table.v2.BackgroundComponentEntity;
import com.garsarel.data.db.table.v2.ChapterEntity;
import com.garsarel.data.db.table.v2.ChapterTestEntity;
import com.garsarel.data.db.table.v2.LessonEntity;
import com.garsarel.data.db.table.v2.LessonQuizEntity;
import com.garsarel.data.db.table.v2.OptionEntity;
import com.garsarel.data.db.table.v2.QuestEntity;
import com.garsarel.data.db.table.v2.QuestionEntity;
import com.garsarel.data.db.table.v2.SubjectEntity;
import com.garsarel.data.db.table.v2.SubjectPracticeEntity;
import com.garsarel.data.db.table.v2.ThemeEntity;
import com.garsarel.data.entities.PreloadedLessonData;
import com.garsarel.data.uiModel.LessonDetailUIModel;
import com.garsarel.data.uiModel.QuesContent;
import com.garsarel.data.uiModel.UiDashboardLiveClasses;
import com.garsarel.data.uiModel.UiExam;
import com.garsarel.data.uiModel.UiLesson;
import com.garsarel.data.uiModel.UiLessonWithQuest;
import com.garsarel.data.uiModel.UiLiveLessonEventDetail;
import com.garsarel.data.uiModel.UiLiveLessons;
import com.garsarel.data.uiModel.UiModuleLessonCount;
import com.garsarel.data.uiModel.UiModules;
import com.garsarel.data.uiModel.UiPastLiveLesson;
import com.garsarel.data.uiModel.UiQuest;
import com.garsarel.data.uiModel.UiRecommendedQuest;
import com.garsarel.data.uiModel.UiSearchChapter;
import com.garsarel.data.uiModel.UiTest;
import com.garsarel.data.uiModel.UiTutor;
import com.garsarel.data.uiModel.UiUserSearch;
import io.reactivex.Single;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-shaped implementation of GarsaRelDao over the tables that GarsaRelDB_Impl creates: one
 * insertion adapter per written entity (rows replace those with the same key), one shared statement
 * per fixed write, and each read run through DBUtil.query with its values bound as parameters.
 * The interface's default methods combine these single queries and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarsaRelDao_Impl implements GarsaRelDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfCleanSubjects_1;
  private final SharedSQLiteStatement __preparedStmtOfClearBackgroundComponents_2;
  private final SharedSQLiteStatement __preparedStmtOfClearChapters_3;
  private final SharedSQLiteStatement __preparedStmtOfClearLessons_4;
  private final SharedSQLiteStatement __preparedStmtOfClearQuests_5;
  private final SharedSQLiteStatement __preparedStmtOfClearSubjects_6;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress_7;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadgeServed_8;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBadges_9;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoards_10;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChapter_11;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries_12;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamServed_13;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFtsSearch_14;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGropus_15;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPacakages_16;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeGroupPackageMapping_17;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGradeWithSubject_18;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGrades_19;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLessonProgress_20;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLikesDislikes_21;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllModuleSubject_22;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllModules_23;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPracticeServed_24;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuizServed_25;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRegisteredModules_26;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRequestCounselorCountryCodes_27;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShippableCountries_28;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestPreps_29;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestQuestions_30;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTestServed_31;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTutors_32;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserSearch_33;
  private final SharedSQLiteStatement __preparedStmtOfDeleteExamQuestions_34;
  private final SharedSQLiteStatement __preparedStmtOfDeleteExams_35;
  private final SharedSQLiteStatement __preparedStmtOfDeleteExams_36;
  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeConfigToken_37;
  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeSubjectMapping_38;
  private final SharedSQLiteStatement __preparedStmtOfDeleteIncompleteLesson_39;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSdSerial_40;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription_41;
  private final EntityInsertionAdapter<LessonProgress> __insertionAdapterOfLessonProgress;
  private final EntityInsertionAdapter<TableGradeConfigToken> __insertionAdapterOfTableGradeConfigToken;
  private final EntityInsertionAdapter<TableMetaGrade> __insertionAdapterOfTableMetaGrade;
  private final EntityInsertionAdapter<TableMetaLanguage> __insertionAdapterOfTableMetaLanguage;
  private final EntityInsertionAdapter<GradeSubjectMapping> __insertionAdapterOfGradeSubjectMapping;
  private final EntityInsertionAdapter<TableAddress> __insertionAdapterOfTableAddress;
  private final EntityInsertionAdapter<BadgeEntityData> __insertionAdapterOfBadgeEntityData;
  private final EntityInsertionAdapter<TableBadgeGrade> __insertionAdapterOfTableBadgeGrade;
  private final EntityInsertionAdapter<BadgeImage> __insertionAdapterOfBadgeImage;
  private final EntityInsertionAdapter<BadgeServed> __insertionAdapterOfBadgeServed;
  private final EntityInsertionAdapter<TableBadge> __insertionAdapterOfTableBadge;
  private final EntityInsertionAdapter<TableBoard> __insertionAdapterOfTableBoard;
  private final EntityInsertionAdapter<TableChapter> __insertionAdapterOfTableChapter;
  private final EntityInsertionAdapter<TableCity> __insertionAdapterOfTableCity;
  private final EntityInsertionAdapter<TableCountry> __insertionAdapterOfTableCountry;
  private final EntityInsertionAdapter<ExamOptionSelected> __insertionAdapterOfExamOptionSelected;
  private final EntityInsertionAdapter<TableExamOption> __insertionAdapterOfTableExamOption;
  private final EntityInsertionAdapter<ExamQuestionLessonMap> __insertionAdapterOfExamQuestionLessonMap;
  private final EntityInsertionAdapter<ExamQuestionMap> __insertionAdapterOfExamQuestionMap;
  private final EntityInsertionAdapter<ExamQuestionsServed> __insertionAdapterOfExamQuestionsServed;
  private final EntityInsertionAdapter<TableExamQuestion> __insertionAdapterOfTableExamQuestion;
  private final EntityInsertionAdapter<ExamServed> __insertionAdapterOfExamServed;
  private final EntityInsertionAdapter<TableExam> __insertionAdapterOfTableExam;
  private final EntityInsertionAdapter<FtsSearch> __insertionAdapterOfFtsSearch;
  private final EntityInsertionAdapter<TableGradeGroupPackageMapping> __insertionAdapterOfTableGradeGroupPackageMapping;
  private final EntityInsertionAdapter<TableGradeGroupPackages> __insertionAdapterOfTableGradeGroupPackages;
  private final EntityInsertionAdapter<TableGradeGroup> __insertionAdapterOfTableGradeGroup;
  private final EntityInsertionAdapter<TableGradeWithSubject> __insertionAdapterOfTableGradeWithSubject;
  private final EntityInsertionAdapter<TableGrade> __insertionAdapterOfTableGrade;
  private final EntityInsertionAdapter<TableLesson> __insertionAdapterOfTableLesson;
  private final EntityInsertionAdapter<LikeDislikeData> __insertionAdapterOfLikeDislikeData;
  private final EntityInsertionAdapter<TableOption> __insertionAdapterOfTableOption;
  private final EntityInsertionAdapter<PracticeQuestionOption> __insertionAdapterOfPracticeQuestionOption;
  private final EntityInsertionAdapter<TablePracticeQuestion> __insertionAdapterOfTablePracticeQuestion;
  private final EntityInsertionAdapter<PracticeQuestionLessonMap> __insertionAdapterOfPracticeQuestionLessonMap;
  private final EntityInsertionAdapter<TableProgress> __insertionAdapterOfTableProgress;
  private final EntityInsertionAdapter<TableQuestion> __insertionAdapterOfTableQuestion;
  private final EntityInsertionAdapter<TableQuest> __insertionAdapterOfTableQuest;
  private final EntityInsertionAdapter<TableRegisteredModules> __insertionAdapterOfTableRegisteredModules;
  private final EntityInsertionAdapter<TableRequestCounselorCountryCodes> __insertionAdapterOfTableRequestCounselorCountryCodes;
  private final EntityInsertionAdapter<TableSdCard> __insertionAdapterOfTableSdCard;
  private final EntityInsertionAdapter<TableDongleShippableCountry> __insertionAdapterOfTableDongleShippableCountry;
  private final EntityInsertionAdapter<TableState> __insertionAdapterOfTableState;
  private final EntityInsertionAdapter<TableSubjectGrade> __insertionAdapterOfTableSubjectGrade;
  private final EntityInsertionAdapter<TableSubject> __insertionAdapterOfTableSubject;
  private final EntityInsertionAdapter<TableSubscription> __insertionAdapterOfTableSubscription;
  private final EntityInsertionAdapter<TableLiveLessons> __insertionAdapterOfTableLiveLessons;
  private final EntityInsertionAdapter<TableModuleAndGradeMapping> __insertionAdapterOfTableModuleAndGradeMapping;
  private final EntityInsertionAdapter<TableModuleSubject> __insertionAdapterOfTableModuleSubject;
  private final EntityInsertionAdapter<TableModuleTestPrepMapping> __insertionAdapterOfTableModuleTestPrepMapping;
  private final EntityInsertionAdapter<TableModules> __insertionAdapterOfTableModules;
  private final EntityInsertionAdapter<TableTestPreps> __insertionAdapterOfTableTestPreps;
  private final EntityInsertionAdapter<TableTutor> __insertionAdapterOfTableTutor;
  private final EntityInsertionAdapter<TableTutorGradeMapping> __insertionAdapterOfTableTutorGradeMapping;
  private final EntityInsertionAdapter<TableTutorSubjectMapping> __insertionAdapterOfTableTutorSubjectMapping;
  private final EntityInsertionAdapter<TestOptionSelected> __insertionAdapterOfTestOptionSelected;
  private final EntityInsertionAdapter<TableTestOption> __insertionAdapterOfTableTestOption;
  private final EntityInsertionAdapter<TestQuestionLessonMap> __insertionAdapterOfTestQuestionLessonMap;
  private final EntityInsertionAdapter<TestQuestionMap> __insertionAdapterOfTestQuestionMap;
  private final EntityInsertionAdapter<TestQuestionsServed> __insertionAdapterOfTestQuestionsServed;
  private final EntityInsertionAdapter<TableTestQuestion> __insertionAdapterOfTableTestQuestion;
  private final EntityInsertionAdapter<TestServed> __insertionAdapterOfTestServed;
  private final EntityInsertionAdapter<TableTest> __insertionAdapterOfTableTest;
  private final EntityInsertionAdapter<TableTransaction> __insertionAdapterOfTableTransaction;
  private final EntityInsertionAdapter<UserSearch> __insertionAdapterOfUserSearch;
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllDownloadProgressGroup_42;
  private final SharedSQLiteStatement __preparedStmtOfRemoveGradeConfigToken_43;
  private final SharedSQLiteStatement __preparedStmtOfRemoveProgressDownloaded_44;
  private final SharedSQLiteStatement __preparedStmtOfRemoveSingleDownload_45;
  private final EntityInsertionAdapter<BackgroundComponentEntity> __insertionAdapterOfBackgroundComponentEntity;
  private final EntityInsertionAdapter<ChapterTestEntity> __insertionAdapterOfChapterTestEntity;
  private final EntityInsertionAdapter<ChapterEntity> __insertionAdapterOfChapterEntity;
  private final EntityInsertionAdapter<VideoDownloadProgress> __insertionAdapterOfVideoDownloadProgress;
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;
  private final EntityInsertionAdapter<LessonQuizEntity> __insertionAdapterOfLessonQuizEntity;
  private final EntityInsertionAdapter<OptionEntity> __insertionAdapterOfOptionEntity;
  private final EntityInsertionAdapter<QuestionEntity> __insertionAdapterOfQuestionEntity;
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity;
  private final EntityInsertionAdapter<SubjectEntity> __insertionAdapterOfSubjectEntity;
  private final EntityInsertionAdapter<SubjectPracticeEntity> __insertionAdapterOfSubjectPracticeEntity;
  private final EntityInsertionAdapter<ThemeEntity> __insertionAdapterOfThemeEntity;
  private final EntityInsertionAdapter<VideoLessonViewProgress> __insertionAdapterOfVideoLessonViewProgress;
  private final SharedSQLiteStatement __preparedStmtOfSetAllLessonUnRecommended_46;
  private final SharedSQLiteStatement __preparedStmtOfSetAllQuestUnRecommended_47;
  private final SharedSQLiteStatement __preparedStmtOfSetCompletedTrackingStatus_48;
  private final SharedSQLiteStatement __preparedStmtOfSetDownloadingTrackingStatus_49;
  private final SharedSQLiteStatement __preparedStmtOfSetEncryptionPath_50;
  private final SharedSQLiteStatement __preparedStmtOfSetExamAttempted_51;
  private final SharedSQLiteStatement __preparedStmtOfSetHasLessonFailedDecryption_52;
  private final SharedSQLiteStatement __preparedStmtOfSetIsLessonEncrypted_53;
  private final SharedSQLiteStatement __preparedStmtOfSetLessonDownloadState_54;
  private final SharedSQLiteStatement __preparedStmtOfSetLessonRecommended_55;
  private final SharedSQLiteStatement __preparedStmtOfSetPausedTrackingStatus_56;
  private final SharedSQLiteStatement __preparedStmtOfSetQuestRecommended_57;
  private final SharedSQLiteStatement __preparedStmtOfSetResumedTrackingStatus_58;
  private final SharedSQLiteStatement __preparedStmtOfUpdateBadgeImage_59;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchDate_60;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusBadgeServed_61;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusExamServed_62;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLessonsProgress_63;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusLikeDislike_64;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusPracticeServed_65;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusQuizServed_66;
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatusTestServed_67;

  public GarsaRelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfCleanSubjects_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableSubject";
        return _query;
      }
    };
    this.__preparedStmtOfClearBackgroundComponents_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM background_components_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearChapters_3 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chapters_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearLessons_4 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM lessons_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearQuests_5 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM quests_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearSubjects_6 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM subjects_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddress_7 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableAddress WHERE learner_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBadgeServed_8 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BadgeServed WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBadges_9 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableBadge";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBoards_10 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableBoard";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChapter_11 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableChapter WHERE grade_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCountries_12 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableCountry";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExamServed_13 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ExamServed WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFtsSearch_14 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FtsSearch WHERE grade_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGradeGropus_15 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeGroup";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGradeGroupPacakages_16 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeGroupPackages";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGradeGroupPackageMapping_17 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeGroupPackageMapping";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGradeWithSubject_18 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeWithSubject";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGrades_19 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGrade";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLessonProgress_20 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LessonProgress WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLikesDislikes_21 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LikeDislikeData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllModuleSubject_22 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableModuleSubject";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllModules_23 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableModules";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPracticeServed_24 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PracticeServed WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuizServed_25 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM QuizServed WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRegisteredModules_26 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableRegisteredModules";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRequestCounselorCountryCodes_27 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableRequestCounselorCountryCodes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShippableCountries_28 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableDongleShippableCountry";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTestPreps_29 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableTestPreps";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTestQuestions_30 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableTestQuestion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTestServed_31 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TestServed WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTutors_32 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableTutor";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserSearch_33 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserSearch";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExamQuestions_34 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableExamQuestion";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExams_35 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableExam";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExams_36 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableExam WHERE grade_group_package_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGradeConfigToken_37 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeConfigToken WHERE sd_card_serial_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGradeSubjectMapping_38 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GradeSubjectMapping WHERE grade_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIncompleteLesson_39 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LessonProgress WHERE lessonId = ? AND isComplete = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSdSerial_40 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableSdCard WHERE card_serial_number = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubscription_41 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableSubscription WHERE learner_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfLessonProgress = new EntityInsertionAdapter<LessonProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LessonProgress` (`id`,`lessonId`,`questId`,`isSynced`,`updatedAt`,`isComplete`,`timeSpent`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonProgress entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getLessonId());
        statement.bindLong(3, entity.getQuestId());
        statement.bindLong(4, entity.isSynced() ? 1 : 0);
        { final Long _t = __converters.dateToLong(entity.getUpdatedAt()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        statement.bindLong(6, entity.isComplete() ? 1 : 0);
        statement.bindLong(7, entity.getTimeSpent());
        statement.bindLong(8, entity.getLearnerId());
        statement.bindLong(9, entity.getGradeId());
      }
    };
    this.__insertionAdapterOfTableGradeConfigToken = new EntityInsertionAdapter<TableGradeConfigToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGradeConfigToken` (`grade_id`,`grade_content_token`,`sd_card_serial_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGradeConfigToken entity) {
        statement.bindLong(1, entity.getGrade_id());
        if (entity.getGrade_content_token() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getGrade_content_token()); }
        if (entity.getSd_card_serial_id() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getSd_card_serial_id()); }
      }
    };
    this.__insertionAdapterOfTableMetaGrade = new EntityInsertionAdapter<TableMetaGrade>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableMetaGrade` (`id`,`name`,`updated_at`,`grade_code`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableMetaGrade entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(3); } else { statement.bindLong(3, _t); } }
        if (entity.getGrade_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getGrade_code()); }
      }
    };
    this.__insertionAdapterOfTableMetaLanguage = new EntityInsertionAdapter<TableMetaLanguage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableMetaLanguage` (`id`,`name`,`language_code`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableMetaLanguage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getLanguage_code() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getLanguage_code()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(4); } else { statement.bindLong(4, _t); } }
      }
    };
    this.__insertionAdapterOfGradeSubjectMapping = new EntityInsertionAdapter<GradeSubjectMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `GradeSubjectMapping` (`subject_id`,`grade_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final GradeSubjectMapping entity) {
        statement.bindLong(1, entity.getSubject_id());
        statement.bindLong(2, entity.getGrade_id());
      }
    };
    this.__insertionAdapterOfTableAddress = new EntityInsertionAdapter<TableAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableAddress` (`id`,`address_id`,`address_line_1`,`address_line_2`,`landmark`,`city_id`,`state_id`,`country_id`,`learner_id`,`type`,`zipcode`,`fullname`,`phone`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableAddress entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getAddress_id());
        if (entity.getAddress_line_1() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getAddress_line_1()); }
        if (entity.getAddress_line_2() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getAddress_line_2()); }
        if (entity.getLandmark() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getLandmark()); }
        statement.bindLong(6, entity.getCity_id());
        statement.bindLong(7, entity.getState_id());
        statement.bindLong(8, entity.getCountry_id());
        statement.bindLong(9, entity.getLearner_id());
        if (entity.getType() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getType()); }
        if (entity.getZipcode() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getZipcode()); }
        if (entity.getFullname() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getFullname()); }
        if (entity.getPhone() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getPhone()); }
        { final Long _t = __converters.dateToLong(entity.getCreated_at()); if (_t == null) { statement.bindNull(14); } else { statement.bindLong(14, _t); } }
      }
    };
    this.__insertionAdapterOfBadgeEntityData = new EntityInsertionAdapter<BadgeEntityData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BadgeEntityData` (`badgeServedId`,`entityId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BadgeEntityData entity) {
        if (entity.getBadgeServedId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getBadgeServedId())); }
        statement.bindLong(2, entity.getEntityId());
      }
    };
    this.__insertionAdapterOfTableBadgeGrade = new EntityInsertionAdapter<TableBadgeGrade>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableBadgeGrade` (`badge_id`,`grade_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableBadgeGrade entity) {
        statement.bindLong(1, entity.getBadge_id());
        statement.bindLong(2, entity.getGrade_id());
      }
    };
    this.__insertionAdapterOfBadgeImage = new EntityInsertionAdapter<BadgeImage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BadgeImage` (`id`,`file_url`,`isDownloaded`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BadgeImage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFile_url() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getFile_url()); }
        statement.bindLong(3, entity.isDownloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfBadgeServed = new EntityInsertionAdapter<BadgeServed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BadgeServed` (`id`,`badgeId`,`awardedAt`,`entityType`,`gradeId`,`learnerId`,`isSynced`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BadgeServed entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getBadgeId());
        { final Long _t = __converters.dateToLong(entity.getAwardedAt()); if (_t == null) { statement.bindNull(3); } else { statement.bindLong(3, _t); } }
        if (entity.getEntityType() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getEntityType()); }
        statement.bindLong(5, entity.getGradeId());
        statement.bindLong(6, entity.getLearnerId());
        statement.bindLong(7, entity.isSynced() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableBadge = new EntityInsertionAdapter<TableBadge>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableBadge` (`id`,`description`,`key`,`display_name`,`subject_id`,`icon_thumb`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableBadge entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescription() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDescription()); }
        if (entity.getKey() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getKey()); }
        if (entity.getDisplay_name() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getDisplay_name()); }
        if (entity.getSubject_id() == null) { statement.bindNull(5); } else { statement.bindLong(5, entity.getSubject_id()); }
        if (entity.getIcon_thumb() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getIcon_thumb()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
      }
    };
    this.__insertionAdapterOfTableBoard = new EntityInsertionAdapter<TableBoard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableBoard` (`id`,`name`,`short_name`,`updated_at`,`icon_thumb`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableBoard entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getShort_name() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getShort_name()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(4); } else { statement.bindLong(4, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getIcon_thumb()); }
      }
    };
    this.__insertionAdapterOfTableChapter = new EntityInsertionAdapter<TableChapter>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableChapter` (`id`,`subject_id`,`name`,`description`,`content_code`,`position`,`grade_id`,`updated_at`,`icon_thumb`,`subject_theme_key`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableChapter entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSubject_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getDescription() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getDescription()); }
        if (entity.getContent_code() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getContent_code()); }
        statement.bindLong(6, entity.getPosition());
        statement.bindLong(7, entity.getGrade_id());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getIcon_thumb()); }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getSubject_theme_key()); }
      }
    };
    this.__insertionAdapterOfTableCity = new EntityInsertionAdapter<TableCity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableCity` (`id`,`name`,`state_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableCity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        statement.bindLong(3, entity.getState_id());
      }
    };
    this.__insertionAdapterOfTableCountry = new EntityInsertionAdapter<TableCountry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableCountry` (`id`,`position`,`name`,`country_code`,`currency`,`dialing_code`,`updated_at`,`flag_unicode`,`enabled`,`device_retailing_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableCountry entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPosition());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getCountry_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getCountry_code()); }
        if (entity.getCurrency() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getCurrency()); }
        if (entity.getDialing_code() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getDialing_code()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        if (entity.getFlag_unicode() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getFlag_unicode()); }
        statement.bindLong(9, entity.getEnabled() ? 1 : 0);
        statement.bindLong(10, entity.getDevice_retailing_enabled() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfExamOptionSelected = new EntityInsertionAdapter<ExamOptionSelected>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExamOptionSelected` (`id`,`exam_question_served_id`,`option_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExamOptionSelected entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        if (entity.getExam_question_served_id() == null) { statement.bindNull(2); } else { statement.bindString(2, __converters.uuidToString(entity.getExam_question_served_id())); }
        statement.bindLong(3, entity.getOption_id());
      }
    };
    this.__insertionAdapterOfTableExamOption = new EntityInsertionAdapter<TableExamOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableExamOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableExamOption entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.is_correct() ? 1 : 0);
        statement.bindLong(4, entity.getPosition());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        if (entity.getValue() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getValue()); }
      }
    };
    this.__insertionAdapterOfExamQuestionLessonMap = new EntityInsertionAdapter<ExamQuestionLessonMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExamQuestionLessonMap` (`exam_id`,`question_id`,`lesson_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExamQuestionLessonMap entity) {
        statement.bindLong(1, entity.getExam_id());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.getLesson_id());
      }
    };
    this.__insertionAdapterOfExamQuestionMap = new EntityInsertionAdapter<ExamQuestionMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExamQuestionMap` (`exam_id`,`question_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExamQuestionMap entity) {
        statement.bindLong(1, entity.getExam_id());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.getPosition());
      }
    };
    this.__insertionAdapterOfExamQuestionsServed = new EntityInsertionAdapter<ExamQuestionsServed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExamQuestionsServed` (`id`,`exam_question_id`,`exam_served_id`,`time_spent`,`shown_at`,`is_correct`,`is_marked_for_review`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExamQuestionsServed entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getExam_question_id());
        if (entity.getExam_served_id() == null) { statement.bindNull(3); } else { statement.bindString(3, __converters.uuidToString(entity.getExam_served_id())); }
        statement.bindLong(4, entity.getTime_spent());
        { final Long _t = __converters.dateToLong(entity.getShown_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        if (entity.is_correct() == null) { statement.bindNull(6); } else { statement.bindLong(6, entity.is_correct() ? 1 : 0); }
        statement.bindLong(7, entity.is_marked_for_review() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableExamQuestion = new EntityInsertionAdapter<TableExamQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableExamQuestion` (`id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableExamQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDifficulty() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDifficulty()); }
        if (entity.getExplanation() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getExplanation()); }
        if (entity.getTags() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getTags()); }
        if (entity.getTitle() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getTitle()); }
        if (entity.getType() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getType()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        statement.bindLong(8, entity.getNoOfOptions());
        if (entity.getAuthority() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getAuthority()); }
      }
    };
    this.__insertionAdapterOfExamServed = new EntityInsertionAdapter<ExamServed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ExamServed` (`id`,`exam_id`,`subject_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ExamServed entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getExam_id());
        statement.bindLong(3, entity.getSubject_id());
        statement.bindDouble(4, entity.getScore_percentage());
        statement.bindLong(5, entity.getTime_spent());
        { final Long _t = __converters.dateToLong(entity.getAttempted_at()); if (_t == null) { statement.bindNull(6); } else { statement.bindLong(6, _t); } }
        statement.bindLong(7, entity.isSynced() ? 1 : 0);
        statement.bindLong(8, entity.getLearnerId());
        statement.bindLong(9, entity.getGradeId());
      }
    };
    this.__insertionAdapterOfTableExam = new EntityInsertionAdapter<TableExam>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableExam` (`id`,`subject_id`,`name`,`authority`,`duration`,`release_year`,`updated_at`,`icon_thumb`,`subject_theme_key`,`questionsCount`,`grade_group_package_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableExam entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSubject_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getAuthority() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getAuthority()); }
        statement.bindDouble(5, entity.getDuration());
        if (entity.getRelease_year() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getRelease_year()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getIcon_thumb()); }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getSubject_theme_key()); }
        statement.bindLong(10, entity.getQuestionsCount());
        if (entity.getGrade_group_package_id() == null) { statement.bindNull(11); } else { statement.bindLong(11, entity.getGrade_group_package_id()); }
      }
    };
    this.__insertionAdapterOfFtsSearch = new EntityInsertionAdapter<FtsSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FtsSearch` (`name`,`tag`,`type`,`typeId`,`subjectId`,`grade_id`,`freebie`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FtsSearch entity) {
        if (entity.getName() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getName()); }
        if (entity.getTag() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getTag()); }
        if (entity.getType() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getType()); }
        statement.bindLong(4, entity.getTypeId());
        statement.bindLong(5, entity.getSubjectId());
        statement.bindLong(6, entity.getGrade_id());
        statement.bindLong(7, entity.getFreebie() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableGradeGroupPackageMapping = new EntityInsertionAdapter<TableGradeGroupPackageMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGradeGroupPackageMapping` (`grade_group_package_id`,`grade_group_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGradeGroupPackageMapping entity) {
        statement.bindLong(1, entity.getGrade_group_package_id());
        statement.bindLong(2, entity.getGrade_group_id());
      }
    };
    this.__insertionAdapterOfTableGradeGroupPackages = new EntityInsertionAdapter<TableGradeGroupPackages>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGradeGroupPackages` (`id`,`name`,`code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGradeGroupPackages entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getCode() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCode()); }
      }
    };
    this.__insertionAdapterOfTableGradeGroup = new EntityInsertionAdapter<TableGradeGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGradeGroup` (`id`,`name`,`display_name`,`code`,`country_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGradeGroup entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getDisplay_name() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getDisplay_name()); }
        if (entity.getCode() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getCode()); }
        statement.bindLong(5, entity.getCountry_id());
      }
    };
    this.__insertionAdapterOfTableGradeWithSubject = new EntityInsertionAdapter<TableGradeWithSubject>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGradeWithSubject` (`id`,`name`,`updated_at`,`grade_code`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGradeWithSubject entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getUpdated_at() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getUpdated_at()); }
        if (entity.getGrade_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getGrade_code()); }
      }
    };
    this.__insertionAdapterOfTableGrade = new EntityInsertionAdapter<TableGrade>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableGrade` (`id`,`country_id`,`grade_group_id`,`name`,`display_name`,`grade_code`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableGrade entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCountry_id());
        statement.bindLong(3, entity.getGrade_group_id());
        if (entity.getName() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getName()); }
        if (entity.getDisplay_name() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getDisplay_name()); }
        if (entity.getGrade_code() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getGrade_code()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
      }
    };
    this.__insertionAdapterOfTableLesson = new EntityInsertionAdapter<TableLesson>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableLesson` (`id`,`quest_id`,`name`,`description`,`content_code`,`freebie`,`position`,`recommended`,`updated_at`,`icon_thumb`,`trivia`,`cover_thumb`,`cover_updated_at`,`subject_theme_key`,`video_zip`,`mpd_file`,`drm_asset_id`,`tags`,`free_video_url`,`closed_captions_url`,`show_interactive_quiz`,`chapter_name`,`chapter_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableLesson entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuest_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getDescription() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getDescription()); }
        if (entity.getContent_code() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getContent_code()); }
        statement.bindLong(6, entity.getFreebie() ? 1 : 0);
        statement.bindLong(7, entity.getPosition());
        statement.bindLong(8, entity.getRecommended() ? 1 : 0);
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(9); } else { statement.bindLong(9, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getIcon_thumb()); }
        if (entity.getTrivia() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getTrivia()); }
        if (entity.getCover_thumb() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getCover_thumb()); }
        { final Long _t = __converters.dateToLong(entity.getCover_updated_at()); if (_t == null) { statement.bindNull(13); } else { statement.bindLong(13, _t); } }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(14); } else { statement.bindString(14, entity.getSubject_theme_key()); }
        if (entity.getVideo_zip() == null) { statement.bindNull(15); } else { statement.bindString(15, entity.getVideo_zip()); }
        if (entity.getMpd_file() == null) { statement.bindNull(16); } else { statement.bindString(16, entity.getMpd_file()); }
        if (entity.getDrm_asset_id() == null) { statement.bindNull(17); } else { statement.bindString(17, entity.getDrm_asset_id()); }
        if (entity.getTags() == null) { statement.bindNull(18); } else { statement.bindString(18, entity.getTags()); }
        if (entity.getFree_video_url() == null) { statement.bindNull(19); } else { statement.bindString(19, entity.getFree_video_url()); }
        if (entity.getClosed_captions_url() == null) { statement.bindNull(20); } else { statement.bindString(20, entity.getClosed_captions_url()); }
        statement.bindLong(21, entity.getShow_interactive_quiz() ? 1 : 0);
        if (entity.getChapter_name() == null) { statement.bindNull(22); } else { statement.bindString(22, entity.getChapter_name()); }
        if (entity.getChapter_id() == null) { statement.bindNull(23); } else { statement.bindLong(23, entity.getChapter_id()); }
      }
    };
    this.__insertionAdapterOfLikeDislikeData = new EntityInsertionAdapter<LikeDislikeData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LikeDislikeData` (`id`,`lessonId`,`liked`,`reacted_at`,`isSynced`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LikeDislikeData entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getLessonId());
        statement.bindLong(3, entity.getLiked() ? 1 : 0);
        { final Long _t = __converters.dateToLong(entity.getReacted_at()); if (_t == null) { statement.bindNull(4); } else { statement.bindLong(4, _t); } }
        statement.bindLong(5, entity.isSynced() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableOption = new EntityInsertionAdapter<TableOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableOption entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.is_correct() ? 1 : 0);
        statement.bindLong(4, entity.getPosition());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        if (entity.getValue() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getValue()); }
      }
    };
    this.__insertionAdapterOfPracticeQuestionOption = new EntityInsertionAdapter<PracticeQuestionOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PracticeQuestionOption` (`id`,`question_id`,`is_correct`,`value`,`position`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PracticeQuestionOption entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.is_correct() ? 1 : 0);
        if (entity.getValue() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getValue()); }
        statement.bindLong(5, entity.getPosition());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(6); } else { statement.bindLong(6, _t); } }
      }
    };
    this.__insertionAdapterOfTablePracticeQuestion = new EntityInsertionAdapter<TablePracticeQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TablePracticeQuestion` (`id`,`chapter_id`,`title`,`explanation`,`difficulty`,`type`,`tags`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TablePracticeQuestion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapter_id());
        if (entity.getTitle() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getTitle()); }
        if (entity.getExplanation() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getExplanation()); }
        if (entity.getDifficulty() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getDifficulty()); }
        if (entity.getType() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getType()); }
        if (entity.getTags() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getTags()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
      }
    };
    this.__insertionAdapterOfPracticeQuestionLessonMap = new EntityInsertionAdapter<PracticeQuestionLessonMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PracticeQuestionLessonMap` (`question_id`,`lesson_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PracticeQuestionLessonMap entity) {
        statement.bindLong(1, entity.getQuestion_id());
        statement.bindLong(2, entity.getLesson_id());
      }
    };
    this.__insertionAdapterOfTableProgress = new EntityInsertionAdapter<TableProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableProgress` (`grade_id`,`is_progress_downloaded`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableProgress entity) {
        statement.bindLong(1, entity.getGrade_id());
        statement.bindLong(2, entity.is_progress_downloaded() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableQuestion = new EntityInsertionAdapter<TableQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableQuestion` (`id`,`lesson_id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableQuestion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getLesson_id());
        if (entity.getDifficulty() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getDifficulty()); }
        if (entity.getExplanation() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getExplanation()); }
        if (entity.getTags() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getTags()); }
        if (entity.getTitle() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getTitle()); }
        if (entity.getType() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getType()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
        statement.bindLong(9, entity.getNoOfOptions());
        if (entity.getAuthority() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getAuthority()); }
      }
    };
    this.__insertionAdapterOfTableQuest = new EntityInsertionAdapter<TableQuest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableQuest` (`id`,`chapter_id`,`name`,`description`,`content_code`,`position`,`recommended`,`updated_at`,`icon_thumb`,`subject_theme_key`,`noOfLessons`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableQuest entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapter_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getDescription() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getDescription()); }
        if (entity.getContent_code() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getContent_code()); }
        statement.bindLong(6, entity.getPosition());
        statement.bindLong(7, entity.getRecommended() ? 1 : 0);
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getIcon_thumb()); }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getSubject_theme_key()); }
        statement.bindLong(11, entity.getNoOfLessons());
      }
    };
    this.__insertionAdapterOfTableRegisteredModules = new EntityInsertionAdapter<TableRegisteredModules>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableRegisteredModules` (`module_id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableRegisteredModules entity) {
        statement.bindLong(1, entity.getModule_id());
      }
    };
    this.__insertionAdapterOfTableRequestCounselorCountryCodes = new EntityInsertionAdapter<TableRequestCounselorCountryCodes>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableRequestCounselorCountryCodes` (`country_code`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableRequestCounselorCountryCodes entity) {
        if (entity.getCountry_code() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getCountry_code()); }
      }
    };
    this.__insertionAdapterOfTableSdCard = new EntityInsertionAdapter<TableSdCard>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableSdCard` (`id`,`sdCardId`,`local_subscription_id`,`grade_id`,`status`,`data_code`,`card_serial_number`,`language`,`production_date`,`serial_number`,`data_export_id`,`expire_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableSdCard entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSdCardId());
        if (entity.getLocal_subscription_id() == null) { statement.bindNull(3); } else { statement.bindString(3, __converters.uuidToString(entity.getLocal_subscription_id())); }
        statement.bindLong(4, entity.getGrade_id());
        if (entity.getStatus() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getStatus()); }
        if (entity.getData_code() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getData_code()); }
        if (entity.getCard_serial_number() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getCard_serial_number()); }
        if (entity.getLanguage() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getLanguage()); }
        { final Long _t = __converters.dateToLong(entity.getProduction_date()); if (_t == null) { statement.bindNull(9); } else { statement.bindLong(9, _t); } }
        if (entity.getSerial_number() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getSerial_number()); }
        statement.bindLong(11, entity.getData_export_id());
        { final Long _t = __converters.dateToLong(entity.getExpire_at()); if (_t == null) { statement.bindNull(12); } else { statement.bindLong(12, _t); } }
      }
    };
    this.__insertionAdapterOfTableDongleShippableCountry = new EntityInsertionAdapter<TableDongleShippableCountry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableDongleShippableCountry` (`plan_id`,`plan_code`,`country_id`,`country_code`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableDongleShippableCountry entity) {
        statement.bindLong(1, entity.getPlan_id());
        if (entity.getPlan_code() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getPlan_code()); }
        statement.bindLong(3, entity.getCountry_id());
        if (entity.getCountry_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getCountry_code()); }
      }
    };
    this.__insertionAdapterOfTableState = new EntityInsertionAdapter<TableState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableState` (`id`,`name`,`country_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableState entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        statement.bindLong(3, entity.getCountry_id());
      }
    };
    this.__insertionAdapterOfTableSubjectGrade = new EntityInsertionAdapter<TableSubjectGrade>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableSubjectGrade` (`id`,`grade_subject_id`,`name`,`content_code`,`locale_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableSubjectGrade entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGrade_subject_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getContent_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getContent_code()); }
        statement.bindLong(5, entity.getLocale_id());
      }
    };
    this.__insertionAdapterOfTableSubject = new EntityInsertionAdapter<TableSubject>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableSubject` (`id`,`name`,`content_code`,`subject_theme_key`,`enabled_for_chat`,`position`,`updated_at`,`icon_thumb`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableSubject entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getContent_code() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getContent_code()); }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getSubject_theme_key()); }
        statement.bindLong(5, entity.getEnabled_for_chat() ? 1 : 0);
        statement.bindLong(6, entity.getPosition());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        if (entity.getIcon_thumb() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getIcon_thumb()); }
      }
    };
    this.__insertionAdapterOfTableSubscription = new EntityInsertionAdapter<TableSubscription>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableSubscription` (`id`,`subscription_id`,`plan_id`,`plan_name`,`grade_group_id`,`grade_id`,`learner_id`,`preferred_delivery_day`,`deliver_to_fullname`,`deliver_to_phone`,`delivery_instruction`,`shipping_fee`,`taxes`,`total`,`currency`,`start_at`,`end_at`,`duration_in_days`,`amount_usd`,`amount_ngn`,`activated_at`,`sd_card_number`,`free_subscription`,`expired`,`status`,`streaming_only`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableSubscription entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getSubscription_id());
        statement.bindLong(3, entity.getPlan_id());
        if (entity.getPlan_name() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getPlan_name()); }
        statement.bindLong(5, entity.getGrade_group_id());
        if (entity.getGrade_id() == null) { statement.bindNull(6); } else { statement.bindLong(6, entity.getGrade_id()); }
        statement.bindLong(7, entity.getLearner_id());
        if (entity.getPreferred_delivery_day() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getPreferred_delivery_day()); }
        if (entity.getDeliver_to_fullname() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getDeliver_to_fullname()); }
        if (entity.getDeliver_to_phone() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getDeliver_to_phone()); }
        if (entity.getDelivery_instruction() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getDelivery_instruction()); }
        statement.bindDouble(12, entity.getShipping_fee());
        statement.bindDouble(13, entity.getTaxes());
        statement.bindDouble(14, entity.getTotal());
        if (entity.getCurrency() == null) { statement.bindNull(15); } else { statement.bindString(15, entity.getCurrency()); }
        { final Long _t = __converters.dateToLong(entity.getStart_at()); if (_t == null) { statement.bindNull(16); } else { statement.bindLong(16, _t); } }
        { final Long _t = __converters.dateToLong(entity.getEnd_at()); if (_t == null) { statement.bindNull(17); } else { statement.bindLong(17, _t); } }
        statement.bindLong(18, entity.getDuration_in_days());
        statement.bindDouble(19, entity.getAmount_usd());
        statement.bindDouble(20, entity.getAmount_ngn());
        { final Long _t = __converters.dateToLong(entity.getActivated_at()); if (_t == null) { statement.bindNull(21); } else { statement.bindLong(21, _t); } }
        if (entity.getSd_card_number() == null) { statement.bindNull(22); } else { statement.bindString(22, entity.getSd_card_number()); }
        statement.bindLong(23, entity.getFree_subscription() ? 1 : 0);
        statement.bindLong(24, entity.getExpired() ? 1 : 0);
        if (entity.getStatus() == null) { statement.bindNull(25); } else { statement.bindString(25, entity.getStatus()); }
        statement.bindLong(26, entity.getStreaming_only() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableLiveLessons = new EntityInsertionAdapter<TableLiveLessons>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableLiveLessons` (`id`,`topic`,`description`,`module_id`,`start_at`,`end_at`,`buffered_end_at`,`broadcast_started_at`,`broadcast_ended_at`,`duration_in_min`,`attendee_count`,`tutor_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableLiveLessons entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTopic() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getTopic()); }
        if (entity.getDescription() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getDescription()); }
        statement.bindLong(4, entity.getModule_id());
        { final Long _t = __converters.dateToLong(entity.getStart_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        { final Long _t = __converters.dateToLong(entity.getEnd_at()); if (_t == null) { statement.bindNull(6); } else { statement.bindLong(6, _t); } }
        { final Long _t = __converters.dateToLong(entity.getBuffered_end_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        { final Long _t = __converters.dateToLong(entity.getBroadcast_started_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
        { final Long _t = __converters.dateToLong(entity.getBroadcast_ended_at()); if (_t == null) { statement.bindNull(9); } else { statement.bindLong(9, _t); } }
        statement.bindLong(10, entity.getDuration_in_min());
        if (entity.getAttendee_count() == null) { statement.bindNull(11); } else { statement.bindLong(11, entity.getAttendee_count()); }
        statement.bindLong(12, entity.getTutor_id());
      }
    };
    this.__insertionAdapterOfTableModuleAndGradeMapping = new EntityInsertionAdapter<TableModuleAndGradeMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableModuleAndGradeMapping` (`module_id`,`grade_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableModuleAndGradeMapping entity) {
        statement.bindLong(1, entity.getModule_id());
        statement.bindLong(2, entity.getGrade_id());
      }
    };
    this.__insertionAdapterOfTableModuleSubject = new EntityInsertionAdapter<TableModuleSubject>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableModuleSubject` (`id`,`name`,`content_code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableModuleSubject entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getContent_code() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getContent_code()); }
      }
    };
    this.__insertionAdapterOfTableModuleTestPrepMapping = new EntityInsertionAdapter<TableModuleTestPrepMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableModuleTestPrepMapping` (`module_id`,`test_prep_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableModuleTestPrepMapping entity) {
        statement.bindLong(1, entity.getModule_id());
        statement.bindLong(2, entity.getTest_prep_id());
      }
    };
    this.__insertionAdapterOfTableModules = new EntityInsertionAdapter<TableModules>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableModules` (`id`,`paid`,`topic`,`description`,`subject_id`,`country_id`,`live_lessons_count`,`start_at`,`end_at`,`banner_theme`,`tutor_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableModules entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPaid() ? 1 : 0);
        if (entity.getTopic() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getTopic()); }
        if (entity.getDescription() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getDescription()); }
        statement.bindLong(5, entity.getSubject_id());
        if (entity.getCountry_id() == null) { statement.bindNull(6); } else { statement.bindLong(6, entity.getCountry_id()); }
        if (entity.getLive_lessons_count() == null) { statement.bindNull(7); } else { statement.bindLong(7, entity.getLive_lessons_count()); }
        { final Long _t = __converters.dateToLong(entity.getStart_at()); if (_t == null) { statement.bindNull(8); } else { statement.bindLong(8, _t); } }
        { final Long _t = __converters.dateToLong(entity.getEnd_at()); if (_t == null) { statement.bindNull(9); } else { statement.bindLong(9, _t); } }
        if (entity.getBanner_theme() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getBanner_theme()); }
        statement.bindLong(11, entity.getTutor_id());
      }
    };
    this.__insertionAdapterOfTableTestPreps = new EntityInsertionAdapter<TableTestPreps>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTestPreps` (`id`,`name`,`code`,`grade_code`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTestPreps entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getCode() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCode()); }
        if (entity.getGrade_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getGrade_code()); }
      }
    };
    this.__insertionAdapterOfTableTutor = new EntityInsertionAdapter<TableTutor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutor` (`id`,`firstname`,`lastname`,`email`,`mobile`,`password`,`university`,`degree`,`expertise`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTutor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstname() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getFirstname()); }
        if (entity.getLastname() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getLastname()); }
        if (entity.getEmail() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getEmail()); }
        if (entity.getMobile() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getMobile()); }
        if (entity.getPassword() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getPassword()); }
        if (entity.getUniversity() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getUniversity()); }
        if (entity.getDegree() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getDegree()); }
        if (entity.getExpertise() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getExpertise()); }
        if (entity.getAvatar() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getAvatar()); }
      }
    };
    this.__insertionAdapterOfTableTutorGradeMapping = new EntityInsertionAdapter<TableTutorGradeMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutorGradeMapping` (`tutor_id`,`grade_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTutorGradeMapping entity) {
        statement.bindLong(1, entity.getTutor_id());
        statement.bindLong(2, entity.getGrade_id());
      }
    };
    this.__insertionAdapterOfTableTutorSubjectMapping = new EntityInsertionAdapter<TableTutorSubjectMapping>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutorSubjectMapping` (`tutor_id`,`subject_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTutorSubjectMapping entity) {
        statement.bindLong(1, entity.getTutor_id());
        statement.bindLong(2, entity.getSubject_id());
      }
    };
    this.__insertionAdapterOfTestOptionSelected = new EntityInsertionAdapter<TestOptionSelected>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestOptionSelected` (`id`,`test_question_served_id`,`option_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestOptionSelected entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        if (entity.getTest_question_served_id() == null) { statement.bindNull(2); } else { statement.bindString(2, __converters.uuidToString(entity.getTest_question_served_id())); }
        statement.bindLong(3, entity.getOption_id());
      }
    };
    this.__insertionAdapterOfTableTestOption = new EntityInsertionAdapter<TableTestOption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTestOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTestOption entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.is_correct() ? 1 : 0);
        statement.bindLong(4, entity.getPosition());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        if (entity.getValue() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getValue()); }
      }
    };
    this.__insertionAdapterOfTestQuestionLessonMap = new EntityInsertionAdapter<TestQuestionLessonMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestQuestionLessonMap` (`test_id`,`question_id`,`lesson_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestQuestionLessonMap entity) {
        statement.bindLong(1, entity.getTest_id());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.getLesson_id());
      }
    };
    this.__insertionAdapterOfTestQuestionMap = new EntityInsertionAdapter<TestQuestionMap>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestQuestionMap` (`test_id`,`question_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestQuestionMap entity) {
        statement.bindLong(1, entity.getTest_id());
        statement.bindLong(2, entity.getQuestion_id());
        statement.bindLong(3, entity.getPosition());
      }
    };
    this.__insertionAdapterOfTestQuestionsServed = new EntityInsertionAdapter<TestQuestionsServed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestQuestionsServed` (`id`,`test_question_id`,`test_served_id`,`time_spent`,`shown_at`,`is_correct`,`is_marked_for_review`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestQuestionsServed entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getTest_question_id());
        if (entity.getTest_served_id() == null) { statement.bindNull(3); } else { statement.bindString(3, __converters.uuidToString(entity.getTest_served_id())); }
        statement.bindLong(4, entity.getTime_spent());
        { final Long _t = __converters.dateToLong(entity.getShown_at()); if (_t == null) { statement.bindNull(5); } else { statement.bindLong(5, _t); } }
        if (entity.is_correct() == null) { statement.bindNull(6); } else { statement.bindLong(6, entity.is_correct() ? 1 : 0); }
        statement.bindLong(7, entity.is_marked_for_review() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfTableTestQuestion = new EntityInsertionAdapter<TableTestQuestion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTestQuestion` (`id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTestQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDifficulty() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDifficulty()); }
        if (entity.getExplanation() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getExplanation()); }
        if (entity.getTags() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getTags()); }
        if (entity.getTitle() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getTitle()); }
        if (entity.getType() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getType()); }
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(7); } else { statement.bindLong(7, _t); } }
        statement.bindLong(8, entity.getNoOfOptions());
        if (entity.getAuthority() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getAuthority()); }
      }
    };
    this.__insertionAdapterOfTestServed = new EntityInsertionAdapter<TestServed>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TestServed` (`id`,`test_id`,`chapter_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TestServed entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        statement.bindLong(2, entity.getTest_id());
        statement.bindLong(3, entity.getChapter_id());
        statement.bindDouble(4, entity.getScore_percentage());
        statement.bindLong(5, entity.getTime_spent());
        { final Long _t = __converters.dateToLong(entity.getAttempted_at()); if (_t == null) { statement.bindNull(6); } else { statement.bindLong(6, _t); } }
        statement.bindLong(7, entity.isSynced() ? 1 : 0);
        statement.bindLong(8, entity.getLearnerId());
        statement.bindLong(9, entity.getGradeId());
      }
    };
    this.__insertionAdapterOfTableTest = new EntityInsertionAdapter<TableTest>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTest` (`id`,`chapter_id`,`name`,`content_code`,`duration`,`updated_at`,`subject_theme_key`,`questionsCount`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTest entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapter_id());
        if (entity.getName() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getName()); }
        if (entity.getContent_code() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getContent_code()); }
        statement.bindDouble(5, entity.getDuration());
        { final Long _t = __converters.dateToLong(entity.getUpdated_at()); if (_t == null) { statement.bindNull(6); } else { statement.bindLong(6, _t); } }
        if (entity.getSubject_theme_key() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getSubject_theme_key()); }
        statement.bindLong(8, entity.getQuestionsCount());
      }
    };
    this.__insertionAdapterOfTableTransaction = new EntityInsertionAdapter<TableTransaction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TableTransaction` (`id`,`local_subscription_id`,`transaction_id`,`reference`,`status`,`payment_mode`,`amount`,`currency`,`payment_gateway`,`subscription_id`,`learner_Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TableTransaction entity) {
        if (entity.getId() == null) { statement.bindNull(1); } else { statement.bindString(1, __converters.uuidToString(entity.getId())); }
        if (entity.getLocal_subscription_id() == null) { statement.bindNull(2); } else { statement.bindString(2, __converters.uuidToString(entity.getLocal_subscription_id())); }
        statement.bindLong(3, entity.getTransaction_id());
        if (entity.getReference() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getReference()); }
        if (entity.getStatus() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getStatus()); }
        if (entity.getPayment_mode() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getPayment_mode()); }
        statement.bindDouble(7, entity.getAmount());
        if (entity.getCurrency() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getCurrency()); }
        if (entity.getPayment_gateway() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getPayment_gateway()); }
        statement.bindLong(10, entity.getSubscription_id());
        statement.bindLong(11, entity.getLearner_Id());
      }
    };
    this.__insertionAdapterOfUserSearch = new EntityInsertionAdapter<UserSearch>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserSearch` (`id`,`name`,`tag`,`type`,`typeId`,`subjectId`,`freebie`,`grade_id`,`searchedOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserSearch entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getName()); }
        if (entity.getTag() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getTag()); }
        if (entity.getType() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getType()); }
        statement.bindLong(5, entity.getTypeId());
        statement.bindLong(6, entity.getSubjectId());
        statement.bindLong(7, entity.getFreebie() ? 1 : 0);
        statement.bindLong(8, entity.getGrade_id());
        { final Long _t = __converters.dateToLong(entity.getSearchedOn()); if (_t == null) { statement.bindNull(9); } else { statement.bindLong(9, _t); } }
      }
    };
    this.__preparedStmtOfRemoveAllDownloadProgressGroup_42 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveGradeConfigToken_43 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableGradeConfigToken WHERE grade_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveProgressDownloaded_44 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TableProgress WHERE grade_id = ? OR ? = 0";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSingleDownload_45 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfBackgroundComponentEntity = new EntityInsertionAdapter<BackgroundComponentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `background_components_table` (`id`,`drawableResourceId`,`width`,`height`,`frPositionX`,`frPositionY`,`positionX`,`positionY`,`repeatTimes`,`frSeparationX`,`frSeparationY`,`separationX`,`separationY`,`scaleType`,`subjectThemeKey`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BackgroundComponentEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDrawableResourceId() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDrawableResourceId()); }
        statement.bindLong(3, entity.getWidth());
        statement.bindLong(4, entity.getHeight());
        statement.bindDouble(5, entity.getFrPositionX());
        statement.bindDouble(6, entity.getFrPositionY());
        statement.bindLong(7, entity.getPositionX());
        statement.bindLong(8, entity.getPositionY());
        statement.bindLong(9, entity.getRepeatTimes());
        statement.bindDouble(10, entity.getFrSeparationX());
        statement.bindDouble(11, entity.getFrSeparationY());
        statement.bindLong(12, entity.getSeparationX());
        statement.bindLong(13, entity.getSeparationY());
        statement.bindLong(14, entity.getScaleType());
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(15); } else { statement.bindString(15, entity.getSubjectThemeKey()); }
        if (entity.getType() == null) { statement.bindNull(16); } else { statement.bindString(16, entity.getType()); }
      }
    };
    this.__insertionAdapterOfChapterTestEntity = new EntityInsertionAdapter<ChapterTestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chapter_tests_table` (`contentCode`,`createdAt`,`duration`,`id`,`name`,`publishedAt`,`updatedAt`,`chapterId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChapterTestEntity entity) {
        if (entity.getContentCode() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getContentCode()); }
        if (entity.getCreatedAt() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getCreatedAt()); }
        statement.bindLong(3, entity.getDuration());
        statement.bindLong(4, entity.getId());
        if (entity.getName() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getName()); }
        if (entity.getPublishedAt() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getPublishedAt()); }
        if (entity.getUpdatedAt() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getUpdatedAt()); }
        statement.bindLong(8, entity.getChapterId());
      }
    };
    this.__insertionAdapterOfChapterEntity = new EntityInsertionAdapter<ChapterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `chapters_table` (`content_code`,`created_at`,`description`,`grade_id`,`has_practice`,`has_test`,`icon_thumb`,`id`,`name`,`position`,`published_at`,`subject_id`,`updated_at`,`subjectThemeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChapterEntity entity) {
        if (entity.getContent_code() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getContent_code()); }
        if (entity.getCreated_at() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getCreated_at()); }
        if (entity.getDescription() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getDescription()); }
        statement.bindLong(4, entity.getGrade_id());
        statement.bindLong(5, entity.getHas_practice() ? 1 : 0);
        statement.bindLong(6, entity.getHas_test() ? 1 : 0);
        if (entity.getIcon_thumb() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getIcon_thumb()); }
        statement.bindLong(8, entity.getId());
        if (entity.getName() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getName()); }
        statement.bindLong(10, entity.getPosition());
        if (entity.getPublished_at() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getPublished_at()); }
        statement.bindLong(12, entity.getSubject_id());
        if (entity.getUpdated_at() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getUpdated_at()); }
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(14); } else { statement.bindString(14, entity.getSubjectThemeKey()); }
      }
    };
    this.__insertionAdapterOfVideoDownloadProgress = new EntityInsertionAdapter<VideoDownloadProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VideoDownloadProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`progress`,`file_path`,`is_bulk_download`,`status`,`download_id`,`is_action_initiated_from_chapter`,`folder_path`,`directory_name`,`group_status`,`download_action`,`time_stamp`,`is_already_downloaded`,`downloading_tracking_status`,`pause_tracking_status`,`resume_tracking_status`,`completed_tracking_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VideoDownloadProgress entity) {
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        statement.bindLong(6, entity.getProgress());
        if (entity.getFilePath() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getFilePath()); }
        statement.bindLong(8, entity.isFromBulkDownload() ? 1 : 0);
        statement.bindLong(9, entity.getStatus());
        statement.bindLong(10, entity.getDownloadId());
        statement.bindLong(11, entity.isActionInitiatedFromChapter());
        if (entity.getFolderPath() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getFolderPath()); }
        if (entity.getDirectoryName() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getDirectoryName()); }
        statement.bindLong(14, entity.getDownloadGroupStatus());
        statement.bindLong(15, entity.getDownloadAction());
        if (entity.getTimeStamp() == null) { statement.bindNull(16); } else { statement.bindString(16, entity.getTimeStamp()); }
        statement.bindLong(17, entity.isAlreadyDownloaded() ? 1 : 0);
        statement.bindLong(18, entity.getDownloadingTrackingStatus());
        statement.bindLong(19, entity.getPausedTrackingStatus());
        statement.bindLong(20, entity.getResumedTrackingStatus());
        statement.bindLong(21, entity.getCompletedTrackingStatus());
      }
    };
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `lessons_table` (`closed_captions_url`,`content_code`,`cover_thumb`,`cover_updated_at`,`description`,`drm_asset_id`,`free_video_url`,`freebie`,`icon_thumb`,`id`,`mpd_file`,`name`,`online_mpd_file_path`,`position`,`subject_id`,`quest_id`,`chapter_id`,`recommended`,`tags`,`trivia`,`video_zip`,`subjectThemeKey`,`chapter_name`,`encryption_file_path`,`is_lesson_encrypted`,`has_lesson_failed_decryption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonEntity entity) {
        if (entity.getClosed_captions_url() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getClosed_captions_url()); }
        if (entity.getContent_code() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getContent_code()); }
        if (entity.getCover_thumb() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCover_thumb()); }
        if (entity.getCover_updated_at() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getCover_updated_at()); }
        if (entity.getDescription() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getDescription()); }
        if (entity.getDrm_asset_id() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getDrm_asset_id()); }
        if (entity.getFree_video_url() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getFree_video_url()); }
        statement.bindLong(8, entity.getFreebie() ? 1 : 0);
        if (entity.getIcon_thumb() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getIcon_thumb()); }
        statement.bindLong(10, entity.getId());
        if (entity.getMpd_file() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getMpd_file()); }
        if (entity.getName() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getName()); }
        if (entity.getOnline_mpd_file_path() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getOnline_mpd_file_path()); }
        statement.bindLong(14, entity.getPosition());
        statement.bindLong(15, entity.getSubject_id());
        statement.bindLong(16, entity.getQuest_id());
        if (entity.getChapter_id() == null) { statement.bindNull(17); } else { statement.bindLong(17, entity.getChapter_id()); }
        statement.bindLong(18, entity.getRecommended() ? 1 : 0);
        if (entity.getTags() == null) { statement.bindNull(19); } else { statement.bindString(19, entity.getTags()); }
        if (entity.getTrivia() == null) { statement.bindNull(20); } else { statement.bindString(20, entity.getTrivia()); }
        if (entity.getVideo_zip() == null) { statement.bindNull(21); } else { statement.bindString(21, entity.getVideo_zip()); }
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(22); } else { statement.bindString(22, entity.getSubjectThemeKey()); }
        if (entity.getChapter_name() == null) { statement.bindNull(23); } else { statement.bindString(23, entity.getChapter_name()); }
        if (entity.getEncryption_file_path() == null) { statement.bindNull(24); } else { statement.bindString(24, entity.getEncryption_file_path()); }
        statement.bindLong(25, entity.is_lesson_encrypted() ? 1 : 0);
        statement.bindLong(26, entity.getHas_lesson_failed_decryption() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfLessonQuizEntity = new EntityInsertionAdapter<LessonQuizEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_quizzes_table` (`lessonId`,`showInteractiveQuiz`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LessonQuizEntity entity) {
        statement.bindLong(1, entity.getLessonId());
        statement.bindLong(2, entity.getShowInteractiveQuiz() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfOptionEntity = new EntityInsertionAdapter<OptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `options_table` (`createdAt`,`id`,`position`,`updatedAt`,`value`,`questionId`,`questionType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final OptionEntity entity) {
        if (entity.getCreatedAt() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getCreatedAt()); }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getPosition());
        if (entity.getUpdatedAt() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getUpdatedAt()); }
        if (entity.getValue() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getValue()); }
        statement.bindLong(6, entity.getQuestionId());
        if (entity.getQuestionType() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getQuestionType()); }
      }
    };
    this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `questions_table` (`createdAt`,`difficulty`,`id`,`studyLessonIds`,`publishedAt`,`questionType`,`tags`,`title`,`type`,`updatedAt`,`lessonId`,`chapterId`,`subjectPracticeId`,`chapterTestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestionEntity entity) {
        if (entity.getCreatedAt() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getCreatedAt()); }
        if (entity.getDifficulty() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDifficulty()); }
        statement.bindLong(3, entity.getId());
        if (entity.getStudyLessonIds() == null) { statement.bindNull(4); } else { statement.bindString(4, __converters.stringFromIntegerList(entity.getStudyLessonIds())); }
        if (entity.getPublishedAt() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getPublishedAt()); }
        if (entity.getQuestionType() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getQuestionType()); }
        if (entity.getTags() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getTags()); }
        if (entity.getTitle() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getTitle()); }
        if (entity.getType() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getType()); }
        if (entity.getUpdatedAt() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getUpdatedAt()); }
        statement.bindLong(11, entity.getLessonId());
        statement.bindLong(12, entity.getChapterId());
        statement.bindLong(13, entity.getSubjectPracticeId());
        statement.bindLong(14, entity.getChapterTestId());
      }
    };
    this.__insertionAdapterOfQuestEntity = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `quests_table` (`content_code`,`description`,`icon_thumb`,`id`,`name`,`no_of_lessons`,`no_of_lessons_watched`,`position`,`chapter_id`,`recommended`,`subjectThemeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final QuestEntity entity) {
        if (entity.getContent_code() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getContent_code()); }
        if (entity.getDescription() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getDescription()); }
        if (entity.getIcon_thumb() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getIcon_thumb()); }
        statement.bindLong(4, entity.getId());
        if (entity.getName() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getName()); }
        statement.bindLong(6, entity.getNo_of_lessons());
        statement.bindLong(7, entity.getNo_of_lessons_watched());
        statement.bindLong(8, entity.getPosition());
        statement.bindLong(9, entity.getChapter_id());
        statement.bindLong(10, entity.getRecommended() ? 1 : 0);
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getSubjectThemeKey()); }
      }
    };
    this.__insertionAdapterOfSubjectEntity = new EntityInsertionAdapter<SubjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subjects_table` (`content_code`,`enabled_for_chat`,`icon`,`icon_web`,`icon_web_with_bg`,`icon_with_bg`,`id`,`name`,`position`,`scopes`,`subjectThemeKey`,`theme_background`,`theme_background_web`,`country_id`,`grade_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubjectEntity entity) {
        if (entity.getContent_code() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getContent_code()); }
        statement.bindLong(2, entity.getEnabled_for_chat() ? 1 : 0);
        if (entity.getIcon() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getIcon()); }
        if (entity.getIcon_web() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getIcon_web()); }
        if (entity.getIcon_web_with_bg() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getIcon_web_with_bg()); }
        if (entity.getIcon_with_bg() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getIcon_with_bg()); }
        statement.bindLong(7, entity.getId());
        if (entity.getName() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getName()); }
        statement.bindLong(9, entity.getPosition());
        if (entity.getScopes() == null) { statement.bindNull(10); } else { statement.bindString(10, __converters.stringFromList(entity.getScopes())); }
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getSubjectThemeKey()); }
        if (entity.getTheme_background() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getTheme_background()); }
        if (entity.getTheme_background_web() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getTheme_background_web()); }
        statement.bindLong(14, entity.getCountry_id());
        statement.bindLong(15, entity.getGrade_id());
      }
    };
    this.__insertionAdapterOfSubjectPracticeEntity = new EntityInsertionAdapter<SubjectPracticeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subject_practices_table` (`attempted`,`authority`,`createdAt`,`duration`,`gradeGroupPackageId`,`iconThumb`,`id`,`name`,`publishedAt`,`releaseYear`,`updatedAt`,`subjectId`,`subjectThemeKey`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SubjectPracticeEntity entity) {
        statement.bindLong(1, entity.getAttempted() ? 1 : 0);
        if (entity.getAuthority() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getAuthority()); }
        if (entity.getCreatedAt() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getCreatedAt()); }
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getGradeGroupPackageId());
        if (entity.getIconThumb() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getIconThumb()); }
        statement.bindLong(7, entity.getId());
        if (entity.getName() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getName()); }
        if (entity.getPublishedAt() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getPublishedAt()); }
        statement.bindLong(10, entity.getReleaseYear());
        if (entity.getUpdatedAt() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getUpdatedAt()); }
        statement.bindLong(12, entity.getSubjectId());
        if (entity.getSubjectThemeKey() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getSubjectThemeKey()); }
        statement.bindLong(14, entity.getCountryId());
      }
    };
    this.__insertionAdapterOfThemeEntity = new EntityInsertionAdapter<ThemeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `themes_table` (`key`,`analysisBigBg`,`analysisSmallBg`,`bigBannerBg`,`collapsedIconResId`,`colorPrimary`,`colorPrimaryDark`,`colorSecondary`,`dashboardBtnBackground`,`expandedIconBackResId`,`expandedIconResId`,`filterFillIconResId`,`listBannerBg`,`nextLessonResId`,`overlayColor`,`pathColor`,`plainSubjectIcon`,`playPauseSelectorResId`,`practiceBeginnerDrawableResId`,`practiceMasterDrawableResId`,`practiceProDrawableResId`,`testNowBtnResId`,`videoPauseIcon`,`videoPlayIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ThemeEntity entity) {
        if (entity.getKey() == null) { statement.bindNull(1); } else { statement.bindString(1, entity.getKey()); }
        if (entity.getAnalysisBigBg() == null) { statement.bindNull(2); } else { statement.bindString(2, entity.getAnalysisBigBg()); }
        if (entity.getAnalysisSmallBg() == null) { statement.bindNull(3); } else { statement.bindString(3, entity.getAnalysisSmallBg()); }
        if (entity.getBigBannerBg() == null) { statement.bindNull(4); } else { statement.bindString(4, entity.getBigBannerBg()); }
        if (entity.getCollapsedIconResId() == null) { statement.bindNull(5); } else { statement.bindString(5, entity.getCollapsedIconResId()); }
        if (entity.getColorPrimary() == null) { statement.bindNull(6); } else { statement.bindString(6, entity.getColorPrimary()); }
        if (entity.getColorPrimaryDark() == null) { statement.bindNull(7); } else { statement.bindString(7, entity.getColorPrimaryDark()); }
        if (entity.getColorSecondary() == null) { statement.bindNull(8); } else { statement.bindString(8, entity.getColorSecondary()); }
        if (entity.getDashboardBtnBackground() == null) { statement.bindNull(9); } else { statement.bindString(9, entity.getDashboardBtnBackground()); }
        if (entity.getExpandedIconBackResId() == null) { statement.bindNull(10); } else { statement.bindString(10, entity.getExpandedIconBackResId()); }
        if (entity.getExpandedIconResId() == null) { statement.bindNull(11); } else { statement.bindString(11, entity.getExpandedIconResId()); }
        if (entity.getFilterFillIconResId() == null) { statement.bindNull(12); } else { statement.bindString(12, entity.getFilterFillIconResId()); }
        if (entity.getListBannerBg() == null) { statement.bindNull(13); } else { statement.bindString(13, entity.getListBannerBg()); }
        if (entity.getNextLessonResId() == null) { statement.bindNull(14); } else { statement.bindString(14, entity.getNextLessonResId()); }
        if (entity.getOverlayColor() == null) { statement.bindNull(15); } else { statement.bindString(15, entity.getOverlayColor()); }
        if (entity.getPathColor() == null) { statement.bindNull(16); } else { statement.bindString(16, entity.getPathColor()); }
        if (entity.getPlainSubjectIcon() == null) { statement.bindNull(17); } else { statement.bindString(17, entity.getPlainSubjectIcon()); }
        if (entity.getPlayPauseSelectorResId() == null) { statement.bindNull(18); } else { statement.bindString(18, entity.getPlayPauseSelectorResId()); }
        if (entity.getPracticeBeginnerDrawableResId() == null) { statement.bindNull(19); } else { statement.bindString(19, entity.getPracticeBeginnerDrawableResId()); }
        if (entity.getPracticeMasterDrawableResId() == null) { statement.bindNull(20); } else { statement.bindString(20, entity.getPracticeMasterDrawableResId()); }
        if (entity.getPracticeProDrawableResId() == null) { statement.bindNull(21); } else { statement.bindString(21, entity.getPracticeProDrawableResId()); }
        if (entity.getTestNowBtnResId() == null) { statement.bindNull(22); } else { statement.bindString(22, entity.getTestNowBtnResId()); }
        if (entity.getVideoPauseIcon() == null) { statement.bindNull(23); } else { statement.bindString(23, entity.getVideoPauseIcon()); }
        if (entity.getVideoPlayIcon() == null) { statement.bindNull(24); } else { statement.bindString(24, entity.getVideoPlayIcon()); }
      }
    };
    this.__insertionAdapterOfVideoLessonViewProgress = new EntityInsertionAdapter<VideoLessonViewProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `VideoLessonViewProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`current_playback_position`,`percentage_completed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VideoLessonViewProgress entity) {
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        statement.bindLong(6, entity.getCurrentPlayBackPosition());
        statement.bindLong(7, entity.getPercentage_completed());
      }
    };
    this.__preparedStmtOfSetAllLessonUnRecommended_46 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TableLesson SET recommended = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllQuestUnRecommended_47 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TableQuest SET recommended = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetCompletedTrackingStatus_48 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE VideoDownloadProgress SET completed_tracking_status = ? WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDownloadingTrackingStatus_49 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE VideoDownloadProgress SET downloading_tracking_status = ? WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEncryptionPath_50 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE lessons_table SET encryption_file_path = ? WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetExamAttempted_51 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE subject_practices_table SET attempted = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHasLessonFailedDecryption_52 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE lessons_table SET has_lesson_failed_decryption = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsLessonEncrypted_53 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE lessons_table SET is_lesson_encrypted = 1, has_lesson_failed_decryption = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLessonDownloadState_54 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE VideoDownloadProgress SET is_action_initiated_from_chapter = 0 WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLessonRecommended_55 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TableLesson SET recommended = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPausedTrackingStatus_56 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE VideoDownloadProgress SET pause_tracking_status = ? WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetQuestRecommended_57 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TableQuest SET recommended = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetResumedTrackingStatus_58 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE VideoDownloadProgress SET resume_tracking_status = ? WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBadgeImage_59 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BadgeImage SET isDownloaded = ? WHERE file_url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSearchDate_60 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE UserSearch SET searchedOn = ? WHERE typeId = ? AND type = ? AND subjectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusBadgeServed_61 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BadgeServed SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusExamServed_62 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ExamServed SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusLessonsProgress_63 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LessonProgress SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusLikeDislike_64 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LikeDislikeData SET isSynced = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusPracticeServed_65 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE PracticeServed SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusQuizServed_66 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE QuizServed SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatusTestServed_67 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE TestServed SET isSynced = 1 WHERE learnerId = ? AND gradeId = ?";
        return _query;
      }
    };
  }

  @Override
  public boolean checkIfBadgeAwarded(final String badgeKey, final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM BadgeServed s INNER JOIN TableBadge b ON b.id = s.badgeId WHERE b.`key` = ? AND (? = 0 OR b.subject_id = ?) AND s.learnerId = ? AND s.gradeId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (badgeKey == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, badgeKey); }
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.getInt(0) != 0);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String checkIfLessonIsPreloaded(final int id) {
    final String _sql = "SELECT encryption_file_path FROM lessons_table WHERE id = ? AND encryption_file_path IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean checkIfQuestNotCompleted(final long questId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM lessons_table l WHERE l.quest_id = ? AND l.id NOT IN (SELECT lessonId FROM LessonProgress WHERE isComplete = 1))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.getInt(0) != 0);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Boolean> checkIsModuleRegistered(final long id) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM TableRegisteredModules WHERE module_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableRegisteredModules"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
          } else {
            _result = null;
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

  @Override
  public Object checkLessonComplete(final long lessonId, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM LessonProgress WHERE lessonId = ? AND isComplete = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<Long> checkProgress(final long gradeId) {
    final String _sql = "SELECT COUNT(*) FROM LessonProgress WHERE gradeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"LessonProgress"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getLong(0));
          } else {
            _result = null;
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

  @Override
  public Object checkRecordCountForLesson(final long subjectId, final long chapter, final long questId, final long lessonId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM lessons_table WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapter);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object checkRecordCountForOnlineLesson(final long subjectId, final long chapter, final long questId, final long lessonId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM lessons_table WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND id = ? AND encryption_file_path IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapter);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<UserSearch> checkUserSearchExists(final long typeId, final String type, final long subjectId) {
    final String _sql = "SELECT * FROM UserSearch WHERE typeId = ? AND type = ? AND subjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    _argIndex++;
    if (type == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, type); }
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserSearch> _result = new ArrayList<UserSearch>(_cursor.getCount());
      final int _c1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _c4 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c5 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _c6 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _c7 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
      final int _c8 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c9 = CursorUtil.getColumnIndexOrThrow(_cursor, "searchedOn");
      while (_cursor.moveToNext()) {
        final UserSearch _o10 = new UserSearch(_cursor.getInt(_c1), (_cursor.isNull(_c2) ? null : _cursor.getString(_c2)), (_cursor.isNull(_c3) ? null : _cursor.getString(_c3)), (_cursor.isNull(_c4) ? null : _cursor.getString(_c4)), _cursor.getLong(_c5), _cursor.getLong(_c6), (_cursor.getInt(_c7) != 0), _cursor.getLong(_c8), __converters.longToDate(_cursor.isNull(_c9) ? null : _cursor.getLong(_c9)));
        _result.add(_o10);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void cleanSubjects() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanSubjects_1.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCleanSubjects_1.release(_stmt);
    }
  }

  @Override
  public Object clearBackgroundComponents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBackgroundComponents_2.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfClearBackgroundComponents_2.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearChapters(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearChapters_3.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfClearChapters_3.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearLessons(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLessons_4.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfClearLessons_4.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearQuests(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuests_5.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfClearQuests_5.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSubjects(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubjects_6.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfClearSubjects_6.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAddress(final long learnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress_7.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAddress_7.release(_stmt);
    }
  }

  @Override
  public void deleteAllBadgeServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBadgeServed_8.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBadgeServed_8.release(_stmt);
    }
  }

  @Override
  public void deleteAllBadges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBadges_9.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBadges_9.release(_stmt);
    }
  }

  @Override
  public void deleteAllBoards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoards_10.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllBoards_10.release(_stmt);
    }
  }

  @Override
  public void deleteAllChapter(final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChapter_11.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChapter_11.release(_stmt);
    }
  }

  @Override
  public void deleteAllCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountries_12.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCountries_12.release(_stmt);
    }
  }

  @Override
  public void deleteAllExamServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExamServed_13.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllExamServed_13.release(_stmt);
    }
  }

  @Override
  public void deleteAllFtsSearch(final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFtsSearch_14.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFtsSearch_14.release(_stmt);
    }
  }

  @Override
  public void deleteAllGradeGropus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGradeGropus_15.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGradeGropus_15.release(_stmt);
    }
  }

  @Override
  public void deleteAllGradeGroupPacakages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGradeGroupPacakages_16.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGradeGroupPacakages_16.release(_stmt);
    }
  }

  @Override
  public void deleteAllGradeGroupPackageMapping() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGradeGroupPackageMapping_17.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGradeGroupPackageMapping_17.release(_stmt);
    }
  }

  @Override
  public void deleteAllGradeWithSubject() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGradeWithSubject_18.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGradeWithSubject_18.release(_stmt);
    }
  }

  @Override
  public void deleteAllGrades() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGrades_19.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGrades_19.release(_stmt);
    }
  }

  @Override
  public void deleteAllLessonProgress(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLessonProgress_20.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLessonProgress_20.release(_stmt);
    }
  }

  @Override
  public void deleteAllLikesDislikes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLikesDislikes_21.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLikesDislikes_21.release(_stmt);
    }
  }

  @Override
  public void deleteAllLiveContentUserSearch(final List<String> types) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM UserSearch WHERE type IN (");
    final int _inputSizetypes = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizetypes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : types) {
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, _item); }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllModuleSubject() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllModuleSubject_22.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllModuleSubject_22.release(_stmt);
    }
  }

  @Override
  public void deleteAllModules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllModules_23.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllModules_23.release(_stmt);
    }
  }

  @Override
  public void deleteAllPracticeServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPracticeServed_24.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPracticeServed_24.release(_stmt);
    }
  }

  @Override
  public void deleteAllQuizServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuizServed_25.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllQuizServed_25.release(_stmt);
    }
  }

  @Override
  public void deleteAllRegisteredModules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRegisteredModules_26.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRegisteredModules_26.release(_stmt);
    }
  }

  @Override
  public void deleteAllRequestCounselorCountryCodes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequestCounselorCountryCodes_27.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRequestCounselorCountryCodes_27.release(_stmt);
    }
  }

  @Override
  public void deleteAllShippableCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShippableCountries_28.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllShippableCountries_28.release(_stmt);
    }
  }

  @Override
  public void deleteAllTestPreps() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTestPreps_29.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTestPreps_29.release(_stmt);
    }
  }

  @Override
  public void deleteAllTestQuestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTestQuestions_30.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTestQuestions_30.release(_stmt);
    }
  }

  @Override
  public void deleteAllTestServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTestServed_31.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTestServed_31.release(_stmt);
    }
  }

  @Override
  public void deleteAllTutors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTutors_32.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTutors_32.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserSearch_33.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllUserSearch_33.release(_stmt);
    }
  }

  @Override
  public int deleteDownloads(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM VideoDownloadProgress WHERE download_id IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExamQuestions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExamQuestions_34.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExamQuestions_34.release(_stmt);
    }
  }

  @Override
  public void deleteExams() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExams_35.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExams_35.release(_stmt);
    }
  }

  @Override
  public void deleteExams(final long gradeGroupPackageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExams_36.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeGroupPackageId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExams_36.release(_stmt);
    }
  }

  @Override
  public void deleteGradeConfigToken(final String sdSerialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGradeConfigToken_37.acquire();
    int _argIndex = 1;
    if (sdSerialId == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, sdSerialId); }
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGradeConfigToken_37.release(_stmt);
    }
  }

  @Override
  public void deleteGradeSubjectMapping(final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGradeSubjectMapping_38.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGradeSubjectMapping_38.release(_stmt);
    }
  }

  @Override
  public void deleteIncompleteLesson(final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIncompleteLesson_39.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteIncompleteLesson_39.release(_stmt);
    }
  }

  @Override
  public void deleteLiveContentFtsSearch(final List<String> types) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FtsSearch WHERE type IN (");
    final int _inputSizetypes = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizetypes);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : types) {
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, _item); }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSdSerial(final String sdSerialId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSdSerial_40.acquire();
    int _argIndex = 1;
    if (sdSerialId == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, sdSerialId); }
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSdSerial_40.release(_stmt);
    }
  }

  @Override
  public void deleteSubscription(final long learnerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscription_41.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubscription_41.release(_stmt);
    }
  }

  @Override
  public List<String> fetchAllSerialIds() {
    final String _sql = "SELECT card_serial_number FROM TableSdCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item = (_cursor.isNull(0) ? null : _cursor.getString(0));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonDetailUIModel> fetchAllVideoLessonsUrl() {
    final String _sql = "SELECT l.quest_id AS questId, l.id AS lessonId, l.name AS lessonName, l.mpd_file AS videoLessonUrl, IFNULL(l.closed_captions_url, '') AS videoCaptionUrl, l.position AS lessonPosition, l.cover_thumb AS videoCoverThumbnail, l.description AS lessonDescription, (SELECT v.file_path FROM VideoDownloadProgress v WHERE v.lesson_id = l.id LIMIT 1) AS downloadedFilePath, l.encryption_file_path AS encryptionFilePath, l.is_lesson_encrypted AS isLessonEncrypted FROM lessons_table l ORDER BY l.subject_id, l.chapter_id, l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LessonDetailUIModel> _result = new ArrayList<LessonDetailUIModel>(_cursor.getCount());
      final int _c11 = CursorUtil.getColumnIndex(_cursor, "questId");
      final int _c12 = CursorUtil.getColumnIndex(_cursor, "lessonId");
      final int _c13 = CursorUtil.getColumnIndex(_cursor, "lessonName");
      final int _c14 = CursorUtil.getColumnIndex(_cursor, "videoLessonUrl");
      final int _c15 = CursorUtil.getColumnIndex(_cursor, "videoCaptionUrl");
      final int _c16 = CursorUtil.getColumnIndex(_cursor, "lessonPosition");
      final int _c17 = CursorUtil.getColumnIndex(_cursor, "videoCoverThumbnail");
      final int _c18 = CursorUtil.getColumnIndex(_cursor, "lessonDescription");
      final int _c19 = CursorUtil.getColumnIndex(_cursor, "downloadedFilePath");
      final int _c20 = CursorUtil.getColumnIndex(_cursor, "encryptionFilePath");
      final int _c21 = CursorUtil.getColumnIndex(_cursor, "isLessonEncrypted");
      while (_cursor.moveToNext()) {
        final LessonDetailUIModel _o22 = new LessonDetailUIModel((_c11 == -1 ? 0 : _cursor.getInt(_c11)), (_c12 == -1 ? 0 : _cursor.getInt(_c12)), (_c13 == -1 ? null : (_cursor.isNull(_c13) ? null : _cursor.getString(_c13))), (_c14 == -1 ? null : (_cursor.isNull(_c14) ? null : _cursor.getString(_c14))), (_c15 == -1 ? null : (_cursor.isNull(_c15) ? null : _cursor.getString(_c15))), (_c16 == -1 ? 0 : _cursor.getInt(_c16)), (_c17 == -1 ? null : (_cursor.isNull(_c17) ? null : _cursor.getString(_c17))), (_c18 == -1 ? null : (_cursor.isNull(_c18) ? null : _cursor.getString(_c18))), (_c19 == -1 ? null : (_cursor.isNull(_c19) ? null : _cursor.getString(_c19))), (_c20 == -1 ? null : (_cursor.isNull(_c20) ? null : _cursor.getString(_c20))), (_c21 == -1 ? false : (_cursor.getInt(_c21) != 0)));
        _result.add(_o22);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchBackgroundComponents(final String subjectThemeKey, final Continuation<? super List<BackgroundComponentEntity>> $completion) {
    final String _sql = "SELECT * FROM background_components_table WHERE subjectThemeKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectThemeKey == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, subjectThemeKey); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BackgroundComponentEntity>>() {
      @Override
      @Nullable
      public List<BackgroundComponentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<BackgroundComponentEntity> _result = new ArrayList<BackgroundComponentEntity>(_cursor.getCount());
          final int _c23 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c24 = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableResourceId");
          final int _c25 = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _c26 = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _c27 = CursorUtil.getColumnIndexOrThrow(_cursor, "frPositionX");
          final int _c28 = CursorUtil.getColumnIndexOrThrow(_cursor, "frPositionY");
          final int _c29 = CursorUtil.getColumnIndexOrThrow(_cursor, "positionX");
          final int _c30 = CursorUtil.getColumnIndexOrThrow(_cursor, "positionY");
          final int _c31 = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
          final int _c32 = CursorUtil.getColumnIndexOrThrow(_cursor, "frSeparationX");
          final int _c33 = CursorUtil.getColumnIndexOrThrow(_cursor, "frSeparationY");
          final int _c34 = CursorUtil.getColumnIndexOrThrow(_cursor, "separationX");
          final int _c35 = CursorUtil.getColumnIndexOrThrow(_cursor, "separationY");
          final int _c36 = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleType");
          final int _c37 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c38 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          while (_cursor.moveToNext()) {
            final BackgroundComponentEntity _o39 = new BackgroundComponentEntity(_cursor.getLong(_c23), (_cursor.isNull(_c24) ? null : _cursor.getString(_c24)), _cursor.getInt(_c25), _cursor.getInt(_c26), _cursor.getFloat(_c27), _cursor.getFloat(_c28), _cursor.getInt(_c29), _cursor.getInt(_c30), _cursor.getInt(_c31), _cursor.getFloat(_c32), _cursor.getFloat(_c33), _cursor.getInt(_c34), _cursor.getInt(_c35), _cursor.getInt(_c36), (_cursor.isNull(_c37) ? null : _cursor.getString(_c37)), (_cursor.isNull(_c38) ? null : _cursor.getString(_c38)));
            _result.add(_o39);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapter(final long chapterId, final Continuation<? super ChapterEntity> $completion) {
    final String _sql = "SELECT * FROM chapters_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChapterEntity>() {
      @Override
      @Nullable
      public ChapterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c40 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c41 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _c42 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c43 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c44 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_practice");
          final int _c45 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_test");
          final int _c46 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c47 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c48 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c49 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c50 = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _c51 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c52 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _c53 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final ChapterEntity _result;
          if (_cursor.moveToFirst()) {
            final ChapterEntity _o54 = new ChapterEntity((_cursor.isNull(_c40) ? null : _cursor.getString(_c40)), (_cursor.isNull(_c41) ? null : _cursor.getString(_c41)), (_cursor.isNull(_c42) ? null : _cursor.getString(_c42)), _cursor.getInt(_c43), (_cursor.getInt(_c44) != 0), (_cursor.getInt(_c45) != 0), (_cursor.isNull(_c46) ? null : _cursor.getString(_c46)), _cursor.getInt(_c47), (_cursor.isNull(_c48) ? null : _cursor.getString(_c48)), _cursor.getInt(_c49), (_cursor.isNull(_c50) ? null : _cursor.getString(_c50)), _cursor.getInt(_c51), (_cursor.isNull(_c52) ? null : _cursor.getString(_c52)), (_cursor.isNull(_c53) ? null : _cursor.getString(_c53)));
            _result = _o54;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapterCount(final int subjectId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM chapters_table WHERE subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapterPracticeQuestions(final int chapterId, final String questionType, final Continuation<? super List<QuestionEntity>> $completion) {
    final String _sql = "SELECT * FROM questions_table WHERE chapterId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionEntity>>() {
      @Override
      @Nullable
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          final int _c55 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c56 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _c57 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c58 = CursorUtil.getColumnIndexOrThrow(_cursor, "studyLessonIds");
          final int _c59 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c60 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _c61 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c62 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _c63 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _c64 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c65 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c66 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _c67 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectPracticeId");
          final int _c68 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTestId");
          while (_cursor.moveToNext()) {
            final QuestionEntity _o69 = new QuestionEntity((_cursor.isNull(_c55) ? null : _cursor.getString(_c55)), (_cursor.isNull(_c56) ? null : _cursor.getString(_c56)), _cursor.getInt(_c57), __converters.integerListFromString(_cursor.getString(_c58)), (_cursor.isNull(_c59) ? null : _cursor.getString(_c59)), (_cursor.isNull(_c60) ? null : _cursor.getString(_c60)), (_cursor.isNull(_c61) ? null : _cursor.getString(_c61)), (_cursor.isNull(_c62) ? null : _cursor.getString(_c62)), (_cursor.isNull(_c63) ? null : _cursor.getString(_c63)), (_cursor.isNull(_c64) ? null : _cursor.getString(_c64)), _cursor.getInt(_c65), _cursor.getInt(_c66), _cursor.getInt(_c67), _cursor.getInt(_c68));
            _result.add(_o69);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapterTestQuestions(final int chapterTestId, final String questionType, final Continuation<? super List<QuestionEntity>> $completion) {
    final String _sql = "SELECT * FROM questions_table WHERE chapterTestId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterTestId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionEntity>>() {
      @Override
      @Nullable
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          final int _c70 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c71 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _c72 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c73 = CursorUtil.getColumnIndexOrThrow(_cursor, "studyLessonIds");
          final int _c74 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c75 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _c76 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c77 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _c78 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _c79 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c80 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c81 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _c82 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectPracticeId");
          final int _c83 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTestId");
          while (_cursor.moveToNext()) {
            final QuestionEntity _o84 = new QuestionEntity((_cursor.isNull(_c70) ? null : _cursor.getString(_c70)), (_cursor.isNull(_c71) ? null : _cursor.getString(_c71)), _cursor.getInt(_c72), __converters.integerListFromString(_cursor.getString(_c73)), (_cursor.isNull(_c74) ? null : _cursor.getString(_c74)), (_cursor.isNull(_c75) ? null : _cursor.getString(_c75)), (_cursor.isNull(_c76) ? null : _cursor.getString(_c76)), (_cursor.isNull(_c77) ? null : _cursor.getString(_c77)), (_cursor.isNull(_c78) ? null : _cursor.getString(_c78)), (_cursor.isNull(_c79) ? null : _cursor.getString(_c79)), _cursor.getInt(_c80), _cursor.getInt(_c81), _cursor.getInt(_c82), _cursor.getInt(_c83));
            _result.add(_o84);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapterTestsForChapterId(final long chapterId, final Continuation<? super List<ChapterTestEntity>> $completion) {
    final String _sql = "SELECT * FROM chapter_tests_table WHERE chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChapterTestEntity>>() {
      @Override
      @Nullable
      public List<ChapterTestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<ChapterTestEntity> _result = new ArrayList<ChapterTestEntity>(_cursor.getCount());
          final int _c85 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCode");
          final int _c86 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c87 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _c88 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c89 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c90 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c91 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c92 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          while (_cursor.moveToNext()) {
            final ChapterTestEntity _o93 = new ChapterTestEntity((_cursor.isNull(_c85) ? null : _cursor.getString(_c85)), (_cursor.isNull(_c86) ? null : _cursor.getString(_c86)), _cursor.getLong(_c87), _cursor.getLong(_c88), (_cursor.isNull(_c89) ? null : _cursor.getString(_c89)), (_cursor.isNull(_c90) ? null : _cursor.getString(_c90)), (_cursor.isNull(_c91) ? null : _cursor.getString(_c91)), _cursor.getLong(_c92));
            _result.add(_o93);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchChapters(final int subjectId, final Continuation<? super List<ChapterEntity>> $completion) {
    final String _sql = "SELECT * FROM chapters_table WHERE subject_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChapterEntity>>() {
      @Override
      @Nullable
      public List<ChapterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
          final int _c94 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c95 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _c96 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c97 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c98 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_practice");
          final int _c99 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_test");
          final int _c100 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c101 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c102 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c103 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c104 = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _c105 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c106 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _c107 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          while (_cursor.moveToNext()) {
            final ChapterEntity _o108 = new ChapterEntity((_cursor.isNull(_c94) ? null : _cursor.getString(_c94)), (_cursor.isNull(_c95) ? null : _cursor.getString(_c95)), (_cursor.isNull(_c96) ? null : _cursor.getString(_c96)), _cursor.getInt(_c97), (_cursor.getInt(_c98) != 0), (_cursor.getInt(_c99) != 0), (_cursor.isNull(_c100) ? null : _cursor.getString(_c100)), _cursor.getInt(_c101), (_cursor.isNull(_c102) ? null : _cursor.getString(_c102)), _cursor.getInt(_c103), (_cursor.isNull(_c104) ? null : _cursor.getString(_c104)), _cursor.getInt(_c105), (_cursor.isNull(_c106) ? null : _cursor.getString(_c106)), (_cursor.isNull(_c107) ? null : _cursor.getString(_c107)));
            _result.add(_o108);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<ChapterEntity> fetchChaptersForGrades(final long subjectId, final long gradeId) {
    final String _sql = "SELECT * FROM chapters_table WHERE subject_id = ? AND grade_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
      final int _c109 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
      final int _c110 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _c111 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c112 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c113 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_practice");
      final int _c114 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_test");
      final int _c115 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      final int _c116 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c117 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c118 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c119 = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _c120 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c121 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c122 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
      while (_cursor.moveToNext()) {
        final ChapterEntity _o123 = new ChapterEntity((_cursor.isNull(_c109) ? null : _cursor.getString(_c109)), (_cursor.isNull(_c110) ? null : _cursor.getString(_c110)), (_cursor.isNull(_c111) ? null : _cursor.getString(_c111)), _cursor.getInt(_c112), (_cursor.getInt(_c113) != 0), (_cursor.getInt(_c114) != 0), (_cursor.isNull(_c115) ? null : _cursor.getString(_c115)), _cursor.getInt(_c116), (_cursor.isNull(_c117) ? null : _cursor.getString(_c117)), _cursor.getInt(_c118), (_cursor.isNull(_c119) ? null : _cursor.getString(_c119)), _cursor.getInt(_c120), (_cursor.isNull(_c121) ? null : _cursor.getString(_c121)), (_cursor.isNull(_c122) ? null : _cursor.getString(_c122)));
        _result.add(_o123);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchLesson(final long lessonId, final Continuation<? super LessonEntity> $completion) {
    final String _sql = "SELECT * FROM lessons_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c124 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
          final int _c125 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c126 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
          final int _c127 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
          final int _c128 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c129 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
          final int _c130 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
          final int _c131 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
          final int _c132 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c133 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c134 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
          final int _c135 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c136 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
          final int _c137 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c138 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c139 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c140 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c141 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c142 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c143 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
          final int _c144 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
          final int _c145 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c146 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _c147 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
          final int _c148 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
          final int _c149 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
          final LessonEntity _result;
          if (_cursor.moveToFirst()) {
            final LessonEntity _o150 = new LessonEntity((_cursor.isNull(_c124) ? null : _cursor.getString(_c124)), (_cursor.isNull(_c125) ? null : _cursor.getString(_c125)), (_cursor.isNull(_c126) ? null : _cursor.getString(_c126)), (_cursor.isNull(_c127) ? null : _cursor.getString(_c127)), (_cursor.isNull(_c128) ? null : _cursor.getString(_c128)), (_cursor.isNull(_c129) ? null : _cursor.getString(_c129)), (_cursor.isNull(_c130) ? null : _cursor.getString(_c130)), (_cursor.getInt(_c131) != 0), (_cursor.isNull(_c132) ? null : _cursor.getString(_c132)), _cursor.getInt(_c133), (_cursor.isNull(_c134) ? null : _cursor.getString(_c134)), (_cursor.isNull(_c135) ? null : _cursor.getString(_c135)), (_cursor.isNull(_c136) ? null : _cursor.getString(_c136)), _cursor.getInt(_c137), _cursor.getInt(_c138), _cursor.getInt(_c139), (_cursor.isNull(_c140) ? null : _cursor.getInt(_c140)), (_cursor.getInt(_c141) != 0), (_cursor.isNull(_c142) ? null : _cursor.getString(_c142)), (_cursor.isNull(_c143) ? null : _cursor.getString(_c143)), (_cursor.isNull(_c144) ? null : _cursor.getString(_c144)), (_cursor.isNull(_c145) ? null : _cursor.getString(_c145)), (_cursor.isNull(_c146) ? null : _cursor.getString(_c146)), (_cursor.isNull(_c147) ? null : _cursor.getString(_c147)), (_cursor.getInt(_c148) != 0), (_cursor.getInt(_c149) != 0));
            _result = _o150;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessonCount(final int subjectId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM lessons_table WHERE subject_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessonQuiz(final long lessonId, final Continuation<? super LessonQuizEntity> $completion) {
    final String _sql = "SELECT * FROM lesson_quizzes_table WHERE lessonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonQuizEntity>() {
      @Override
      @Nullable
      public LessonQuizEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c151 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c152 = CursorUtil.getColumnIndexOrThrow(_cursor, "showInteractiveQuiz");
          final LessonQuizEntity _result;
          if (_cursor.moveToFirst()) {
            final LessonQuizEntity _o153 = new LessonQuizEntity(_cursor.getLong(_c151), (_cursor.getInt(_c152) != 0));
            _result = _o153;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessonQuizQuestions(final int lessonId, final String questionType, final Continuation<? super List<QuestionEntity>> $completion) {
    final String _sql = "SELECT * FROM questions_table WHERE lessonId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionEntity>>() {
      @Override
      @Nullable
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          final int _c154 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c155 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _c156 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c157 = CursorUtil.getColumnIndexOrThrow(_cursor, "studyLessonIds");
          final int _c158 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c159 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _c160 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c161 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _c162 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _c163 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c164 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c165 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _c166 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectPracticeId");
          final int _c167 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTestId");
          while (_cursor.moveToNext()) {
            final QuestionEntity _o168 = new QuestionEntity((_cursor.isNull(_c154) ? null : _cursor.getString(_c154)), (_cursor.isNull(_c155) ? null : _cursor.getString(_c155)), _cursor.getInt(_c156), __converters.integerListFromString(_cursor.getString(_c157)), (_cursor.isNull(_c158) ? null : _cursor.getString(_c158)), (_cursor.isNull(_c159) ? null : _cursor.getString(_c159)), (_cursor.isNull(_c160) ? null : _cursor.getString(_c160)), (_cursor.isNull(_c161) ? null : _cursor.getString(_c161)), (_cursor.isNull(_c162) ? null : _cursor.getString(_c162)), (_cursor.isNull(_c163) ? null : _cursor.getString(_c163)), _cursor.getInt(_c164), _cursor.getInt(_c165), _cursor.getInt(_c166), _cursor.getInt(_c167));
            _result.add(_o168);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessons(final long chapterId, final Continuation<? super List<LessonEntity>> $completion) {
    final String _sql = "SELECT * FROM lessons_table WHERE chapter_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      @Nullable
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          final int _c169 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
          final int _c170 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c171 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
          final int _c172 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
          final int _c173 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c174 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
          final int _c175 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
          final int _c176 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
          final int _c177 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c178 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c179 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
          final int _c180 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c181 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
          final int _c182 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c183 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c184 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c185 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c186 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c187 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c188 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
          final int _c189 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
          final int _c190 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c191 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _c192 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
          final int _c193 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
          final int _c194 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
          while (_cursor.moveToNext()) {
            final LessonEntity _o195 = new LessonEntity((_cursor.isNull(_c169) ? null : _cursor.getString(_c169)), (_cursor.isNull(_c170) ? null : _cursor.getString(_c170)), (_cursor.isNull(_c171) ? null : _cursor.getString(_c171)), (_cursor.isNull(_c172) ? null : _cursor.getString(_c172)), (_cursor.isNull(_c173) ? null : _cursor.getString(_c173)), (_cursor.isNull(_c174) ? null : _cursor.getString(_c174)), (_cursor.isNull(_c175) ? null : _cursor.getString(_c175)), (_cursor.getInt(_c176) != 0), (_cursor.isNull(_c177) ? null : _cursor.getString(_c177)), _cursor.getInt(_c178), (_cursor.isNull(_c179) ? null : _cursor.getString(_c179)), (_cursor.isNull(_c180) ? null : _cursor.getString(_c180)), (_cursor.isNull(_c181) ? null : _cursor.getString(_c181)), _cursor.getInt(_c182), _cursor.getInt(_c183), _cursor.getInt(_c184), (_cursor.isNull(_c185) ? null : _cursor.getInt(_c185)), (_cursor.getInt(_c186) != 0), (_cursor.isNull(_c187) ? null : _cursor.getString(_c187)), (_cursor.isNull(_c188) ? null : _cursor.getString(_c188)), (_cursor.isNull(_c189) ? null : _cursor.getString(_c189)), (_cursor.isNull(_c190) ? null : _cursor.getString(_c190)), (_cursor.isNull(_c191) ? null : _cursor.getString(_c191)), (_cursor.isNull(_c192) ? null : _cursor.getString(_c192)), (_cursor.getInt(_c193) != 0), (_cursor.getInt(_c194) != 0));
            _result.add(_o195);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessonsCountForChapter(final long chapterId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM lessons_table WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchLessonsForQuestId(final long questId, final Continuation<? super List<LessonEntity>> $completion) {
    final String _sql = "SELECT * FROM lessons_table WHERE quest_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      @Nullable
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          final int _c196 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
          final int _c197 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c198 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
          final int _c199 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
          final int _c200 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c201 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
          final int _c202 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
          final int _c203 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
          final int _c204 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c205 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c206 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
          final int _c207 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c208 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
          final int _c209 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c210 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c211 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c212 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c213 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c214 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c215 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
          final int _c216 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
          final int _c217 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c218 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _c219 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
          final int _c220 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
          final int _c221 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
          while (_cursor.moveToNext()) {
            final LessonEntity _o222 = new LessonEntity((_cursor.isNull(_c196) ? null : _cursor.getString(_c196)), (_cursor.isNull(_c197) ? null : _cursor.getString(_c197)), (_cursor.isNull(_c198) ? null : _cursor.getString(_c198)), (_cursor.isNull(_c199) ? null : _cursor.getString(_c199)), (_cursor.isNull(_c200) ? null : _cursor.getString(_c200)), (_cursor.isNull(_c201) ? null : _cursor.getString(_c201)), (_cursor.isNull(_c202) ? null : _cursor.getString(_c202)), (_cursor.getInt(_c203) != 0), (_cursor.isNull(_c204) ? null : _cursor.getString(_c204)), _cursor.getInt(_c205), (_cursor.isNull(_c206) ? null : _cursor.getString(_c206)), (_cursor.isNull(_c207) ? null : _cursor.getString(_c207)), (_cursor.isNull(_c208) ? null : _cursor.getString(_c208)), _cursor.getInt(_c209), _cursor.getInt(_c210), _cursor.getInt(_c211), (_cursor.isNull(_c212) ? null : _cursor.getInt(_c212)), (_cursor.getInt(_c213) != 0), (_cursor.isNull(_c214) ? null : _cursor.getString(_c214)), (_cursor.isNull(_c215) ? null : _cursor.getString(_c215)), (_cursor.isNull(_c216) ? null : _cursor.getString(_c216)), (_cursor.isNull(_c217) ? null : _cursor.getString(_c217)), (_cursor.isNull(_c218) ? null : _cursor.getString(_c218)), (_cursor.isNull(_c219) ? null : _cursor.getString(_c219)), (_cursor.getInt(_c220) != 0), (_cursor.getInt(_c221) != 0));
            _result.add(_o222);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchOptions(final int questionId, final String type, final Continuation<? super List<OptionEntity>> $completion) {
    final String _sql = "SELECT * FROM options_table WHERE questionId = ? AND questionType = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex++;
    if (type == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, type); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OptionEntity>>() {
      @Override
      @Nullable
      public List<OptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<OptionEntity> _result = new ArrayList<OptionEntity>(_cursor.getCount());
          final int _c223 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c224 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c225 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c226 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c227 = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _c228 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _c229 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          while (_cursor.moveToNext()) {
            final OptionEntity _o230 = new OptionEntity((_cursor.isNull(_c223) ? null : _cursor.getString(_c223)), _cursor.getInt(_c224), _cursor.getInt(_c225), (_cursor.isNull(_c226) ? null : _cursor.getString(_c226)), (_cursor.isNull(_c227) ? null : _cursor.getString(_c227)), _cursor.getInt(_c228), (_cursor.isNull(_c229) ? null : _cursor.getString(_c229)));
            _result.add(_o230);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchQuest(final long questId, final Continuation<? super QuestEntity> $completion) {
    final String _sql = "SELECT * FROM quests_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestEntity>() {
      @Override
      @Nullable
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c231 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c232 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c233 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c234 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c235 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c236 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
          final int _c237 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
          final int _c238 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c239 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c240 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c241 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final QuestEntity _result;
          if (_cursor.moveToFirst()) {
            final QuestEntity _o242 = new QuestEntity((_cursor.isNull(_c231) ? null : _cursor.getString(_c231)), (_cursor.isNull(_c232) ? null : _cursor.getString(_c232)), (_cursor.isNull(_c233) ? null : _cursor.getString(_c233)), _cursor.getInt(_c234), (_cursor.isNull(_c235) ? null : _cursor.getString(_c235)), _cursor.getInt(_c236), _cursor.getInt(_c237), _cursor.getInt(_c238), _cursor.getInt(_c239), (_cursor.getInt(_c240) != 0), (_cursor.isNull(_c241) ? null : _cursor.getString(_c241)));
            _result = _o242;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchQuestById(final long questId, final Continuation<? super QuestEntity> $completion) {
    final String _sql = "SELECT * FROM quests_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestEntity>() {
      @Override
      @Nullable
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c243 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c244 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c245 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c246 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c247 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c248 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
          final int _c249 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
          final int _c250 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c251 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c252 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c253 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final QuestEntity _result;
          if (_cursor.moveToFirst()) {
            final QuestEntity _o254 = new QuestEntity((_cursor.isNull(_c243) ? null : _cursor.getString(_c243)), (_cursor.isNull(_c244) ? null : _cursor.getString(_c244)), (_cursor.isNull(_c245) ? null : _cursor.getString(_c245)), _cursor.getInt(_c246), (_cursor.isNull(_c247) ? null : _cursor.getString(_c247)), _cursor.getInt(_c248), _cursor.getInt(_c249), _cursor.getInt(_c250), _cursor.getInt(_c251), (_cursor.getInt(_c252) != 0), (_cursor.isNull(_c253) ? null : _cursor.getString(_c253)));
            _result = _o254;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchQuestForLessonId(final long lessonId, final Continuation<? super QuestEntity> $completion) {
    final String _sql = "SELECT q.* FROM quests_table q INNER JOIN lessons_table l ON l.quest_id = q.id WHERE l.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QuestEntity>() {
      @Override
      @Nullable
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c255 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c256 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c257 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c258 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c259 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c260 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
          final int _c261 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
          final int _c262 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c263 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c264 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c265 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final QuestEntity _result;
          if (_cursor.moveToFirst()) {
            final QuestEntity _o266 = new QuestEntity((_cursor.isNull(_c255) ? null : _cursor.getString(_c255)), (_cursor.isNull(_c256) ? null : _cursor.getString(_c256)), (_cursor.isNull(_c257) ? null : _cursor.getString(_c257)), _cursor.getInt(_c258), (_cursor.isNull(_c259) ? null : _cursor.getString(_c259)), _cursor.getInt(_c260), _cursor.getInt(_c261), _cursor.getInt(_c262), _cursor.getInt(_c263), (_cursor.getInt(_c264) != 0), (_cursor.isNull(_c265) ? null : _cursor.getString(_c265)));
            _result = _o266;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public String fetchQuestName(final long questId) {
    final String _sql = "SELECT name FROM quests_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchQuestionCountForChapterTestId(final long testId, final String questionType, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM questions_table WHERE chapterTestId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchQuestionCountForSubjectPracticeId(final long subjectPracticeId, final String questionType, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM questions_table WHERE subjectPracticeId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectPracticeId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchQuestsForChapterId(final int chapterId, final Continuation<? super List<QuestEntity>> $completion) {
    final String _sql = "SELECT * FROM quests_table WHERE chapter_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestEntity>>() {
      @Override
      @Nullable
      public List<QuestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
          final int _c267 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c268 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c269 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c270 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c271 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c272 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
          final int _c273 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
          final int _c274 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c275 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c276 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c277 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          while (_cursor.moveToNext()) {
            final QuestEntity _o278 = new QuestEntity((_cursor.isNull(_c267) ? null : _cursor.getString(_c267)), (_cursor.isNull(_c268) ? null : _cursor.getString(_c268)), (_cursor.isNull(_c269) ? null : _cursor.getString(_c269)), _cursor.getInt(_c270), (_cursor.isNull(_c271) ? null : _cursor.getString(_c271)), _cursor.getInt(_c272), _cursor.getInt(_c273), _cursor.getInt(_c274), _cursor.getInt(_c275), (_cursor.getInt(_c276) != 0), (_cursor.isNull(_c277) ? null : _cursor.getString(_c277)));
            _result.add(_o278);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjThemeKey(final long subjectId, final Continuation<? super SubjectThemeData> $completion) {
    final String _sql = "SELECT name, subjectThemeKey FROM subjects_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubjectThemeData>() {
      @Override
      @Nullable
      public SubjectThemeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c279 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c280 = CursorUtil.getColumnIndex(_cursor, "subjectThemeKey");
          final SubjectThemeData _result;
          if (_cursor.moveToFirst()) {
            final SubjectThemeData _o281 = new SubjectThemeData((_c279 == -1 ? null : (_cursor.isNull(_c279) ? null : _cursor.getString(_c279))), (_c280 == -1 ? null : (_cursor.isNull(_c280) ? null : _cursor.getString(_c280))));
            _result = _o281;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubject(final long subjectId, final long gradeId, final long countryId, final Continuation<? super SubjectEntity> $completion) {
    final String _sql = "SELECT * FROM subjects_table WHERE id = ? AND grade_id = ? AND country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubjectEntity>() {
      @Override
      @Nullable
      public SubjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c282 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c283 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
          final int _c284 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _c285 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web");
          final int _c286 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web_with_bg");
          final int _c287 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_with_bg");
          final int _c288 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c289 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c290 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c291 = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _c292 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c293 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background");
          final int _c294 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background_web");
          final int _c295 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _c296 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final SubjectEntity _result;
          if (_cursor.moveToFirst()) {
            final SubjectEntity _o297 = new SubjectEntity((_cursor.isNull(_c282) ? null : _cursor.getString(_c282)), (_cursor.getInt(_c283) != 0), (_cursor.isNull(_c284) ? null : _cursor.getString(_c284)), (_cursor.isNull(_c285) ? null : _cursor.getString(_c285)), (_cursor.isNull(_c286) ? null : _cursor.getString(_c286)), (_cursor.isNull(_c287) ? null : _cursor.getString(_c287)), _cursor.getInt(_c288), (_cursor.isNull(_c289) ? null : _cursor.getString(_c289)), _cursor.getInt(_c290), __converters.stringToList(_cursor.isNull(_c291) ? null : _cursor.getString(_c291)), (_cursor.isNull(_c292) ? null : _cursor.getString(_c292)), (_cursor.isNull(_c293) ? null : _cursor.getString(_c293)), (_cursor.isNull(_c294) ? null : _cursor.getString(_c294)), _cursor.getInt(_c295), _cursor.getInt(_c296));
            _result = _o297;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubject(final long subjectId, final Continuation<? super SubjectEntity> $completion) {
    final String _sql = "SELECT * FROM subjects_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubjectEntity>() {
      @Override
      @Nullable
      public SubjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c298 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c299 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
          final int _c300 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _c301 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web");
          final int _c302 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web_with_bg");
          final int _c303 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_with_bg");
          final int _c304 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c305 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c306 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c307 = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _c308 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c309 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background");
          final int _c310 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background_web");
          final int _c311 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _c312 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final SubjectEntity _result;
          if (_cursor.moveToFirst()) {
            final SubjectEntity _o313 = new SubjectEntity((_cursor.isNull(_c298) ? null : _cursor.getString(_c298)), (_cursor.getInt(_c299) != 0), (_cursor.isNull(_c300) ? null : _cursor.getString(_c300)), (_cursor.isNull(_c301) ? null : _cursor.getString(_c301)), (_cursor.isNull(_c302) ? null : _cursor.getString(_c302)), (_cursor.isNull(_c303) ? null : _cursor.getString(_c303)), _cursor.getInt(_c304), (_cursor.isNull(_c305) ? null : _cursor.getString(_c305)), _cursor.getInt(_c306), __converters.stringToList(_cursor.isNull(_c307) ? null : _cursor.getString(_c307)), (_cursor.isNull(_c308) ? null : _cursor.getString(_c308)), (_cursor.isNull(_c309) ? null : _cursor.getString(_c309)), (_cursor.isNull(_c310) ? null : _cursor.getString(_c310)), _cursor.getInt(_c311), _cursor.getInt(_c312));
            _result = _o313;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjectId(final String subjectThemeKey, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT id FROM subjects_table WHERE subjectThemeKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectThemeKey == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, subjectThemeKey); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getLong(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public String fetchSubjectName(final long subjectId) {
    final String _sql = "SELECT name FROM subjects_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object fetchSubjectPracticeExams(final long gradeGroupId, final Continuation<? super List<SubjectPracticeEntity>> $completion) {
    final String _sql = "SELECT * FROM subject_practices_table WHERE gradeGroupPackageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeGroupId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubjectPracticeEntity>>() {
      @Override
      @Nullable
      public List<SubjectPracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SubjectPracticeEntity> _result = new ArrayList<SubjectPracticeEntity>(_cursor.getCount());
          final int _c314 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
          final int _c315 = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _c316 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c317 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _c318 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeGroupPackageId");
          final int _c319 = CursorUtil.getColumnIndexOrThrow(_cursor, "iconThumb");
          final int _c320 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c321 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c322 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c323 = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _c324 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c325 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _c326 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c327 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          while (_cursor.moveToNext()) {
            final SubjectPracticeEntity _o328 = new SubjectPracticeEntity((_cursor.getInt(_c314) != 0), (_cursor.isNull(_c315) ? null : _cursor.getString(_c315)), (_cursor.isNull(_c316) ? null : _cursor.getString(_c316)), _cursor.getInt(_c317), _cursor.getLong(_c318), (_cursor.isNull(_c319) ? null : _cursor.getString(_c319)), _cursor.getLong(_c320), (_cursor.isNull(_c321) ? null : _cursor.getString(_c321)), (_cursor.isNull(_c322) ? null : _cursor.getString(_c322)), _cursor.getInt(_c323), (_cursor.isNull(_c324) ? null : _cursor.getString(_c324)), _cursor.getLong(_c325), (_cursor.isNull(_c326) ? null : _cursor.getString(_c326)), _cursor.getLong(_c327));
            _result.add(_o328);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjectPracticeExams(final List<Long> subjectIds, final long countryId, final Continuation<? super List<SubjectPracticeEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM subject_practices_table WHERE subjectId IN (");
    final int _inputSizesubjectIds = subjectIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizesubjectIds);
    _stringBuilder.append(") AND countryId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizesubjectIds + 1);
    int _argIndex = 1;
    for (Long _item : subjectIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubjectPracticeEntity>>() {
      @Override
      @Nullable
      public List<SubjectPracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SubjectPracticeEntity> _result = new ArrayList<SubjectPracticeEntity>(_cursor.getCount());
          final int _c329 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
          final int _c330 = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
          final int _c331 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c332 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _c333 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeGroupPackageId");
          final int _c334 = CursorUtil.getColumnIndexOrThrow(_cursor, "iconThumb");
          final int _c335 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c336 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c337 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c338 = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseYear");
          final int _c339 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c340 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _c341 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c342 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          while (_cursor.moveToNext()) {
            final SubjectPracticeEntity _o343 = new SubjectPracticeEntity((_cursor.getInt(_c329) != 0), (_cursor.isNull(_c330) ? null : _cursor.getString(_c330)), (_cursor.isNull(_c331) ? null : _cursor.getString(_c331)), _cursor.getInt(_c332), _cursor.getLong(_c333), (_cursor.isNull(_c334) ? null : _cursor.getString(_c334)), _cursor.getLong(_c335), (_cursor.isNull(_c336) ? null : _cursor.getString(_c336)), (_cursor.isNull(_c337) ? null : _cursor.getString(_c337)), _cursor.getInt(_c338), (_cursor.isNull(_c339) ? null : _cursor.getString(_c339)), _cursor.getLong(_c340), (_cursor.isNull(_c341) ? null : _cursor.getString(_c341)), _cursor.getLong(_c342));
            _result.add(_o343);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjectPracticeQuestions(final int subjectPracticeId, final String questionType, final Continuation<? super List<QuestionEntity>> $completion) {
    final String _sql = "SELECT * FROM questions_table WHERE subjectPracticeId = ? AND questionType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectPracticeId);
    _argIndex++;
    if (questionType == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, questionType); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<QuestionEntity>>() {
      @Override
      @Nullable
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          final int _c344 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _c345 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _c346 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c347 = CursorUtil.getColumnIndexOrThrow(_cursor, "studyLessonIds");
          final int _c348 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _c349 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
          final int _c350 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c351 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _c352 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _c353 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c354 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c355 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _c356 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectPracticeId");
          final int _c357 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTestId");
          while (_cursor.moveToNext()) {
            final QuestionEntity _o358 = new QuestionEntity((_cursor.isNull(_c344) ? null : _cursor.getString(_c344)), (_cursor.isNull(_c345) ? null : _cursor.getString(_c345)), _cursor.getInt(_c346), __converters.integerListFromString(_cursor.getString(_c347)), (_cursor.isNull(_c348) ? null : _cursor.getString(_c348)), (_cursor.isNull(_c349) ? null : _cursor.getString(_c349)), (_cursor.isNull(_c350) ? null : _cursor.getString(_c350)), (_cursor.isNull(_c351) ? null : _cursor.getString(_c351)), (_cursor.isNull(_c352) ? null : _cursor.getString(_c352)), (_cursor.isNull(_c353) ? null : _cursor.getString(_c353)), _cursor.getInt(_c354), _cursor.getInt(_c355), _cursor.getInt(_c356), _cursor.getInt(_c357));
            _result.add(_o358);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjectThemeKeyFor(final SupportSQLiteQuery query, final Continuation<? super String> $completion) {
    final SupportSQLiteQuery _internalQuery = query;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, _cancellationSignal);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjects(final int countryId, final int gradeId, final Continuation<? super List<SubjectEntity>> $completion) {
    final String _sql = "SELECT * FROM subjects_table WHERE country_id = ? AND grade_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubjectEntity>>() {
      @Override
      @Nullable
      public List<SubjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
          final int _c359 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c360 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
          final int _c361 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _c362 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web");
          final int _c363 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web_with_bg");
          final int _c364 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_with_bg");
          final int _c365 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c366 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c367 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c368 = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _c369 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c370 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background");
          final int _c371 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background_web");
          final int _c372 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _c373 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          while (_cursor.moveToNext()) {
            final SubjectEntity _o374 = new SubjectEntity((_cursor.isNull(_c359) ? null : _cursor.getString(_c359)), (_cursor.getInt(_c360) != 0), (_cursor.isNull(_c361) ? null : _cursor.getString(_c361)), (_cursor.isNull(_c362) ? null : _cursor.getString(_c362)), (_cursor.isNull(_c363) ? null : _cursor.getString(_c363)), (_cursor.isNull(_c364) ? null : _cursor.getString(_c364)), _cursor.getInt(_c365), (_cursor.isNull(_c366) ? null : _cursor.getString(_c366)), _cursor.getInt(_c367), __converters.stringToList(_cursor.isNull(_c368) ? null : _cursor.getString(_c368)), (_cursor.isNull(_c369) ? null : _cursor.getString(_c369)), (_cursor.isNull(_c370) ? null : _cursor.getString(_c370)), (_cursor.isNull(_c371) ? null : _cursor.getString(_c371)), _cursor.getInt(_c372), _cursor.getInt(_c373));
            _result.add(_o374);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchSubjectsForCurrentGrade(final int gradeId, final Continuation<? super List<SubjectEntity>> $completion) {
    final String _sql = "SELECT * FROM subjects_table WHERE grade_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubjectEntity>>() {
      @Override
      @Nullable
      public List<SubjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<SubjectEntity> _result = new ArrayList<SubjectEntity>(_cursor.getCount());
          final int _c375 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c376 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
          final int _c377 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _c378 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web");
          final int _c379 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web_with_bg");
          final int _c380 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_with_bg");
          final int _c381 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c382 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c383 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c384 = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
          final int _c385 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c386 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background");
          final int _c387 = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background_web");
          final int _c388 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _c389 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          while (_cursor.moveToNext()) {
            final SubjectEntity _o390 = new SubjectEntity((_cursor.isNull(_c375) ? null : _cursor.getString(_c375)), (_cursor.getInt(_c376) != 0), (_cursor.isNull(_c377) ? null : _cursor.getString(_c377)), (_cursor.isNull(_c378) ? null : _cursor.getString(_c378)), (_cursor.isNull(_c379) ? null : _cursor.getString(_c379)), (_cursor.isNull(_c380) ? null : _cursor.getString(_c380)), _cursor.getInt(_c381), (_cursor.isNull(_c382) ? null : _cursor.getString(_c382)), _cursor.getInt(_c383), __converters.stringToList(_cursor.isNull(_c384) ? null : _cursor.getString(_c384)), (_cursor.isNull(_c385) ? null : _cursor.getString(_c385)), (_cursor.isNull(_c386) ? null : _cursor.getString(_c386)), (_cursor.isNull(_c387) ? null : _cursor.getString(_c387)), _cursor.getInt(_c388), _cursor.getInt(_c389));
            _result.add(_o390);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchTheme(final String subjectThemeKey, final Continuation<? super ThemeEntity> $completion) {
    final String _sql = "SELECT * FROM themes_table WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectThemeKey == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, subjectThemeKey); }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThemeEntity>() {
      @Override
      @Nullable
      public ThemeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c391 = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _c392 = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisBigBg");
          final int _c393 = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisSmallBg");
          final int _c394 = CursorUtil.getColumnIndexOrThrow(_cursor, "bigBannerBg");
          final int _c395 = CursorUtil.getColumnIndexOrThrow(_cursor, "collapsedIconResId");
          final int _c396 = CursorUtil.getColumnIndexOrThrow(_cursor, "colorPrimary");
          final int _c397 = CursorUtil.getColumnIndexOrThrow(_cursor, "colorPrimaryDark");
          final int _c398 = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSecondary");
          final int _c399 = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardBtnBackground");
          final int _c400 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandedIconBackResId");
          final int _c401 = CursorUtil.getColumnIndexOrThrow(_cursor, "expandedIconResId");
          final int _c402 = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFillIconResId");
          final int _c403 = CursorUtil.getColumnIndexOrThrow(_cursor, "listBannerBg");
          final int _c404 = CursorUtil.getColumnIndexOrThrow(_cursor, "nextLessonResId");
          final int _c405 = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayColor");
          final int _c406 = CursorUtil.getColumnIndexOrThrow(_cursor, "pathColor");
          final int _c407 = CursorUtil.getColumnIndexOrThrow(_cursor, "plainSubjectIcon");
          final int _c408 = CursorUtil.getColumnIndexOrThrow(_cursor, "playPauseSelectorResId");
          final int _c409 = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceBeginnerDrawableResId");
          final int _c410 = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceMasterDrawableResId");
          final int _c411 = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceProDrawableResId");
          final int _c412 = CursorUtil.getColumnIndexOrThrow(_cursor, "testNowBtnResId");
          final int _c413 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPauseIcon");
          final int _c414 = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPlayIcon");
          final ThemeEntity _result;
          if (_cursor.moveToFirst()) {
            final ThemeEntity _o415 = new ThemeEntity((_cursor.isNull(_c391) ? null : _cursor.getString(_c391)), (_cursor.isNull(_c392) ? null : _cursor.getString(_c392)), (_cursor.isNull(_c393) ? null : _cursor.getString(_c393)), (_cursor.isNull(_c394) ? null : _cursor.getString(_c394)), (_cursor.isNull(_c395) ? null : _cursor.getString(_c395)), (_cursor.isNull(_c396) ? null : _cursor.getString(_c396)), (_cursor.isNull(_c397) ? null : _cursor.getString(_c397)), (_cursor.isNull(_c398) ? null : _cursor.getString(_c398)), (_cursor.isNull(_c399) ? null : _cursor.getString(_c399)), (_cursor.isNull(_c400) ? null : _cursor.getString(_c400)), (_cursor.isNull(_c401) ? null : _cursor.getString(_c401)), (_cursor.isNull(_c402) ? null : _cursor.getString(_c402)), (_cursor.isNull(_c403) ? null : _cursor.getString(_c403)), (_cursor.isNull(_c404) ? null : _cursor.getString(_c404)), (_cursor.isNull(_c405) ? null : _cursor.getString(_c405)), (_cursor.isNull(_c406) ? null : _cursor.getString(_c406)), (_cursor.isNull(_c407) ? null : _cursor.getString(_c407)), (_cursor.isNull(_c408) ? null : _cursor.getString(_c408)), (_cursor.isNull(_c409) ? null : _cursor.getString(_c409)), (_cursor.isNull(_c410) ? null : _cursor.getString(_c410)), (_cursor.isNull(_c411) ? null : _cursor.getString(_c411)), (_cursor.isNull(_c412) ? null : _cursor.getString(_c412)), (_cursor.isNull(_c413) ? null : _cursor.getString(_c413)), (_cursor.isNull(_c414) ? null : _cursor.getString(_c414)));
            _result = _o415;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<LessonDetailUIModel> fetchVideoLessonsUrl(final long subjectId, final long chapterId) {
    final String _sql = "SELECT l.quest_id AS questId, l.id AS lessonId, l.name AS lessonName, l.mpd_file AS videoLessonUrl, IFNULL(l.closed_captions_url, '') AS videoCaptionUrl, l.position AS lessonPosition, l.cover_thumb AS videoCoverThumbnail, l.description AS lessonDescription, (SELECT v.file_path FROM VideoDownloadProgress v WHERE v.lesson_id = l.id LIMIT 1) AS downloadedFilePath, l.encryption_file_path AS encryptionFilePath, l.is_lesson_encrypted AS isLessonEncrypted FROM lessons_table l WHERE l.subject_id = ? AND l.chapter_id = ? ORDER BY l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LessonDetailUIModel> _result = new ArrayList<LessonDetailUIModel>(_cursor.getCount());
      final int _c416 = CursorUtil.getColumnIndex(_cursor, "questId");
      final int _c417 = CursorUtil.getColumnIndex(_cursor, "lessonId");
      final int _c418 = CursorUtil.getColumnIndex(_cursor, "lessonName");
      final int _c419 = CursorUtil.getColumnIndex(_cursor, "videoLessonUrl");
      final int _c420 = CursorUtil.getColumnIndex(_cursor, "videoCaptionUrl");
      final int _c421 = CursorUtil.getColumnIndex(_cursor, "lessonPosition");
      final int _c422 = CursorUtil.getColumnIndex(_cursor, "videoCoverThumbnail");
      final int _c423 = CursorUtil.getColumnIndex(_cursor, "lessonDescription");
      final int _c424 = CursorUtil.getColumnIndex(_cursor, "downloadedFilePath");
      final int _c425 = CursorUtil.getColumnIndex(_cursor, "encryptionFilePath");
      final int _c426 = CursorUtil.getColumnIndex(_cursor, "isLessonEncrypted");
      while (_cursor.moveToNext()) {
        final LessonDetailUIModel _o427 = new LessonDetailUIModel((_c416 == -1 ? 0 : _cursor.getInt(_c416)), (_c417 == -1 ? 0 : _cursor.getInt(_c417)), (_c418 == -1 ? null : (_cursor.isNull(_c418) ? null : _cursor.getString(_c418))), (_c419 == -1 ? null : (_cursor.isNull(_c419) ? null : _cursor.getString(_c419))), (_c420 == -1 ? null : (_cursor.isNull(_c420) ? null : _cursor.getString(_c420))), (_c421 == -1 ? 0 : _cursor.getInt(_c421)), (_c422 == -1 ? null : (_cursor.isNull(_c422) ? null : _cursor.getString(_c422))), (_c423 == -1 ? null : (_cursor.isNull(_c423) ? null : _cursor.getString(_c423))), (_c424 == -1 ? null : (_cursor.isNull(_c424) ? null : _cursor.getString(_c424))), (_c425 == -1 ? null : (_cursor.isNull(_c425) ? null : _cursor.getString(_c425))), (_c426 == -1 ? false : (_cursor.getInt(_c426) != 0)));
        _result.add(_o427);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<TableSubscription> getActiveSubscription(final long learnerId) {
    final String _sql = "SELECT * FROM TableSubscription WHERE learner_id = ? AND status = 'Active' ORDER BY end_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    return Single.fromCallable(new Callable<TableSubscription>() {
      @Override
      @Nullable
      public TableSubscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c428 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c429 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
          final int _c430 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _c431 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
          final int _c432 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
          final int _c433 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c434 = CursorUtil.getColumnIndexOrThrow(_cursor, "learner_id");
          final int _c435 = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_delivery_day");
          final int _c436 = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_fullname");
          final int _c437 = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_phone");
          final int _c438 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_instruction");
          final int _c439 = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_fee");
          final int _c440 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _c441 = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _c442 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _c443 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _c444 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _c445 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_days");
          final int _c446 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_usd");
          final int _c447 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_ngn");
          final int _c448 = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_at");
          final int _c449 = CursorUtil.getColumnIndexOrThrow(_cursor, "sd_card_number");
          final int _c450 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_subscription");
          final int _c451 = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _c452 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _c453 = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_only");
          final TableSubscription _result;
          if (_cursor.moveToFirst()) {
            final TableSubscription _o454 = new TableSubscription(__converters.stringToUUID(_cursor.getString(_c428)), _cursor.getLong(_c429), _cursor.getLong(_c430), (_cursor.isNull(_c431) ? null : _cursor.getString(_c431)), _cursor.getLong(_c432), (_cursor.isNull(_c433) ? null : _cursor.getLong(_c433)), _cursor.getLong(_c434), (_cursor.isNull(_c435) ? null : _cursor.getString(_c435)), (_cursor.isNull(_c436) ? null : _cursor.getString(_c436)), (_cursor.isNull(_c437) ? null : _cursor.getString(_c437)), (_cursor.isNull(_c438) ? null : _cursor.getString(_c438)), _cursor.getDouble(_c439), _cursor.getDouble(_c440), _cursor.getDouble(_c441), (_cursor.isNull(_c442) ? null : _cursor.getString(_c442)), __converters.longToDate(_cursor.isNull(_c443) ? null : _cursor.getLong(_c443)), __converters.longToDate(_cursor.isNull(_c444) ? null : _cursor.getLong(_c444)), _cursor.getLong(_c445), _cursor.getDouble(_c446), _cursor.getDouble(_c447), __converters.longToDate(_cursor.isNull(_c448) ? null : _cursor.getLong(_c448)), (_cursor.isNull(_c449) ? null : _cursor.getString(_c449)), (_cursor.getInt(_c450) != 0), (_cursor.getInt(_c451) != 0), (_cursor.isNull(_c452) ? null : _cursor.getString(_c452)), (_cursor.getInt(_c453) != 0));
            _result = _o454;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<TableAddress> getAddress(final long learnerId, final String type) {
    final String _sql = "SELECT * FROM TableAddress WHERE learner_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (type == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, type); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableAddress> _result = new ArrayList<TableAddress>(_cursor.getCount());
      final int _c455 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c456 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final int _c457 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_1");
      final int _c458 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_2");
      final int _c459 = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _c460 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _c461 = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _c462 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _c463 = CursorUtil.getColumnIndexOrThrow(_cursor, "learner_id");
      final int _c464 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c465 = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _c466 = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
      final int _c467 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _c468 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      while (_cursor.moveToNext()) {
        final TableAddress _o469 = new TableAddress(__converters.stringToUUID(_cursor.getString(_c455)), _cursor.getLong(_c456), (_cursor.isNull(_c457) ? null : _cursor.getString(_c457)), (_cursor.isNull(_c458) ? null : _cursor.getString(_c458)), (_cursor.isNull(_c459) ? null : _cursor.getString(_c459)), _cursor.getLong(_c460), _cursor.getLong(_c461), _cursor.getLong(_c462), _cursor.getLong(_c463), (_cursor.isNull(_c464) ? null : _cursor.getString(_c464)), (_cursor.isNull(_c465) ? null : _cursor.getString(_c465)), (_cursor.isNull(_c466) ? null : _cursor.getString(_c466)), (_cursor.isNull(_c467) ? null : _cursor.getString(_c467)), __converters.longToDate(_cursor.isNull(_c468) ? null : _cursor.getLong(_c468)));
        _result.add(_o469);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiPerformance> getAllAnalysisPerformance(final long gradeId) {
    final String _sql = "SELECT s.name, s.subject_theme_key, (SELECT COUNT(*) FROM TableTest t WHERE t.id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?)) AS test_count, IFNULL((SELECT SUM(t.questionsCount) FROM TableTest t WHERE t.id IN (SELECT ts.test_id FROM TestServed ts WHERE ts.gradeId = ? AND ts.test_id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?))), 0) AS attempted_test_questions_count, IFNULL((SELECT SUM(t.questionsCount) FROM TableTest t WHERE t.id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?)), 0) AS total_question_count, (SELECT COUNT(DISTINCT ts.test_id) FROM TestServed ts WHERE ts.gradeId = ? AND ts.test_id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?)) AS test_attempted, (SELECT COUNT(*) FROM TestQuestionsServed qs INNER JOIN TestServed ts ON ts.id = qs.test_served_id WHERE ts.gradeId = ? AND ts.test_id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?) AND qs.is_correct = 1) AS correct_questions, (SELECT COUNT(qs.is_correct) FROM TestQuestionsServed qs INNER JOIN TestServed ts ON ts.id = qs.test_served_id WHERE ts.gradeId = ? AND ts.test_id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?)) AS question_attempted, IFNULL((SELECT SUM(ts.time_spent) FROM TestServed ts WHERE ts.gradeId = ? AND ts.test_id IN (SELECT t.id FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = s.id AND c.grade_id = ?)), 0) AS time_spent FROM TableSubject s WHERE EXISTS(SELECT 1 FROM TableChapter c WHERE c.subject_id = s.id AND c.grade_id = ?) ORDER BY s.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiPerformance> _result = new ArrayList<UiPerformance>(_cursor.getCount());
      final int _c470 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c471 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c472 = CursorUtil.getColumnIndex(_cursor, "test_count");
      final int _c473 = CursorUtil.getColumnIndex(_cursor, "attempted_test_questions_count");
      final int _c474 = CursorUtil.getColumnIndex(_cursor, "total_question_count");
      final int _c475 = CursorUtil.getColumnIndex(_cursor, "test_attempted");
      final int _c476 = CursorUtil.getColumnIndex(_cursor, "correct_questions");
      final int _c477 = CursorUtil.getColumnIndex(_cursor, "question_attempted");
      final int _c478 = CursorUtil.getColumnIndex(_cursor, "time_spent");
      while (_cursor.moveToNext()) {
        final UiPerformance _o479 = new UiPerformance((_c470 == -1 ? null : (_cursor.isNull(_c470) ? null : _cursor.getString(_c470))), (_c471 == -1 ? null : (_cursor.isNull(_c471) ? null : _cursor.getString(_c471))), (_c472 == -1 ? 0 : _cursor.getInt(_c472)), (_c473 == -1 ? 0 : _cursor.getInt(_c473)), (_c474 == -1 ? 0 : _cursor.getInt(_c474)), (_c475 == -1 ? 0 : _cursor.getInt(_c475)), (_c476 == -1 ? 0 : _cursor.getInt(_c476)), (_c477 == -1 ? 0 : _cursor.getInt(_c477)), (_c478 == -1 ? 0 : _cursor.getInt(_c478)));
        _result.add(_o479);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<AvailableBadge>> getAllAvailableBadges(final long learnerId, final long countryId, final long gradeGroupId) {
    final String _sql = "SELECT b.*, s.name AS subjectName, EXISTS(SELECT 1 FROM BadgeServed bs WHERE bs.badgeId = b.id AND bs.learnerId = ?) AS isAwarded FROM TableBadge b LEFT JOIN TableSubject s ON s.id = b.subject_id WHERE b.id IN (SELECT bg.badge_id FROM TableBadgeGrade bg INNER JOIN TableGrade g ON g.id = bg.grade_id WHERE g.country_id = ? AND g.grade_group_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeGroupId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<AvailableBadge>>() {
      @Override
      @Nullable
      public List<AvailableBadge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AvailableBadge> _result = new ArrayList<AvailableBadge>(_cursor.getCount());
          final int _c480 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c481 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c482 = CursorUtil.getColumnIndex(_cursor, "key");
          final int _c483 = CursorUtil.getColumnIndex(_cursor, "display_name");
          final int _c484 = CursorUtil.getColumnIndex(_cursor, "subject_id");
          final int _c485 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c486 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c488 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c489 = CursorUtil.getColumnIndex(_cursor, "isAwarded");
          while (_cursor.moveToNext()) {
            final TableBadge _o487 = new TableBadge((_c480 == -1 ? 0L : _cursor.getLong(_c480)), (_c481 == -1 ? null : (_cursor.isNull(_c481) ? null : _cursor.getString(_c481))), (_c482 == -1 ? null : (_cursor.isNull(_c482) ? null : _cursor.getString(_c482))), (_c483 == -1 ? null : (_cursor.isNull(_c483) ? null : _cursor.getString(_c483))), (_c484 == -1 ? null : (_cursor.isNull(_c484) ? null : _cursor.getLong(_c484))), (_c485 == -1 ? null : (_cursor.isNull(_c485) ? null : _cursor.getString(_c485))), (_c486 == -1 ? null : __converters.longToDate(_cursor.isNull(_c486) ? null : _cursor.getLong(_c486))));
            final AvailableBadge _o490 = new AvailableBadge(_o487, (_c488 == -1 ? null : (_cursor.isNull(_c488) ? null : _cursor.getString(_c488))), (_c489 == -1 ? false : (_cursor.getInt(_c489) != 0)));
            _result.add(_o490);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<BadgeImage> getAllBadgeImage() {
    final String _sql = "SELECT * FROM BadgeImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BadgeImage> _result = new ArrayList<BadgeImage>(_cursor.getCount());
      final int _c491 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c492 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
      final int _c493 = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      while (_cursor.moveToNext()) {
        final BadgeImage _o494 = new BadgeImage(_cursor.getLong(_c491), (_cursor.isNull(_c492) ? null : _cursor.getString(_c492)), (_cursor.getInt(_c493) != 0));
        _result.add(_o494);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableCountry> getAllCountries() {
    final String _sql = "SELECT * FROM TableCountry ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableCountry> _result = new ArrayList<TableCountry>(_cursor.getCount());
      final int _c495 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c496 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c497 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c498 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _c499 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _c500 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialing_code");
      final int _c501 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c502 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag_unicode");
      final int _c503 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _c504 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_retailing_enabled");
      while (_cursor.moveToNext()) {
        final TableCountry _o505 = new TableCountry(_cursor.getLong(_c495), _cursor.getInt(_c496), (_cursor.isNull(_c497) ? null : _cursor.getString(_c497)), (_cursor.isNull(_c498) ? null : _cursor.getString(_c498)), (_cursor.isNull(_c499) ? null : _cursor.getString(_c499)), (_cursor.isNull(_c500) ? null : _cursor.getString(_c500)), __converters.longToDate(_cursor.isNull(_c501) ? null : _cursor.getLong(_c501)), (_cursor.isNull(_c502) ? null : _cursor.getString(_c502)), (_cursor.getInt(_c503) != 0), (_cursor.getInt(_c504) != 0));
        _result.add(_o505);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDownloadProgress> getAllDownloadProgress() {
    final String _sql = "SELECT * FROM VideoDownloadProgress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
      final int _c506 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c507 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c508 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c509 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c510 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c511 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c512 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c513 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c514 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c515 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c516 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c517 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c518 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c519 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c520 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c521 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c522 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c523 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c524 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c525 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c526 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      while (_cursor.moveToNext()) {
        final VideoDownloadProgress _o527 = new VideoDownloadProgress(_cursor.getLong(_c506), _cursor.getLong(_c507), _cursor.getLong(_c508), _cursor.getLong(_c509), _cursor.getLong(_c510), _cursor.getInt(_c511), (_cursor.isNull(_c512) ? null : _cursor.getString(_c512)), (_cursor.getInt(_c513) != 0), _cursor.getInt(_c514), _cursor.getInt(_c515), _cursor.getInt(_c516), (_cursor.isNull(_c517) ? null : _cursor.getString(_c517)), (_cursor.isNull(_c518) ? null : _cursor.getString(_c518)), _cursor.getInt(_c519), _cursor.getInt(_c520), (_cursor.isNull(_c521) ? null : _cursor.getString(_c521)), (_cursor.getInt(_c522) != 0), _cursor.getInt(_c523), _cursor.getInt(_c524), _cursor.getInt(_c525), _cursor.getInt(_c526));
        _result.add(_o527);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDownloadProgress> getAllDownloads() {
    final String _sql = "SELECT * FROM VideoDownloadProgress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
      final int _c528 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c529 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c530 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c531 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c532 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c533 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c534 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c535 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c536 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c537 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c538 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c539 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c540 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c541 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c542 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c543 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c544 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c545 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c546 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c547 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c548 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      while (_cursor.moveToNext()) {
        final VideoDownloadProgress _o549 = new VideoDownloadProgress(_cursor.getLong(_c528), _cursor.getLong(_c529), _cursor.getLong(_c530), _cursor.getLong(_c531), _cursor.getLong(_c532), _cursor.getInt(_c533), (_cursor.isNull(_c534) ? null : _cursor.getString(_c534)), (_cursor.getInt(_c535) != 0), _cursor.getInt(_c536), _cursor.getInt(_c537), _cursor.getInt(_c538), (_cursor.isNull(_c539) ? null : _cursor.getString(_c539)), (_cursor.isNull(_c540) ? null : _cursor.getString(_c540)), _cursor.getInt(_c541), _cursor.getInt(_c542), (_cursor.isNull(_c543) ? null : _cursor.getString(_c543)), (_cursor.getInt(_c544) != 0), _cursor.getInt(_c545), _cursor.getInt(_c546), _cursor.getInt(_c547), _cursor.getInt(_c548));
        _result.add(_o549);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FtsSearch> getAllFtsExtendedSearchResult(final String searchText) {
    final String _sql = "SELECT * FROM FtsSearch WHERE FtsSearch MATCH ? GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, searchText); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FtsSearch> _result = new ArrayList<FtsSearch>(_cursor.getCount());
      final int _c550 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c551 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _c552 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c553 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _c554 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _c555 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c556 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
      while (_cursor.moveToNext()) {
        final FtsSearch _o557 = new FtsSearch((_cursor.isNull(_c550) ? null : _cursor.getString(_c550)), (_cursor.isNull(_c551) ? null : _cursor.getString(_c551)), (_cursor.isNull(_c552) ? null : _cursor.getString(_c552)), _cursor.getLong(_c553), _cursor.getLong(_c554), _cursor.getLong(_c555), (_cursor.getInt(_c556) != 0));
        _result.add(_o557);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FtsSearch> getAllFtsSearchResult(final String searchText, final long gradeId, final long subjectId) {
    final String _sql = "SELECT * FROM FtsSearch WHERE tag MATCH ? AND grade_id = ? AND (? = 0 OR subjectId = ?) GROUP BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (searchText == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, searchText); }
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FtsSearch> _result = new ArrayList<FtsSearch>(_cursor.getCount());
      final int _c558 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c559 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _c560 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c561 = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _c562 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _c563 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c564 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
      while (_cursor.moveToNext()) {
        final FtsSearch _o565 = new FtsSearch((_cursor.isNull(_c558) ? null : _cursor.getString(_c558)), (_cursor.isNull(_c559) ? null : _cursor.getString(_c559)), (_cursor.isNull(_c560) ? null : _cursor.getString(_c560)), _cursor.getLong(_c561), _cursor.getLong(_c562), _cursor.getLong(_c563), (_cursor.getInt(_c564) != 0));
        _result.add(_o565);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableGradeGroup> getAllGradeGroup(final long country_id) {
    final String _sql = "SELECT * FROM TableGradeGroup WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, country_id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableGradeGroup> _result = new ArrayList<TableGradeGroup>(_cursor.getCount());
      final int _c566 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c567 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c568 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c569 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _c570 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      while (_cursor.moveToNext()) {
        final TableGradeGroup _o571 = new TableGradeGroup(_cursor.getLong(_c566), (_cursor.isNull(_c567) ? null : _cursor.getString(_c567)), (_cursor.isNull(_c568) ? null : _cursor.getString(_c568)), (_cursor.isNull(_c569) ? null : _cursor.getString(_c569)), _cursor.getLong(_c570));
        _result.add(_o571);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableGrade> getAllGrades(final long countryId, final long gradeId) {
    final String _sql = "SELECT * FROM TableGrade WHERE country_id = ? AND (? = -1 OR id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableGrade> _result = new ArrayList<TableGrade>(_cursor.getCount());
      final int _c572 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c573 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _c574 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
      final int _c575 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c576 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c577 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_code");
      final int _c578 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      while (_cursor.moveToNext()) {
        final TableGrade _o579 = new TableGrade(_cursor.getLong(_c572), _cursor.getLong(_c573), _cursor.getLong(_c574), (_cursor.isNull(_c575) ? null : _cursor.getString(_c575)), (_cursor.isNull(_c576) ? null : _cursor.getString(_c576)), (_cursor.isNull(_c577) ? null : _cursor.getString(_c577)), __converters.longToDate(_cursor.isNull(_c578) ? null : _cursor.getLong(_c578)));
        _result.add(_o579);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<TableModuleSubject>> getAllModuleSubjects() {
    final String _sql = "SELECT * FROM TableModuleSubject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return Single.fromCallable(new Callable<List<TableModuleSubject>>() {
      @Override
      @Nullable
      public List<TableModuleSubject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TableModuleSubject> _result = new ArrayList<TableModuleSubject>(_cursor.getCount());
          final int _c580 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c581 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c582 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          while (_cursor.moveToNext()) {
            final TableModuleSubject _o583 = new TableModuleSubject(_cursor.getLong(_c580), (_cursor.isNull(_c581) ? null : _cursor.getString(_c581)), (_cursor.isNull(_c582) ? null : _cursor.getString(_c582)));
            _result.add(_o583);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<PreloadedLessonData> getAllPreloadedLessons() {
    final String _sql = "SELECT id, encryption_file_path AS filepath FROM lessons_table WHERE encryption_file_path IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreloadedLessonData> _result = new ArrayList<PreloadedLessonData>(_cursor.getCount());
      final int _c584 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c585 = CursorUtil.getColumnIndex(_cursor, "filepath");
      while (_cursor.moveToNext()) {
        final PreloadedLessonData _o586 = new PreloadedLessonData((_c584 == -1 ? 0 : _cursor.getInt(_c584)), (_c585 == -1 ? null : (_cursor.isNull(_c585) ? null : _cursor.getString(_c585))));
        _result.add(_o586);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiProgress> getAllProgress(final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT COUNT(DISTINCT lp.lessonId) AS learnedLessons, MAX(lp.updatedAt) AS updatedAt, CAST(strftime('%m', lp.updatedAt, 'unixepoch') AS INTEGER) AS month, CAST(strftime('%Y', lp.updatedAt, 'unixepoch') AS INTEGER) AS year, CAST(strftime('%W', lp.updatedAt, 'unixepoch') AS INTEGER) AS week, SUM(lp.timeSpent) AS timeSpent FROM LessonProgress lp WHERE lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ? AND lp.updatedAt IS NOT NULL AND (? = 0 OR lp.lessonId IN (SELECT id FROM lessons_table WHERE subject_id = ?) OR lp.questId IN (SELECT q.id FROM TableQuest q INNER JOIN TableChapter c ON c.id = q.chapter_id WHERE c.subject_id = ?)) GROUP BY year, week ORDER BY year, week";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiProgress> _result = new ArrayList<UiProgress>(_cursor.getCount());
      final int _c587 = CursorUtil.getColumnIndex(_cursor, "learnedLessons");
      final int _c588 = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _c589 = CursorUtil.getColumnIndex(_cursor, "month");
      final int _c590 = CursorUtil.getColumnIndex(_cursor, "year");
      final int _c591 = CursorUtil.getColumnIndex(_cursor, "week");
      final int _c592 = CursorUtil.getColumnIndex(_cursor, "timeSpent");
      while (_cursor.moveToNext()) {
        final UiProgress _o593 = new UiProgress((_c587 == -1 ? 0 : _cursor.getInt(_c587)), (_c588 == -1 ? null : (_cursor.isNull(_c588) ? null : _cursor.getString(_c588))), (_c589 == -1 ? 0 : _cursor.getInt(_c589)), (_c590 == -1 ? 0 : _cursor.getInt(_c590)), (_c591 == -1 ? 0 : _cursor.getInt(_c591)), (_c592 == -1 ? 0L : _cursor.getLong(_c592)));
        _result.add(_o593);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiLessonWithQuest>> getAllRecommendedLessons(final long gradeId) {
    final String _sql = "SELECT l.*, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1) AS isCompleted, q.name AS questName, s.name AS subjectName, s.content_code AS subjectCode FROM TableLesson l INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE l.recommended = 1 AND c.grade_id = ? ORDER BY s.position, c.position, q.position, l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiLessonWithQuest>>() {
      @Override
      @Nullable
      public List<UiLessonWithQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLessonWithQuest> _result = new ArrayList<UiLessonWithQuest>(_cursor.getCount());
          final int _c594 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c595 = CursorUtil.getColumnIndex(_cursor, "quest_id");
          final int _c596 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c597 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c598 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c599 = CursorUtil.getColumnIndex(_cursor, "freebie");
          final int _c600 = CursorUtil.getColumnIndex(_cursor, "position");
          final int _c601 = CursorUtil.getColumnIndex(_cursor, "recommended");
          final int _c602 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c603 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c604 = CursorUtil.getColumnIndex(_cursor, "trivia");
          final int _c605 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
          final int _c606 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
          final int _c607 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c608 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
          final int _c609 = CursorUtil.getColumnIndex(_cursor, "questName");
          final int _c610 = CursorUtil.getColumnIndex(_cursor, "video_zip");
          final int _c611 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
          final int _c612 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c613 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
          final int _c614 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
          final int _c615 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
          final int _c616 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
          final int _c617 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
          final int _c618 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
          final int _c619 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          while (_cursor.moveToNext()) {
            final UiLessonWithQuest _o620 = new UiLessonWithQuest((_c594 == -1 ? 0L : _cursor.getLong(_c594)), (_c595 == -1 ? 0L : _cursor.getLong(_c595)), (_c596 == -1 ? null : (_cursor.isNull(_c596) ? null : _cursor.getString(_c596))), (_c597 == -1 ? null : (_cursor.isNull(_c597) ? null : _cursor.getString(_c597))), (_c598 == -1 ? null : (_cursor.isNull(_c598) ? null : _cursor.getString(_c598))), (_c599 == -1 ? false : (_cursor.getInt(_c599) != 0)), (_c600 == -1 ? 0 : _cursor.getInt(_c600)), (_c601 == -1 ? false : (_cursor.getInt(_c601) != 0)), (_c602 == -1 ? null : (_cursor.isNull(_c602) ? null : _cursor.getString(_c602))), (_c603 == -1 ? null : (_cursor.isNull(_c603) ? null : _cursor.getString(_c603))), (_c604 == -1 ? null : (_cursor.isNull(_c604) ? null : _cursor.getString(_c604))), (_c605 == -1 ? null : (_cursor.isNull(_c605) ? null : _cursor.getString(_c605))), (_c606 == -1 ? null : (_cursor.isNull(_c606) ? null : _cursor.getString(_c606))), (_c607 == -1 ? null : (_cursor.isNull(_c607) ? null : _cursor.getString(_c607))), (_c608 == -1 ? false : (_cursor.getInt(_c608) != 0)), (_c609 == -1 ? null : (_cursor.isNull(_c609) ? null : _cursor.getString(_c609))), (_c610 == -1 ? null : (_cursor.isNull(_c610) ? null : _cursor.getString(_c610))), (_c611 == -1 ? null : (_cursor.isNull(_c611) ? null : _cursor.getString(_c611))), (_c612 == -1 ? null : (_cursor.isNull(_c612) ? null : _cursor.getString(_c612))), (_c613 == -1 ? null : (_cursor.isNull(_c613) ? null : _cursor.getString(_c613))), (_c614 == -1 ? null : (_cursor.isNull(_c614) ? null : _cursor.getString(_c614))), (_c615 == -1 ? null : (_cursor.isNull(_c615) ? null : _cursor.getString(_c615))), (_c616 == -1 ? null : (_cursor.isNull(_c616) ? null : _cursor.getString(_c616))), (_c617 == -1 ? false : (_cursor.getInt(_c617) != 0)), (_c618 == -1 ? null : (_cursor.isNull(_c618) ? null : _cursor.getString(_c618))), (_c619 == -1 ? null : (_cursor.isNull(_c619) ? null : _cursor.getInt(_c619))));
            _result.add(_o620);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<TableSubjectGrade>> getAllSubjectByGradeAndLocale(final long gradeId, final long localeId) {
    final String _sql = "SELECT s.* FROM TableSubjectGrade s INNER JOIN GradeSubjectMapping m ON m.subject_id = s.id WHERE m.grade_id = ? AND s.locale_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, localeId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<TableSubjectGrade>>() {
      @Override
      @Nullable
      public List<TableSubjectGrade> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TableSubjectGrade> _result = new ArrayList<TableSubjectGrade>(_cursor.getCount());
          final int _c621 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c622 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_subject_id");
          final int _c623 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c624 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c625 = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_id");
          while (_cursor.moveToNext()) {
            final TableSubjectGrade _o626 = new TableSubjectGrade(_cursor.getLong(_c621), _cursor.getLong(_c622), (_cursor.isNull(_c623) ? null : _cursor.getString(_c623)), (_cursor.isNull(_c624) ? null : _cursor.getString(_c624)), _cursor.getLong(_c625));
            _result.add(_o626);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Object getAllSubjectIds(final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT id FROM subjects_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<UiModules> getAllUpcomingModulesBySubject(final long subjectId) {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.subject_id = ? AND (m.end_at IS NULL OR m.end_at > strftime('%s','now')) ORDER BY m.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiModules> _result = new ArrayList<UiModules>(_cursor.getCount());
      final int _c627 = CursorUtil.getColumnIndex(_cursor, "tutorId");
      final int _c628 = CursorUtil.getColumnIndex(_cursor, "firstname");
      final int _c629 = CursorUtil.getColumnIndex(_cursor, "lastname");
      final int _c630 = CursorUtil.getColumnIndex(_cursor, "degree");
      final int _c631 = CursorUtil.getColumnIndex(_cursor, "expertise");
      final int _c632 = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _c634 = CursorUtil.getColumnIndex(_cursor, "moduleId");
      final int _c635 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c636 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c637 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c638 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c639 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c640 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c641 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c642 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
      final int _c643 = CursorUtil.getColumnIndex(_cursor, "average_duration");
      final int _c644 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      while (_cursor.moveToNext()) {
        final UiTutor _o633 = new UiTutor((_c627 == -1 ? 0L : _cursor.getLong(_c627)), (_c628 == -1 ? null : (_cursor.isNull(_c628) ? null : _cursor.getString(_c628))), (_c629 == -1 ? null : (_cursor.isNull(_c629) ? null : _cursor.getString(_c629))), (_c630 == -1 ? null : (_cursor.isNull(_c630) ? null : _cursor.getString(_c630))), (_c631 == -1 ? null : (_cursor.isNull(_c631) ? null : _cursor.getString(_c631))), (_c632 == -1 ? null : (_cursor.isNull(_c632) ? null : _cursor.getString(_c632))));
        final UiModules _o645 = new UiModules(_o633, (_c634 == -1 ? 0L : _cursor.getLong(_c634)), (_c635 == -1 ? false : (_cursor.getInt(_c635) != 0)), (_c636 == -1 ? 0L : _cursor.getLong(_c636)), (_c637 == -1 ? null : (_cursor.isNull(_c637) ? null : _cursor.getString(_c637))), (_c638 == -1 ? null : (_cursor.isNull(_c638) ? null : _cursor.getString(_c638))), (_c639 == -1 ? null : (_cursor.isNull(_c639) ? null : _cursor.getString(_c639))), (_c640 == -1 ? null : __converters.longToDate(_cursor.isNull(_c640) ? null : _cursor.getLong(_c640))), (_c641 == -1 ? null : __converters.longToDate(_cursor.isNull(_c641) ? null : _cursor.getLong(_c641))), (_c642 == -1 ? null : (_cursor.isNull(_c642) ? null : _cursor.getInt(_c642))), (_c643 == -1 ? 0.0 : _cursor.getDouble(_c643)), (_c644 == -1 ? null : (_cursor.isNull(_c644) ? null : _cursor.getString(_c644))));
        _result.add(_o645);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiUserSearch> getAllUserSearch(final long subjectId, final long gradeId) {
    final String _sql = "SELECT u.id, u.name, u.type, u.typeId, u.subjectId, u.freebie, IFNULL(u.searchedOn, 0) AS searchedOn, s.name AS subjectName, s.subject_theme_key AS subjectThemeKey, NULL AS imageUrl FROM UserSearch u LEFT JOIN TableSubject s ON s.id = u.subjectId WHERE (? = 0 OR u.subjectId = ?) AND u.grade_id = ? ORDER BY u.searchedOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiUserSearch> _result = new ArrayList<UiUserSearch>(_cursor.getCount());
      final int _c646 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c647 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c648 = CursorUtil.getColumnIndex(_cursor, "type");
      final int _c649 = CursorUtil.getColumnIndex(_cursor, "typeId");
      final int _c650 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c651 = CursorUtil.getColumnIndex(_cursor, "freebie");
      final int _c652 = CursorUtil.getColumnIndex(_cursor, "searchedOn");
      final int _c653 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c654 = CursorUtil.getColumnIndex(_cursor, "subjectThemeKey");
      final int _c655 = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      while (_cursor.moveToNext()) {
        final UiUserSearch _o656 = new UiUserSearch((_c646 == -1 ? 0 : _cursor.getInt(_c646)), (_c647 == -1 ? null : (_cursor.isNull(_c647) ? null : _cursor.getString(_c647))), (_c648 == -1 ? null : (_cursor.isNull(_c648) ? null : _cursor.getString(_c648))), (_c649 == -1 ? 0L : _cursor.getLong(_c649)), (_c650 == -1 ? 0L : _cursor.getLong(_c650)), (_c651 == -1 ? false : (_cursor.getInt(_c651) != 0)), (_c652 == -1 ? null : (_cursor.isNull(_c652) ? null : _cursor.getString(_c652))), (_c653 == -1 ? null : (_cursor.isNull(_c653) ? null : _cursor.getString(_c653))), (_c654 == -1 ? null : (_cursor.isNull(_c654) ? null : _cursor.getString(_c654))), (_c655 == -1 ? null : (_cursor.isNull(_c655) ? null : _cursor.getString(_c655))));
        _result.add(_o656);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnswerCount> getAnswerCounts(final String testServedId) {
    final String _sql = "SELECT is_correct, COUNT(*) AS count FROM TestQuestionsServed WHERE test_served_id = ? GROUP BY is_correct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (testServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, testServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AnswerCount> _result = new ArrayList<AnswerCount>(_cursor.getCount());
      final int _c657 = CursorUtil.getColumnIndex(_cursor, "is_correct");
      final int _c658 = CursorUtil.getColumnIndex(_cursor, "count");
      while (_cursor.moveToNext()) {
        final AnswerCount _o659 = new AnswerCount((_c657 == -1 ? null : (_cursor.isNull(_c657) ? null : _cursor.getInt(_c657) != 0)), (_c658 == -1 ? 0 : _cursor.getInt(_c658)));
        _result.add(_o659);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<TableSdCard> getAttachedSdCard(final long gradeId) {
    final String _sql = "SELECT * FROM TableSdCard WHERE grade_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<TableSdCard>() {
      @Override
      @Nullable
      public TableSdCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c660 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c661 = CursorUtil.getColumnIndexOrThrow(_cursor, "sdCardId");
          final int _c662 = CursorUtil.getColumnIndexOrThrow(_cursor, "local_subscription_id");
          final int _c663 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c664 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _c665 = CursorUtil.getColumnIndexOrThrow(_cursor, "data_code");
          final int _c666 = CursorUtil.getColumnIndexOrThrow(_cursor, "card_serial_number");
          final int _c667 = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _c668 = CursorUtil.getColumnIndexOrThrow(_cursor, "production_date");
          final int _c669 = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
          final int _c670 = CursorUtil.getColumnIndexOrThrow(_cursor, "data_export_id");
          final int _c671 = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_at");
          final TableSdCard _result;
          if (_cursor.moveToFirst()) {
            final TableSdCard _o672 = new TableSdCard(_cursor.getLong(_c660), _cursor.getLong(_c661), __converters.stringToUUID(_cursor.getString(_c662)), _cursor.getLong(_c663), (_cursor.isNull(_c664) ? null : _cursor.getString(_c664)), (_cursor.isNull(_c665) ? null : _cursor.getString(_c665)), (_cursor.isNull(_c666) ? null : _cursor.getString(_c666)), (_cursor.isNull(_c667) ? null : _cursor.getString(_c667)), __converters.longToDate(_cursor.isNull(_c668) ? null : _cursor.getLong(_c668)), (_cursor.isNull(_c669) ? null : _cursor.getString(_c669)), _cursor.getLong(_c670), __converters.longToDate(_cursor.isNull(_c671) ? null : _cursor.getLong(_c671)));
            _result = _o672;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public TableBadge getBadge(final String badgeKey, final long subjectId, final long gradeId) {
    final String _sql = "SELECT b.* FROM TableBadge b INNER JOIN TableBadgeGrade g ON g.badge_id = b.id WHERE b.`key` = ? AND (? = 0 OR b.subject_id = ?) AND g.grade_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (badgeKey == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, badgeKey); }
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c673 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c674 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c675 = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _c676 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c677 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c678 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      final int _c679 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final TableBadge _result;
      if (_cursor.moveToFirst()) {
        final TableBadge _o680 = new TableBadge(_cursor.getLong(_c673), (_cursor.isNull(_c674) ? null : _cursor.getString(_c674)), (_cursor.isNull(_c675) ? null : _cursor.getString(_c675)), (_cursor.isNull(_c676) ? null : _cursor.getString(_c676)), (_cursor.isNull(_c677) ? null : _cursor.getLong(_c677)), (_cursor.isNull(_c678) ? null : _cursor.getString(_c678)), __converters.longToDate(_cursor.isNull(_c679) ? null : _cursor.getLong(_c679)));
        _result = _o680;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getBadgeImageUrls() {
    final String _sql = "SELECT file_url FROM BadgeImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item = (_cursor.isNull(0) ? null : _cursor.getString(0));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TableChapter getChapterFromId(final long chapterId) {
    final String _sql = "SELECT * FROM TableChapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c681 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c682 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c683 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c684 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c685 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
      final int _c686 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c687 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c688 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c689 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      final int _c690 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
      final TableChapter _result;
      if (_cursor.moveToFirst()) {
        final TableChapter _o691 = new TableChapter(_cursor.getLong(_c681), _cursor.getLong(_c682), (_cursor.isNull(_c683) ? null : _cursor.getString(_c683)), (_cursor.isNull(_c684) ? null : _cursor.getString(_c684)), (_cursor.isNull(_c685) ? null : _cursor.getString(_c685)), _cursor.getInt(_c686), _cursor.getLong(_c687), __converters.longToDate(_cursor.isNull(_c688) ? null : _cursor.getLong(_c688)), (_cursor.isNull(_c689) ? null : _cursor.getString(_c689)), (_cursor.isNull(_c690) ? null : _cursor.getString(_c690)));
        _result = _o691;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getChapterName(final long chapterId) {
    final String _sql = "SELECT name FROM TableChapter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChapterPosition(final long subjectId, final long chapterId) {
    final String _sql = "SELECT position FROM TableChapter WHERE subject_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getChapterProgress(final long chapterId, final Continuation<? super Double> $completion) {
    final String _sql = "SELECT COUNT(DISTINCT lp.lessonId) * 100.0 / (SELECT COUNT(*) FROM lessons_table WHERE chapter_id = ?) FROM LessonProgress lp INNER JOIN lessons_table l ON l.id = lp.lessonId WHERE l.chapter_id = ? AND lp.isComplete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Double _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getDouble(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public TableChapterTestCount getChapterWithTestCount(final long chapterId) {
    final String _sql = "SELECT c.*, (SELECT COUNT(*) FROM TableTest t WHERE t.chapter_id = c.id) AS testCount, (SELECT COUNT(*) FROM TablePracticeQuestion p WHERE p.chapter_id = c.id) AS practiceQuestionCount FROM TableChapter c WHERE c.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c692 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c693 = CursorUtil.getColumnIndex(_cursor, "subject_id");
      final int _c694 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c695 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c696 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c697 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c698 = CursorUtil.getColumnIndex(_cursor, "grade_id");
      final int _c699 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c700 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c701 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c703 = CursorUtil.getColumnIndex(_cursor, "testCount");
      final int _c704 = CursorUtil.getColumnIndex(_cursor, "practiceQuestionCount");
      final TableChapterTestCount _result;
      if (_cursor.moveToFirst()) {
        final TableChapter _o702 = new TableChapter((_c692 == -1 ? 0L : _cursor.getLong(_c692)), (_c693 == -1 ? 0L : _cursor.getLong(_c693)), (_c694 == -1 ? null : (_cursor.isNull(_c694) ? null : _cursor.getString(_c694))), (_c695 == -1 ? null : (_cursor.isNull(_c695) ? null : _cursor.getString(_c695))), (_c696 == -1 ? null : (_cursor.isNull(_c696) ? null : _cursor.getString(_c696))), (_c697 == -1 ? 0 : _cursor.getInt(_c697)), (_c698 == -1 ? 0L : _cursor.getLong(_c698)), (_c699 == -1 ? null : __converters.longToDate(_cursor.isNull(_c699) ? null : _cursor.getLong(_c699))), (_c700 == -1 ? null : (_cursor.isNull(_c700) ? null : _cursor.getString(_c700))), (_c701 == -1 ? null : (_cursor.isNull(_c701) ? null : _cursor.getString(_c701))));
        final TableChapterTestCount _o705 = new TableChapterTestCount(_o702, (_c703 == -1 ? 0 : _cursor.getInt(_c703)), (_c704 == -1 ? 0 : _cursor.getInt(_c704)));
        _result = _o705;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableCity> getCityByStateId(final long stateId) {
    final String _sql = "SELECT * FROM TableCity WHERE state_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableCity> _result = new ArrayList<TableCity>(_cursor.getCount());
      final int _c706 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c707 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c708 = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      while (_cursor.moveToNext()) {
        final TableCity _o709 = new TableCity(_cursor.getLong(_c706), (_cursor.isNull(_c707) ? null : _cursor.getString(_c707)), _cursor.getLong(_c708));
        _result.add(_o709);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestEntity> getCompleteQuest(final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT q.* FROM quests_table q INNER JOIN chapters_table c ON c.id = q.chapter_id WHERE c.subject_id = ? AND (? = 0 OR c.grade_id = ?) AND EXISTS(SELECT 1 FROM lessons_table l WHERE l.quest_id = q.id) AND NOT EXISTS(SELECT 1 FROM lessons_table l WHERE l.quest_id = q.id AND l.id NOT IN (SELECT lessonId FROM LessonProgress WHERE isComplete = 1 AND learnerId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
      final int _c710 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
      final int _c711 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c712 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      final int _c713 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c714 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c715 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
      final int _c716 = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
      final int _c717 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c718 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c719 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
      final int _c720 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
      while (_cursor.moveToNext()) {
        final QuestEntity _o721 = new QuestEntity((_cursor.isNull(_c710) ? null : _cursor.getString(_c710)), (_cursor.isNull(_c711) ? null : _cursor.getString(_c711)), (_cursor.isNull(_c712) ? null : _cursor.getString(_c712)), _cursor.getInt(_c713), (_cursor.isNull(_c714) ? null : _cursor.getString(_c714)), _cursor.getInt(_c715), _cursor.getInt(_c716), _cursor.getInt(_c717), _cursor.getInt(_c718), (_cursor.getInt(_c719) != 0), (_cursor.isNull(_c720) ? null : _cursor.getString(_c720)));
        _result.add(_o721);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterTestEntity> getCompleteTest(final long learnerId) {
    final String _sql = "SELECT * FROM chapter_tests_table WHERE id IN (SELECT test_id FROM TestServed WHERE learnerId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChapterTestEntity> _result = new ArrayList<ChapterTestEntity>(_cursor.getCount());
      final int _c722 = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCode");
      final int _c723 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _c724 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _c725 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c726 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c727 = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
      final int _c728 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _c729 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      while (_cursor.moveToNext()) {
        final ChapterTestEntity _o730 = new ChapterTestEntity((_cursor.isNull(_c722) ? null : _cursor.getString(_c722)), (_cursor.isNull(_c723) ? null : _cursor.getString(_c723)), _cursor.getLong(_c724), _cursor.getLong(_c725), (_cursor.isNull(_c726) ? null : _cursor.getString(_c726)), (_cursor.isNull(_c727) ? null : _cursor.getString(_c727)), (_cursor.isNull(_c728) ? null : _cursor.getString(_c728)), _cursor.getLong(_c729));
        _result.add(_o730);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ContinueRecommendedQuest> getContinueRecommendedQuest(final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT *, (lessonsWatched > 0 AND progress < 100) AS isContinue FROM (SELECT q.*, IFNULL((SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) * 100.0 / NULLIF(q.noOfLessons, 0), 0) AS progress, (SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.learnerId = ? AND lp.gradeId = ?) AS lessonsWatched, EXISTS(SELECT 1 FROM TableLesson l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons, c.position AS chapter_position FROM TableQuest q INNER JOIN TableChapter c ON c.id = q.chapter_id WHERE c.subject_id = ? AND c.grade_id = ?) WHERE (lessonsWatched > 0 AND progress < 100) OR recommended = 1 ORDER BY (lessonsWatched > 0 AND progress < 100) DESC, chapter_position, position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"LessonProgress", "TableLesson", "TableQuest", "TableChapter"}, false, new Callable<ContinueRecommendedQuest>() {
      @Override
      @Nullable
      public ContinueRecommendedQuest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c731 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c732 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          final int _c733 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c734 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c735 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c736 = CursorUtil.getColumnIndex(_cursor, "position");
          final int _c737 = CursorUtil.getColumnIndex(_cursor, "recommended");
          final int _c738 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c739 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c740 = CursorUtil.getColumnIndex(_cursor, "progress");
          final int _c741 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c742 = CursorUtil.getColumnIndex(_cursor, "noOfLessons");
          final int _c743 = CursorUtil.getColumnIndex(_cursor, "lessonsWatched");
          final int _c744 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
          final int _c746 = CursorUtil.getColumnIndex(_cursor, "isContinue");
          final ContinueRecommendedQuest _result;
          if (_cursor.moveToFirst()) {
            final UiQuest _o745 = new UiQuest((_c731 == -1 ? 0L : _cursor.getLong(_c731)), (_c732 == -1 ? 0L : _cursor.getLong(_c732)), (_c733 == -1 ? null : (_cursor.isNull(_c733) ? null : _cursor.getString(_c733))), (_c734 == -1 ? null : (_cursor.isNull(_c734) ? null : _cursor.getString(_c734))), (_c735 == -1 ? null : (_cursor.isNull(_c735) ? null : _cursor.getString(_c735))), (_c736 == -1 ? 0 : _cursor.getInt(_c736)), (_c737 == -1 ? false : (_cursor.getInt(_c737) != 0)), (_c738 == -1 ? null : (_cursor.isNull(_c738) ? null : _cursor.getString(_c738))), (_c739 == -1 ? null : (_cursor.isNull(_c739) ? null : _cursor.getString(_c739))), (_c740 == -1 ? 0f : _cursor.getFloat(_c740)), (_c741 == -1 ? null : (_cursor.isNull(_c741) ? null : _cursor.getString(_c741))), (_c742 == -1 ? 0 : _cursor.getInt(_c742)), (_c743 == -1 ? 0 : _cursor.getInt(_c743)), (_c744 == -1 ? false : (_cursor.getInt(_c744) != 0)));
            final ContinueRecommendedQuest _o747 = new ContinueRecommendedQuest(_o745, (_c746 == -1 ? false : (_cursor.getInt(_c746) != 0)));
            _result = _o747;
          } else {
            _result = null;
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

  @Override
  public List<TableGradeGroup> getCountryGradeGroups(final long countryId) {
    final String _sql = "SELECT * FROM TableGradeGroup WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableGradeGroup> _result = new ArrayList<TableGradeGroup>(_cursor.getCount());
      final int _c748 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c749 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c750 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c751 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _c752 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      while (_cursor.moveToNext()) {
        final TableGradeGroup _o753 = new TableGradeGroup(_cursor.getLong(_c748), (_cursor.isNull(_c749) ? null : _cursor.getString(_c749)), (_cursor.isNull(_c750) ? null : _cursor.getString(_c750)), (_cursor.isNull(_c751) ? null : _cursor.getString(_c751)), _cursor.getLong(_c752));
        _result.add(_o753);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableGrade> getCountryGrades(final long countryId) {
    final String _sql = "SELECT * FROM TableGrade WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableGrade> _result = new ArrayList<TableGrade>(_cursor.getCount());
      final int _c754 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c755 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _c756 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
      final int _c757 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c758 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c759 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_code");
      final int _c760 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      while (_cursor.moveToNext()) {
        final TableGrade _o761 = new TableGrade(_cursor.getLong(_c754), _cursor.getLong(_c755), _cursor.getLong(_c756), (_cursor.isNull(_c757) ? null : _cursor.getString(_c757)), (_cursor.isNull(_c758) ? null : _cursor.getString(_c758)), (_cursor.isNull(_c759) ? null : _cursor.getString(_c759)), __converters.longToDate(_cursor.isNull(_c760) ? null : _cursor.getLong(_c760)));
        _result.add(_o761);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getCurrentDownloadProgressOnLesson(final long subjectId, final long chapterId, final long lessonId, final Continuation<? super VideoDownloadProgress> $completion) {
    final String _sql = "SELECT * FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ? AND lesson_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoDownloadProgress>() {
      @Override
      @Nullable
      public VideoDownloadProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _c762 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c763 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c764 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c765 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c766 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
          final int _c767 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _c768 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _c769 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
          final int _c770 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _c771 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _c772 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
          final int _c773 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
          final int _c774 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
          final int _c775 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
          final int _c776 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
          final int _c777 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _c778 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
          final int _c779 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
          final int _c780 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
          final int _c781 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
          final int _c782 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
          final VideoDownloadProgress _result;
          if (_cursor.moveToFirst()) {
            final VideoDownloadProgress _o783 = new VideoDownloadProgress(_cursor.getLong(_c762), _cursor.getLong(_c763), _cursor.getLong(_c764), _cursor.getLong(_c765), _cursor.getLong(_c766), _cursor.getInt(_c767), (_cursor.isNull(_c768) ? null : _cursor.getString(_c768)), (_cursor.getInt(_c769) != 0), _cursor.getInt(_c770), _cursor.getInt(_c771), _cursor.getInt(_c772), (_cursor.isNull(_c773) ? null : _cursor.getString(_c773)), (_cursor.isNull(_c774) ? null : _cursor.getString(_c774)), _cursor.getInt(_c775), _cursor.getInt(_c776), (_cursor.isNull(_c777) ? null : _cursor.getString(_c777)), (_cursor.getInt(_c778) != 0), _cursor.getInt(_c779), _cursor.getInt(_c780), _cursor.getInt(_c781), _cursor.getInt(_c782));
            _result = _o783;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<DashboardContinueQuest>> getDashboardResumeQuest(final long learnerId, final long gradeId) {
    final String _sql = "SELECT * FROM (SELECT q.*, q.subjectThemeKey AS subject_theme_key, q.no_of_lessons AS noOfLessons, IFNULL((SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) * 100.0 / NULLIF(q.no_of_lessons, 0), 0) AS progress, (SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.learnerId = ? AND lp.gradeId = ?) AS lessonsWatched, EXISTS(SELECT 1 FROM lessons_table l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons, 1 AS isContinue, s.name AS subjectName, (SELECT MAX(lp.updatedAt) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.learnerId = ? AND lp.gradeId = ?) AS updatedAt, c.name AS chapterName, c.position AS chapterPosition, s.id AS subjectId FROM quests_table q INNER JOIN chapters_table c ON c.id = q.chapter_id INNER JOIN subjects_table s ON s.id = c.subject_id WHERE c.grade_id = ?) WHERE lessonsWatched > 0 AND progress < 100 ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"LessonProgress", "lessons_table", "quests_table", "chapters_table", "subjects_table"}, false, new Callable<List<DashboardContinueQuest>>() {
      @Override
      @Nullable
      public List<DashboardContinueQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DashboardContinueQuest> _result = new ArrayList<DashboardContinueQuest>(_cursor.getCount());
          final int _c784 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c785 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          final int _c786 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c787 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c788 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c789 = CursorUtil.getColumnIndex(_cursor, "position");
          final int _c790 = CursorUtil.getColumnIndex(_cursor, "recommended");
          final int _c791 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c792 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c793 = CursorUtil.getColumnIndex(_cursor, "progress");
          final int _c794 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c795 = CursorUtil.getColumnIndex(_cursor, "noOfLessons");
          final int _c796 = CursorUtil.getColumnIndex(_cursor, "lessonsWatched");
          final int _c797 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
          final int _c799 = CursorUtil.getColumnIndex(_cursor, "isContinue");
          final int _c800 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c801 = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _c802 = CursorUtil.getColumnIndex(_cursor, "chapterName");
          final int _c803 = CursorUtil.getColumnIndex(_cursor, "chapterPosition");
          final int _c804 = CursorUtil.getColumnIndex(_cursor, "subjectId");
          while (_cursor.moveToNext()) {
            final UiQuest _o798 = new UiQuest((_c784 == -1 ? 0L : _cursor.getLong(_c784)), (_c785 == -1 ? 0L : _cursor.getLong(_c785)), (_c786 == -1 ? null : (_cursor.isNull(_c786) ? null : _cursor.getString(_c786))), (_c787 == -1 ? null : (_cursor.isNull(_c787) ? null : _cursor.getString(_c787))), (_c788 == -1 ? null : (_cursor.isNull(_c788) ? null : _cursor.getString(_c788))), (_c789 == -1 ? 0 : _cursor.getInt(_c789)), (_c790 == -1 ? false : (_cursor.getInt(_c790) != 0)), (_c791 == -1 ? null : (_cursor.isNull(_c791) ? null : _cursor.getString(_c791))), (_c792 == -1 ? null : (_cursor.isNull(_c792) ? null : _cursor.getString(_c792))), (_c793 == -1 ? 0f : _cursor.getFloat(_c793)), (_c794 == -1 ? null : (_cursor.isNull(_c794) ? null : _cursor.getString(_c794))), (_c795 == -1 ? 0 : _cursor.getInt(_c795)), (_c796 == -1 ? 0 : _cursor.getInt(_c796)), (_c797 == -1 ? false : (_cursor.getInt(_c797) != 0)));
            final DashboardContinueQuest _o805 = new DashboardContinueQuest(_o798, (_c799 == -1 ? false : (_cursor.getInt(_c799) != 0)), (_c800 == -1 ? null : (_cursor.isNull(_c800) ? null : _cursor.getString(_c800))), (_c801 == -1 ? null : __converters.longToDate(_cursor.isNull(_c801) ? null : _cursor.getLong(_c801))), (_c802 == -1 ? null : (_cursor.isNull(_c802) ? null : _cursor.getString(_c802))), (_c803 == -1 ? 0 : _cursor.getInt(_c803)), (_c804 == -1 ? 0L : _cursor.getLong(_c804)));
            _result.add(_o805);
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

  @Override
  public List<VideoDownloadProgress> getDownloadProgressOnChapter(final long subjectId, final long chapterId) {
    final String _sql = "SELECT * FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
      final int _c806 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c807 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c808 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c809 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c810 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c811 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c812 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c813 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c814 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c815 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c816 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c817 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c818 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c819 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c820 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c821 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c822 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c823 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c824 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c825 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c826 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      while (_cursor.moveToNext()) {
        final VideoDownloadProgress _o827 = new VideoDownloadProgress(_cursor.getLong(_c806), _cursor.getLong(_c807), _cursor.getLong(_c808), _cursor.getLong(_c809), _cursor.getLong(_c810), _cursor.getInt(_c811), (_cursor.isNull(_c812) ? null : _cursor.getString(_c812)), (_cursor.getInt(_c813) != 0), _cursor.getInt(_c814), _cursor.getInt(_c815), _cursor.getInt(_c816), (_cursor.isNull(_c817) ? null : _cursor.getString(_c817)), (_cursor.isNull(_c818) ? null : _cursor.getString(_c818)), _cursor.getInt(_c819), _cursor.getInt(_c820), (_cursor.isNull(_c821) ? null : _cursor.getString(_c821)), (_cursor.getInt(_c822) != 0), _cursor.getInt(_c823), _cursor.getInt(_c824), _cursor.getInt(_c825), _cursor.getInt(_c826));
        _result.add(_o827);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDownloadProgress> getDownloadProgressOnChapterForGrade(final long subjectId, final long chapterId, final long gradeId) {
    final String _sql = "SELECT * FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ? AND grade_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
      final int _c828 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c829 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c830 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c831 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c832 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c833 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c834 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c835 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c836 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c837 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c838 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c839 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c840 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c841 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c842 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c843 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c844 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c845 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c846 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c847 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c848 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      while (_cursor.moveToNext()) {
        final VideoDownloadProgress _o849 = new VideoDownloadProgress(_cursor.getLong(_c828), _cursor.getLong(_c829), _cursor.getLong(_c830), _cursor.getLong(_c831), _cursor.getLong(_c832), _cursor.getInt(_c833), (_cursor.isNull(_c834) ? null : _cursor.getString(_c834)), (_cursor.getInt(_c835) != 0), _cursor.getInt(_c836), _cursor.getInt(_c837), _cursor.getInt(_c838), (_cursor.isNull(_c839) ? null : _cursor.getString(_c839)), (_cursor.isNull(_c840) ? null : _cursor.getString(_c840)), _cursor.getInt(_c841), _cursor.getInt(_c842), (_cursor.isNull(_c843) ? null : _cursor.getString(_c843)), (_cursor.getInt(_c844) != 0), _cursor.getInt(_c845), _cursor.getInt(_c846), _cursor.getInt(_c847), _cursor.getInt(_c848));
        _result.add(_o849);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoDownloadProgress getDownloadProgressOnLesson(final long subjectId, final long chapterId, final long questId, final long lessonId) {
    final String _sql = "SELECT * FROM VideoDownloadProgress WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c850 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c851 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c852 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c853 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c854 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c855 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c856 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c857 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c858 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c859 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c860 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c861 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c862 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c863 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c864 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c865 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c866 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c867 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c868 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c869 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c870 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      final VideoDownloadProgress _result;
      if (_cursor.moveToFirst()) {
        final VideoDownloadProgress _o871 = new VideoDownloadProgress(_cursor.getLong(_c850), _cursor.getLong(_c851), _cursor.getLong(_c852), _cursor.getLong(_c853), _cursor.getLong(_c854), _cursor.getInt(_c855), (_cursor.isNull(_c856) ? null : _cursor.getString(_c856)), (_cursor.getInt(_c857) != 0), _cursor.getInt(_c858), _cursor.getInt(_c859), _cursor.getInt(_c860), (_cursor.isNull(_c861) ? null : _cursor.getString(_c861)), (_cursor.isNull(_c862) ? null : _cursor.getString(_c862)), _cursor.getInt(_c863), _cursor.getInt(_c864), (_cursor.isNull(_c865) ? null : _cursor.getString(_c865)), (_cursor.getInt(_c866) != 0), _cursor.getInt(_c867), _cursor.getInt(_c868), _cursor.getInt(_c869), _cursor.getInt(_c870));
        _result = _o871;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoDownloadProgress> getDownloadsForStatus(final long subjectId, final int downloadStatus) {
    final String _sql = "SELECT * FROM VideoDownloadProgress WHERE subject_id = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, downloadStatus);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
      final int _c872 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c873 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c874 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c875 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c876 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c877 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _c878 = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _c879 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _c880 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c881 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
      final int _c882 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
      final int _c883 = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
      final int _c884 = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
      final int _c885 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
      final int _c886 = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
      final int _c887 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _c888 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
      final int _c889 = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
      final int _c890 = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
      final int _c891 = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
      final int _c892 = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
      while (_cursor.moveToNext()) {
        final VideoDownloadProgress _o893 = new VideoDownloadProgress(_cursor.getLong(_c872), _cursor.getLong(_c873), _cursor.getLong(_c874), _cursor.getLong(_c875), _cursor.getLong(_c876), _cursor.getInt(_c877), (_cursor.isNull(_c878) ? null : _cursor.getString(_c878)), (_cursor.getInt(_c879) != 0), _cursor.getInt(_c880), _cursor.getInt(_c881), _cursor.getInt(_c882), (_cursor.isNull(_c883) ? null : _cursor.getString(_c883)), (_cursor.isNull(_c884) ? null : _cursor.getString(_c884)), _cursor.getInt(_c885), _cursor.getInt(_c886), (_cursor.isNull(_c887) ? null : _cursor.getString(_c887)), (_cursor.getInt(_c888) != 0), _cursor.getInt(_c889), _cursor.getInt(_c890), _cursor.getInt(_c891), _cursor.getInt(_c892));
        _result.add(_o893);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreloadedLessonData> getEncryptedPreloadedLessons() {
    final String _sql = "SELECT id, encryption_file_path AS filepath FROM lessons_table WHERE encryption_file_path IS NOT NULL AND is_lesson_encrypted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreloadedLessonData> _result = new ArrayList<PreloadedLessonData>(_cursor.getCount());
      final int _c894 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c895 = CursorUtil.getColumnIndex(_cursor, "filepath");
      while (_cursor.moveToNext()) {
        final PreloadedLessonData _o896 = new PreloadedLessonData((_c894 == -1 ? 0 : _cursor.getInt(_c894)), (_c895 == -1 ? null : (_cursor.isNull(_c895) ? null : _cursor.getString(_c895))));
        _result.add(_o896);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnswerCount> getExamAnswerCounts(final String examServedId) {
    final String _sql = "SELECT is_correct, COUNT(*) AS count FROM ExamQuestionsServed WHERE exam_served_id = ? GROUP BY is_correct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (examServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AnswerCount> _result = new ArrayList<AnswerCount>(_cursor.getCount());
      final int _c897 = CursorUtil.getColumnIndex(_cursor, "is_correct");
      final int _c898 = CursorUtil.getColumnIndex(_cursor, "count");
      while (_cursor.moveToNext()) {
        final AnswerCount _o899 = new AnswerCount((_c897 == -1 ? null : (_cursor.isNull(_c897) ? null : _cursor.getInt(_c897) != 0)), (_c898 == -1 ? 0 : _cursor.getInt(_c898)));
        _result.add(_o899);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RevisionLesson> getExamLessonForRevision(final long learnerId, final long gradeId, final String examServedId) {
    final String _sql = "SELECT m.question_id AS questionId, l.*, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1 AND lp.learnerId = ?) AS isCompleted, s.name AS subjectName, s.content_code AS subjectCode FROM ExamQuestionsServed qs INNER JOIN ExamServed sv ON sv.id = qs.exam_served_id INNER JOIN ExamQuestionLessonMap m ON m.question_id = qs.exam_question_id AND m.exam_id = sv.exam_id INNER JOIN TableLesson l ON l.id = m.lesson_id INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE sv.id = ? AND sv.learnerId = ? AND sv.gradeId = ? AND qs.is_correct = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (examServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examServedId); }
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RevisionLesson> _result = new ArrayList<RevisionLesson>(_cursor.getCount());
      final int _c900 = CursorUtil.getColumnIndex(_cursor, "questionId");
      final int _c901 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c902 = CursorUtil.getColumnIndex(_cursor, "quest_id");
      final int _c903 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c904 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c905 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c906 = CursorUtil.getColumnIndex(_cursor, "freebie");
      final int _c907 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c908 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c909 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c910 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c911 = CursorUtil.getColumnIndex(_cursor, "trivia");
      final int _c912 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
      final int _c913 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
      final int _c914 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c915 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      final int _c916 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c917 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
      final int _c918 = CursorUtil.getColumnIndex(_cursor, "video_zip");
      final int _c919 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
      final int _c920 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
      final int _c921 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
      final int _c922 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
      final int _c923 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
      final int _c924 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
      final int _c925 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      while (_cursor.moveToNext()) {
        final UiLesson _o926 = new UiLesson((_c901 == -1 ? 0L : _cursor.getLong(_c901)), (_c902 == -1 ? 0L : _cursor.getLong(_c902)), (_c903 == -1 ? null : (_cursor.isNull(_c903) ? null : _cursor.getString(_c903))), (_c904 == -1 ? null : (_cursor.isNull(_c904) ? null : _cursor.getString(_c904))), (_c905 == -1 ? null : (_cursor.isNull(_c905) ? null : _cursor.getString(_c905))), (_c906 == -1 ? false : (_cursor.getInt(_c906) != 0)), (_c907 == -1 ? 0 : _cursor.getInt(_c907)), (_c908 == -1 ? false : (_cursor.getInt(_c908) != 0)), (_c909 == -1 ? null : (_cursor.isNull(_c909) ? null : _cursor.getString(_c909))), (_c910 == -1 ? null : (_cursor.isNull(_c910) ? null : _cursor.getString(_c910))), (_c911 == -1 ? null : (_cursor.isNull(_c911) ? null : _cursor.getString(_c911))), (_c912 == -1 ? null : (_cursor.isNull(_c912) ? null : _cursor.getString(_c912))), (_c913 == -1 ? null : (_cursor.isNull(_c913) ? null : _cursor.getString(_c913))), (_c914 == -1 ? null : (_cursor.isNull(_c914) ? null : _cursor.getString(_c914))), (_c915 == -1 ? false : (_cursor.getInt(_c915) != 0)), (_c916 == -1 ? null : (_cursor.isNull(_c916) ? null : _cursor.getString(_c916))), (_c917 == -1 ? null : (_cursor.isNull(_c917) ? null : _cursor.getString(_c917))), (_c918 == -1 ? null : (_cursor.isNull(_c918) ? null : _cursor.getString(_c918))), (_c919 == -1 ? null : (_cursor.isNull(_c919) ? null : _cursor.getString(_c919))), (_c920 == -1 ? null : (_cursor.isNull(_c920) ? null : _cursor.getString(_c920))), (_c921 == -1 ? null : (_cursor.isNull(_c921) ? null : _cursor.getString(_c921))), (_c922 == -1 ? null : (_cursor.isNull(_c922) ? null : _cursor.getString(_c922))), (_c923 == -1 ? false : (_cursor.getInt(_c923) != 0)), (_c924 == -1 ? null : (_cursor.isNull(_c924) ? null : _cursor.getString(_c924))), (_c925 == -1 ? null : (_cursor.isNull(_c925) ? null : _cursor.getInt(_c925))));
        final RevisionLesson _o927 = new RevisionLesson((_c900 == -1 ? 0L : _cursor.getLong(_c900)), _o926);
        _result.add(_o927);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableExamOption> getExamOption(final long questionId) {
    final String _sql = "SELECT * FROM TableExamOption WHERE question_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableExamOption> _result = new ArrayList<TableExamOption>(_cursor.getCount());
      final int _c928 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c929 = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _c930 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c931 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c932 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c933 = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      while (_cursor.moveToNext()) {
        final TableExamOption _o934 = new TableExamOption(_cursor.getLong(_c928), _cursor.getLong(_c929), (_cursor.getInt(_c930) != 0), _cursor.getInt(_c931), __converters.longToDate(_cursor.isNull(_c932) ? null : _cursor.getLong(_c932)), (_cursor.isNull(_c933) ? null : _cursor.getString(_c933)));
        _result.add(_o934);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamServedOptionSelected> getExamOptionsSelected(final long learnerId, final String examServedId) {
    final String _sql = "SELECT qs.exam_question_id AS questionId, o.position AS optionIndex FROM ExamOptionSelected os INNER JOIN ExamQuestionsServed qs ON qs.id = os.exam_question_served_id INNER JOIN ExamServed s ON s.id = qs.exam_served_id INNER JOIN TableExamOption o ON o.id = os.option_id WHERE s.learnerId = ? AND s.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (examServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamServedOptionSelected> _result = new ArrayList<ExamServedOptionSelected>(_cursor.getCount());
      final int _c935 = CursorUtil.getColumnIndex(_cursor, "questionId");
      final int _c936 = CursorUtil.getColumnIndex(_cursor, "optionIndex");
      while (_cursor.moveToNext()) {
        final ExamServedOptionSelected _o937 = new ExamServedOptionSelected((_c935 == -1 ? 0L : _cursor.getLong(_c935)), (_c936 == -1 ? 0 : _cursor.getInt(_c936)));
        _result.add(_o937);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableExamQuestion> getExamQuestion(final long examId) {
    final String _sql = "SELECT q.* FROM TableExamQuestion q INNER JOIN ExamQuestionMap m ON m.question_id = q.id WHERE m.exam_id = ? ORDER BY m.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableExamQuestion> _result = new ArrayList<TableExamQuestion>(_cursor.getCount());
      final int _c938 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c939 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _c940 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _c941 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _c942 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _c943 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c944 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c945 = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfOptions");
      final int _c946 = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
      while (_cursor.moveToNext()) {
        final TableExamQuestion _o947 = new TableExamQuestion(_cursor.getLong(_c938), (_cursor.isNull(_c939) ? null : _cursor.getString(_c939)), (_cursor.isNull(_c940) ? null : _cursor.getString(_c940)), (_cursor.isNull(_c941) ? null : _cursor.getString(_c941)), (_cursor.isNull(_c942) ? null : _cursor.getString(_c942)), (_cursor.isNull(_c943) ? null : _cursor.getString(_c943)), __converters.longToDate(_cursor.isNull(_c944) ? null : _cursor.getLong(_c944)), _cursor.getInt(_c945), (_cursor.isNull(_c946) ? null : _cursor.getString(_c946)));
        _result.add(_o947);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestionsServed> getExamQuestionsServed(final long learnerId, final String examServedId) {
    final String _sql = "SELECT q.* FROM ExamQuestionsServed q INNER JOIN ExamServed s ON s.id = q.exam_served_id WHERE s.learnerId = ? AND q.exam_served_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (examServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamQuestionsServed> _result = new ArrayList<ExamQuestionsServed>(_cursor.getCount());
      final int _c948 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c949 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_question_id");
      final int _c950 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_served_id");
      final int _c951 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c952 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c953 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c954 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_review");
      while (_cursor.moveToNext()) {
        final ExamQuestionsServed _o955 = new ExamQuestionsServed(__converters.stringToUUID(_cursor.getString(_c948)), _cursor.getLong(_c949), __converters.stringToUUID(_cursor.getString(_c950)), _cursor.getLong(_c951), __converters.longToDate(_cursor.isNull(_c952) ? null : _cursor.getLong(_c952)), (_cursor.isNull(_c953) ? null : _cursor.getInt(_c953) != 0), (_cursor.getInt(_c954) != 0));
        _result.add(_o955);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExamServed getExamServedById(final String id) {
    final String _sql = "SELECT * FROM ExamServed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, id); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c956 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c957 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _c958 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c959 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c960 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c961 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c962 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c963 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c964 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final ExamServed _result;
      if (_cursor.moveToFirst()) {
        final ExamServed _o965 = new ExamServed(__converters.stringToUUID(_cursor.getString(_c956)), _cursor.getLong(_c957), _cursor.getLong(_c958), _cursor.getDouble(_c959), _cursor.getLong(_c960), __converters.longToDate(_cursor.isNull(_c961) ? null : _cursor.getLong(_c961)), (_cursor.getInt(_c962) != 0), _cursor.getLong(_c963), _cursor.getLong(_c964));
        _result = _o965;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamStatistics> getExamStatistics(final String id) {
    final String _sql = "SELECT qs.exam_question_id, qs.is_correct, qs.time_spent, q.difficulty FROM ExamQuestionsServed qs INNER JOIN TableExamQuestion q ON q.id = qs.exam_question_id WHERE qs.exam_served_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, id); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamStatistics> _result = new ArrayList<ExamStatistics>(_cursor.getCount());
      final int _c966 = CursorUtil.getColumnIndex(_cursor, "exam_question_id");
      final int _c967 = CursorUtil.getColumnIndex(_cursor, "is_correct");
      final int _c968 = CursorUtil.getColumnIndex(_cursor, "time_spent");
      final int _c969 = CursorUtil.getColumnIndex(_cursor, "difficulty");
      while (_cursor.moveToNext()) {
        final ExamStatistics _o970 = new ExamStatistics((_c966 == -1 ? 0L : _cursor.getLong(_c966)), (_c967 == -1 ? 0 : _cursor.getInt(_c967)), (_c968 == -1 ? 0L : _cursor.getLong(_c968)), (_c969 == -1 ? null : (_cursor.isNull(_c969) ? null : _cursor.getString(_c969))));
        _result.add(_o970);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ExamByAuthority>> getExamsByAuthority() {
    final String _sql = "SELECT DISTINCT e.authority AS examAuthority, IFNULL(tp.name, e.authority) AS examAuthorityFull, s.name AS subjectName, s.subject_theme_key AS subjectThemeKey, e.subject_id AS subjectId FROM TableExam e INNER JOIN TableSubject s ON s.id = e.subject_id LEFT JOIN TableTestPreps tp ON tp.code = e.authority ORDER BY e.authority, s.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return Single.fromCallable(new Callable<List<ExamByAuthority>>() {
      @Override
      @Nullable
      public List<ExamByAuthority> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExamByAuthority> _result = new ArrayList<ExamByAuthority>(_cursor.getCount());
          final int _c971 = CursorUtil.getColumnIndex(_cursor, "examAuthority");
          final int _c972 = CursorUtil.getColumnIndex(_cursor, "examAuthorityFull");
          final int _c973 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c974 = CursorUtil.getColumnIndex(_cursor, "subjectThemeKey");
          final int _c975 = CursorUtil.getColumnIndex(_cursor, "subjectId");
          while (_cursor.moveToNext()) {
            final ExamByAuthority _o976 = new ExamByAuthority((_c971 == -1 ? null : (_cursor.isNull(_c971) ? null : _cursor.getString(_c971))), (_c972 == -1 ? null : (_cursor.isNull(_c972) ? null : _cursor.getString(_c972))), (_c973 == -1 ? null : (_cursor.isNull(_c973) ? null : _cursor.getString(_c973))), (_c974 == -1 ? null : (_cursor.isNull(_c974) ? null : _cursor.getString(_c974))), (_c975 == -1 ? 0L : _cursor.getLong(_c975)));
            _result.add(_o976);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<ExamWithSubjectName> getExamsBySubject(final long learnerId, final long gradeGroupId, final String examShortName) {
    final String _sql = "SELECT s.name AS subjectName, e.subject_id AS subjectId, e.*, EXISTS(SELECT 1 FROM ExamServed es WHERE es.exam_id = e.id AND es.learnerId = ?) AS attempted, e.authority AS short_name FROM TableExam e INNER JOIN TableSubject s ON s.id = e.subject_id WHERE e.authority = ? AND e.grade_group_package_id IN (SELECT grade_group_package_id FROM TableGradeGroupPackageMapping WHERE grade_group_id = ?) ORDER BY s.position, e.release_year DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (examShortName == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examShortName); }
    _argIndex++;
    _statement.bindLong(_argIndex, gradeGroupId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamWithSubjectName> _result = new ArrayList<ExamWithSubjectName>(_cursor.getCount());
      final int _c977 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c978 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c979 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c980 = CursorUtil.getColumnIndex(_cursor, "subject_id");
      final int _c981 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c982 = CursorUtil.getColumnIndex(_cursor, "attempted");
      final int _c983 = CursorUtil.getColumnIndex(_cursor, "authority");
      final int _c984 = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _c985 = CursorUtil.getColumnIndex(_cursor, "release_year");
      final int _c986 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c987 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c988 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c989 = CursorUtil.getColumnIndex(_cursor, "questionsCount");
      final int _c990 = CursorUtil.getColumnIndex(_cursor, "grade_group_package_id");
      final int _c991 = CursorUtil.getColumnIndex(_cursor, "short_name");
      while (_cursor.moveToNext()) {
        final UiExam _o992 = new UiExam((_c979 == -1 ? 0L : _cursor.getLong(_c979)), (_c980 == -1 ? 0L : _cursor.getLong(_c980)), (_c981 == -1 ? null : (_cursor.isNull(_c981) ? null : _cursor.getString(_c981))), (_c982 == -1 ? null : (_cursor.isNull(_c982) ? null : _cursor.getInt(_c982) != 0)), (_c983 == -1 ? null : (_cursor.isNull(_c983) ? null : _cursor.getString(_c983))), (_c984 == -1 ? 0.0 : _cursor.getDouble(_c984)), (_c985 == -1 ? null : (_cursor.isNull(_c985) ? null : _cursor.getString(_c985))), (_c986 == -1 ? null : (_cursor.isNull(_c986) ? null : _cursor.getString(_c986))), (_c987 == -1 ? null : (_cursor.isNull(_c987) ? null : _cursor.getString(_c987))), (_c988 == -1 ? null : (_cursor.isNull(_c988) ? null : _cursor.getString(_c988))), (_c989 == -1 ? 0 : _cursor.getInt(_c989)), (_c990 == -1 ? null : (_cursor.isNull(_c990) ? null : _cursor.getLong(_c990))), (_c991 == -1 ? null : (_cursor.isNull(_c991) ? null : _cursor.getString(_c991))));
        final ExamWithSubjectName _o993 = new ExamWithSubjectName((_c977 == -1 ? null : (_cursor.isNull(_c977) ? null : _cursor.getString(_c977))), (_c978 == -1 ? 0L : _cursor.getLong(_c978)), _o992);
        _result.add(_o993);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreloadedLessonData> getFailedEncryptedVideos() {
    final String _sql = "SELECT id, encryption_file_path AS filepath FROM lessons_table WHERE encryption_file_path IS NOT NULL AND has_lesson_failed_decryption = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreloadedLessonData> _result = new ArrayList<PreloadedLessonData>(_cursor.getCount());
      final int _c994 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c995 = CursorUtil.getColumnIndex(_cursor, "filepath");
      while (_cursor.moveToNext()) {
        final PreloadedLessonData _o996 = new PreloadedLessonData((_c994 == -1 ? 0 : _cursor.getInt(_c994)), (_c995 == -1 ? null : (_cursor.isNull(_c995) ? null : _cursor.getString(_c995))));
        _result.add(_o996);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiSearchChapter> getFtsMultipleChapters(final List<Long> chapterIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT c.id, c.name AS chapterName, c.icon_thumb AS imageUrl, c.subject_id AS subjectId, s.name AS subjectName, c.subject_theme_key AS subjectThemeKey FROM TableChapter c INNER JOIN TableSubject s ON s.id = c.subject_id WHERE c.id IN (");
    final int _inputSizechapterIds = chapterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizechapterIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizechapterIds);
    int _argIndex = 1;
    for (Long _item : chapterIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiSearchChapter> _result = new ArrayList<UiSearchChapter>(_cursor.getCount());
      final int _c997 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c998 = CursorUtil.getColumnIndex(_cursor, "chapterName");
      final int _c999 = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _c1000 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c1001 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1002 = CursorUtil.getColumnIndex(_cursor, "subjectThemeKey");
      while (_cursor.moveToNext()) {
        final UiSearchChapter _o1003 = new UiSearchChapter((_c997 == -1 ? 0L : _cursor.getLong(_c997)), (_c998 == -1 ? null : (_cursor.isNull(_c998) ? null : _cursor.getString(_c998))), (_c999 == -1 ? null : (_cursor.isNull(_c999) ? null : _cursor.getString(_c999))), (_c1000 == -1 ? 0L : _cursor.getLong(_c1000)), (_c1001 == -1 ? null : (_cursor.isNull(_c1001) ? null : _cursor.getString(_c1001))), (_c1002 == -1 ? null : (_cursor.isNull(_c1002) ? null : _cursor.getString(_c1002))));
        _result.add(_o1003);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiLessonWithQuest> getFtsMultipleLesson(final List<Long> lessonIds, final long subjectId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT l.*, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1) AS isCompleted, q.name AS questName, s.name AS subjectName, s.content_code AS subjectCode FROM TableLesson l INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE l.id IN (");
    final int _inputSizelessonIds = lessonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizelessonIds);
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR s.id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizelessonIds + 1 + 1);
    int _argIndex = 1;
    for (Long _item : lessonIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiLessonWithQuest> _result = new ArrayList<UiLessonWithQuest>(_cursor.getCount());
      final int _c1004 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1005 = CursorUtil.getColumnIndex(_cursor, "quest_id");
      final int _c1006 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1007 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1008 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1009 = CursorUtil.getColumnIndex(_cursor, "freebie");
      final int _c1010 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1011 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1012 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1013 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1014 = CursorUtil.getColumnIndex(_cursor, "trivia");
      final int _c1015 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
      final int _c1016 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
      final int _c1017 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1018 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      final int _c1019 = CursorUtil.getColumnIndex(_cursor, "questName");
      final int _c1020 = CursorUtil.getColumnIndex(_cursor, "video_zip");
      final int _c1021 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
      final int _c1022 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1023 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
      final int _c1024 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
      final int _c1025 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
      final int _c1026 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
      final int _c1027 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
      final int _c1028 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
      final int _c1029 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      while (_cursor.moveToNext()) {
        final UiLessonWithQuest _o1030 = new UiLessonWithQuest((_c1004 == -1 ? 0L : _cursor.getLong(_c1004)), (_c1005 == -1 ? 0L : _cursor.getLong(_c1005)), (_c1006 == -1 ? null : (_cursor.isNull(_c1006) ? null : _cursor.getString(_c1006))), (_c1007 == -1 ? null : (_cursor.isNull(_c1007) ? null : _cursor.getString(_c1007))), (_c1008 == -1 ? null : (_cursor.isNull(_c1008) ? null : _cursor.getString(_c1008))), (_c1009 == -1 ? false : (_cursor.getInt(_c1009) != 0)), (_c1010 == -1 ? 0 : _cursor.getInt(_c1010)), (_c1011 == -1 ? false : (_cursor.getInt(_c1011) != 0)), (_c1012 == -1 ? null : (_cursor.isNull(_c1012) ? null : _cursor.getString(_c1012))), (_c1013 == -1 ? null : (_cursor.isNull(_c1013) ? null : _cursor.getString(_c1013))), (_c1014 == -1 ? null : (_cursor.isNull(_c1014) ? null : _cursor.getString(_c1014))), (_c1015 == -1 ? null : (_cursor.isNull(_c1015) ? null : _cursor.getString(_c1015))), (_c1016 == -1 ? null : (_cursor.isNull(_c1016) ? null : _cursor.getString(_c1016))), (_c1017 == -1 ? null : (_cursor.isNull(_c1017) ? null : _cursor.getString(_c1017))), (_c1018 == -1 ? false : (_cursor.getInt(_c1018) != 0)), (_c1019 == -1 ? null : (_cursor.isNull(_c1019) ? null : _cursor.getString(_c1019))), (_c1020 == -1 ? null : (_cursor.isNull(_c1020) ? null : _cursor.getString(_c1020))), (_c1021 == -1 ? null : (_cursor.isNull(_c1021) ? null : _cursor.getString(_c1021))), (_c1022 == -1 ? null : (_cursor.isNull(_c1022) ? null : _cursor.getString(_c1022))), (_c1023 == -1 ? null : (_cursor.isNull(_c1023) ? null : _cursor.getString(_c1023))), (_c1024 == -1 ? null : (_cursor.isNull(_c1024) ? null : _cursor.getString(_c1024))), (_c1025 == -1 ? null : (_cursor.isNull(_c1025) ? null : _cursor.getString(_c1025))), (_c1026 == -1 ? null : (_cursor.isNull(_c1026) ? null : _cursor.getString(_c1026))), (_c1027 == -1 ? false : (_cursor.getInt(_c1027) != 0)), (_c1028 == -1 ? null : (_cursor.isNull(_c1028) ? null : _cursor.getString(_c1028))), (_c1029 == -1 ? null : (_cursor.isNull(_c1029) ? null : _cursor.getInt(_c1029))));
        _result.add(_o1030);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiQuest> getFtsMultipleQuests(final List<Long> quests) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT q.*, IFNULL((SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.isComplete = 1) * 100.0 / NULLIF(q.noOfLessons, 0), 0) AS progress, (SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id) AS lessonsWatched, EXISTS(SELECT 1 FROM TableLesson l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons FROM TableQuest q WHERE q.id IN (");
    final int _inputSizequests = quests.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizequests);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizequests);
    int _argIndex = 1;
    for (Long _item : quests) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiQuest> _result = new ArrayList<UiQuest>(_cursor.getCount());
      final int _c1031 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1032 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      final int _c1033 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1034 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1035 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1036 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1037 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1038 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1039 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1040 = CursorUtil.getColumnIndex(_cursor, "progress");
      final int _c1041 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1042 = CursorUtil.getColumnIndex(_cursor, "noOfLessons");
      final int _c1043 = CursorUtil.getColumnIndex(_cursor, "lessonsWatched");
      final int _c1044 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
      while (_cursor.moveToNext()) {
        final UiQuest _o1045 = new UiQuest((_c1031 == -1 ? 0L : _cursor.getLong(_c1031)), (_c1032 == -1 ? 0L : _cursor.getLong(_c1032)), (_c1033 == -1 ? null : (_cursor.isNull(_c1033) ? null : _cursor.getString(_c1033))), (_c1034 == -1 ? null : (_cursor.isNull(_c1034) ? null : _cursor.getString(_c1034))), (_c1035 == -1 ? null : (_cursor.isNull(_c1035) ? null : _cursor.getString(_c1035))), (_c1036 == -1 ? 0 : _cursor.getInt(_c1036)), (_c1037 == -1 ? false : (_cursor.getInt(_c1037) != 0)), (_c1038 == -1 ? null : (_cursor.isNull(_c1038) ? null : _cursor.getString(_c1038))), (_c1039 == -1 ? null : (_cursor.isNull(_c1039) ? null : _cursor.getString(_c1039))), (_c1040 == -1 ? 0f : _cursor.getFloat(_c1040)), (_c1041 == -1 ? null : (_cursor.isNull(_c1041) ? null : _cursor.getString(_c1041))), (_c1042 == -1 ? 0 : _cursor.getInt(_c1042)), (_c1043 == -1 ? 0 : _cursor.getInt(_c1043)), (_c1044 == -1 ? false : (_cursor.getInt(_c1044) != 0)));
        _result.add(_o1045);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LicenseMpdAsset> getAllLessonLicense(final Boolean freebie, final long gradeId,
      final long lessonId, final long questId) {
    final String _sql = "SELECT l.id AS id, l.mpd_file AS mpd_file, l.drm_asset_id AS drm_asset_id FROM TableLesson l INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id WHERE c.grade_id = ? AND (l.quest_id = ? OR l.id = ?) AND (? IS NULL OR l.freebie = ?) ORDER BY l.id = ? DESC, l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    _statement.bindLong(1, gradeId);
    _statement.bindLong(2, questId);
    _statement.bindLong(3, lessonId);
    if (freebie == null) {
      _statement.bindNull(4);
      _statement.bindNull(5);
    } else {
      _statement.bindLong(4, freebie ? 1 : 0);
      _statement.bindLong(5, freebie ? 1 : 0);
    }
    _statement.bindLong(6, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LicenseMpdAsset> _result = new ArrayList<LicenseMpdAsset>(_cursor.getCount());
      final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cMpdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
      final int _cDrmAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
      while (_cursor.moveToNext()) {
        _result.add(new LicenseMpdAsset(_cursor.getLong(_cId), _cursor.getString(_cMpdFile), _cursor.getString(_cDrmAssetId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableSubject> getSubjectsOfGrade(final long gradeId) {
    final String _sql = "SELECT s.* FROM TableSubject s WHERE EXISTS(SELECT 1 FROM TableChapter c WHERE c.subject_id = s.id AND c.grade_id = ?) ORDER BY s.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, gradeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableSubject> _result = new ArrayList<TableSubject>(_cursor.getCount());
      final int _cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
      final int _cThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
      final int _cChat = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
      final int _cPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      while (_cursor.moveToNext()) {
        _result.add(new TableSubject(_cursor.getLong(_cId), _cursor.getString(_cName), _cursor.getString(_cContentCode), _cursor.getString(_cThemeKey), (_cursor.getInt(_cChat) != 0), _cursor.getInt(_cPosition), __converters.longToDate(_cursor.isNull(_cUpdatedAt) ? null : _cursor.getLong(_cUpdatedAt)), _cursor.getString(_cIconThumb)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableGrade> getGradeByGradeGroup(final long gradeGroupId) {
    final String _sql = "SELECT * FROM TableGrade WHERE grade_group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeGroupId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableGrade> _result = new ArrayList<TableGrade>(_cursor.getCount());
      final int _c1046 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1047 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _c1048 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
      final int _c1049 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c1050 = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _c1051 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_code");
      final int _c1052 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      while (_cursor.moveToNext()) {
        final TableGrade _o1053 = new TableGrade(_cursor.getLong(_c1046), _cursor.getLong(_c1047), _cursor.getLong(_c1048), (_cursor.isNull(_c1049) ? null : _cursor.getString(_c1049)), (_cursor.isNull(_c1050) ? null : _cursor.getString(_c1050)), (_cursor.isNull(_c1051) ? null : _cursor.getString(_c1051)), __converters.longToDate(_cursor.isNull(_c1052) ? null : _cursor.getLong(_c1052)));
        _result.add(_o1053);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<TableGradeConfigToken> getGradeConfigToken(final long gradeId) {
    final String _sql = "SELECT * FROM TableGradeConfigToken WHERE grade_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<TableGradeConfigToken>() {
      @Override
      @Nullable
      public TableGradeConfigToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1054 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _c1055 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_content_token");
          final int _c1056 = CursorUtil.getColumnIndexOrThrow(_cursor, "sd_card_serial_id");
          final TableGradeConfigToken _result;
          if (_cursor.moveToFirst()) {
            final TableGradeConfigToken _o1057 = new TableGradeConfigToken(_cursor.getLong(_c1054), (_cursor.isNull(_c1055) ? null : _cursor.getString(_c1055)), (_cursor.isNull(_c1056) ? null : _cursor.getString(_c1056)));
            _result = _o1057;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<Long> getGradeGroupId(final long gradeId, final long countryId) {
    final String _sql = "SELECT grade_group_id FROM TableGrade WHERE id = ? AND country_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getLong(0));
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<TableGradeGroupPackages> getGradeGroupPackage(final long gradeId, final long countryId) {
    final String _sql = "SELECT p.* FROM TableGradeGroupPackages p INNER JOIN TableGradeGroupPackageMapping m ON m.grade_group_package_id = p.id INNER JOIN TableGrade g ON g.grade_group_id = m.grade_group_id WHERE g.id = ? AND g.country_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    return Single.fromCallable(new Callable<TableGradeGroupPackages>() {
      @Override
      @Nullable
      public TableGradeGroupPackages call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1058 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1059 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c1060 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final TableGradeGroupPackages _result;
          if (_cursor.moveToFirst()) {
            final TableGradeGroupPackages _o1061 = new TableGradeGroupPackages(_cursor.getLong(_c1058), (_cursor.isNull(_c1059) ? null : _cursor.getString(_c1059)), (_cursor.isNull(_c1060) ? null : _cursor.getString(_c1060)));
            _result = _o1061;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<Long> getGradeGroupPackageIdFromGrade(final long gradeId) {
    final String _sql = "SELECT m.grade_group_package_id FROM TableGradeGroupPackageMapping m INNER JOIN TableGrade g ON g.grade_group_id = m.grade_group_id WHERE g.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getLong(0));
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public String getGradeName(final long countryId, final long gradeId) {
    final String _sql = "SELECT display_name FROM TableGrade WHERE country_id = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TableGradeConfigToken getGradeTokenSerialId(final long gradeId) {
    final String _sql = "SELECT * FROM TableGradeConfigToken WHERE grade_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1062 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c1063 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_content_token");
      final int _c1064 = CursorUtil.getColumnIndexOrThrow(_cursor, "sd_card_serial_id");
      final TableGradeConfigToken _result;
      if (_cursor.moveToFirst()) {
        final TableGradeConfigToken _o1065 = new TableGradeConfigToken(_cursor.getLong(_c1062), (_cursor.isNull(_c1063) ? null : _cursor.getString(_c1063)), (_cursor.isNull(_c1064) ? null : _cursor.getString(_c1064)));
        _result = _o1065;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UiDashboardLiveClasses>> getHomeLiveLessonList() {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, IFNULL(ms.name, '') AS subjectName, m.banner_theme, ll.id AS lessonId, ll.start_at, ll.end_at, ll.buffered_end_at AS bufferedEndAt, ll.broadcast_started_at AS broadcastStartedAt, ll.broadcast_ended_at AS broadcastEndedAt, ll.topic, ll.module_id AS moduleId, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered, m.paid FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id INNER JOIN TableTutor t ON t.id = ll.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE ll.buffered_end_at > strftime('%s','now') ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableRegisteredModules", "TableLiveLessons", "TableModules", "TableTutor", "TableModuleSubject"}, false, new Callable<List<UiDashboardLiveClasses>>() {
      @Override
      @Nullable
      public List<UiDashboardLiveClasses> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiDashboardLiveClasses> _result = new ArrayList<UiDashboardLiveClasses>(_cursor.getCount());
          final int _c1066 = CursorUtil.getColumnIndex(_cursor, "tutorId");
          final int _c1067 = CursorUtil.getColumnIndex(_cursor, "firstname");
          final int _c1068 = CursorUtil.getColumnIndex(_cursor, "lastname");
          final int _c1069 = CursorUtil.getColumnIndex(_cursor, "degree");
          final int _c1070 = CursorUtil.getColumnIndex(_cursor, "expertise");
          final int _c1071 = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _c1073 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1074 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1075 = CursorUtil.getColumnIndex(_cursor, "lessonId");
          final int _c1076 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1077 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1078 = CursorUtil.getColumnIndex(_cursor, "bufferedEndAt");
          final int _c1079 = CursorUtil.getColumnIndex(_cursor, "broadcastStartedAt");
          final int _c1080 = CursorUtil.getColumnIndex(_cursor, "broadcastEndedAt");
          final int _c1081 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1082 = CursorUtil.getColumnIndex(_cursor, "moduleId");
          final int _c1083 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          final int _c1084 = CursorUtil.getColumnIndex(_cursor, "paid");
          while (_cursor.moveToNext()) {
            final UiTutor _o1072 = new UiTutor((_c1066 == -1 ? 0L : _cursor.getLong(_c1066)), (_c1067 == -1 ? null : (_cursor.isNull(_c1067) ? null : _cursor.getString(_c1067))), (_c1068 == -1 ? null : (_cursor.isNull(_c1068) ? null : _cursor.getString(_c1068))), (_c1069 == -1 ? null : (_cursor.isNull(_c1069) ? null : _cursor.getString(_c1069))), (_c1070 == -1 ? null : (_cursor.isNull(_c1070) ? null : _cursor.getString(_c1070))), (_c1071 == -1 ? null : (_cursor.isNull(_c1071) ? null : _cursor.getString(_c1071))));
            final UiDashboardLiveClasses _o1085 = new UiDashboardLiveClasses(_o1072, (_c1073 == -1 ? null : (_cursor.isNull(_c1073) ? null : _cursor.getString(_c1073))), (_c1074 == -1 ? null : (_cursor.isNull(_c1074) ? null : _cursor.getString(_c1074))), (_c1075 == -1 ? 0L : _cursor.getLong(_c1075)), (_c1076 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1076) ? null : _cursor.getLong(_c1076))), (_c1077 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1077) ? null : _cursor.getLong(_c1077))), (_c1078 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1078) ? null : _cursor.getLong(_c1078))), (_c1079 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1079) ? null : _cursor.getLong(_c1079))), (_c1080 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1080) ? null : _cursor.getLong(_c1080))), (_c1081 == -1 ? null : (_cursor.isNull(_c1081) ? null : _cursor.getString(_c1081))), (_c1082 == -1 ? 0L : _cursor.getLong(_c1082)), (_c1083 == -1 ? false : (_cursor.getInt(_c1083) != 0)), (_c1084 == -1 ? false : (_cursor.getInt(_c1084) != 0)));
            _result.add(_o1085);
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

  @Override
  public LikeDislikeData getLastLikeDislike(final long lessonId) {
    final String _sql = "SELECT * FROM LikeDislikeData WHERE lessonId = ? ORDER BY reacted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1086 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1087 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _c1088 = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _c1089 = CursorUtil.getColumnIndexOrThrow(_cursor, "reacted_at");
      final int _c1090 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final LikeDislikeData _result;
      if (_cursor.moveToFirst()) {
        final LikeDislikeData _o1091 = new LikeDislikeData(__converters.stringToUUID(_cursor.getString(_c1086)), _cursor.getLong(_c1087), (_cursor.getInt(_c1088) != 0), __converters.longToDate(_cursor.isNull(_c1089) ? null : _cursor.getLong(_c1089)), (_cursor.getInt(_c1090) != 0));
        _result = _o1091;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLatestExamServedId(final long examId, final long learnerId) {
    final String _sql = "SELECT id FROM ExamServed WHERE exam_id = ? AND learnerId = ? ORDER BY attempted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLatestTestServedId(final long testId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT id FROM TestServed WHERE test_id = ? AND learnerId = ? AND gradeId = ? ORDER BY attempted_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<LessonEntity> getLessonByLessonId(final int lessonId) {
    final String _sql = "SELECT * FROM lessons_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    return Single.fromCallable(new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1092 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
          final int _c1093 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c1094 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
          final int _c1095 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
          final int _c1096 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c1097 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
          final int _c1098 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
          final int _c1099 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
          final int _c1100 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c1101 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1102 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
          final int _c1103 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c1104 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
          final int _c1105 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c1106 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c1107 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c1108 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c1109 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c1110 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c1111 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
          final int _c1112 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
          final int _c1113 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c1114 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _c1115 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
          final int _c1116 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
          final int _c1117 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
          final LessonEntity _result;
          if (_cursor.moveToFirst()) {
            final LessonEntity _o1118 = new LessonEntity((_cursor.isNull(_c1092) ? null : _cursor.getString(_c1092)), (_cursor.isNull(_c1093) ? null : _cursor.getString(_c1093)), (_cursor.isNull(_c1094) ? null : _cursor.getString(_c1094)), (_cursor.isNull(_c1095) ? null : _cursor.getString(_c1095)), (_cursor.isNull(_c1096) ? null : _cursor.getString(_c1096)), (_cursor.isNull(_c1097) ? null : _cursor.getString(_c1097)), (_cursor.isNull(_c1098) ? null : _cursor.getString(_c1098)), (_cursor.getInt(_c1099) != 0), (_cursor.isNull(_c1100) ? null : _cursor.getString(_c1100)), _cursor.getInt(_c1101), (_cursor.isNull(_c1102) ? null : _cursor.getString(_c1102)), (_cursor.isNull(_c1103) ? null : _cursor.getString(_c1103)), (_cursor.isNull(_c1104) ? null : _cursor.getString(_c1104)), _cursor.getInt(_c1105), _cursor.getInt(_c1106), _cursor.getInt(_c1107), (_cursor.isNull(_c1108) ? null : _cursor.getInt(_c1108)), (_cursor.getInt(_c1109) != 0), (_cursor.isNull(_c1110) ? null : _cursor.getString(_c1110)), (_cursor.isNull(_c1111) ? null : _cursor.getString(_c1111)), (_cursor.isNull(_c1112) ? null : _cursor.getString(_c1112)), (_cursor.isNull(_c1113) ? null : _cursor.getString(_c1113)), (_cursor.isNull(_c1114) ? null : _cursor.getString(_c1114)), (_cursor.isNull(_c1115) ? null : _cursor.getString(_c1115)), (_cursor.getInt(_c1116) != 0), (_cursor.getInt(_c1117) != 0));
            _result = _o1118;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public int getLessonCount(final long subjectId, final long gradeId) {
    final String _sql = "SELECT COUNT(*) FROM TableLesson l INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id WHERE c.subject_id = ? AND c.grade_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonDetailUIModel> getLessonForQuest(final int questId) {
    final String _sql = "SELECT l.quest_id AS questId, l.id AS lessonId, l.name AS lessonName, l.mpd_file AS videoLessonUrl, IFNULL(l.closed_captions_url, '') AS videoCaptionUrl, l.position AS lessonPosition, l.cover_thumb AS videoCoverThumbnail, l.description AS lessonDescription, (SELECT v.file_path FROM VideoDownloadProgress v WHERE v.lesson_id = l.id LIMIT 1) AS downloadedFilePath, l.encryption_file_path AS encryptionFilePath, l.is_lesson_encrypted AS isLessonEncrypted FROM lessons_table l WHERE l.quest_id = ? ORDER BY l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LessonDetailUIModel> _result = new ArrayList<LessonDetailUIModel>(_cursor.getCount());
      final int _c1119 = CursorUtil.getColumnIndex(_cursor, "questId");
      final int _c1120 = CursorUtil.getColumnIndex(_cursor, "lessonId");
      final int _c1121 = CursorUtil.getColumnIndex(_cursor, "lessonName");
      final int _c1122 = CursorUtil.getColumnIndex(_cursor, "videoLessonUrl");
      final int _c1123 = CursorUtil.getColumnIndex(_cursor, "videoCaptionUrl");
      final int _c1124 = CursorUtil.getColumnIndex(_cursor, "lessonPosition");
      final int _c1125 = CursorUtil.getColumnIndex(_cursor, "videoCoverThumbnail");
      final int _c1126 = CursorUtil.getColumnIndex(_cursor, "lessonDescription");
      final int _c1127 = CursorUtil.getColumnIndex(_cursor, "downloadedFilePath");
      final int _c1128 = CursorUtil.getColumnIndex(_cursor, "encryptionFilePath");
      final int _c1129 = CursorUtil.getColumnIndex(_cursor, "isLessonEncrypted");
      while (_cursor.moveToNext()) {
        final LessonDetailUIModel _o1130 = new LessonDetailUIModel((_c1119 == -1 ? 0 : _cursor.getInt(_c1119)), (_c1120 == -1 ? 0 : _cursor.getInt(_c1120)), (_c1121 == -1 ? null : (_cursor.isNull(_c1121) ? null : _cursor.getString(_c1121))), (_c1122 == -1 ? null : (_cursor.isNull(_c1122) ? null : _cursor.getString(_c1122))), (_c1123 == -1 ? null : (_cursor.isNull(_c1123) ? null : _cursor.getString(_c1123))), (_c1124 == -1 ? 0 : _cursor.getInt(_c1124)), (_c1125 == -1 ? null : (_cursor.isNull(_c1125) ? null : _cursor.getString(_c1125))), (_c1126 == -1 ? null : (_cursor.isNull(_c1126) ? null : _cursor.getString(_c1126))), (_c1127 == -1 ? null : (_cursor.isNull(_c1127) ? null : _cursor.getString(_c1127))), (_c1128 == -1 ? null : (_cursor.isNull(_c1128) ? null : _cursor.getString(_c1128))), (_c1129 == -1 ? false : (_cursor.getInt(_c1129) != 0)));
        _result.add(_o1130);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiLesson> getLessonForRevisionByTestServedId(final String testServedId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT DISTINCT l.*, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1 AND lp.learnerId = ?) AS isCompleted, s.name AS subjectName, s.content_code AS subjectCode FROM TestQuestionsServed qs INNER JOIN TestServed sv ON sv.id = qs.test_served_id INNER JOIN TestQuestionLessonMap m ON m.question_id = qs.test_question_id AND m.test_id = sv.test_id INNER JOIN TableLesson l ON l.id = m.lesson_id INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE sv.id = ? AND sv.learnerId = ? AND sv.gradeId = ? AND qs.is_correct = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (testServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, testServedId); }
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiLesson> _result = new ArrayList<UiLesson>(_cursor.getCount());
      final int _c1131 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1132 = CursorUtil.getColumnIndex(_cursor, "quest_id");
      final int _c1133 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1134 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1135 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1136 = CursorUtil.getColumnIndex(_cursor, "freebie");
      final int _c1137 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1138 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1139 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1140 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1141 = CursorUtil.getColumnIndex(_cursor, "trivia");
      final int _c1142 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
      final int _c1143 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
      final int _c1144 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1145 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      final int _c1146 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1147 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
      final int _c1148 = CursorUtil.getColumnIndex(_cursor, "video_zip");
      final int _c1149 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
      final int _c1150 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
      final int _c1151 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
      final int _c1152 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
      final int _c1153 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
      final int _c1154 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
      final int _c1155 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      while (_cursor.moveToNext()) {
        final UiLesson _o1156 = new UiLesson((_c1131 == -1 ? 0L : _cursor.getLong(_c1131)), (_c1132 == -1 ? 0L : _cursor.getLong(_c1132)), (_c1133 == -1 ? null : (_cursor.isNull(_c1133) ? null : _cursor.getString(_c1133))), (_c1134 == -1 ? null : (_cursor.isNull(_c1134) ? null : _cursor.getString(_c1134))), (_c1135 == -1 ? null : (_cursor.isNull(_c1135) ? null : _cursor.getString(_c1135))), (_c1136 == -1 ? false : (_cursor.getInt(_c1136) != 0)), (_c1137 == -1 ? 0 : _cursor.getInt(_c1137)), (_c1138 == -1 ? false : (_cursor.getInt(_c1138) != 0)), (_c1139 == -1 ? null : (_cursor.isNull(_c1139) ? null : _cursor.getString(_c1139))), (_c1140 == -1 ? null : (_cursor.isNull(_c1140) ? null : _cursor.getString(_c1140))), (_c1141 == -1 ? null : (_cursor.isNull(_c1141) ? null : _cursor.getString(_c1141))), (_c1142 == -1 ? null : (_cursor.isNull(_c1142) ? null : _cursor.getString(_c1142))), (_c1143 == -1 ? null : (_cursor.isNull(_c1143) ? null : _cursor.getString(_c1143))), (_c1144 == -1 ? null : (_cursor.isNull(_c1144) ? null : _cursor.getString(_c1144))), (_c1145 == -1 ? false : (_cursor.getInt(_c1145) != 0)), (_c1146 == -1 ? null : (_cursor.isNull(_c1146) ? null : _cursor.getString(_c1146))), (_c1147 == -1 ? null : (_cursor.isNull(_c1147) ? null : _cursor.getString(_c1147))), (_c1148 == -1 ? null : (_cursor.isNull(_c1148) ? null : _cursor.getString(_c1148))), (_c1149 == -1 ? null : (_cursor.isNull(_c1149) ? null : _cursor.getString(_c1149))), (_c1150 == -1 ? null : (_cursor.isNull(_c1150) ? null : _cursor.getString(_c1150))), (_c1151 == -1 ? null : (_cursor.isNull(_c1151) ? null : _cursor.getString(_c1151))), (_c1152 == -1 ? null : (_cursor.isNull(_c1152) ? null : _cursor.getString(_c1152))), (_c1153 == -1 ? false : (_cursor.getInt(_c1153) != 0)), (_c1154 == -1 ? null : (_cursor.isNull(_c1154) ? null : _cursor.getString(_c1154))), (_c1155 == -1 ? null : (_cursor.isNull(_c1155) ? null : _cursor.getInt(_c1155))));
        _result.add(_o1156);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLessonName(final long lessonId) {
    final String _sql = "SELECT name FROM TableLesson WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LessonEntity>> getLessonPracticedByChapter(final long chapterId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT l.* FROM lessons_table l WHERE l.chapter_id = ? AND l.id IN (SELECT lessonId FROM LessonProgress WHERE isComplete = 1 AND learnerId = ? AND gradeId = ?) ORDER BY l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<LessonEntity>>() {
      @Override
      @Nullable
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          final int _c1157 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
          final int _c1158 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c1159 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
          final int _c1160 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
          final int _c1161 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c1162 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
          final int _c1163 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
          final int _c1164 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
          final int _c1165 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          final int _c1166 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1167 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
          final int _c1168 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c1169 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
          final int _c1170 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c1171 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _c1172 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
          final int _c1173 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _c1174 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
          final int _c1175 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _c1176 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
          final int _c1177 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
          final int _c1178 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
          final int _c1179 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
          final int _c1180 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
          final int _c1181 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
          final int _c1182 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
          while (_cursor.moveToNext()) {
            final LessonEntity _o1183 = new LessonEntity((_cursor.isNull(_c1157) ? null : _cursor.getString(_c1157)), (_cursor.isNull(_c1158) ? null : _cursor.getString(_c1158)), (_cursor.isNull(_c1159) ? null : _cursor.getString(_c1159)), (_cursor.isNull(_c1160) ? null : _cursor.getString(_c1160)), (_cursor.isNull(_c1161) ? null : _cursor.getString(_c1161)), (_cursor.isNull(_c1162) ? null : _cursor.getString(_c1162)), (_cursor.isNull(_c1163) ? null : _cursor.getString(_c1163)), (_cursor.getInt(_c1164) != 0), (_cursor.isNull(_c1165) ? null : _cursor.getString(_c1165)), _cursor.getInt(_c1166), (_cursor.isNull(_c1167) ? null : _cursor.getString(_c1167)), (_cursor.isNull(_c1168) ? null : _cursor.getString(_c1168)), (_cursor.isNull(_c1169) ? null : _cursor.getString(_c1169)), _cursor.getInt(_c1170), _cursor.getInt(_c1171), _cursor.getInt(_c1172), (_cursor.isNull(_c1173) ? null : _cursor.getInt(_c1173)), (_cursor.getInt(_c1174) != 0), (_cursor.isNull(_c1175) ? null : _cursor.getString(_c1175)), (_cursor.isNull(_c1176) ? null : _cursor.getString(_c1176)), (_cursor.isNull(_c1177) ? null : _cursor.getString(_c1177)), (_cursor.isNull(_c1178) ? null : _cursor.getString(_c1178)), (_cursor.isNull(_c1179) ? null : _cursor.getString(_c1179)), (_cursor.isNull(_c1180) ? null : _cursor.getString(_c1180)), (_cursor.getInt(_c1181) != 0), (_cursor.getInt(_c1182) != 0));
            _result.add(_o1183);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<LessonEntity> getLessonPracticedForChapter(final long chapterId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT l.* FROM lessons_table l WHERE l.chapter_id = ? AND l.id IN (SELECT lessonId FROM LessonProgress WHERE isComplete = 1 AND learnerId = ? AND gradeId = ?) ORDER BY l.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
      final int _c1184 = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
      final int _c1185 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
      final int _c1186 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
      final int _c1187 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
      final int _c1188 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c1189 = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
      final int _c1190 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_video_url");
      final int _c1191 = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
      final int _c1192 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
      final int _c1193 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1194 = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
      final int _c1195 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c1196 = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
      final int _c1197 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c1198 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c1199 = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
      final int _c1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c1201 = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
      final int _c1202 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _c1203 = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
      final int _c1204 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
      final int _c1205 = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
      final int _c1206 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _c1207 = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
      final int _c1208 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
      final int _c1209 = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
      while (_cursor.moveToNext()) {
        final LessonEntity _o1210 = new LessonEntity((_cursor.isNull(_c1184) ? null : _cursor.getString(_c1184)), (_cursor.isNull(_c1185) ? null : _cursor.getString(_c1185)), (_cursor.isNull(_c1186) ? null : _cursor.getString(_c1186)), (_cursor.isNull(_c1187) ? null : _cursor.getString(_c1187)), (_cursor.isNull(_c1188) ? null : _cursor.getString(_c1188)), (_cursor.isNull(_c1189) ? null : _cursor.getString(_c1189)), (_cursor.isNull(_c1190) ? null : _cursor.getString(_c1190)), (_cursor.getInt(_c1191) != 0), (_cursor.isNull(_c1192) ? null : _cursor.getString(_c1192)), _cursor.getInt(_c1193), (_cursor.isNull(_c1194) ? null : _cursor.getString(_c1194)), (_cursor.isNull(_c1195) ? null : _cursor.getString(_c1195)), (_cursor.isNull(_c1196) ? null : _cursor.getString(_c1196)), _cursor.getInt(_c1197), _cursor.getInt(_c1198), _cursor.getInt(_c1199), (_cursor.isNull(_c1200) ? null : _cursor.getInt(_c1200)), (_cursor.getInt(_c1201) != 0), (_cursor.isNull(_c1202) ? null : _cursor.getString(_c1202)), (_cursor.isNull(_c1203) ? null : _cursor.getString(_c1203)), (_cursor.isNull(_c1204) ? null : _cursor.getString(_c1204)), (_cursor.isNull(_c1205) ? null : _cursor.getString(_c1205)), (_cursor.isNull(_c1206) ? null : _cursor.getString(_c1206)), (_cursor.isNull(_c1207) ? null : _cursor.getString(_c1207)), (_cursor.getInt(_c1208) != 0), (_cursor.getInt(_c1209) != 0));
        _result.add(_o1210);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LessonProgress>> getLessonProgress(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM LessonProgress WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<LessonProgress>>() {
      @Override
      @Nullable
      public List<LessonProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LessonProgress> _result = new ArrayList<LessonProgress>(_cursor.getCount());
          final int _c1211 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1212 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c1213 = CursorUtil.getColumnIndexOrThrow(_cursor, "questId");
          final int _c1214 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _c1215 = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _c1216 = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _c1217 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
          final int _c1218 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
          final int _c1219 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          while (_cursor.moveToNext()) {
            final LessonProgress _o1220 = new LessonProgress(__converters.stringToUUID(_cursor.getString(_c1211)), _cursor.getLong(_c1212), _cursor.getLong(_c1213), (_cursor.getInt(_c1214) != 0), __converters.longToDate(_cursor.isNull(_c1215) ? null : _cursor.getLong(_c1215)), (_cursor.getInt(_c1216) != 0), _cursor.getLong(_c1217), _cursor.getLong(_c1218), _cursor.getLong(_c1219));
            _result.add(_o1220);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public long getLessonSubjectId(final long lessonId) {
    final String _sql = "SELECT subject_id FROM lessons_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLessonsCompletedCount(final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp INNER JOIN lessons_table l ON l.id = lp.lessonId WHERE lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ? AND (? = 0 OR l.subject_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RevisionLesson> getLessonsForRevision(final long learnerId, final long gradeId, final String testServedId) {
    final String _sql = "SELECT m.question_id AS questionId, l.*, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1 AND lp.learnerId = ?) AS isCompleted, s.name AS subjectName, s.content_code AS subjectCode FROM TestQuestionsServed qs INNER JOIN TestServed sv ON sv.id = qs.test_served_id INNER JOIN TestQuestionLessonMap m ON m.question_id = qs.test_question_id AND m.test_id = sv.test_id INNER JOIN TableLesson l ON l.id = m.lesson_id INNER JOIN TableQuest q ON q.id = l.quest_id INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE sv.id = ? AND sv.learnerId = ? AND sv.gradeId = ? AND qs.is_correct = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (testServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, testServedId); }
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RevisionLesson> _result = new ArrayList<RevisionLesson>(_cursor.getCount());
      final int _c1221 = CursorUtil.getColumnIndex(_cursor, "questionId");
      final int _c1222 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1223 = CursorUtil.getColumnIndex(_cursor, "quest_id");
      final int _c1224 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1225 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1226 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1227 = CursorUtil.getColumnIndex(_cursor, "freebie");
      final int _c1228 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1229 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1230 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1231 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1232 = CursorUtil.getColumnIndex(_cursor, "trivia");
      final int _c1233 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
      final int _c1234 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
      final int _c1235 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1236 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
      final int _c1237 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1238 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
      final int _c1239 = CursorUtil.getColumnIndex(_cursor, "video_zip");
      final int _c1240 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
      final int _c1241 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
      final int _c1242 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
      final int _c1243 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
      final int _c1244 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
      final int _c1245 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
      final int _c1246 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      while (_cursor.moveToNext()) {
        final UiLesson _o1247 = new UiLesson((_c1222 == -1 ? 0L : _cursor.getLong(_c1222)), (_c1223 == -1 ? 0L : _cursor.getLong(_c1223)), (_c1224 == -1 ? null : (_cursor.isNull(_c1224) ? null : _cursor.getString(_c1224))), (_c1225 == -1 ? null : (_cursor.isNull(_c1225) ? null : _cursor.getString(_c1225))), (_c1226 == -1 ? null : (_cursor.isNull(_c1226) ? null : _cursor.getString(_c1226))), (_c1227 == -1 ? false : (_cursor.getInt(_c1227) != 0)), (_c1228 == -1 ? 0 : _cursor.getInt(_c1228)), (_c1229 == -1 ? false : (_cursor.getInt(_c1229) != 0)), (_c1230 == -1 ? null : (_cursor.isNull(_c1230) ? null : _cursor.getString(_c1230))), (_c1231 == -1 ? null : (_cursor.isNull(_c1231) ? null : _cursor.getString(_c1231))), (_c1232 == -1 ? null : (_cursor.isNull(_c1232) ? null : _cursor.getString(_c1232))), (_c1233 == -1 ? null : (_cursor.isNull(_c1233) ? null : _cursor.getString(_c1233))), (_c1234 == -1 ? null : (_cursor.isNull(_c1234) ? null : _cursor.getString(_c1234))), (_c1235 == -1 ? null : (_cursor.isNull(_c1235) ? null : _cursor.getString(_c1235))), (_c1236 == -1 ? false : (_cursor.getInt(_c1236) != 0)), (_c1237 == -1 ? null : (_cursor.isNull(_c1237) ? null : _cursor.getString(_c1237))), (_c1238 == -1 ? null : (_cursor.isNull(_c1238) ? null : _cursor.getString(_c1238))), (_c1239 == -1 ? null : (_cursor.isNull(_c1239) ? null : _cursor.getString(_c1239))), (_c1240 == -1 ? null : (_cursor.isNull(_c1240) ? null : _cursor.getString(_c1240))), (_c1241 == -1 ? null : (_cursor.isNull(_c1241) ? null : _cursor.getString(_c1241))), (_c1242 == -1 ? null : (_cursor.isNull(_c1242) ? null : _cursor.getString(_c1242))), (_c1243 == -1 ? null : (_cursor.isNull(_c1243) ? null : _cursor.getString(_c1243))), (_c1244 == -1 ? false : (_cursor.getInt(_c1244) != 0)), (_c1245 == -1 ? null : (_cursor.isNull(_c1245) ? null : _cursor.getString(_c1245))), (_c1246 == -1 ? null : (_cursor.isNull(_c1246) ? null : _cursor.getInt(_c1246))));
        final RevisionLesson _o1248 = new RevisionLesson((_c1221 == -1 ? 0L : _cursor.getLong(_c1221)), _o1247);
        _result.add(_o1248);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LikeDislikeData>> getLikesDislikes(final boolean isSynced) {
    final String _sql = "SELECT * FROM LikeDislikeData WHERE isSynced = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    return Single.fromCallable(new Callable<List<LikeDislikeData>>() {
      @Override
      @Nullable
      public List<LikeDislikeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LikeDislikeData> _result = new ArrayList<LikeDislikeData>(_cursor.getCount());
          final int _c1249 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1250 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _c1251 = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _c1252 = CursorUtil.getColumnIndexOrThrow(_cursor, "reacted_at");
          final int _c1253 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          while (_cursor.moveToNext()) {
            final LikeDislikeData _o1254 = new LikeDislikeData(__converters.stringToUUID(_cursor.getString(_c1249)), _cursor.getLong(_c1250), (_cursor.getInt(_c1251) != 0), __converters.longToDate(_cursor.isNull(_c1252) ? null : _cursor.getLong(_c1252)), (_cursor.getInt(_c1253) != 0));
            _result.add(_o1254);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public LiveData<TableLiveLessons> getLiveLesson(final long lessonId) {
    final String _sql = "SELECT * FROM TableLiveLessons WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableLiveLessons"}, false, new Callable<TableLiveLessons>() {
      @Override
      @Nullable
      public TableLiveLessons call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1255 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1256 = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _c1257 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _c1258 = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
          final int _c1259 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
          final int _c1260 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _c1261 = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered_end_at");
          final int _c1262 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_started_at");
          final int _c1263 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_ended_at");
          final int _c1264 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
          final int _c1265 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
          final int _c1266 = CursorUtil.getColumnIndexOrThrow(_cursor, "tutor_id");
          final TableLiveLessons _result;
          if (_cursor.moveToFirst()) {
            final TableLiveLessons _o1267 = new TableLiveLessons(_cursor.getLong(_c1255), (_cursor.isNull(_c1256) ? null : _cursor.getString(_c1256)), (_cursor.isNull(_c1257) ? null : _cursor.getString(_c1257)), _cursor.getLong(_c1258), __converters.longToDate(_cursor.isNull(_c1259) ? null : _cursor.getLong(_c1259)), __converters.longToDate(_cursor.isNull(_c1260) ? null : _cursor.getLong(_c1260)), __converters.longToDate(_cursor.isNull(_c1261) ? null : _cursor.getLong(_c1261)), __converters.longToDate(_cursor.isNull(_c1262) ? null : _cursor.getLong(_c1262)), __converters.longToDate(_cursor.isNull(_c1263) ? null : _cursor.getLong(_c1263)), _cursor.getInt(_c1264), (_cursor.isNull(_c1265) ? null : _cursor.getInt(_c1265)), _cursor.getLong(_c1266));
            _result = _o1267;
          } else {
            _result = null;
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

  @Override
  public Single<UiLiveLessons> getLiveLessonDetail(final long id) {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE ll.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return Single.fromCallable(new Callable<UiLiveLessons>() {
      @Override
      @Nullable
      public UiLiveLessons call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1268 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1269 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1270 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1271 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1272 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1273 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1274 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1275 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1276 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1277 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1278 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1279 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1281 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1282 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1283 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1284 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          final UiLiveLessons _result;
          if (_cursor.moveToFirst()) {
            final TableLiveLessons _o1280 = new TableLiveLessons((_c1268 == -1 ? 0L : _cursor.getLong(_c1268)), (_c1269 == -1 ? null : (_cursor.isNull(_c1269) ? null : _cursor.getString(_c1269))), (_c1270 == -1 ? null : (_cursor.isNull(_c1270) ? null : _cursor.getString(_c1270))), (_c1271 == -1 ? 0L : _cursor.getLong(_c1271)), (_c1272 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1272) ? null : _cursor.getLong(_c1272))), (_c1273 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1273) ? null : _cursor.getLong(_c1273))), (_c1274 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1274) ? null : _cursor.getLong(_c1274))), (_c1275 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1275) ? null : _cursor.getLong(_c1275))), (_c1276 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1276) ? null : _cursor.getLong(_c1276))), (_c1277 == -1 ? 0 : _cursor.getInt(_c1277)), (_c1278 == -1 ? null : (_cursor.isNull(_c1278) ? null : _cursor.getInt(_c1278))), (_c1279 == -1 ? 0L : _cursor.getLong(_c1279)));
            final UiLiveLessons _o1285 = new UiLiveLessons(_o1280, (_c1281 == -1 ? null : (_cursor.isNull(_c1281) ? null : _cursor.getString(_c1281))), (_c1282 == -1 ? null : (_cursor.isNull(_c1282) ? null : _cursor.getString(_c1282))), (_c1283 == -1 ? false : (_cursor.getInt(_c1283) != 0)), (_c1284 == -1 ? false : (_cursor.getInt(_c1284) != 0)));
            _result = _o1285;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<UiLiveLessonEventDetail> getLiveLessonDetailForEvent(final long id) {
    final String _sql = "SELECT ll.topic AS name, m.topic AS moduleName, IFNULL(ms.name, '') AS subjectName, ll.start_at FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE ll.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return Single.fromCallable(new Callable<UiLiveLessonEventDetail>() {
      @Override
      @Nullable
      public UiLiveLessonEventDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1286 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1287 = CursorUtil.getColumnIndex(_cursor, "moduleName");
          final int _c1288 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1289 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final UiLiveLessonEventDetail _result;
          if (_cursor.moveToFirst()) {
            final UiLiveLessonEventDetail _o1290 = new UiLiveLessonEventDetail((_c1286 == -1 ? null : (_cursor.isNull(_c1286) ? null : _cursor.getString(_c1286))), (_c1287 == -1 ? null : (_cursor.isNull(_c1287) ? null : _cursor.getString(_c1287))), (_c1288 == -1 ? null : (_cursor.isNull(_c1288) ? null : _cursor.getString(_c1288))), (_c1289 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1289) ? null : _cursor.getLong(_c1289))));
            _result = _o1290;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<UiLiveLessons>> getLiveLessonsByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE ll.id IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(") ORDER BY ll.start_at");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return Single.fromCallable(new Callable<List<UiLiveLessons>>() {
      @Override
      @Nullable
      public List<UiLiveLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
          final int _c1291 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1292 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1293 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1294 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1295 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1296 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1297 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1298 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1299 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1300 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1301 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1302 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1304 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1305 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1306 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1307 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          while (_cursor.moveToNext()) {
            final TableLiveLessons _o1303 = new TableLiveLessons((_c1291 == -1 ? 0L : _cursor.getLong(_c1291)), (_c1292 == -1 ? null : (_cursor.isNull(_c1292) ? null : _cursor.getString(_c1292))), (_c1293 == -1 ? null : (_cursor.isNull(_c1293) ? null : _cursor.getString(_c1293))), (_c1294 == -1 ? 0L : _cursor.getLong(_c1294)), (_c1295 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1295) ? null : _cursor.getLong(_c1295))), (_c1296 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1296) ? null : _cursor.getLong(_c1296))), (_c1297 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1297) ? null : _cursor.getLong(_c1297))), (_c1298 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1298) ? null : _cursor.getLong(_c1298))), (_c1299 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1299) ? null : _cursor.getLong(_c1299))), (_c1300 == -1 ? 0 : _cursor.getInt(_c1300)), (_c1301 == -1 ? null : (_cursor.isNull(_c1301) ? null : _cursor.getInt(_c1301))), (_c1302 == -1 ? 0L : _cursor.getLong(_c1302)));
            final UiLiveLessons _o1308 = new UiLiveLessons(_o1303, (_c1304 == -1 ? null : (_cursor.isNull(_c1304) ? null : _cursor.getString(_c1304))), (_c1305 == -1 ? null : (_cursor.isNull(_c1305) ? null : _cursor.getString(_c1305))), (_c1306 == -1 ? false : (_cursor.getInt(_c1306) != 0)), (_c1307 == -1 ? false : (_cursor.getInt(_c1307) != 0)));
            _result.add(_o1308);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public LiveData<UiModules> getModuleById(final long moduleId) {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableLiveLessons", "TableModules", "TableTutor", "TableModuleSubject"}, false, new Callable<UiModules>() {
      @Override
      @Nullable
      public UiModules call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1309 = CursorUtil.getColumnIndex(_cursor, "tutorId");
          final int _c1310 = CursorUtil.getColumnIndex(_cursor, "firstname");
          final int _c1311 = CursorUtil.getColumnIndex(_cursor, "lastname");
          final int _c1312 = CursorUtil.getColumnIndex(_cursor, "degree");
          final int _c1313 = CursorUtil.getColumnIndex(_cursor, "expertise");
          final int _c1314 = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _c1316 = CursorUtil.getColumnIndex(_cursor, "moduleId");
          final int _c1317 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1318 = CursorUtil.getColumnIndex(_cursor, "subjectId");
          final int _c1319 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1320 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1321 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1322 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1323 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1324 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
          final int _c1325 = CursorUtil.getColumnIndex(_cursor, "average_duration");
          final int _c1326 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final UiModules _result;
          if (_cursor.moveToFirst()) {
            final UiTutor _o1315 = new UiTutor((_c1309 == -1 ? 0L : _cursor.getLong(_c1309)), (_c1310 == -1 ? null : (_cursor.isNull(_c1310) ? null : _cursor.getString(_c1310))), (_c1311 == -1 ? null : (_cursor.isNull(_c1311) ? null : _cursor.getString(_c1311))), (_c1312 == -1 ? null : (_cursor.isNull(_c1312) ? null : _cursor.getString(_c1312))), (_c1313 == -1 ? null : (_cursor.isNull(_c1313) ? null : _cursor.getString(_c1313))), (_c1314 == -1 ? null : (_cursor.isNull(_c1314) ? null : _cursor.getString(_c1314))));
            final UiModules _o1327 = new UiModules(_o1315, (_c1316 == -1 ? 0L : _cursor.getLong(_c1316)), (_c1317 == -1 ? false : (_cursor.getInt(_c1317) != 0)), (_c1318 == -1 ? 0L : _cursor.getLong(_c1318)), (_c1319 == -1 ? null : (_cursor.isNull(_c1319) ? null : _cursor.getString(_c1319))), (_c1320 == -1 ? null : (_cursor.isNull(_c1320) ? null : _cursor.getString(_c1320))), (_c1321 == -1 ? null : (_cursor.isNull(_c1321) ? null : _cursor.getString(_c1321))), (_c1322 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1322) ? null : _cursor.getLong(_c1322))), (_c1323 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1323) ? null : _cursor.getLong(_c1323))), (_c1324 == -1 ? null : (_cursor.isNull(_c1324) ? null : _cursor.getInt(_c1324))), (_c1325 == -1 ? 0.0 : _cursor.getDouble(_c1325)), (_c1326 == -1 ? null : (_cursor.isNull(_c1326) ? null : _cursor.getString(_c1326))));
            _result = _o1327;
          } else {
            _result = null;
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

  @Override
  public Single<UiModules> getModuleDetail(final long id) {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return Single.fromCallable(new Callable<UiModules>() {
      @Override
      @Nullable
      public UiModules call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1328 = CursorUtil.getColumnIndex(_cursor, "tutorId");
          final int _c1329 = CursorUtil.getColumnIndex(_cursor, "firstname");
          final int _c1330 = CursorUtil.getColumnIndex(_cursor, "lastname");
          final int _c1331 = CursorUtil.getColumnIndex(_cursor, "degree");
          final int _c1332 = CursorUtil.getColumnIndex(_cursor, "expertise");
          final int _c1333 = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _c1335 = CursorUtil.getColumnIndex(_cursor, "moduleId");
          final int _c1336 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1337 = CursorUtil.getColumnIndex(_cursor, "subjectId");
          final int _c1338 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1339 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1340 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1341 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1342 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1343 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
          final int _c1344 = CursorUtil.getColumnIndex(_cursor, "average_duration");
          final int _c1345 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final UiModules _result;
          if (_cursor.moveToFirst()) {
            final UiTutor _o1334 = new UiTutor((_c1328 == -1 ? 0L : _cursor.getLong(_c1328)), (_c1329 == -1 ? null : (_cursor.isNull(_c1329) ? null : _cursor.getString(_c1329))), (_c1330 == -1 ? null : (_cursor.isNull(_c1330) ? null : _cursor.getString(_c1330))), (_c1331 == -1 ? null : (_cursor.isNull(_c1331) ? null : _cursor.getString(_c1331))), (_c1332 == -1 ? null : (_cursor.isNull(_c1332) ? null : _cursor.getString(_c1332))), (_c1333 == -1 ? null : (_cursor.isNull(_c1333) ? null : _cursor.getString(_c1333))));
            final UiModules _o1346 = new UiModules(_o1334, (_c1335 == -1 ? 0L : _cursor.getLong(_c1335)), (_c1336 == -1 ? false : (_cursor.getInt(_c1336) != 0)), (_c1337 == -1 ? 0L : _cursor.getLong(_c1337)), (_c1338 == -1 ? null : (_cursor.isNull(_c1338) ? null : _cursor.getString(_c1338))), (_c1339 == -1 ? null : (_cursor.isNull(_c1339) ? null : _cursor.getString(_c1339))), (_c1340 == -1 ? null : (_cursor.isNull(_c1340) ? null : _cursor.getString(_c1340))), (_c1341 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1341) ? null : _cursor.getLong(_c1341))), (_c1342 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1342) ? null : _cursor.getLong(_c1342))), (_c1343 == -1 ? null : (_cursor.isNull(_c1343) ? null : _cursor.getInt(_c1343))), (_c1344 == -1 ? 0.0 : _cursor.getDouble(_c1344)), (_c1345 == -1 ? null : (_cursor.isNull(_c1345) ? null : _cursor.getString(_c1345))));
            _result = _o1346;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public LiveData<List<UiLiveLessons>> getModuleLiveLessons(final long moduleId) {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE ll.module_id = ? ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableRegisteredModules", "TableLiveLessons", "TableModules", "TableTutor"}, false, new Callable<List<UiLiveLessons>>() {
      @Override
      @Nullable
      public List<UiLiveLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
          final int _c1347 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1348 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1349 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1350 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1351 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1352 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1353 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1354 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1355 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1356 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1357 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1358 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1360 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1361 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1362 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1363 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          while (_cursor.moveToNext()) {
            final TableLiveLessons _o1359 = new TableLiveLessons((_c1347 == -1 ? 0L : _cursor.getLong(_c1347)), (_c1348 == -1 ? null : (_cursor.isNull(_c1348) ? null : _cursor.getString(_c1348))), (_c1349 == -1 ? null : (_cursor.isNull(_c1349) ? null : _cursor.getString(_c1349))), (_c1350 == -1 ? 0L : _cursor.getLong(_c1350)), (_c1351 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1351) ? null : _cursor.getLong(_c1351))), (_c1352 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1352) ? null : _cursor.getLong(_c1352))), (_c1353 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1353) ? null : _cursor.getLong(_c1353))), (_c1354 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1354) ? null : _cursor.getLong(_c1354))), (_c1355 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1355) ? null : _cursor.getLong(_c1355))), (_c1356 == -1 ? 0 : _cursor.getInt(_c1356)), (_c1357 == -1 ? null : (_cursor.isNull(_c1357) ? null : _cursor.getInt(_c1357))), (_c1358 == -1 ? 0L : _cursor.getLong(_c1358)));
            final UiLiveLessons _o1364 = new UiLiveLessons(_o1359, (_c1360 == -1 ? null : (_cursor.isNull(_c1360) ? null : _cursor.getString(_c1360))), (_c1361 == -1 ? null : (_cursor.isNull(_c1361) ? null : _cursor.getString(_c1361))), (_c1362 == -1 ? false : (_cursor.getInt(_c1362) != 0)), (_c1363 == -1 ? false : (_cursor.getInt(_c1363) != 0)));
            _result.add(_o1364);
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

  @Override
  public List<UiLiveLessons> getModuleLiveLessonsBlocking(final long moduleId) {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE ll.module_id = ? ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
      final int _c1365 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1366 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c1367 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1368 = CursorUtil.getColumnIndex(_cursor, "module_id");
      final int _c1369 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c1370 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c1371 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
      final int _c1372 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
      final int _c1373 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
      final int _c1374 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
      final int _c1375 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
      final int _c1376 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
      final int _c1378 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
      final int _c1379 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      final int _c1380 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c1381 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
      while (_cursor.moveToNext()) {
        final TableLiveLessons _o1377 = new TableLiveLessons((_c1365 == -1 ? 0L : _cursor.getLong(_c1365)), (_c1366 == -1 ? null : (_cursor.isNull(_c1366) ? null : _cursor.getString(_c1366))), (_c1367 == -1 ? null : (_cursor.isNull(_c1367) ? null : _cursor.getString(_c1367))), (_c1368 == -1 ? 0L : _cursor.getLong(_c1368)), (_c1369 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1369) ? null : _cursor.getLong(_c1369))), (_c1370 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1370) ? null : _cursor.getLong(_c1370))), (_c1371 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1371) ? null : _cursor.getLong(_c1371))), (_c1372 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1372) ? null : _cursor.getLong(_c1372))), (_c1373 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1373) ? null : _cursor.getLong(_c1373))), (_c1374 == -1 ? 0 : _cursor.getInt(_c1374)), (_c1375 == -1 ? null : (_cursor.isNull(_c1375) ? null : _cursor.getInt(_c1375))), (_c1376 == -1 ? 0L : _cursor.getLong(_c1376)));
        final UiLiveLessons _o1382 = new UiLiveLessons(_o1377, (_c1378 == -1 ? null : (_cursor.isNull(_c1378) ? null : _cursor.getString(_c1378))), (_c1379 == -1 ? null : (_cursor.isNull(_c1379) ? null : _cursor.getString(_c1379))), (_c1380 == -1 ? false : (_cursor.getInt(_c1380) != 0)), (_c1381 == -1 ? false : (_cursor.getInt(_c1381) != 0)));
        _result.add(_o1382);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiLiveLessons>> getModuleUpcomingLiveLessons(final long moduleId) {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE ll.module_id = ? AND ll.end_at > strftime('%s','now') ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiLiveLessons>>() {
      @Override
      @Nullable
      public List<UiLiveLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
          final int _c1383 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1384 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1385 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1386 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1387 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1388 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1389 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1390 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1391 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1392 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1393 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1394 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1396 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1397 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1398 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1399 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          while (_cursor.moveToNext()) {
            final TableLiveLessons _o1395 = new TableLiveLessons((_c1383 == -1 ? 0L : _cursor.getLong(_c1383)), (_c1384 == -1 ? null : (_cursor.isNull(_c1384) ? null : _cursor.getString(_c1384))), (_c1385 == -1 ? null : (_cursor.isNull(_c1385) ? null : _cursor.getString(_c1385))), (_c1386 == -1 ? 0L : _cursor.getLong(_c1386)), (_c1387 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1387) ? null : _cursor.getLong(_c1387))), (_c1388 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1388) ? null : _cursor.getLong(_c1388))), (_c1389 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1389) ? null : _cursor.getLong(_c1389))), (_c1390 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1390) ? null : _cursor.getLong(_c1390))), (_c1391 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1391) ? null : _cursor.getLong(_c1391))), (_c1392 == -1 ? 0 : _cursor.getInt(_c1392)), (_c1393 == -1 ? null : (_cursor.isNull(_c1393) ? null : _cursor.getInt(_c1393))), (_c1394 == -1 ? 0L : _cursor.getLong(_c1394)));
            final UiLiveLessons _o1400 = new UiLiveLessons(_o1395, (_c1396 == -1 ? null : (_cursor.isNull(_c1396) ? null : _cursor.getString(_c1396))), (_c1397 == -1 ? null : (_cursor.isNull(_c1397) ? null : _cursor.getString(_c1397))), (_c1398 == -1 ? false : (_cursor.getInt(_c1398) != 0)), (_c1399 == -1 ? false : (_cursor.getInt(_c1399) != 0)));
            _result.add(_o1400);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<UiModules> getModulesByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.id IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiModules> _result = new ArrayList<UiModules>(_cursor.getCount());
      final int _c1401 = CursorUtil.getColumnIndex(_cursor, "tutorId");
      final int _c1402 = CursorUtil.getColumnIndex(_cursor, "firstname");
      final int _c1403 = CursorUtil.getColumnIndex(_cursor, "lastname");
      final int _c1404 = CursorUtil.getColumnIndex(_cursor, "degree");
      final int _c1405 = CursorUtil.getColumnIndex(_cursor, "expertise");
      final int _c1406 = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _c1408 = CursorUtil.getColumnIndex(_cursor, "moduleId");
      final int _c1409 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c1410 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c1411 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1412 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c1413 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1414 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c1415 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c1416 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
      final int _c1417 = CursorUtil.getColumnIndex(_cursor, "average_duration");
      final int _c1418 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      while (_cursor.moveToNext()) {
        final UiTutor _o1407 = new UiTutor((_c1401 == -1 ? 0L : _cursor.getLong(_c1401)), (_c1402 == -1 ? null : (_cursor.isNull(_c1402) ? null : _cursor.getString(_c1402))), (_c1403 == -1 ? null : (_cursor.isNull(_c1403) ? null : _cursor.getString(_c1403))), (_c1404 == -1 ? null : (_cursor.isNull(_c1404) ? null : _cursor.getString(_c1404))), (_c1405 == -1 ? null : (_cursor.isNull(_c1405) ? null : _cursor.getString(_c1405))), (_c1406 == -1 ? null : (_cursor.isNull(_c1406) ? null : _cursor.getString(_c1406))));
        final UiModules _o1419 = new UiModules(_o1407, (_c1408 == -1 ? 0L : _cursor.getLong(_c1408)), (_c1409 == -1 ? false : (_cursor.getInt(_c1409) != 0)), (_c1410 == -1 ? 0L : _cursor.getLong(_c1410)), (_c1411 == -1 ? null : (_cursor.isNull(_c1411) ? null : _cursor.getString(_c1411))), (_c1412 == -1 ? null : (_cursor.isNull(_c1412) ? null : _cursor.getString(_c1412))), (_c1413 == -1 ? null : (_cursor.isNull(_c1413) ? null : _cursor.getString(_c1413))), (_c1414 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1414) ? null : _cursor.getLong(_c1414))), (_c1415 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1415) ? null : _cursor.getLong(_c1415))), (_c1416 == -1 ? null : (_cursor.isNull(_c1416) ? null : _cursor.getInt(_c1416))), (_c1417 == -1 ? 0.0 : _cursor.getDouble(_c1417)), (_c1418 == -1 ? null : (_cursor.isNull(_c1418) ? null : _cursor.getString(_c1418))));
        _result.add(_o1419);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestServedOptionSelected> getOptionsSelected(final long learnerId, final long gradeId, final String testServedId) {
    final String _sql = "SELECT qs.test_question_id AS questionId, o.position AS optionIndex FROM TestOptionSelected os INNER JOIN TestQuestionsServed qs ON qs.id = os.test_question_served_id INNER JOIN TestServed s ON s.id = qs.test_served_id INNER JOIN TableTestOption o ON o.id = os.option_id WHERE s.learnerId = ? AND s.gradeId = ? AND s.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    if (testServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, testServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestServedOptionSelected> _result = new ArrayList<TestServedOptionSelected>(_cursor.getCount());
      final int _c1420 = CursorUtil.getColumnIndex(_cursor, "questionId");
      final int _c1421 = CursorUtil.getColumnIndex(_cursor, "optionIndex");
      while (_cursor.moveToNext()) {
        final TestServedOptionSelected _o1422 = new TestServedOptionSelected((_c1420 == -1 ? 0L : _cursor.getLong(_c1420)), (_c1421 == -1 ? 0 : _cursor.getInt(_c1421)));
        _result.add(_o1422);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiPastLiveLesson>> getPastRegisteredLessons() {
    final String _sql = "SELECT t.avatar, t.firstname, t.lastname, t.degree, m.banner_theme, IFNULL(ms.name, '') AS subjectName, ll.topic, ll.start_at FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id INNER JOIN TableTutor t ON t.id = ll.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AND ll.end_at < strftime('%s','now') ORDER BY ll.start_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return Single.fromCallable(new Callable<List<UiPastLiveLesson>>() {
      @Override
      @Nullable
      public List<UiPastLiveLesson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiPastLiveLesson> _result = new ArrayList<UiPastLiveLesson>(_cursor.getCount());
          final int _c1423 = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _c1424 = CursorUtil.getColumnIndex(_cursor, "firstname");
          final int _c1425 = CursorUtil.getColumnIndex(_cursor, "lastname");
          final int _c1426 = CursorUtil.getColumnIndex(_cursor, "degree");
          final int _c1427 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1428 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1429 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1430 = CursorUtil.getColumnIndex(_cursor, "start_at");
          while (_cursor.moveToNext()) {
            final UiPastLiveLesson _o1431 = new UiPastLiveLesson((_c1423 == -1 ? null : (_cursor.isNull(_c1423) ? null : _cursor.getString(_c1423))), (_c1424 == -1 ? null : (_cursor.isNull(_c1424) ? null : _cursor.getString(_c1424))), (_c1425 == -1 ? null : (_cursor.isNull(_c1425) ? null : _cursor.getString(_c1425))), (_c1426 == -1 ? null : (_cursor.isNull(_c1426) ? null : _cursor.getString(_c1426))), (_c1427 == -1 ? null : (_cursor.isNull(_c1427) ? null : _cursor.getString(_c1427))), (_c1428 == -1 ? null : (_cursor.isNull(_c1428) ? null : _cursor.getString(_c1428))), (_c1429 == -1 ? null : (_cursor.isNull(_c1429) ? null : _cursor.getString(_c1429))), (_c1430 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1430) ? null : _cursor.getLong(_c1430))));
            _result.add(_o1431);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<UiModules> getPastRegisteredModules() {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = m.id) AND m.end_at < strftime('%s','now') ORDER BY m.start_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiModules> _result = new ArrayList<UiModules>(_cursor.getCount());
      final int _c1432 = CursorUtil.getColumnIndex(_cursor, "tutorId");
      final int _c1433 = CursorUtil.getColumnIndex(_cursor, "firstname");
      final int _c1434 = CursorUtil.getColumnIndex(_cursor, "lastname");
      final int _c1435 = CursorUtil.getColumnIndex(_cursor, "degree");
      final int _c1436 = CursorUtil.getColumnIndex(_cursor, "expertise");
      final int _c1437 = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _c1439 = CursorUtil.getColumnIndex(_cursor, "moduleId");
      final int _c1440 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c1441 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c1442 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1443 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c1444 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1445 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c1446 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c1447 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
      final int _c1448 = CursorUtil.getColumnIndex(_cursor, "average_duration");
      final int _c1449 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      while (_cursor.moveToNext()) {
        final UiTutor _o1438 = new UiTutor((_c1432 == -1 ? 0L : _cursor.getLong(_c1432)), (_c1433 == -1 ? null : (_cursor.isNull(_c1433) ? null : _cursor.getString(_c1433))), (_c1434 == -1 ? null : (_cursor.isNull(_c1434) ? null : _cursor.getString(_c1434))), (_c1435 == -1 ? null : (_cursor.isNull(_c1435) ? null : _cursor.getString(_c1435))), (_c1436 == -1 ? null : (_cursor.isNull(_c1436) ? null : _cursor.getString(_c1436))), (_c1437 == -1 ? null : (_cursor.isNull(_c1437) ? null : _cursor.getString(_c1437))));
        final UiModules _o1450 = new UiModules(_o1438, (_c1439 == -1 ? 0L : _cursor.getLong(_c1439)), (_c1440 == -1 ? false : (_cursor.getInt(_c1440) != 0)), (_c1441 == -1 ? 0L : _cursor.getLong(_c1441)), (_c1442 == -1 ? null : (_cursor.isNull(_c1442) ? null : _cursor.getString(_c1442))), (_c1443 == -1 ? null : (_cursor.isNull(_c1443) ? null : _cursor.getString(_c1443))), (_c1444 == -1 ? null : (_cursor.isNull(_c1444) ? null : _cursor.getString(_c1444))), (_c1445 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1445) ? null : _cursor.getLong(_c1445))), (_c1446 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1446) ? null : _cursor.getLong(_c1446))), (_c1447 == -1 ? null : (_cursor.isNull(_c1447) ? null : _cursor.getInt(_c1447))), (_c1448 == -1 ? 0.0 : _cursor.getDouble(_c1448)), (_c1449 == -1 ? null : (_cursor.isNull(_c1449) ? null : _cursor.getString(_c1449))));
        _result.add(_o1450);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuestCount(final long subjectId, final long gradeId) {
    final String _sql = "SELECT COUNT(*) FROM quests_table q INNER JOIN chapters_table c ON c.id = q.chapter_id WHERE c.subject_id = ? AND (? = 0 OR c.grade_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuesContent> getQuestForChapter(final int chapterId) {
    final String _sql = "SELECT q.id AS questId, q.name AS questName, (SELECT COUNT(*) FROM lessons_table l WHERE l.quest_id = q.id) AS lessonCount, q.position AS questPosition FROM quests_table q WHERE q.chapter_id = ? ORDER BY q.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QuesContent> _result = new ArrayList<QuesContent>(_cursor.getCount());
      final int _c1451 = CursorUtil.getColumnIndex(_cursor, "questId");
      final int _c1452 = CursorUtil.getColumnIndex(_cursor, "questName");
      final int _c1453 = CursorUtil.getColumnIndex(_cursor, "lessonCount");
      final int _c1454 = CursorUtil.getColumnIndex(_cursor, "questPosition");
      while (_cursor.moveToNext()) {
        final QuesContent _o1455 = new QuesContent((_c1451 == -1 ? 0 : _cursor.getInt(_c1451)), (_c1452 == -1 ? null : (_cursor.isNull(_c1452) ? null : _cursor.getString(_c1452))), (_c1453 == -1 ? 0 : _cursor.getInt(_c1453)), (_c1454 == -1 ? 0 : _cursor.getInt(_c1454)));
        _result.add(_o1455);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UiQuest getQuestFromId(final long learnerId, final long gradeId, final long questId) {
    final String _sql = "SELECT q.*, IFNULL((SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) * 100.0 / NULLIF(q.noOfLessons, 0), 0) AS progress, (SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.learnerId = ? AND lp.gradeId = ?) AS lessonsWatched, EXISTS(SELECT 1 FROM TableLesson l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons FROM TableQuest q WHERE q.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1456 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1457 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      final int _c1458 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1459 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1460 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1461 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1462 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1463 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1464 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1465 = CursorUtil.getColumnIndex(_cursor, "progress");
      final int _c1466 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1467 = CursorUtil.getColumnIndex(_cursor, "noOfLessons");
      final int _c1468 = CursorUtil.getColumnIndex(_cursor, "lessonsWatched");
      final int _c1469 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
      final UiQuest _result;
      if (_cursor.moveToFirst()) {
        final UiQuest _o1470 = new UiQuest((_c1456 == -1 ? 0L : _cursor.getLong(_c1456)), (_c1457 == -1 ? 0L : _cursor.getLong(_c1457)), (_c1458 == -1 ? null : (_cursor.isNull(_c1458) ? null : _cursor.getString(_c1458))), (_c1459 == -1 ? null : (_cursor.isNull(_c1459) ? null : _cursor.getString(_c1459))), (_c1460 == -1 ? null : (_cursor.isNull(_c1460) ? null : _cursor.getString(_c1460))), (_c1461 == -1 ? 0 : _cursor.getInt(_c1461)), (_c1462 == -1 ? false : (_cursor.getInt(_c1462) != 0)), (_c1463 == -1 ? null : (_cursor.isNull(_c1463) ? null : _cursor.getString(_c1463))), (_c1464 == -1 ? null : (_cursor.isNull(_c1464) ? null : _cursor.getString(_c1464))), (_c1465 == -1 ? 0f : _cursor.getFloat(_c1465)), (_c1466 == -1 ? null : (_cursor.isNull(_c1466) ? null : _cursor.getString(_c1466))), (_c1467 == -1 ? 0 : _cursor.getInt(_c1467)), (_c1468 == -1 ? 0 : _cursor.getInt(_c1468)), (_c1469 == -1 ? false : (_cursor.getInt(_c1469) != 0)));
        _result = _o1470;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getQuestIdFromLesson(final long subjectId, final long chapterId, final long lessonId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT quest_id FROM lessons_table WHERE subject_id = ? AND chapter_id = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuestProgress(final long questId, final Continuation<? super Float> $completion) {
    final String _sql = "SELECT COUNT(DISTINCT lp.lessonId) * 100.0 / (SELECT COUNT(*) FROM lessons_table WHERE quest_id = ?) FROM LessonProgress lp INNER JOIN lessons_table l ON l.id = lp.lessonId WHERE l.quest_id = ? AND lp.isComplete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Float>() {
      @Override
      @Nullable
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Float _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getFloat(0));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<UiLessonWithProgress>> getRecentlyWatchedList(final long learnerId, final long gradeId) {
    final String _sql = "SELECT (SELECT MAX(lp.updatedAt) FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.learnerId = ? AND lp.gradeId = ?) AS updatedAt, l.*, l.subjectThemeKey AS subject_theme_key, IFNULL((SELECT lq.showInteractiveQuiz FROM lesson_quizzes_table lq WHERE lq.lessonId = l.id), 1) AS show_interactive_quiz, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) AS isCompleted, q.name AS questName, s.name AS subjectName, s.content_code AS subjectCode FROM lessons_table l INNER JOIN quests_table q ON q.id = l.quest_id INNER JOIN subjects_table s ON s.id = l.subject_id WHERE l.id IN (SELECT lp.lessonId FROM LessonProgress lp WHERE lp.learnerId = ? AND lp.gradeId = ?) ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiLessonWithProgress>>() {
      @Override
      @Nullable
      public List<UiLessonWithProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLessonWithProgress> _result = new ArrayList<UiLessonWithProgress>(_cursor.getCount());
          final int _c1471 = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _c1472 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1473 = CursorUtil.getColumnIndex(_cursor, "quest_id");
          final int _c1474 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1475 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1476 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c1477 = CursorUtil.getColumnIndex(_cursor, "freebie");
          final int _c1478 = CursorUtil.getColumnIndex(_cursor, "position");
          final int _c1479 = CursorUtil.getColumnIndex(_cursor, "recommended");
          final int _c1480 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c1481 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c1482 = CursorUtil.getColumnIndex(_cursor, "trivia");
          final int _c1483 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
          final int _c1484 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
          final int _c1485 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c1486 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
          final int _c1487 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1488 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
          final int _c1489 = CursorUtil.getColumnIndex(_cursor, "video_zip");
          final int _c1490 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
          final int _c1491 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
          final int _c1492 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
          final int _c1493 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
          final int _c1494 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
          final int _c1495 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
          final int _c1496 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          while (_cursor.moveToNext()) {
            final UiLesson _o1497 = new UiLesson((_c1472 == -1 ? 0L : _cursor.getLong(_c1472)), (_c1473 == -1 ? 0L : _cursor.getLong(_c1473)), (_c1474 == -1 ? null : (_cursor.isNull(_c1474) ? null : _cursor.getString(_c1474))), (_c1475 == -1 ? null : (_cursor.isNull(_c1475) ? null : _cursor.getString(_c1475))), (_c1476 == -1 ? null : (_cursor.isNull(_c1476) ? null : _cursor.getString(_c1476))), (_c1477 == -1 ? false : (_cursor.getInt(_c1477) != 0)), (_c1478 == -1 ? 0 : _cursor.getInt(_c1478)), (_c1479 == -1 ? false : (_cursor.getInt(_c1479) != 0)), (_c1480 == -1 ? null : (_cursor.isNull(_c1480) ? null : _cursor.getString(_c1480))), (_c1481 == -1 ? null : (_cursor.isNull(_c1481) ? null : _cursor.getString(_c1481))), (_c1482 == -1 ? null : (_cursor.isNull(_c1482) ? null : _cursor.getString(_c1482))), (_c1483 == -1 ? null : (_cursor.isNull(_c1483) ? null : _cursor.getString(_c1483))), (_c1484 == -1 ? null : (_cursor.isNull(_c1484) ? null : _cursor.getString(_c1484))), (_c1485 == -1 ? null : (_cursor.isNull(_c1485) ? null : _cursor.getString(_c1485))), (_c1486 == -1 ? false : (_cursor.getInt(_c1486) != 0)), (_c1487 == -1 ? null : (_cursor.isNull(_c1487) ? null : _cursor.getString(_c1487))), (_c1488 == -1 ? null : (_cursor.isNull(_c1488) ? null : _cursor.getString(_c1488))), (_c1489 == -1 ? null : (_cursor.isNull(_c1489) ? null : _cursor.getString(_c1489))), (_c1490 == -1 ? null : (_cursor.isNull(_c1490) ? null : _cursor.getString(_c1490))), (_c1491 == -1 ? null : (_cursor.isNull(_c1491) ? null : _cursor.getString(_c1491))), (_c1492 == -1 ? null : (_cursor.isNull(_c1492) ? null : _cursor.getString(_c1492))), (_c1493 == -1 ? null : (_cursor.isNull(_c1493) ? null : _cursor.getString(_c1493))), (_c1494 == -1 ? false : (_cursor.getInt(_c1494) != 0)), (_c1495 == -1 ? null : (_cursor.isNull(_c1495) ? null : _cursor.getString(_c1495))), (_c1496 == -1 ? null : (_cursor.isNull(_c1496) ? null : _cursor.getInt(_c1496))));
            final UiLessonWithProgress _o1498 = new UiLessonWithProgress((_c1471 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1471) ? null : _cursor.getLong(_c1471))), _o1497);
            _result.add(_o1498);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public LiveData<List<UiLesson>> getRecentlyWatchedListDashboard(final long learnerId, final long gradeId) {
    final String _sql = "SELECT l.*, l.subjectThemeKey AS subject_theme_key, IFNULL((SELECT lq.showInteractiveQuiz FROM lesson_quizzes_table lq WHERE lq.lessonId = l.id), 1) AS show_interactive_quiz, EXISTS(SELECT 1 FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) AS isCompleted, q.name AS questName, s.name AS subjectName, s.content_code AS subjectCode FROM lessons_table l INNER JOIN quests_table q ON q.id = l.quest_id INNER JOIN subjects_table s ON s.id = l.subject_id WHERE l.id IN (SELECT lp.lessonId FROM LessonProgress lp WHERE lp.learnerId = ? AND lp.gradeId = ?) ORDER BY (SELECT MAX(lp.updatedAt) FROM LessonProgress lp WHERE lp.lessonId = l.id AND lp.learnerId = ? AND lp.gradeId = ?) DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"LessonProgress", "lessons_table", "quests_table", "subjects_table"}, false, new Callable<List<UiLesson>>() {
      @Override
      @Nullable
      public List<UiLesson> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLesson> _result = new ArrayList<UiLesson>(_cursor.getCount());
          final int _c1499 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1500 = CursorUtil.getColumnIndex(_cursor, "quest_id");
          final int _c1501 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1502 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1503 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c1504 = CursorUtil.getColumnIndex(_cursor, "freebie");
          final int _c1505 = CursorUtil.getColumnIndex(_cursor, "position");
          final int _c1506 = CursorUtil.getColumnIndex(_cursor, "recommended");
          final int _c1507 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c1508 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c1509 = CursorUtil.getColumnIndex(_cursor, "trivia");
          final int _c1510 = CursorUtil.getColumnIndex(_cursor, "cover_thumb");
          final int _c1511 = CursorUtil.getColumnIndex(_cursor, "cover_updated_at");
          final int _c1512 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c1513 = CursorUtil.getColumnIndex(_cursor, "isCompleted");
          final int _c1514 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1515 = CursorUtil.getColumnIndex(_cursor, "subjectCode");
          final int _c1516 = CursorUtil.getColumnIndex(_cursor, "video_zip");
          final int _c1517 = CursorUtil.getColumnIndex(_cursor, "mpd_file");
          final int _c1518 = CursorUtil.getColumnIndex(_cursor, "drm_asset_id");
          final int _c1519 = CursorUtil.getColumnIndex(_cursor, "free_video_url");
          final int _c1520 = CursorUtil.getColumnIndex(_cursor, "closed_captions_url");
          final int _c1521 = CursorUtil.getColumnIndex(_cursor, "show_interactive_quiz");
          final int _c1522 = CursorUtil.getColumnIndex(_cursor, "chapter_name");
          final int _c1523 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          while (_cursor.moveToNext()) {
            final UiLesson _o1524 = new UiLesson((_c1499 == -1 ? 0L : _cursor.getLong(_c1499)), (_c1500 == -1 ? 0L : _cursor.getLong(_c1500)), (_c1501 == -1 ? null : (_cursor.isNull(_c1501) ? null : _cursor.getString(_c1501))), (_c1502 == -1 ? null : (_cursor.isNull(_c1502) ? null : _cursor.getString(_c1502))), (_c1503 == -1 ? null : (_cursor.isNull(_c1503) ? null : _cursor.getString(_c1503))), (_c1504 == -1 ? false : (_cursor.getInt(_c1504) != 0)), (_c1505 == -1 ? 0 : _cursor.getInt(_c1505)), (_c1506 == -1 ? false : (_cursor.getInt(_c1506) != 0)), (_c1507 == -1 ? null : (_cursor.isNull(_c1507) ? null : _cursor.getString(_c1507))), (_c1508 == -1 ? null : (_cursor.isNull(_c1508) ? null : _cursor.getString(_c1508))), (_c1509 == -1 ? null : (_cursor.isNull(_c1509) ? null : _cursor.getString(_c1509))), (_c1510 == -1 ? null : (_cursor.isNull(_c1510) ? null : _cursor.getString(_c1510))), (_c1511 == -1 ? null : (_cursor.isNull(_c1511) ? null : _cursor.getString(_c1511))), (_c1512 == -1 ? null : (_cursor.isNull(_c1512) ? null : _cursor.getString(_c1512))), (_c1513 == -1 ? false : (_cursor.getInt(_c1513) != 0)), (_c1514 == -1 ? null : (_cursor.isNull(_c1514) ? null : _cursor.getString(_c1514))), (_c1515 == -1 ? null : (_cursor.isNull(_c1515) ? null : _cursor.getString(_c1515))), (_c1516 == -1 ? null : (_cursor.isNull(_c1516) ? null : _cursor.getString(_c1516))), (_c1517 == -1 ? null : (_cursor.isNull(_c1517) ? null : _cursor.getString(_c1517))), (_c1518 == -1 ? null : (_cursor.isNull(_c1518) ? null : _cursor.getString(_c1518))), (_c1519 == -1 ? null : (_cursor.isNull(_c1519) ? null : _cursor.getString(_c1519))), (_c1520 == -1 ? null : (_cursor.isNull(_c1520) ? null : _cursor.getString(_c1520))), (_c1521 == -1 ? false : (_cursor.getInt(_c1521) != 0)), (_c1522 == -1 ? null : (_cursor.isNull(_c1522) ? null : _cursor.getString(_c1522))), (_c1523 == -1 ? null : (_cursor.isNull(_c1523) ? null : _cursor.getInt(_c1523))));
            _result.add(_o1524);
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

  @Override
  public ContinueRecommendedQuest getRecommendedQuest(final long subjectId, final long learnerId, final long gradeId) {
    final String _sql = "SELECT *, (lessonsWatched > 0 AND progress < 100) AS isContinue FROM (SELECT q.*, IFNULL((SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.isComplete = 1 AND lp.learnerId = ? AND lp.gradeId = ?) * 100.0 / NULLIF(q.noOfLessons, 0), 0) AS progress, (SELECT COUNT(DISTINCT lp.lessonId) FROM LessonProgress lp WHERE lp.questId = q.id AND lp.learnerId = ? AND lp.gradeId = ?) AS lessonsWatched, EXISTS(SELECT 1 FROM TableLesson l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons, c.position AS chapter_position FROM TableQuest q INNER JOIN TableChapter c ON c.id = q.chapter_id WHERE c.subject_id = ? AND c.grade_id = ?) WHERE (lessonsWatched > 0 AND progress < 100) OR recommended = 1 ORDER BY (lessonsWatched > 0 AND progress < 100) DESC, chapter_position, position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1525 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1526 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
      final int _c1527 = CursorUtil.getColumnIndex(_cursor, "name");
      final int _c1528 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1529 = CursorUtil.getColumnIndex(_cursor, "content_code");
      final int _c1530 = CursorUtil.getColumnIndex(_cursor, "position");
      final int _c1531 = CursorUtil.getColumnIndex(_cursor, "recommended");
      final int _c1532 = CursorUtil.getColumnIndex(_cursor, "updated_at");
      final int _c1533 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
      final int _c1534 = CursorUtil.getColumnIndex(_cursor, "progress");
      final int _c1535 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
      final int _c1536 = CursorUtil.getColumnIndex(_cursor, "noOfLessons");
      final int _c1537 = CursorUtil.getColumnIndex(_cursor, "lessonsWatched");
      final int _c1538 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
      final int _c1540 = CursorUtil.getColumnIndex(_cursor, "isContinue");
      final ContinueRecommendedQuest _result;
      if (_cursor.moveToFirst()) {
        final UiQuest _o1539 = new UiQuest((_c1525 == -1 ? 0L : _cursor.getLong(_c1525)), (_c1526 == -1 ? 0L : _cursor.getLong(_c1526)), (_c1527 == -1 ? null : (_cursor.isNull(_c1527) ? null : _cursor.getString(_c1527))), (_c1528 == -1 ? null : (_cursor.isNull(_c1528) ? null : _cursor.getString(_c1528))), (_c1529 == -1 ? null : (_cursor.isNull(_c1529) ? null : _cursor.getString(_c1529))), (_c1530 == -1 ? 0 : _cursor.getInt(_c1530)), (_c1531 == -1 ? false : (_cursor.getInt(_c1531) != 0)), (_c1532 == -1 ? null : (_cursor.isNull(_c1532) ? null : _cursor.getString(_c1532))), (_c1533 == -1 ? null : (_cursor.isNull(_c1533) ? null : _cursor.getString(_c1533))), (_c1534 == -1 ? 0f : _cursor.getFloat(_c1534)), (_c1535 == -1 ? null : (_cursor.isNull(_c1535) ? null : _cursor.getString(_c1535))), (_c1536 == -1 ? 0 : _cursor.getInt(_c1536)), (_c1537 == -1 ? 0 : _cursor.getInt(_c1537)), (_c1538 == -1 ? false : (_cursor.getInt(_c1538) != 0)));
        final ContinueRecommendedQuest _o1541 = new ContinueRecommendedQuest(_o1539, (_c1540 == -1 ? false : (_cursor.getInt(_c1540) != 0)));
        _result = _o1541;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UiRecommendedQuest>> getRecommendedQuests(final long gradeId) {
    final String _sql = "SELECT q.id, q.name, q.subject_theme_key, q.icon_thumb, s.name AS subjectName, EXISTS(SELECT 1 FROM TableLesson l WHERE l.quest_id = q.id AND l.freebie = 1) AS hasFreeLessons, s.id AS subjectId, c.id AS chapterId FROM TableQuest q INNER JOIN TableChapter c ON c.id = q.chapter_id INNER JOIN TableSubject s ON s.id = c.subject_id WHERE q.recommended = 1 AND c.grade_id = ? ORDER BY s.position, c.position, q.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableLesson", "TableQuest", "TableChapter", "TableSubject"}, false, new Callable<List<UiRecommendedQuest>>() {
      @Override
      @Nullable
      public List<UiRecommendedQuest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiRecommendedQuest> _result = new ArrayList<UiRecommendedQuest>(_cursor.getCount());
          final int _c1542 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1543 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1544 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c1545 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c1546 = CursorUtil.getColumnIndex(_cursor, "subjectName");
          final int _c1547 = CursorUtil.getColumnIndex(_cursor, "hasFreeLessons");
          final int _c1548 = CursorUtil.getColumnIndex(_cursor, "subjectId");
          final int _c1549 = CursorUtil.getColumnIndex(_cursor, "chapterId");
          while (_cursor.moveToNext()) {
            final UiRecommendedQuest _o1550 = new UiRecommendedQuest((_c1542 == -1 ? 0L : _cursor.getLong(_c1542)), (_c1543 == -1 ? null : (_cursor.isNull(_c1543) ? null : _cursor.getString(_c1543))), (_c1544 == -1 ? null : (_cursor.isNull(_c1544) ? null : _cursor.getString(_c1544))), (_c1545 == -1 ? null : (_cursor.isNull(_c1545) ? null : _cursor.getString(_c1545))), (_c1546 == -1 ? null : (_cursor.isNull(_c1546) ? null : _cursor.getString(_c1546))), (_c1547 == -1 ? false : (_cursor.getInt(_c1547) != 0)), (_c1548 == -1 ? 0L : _cursor.getLong(_c1548)), (_c1549 == -1 ? 0L : _cursor.getLong(_c1549)));
            _result.add(_o1550);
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

  @Override
  public Single<List<UiLiveLessons>> getRegisteredLessonsOfCurrentWeek() {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AND ll.start_at BETWEEN strftime('%s','now') AND strftime('%s','now') + 604800 ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return Single.fromCallable(new Callable<List<UiLiveLessons>>() {
      @Override
      @Nullable
      public List<UiLiveLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
          final int _c1551 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1552 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1553 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1554 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1555 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1556 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1557 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1558 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1559 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1560 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1561 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1562 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1564 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1565 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1566 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1567 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          while (_cursor.moveToNext()) {
            final TableLiveLessons _o1563 = new TableLiveLessons((_c1551 == -1 ? 0L : _cursor.getLong(_c1551)), (_c1552 == -1 ? null : (_cursor.isNull(_c1552) ? null : _cursor.getString(_c1552))), (_c1553 == -1 ? null : (_cursor.isNull(_c1553) ? null : _cursor.getString(_c1553))), (_c1554 == -1 ? 0L : _cursor.getLong(_c1554)), (_c1555 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1555) ? null : _cursor.getLong(_c1555))), (_c1556 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1556) ? null : _cursor.getLong(_c1556))), (_c1557 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1557) ? null : _cursor.getLong(_c1557))), (_c1558 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1558) ? null : _cursor.getLong(_c1558))), (_c1559 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1559) ? null : _cursor.getLong(_c1559))), (_c1560 == -1 ? 0 : _cursor.getInt(_c1560)), (_c1561 == -1 ? null : (_cursor.isNull(_c1561) ? null : _cursor.getInt(_c1561))), (_c1562 == -1 ? 0L : _cursor.getLong(_c1562)));
            final UiLiveLessons _o1568 = new UiLiveLessons(_o1563, (_c1564 == -1 ? null : (_cursor.isNull(_c1564) ? null : _cursor.getString(_c1564))), (_c1565 == -1 ? null : (_cursor.isNull(_c1565) ? null : _cursor.getString(_c1565))), (_c1566 == -1 ? false : (_cursor.getInt(_c1566) != 0)), (_c1567 == -1 ? false : (_cursor.getInt(_c1567) != 0)));
            _result.add(_o1568);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<TableRequestCounselorCountryCodes> getRequestCounselorCountryCodes() {
    final String _sql = "SELECT * FROM TableRequestCounselorCountryCodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableRequestCounselorCountryCodes> _result = new ArrayList<TableRequestCounselorCountryCodes>(_cursor.getCount());
      final int _c1569 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      while (_cursor.moveToNext()) {
        final TableRequestCounselorCountryCodes _o1570 = new TableRequestCounselorCountryCodes((_cursor.isNull(_c1569) ? null : _cursor.getString(_c1569)));
        _result.add(_o1570);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BadgeServed> getServedBadges(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM BadgeServed WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BadgeServed> _result = new ArrayList<BadgeServed>(_cursor.getCount());
      final int _c1571 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1572 = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
      final int _c1573 = CursorUtil.getColumnIndexOrThrow(_cursor, "awardedAt");
      final int _c1574 = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _c1575 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _c1576 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1577 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      while (_cursor.moveToNext()) {
        final BadgeServed _o1578 = new BadgeServed(__converters.stringToUUID(_cursor.getString(_c1571)), _cursor.getLong(_c1572), __converters.longToDate(_cursor.isNull(_c1573) ? null : _cursor.getLong(_c1573)), (_cursor.isNull(_c1574) ? null : _cursor.getString(_c1574)), _cursor.getLong(_c1575), _cursor.getLong(_c1576), (_cursor.getInt(_c1577) != 0));
        _result.add(_o1578);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BadgeEntityData> getServedBadgesEntityData(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT d.* FROM BadgeEntityData d INNER JOIN BadgeServed s ON s.id = d.badgeServedId WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BadgeEntityData> _result = new ArrayList<BadgeEntityData>(_cursor.getCount());
      final int _c1579 = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeServedId");
      final int _c1580 = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      while (_cursor.moveToNext()) {
        final BadgeEntityData _o1581 = new BadgeEntityData(__converters.stringToUUID(_cursor.getString(_c1579)), _cursor.getLong(_c1580));
        _result.add(_o1581);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamServed> getServedExam(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM ExamServed WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamServed> _result = new ArrayList<ExamServed>(_cursor.getCount());
      final int _c1582 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1583 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _c1584 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _c1585 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c1586 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1587 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c1588 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c1589 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1590 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      while (_cursor.moveToNext()) {
        final ExamServed _o1591 = new ExamServed(__converters.stringToUUID(_cursor.getString(_c1582)), _cursor.getLong(_c1583), _cursor.getLong(_c1584), _cursor.getDouble(_c1585), _cursor.getLong(_c1586), __converters.longToDate(_cursor.isNull(_c1587) ? null : _cursor.getLong(_c1587)), (_cursor.getInt(_c1588) != 0), _cursor.getLong(_c1589), _cursor.getLong(_c1590));
        _result.add(_o1591);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamQuestionsServed> getServedExamQuestion(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.* FROM ExamQuestionsServed q INNER JOIN ExamServed s ON s.id = q.exam_served_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamQuestionsServed> _result = new ArrayList<ExamQuestionsServed>(_cursor.getCount());
      final int _c1592 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1593 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_question_id");
      final int _c1594 = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_served_id");
      final int _c1595 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1596 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c1597 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c1598 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_review");
      while (_cursor.moveToNext()) {
        final ExamQuestionsServed _o1599 = new ExamQuestionsServed(__converters.stringToUUID(_cursor.getString(_c1592)), _cursor.getLong(_c1593), __converters.stringToUUID(_cursor.getString(_c1594)), _cursor.getLong(_c1595), __converters.longToDate(_cursor.isNull(_c1596) ? null : _cursor.getLong(_c1596)), (_cursor.isNull(_c1597) ? null : _cursor.getInt(_c1597) != 0), (_cursor.getInt(_c1598) != 0));
        _result.add(_o1599);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamOptionWithExamId> getServedExamQuestionSelectedOption(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.exam_served_id, o.* FROM ExamOptionSelected o INNER JOIN ExamQuestionsServed q ON q.id = o.exam_question_served_id INNER JOIN ExamServed s ON s.id = q.exam_served_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ExamOptionWithExamId> _result = new ArrayList<ExamOptionWithExamId>(_cursor.getCount());
      final int _c1600 = CursorUtil.getColumnIndex(_cursor, "exam_served_id");
      final int _c1601 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1602 = CursorUtil.getColumnIndex(_cursor, "exam_question_served_id");
      final int _c1603 = CursorUtil.getColumnIndex(_cursor, "option_id");
      while (_cursor.moveToNext()) {
        final ExamOptionSelected _o1604 = new ExamOptionSelected((_c1601 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1601))), (_c1602 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1602))), (_c1603 == -1 ? 0L : _cursor.getLong(_c1603)));
        final ExamOptionWithExamId _o1605 = new ExamOptionWithExamId((_c1600 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1600))), _o1604);
        _result.add(_o1605);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PracticeServed> getServedPractice(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM PracticeServed WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PracticeServed> _result = new ArrayList<PracticeServed>(_cursor.getCount());
      final int _c1606 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1607 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c1608 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c1609 = CursorUtil.getColumnIndexOrThrow(_cursor, "level_1_score_percentage");
      final int _c1610 = CursorUtil.getColumnIndexOrThrow(_cursor, "level_2_score_percentage");
      final int _c1611 = CursorUtil.getColumnIndexOrThrow(_cursor, "level_3_score_percentage");
      final int _c1612 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c1613 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1614 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c1615 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1616 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      while (_cursor.moveToNext()) {
        final PracticeServed _o1617 = new PracticeServed(__converters.stringToUUID(_cursor.getString(_c1606)), __converters.longToDate(_cursor.isNull(_c1607) ? null : _cursor.getLong(_c1607)), _cursor.getLong(_c1608), _cursor.getDouble(_c1609), _cursor.getDouble(_c1610), _cursor.getDouble(_c1611), _cursor.getDouble(_c1612), _cursor.getLong(_c1613), (_cursor.getInt(_c1614) != 0), _cursor.getLong(_c1615), _cursor.getLong(_c1616));
        _result.add(_o1617);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PracticeQuestionsServed> getServedPracticeQuestion(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.* FROM PracticeQuestionsServed q INNER JOIN PracticeServed s ON s.id = q.practice_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PracticeQuestionsServed> _result = new ArrayList<PracticeQuestionsServed>(_cursor.getCount());
      final int _c1618 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1619 = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _c1620 = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_id");
      final int _c1621 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c1622 = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_level");
      final int _c1623 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c1624 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      while (_cursor.moveToNext()) {
        final PracticeQuestionsServed _o1625 = new PracticeQuestionsServed(__converters.stringToUUID(_cursor.getString(_c1618)), _cursor.getLong(_c1619), __converters.stringToUUID(_cursor.getString(_c1620)), (_cursor.getInt(_c1621) != 0), _cursor.getInt(_c1622), __converters.longToDate(_cursor.isNull(_c1623) ? null : _cursor.getLong(_c1623)), _cursor.getLong(_c1624));
        _result.add(_o1625);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizServed> getServedQuiz(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM QuizServed WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QuizServed> _result = new ArrayList<QuizServed>(_cursor.getCount());
      final int _c1626 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1627 = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
      final int _c1628 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c1629 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1630 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c1631 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c1632 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1633 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      while (_cursor.moveToNext()) {
        final QuizServed _o1634 = new QuizServed(__converters.stringToUUID(_cursor.getString(_c1626)), _cursor.getLong(_c1627), _cursor.getDouble(_c1628), _cursor.getLong(_c1629), __converters.longToDate(_cursor.isNull(_c1630) ? null : _cursor.getLong(_c1630)), (_cursor.getInt(_c1631) != 0), _cursor.getLong(_c1632), _cursor.getLong(_c1633));
        _result.add(_o1634);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuizQuestionsServed> getServedQuizQuestions(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.* FROM QuizQuestionsServed q INNER JOIN QuizServed s ON s.id = q.quiz_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<QuizQuestionsServed> _result = new ArrayList<QuizQuestionsServed>(_cursor.getCount());
      final int _c1635 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1636 = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id");
      final int _c1637 = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _c1638 = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _c1639 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c1640 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1641 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      while (_cursor.moveToNext()) {
        final QuizQuestionsServed _o1642 = new QuizQuestionsServed(__converters.stringToUUID(_cursor.getString(_c1635)), __converters.stringToUUID(_cursor.getString(_c1636)), _cursor.getLong(_c1637), _cursor.getLong(_c1638), __converters.longToDate(_cursor.isNull(_c1639) ? null : _cursor.getLong(_c1639)), _cursor.getLong(_c1640), (_cursor.getInt(_c1641) != 0));
        _result.add(_o1642);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestServed> getServedTest(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT * FROM TestServed WHERE isSynced = ? AND learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestServed> _result = new ArrayList<TestServed>(_cursor.getCount());
      final int _c1643 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1644 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _c1645 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c1646 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c1647 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1648 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c1649 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c1650 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1651 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      while (_cursor.moveToNext()) {
        final TestServed _o1652 = new TestServed(__converters.stringToUUID(_cursor.getString(_c1643)), _cursor.getLong(_c1644), _cursor.getLong(_c1645), _cursor.getDouble(_c1646), _cursor.getLong(_c1647), __converters.longToDate(_cursor.isNull(_c1648) ? null : _cursor.getLong(_c1648)), (_cursor.getInt(_c1649) != 0), _cursor.getLong(_c1650), _cursor.getLong(_c1651));
        _result.add(_o1652);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestQuestionsServed> getServedTestQuestion(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.* FROM TestQuestionsServed q INNER JOIN TestServed s ON s.id = q.test_served_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestQuestionsServed> _result = new ArrayList<TestQuestionsServed>(_cursor.getCount());
      final int _c1653 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1654 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_question_id");
      final int _c1655 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_served_id");
      final int _c1656 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1657 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c1658 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c1659 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_review");
      while (_cursor.moveToNext()) {
        final TestQuestionsServed _o1660 = new TestQuestionsServed(__converters.stringToUUID(_cursor.getString(_c1653)), _cursor.getLong(_c1654), __converters.stringToUUID(_cursor.getString(_c1655)), _cursor.getLong(_c1656), __converters.longToDate(_cursor.isNull(_c1657) ? null : _cursor.getLong(_c1657)), (_cursor.isNull(_c1658) ? null : _cursor.getInt(_c1658) != 0), (_cursor.getInt(_c1659) != 0));
        _result.add(_o1660);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestOptionWithTestId> getServedTestQuestionSelectedOption(final boolean isSynced, final long learnerId) {
    final String _sql = "SELECT q.test_served_id, o.* FROM TestOptionSelected o INNER JOIN TestQuestionsServed q ON q.id = o.test_question_served_id INNER JOIN TestServed s ON s.id = q.test_served_id WHERE s.isSynced = ? AND s.learnerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSynced ? 1 : 0);
    _argIndex++;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestOptionWithTestId> _result = new ArrayList<TestOptionWithTestId>(_cursor.getCount());
      final int _c1661 = CursorUtil.getColumnIndex(_cursor, "test_served_id");
      final int _c1662 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1663 = CursorUtil.getColumnIndex(_cursor, "test_question_served_id");
      final int _c1664 = CursorUtil.getColumnIndex(_cursor, "option_id");
      while (_cursor.moveToNext()) {
        final TestOptionSelected _o1665 = new TestOptionSelected((_c1662 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1662))), (_c1663 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1663))), (_c1664 == -1 ? 0L : _cursor.getLong(_c1664)));
        final TestOptionWithTestId _o1666 = new TestOptionWithTestId((_c1661 == -1 ? null : __converters.stringToUUID(_cursor.getString(_c1661))), _o1665);
        _result.add(_o1666);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableDongleShippableCountry> getShippableCountries() {
    final String _sql = "SELECT * FROM TableDongleShippableCountry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableDongleShippableCountry> _result = new ArrayList<TableDongleShippableCountry>(_cursor.getCount());
      final int _c1667 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final int _c1668 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_code");
      final int _c1669 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _c1670 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      while (_cursor.moveToNext()) {
        final TableDongleShippableCountry _o1671 = new TableDongleShippableCountry(_cursor.getLong(_c1667), (_cursor.isNull(_c1668) ? null : _cursor.getString(_c1668)), _cursor.getLong(_c1669), (_cursor.isNull(_c1670) ? null : _cursor.getString(_c1670)));
        _result.add(_o1671);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableState> getStatesByCountryId(final long countryId) {
    final String _sql = "SELECT * FROM TableState WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableState> _result = new ArrayList<TableState>(_cursor.getCount());
      final int _c1672 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1673 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c1674 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      while (_cursor.moveToNext()) {
        final TableState _o1675 = new TableState(_cursor.getLong(_c1672), (_cursor.isNull(_c1673) ? null : _cursor.getString(_c1673)), _cursor.getLong(_c1674));
        _result.add(_o1675);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> getSubjectIdByModuleId(final long id) {
    final String _sql = "SELECT subject_id FROM TableModules WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getLong(0));
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<UiSubjectPerformance> getSubjectPerformance(final long subjectId, final long gradeId) {
    final String _sql = "SELECT ts.test_id, COUNT(*) AS questions, SUM(qs.is_correct = 1) AS correct_questions, COUNT(qs.is_correct) AS question_attempted, q.difficulty, SUM(qs.time_spent) AS time_spent FROM TestQuestionsServed qs INNER JOIN TestServed ts ON ts.id = qs.test_served_id INNER JOIN TableTestQuestion q ON q.id = qs.test_question_id INNER JOIN TableTest t ON t.id = ts.test_id INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = ? AND ts.gradeId = ? GROUP BY ts.test_id, q.difficulty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiSubjectPerformance> _result = new ArrayList<UiSubjectPerformance>(_cursor.getCount());
      final int _c1676 = CursorUtil.getColumnIndex(_cursor, "test_id");
      final int _c1677 = CursorUtil.getColumnIndex(_cursor, "questions");
      final int _c1678 = CursorUtil.getColumnIndex(_cursor, "correct_questions");
      final int _c1679 = CursorUtil.getColumnIndex(_cursor, "question_attempted");
      final int _c1680 = CursorUtil.getColumnIndex(_cursor, "difficulty");
      final int _c1681 = CursorUtil.getColumnIndex(_cursor, "time_spent");
      while (_cursor.moveToNext()) {
        final UiSubjectPerformance _o1682 = new UiSubjectPerformance((_c1676 == -1 ? 0L : _cursor.getLong(_c1676)), (_c1677 == -1 ? 0 : _cursor.getInt(_c1677)), (_c1678 == -1 ? 0 : _cursor.getInt(_c1678)), (_c1679 == -1 ? 0 : _cursor.getInt(_c1679)), (_c1680 == -1 ? null : (_cursor.isNull(_c1680) ? null : _cursor.getString(_c1680))), (_c1681 == -1 ? 0 : _cursor.getInt(_c1681)));
        _result.add(_o1682);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<TableSubject>> getSubjectsByMultipleIds(final List<Long> subjectIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TableSubject WHERE id IN (");
    final int _inputSizesubjectIds = subjectIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizesubjectIds);
    _stringBuilder.append(") ORDER BY position");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizesubjectIds);
    int _argIndex = 1;
    for (Long _item : subjectIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return Single.fromCallable(new Callable<List<TableSubject>>() {
      @Override
      @Nullable
      public List<TableSubject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TableSubject> _result = new ArrayList<TableSubject>(_cursor.getCount());
          final int _c1683 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _c1684 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _c1685 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
          final int _c1686 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
          final int _c1687 = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
          final int _c1688 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _c1689 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _c1690 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
          while (_cursor.moveToNext()) {
            final TableSubject _o1691 = new TableSubject(_cursor.getLong(_c1683), (_cursor.isNull(_c1684) ? null : _cursor.getString(_c1684)), (_cursor.isNull(_c1685) ? null : _cursor.getString(_c1685)), (_cursor.isNull(_c1686) ? null : _cursor.getString(_c1686)), (_cursor.getInt(_c1687) != 0), _cursor.getInt(_c1688), __converters.longToDate(_cursor.isNull(_c1689) ? null : _cursor.getLong(_c1689)), (_cursor.isNull(_c1690) ? null : _cursor.getString(_c1690)));
            _result.add(_o1691);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<TableSubscription> getSubscriptions(final long learnerId) {
    final String _sql = "SELECT * FROM TableSubscription WHERE learner_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableSubscription> _result = new ArrayList<TableSubscription>(_cursor.getCount());
      final int _c1692 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1693 = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
      final int _c1694 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final int _c1695 = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
      final int _c1696 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
      final int _c1697 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
      final int _c1698 = CursorUtil.getColumnIndexOrThrow(_cursor, "learner_id");
      final int _c1699 = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_delivery_day");
      final int _c1700 = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_fullname");
      final int _c1701 = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_phone");
      final int _c1702 = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_instruction");
      final int _c1703 = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_fee");
      final int _c1704 = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _c1705 = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _c1706 = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _c1707 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _c1708 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
      final int _c1709 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_days");
      final int _c1710 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_usd");
      final int _c1711 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_ngn");
      final int _c1712 = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_at");
      final int _c1713 = CursorUtil.getColumnIndexOrThrow(_cursor, "sd_card_number");
      final int _c1714 = CursorUtil.getColumnIndexOrThrow(_cursor, "free_subscription");
      final int _c1715 = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _c1716 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _c1717 = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_only");
      while (_cursor.moveToNext()) {
        final TableSubscription _o1718 = new TableSubscription(__converters.stringToUUID(_cursor.getString(_c1692)), _cursor.getLong(_c1693), _cursor.getLong(_c1694), (_cursor.isNull(_c1695) ? null : _cursor.getString(_c1695)), _cursor.getLong(_c1696), (_cursor.isNull(_c1697) ? null : _cursor.getLong(_c1697)), _cursor.getLong(_c1698), (_cursor.isNull(_c1699) ? null : _cursor.getString(_c1699)), (_cursor.isNull(_c1700) ? null : _cursor.getString(_c1700)), (_cursor.isNull(_c1701) ? null : _cursor.getString(_c1701)), (_cursor.isNull(_c1702) ? null : _cursor.getString(_c1702)), _cursor.getDouble(_c1703), _cursor.getDouble(_c1704), _cursor.getDouble(_c1705), (_cursor.isNull(_c1706) ? null : _cursor.getString(_c1706)), __converters.longToDate(_cursor.isNull(_c1707) ? null : _cursor.getLong(_c1707)), __converters.longToDate(_cursor.isNull(_c1708) ? null : _cursor.getLong(_c1708)), _cursor.getLong(_c1709), _cursor.getDouble(_c1710), _cursor.getDouble(_c1711), __converters.longToDate(_cursor.isNull(_c1712) ? null : _cursor.getLong(_c1712)), (_cursor.isNull(_c1713) ? null : _cursor.getString(_c1713)), (_cursor.getInt(_c1714) != 0), (_cursor.getInt(_c1715) != 0), (_cursor.isNull(_c1716) ? null : _cursor.getString(_c1716)), (_cursor.getInt(_c1717) != 0));
        _result.add(_o1718);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTestCount() {
    final String _sql = "SELECT COUNT(*) FROM chapter_tests_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTestCount(final long subjectId, final long gradeId) {
    final String _sql = "SELECT COUNT(*) FROM TableTest t INNER JOIN TableChapter c ON c.id = t.chapter_id WHERE c.subject_id = ? AND c.grade_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableTestOption> getTestOption(final long questionId) {
    final String _sql = "SELECT * FROM TableTestOption WHERE question_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableTestOption> _result = new ArrayList<TableTestOption>(_cursor.getCount());
      final int _c1719 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1720 = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _c1721 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c1722 = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _c1723 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c1724 = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      while (_cursor.moveToNext()) {
        final TableTestOption _o1725 = new TableTestOption(_cursor.getLong(_c1719), _cursor.getLong(_c1720), (_cursor.getInt(_c1721) != 0), _cursor.getInt(_c1722), __converters.longToDate(_cursor.isNull(_c1723) ? null : _cursor.getLong(_c1723)), (_cursor.isNull(_c1724) ? null : _cursor.getString(_c1724)));
        _result.add(_o1725);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableTestPreps> getTestPreps(final List<String> gradeCodeList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TableTestPreps WHERE grade_code IN (");
    final int _inputSizegradeCodeList = gradeCodeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizegradeCodeList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizegradeCodeList);
    int _argIndex = 1;
    for (String _item : gradeCodeList) {
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, _item); }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableTestPreps> _result = new ArrayList<TableTestPreps>(_cursor.getCount());
      final int _c1726 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1727 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _c1728 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _c1729 = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_code");
      while (_cursor.moveToNext()) {
        final TableTestPreps _o1730 = new TableTestPreps(_cursor.getLong(_c1726), (_cursor.isNull(_c1727) ? null : _cursor.getString(_c1727)), (_cursor.isNull(_c1728) ? null : _cursor.getString(_c1728)), (_cursor.isNull(_c1729) ? null : _cursor.getString(_c1729)));
        _result.add(_o1730);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableTestQuestion> getTestQuestion(final long testId) {
    final String _sql = "SELECT q.* FROM TableTestQuestion q INNER JOIN TestQuestionMap m ON m.question_id = q.id WHERE m.test_id = ? ORDER BY m.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableTestQuestion> _result = new ArrayList<TableTestQuestion>(_cursor.getCount());
      final int _c1731 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1732 = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _c1733 = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _c1734 = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _c1735 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _c1736 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _c1737 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _c1738 = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfOptions");
      final int _c1739 = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
      while (_cursor.moveToNext()) {
        final TableTestQuestion _o1740 = new TableTestQuestion(_cursor.getLong(_c1731), (_cursor.isNull(_c1732) ? null : _cursor.getString(_c1732)), (_cursor.isNull(_c1733) ? null : _cursor.getString(_c1733)), (_cursor.isNull(_c1734) ? null : _cursor.getString(_c1734)), (_cursor.isNull(_c1735) ? null : _cursor.getString(_c1735)), (_cursor.isNull(_c1736) ? null : _cursor.getString(_c1736)), __converters.longToDate(_cursor.isNull(_c1737) ? null : _cursor.getLong(_c1737)), _cursor.getInt(_c1738), (_cursor.isNull(_c1739) ? null : _cursor.getString(_c1739)));
        _result.add(_o1740);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestQuestionsServed> getTestQuestionsServed(final long learnerId, final long gradeId, final String testServedId) {
    final String _sql = "SELECT q.* FROM TestQuestionsServed q INNER JOIN TestServed s ON s.id = q.test_served_id WHERE s.learnerId = ? AND s.gradeId = ? AND q.test_served_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    if (testServedId == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, testServedId); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestQuestionsServed> _result = new ArrayList<TestQuestionsServed>(_cursor.getCount());
      final int _c1741 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1742 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_question_id");
      final int _c1743 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_served_id");
      final int _c1744 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1745 = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
      final int _c1746 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
      final int _c1747 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_review");
      while (_cursor.moveToNext()) {
        final TestQuestionsServed _o1748 = new TestQuestionsServed(__converters.stringToUUID(_cursor.getString(_c1741)), _cursor.getLong(_c1742), __converters.stringToUUID(_cursor.getString(_c1743)), _cursor.getLong(_c1744), __converters.longToDate(_cursor.isNull(_c1745) ? null : _cursor.getLong(_c1745)), (_cursor.isNull(_c1746) ? null : _cursor.getInt(_c1746) != 0), (_cursor.getInt(_c1747) != 0));
        _result.add(_o1748);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TestServed getTestServedById(final String id) {
    final String _sql = "SELECT * FROM TestServed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, id); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1749 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1750 = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _c1751 = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _c1752 = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
      final int _c1753 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
      final int _c1754 = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _c1755 = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _c1756 = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
      final int _c1757 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final TestServed _result;
      if (_cursor.moveToFirst()) {
        final TestServed _o1758 = new TestServed(__converters.stringToUUID(_cursor.getString(_c1749)), _cursor.getLong(_c1750), _cursor.getLong(_c1751), _cursor.getDouble(_c1752), _cursor.getLong(_c1753), __converters.longToDate(_cursor.isNull(_c1754) ? null : _cursor.getLong(_c1754)), (_cursor.getInt(_c1755) != 0), _cursor.getLong(_c1756), _cursor.getLong(_c1757));
        _result = _o1758;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TestStatistics> getTestStatistics(final String id) {
    final String _sql = "SELECT qs.test_question_id, qs.is_correct, qs.time_spent, q.difficulty FROM TestQuestionsServed qs INNER JOIN TableTestQuestion q ON q.id = qs.test_question_id WHERE qs.test_served_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, id); }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TestStatistics> _result = new ArrayList<TestStatistics>(_cursor.getCount());
      final int _c1759 = CursorUtil.getColumnIndex(_cursor, "test_question_id");
      final int _c1760 = CursorUtil.getColumnIndex(_cursor, "is_correct");
      final int _c1761 = CursorUtil.getColumnIndex(_cursor, "time_spent");
      final int _c1762 = CursorUtil.getColumnIndex(_cursor, "difficulty");
      while (_cursor.moveToNext()) {
        final TestStatistics _o1763 = new TestStatistics((_c1759 == -1 ? 0L : _cursor.getLong(_c1759)), (_c1760 == -1 ? 0 : _cursor.getInt(_c1760)), (_c1761 == -1 ? 0L : _cursor.getLong(_c1761)), (_c1762 == -1 ? null : (_cursor.isNull(_c1762) ? null : _cursor.getString(_c1762))));
        _result.add(_o1763);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTestSubjectId(final long testId) {
    final String _sql = "SELECT c.subject_id FROM chapter_tests_table t INNER JOIN chapters_table c ON c.id = t.chapterId WHERE t.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiModules> getTutorOtherUpcomingModules(final long tutorId, final long moduleId) {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.tutor_id = ? AND m.id != ? AND (m.end_at IS NULL OR m.end_at > strftime('%s','now')) ORDER BY m.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tutorId);
    _argIndex++;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiModules> _result = new ArrayList<UiModules>(_cursor.getCount());
      final int _c1764 = CursorUtil.getColumnIndex(_cursor, "tutorId");
      final int _c1765 = CursorUtil.getColumnIndex(_cursor, "firstname");
      final int _c1766 = CursorUtil.getColumnIndex(_cursor, "lastname");
      final int _c1767 = CursorUtil.getColumnIndex(_cursor, "degree");
      final int _c1768 = CursorUtil.getColumnIndex(_cursor, "expertise");
      final int _c1769 = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _c1771 = CursorUtil.getColumnIndex(_cursor, "moduleId");
      final int _c1772 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c1773 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c1774 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1775 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c1776 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1777 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c1778 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c1779 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
      final int _c1780 = CursorUtil.getColumnIndex(_cursor, "average_duration");
      final int _c1781 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      while (_cursor.moveToNext()) {
        final UiTutor _o1770 = new UiTutor((_c1764 == -1 ? 0L : _cursor.getLong(_c1764)), (_c1765 == -1 ? null : (_cursor.isNull(_c1765) ? null : _cursor.getString(_c1765))), (_c1766 == -1 ? null : (_cursor.isNull(_c1766) ? null : _cursor.getString(_c1766))), (_c1767 == -1 ? null : (_cursor.isNull(_c1767) ? null : _cursor.getString(_c1767))), (_c1768 == -1 ? null : (_cursor.isNull(_c1768) ? null : _cursor.getString(_c1768))), (_c1769 == -1 ? null : (_cursor.isNull(_c1769) ? null : _cursor.getString(_c1769))));
        final UiModules _o1782 = new UiModules(_o1770, (_c1771 == -1 ? 0L : _cursor.getLong(_c1771)), (_c1772 == -1 ? false : (_cursor.getInt(_c1772) != 0)), (_c1773 == -1 ? 0L : _cursor.getLong(_c1773)), (_c1774 == -1 ? null : (_cursor.isNull(_c1774) ? null : _cursor.getString(_c1774))), (_c1775 == -1 ? null : (_cursor.isNull(_c1775) ? null : _cursor.getString(_c1775))), (_c1776 == -1 ? null : (_cursor.isNull(_c1776) ? null : _cursor.getString(_c1776))), (_c1777 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1777) ? null : _cursor.getLong(_c1777))), (_c1778 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1778) ? null : _cursor.getLong(_c1778))), (_c1779 == -1 ? null : (_cursor.isNull(_c1779) ? null : _cursor.getInt(_c1779))), (_c1780 == -1 ? 0.0 : _cursor.getDouble(_c1780)), (_c1781 == -1 ? null : (_cursor.isNull(_c1781) ? null : _cursor.getString(_c1781))));
        _result.add(_o1782);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiExam>> getUiExams(final String examAuthority, final long subjectId, final long learnerId) {
    final String _sql = "SELECT e.*, EXISTS(SELECT 1 FROM ExamServed es WHERE es.exam_id = e.id AND es.learnerId = ?) AS attempted, e.authority AS short_name FROM TableExam e WHERE e.authority = ? AND e.subject_id = ? ORDER BY e.release_year DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    if (examAuthority == null) { _statement.bindNull(_argIndex); } else { _statement.bindString(_argIndex, examAuthority); }
    _argIndex++;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiExam>>() {
      @Override
      @Nullable
      public List<UiExam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiExam> _result = new ArrayList<UiExam>(_cursor.getCount());
          final int _c1783 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1784 = CursorUtil.getColumnIndex(_cursor, "subject_id");
          final int _c1785 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1786 = CursorUtil.getColumnIndex(_cursor, "attempted");
          final int _c1787 = CursorUtil.getColumnIndex(_cursor, "authority");
          final int _c1788 = CursorUtil.getColumnIndex(_cursor, "duration");
          final int _c1789 = CursorUtil.getColumnIndex(_cursor, "release_year");
          final int _c1790 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c1791 = CursorUtil.getColumnIndex(_cursor, "icon_thumb");
          final int _c1792 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c1793 = CursorUtil.getColumnIndex(_cursor, "questionsCount");
          final int _c1794 = CursorUtil.getColumnIndex(_cursor, "grade_group_package_id");
          final int _c1795 = CursorUtil.getColumnIndex(_cursor, "short_name");
          while (_cursor.moveToNext()) {
            final UiExam _o1796 = new UiExam((_c1783 == -1 ? 0L : _cursor.getLong(_c1783)), (_c1784 == -1 ? 0L : _cursor.getLong(_c1784)), (_c1785 == -1 ? null : (_cursor.isNull(_c1785) ? null : _cursor.getString(_c1785))), (_c1786 == -1 ? null : (_cursor.isNull(_c1786) ? null : _cursor.getInt(_c1786) != 0)), (_c1787 == -1 ? null : (_cursor.isNull(_c1787) ? null : _cursor.getString(_c1787))), (_c1788 == -1 ? 0.0 : _cursor.getDouble(_c1788)), (_c1789 == -1 ? null : (_cursor.isNull(_c1789) ? null : _cursor.getString(_c1789))), (_c1790 == -1 ? null : (_cursor.isNull(_c1790) ? null : _cursor.getString(_c1790))), (_c1791 == -1 ? null : (_cursor.isNull(_c1791) ? null : _cursor.getString(_c1791))), (_c1792 == -1 ? null : (_cursor.isNull(_c1792) ? null : _cursor.getString(_c1792))), (_c1793 == -1 ? 0 : _cursor.getInt(_c1793)), (_c1794 == -1 ? null : (_cursor.isNull(_c1794) ? null : _cursor.getLong(_c1794))), (_c1795 == -1 ? null : (_cursor.isNull(_c1795) ? null : _cursor.getString(_c1795))));
            _result.add(_o1796);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<UiTest>> getUiTests(final long learnerId, final long chapterId, final long gradeId) {
    final String _sql = "SELECT t.*, EXISTS(SELECT 1 FROM TestServed ts WHERE ts.test_id = t.id AND ts.learnerId = ? AND ts.gradeId = ?) AS hasBeenTested FROM TableTest t WHERE t.chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiTest>>() {
      @Override
      @Nullable
      public List<UiTest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiTest> _result = new ArrayList<UiTest>(_cursor.getCount());
          final int _c1797 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1798 = CursorUtil.getColumnIndex(_cursor, "chapter_id");
          final int _c1799 = CursorUtil.getColumnIndex(_cursor, "name");
          final int _c1800 = CursorUtil.getColumnIndex(_cursor, "content_code");
          final int _c1801 = CursorUtil.getColumnIndex(_cursor, "duration");
          final int _c1802 = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _c1803 = CursorUtil.getColumnIndex(_cursor, "subject_theme_key");
          final int _c1804 = CursorUtil.getColumnIndex(_cursor, "questionsCount");
          final int _c1805 = CursorUtil.getColumnIndex(_cursor, "hasBeenTested");
          while (_cursor.moveToNext()) {
            final UiTest _o1806 = new UiTest((_c1797 == -1 ? 0L : _cursor.getLong(_c1797)), (_c1798 == -1 ? 0L : _cursor.getLong(_c1798)), (_c1799 == -1 ? null : (_cursor.isNull(_c1799) ? null : _cursor.getString(_c1799))), (_c1800 == -1 ? null : (_cursor.isNull(_c1800) ? null : _cursor.getString(_c1800))), (_c1801 == -1 ? 0.0 : _cursor.getDouble(_c1801)), (_c1802 == -1 ? null : (_cursor.isNull(_c1802) ? null : _cursor.getString(_c1802))), (_c1803 == -1 ? null : (_cursor.isNull(_c1803) ? null : _cursor.getString(_c1803))), (_c1804 == -1 ? 0 : _cursor.getInt(_c1804)), (_c1805 == -1 ? null : (_cursor.isNull(_c1805) ? null : _cursor.getInt(_c1805) != 0)));
            _result.add(_o1806);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<PreloadedLessonData> getUnEncryptedPreloadedLessons() {
    final String _sql = "SELECT id, encryption_file_path AS filepath FROM lessons_table WHERE encryption_file_path IS NOT NULL AND is_lesson_encrypted = 0 AND has_lesson_failed_decryption = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreloadedLessonData> _result = new ArrayList<PreloadedLessonData>(_cursor.getCount());
      final int _c1807 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _c1808 = CursorUtil.getColumnIndex(_cursor, "filepath");
      while (_cursor.moveToNext()) {
        final PreloadedLessonData _o1809 = new PreloadedLessonData((_c1807 == -1 ? 0 : _cursor.getInt(_c1807)), (_c1808 == -1 ? null : (_cursor.isNull(_c1808) ? null : _cursor.getString(_c1808))));
        _result.add(_o1809);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UiModules> getUpComingRegisteredModules(final long subjectId) {
    final String _sql = "SELECT t.id AS tutorId, t.firstname, t.lastname, t.degree, t.expertise, t.avatar, m.id AS moduleId, m.paid, m.subject_id AS subjectId, IFNULL(ms.name, '') AS subjectName, m.topic, m.description, m.start_at, m.end_at, m.live_lessons_count, IFNULL((SELECT AVG(ll.duration_in_min) FROM TableLiveLessons ll WHERE ll.module_id = m.id), 0) AS average_duration, m.banner_theme FROM TableModules m INNER JOIN TableTutor t ON t.id = m.tutor_id LEFT JOIN TableModuleSubject ms ON ms.id = m.subject_id WHERE m.subject_id = ? AND EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = m.id) AND (m.end_at IS NULL OR m.end_at > strftime('%s','now')) ORDER BY m.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UiModules> _result = new ArrayList<UiModules>(_cursor.getCount());
      final int _c1810 = CursorUtil.getColumnIndex(_cursor, "tutorId");
      final int _c1811 = CursorUtil.getColumnIndex(_cursor, "firstname");
      final int _c1812 = CursorUtil.getColumnIndex(_cursor, "lastname");
      final int _c1813 = CursorUtil.getColumnIndex(_cursor, "degree");
      final int _c1814 = CursorUtil.getColumnIndex(_cursor, "expertise");
      final int _c1815 = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _c1817 = CursorUtil.getColumnIndex(_cursor, "moduleId");
      final int _c1818 = CursorUtil.getColumnIndex(_cursor, "paid");
      final int _c1819 = CursorUtil.getColumnIndex(_cursor, "subjectId");
      final int _c1820 = CursorUtil.getColumnIndex(_cursor, "subjectName");
      final int _c1821 = CursorUtil.getColumnIndex(_cursor, "topic");
      final int _c1822 = CursorUtil.getColumnIndex(_cursor, "description");
      final int _c1823 = CursorUtil.getColumnIndex(_cursor, "start_at");
      final int _c1824 = CursorUtil.getColumnIndex(_cursor, "end_at");
      final int _c1825 = CursorUtil.getColumnIndex(_cursor, "live_lessons_count");
      final int _c1826 = CursorUtil.getColumnIndex(_cursor, "average_duration");
      final int _c1827 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
      while (_cursor.moveToNext()) {
        final UiTutor _o1816 = new UiTutor((_c1810 == -1 ? 0L : _cursor.getLong(_c1810)), (_c1811 == -1 ? null : (_cursor.isNull(_c1811) ? null : _cursor.getString(_c1811))), (_c1812 == -1 ? null : (_cursor.isNull(_c1812) ? null : _cursor.getString(_c1812))), (_c1813 == -1 ? null : (_cursor.isNull(_c1813) ? null : _cursor.getString(_c1813))), (_c1814 == -1 ? null : (_cursor.isNull(_c1814) ? null : _cursor.getString(_c1814))), (_c1815 == -1 ? null : (_cursor.isNull(_c1815) ? null : _cursor.getString(_c1815))));
        final UiModules _o1828 = new UiModules(_o1816, (_c1817 == -1 ? 0L : _cursor.getLong(_c1817)), (_c1818 == -1 ? false : (_cursor.getInt(_c1818) != 0)), (_c1819 == -1 ? 0L : _cursor.getLong(_c1819)), (_c1820 == -1 ? null : (_cursor.isNull(_c1820) ? null : _cursor.getString(_c1820))), (_c1821 == -1 ? null : (_cursor.isNull(_c1821) ? null : _cursor.getString(_c1821))), (_c1822 == -1 ? null : (_cursor.isNull(_c1822) ? null : _cursor.getString(_c1822))), (_c1823 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1823) ? null : _cursor.getLong(_c1823))), (_c1824 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1824) ? null : _cursor.getLong(_c1824))), (_c1825 == -1 ? null : (_cursor.isNull(_c1825) ? null : _cursor.getInt(_c1825))), (_c1826 == -1 ? 0.0 : _cursor.getDouble(_c1826)), (_c1827 == -1 ? null : (_cursor.isNull(_c1827) ? null : _cursor.getString(_c1827))));
        _result.add(_o1828);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiLiveLessons>> getUpcomingLessonsBySubject(final long subjectId) {
    final String _sql = "SELECT ll.*, IFNULL(t.avatar, '') AS tutorAvatar, m.banner_theme, m.paid, EXISTS(SELECT 1 FROM TableRegisteredModules r WHERE r.module_id = ll.module_id) AS isRegistered FROM TableLiveLessons ll INNER JOIN TableModules m ON m.id = ll.module_id LEFT JOIN TableTutor t ON t.id = ll.tutor_id WHERE m.subject_id = ? AND ll.start_at BETWEEN strftime('%s','now') AND strftime('%s','now') + 86400 ORDER BY ll.start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    return Single.fromCallable(new Callable<List<UiLiveLessons>>() {
      @Override
      @Nullable
      public List<UiLiveLessons> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UiLiveLessons> _result = new ArrayList<UiLiveLessons>(_cursor.getCount());
          final int _c1829 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _c1830 = CursorUtil.getColumnIndex(_cursor, "topic");
          final int _c1831 = CursorUtil.getColumnIndex(_cursor, "description");
          final int _c1832 = CursorUtil.getColumnIndex(_cursor, "module_id");
          final int _c1833 = CursorUtil.getColumnIndex(_cursor, "start_at");
          final int _c1834 = CursorUtil.getColumnIndex(_cursor, "end_at");
          final int _c1835 = CursorUtil.getColumnIndex(_cursor, "buffered_end_at");
          final int _c1836 = CursorUtil.getColumnIndex(_cursor, "broadcast_started_at");
          final int _c1837 = CursorUtil.getColumnIndex(_cursor, "broadcast_ended_at");
          final int _c1838 = CursorUtil.getColumnIndex(_cursor, "duration_in_min");
          final int _c1839 = CursorUtil.getColumnIndex(_cursor, "attendee_count");
          final int _c1840 = CursorUtil.getColumnIndex(_cursor, "tutor_id");
          final int _c1842 = CursorUtil.getColumnIndex(_cursor, "tutorAvatar");
          final int _c1843 = CursorUtil.getColumnIndex(_cursor, "banner_theme");
          final int _c1844 = CursorUtil.getColumnIndex(_cursor, "paid");
          final int _c1845 = CursorUtil.getColumnIndex(_cursor, "isRegistered");
          while (_cursor.moveToNext()) {
            final TableLiveLessons _o1841 = new TableLiveLessons((_c1829 == -1 ? 0L : _cursor.getLong(_c1829)), (_c1830 == -1 ? null : (_cursor.isNull(_c1830) ? null : _cursor.getString(_c1830))), (_c1831 == -1 ? null : (_cursor.isNull(_c1831) ? null : _cursor.getString(_c1831))), (_c1832 == -1 ? 0L : _cursor.getLong(_c1832)), (_c1833 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1833) ? null : _cursor.getLong(_c1833))), (_c1834 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1834) ? null : _cursor.getLong(_c1834))), (_c1835 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1835) ? null : _cursor.getLong(_c1835))), (_c1836 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1836) ? null : _cursor.getLong(_c1836))), (_c1837 == -1 ? null : __converters.longToDate(_cursor.isNull(_c1837) ? null : _cursor.getLong(_c1837))), (_c1838 == -1 ? 0 : _cursor.getInt(_c1838)), (_c1839 == -1 ? null : (_cursor.isNull(_c1839) ? null : _cursor.getInt(_c1839))), (_c1840 == -1 ? 0L : _cursor.getLong(_c1840)));
            final UiLiveLessons _o1846 = new UiLiveLessons(_o1841, (_c1842 == -1 ? null : (_cursor.isNull(_c1842) ? null : _cursor.getString(_c1842))), (_c1843 == -1 ? null : (_cursor.isNull(_c1843) ? null : _cursor.getString(_c1843))), (_c1844 == -1 ? false : (_cursor.getInt(_c1844) != 0)), (_c1845 == -1 ? false : (_cursor.getInt(_c1845) != 0)));
            _result.add(_o1846);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public List<TableLiveLessons> getUpcomingLiveLessonByModuleIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TableLiveLessons WHERE module_id IN (");
    final int _inputSizeids = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(") AND end_at > strftime('%s','now') ORDER BY start_at");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeids);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TableLiveLessons> _result = new ArrayList<TableLiveLessons>(_cursor.getCount());
      final int _c1847 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _c1848 = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _c1849 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _c1850 = CursorUtil.getColumnIndexOrThrow(_cursor, "module_id");
      final int _c1851 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
      final int _c1852 = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
      final int _c1853 = CursorUtil.getColumnIndexOrThrow(_cursor, "buffered_end_at");
      final int _c1854 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_started_at");
      final int _c1855 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_ended_at");
      final int _c1856 = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_min");
      final int _c1857 = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_count");
      final int _c1858 = CursorUtil.getColumnIndexOrThrow(_cursor, "tutor_id");
      while (_cursor.moveToNext()) {
        final TableLiveLessons _o1859 = new TableLiveLessons(_cursor.getLong(_c1847), (_cursor.isNull(_c1848) ? null : _cursor.getString(_c1848)), (_cursor.isNull(_c1849) ? null : _cursor.getString(_c1849)), _cursor.getLong(_c1850), __converters.longToDate(_cursor.isNull(_c1851) ? null : _cursor.getLong(_c1851)), __converters.longToDate(_cursor.isNull(_c1852) ? null : _cursor.getLong(_c1852)), __converters.longToDate(_cursor.isNull(_c1853) ? null : _cursor.getLong(_c1853)), __converters.longToDate(_cursor.isNull(_c1854) ? null : _cursor.getLong(_c1854)), __converters.longToDate(_cursor.isNull(_c1855) ? null : _cursor.getLong(_c1855)), _cursor.getInt(_c1856), (_cursor.isNull(_c1857) ? null : _cursor.getInt(_c1857)), _cursor.getLong(_c1858));
        _result.add(_o1859);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<UiModuleLessonCount> getUpcomingModuleAndLessonCount(final long id) {
    final String _sql = "SELECT COUNT(DISTINCT m.id) AS moduleCount, COUNT(ll.id) AS lessonCount FROM TableModules m LEFT JOIN TableLiveLessons ll ON ll.module_id = m.id AND ll.end_at > strftime('%s','now') WHERE m.subject_id = ? AND (m.end_at IS NULL OR m.end_at > strftime('%s','now'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return Single.fromCallable(new Callable<UiModuleLessonCount>() {
      @Override
      @Nullable
      public UiModuleLessonCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _c1860 = CursorUtil.getColumnIndex(_cursor, "moduleCount");
          final int _c1861 = CursorUtil.getColumnIndex(_cursor, "lessonCount");
          final UiModuleLessonCount _result;
          if (_cursor.moveToFirst()) {
            final UiModuleLessonCount _o1862 = new UiModuleLessonCount((_c1860 == -1 ? 0 : _cursor.getInt(_c1860)), (_c1861 == -1 ? 0 : _cursor.getInt(_c1861)));
            _result = _o1862;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public VideoLessonViewTimeStamp getVideoLessonViewingProgress(final long subjectId, final long chapterId, final long questId, final long lessonId) {
    final String _sql = "SELECT current_playback_position AS currentPlayBackPosition, percentage_completed AS percentageCompleted FROM VideoLessonViewProgress WHERE subject_id = ? AND chapter_id = ? AND quest_id = ? AND lesson_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex++;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex++;
    _statement.bindLong(_argIndex, questId);
    _argIndex++;
    _statement.bindLong(_argIndex, lessonId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _c1863 = CursorUtil.getColumnIndex(_cursor, "currentPlayBackPosition");
      final int _c1864 = CursorUtil.getColumnIndex(_cursor, "percentageCompleted");
      final VideoLessonViewTimeStamp _result;
      if (_cursor.moveToFirst()) {
        final VideoLessonViewTimeStamp _o1865 = new VideoLessonViewTimeStamp((_c1863 == -1 ? 0L : _cursor.getLong(_c1863)), (_c1864 == -1 ? 0 : _cursor.getInt(_c1864)));
        _result = _o1865;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Boolean> hasGradeData(final long gradeId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM TableChapter WHERE grade_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public void insert(final LessonProgress lessonProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonProgress.insert(lessonProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TableGradeConfigToken gradeContentToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGradeConfigToken.insert(gradeContentToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TableMetaGrade metaGrade) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableMetaGrade.insert(metaGrade);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TableMetaLanguage metaLanguage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableMetaLanguage.insert(metaLanguage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<GradeSubjectMapping> mappings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGradeSubjectMapping.insert(mappings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddress(final TableAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAddress(final List<TableAddress> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableAddress.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadgeEntityData(final List<BadgeEntityData> entitiesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeEntityData.insert(entitiesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadgeGrades(final List<TableBadgeGrade> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableBadgeGrade.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadgeImage(final List<BadgeImage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeImage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadgeServed(final BadgeServed badge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeServed.insert(badge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadges(final List<TableBadge> badges) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableBadge.insert(badges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBadgesServed(final List<BadgeServed> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBadgeServed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBoards(final List<TableBoard> boards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableBoard.insert(boards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChapters(final List<TableChapter> tableChapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableChapter.insert(tableChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCities(final List<TableCity> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCountries(final List<TableCountry> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamOptionSelected(final List<ExamOptionSelected> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamOptionSelected.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamOptions(final List<TableExamOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableExamOption.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamQuestionLessonMap(final List<ExamQuestionLessonMap> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamQuestionLessonMap.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamQuestionMap(final List<ExamQuestionMap> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamQuestionMap.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamQuestionServed(final List<ExamQuestionsServed> practiceQuestionsServed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamQuestionsServed.insert(practiceQuestionsServed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamQuestions(final List<TableExamQuestion> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableExamQuestion.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamServed(final ExamServed examServed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamServed.insert(examServed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExams(final List<TableExam> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableExam.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExamsServed(final List<ExamServed> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamServed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFtsSearch(final List<FtsSearch> ftsSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFtsSearch.insert(ftsSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGradeGroupPackageMapping(final List<TableGradeGroupPackageMapping> gradeGroupPacakgesMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGradeGroupPackageMapping.insert(gradeGroupPacakgesMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGradeGroupPackages(final List<TableGradeGroupPackages> gradeGroupPackages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGradeGroupPackages.insert(gradeGroupPackages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGradeGroups(final List<TableGradeGroup> gradeGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGradeGroup.insert(gradeGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGradeWithSubject(final List<TableGradeWithSubject> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGradeWithSubject.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGrades(final List<TableGrade> grades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableGrade.insert(grades);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLessonProgresses(final List<LessonProgress> lessonProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonProgress.insert(lessonProgress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLessons(final List<TableLesson> tableLessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableLesson.insert(tableLessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLikeDislike(final LikeDislikeData list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeDislikeData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLikesDislikes(final List<LikeDislikeData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeDislikeData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOptions(final List<TableOption> tableLessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableOption.insert(tableLessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPracticeOption(final List<PracticeQuestionOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeQuestionOption.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPracticeQuestion(final List<TablePracticeQuestion> questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTablePracticeQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPracticeQuestionMap(final List<PracticeQuestionLessonMap> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeQuestionLessonMap.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProgressDownloaded(final TableProgress progress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableProgress.insert(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuestions(final List<TableQuestion> tableLessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableQuestion.insert(tableLessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuests(final List<TableQuest> tableQuests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableQuest.insert(tableQuests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRegisteredModule(final List<TableRegisteredModules> module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableRegisteredModules.insert(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRequestCounselorCountryCodes(final List<TableRequestCounselorCountryCodes> countryCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableRequestCounselorCountryCodes.insert(countryCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSdCards(final List<TableSdCard> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSdCard.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShippableCountries(final List<TableDongleShippableCountry> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableDongleShippableCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStates(final List<TableState> states) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableState.insert(states);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubjectGrade(final List<TableSubjectGrade> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSubjectGrade.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubjects(final List<TableSubject> tableSubjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSubject.insert(tableSubjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubscription(final List<TableSubscription> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableSubscription.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableLiveLessons(final List<TableLiveLessons> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableLiveLessons.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableModuleAndGradeMapping(final List<TableModuleAndGradeMapping> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableModuleAndGradeMapping.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableModuleSubject(final List<TableModuleSubject> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableModuleSubject.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableModuleTestPrepMapping(final List<TableModuleTestPrepMapping> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableModuleTestPrepMapping.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableModules(final List<TableModules> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableModules.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableTestPreps(final List<TableTestPreps> tableTestPreps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTestPreps.insert(tableTestPreps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableTutor(final List<TableTutor> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTutor.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableTutorGradeMapping(final List<TableTutorGradeMapping> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTutorGradeMapping.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTableTutorSubjectMapping(final List<TableTutorSubjectMapping> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTutorSubjectMapping.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestOptionSelected(final List<TestOptionSelected> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestOptionSelected.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestOptions(final List<TableTestOption> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTestOption.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestQuestionLessonMap(final List<TestQuestionLessonMap> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestQuestionLessonMap.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestQuestionMap(final List<TestQuestionMap> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestQuestionMap.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestQuestionServed(final List<TestQuestionsServed> practiceQuestionsServed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestQuestionsServed.insert(practiceQuestionsServed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestQuestions(final List<TableTestQuestion> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTestQuestion.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestServed(final TestServed testServed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestServed.insert(testServed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTests(final List<TableTest> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTest.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTestsServed(final List<TestServed> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestServed.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransaction(final List<TableTransaction> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableTransaction.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserSearch(final UserSearch userSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSearch.insert(userSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> isAnyUpcomingLesson(final long id) {
    final String _sql = "SELECT COUNT(*) FROM TableLiveLessons WHERE module_id = ? AND start_at BETWEEN strftime('%s','now') AND strftime('%s','now') + 86400";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableLiveLessons"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0));
          } else {
            _result = null;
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

  @Override
  public LiveData<Boolean> isModulePaid(final long moduleId) {
    final String _sql = "SELECT paid FROM TableModules WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"TableModules"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
          } else {
            _result = null;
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

  @Override
  public Single<Boolean> isProgressDownloaded(final long gradeId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM TableProgress WHERE grade_id = ? AND is_progress_downloaded = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex++;
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = (_cursor.isNull(0) ? null : _cursor.getInt(0) != 0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public boolean isSubscriptionFree(final long learnerId) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM TableSubscription WHERE learner_id = ? AND status = 'Active' AND free_subscription = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, learnerId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = (_cursor.getInt(0) != 0);
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int removeAllDownloadProgressGroup(final long subjectId, final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDownloadProgressGroup_42.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllDownloadProgressGroup_42.release(_stmt);
    }
  }

  @Override
  public void removeGradeConfigToken(final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGradeConfigToken_43.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveGradeConfigToken_43.release(_stmt);
    }
  }

  @Override
  public int removeMultipleDownloads(final long subjectId, final long chapter, final List<Long> lessons) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM VideoDownloadProgress WHERE subject_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND chapter_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lesson_id IN (");
    final int _inputSizelessons = lessons.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizelessons);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    for (Long _item : lessons) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeProgressDownloaded(final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProgressDownloaded_44.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveProgressDownloaded_44.release(_stmt);
    }
  }

  @Override
  public int removeSingleDownload(final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSingleDownload_45.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveSingleDownload_45.release(_stmt);
    }
  }

  @Override
  public Object saveBackgroundComponents(final List<BackgroundComponentEntity> backgroundComponentEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBackgroundComponentEntity.insert(backgroundComponentEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveChapterTests(final List<ChapterTestEntity> chapterTests, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapterTestEntity.insert(chapterTests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveChapters(final List<ChapterEntity> chapterEntities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfChapterEntity.insertAndReturnIdsList(chapterEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long saveDownloadProgress(final VideoDownloadProgress videoDownloadProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoDownloadProgress.insertAndReturnId(videoDownloadProgress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object saveLesson(final LessonEntity lesson, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfLessonEntity.insertAndReturnId(lesson);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLessonQuiz(final LessonQuizEntity lessonQuiz, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLessonQuizEntity.insert(lessonQuiz);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLessons(final List<LessonEntity> lessonEntities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLessonEntity.insertAndReturnIdsList(lessonEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveOptions(final List<OptionEntity> options, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOptionEntity.insert(options);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveQuestions(final List<QuestionEntity> questions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionEntity.insert(questions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveQuests(final List<QuestEntity> questEntities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfQuestEntity.insertAndReturnIdsList(questEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveSubject(final SubjectEntity subjectEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfSubjectEntity.insertAndReturnId(subjectEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveSubjectPracticeExams(final List<SubjectPracticeEntity> subjectPracticeEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubjectPracticeEntity.insert(subjectPracticeEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveSubjects(final List<SubjectEntity> subjectEntities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubjectEntity.insertAndReturnIdsList(subjectEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveThemes(final List<ThemeEntity> themeEntities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeEntity.insert(themeEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long saveVideoLessonViewProgress(final VideoLessonViewProgress videoLessonViewProgress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideoLessonViewProgress.insertAndReturnId(videoLessonViewProgress);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAllLessonUnRecommended() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllLessonUnRecommended_46.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllLessonUnRecommended_46.release(_stmt);
    }
  }

  @Override
  public void setAllQuestUnRecommended() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllQuestUnRecommended_47.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetAllQuestUnRecommended_47.release(_stmt);
    }
  }

  @Override
  public void setCompletedTrackingStatus(final int trackingStatus, final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCompletedTrackingStatus_48.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackingStatus);
    _argIndex++;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetCompletedTrackingStatus_48.release(_stmt);
    }
  }

  @Override
  public void setDownloadingTrackingStatus(final int trackingStatus, final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadingTrackingStatus_49.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackingStatus);
    _argIndex++;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetDownloadingTrackingStatus_49.release(_stmt);
    }
  }

  @Override
  public Object setEncryptionPath(final long subjectId, final long chapter, final long questId, final long lessonId, final String filePath, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEncryptionPath_50.acquire();
        int _argIndex = 1;
        if (filePath == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, filePath); }
        _argIndex++;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex++;
        _stmt.bindLong(_argIndex, chapter);
        _argIndex++;
        _stmt.bindLong(_argIndex, questId);
        _argIndex++;
        _stmt.bindLong(_argIndex, lessonId);
        _argIndex++;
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
          __preparedStmtOfSetEncryptionPath_50.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setExamAttempted(final long examId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetExamAttempted_51.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, examId);
        _argIndex++;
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
          __preparedStmtOfSetExamAttempted_51.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void setHasLessonFailedDecryption(final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetHasLessonFailedDecryption_52.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetHasLessonFailedDecryption_52.release(_stmt);
    }
  }

  @Override
  public void setIsLessonEncrypted(final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsLessonEncrypted_53.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetIsLessonEncrypted_53.release(_stmt);
    }
  }

  @Override
  public void setLessonDownloadState(final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonDownloadState_54.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetLessonDownloadState_54.release(_stmt);
    }
  }

  @Override
  public void setLessonRecommended(final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonRecommended_55.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetLessonRecommended_55.release(_stmt);
    }
  }

  @Override
  public void setPausedTrackingStatus(final int trackingStatus, final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPausedTrackingStatus_56.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackingStatus);
    _argIndex++;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetPausedTrackingStatus_56.release(_stmt);
    }
  }

  @Override
  public void setQuestRecommended(final long questId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetQuestRecommended_57.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetQuestRecommended_57.release(_stmt);
    }
  }

  @Override
  public void setResumedTrackingStatus(final int trackingStatus, final long subjectId, final long chapter, final long questId, final long lessonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetResumedTrackingStatus_58.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackingStatus);
    _argIndex++;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex++;
    _stmt.bindLong(_argIndex, questId);
    _argIndex++;
    _stmt.bindLong(_argIndex, lessonId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetResumedTrackingStatus_58.release(_stmt);
    }
  }

  @Override
  public void updateBadgeImage(final String file_url, final boolean isDownloaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBadgeImage_59.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isDownloaded ? 1 : 0);
    _argIndex++;
    if (file_url == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, file_url); }
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBadgeImage_59.release(_stmt);
    }
  }

  @Override
  public void updateSearchDate(final Date date, final long typeId, final String type, final long subjectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchDate_60.acquire();
    int _argIndex = 1;
    { final Long _t = __converters.dateToLong(date); if (_t == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _t); } }
    _argIndex++;
    _stmt.bindLong(_argIndex, typeId);
    _argIndex++;
    if (type == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindString(_argIndex, type); }
    _argIndex++;
    _stmt.bindLong(_argIndex, subjectId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSearchDate_60.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusBadgeServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusBadgeServed_61.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusBadgeServed_61.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusExamServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusExamServed_62.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusExamServed_62.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusLessonsProgress(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusLessonsProgress_63.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusLessonsProgress_63.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusLikeDislike() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusLikeDislike_64.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusLikeDislike_64.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusPracticeServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusPracticeServed_65.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusPracticeServed_65.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusQuizServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusQuizServed_66.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusQuizServed_66.release(_stmt);
    }
  }

  @Override
  public void updateSyncStatusTestServed(final long learnerId, final long gradeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusTestServed_67.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, learnerId);
    _argIndex++;
    _stmt.bindLong(_argIndex, gradeId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncStatusTestServed_67.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
