package com.garsarel.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ava;
import unnamed.bva;
import unnamed.dva;
import unnamed.f1b;
import unnamed.g1b;
import unnamed.i1b;
import unnamed.j1b;
import unnamed.kg4;
import unnamed.mj1;
import unnamed.nd1;
import unnamed.sj9;
import unnamed.tj9;
import unnamed.uc2;
import unnamed.uj9;
import unnamed.xfc;
import unnamed.yf4;
import unnamed.HashHelper;

/**
 * This class is the concrete schema for GarsaRelDB. createOpenHelper supplies table creation, the
 * full drop, the per-open setup and the check of an existing file against the expected shape.
 * getUseDao hands out the single DAO. Each table appears in createAllTables, in dropAllTables, in
 * one of the two validation methods and in the entity class named in its validation message, so a
 * schema change has to reach all four. The suppressed warnings cover the raw callback list cast in
 * the loops below.
 *
 * Database implementation that clears every table inside one transaction and builds the
 * invalidation tracker that watches those tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GarsaRelDB_Impl extends GarsaRelDB {
  // Created on first use by getUseDao and never reset afterwards. It is volatile so that the
  // unlocked read in getUseDao sees a fully constructed GarsaRelDao_Impl published by another
  // thread.
  private volatile GarsaRelDao _garsaRelDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(1);
    // Writes to FtsSearch_content are reported to observers as changes to FtsSearch.
    shadowTablesMap.put("FtsSearch", "FtsSearch_content");
    // No views are declared, so the map stays empty.
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Observers are only told about tables in this list. It must name the same tables that
    // clearAllTables empties.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "TableCountry",
        "TableGrade", "TableBadge", "TableBoard", "UserSearch", "FtsSearch", "TableSubject",
        "TableChapter", "TableQuest", "TableLesson", "TableQuestion", "TableOption",
        "TableTest", "TableTestQuestion", "TestQuestionLessonMap", "TableTestOption",
        "TableExam", "TableExamQuestion", "TableExamOption", "ExamQuestionLessonMap",
        "LessonProgress", "QuizQuestionsServed", "QuizServed", "PracticeServed",
        "PracticeQuestionsServed", "TestServed", "TestQuestionMap", "TestQuestionsServed",
        "TestOptionSelected", "ExamServed", "ExamQuestionMap", "ExamQuestionsServed",
        "ExamOptionSelected", "BadgeServed", "BadgeEntityData", "LikeDislikeData",
        "TableState", "TableCity", "TableAddress", "TableSubscription", "TableTransaction",
        "BadgeImage", "TableGradeWithSubject", "TableSubjectGrade", "TableSdCard",
        "TableMetaGrade", "TableMetaLanguage", "GradeSubjectMapping",
        "TableGradeConfigToken", "TableProgress", "TableGradeGroup",
        "TablePracticeQuestion", "PracticeQuestionLessonMap", "PracticeQuestionOption",
        "TableBadgeGrade", "TableDongleShippableCountry", "TableRequestCounselorCountryCodes",
        "TableGradeGroupPackages", "TableGradeGroupPackageMapping", "TableTestPreps",
        "TableModuleSubject", "TableTutor", "TableTutorSubjectMapping",
        "TableTutorGradeMapping", "TableModules", "TableModuleAndGradeMapping",
        "TableModuleTestPrepMapping", "TableLiveLessons", "TableRegisteredModules",
        "subjects_table", "themes_table", "chapters_table", "lessons_table", "quests_table",
        "questions_table", "options_table", "lesson_quizzes_table", "chapter_tests_table",
        "subject_practices_table", "background_components_table", "VideoDownloadProgress",
        "VideoLessonViewProgress", "ResourcesDownloadProgress",
        "subject_table_element", "TableLessonAssessment", "TableChapterTestAssessment", "TableChapterTestRevisionLesson", "TableTestServedOptionSelected", "TableChapterTestQuestion", "TableWishlist", "SearchKeyword", "subject_note", "TableChapterQuestion", "PreloadedLessonData");
  }

  @Override
  public void clearAllTables() {
    // Clearing, checkpointing and vacuuming every table is slow, so calls from the main thread
    // are rejected.
    super.assertNotMainThread();
    // Opened before the try, so the finally block always has a database to work on; if opening
    // fails, no transaction was begun.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is never reached, so endTransaction rolls
    // everything back and no table is left half cleared.
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so the deletes below may run parent before
      // child in any order; the whole set only has to be consistent once every table is
      // empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // A new table must be deleted here and added to the tracker list as well.
      _db.execSQL("DELETE FROM `TableCountry`");
      _db.execSQL("DELETE FROM `TableGrade`");
      _db.execSQL("DELETE FROM `TableBadge`");
      _db.execSQL("DELETE FROM `TableBoard`");
      _db.execSQL("DELETE FROM `UserSearch`");
      _db.execSQL("DELETE FROM `FtsSearch`");
      _db.execSQL("DELETE FROM `TableSubject`");
      _db.execSQL("DELETE FROM `TableChapter`");
      _db.execSQL("DELETE FROM `TableQuest`");
      _db.execSQL("DELETE FROM `TableLesson`");
      _db.execSQL("DELETE FROM `TableQuestion`");
      _db.execSQL("DELETE FROM `TableOption`");
      _db.execSQL("DELETE FROM `TableTest`");
      _db.execSQL("DELETE FROM `TableTestQuestion`");
      _db.execSQL("DELETE FROM `TestQuestionLessonMap`");
      _db.execSQL("DELETE FROM `TableTestOption`");
      _db.execSQL("DELETE FROM `TableExam`");
      _db.execSQL("DELETE FROM `TableExamQuestion`");
      _db.execSQL("DELETE FROM `TableExamOption`");
      _db.execSQL("DELETE FROM `ExamQuestionLessonMap`");
      _db.execSQL("DELETE FROM `LessonProgress`");
      _db.execSQL("DELETE FROM `QuizQuestionsServed`");
      _db.execSQL("DELETE FROM `QuizServed`");
      _db.execSQL("DELETE FROM `PracticeServed`");
      _db.execSQL("DELETE FROM `PracticeQuestionsServed`");
      _db.execSQL("DELETE FROM `TestServed`");
      _db.execSQL("DELETE FROM `TestQuestionMap`");
      _db.execSQL("DELETE FROM `TestQuestionsServed`");
      _db.execSQL("DELETE FROM `TestOptionSelected`");
      _db.execSQL("DELETE FROM `ExamServed`");
      _db.execSQL("DELETE FROM `ExamQuestionMap`");
      _db.execSQL("DELETE FROM `ExamQuestionsServed`");
      _db.execSQL("DELETE FROM `ExamOptionSelected`");
      _db.execSQL("DELETE FROM `BadgeServed`");
      _db.execSQL("DELETE FROM `BadgeEntityData`");
      _db.execSQL("DELETE FROM `LikeDislikeData`");
      _db.execSQL("DELETE FROM `TableState`");
      _db.execSQL("DELETE FROM `TableCity`");
      _db.execSQL("DELETE FROM `TableAddress`");
      _db.execSQL("DELETE FROM `TableSubscription`");
      _db.execSQL("DELETE FROM `TableTransaction`");
      _db.execSQL("DELETE FROM `BadgeImage`");
      _db.execSQL("DELETE FROM `TableGradeWithSubject`");
      _db.execSQL("DELETE FROM `TableSubjectGrade`");
      _db.execSQL("DELETE FROM `TableSdCard`");
      _db.execSQL("DELETE FROM `TableMetaGrade`");
      _db.execSQL("DELETE FROM `TableMetaLanguage`");
      _db.execSQL("DELETE FROM `GradeSubjectMapping`");
      _db.execSQL("DELETE FROM `TableGradeConfigToken`");
      _db.execSQL("DELETE FROM `TableProgress`");
      _db.execSQL("DELETE FROM `TableGradeGroup`");
      _db.execSQL("DELETE FROM `TablePracticeQuestion`");
      _db.execSQL("DELETE FROM `PracticeQuestionLessonMap`");
      _db.execSQL("DELETE FROM `PracticeQuestionOption`");
      _db.execSQL("DELETE FROM `TableBadgeGrade`");
      _db.execSQL("DELETE FROM `TableDongleShippableCountry`");
      _db.execSQL("DELETE FROM `TableRequestCounselorCountryCodes`");
      _db.execSQL("DELETE FROM `TableGradeGroupPackages`");
      _db.execSQL("DELETE FROM `TableGradeGroupPackageMapping`");
      _db.execSQL("DELETE FROM `TableTestPreps`");
      _db.execSQL("DELETE FROM `TableModuleSubject`");
      _db.execSQL("DELETE FROM `TableTutor`");
      _db.execSQL("DELETE FROM `TableTutorSubjectMapping`");
      _db.execSQL("DELETE FROM `TableTutorGradeMapping`");
      _db.execSQL("DELETE FROM `TableModules`");
      _db.execSQL("DELETE FROM `TableModuleAndGradeMapping`");
      _db.execSQL("DELETE FROM `TableModuleTestPrepMapping`");
      _db.execSQL("DELETE FROM `TableLiveLessons`");
      _db.execSQL("DELETE FROM `TableRegisteredModules`");
      _db.execSQL("DELETE FROM `subjects_table`");
      _db.execSQL("DELETE FROM `themes_table`");
      _db.execSQL("DELETE FROM `chapters_table`");
      _db.execSQL("DELETE FROM `lessons_table`");
      _db.execSQL("DELETE FROM `quests_table`");
      _db.execSQL("DELETE FROM `questions_table`");
      _db.execSQL("DELETE FROM `options_table`");
      _db.execSQL("DELETE FROM `lesson_quizzes_table`");
      _db.execSQL("DELETE FROM `chapter_tests_table`");
      _db.execSQL("DELETE FROM `subject_practices_table`");
      _db.execSQL("DELETE FROM `background_components_table`");
      _db.execSQL("DELETE FROM `VideoDownloadProgress`");
      _db.execSQL("DELETE FROM `VideoLessonViewProgress`");
      _db.execSQL("DELETE FROM `ResourcesDownloadProgress`");
      _db.execSQL("DELETE FROM `subject_table_element`");
      _db.execSQL("DELETE FROM `TableLessonAssessment`");
      _db.execSQL("DELETE FROM `TableChapterTestAssessment`");
      _db.execSQL("DELETE FROM `TableChapterTestRevisionLesson`");
      _db.execSQL("DELETE FROM `TableTestServedOptionSelected`");
      _db.execSQL("DELETE FROM `TableChapterTestQuestion`");
      _db.execSQL("DELETE FROM `TableWishlist`");
      _db.execSQL("DELETE FROM `SearchKeyword`");
      _db.execSQL("DELETE FROM `subject_note`");
      _db.execSQL("DELETE FROM `TableChapterQuestion`");
      _db.execSQL("DELETE FROM `PreloadedLessonData`");
      // Without this mark endTransaction discards every delete above.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended so the checkpoint can copy the write-ahead log
      // into the main file before VACUUM rebuilds it. The returned cursor is closed at once
      // because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller still holds an outer transaction,
      // endTransaction above only closed the nested level, so the rebuild is skipped and
      // only the deletes apply.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the open helper for this schema. The anonymous callback holds every schema-specific
  // step, and it reaches the returned helper only through the configuration assembled at the end
  // of this method.
  // RoomDatabase calls this form; the configuration reaches the given method below through uc2.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    return createOpenHelper(new uc2(config));
  }

  public dva createOpenHelper(uc2 config) {
    // Every step in this callback works on the ava handed in, not on the stored database, so it
    // can run before onOpen has stored anything.
    final uj9 _openCallback = new uj9(config, new sj9(36) {
      @Override
      public void createAllTables(final ava db) {
        // Every statement uses IF NOT EXISTS, so rerunning this over a file that already has some
        // of these tables leaves them and their rows untouched. A table whose shape changed is not
        // altered here; it would only differ from what onValidateSchema expects. TableGrade is
        // keyed by (grade_group_id, id), so one id can appear once per grade group, and a lookup
        // by id alone may match several rows. TableBadge.subject_id is nullable and indexed but is
        // not a foreign key, so badges stay when their subject is deleted.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableCountry` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `currency` TEXT, `dialing_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `flag_unicode` TEXT, `enabled` INTEGER NOT NULL, `device_retailing_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableGrade` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `grade_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`grade_group_id`, `id`))",
            "CREATE TABLE IF NOT EXISTS `TableBadge` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `key` TEXT NOT NULL, `display_name` TEXT NOT NULL, `subject_id` INTEGER, `icon_thumb` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_TableBadge_subject_id` ON `TableBadge` (`subject_id`)");
        // UserSearch uses AUTOINCREMENT, so SQLite never hands out an id again, even after the row
        // holding it is deleted. TableSubject has no foreign keys; nothing in this schema cascades
        // from it, and TableChapter only indexes subject_id.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableBoard` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `UserSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `freebie` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `searchedOn` INTEGER)",
            "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `TableSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableChapter.subject_id is indexed for lookups but is not a foreign key, so deleting a
        // TableSubject row leaves its chapters in place. TableQuest is the first link of the chain
        // that cascades from a chapter: deleting a chapter removes its quests, which removes their
        // lessons, questions and options in turn.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableChapter` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_TableChapter_subject_id` ON `TableChapter` (`subject_id`)",
            "CREATE TABLE IF NOT EXISTS `TableQuest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `noOfLessons` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableQuest_chapter_id` ON `TableQuest` (`chapter_id`)");
        // show_interactive_quiz is NOT NULL with DEFAULT 1, so an insert that omits it stores 1.
        // The validation for TableLesson expects the same default text "1". chapter_id and
        // chapter_name are nullable and chapter_id is not a foreign key; only quest_id ties a
        // lesson to its parent. TableQuestion cascades from TableLesson through lesson_id.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableLesson` (`id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `trivia` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `mpd_file` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `tags` TEXT, `free_video_url` TEXT, `closed_captions_url` TEXT, `show_interactive_quiz` INTEGER NOT NULL DEFAULT 1, `chapter_name` TEXT, `chapter_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`quest_id`) REFERENCES `TableQuest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableLesson_quest_id` ON `TableLesson` (`quest_id`)",
            "CREATE TABLE IF NOT EXISTS `TableQuestion` (`id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableQuestion_lesson_id` ON `TableQuestion` (`lesson_id`)");
        // TableOption cascades from TableQuestion, so removing a question removes its options.
        // TableTest hangs off TableChapter with its own cascade, separate from the quest chain.
        // duration is REAL here but INTEGER in chapter_tests_table.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableOption_question_id` ON `TableOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `duration` REAL NOT NULL, `updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTest_chapter_id` ON `TableTest` (`chapter_id`)");
        // TableTestQuestion has no foreign key of its own; it is tied to tests only through the
        // two map tables. TestQuestionLessonMap is keyed on all three ids, so the same test and
        // question pair may be linked to several lessons. Each of its three foreign keys cascades:
        // deleting a test, a test question or a lesson removes the matching map rows. Its three
        // indices each start with a different single column.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTestQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TestQuestionLessonMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`, `lesson_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_test_id` ON `TestQuestionLessonMap` (`test_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_question_id` ON `TestQuestionLessonMap` (`question_id`)");
        // TableTestOption cascades from TableTestQuestion, not from TableQuestion; test options
        // and lesson question options live in separate tables. TableExam declares no foreign keys.
        // Its subject_id and grade_group_package_id are plain integers, and grade_group_package_id
        // is nullable.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_lesson_id` ON `TestQuestionLessonMap` (`lesson_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTestOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTestOption_question_id` ON `TableTestOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableExam` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `authority` TEXT NOT NULL, `duration` REAL NOT NULL, `release_year` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, `grade_group_package_id` INTEGER, PRIMARY KEY(`id`))");
        // The exam tables mirror the test tables: TableExamOption cascades from TableExamQuestion,
        // and ExamQuestionLessonMap is keyed on exam, question and lesson, with a cascading
        // foreign key on each. Deleting a TableLesson row therefore also clears its exam and test
        // map rows.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableExamQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableExamOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableExamOption_question_id` ON `TableExamOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionLessonMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`, `lesson_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LessonProgress is keyed by a TEXT id, not by lessonId, so several rows may name the same
        // lesson. It has no foreign keys, so progress rows remain after the lesson they name is
        // deleted. updatedAt is the only nullable column.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_exam_id` ON `ExamQuestionLessonMap` (`exam_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_question_id` ON `ExamQuestionLessonMap` (`question_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_lesson_id` ON `ExamQuestionLessonMap` (`lesson_id`)",
            "CREATE TABLE IF NOT EXISTS `LessonProgress` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `updatedAt` INTEGER, `isComplete` INTEGER NOT NULL, `timeSpent` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // QuizQuestionsServed is created before the QuizServed table that its quiz_id references.
        // SQLite does not require a referenced table to exist when the child is created, so this
        // order is accepted. The reference only resolves once QuizServed exists, which it does by
        // the end of this method.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `QuizQuestionsServed` (`id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`quiz_id`) REFERENCES `QuizServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_QuizQuestionsServed_quiz_id` ON `QuizQuestionsServed` (`quiz_id`)",
            "CREATE TABLE IF NOT EXISTS `QuizServed` (`id` TEXT NOT NULL, `lesson_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PracticeServed` (`id` TEXT NOT NULL, `attempted_at` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `level_1_score_percentage` REAL NOT NULL, `level_2_score_percentage` REAL NOT NULL, `level_3_score_percentage` REAL NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PracticeQuestionsServed cascades from PracticeServed through the TEXT practice_id.
        // TestServed has no foreign keys, so served tests stay after their TableTest row is
        // deleted. TestQuestionMap is keyed on (test_id, question_id), so a question can appear at
        // most once per test. position is an ordinary column, not part of the key.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionsServed` (`id` TEXT NOT NULL, `question_id` INTEGER NOT NULL, `practice_id` TEXT NOT NULL, `is_correct` INTEGER NOT NULL, `practice_level` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`practice_id`) REFERENCES `PracticeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionsServed_practice_id` ON `PracticeQuestionsServed` (`practice_id`)",
            "CREATE TABLE IF NOT EXISTS `TestServed` (`id` TEXT NOT NULL, `test_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TestQuestionMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // In TestQuestionsServed, is_correct is nullable, unlike the NOT NULL is_correct in
        // QuizQuestionsServed and PracticeQuestionsServed. Code reading it has to allow for null.
        // test_question_id is a plain integer; only test_served_id cascades.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_test_id` ON `TestQuestionMap` (`test_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_question_id` ON `TestQuestionMap` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TestQuestionsServed` (`id` TEXT NOT NULL, `test_question_id` INTEGER NOT NULL, `test_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_served_id`) REFERENCES `TestServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionsServed_test_served_id` ON `TestQuestionsServed` (`test_served_id`)");
        // TestOptionSelected cascades from TestQuestionsServed, which cascades from TestServed.
        // Deleting one TestServed row therefore removes its served questions and every option
        // selected in them. ExamQuestionMap is keyed on (exam_id, question_id) and cascades from
        // both TableExam and TableExamQuestion.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TestOptionSelected` (`id` TEXT NOT NULL, `test_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_question_served_id`) REFERENCES `TestQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestOptionSelected_test_question_served_id` ON `TestOptionSelected` (`test_question_served_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamServed` (`id` TEXT NOT NULL, `exam_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ExamQuestionsServed follows the same rules as TestQuestionsServed: is_correct may be
        // null, and only exam_served_id is a foreign key.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_exam_id` ON `ExamQuestionMap` (`exam_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_question_id` ON `ExamQuestionMap` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionsServed` (`id` TEXT NOT NULL, `exam_question_id` INTEGER NOT NULL, `exam_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_served_id`) REFERENCES `ExamServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionsServed_exam_served_id` ON `ExamQuestionsServed` (`exam_served_id`)");
        // ExamOptionSelected completes the cascade chain from ExamServed, as TestOptionSelected
        // does for tests. BadgeEntityData is keyed on (badgeServedId, entityId), so each entity is
        // recorded once per awarded badge. Those rows go away with their BadgeServed row.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `ExamOptionSelected` (`id` TEXT NOT NULL, `exam_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_question_served_id`) REFERENCES `ExamQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_ExamOptionSelected_exam_question_served_id` ON `ExamOptionSelected` (`exam_question_served_id`)",
            "CREATE TABLE IF NOT EXISTS `BadgeServed` (`id` TEXT NOT NULL, `badgeId` INTEGER NOT NULL, `awardedAt` INTEGER NOT NULL, `entityType` TEXT, `gradeId` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `BadgeEntityData` (`badgeServedId` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`badgeServedId`, `entityId`), FOREIGN KEY(`badgeServedId`) REFERENCES `BadgeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LikeDislikeData has no foreign key, so reactions stay after the lesson is deleted.
        // TableState cascades from TableCountry, which starts the chain that continues into
        // TableCity.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_BadgeEntityData_badgeServedId` ON `BadgeEntityData` (`badgeServedId`)",
            "CREATE TABLE IF NOT EXISTS `LikeDislikeData` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `reacted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableState` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableState_country_id` ON `TableState` (`country_id`)");
        // Deleting a TableCountry row removes its states and, through state_id, their cities.
        // TableAddress holds city_id, state_id and country_id as plain integers with no foreign
        // keys, so addresses are not removed along with them. TableSubscription is keyed by the
        // TEXT id, with subscription_id kept as a separate NOT NULL integer.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `state_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`state_id`) REFERENCES `TableState`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableCity_state_id` ON `TableCity` (`state_id`)",
            "CREATE TABLE IF NOT EXISTS `TableAddress` (`id` TEXT NOT NULL, `address_id` INTEGER NOT NULL, `address_line_1` TEXT NOT NULL, `address_line_2` TEXT, `landmark` TEXT, `city_id` INTEGER NOT NULL, `state_id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `learner_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `zipcode` TEXT, `fullname` TEXT, `phone` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableSubscription` (`id` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `plan_id` INTEGER NOT NULL, `plan_name` TEXT, `grade_group_id` INTEGER NOT NULL, `grade_id` INTEGER, `learner_id` INTEGER NOT NULL, `preferred_delivery_day` TEXT, `deliver_to_fullname` TEXT, `deliver_to_phone` TEXT, `delivery_instruction` TEXT, `shipping_fee` REAL NOT NULL, `taxes` REAL NOT NULL, `total` REAL NOT NULL, `currency` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `duration_in_days` INTEGER NOT NULL, `amount_usd` REAL NOT NULL, `amount_ngn` REAL NOT NULL, `activated_at` INTEGER, `sd_card_number` TEXT, `free_subscription` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `status` TEXT, `streaming_only` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TableTransaction references TableSubscription through the TEXT local_subscription_id,
        // not through its integer subscription_id column. Deleting a subscription row removes its
        // transactions. The column is spelled learner_Id with a capital I, and the validation map
        // uses the same spelling.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTransaction` (`id` TEXT NOT NULL, `local_subscription_id` TEXT NOT NULL, `transaction_id` INTEGER NOT NULL, `reference` TEXT, `status` TEXT NOT NULL, `payment_mode` TEXT NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `payment_gateway` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `learner_Id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTransaction_local_subscription_id` ON `TableTransaction` (`local_subscription_id`)",
            "CREATE TABLE IF NOT EXISTS `BadgeImage` (`id` INTEGER NOT NULL, `file_url` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeWithSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` TEXT, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableSubjectGrade is keyed on (id, grade_subject_id), so one subject id may repeat
        // across grades; those rows cascade from TableGradeWithSubject. TableSdCard uses
        // AUTOINCREMENT, so its ids are never reused. It also cascades from TableSubscription
        // through local_subscription_id, the same link TableTransaction uses.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableSubjectGrade` (`id` INTEGER NOT NULL, `grade_subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `locale_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `grade_subject_id`), FOREIGN KEY(`grade_subject_id`) REFERENCES `TableGradeWithSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableSubjectGrade_grade_subject_id` ON `TableSubjectGrade` (`grade_subject_id`)",
            "CREATE TABLE IF NOT EXISTS `TableSdCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sdCardId` INTEGER NOT NULL, `local_subscription_id` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data_code` TEXT, `card_serial_number` TEXT NOT NULL, `language` TEXT NOT NULL, `production_date` INTEGER, `serial_number` TEXT NOT NULL, `data_export_id` INTEGER NOT NULL, `expire_at` INTEGER, FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableSdCard_local_subscription_id` ON `TableSdCard` (`local_subscription_id`)");
        // GradeSubjectMapping is keyed on (subject_id, grade_id), so each pairing is stored once;
        // a second insert of the same pair collides with the first. It has no foreign keys, so it
        // is not cleared by deleting subjects or grades.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableMetaGrade` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` INTEGER, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableMetaLanguage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `language_code` TEXT NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GradeSubjectMapping` (`subject_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `grade_id`))",
            "CREATE INDEX IF NOT EXISTS `index_GradeSubjectMapping_subject_id_grade_id` ON `GradeSubjectMapping` (`subject_id`, `grade_id`)");
        // TableGradeConfigToken and TableProgress are both keyed by grade_id alone, so each holds
        // at most one row per grade. TableGradeGroup cascades from TableCountry alongside
        // TableState.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableGradeConfigToken` (`grade_id` INTEGER NOT NULL, `grade_content_token` TEXT NOT NULL, `sd_card_serial_id` TEXT, PRIMARY KEY(`grade_id`))",
            "CREATE TABLE IF NOT EXISTS `TableProgress` (`grade_id` INTEGER NOT NULL, `is_progress_downloaded` INTEGER NOT NULL, PRIMARY KEY(`grade_id`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableGradeGroup_country_id` ON `TableGradeGroup` (`country_id`)");
        // TablePracticeQuestion cascades from TableChapter. PracticeQuestionLessonMap cascades
        // only through question_id. Its lesson_id is a plain integer, so unlike the test and exam
        // map tables, deleting a lesson leaves these rows in place.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TablePracticeQuestion` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TablePracticeQuestion_chapter_id` ON `TablePracticeQuestion` (`chapter_id`)",
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionLessonMap` (`question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `lesson_id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionLessonMap_question_id` ON `PracticeQuestionLessonMap` (`question_id`)");
        // PracticeQuestionOption cascades from TablePracticeQuestion. TableBadgeGrade cascades
        // from TableBadge through badge_id, while grade_id is a plain integer; a badge is listed
        // once per grade.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `value` TEXT NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionOption_question_id` ON `PracticeQuestionOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableBadgeGrade` (`badge_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`badge_id`, `grade_id`), FOREIGN KEY(`badge_id`) REFERENCES `TableBadge`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableBadgeGrade_badge_id` ON `TableBadgeGrade` (`badge_id`)");
        // TableDongleShippableCountry is keyed on (plan_id, country_id) and cascades from
        // TableCountry. TableRequestCounselorCountryCodes has a single TEXT column that is also
        // its key, so a repeated code collides with the stored one.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableDongleShippableCountry` (`plan_id` INTEGER NOT NULL, `plan_code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`plan_id`, `country_id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableDongleShippableCountry_country_id` ON `TableDongleShippableCountry` (`country_id`)",
            "CREATE TABLE IF NOT EXISTS `TableRequestCounselorCountryCodes` (`country_code` TEXT NOT NULL, PRIMARY KEY(`country_code`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeGroupPackages` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableGradeGroupPackageMapping cascades only from TableGradeGroupPackages. Its
        // grade_group_id is not a foreign key to TableGradeGroup, so deleting a grade group leaves
        // the mapping in place.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableGradeGroupPackageMapping` (`grade_group_package_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, PRIMARY KEY(`grade_group_package_id`, `grade_group_id`), FOREIGN KEY(`grade_group_package_id`) REFERENCES `TableGradeGroupPackages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableGradeGroupPackageMapping_grade_group_package_id` ON `TableGradeGroupPackageMapping` (`grade_group_package_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTestPreps` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableModuleSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableTutorSubjectMapping.subject_id references TableModuleSubject, not TableSubject.
        // Mapping rows cascade when either the tutor or the module subject is deleted.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTutor` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `email` TEXT NOT NULL, `mobile` TEXT, `password` TEXT, `university` TEXT, `degree` TEXT, `expertise` TEXT, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableTutorSubjectMapping` (`tutor_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `subject_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_tutor_id` ON `TableTutorSubjectMapping` (`tutor_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_subject_id` ON `TableTutorSubjectMapping` (`subject_id`)");
        // TableTutorGradeMapping cascades from TableTutor only. TableModules cascades from both
        // TableModuleSubject and TableTutor, so deleting a tutor removes their modules. Through
        // module_id, that also removes the modules' grade mappings, test-prep mappings and live
        // lessons.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTutorGradeMapping` (`tutor_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `grade_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorGradeMapping_tutor_id` ON `TableTutorGradeMapping` (`tutor_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModules` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT, `subject_id` INTEGER NOT NULL, `country_id` INTEGER, `live_lessons_count` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `banner_theme` TEXT NOT NULL, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableModules_subject_id` ON `TableModules` (`subject_id`)");
        // TableModuleAndGradeMapping and TableModuleTestPrepMapping are keyed on module_id plus
        // one other id, and cascade only from TableModules. test_prep_id is a plain integer, not a
        // reference to TableTestPreps.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TableModules_tutor_id` ON `TableModules` (`tutor_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModuleAndGradeMapping` (`module_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `grade_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableModuleAndGradeMapping_module_id` ON `TableModuleAndGradeMapping` (`module_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModuleTestPrepMapping` (`module_id` INTEGER NOT NULL, `test_prep_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `test_prep_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // TableLiveLessons cascades from TableModules and also directly from TableTutor. A tutor
        // deletion therefore reaches a live lesson by both paths, and either one is enough to
        // remove it.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TableModuleTestPrepMapping_module_id` ON `TableModuleTestPrepMapping` (`module_id`)",
            "CREATE TABLE IF NOT EXISTS `TableLiveLessons` (`id` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT NOT NULL, `module_id` INTEGER NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER, `buffered_end_at` INTEGER NOT NULL, `broadcast_started_at` INTEGER, `broadcast_ended_at` INTEGER, `duration_in_min` INTEGER NOT NULL, `attendee_count` INTEGER, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_module_id` ON `TableLiveLessons` (`module_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_tutor_id` ON `TableLiveLessons` (`tutor_id`)");
        // TableRegisteredModules keys on module_id but does not reference TableModules, so its
        // rows stay after a module is deleted. subjects_table and the other snake_case tables from
        // here on declare no foreign keys, and no cascade in this schema reaches them.
        // chapters_table stores its timestamps as TEXT, unlike TableChapter's INTEGER updated_at.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableRegisteredModules` (`module_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`))",
            "CREATE TABLE IF NOT EXISTS `subjects_table` (`content_code` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `icon` TEXT NOT NULL, `icon_web` TEXT NOT NULL, `icon_web_with_bg` TEXT NOT NULL, `icon_with_bg` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `scopes` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `theme_background` TEXT NOT NULL, `theme_background_web` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `themes_table` (`key` TEXT NOT NULL, `analysisBigBg` TEXT NOT NULL, `analysisSmallBg` TEXT NOT NULL, `bigBannerBg` TEXT NOT NULL, `collapsedIconResId` TEXT NOT NULL, `colorPrimary` TEXT NOT NULL, `colorPrimaryDark` TEXT NOT NULL, `colorSecondary` TEXT NOT NULL, `dashboardBtnBackground` TEXT NOT NULL, `expandedIconBackResId` TEXT NOT NULL, `expandedIconResId` TEXT NOT NULL, `filterFillIconResId` TEXT NOT NULL, `listBannerBg` TEXT NOT NULL, `nextLessonResId` TEXT NOT NULL, `overlayColor` TEXT NOT NULL, `pathColor` TEXT NOT NULL, `plainSubjectIcon` TEXT NOT NULL, `playPauseSelectorResId` TEXT NOT NULL, `practiceBeginnerDrawableResId` TEXT NOT NULL, `practiceMasterDrawableResId` TEXT NOT NULL, `practiceProDrawableResId` TEXT NOT NULL, `testNowBtnResId` TEXT NOT NULL, `videoPauseIcon` TEXT NOT NULL, `videoPlayIcon` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // lessons_table differs from TableLesson: cover_updated_at is TEXT NOT NULL here but a
        // nullable INTEGER there, and description and tags are NOT NULL here. Data cannot be
        // copied between the two unchanged. questions_table and options_table are keyed on (id,
        // questionType), so the same numeric id can exist once per questionType.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `lessons_table` (`closed_captions_url` TEXT, `content_code` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` TEXT NOT NULL, `description` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `mpd_file` TEXT NOT NULL, `name` TEXT NOT NULL, `online_mpd_file_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `chapter_name` TEXT, `encryption_file_path` TEXT, `is_lesson_encrypted` INTEGER NOT NULL, `has_lesson_failed_decryption` INTEGER NOT NULL, `resource_count` INTEGER, `resource_thumb` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `quests_table` (`content_code` TEXT NOT NULL, `description` TEXT NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `no_of_lessons` INTEGER NOT NULL, `no_of_lessons_watched` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `questions_table` (`createdAt` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `id` INTEGER NOT NULL, `studyLessonIds` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `questionType` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `subjectPracticeId` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionType`))",
            "CREATE TABLE IF NOT EXISTS `options_table` (`createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `questionType` TEXT NOT NULL, PRIMARY KEY(`id`, `questionType`))");
        // background_components_table uses AUTOINCREMENT, so its ids are not reused after deletes.
        // chapter_tests_table.duration is INTEGER, whereas TableTest.duration is REAL.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `lesson_quizzes_table` (`lessonId` INTEGER NOT NULL, `showInteractiveQuiz` INTEGER NOT NULL, PRIMARY KEY(`lessonId`))",
            "CREATE TABLE IF NOT EXISTS `chapter_tests_table` (`contentCode` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `subject_practices_table` (`attempted` INTEGER NOT NULL, `authority` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `gradeGroupPackageId` INTEGER NOT NULL, `iconThumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `releaseYear` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `background_components_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawableResourceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `frPositionX` REAL NOT NULL, `frPositionY` REAL NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `frSeparationX` REAL NOT NULL, `frSeparationY` REAL NOT NULL, `separationX` INTEGER NOT NULL, `separationY` INTEGER NOT NULL, `scaleType` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // Tables of the DAO's insert methods whose rows have no table above: named as the DAO's
        // queries name them (or after the row class), columns after the row class's fields.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `subject_table_element` (`id` INTEGER NOT NULL, `subjectID` INTEGER NOT NULL, `chapterID` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableLessonAssessment` (`id` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableChapterTestAssessment` (`id` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableChapterTestRevisionLesson` (`chapterTestId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, PRIMARY KEY(`chapterTestId`, `questionId`, `lessonId`))",
            "CREATE TABLE IF NOT EXISTS `TableTestServedOptionSelected` (`testServedId` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `optionIndex` INTEGER NOT NULL, PRIMARY KEY(`testServedId`, `questionId`))",
            "CREATE TABLE IF NOT EXISTS `TableChapterTestQuestion` (`id` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableWishlist` (`id` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `SearchKeyword` (`id` INTEGER NOT NULL, `keyword` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `subject_note` (`id` INTEGER NOT NULL, `entity_id` INTEGER NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableChapterQuestion` (`id` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PreloadedLessonData` (`id` INTEGER NOT NULL, `filepath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // VideoDownloadProgress and VideoLessonViewProgress are keyed on (subject_id, chapter_id,
        // lesson_id). grade_id and quest_id are outside the key, so storing the same lesson under
        // another grade or quest collides with the existing row. ResourcesDownloadProgress adds
        // resource_id to that key, allowing one row per resource within a lesson.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `VideoDownloadProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `lesson_name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `pending_size` INTEGER, `total_size` INTEGER, `remaining_time` INTEGER, `file_path` TEXT NOT NULL, `is_bulk_download` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fail_reason` TEXT NOT NULL, `download_id` INTEGER NOT NULL, `is_action_initiated_from_chapter` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `directory_name` TEXT NOT NULL, `group_status` INTEGER NOT NULL, `download_action` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `is_already_downloaded` INTEGER NOT NULL, `downloading_tracking_status` INTEGER NOT NULL, `pause_tracking_status` INTEGER NOT NULL, `resume_tracking_status` INTEGER NOT NULL, `completed_tracking_status` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))",
            "CREATE TABLE IF NOT EXISTS `VideoLessonViewProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `current_playback_position` INTEGER NOT NULL, `percentage_completed` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))",
            "CREATE TABLE IF NOT EXISTS `ResourcesDownloadProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `resource_id` INTEGER NOT NULL, `lesson_name` TEXT NOT NULL, `resource_name` TEXT NOT NULL, `resource_content_code` TEXT NOT NULL, `resource_description` TEXT, `progress` INTEGER NOT NULL, `pending_size` INTEGER, `total_size` INTEGER, `remaining_time` INTEGER, `file_path` TEXT NOT NULL, `is_bulk_download` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fail_reason` TEXT NOT NULL, `download_id` INTEGER NOT NULL, `is_multiple_download` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `directory_name` TEXT NOT NULL, `group_status` INTEGER NOT NULL, `download_action` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `is_already_downloaded` INTEGER NOT NULL, `downloading_tracking_status` INTEGER NOT NULL, `pause_tracking_status` INTEGER NOT NULL, `resume_tracking_status` INTEGER NOT NULL, `completed_tracking_status` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`, `resource_id`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity_hash written here is the same literal as the first string passed after this
        // callback to the uj9 constructor below, and the two are changed together. INSERT OR
        // REPLACE keeps exactly one row under this id, even if table creation runs again over an
        // existing file.
        db.S("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dacc0205ba642c2313ba23afec83769c')");
      }

      @Override
      public void dropAllTables(final ava db) {
        // Tables are dropped in creation order, so parents such as TableChapter, TableQuest and
        // TableCountry go before their children. With foreign keys on, SQLite runs an implicit
        // DELETE on a table before dropping it. Every foreign key in this schema is ON DELETE
        // CASCADE, so those deletes clear child rows instead of failing. A new foreign key without
        // CASCADE would need its child table moved ahead of its parent in this list. Dropping a
        // table also drops its indices, so no DROP INDEX statements are needed.
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableCountry`", "DROP TABLE IF EXISTS `TableGrade`",
            "DROP TABLE IF EXISTS `TableBadge`", "DROP TABLE IF EXISTS `TableBoard`");
        // FtsSearch is dropped like an ordinary table; dropping a virtual table also removes the
        // storage tables behind it.
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `UserSearch`", "DROP TABLE IF EXISTS `FtsSearch`",
            "DROP TABLE IF EXISTS `TableSubject`", "DROP TABLE IF EXISTS `TableChapter`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableQuest`", "DROP TABLE IF EXISTS `TableLesson`",
            "DROP TABLE IF EXISTS `TableQuestion`", "DROP TABLE IF EXISTS `TableOption`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableTest`", "DROP TABLE IF EXISTS `TableTestQuestion`",
            "DROP TABLE IF EXISTS `TestQuestionLessonMap`", "DROP TABLE IF EXISTS `TableTestOption`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableExam`", "DROP TABLE IF EXISTS `TableExamQuestion`",
            "DROP TABLE IF EXISTS `TableExamOption`", "DROP TABLE IF EXISTS `ExamQuestionLessonMap`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `LessonProgress`", "DROP TABLE IF EXISTS `QuizQuestionsServed`",
            "DROP TABLE IF EXISTS `QuizServed`", "DROP TABLE IF EXISTS `PracticeServed`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `PracticeQuestionsServed`", "DROP TABLE IF EXISTS `TestServed`",
            "DROP TABLE IF EXISTS `TestQuestionMap`", "DROP TABLE IF EXISTS `TestQuestionsServed`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TestOptionSelected`", "DROP TABLE IF EXISTS `ExamServed`",
            "DROP TABLE IF EXISTS `ExamQuestionMap`", "DROP TABLE IF EXISTS `ExamQuestionsServed`");
        // BadgeServed is dropped before BadgeEntityData. That only works because BadgeEntityData's
        // foreign key is ON DELETE CASCADE, so the implicit delete of BadgeServed clears the child
        // rows first.
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `ExamOptionSelected`", "DROP TABLE IF EXISTS `BadgeServed`",
            "DROP TABLE IF EXISTS `BadgeEntityData`", "DROP TABLE IF EXISTS `LikeDislikeData`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableState`", "DROP TABLE IF EXISTS `TableCity`",
            "DROP TABLE IF EXISTS `TableAddress`", "DROP TABLE IF EXISTS `TableSubscription`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableTransaction`", "DROP TABLE IF EXISTS `BadgeImage`",
            "DROP TABLE IF EXISTS `TableGradeWithSubject`", "DROP TABLE IF EXISTS `TableSubjectGrade`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableSdCard`", "DROP TABLE IF EXISTS `TableMetaGrade`",
            "DROP TABLE IF EXISTS `TableMetaLanguage`", "DROP TABLE IF EXISTS `GradeSubjectMapping`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableGradeConfigToken`", "DROP TABLE IF EXISTS `TableProgress`",
            "DROP TABLE IF EXISTS `TableGradeGroup`", "DROP TABLE IF EXISTS `TablePracticeQuestion`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `PracticeQuestionLessonMap`",
            "DROP TABLE IF EXISTS `PracticeQuestionOption`", "DROP TABLE IF EXISTS `TableBadgeGrade`",
            "DROP TABLE IF EXISTS `TableDongleShippableCountry`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableRequestCounselorCountryCodes`",
            "DROP TABLE IF EXISTS `TableGradeGroupPackages`",
            "DROP TABLE IF EXISTS `TableGradeGroupPackageMapping`", "DROP TABLE IF EXISTS `TableTestPreps`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableModuleSubject`", "DROP TABLE IF EXISTS `TableTutor`",
            "DROP TABLE IF EXISTS `TableTutorSubjectMapping`",
            "DROP TABLE IF EXISTS `TableTutorGradeMapping`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableModules`", "DROP TABLE IF EXISTS `TableModuleAndGradeMapping`",
            "DROP TABLE IF EXISTS `TableModuleTestPrepMapping`", "DROP TABLE IF EXISTS `TableLiveLessons`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableRegisteredModules`", "DROP TABLE IF EXISTS `subjects_table`",
            "DROP TABLE IF EXISTS `themes_table`", "DROP TABLE IF EXISTS `chapters_table`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `lessons_table`", "DROP TABLE IF EXISTS `quests_table`",
            "DROP TABLE IF EXISTS `questions_table`", "DROP TABLE IF EXISTS `options_table`");
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `lesson_quizzes_table`", "DROP TABLE IF EXISTS `chapter_tests_table`",
            "DROP TABLE IF EXISTS `subject_practices_table`",
            "DROP TABLE IF EXISTS `background_components_table`");
        // The last three tables are dropped one statement at a time. room_master_table is never
        // dropped in this method, so its row remains after everything else is gone.
        HashHelper.execAll(db,
            "DROP TABLE IF EXISTS `subject_table_element`",
            "DROP TABLE IF EXISTS `TableLessonAssessment`",
            "DROP TABLE IF EXISTS `TableChapterTestAssessment`",
            "DROP TABLE IF EXISTS `TableChapterTestRevisionLesson`",
            "DROP TABLE IF EXISTS `TableTestServedOptionSelected`",
            "DROP TABLE IF EXISTS `TableChapterTestQuestion`",
            "DROP TABLE IF EXISTS `TableWishlist`",
            "DROP TABLE IF EXISTS `SearchKeyword`",
            "DROP TABLE IF EXISTS `subject_note`",
            "DROP TABLE IF EXISTS `TableChapterQuestion`",
            "DROP TABLE IF EXISTS `PreloadedLessonData`");
        db.S("DROP TABLE IF EXISTS `VideoDownloadProgress`");
        db.S("DROP TABLE IF EXISTS `VideoLessonViewProgress`");
        db.S("DROP TABLE IF EXISTS `ResourcesDownloadProgress`");
        // The callbacks are visited only after every table has been dropped.
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // mCallbacks is raw-typed, so each element is cast to nd1 without a check; a wrong
          // element type would fail here with ClassCastException.
          for (nd1 _callback : (List<nd1>) _callbacks) {
            // getClass() has no effect beyond throwing NullPointerException if the list holds a
            // null entry.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final ava db) {
        // A null list is treated like an empty one, so no callback code runs and creation still
        // completes.
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (nd1 _callback : (List<nd1>) _callbacks) {
            _callback.getClass();
            xfc.r(db, "db");
          }
        }
      }

      @Override
      public void onOpen(final ava db) {
        GarsaRelDB_Impl.this.mDatabase = db;
        // SQLite leaves foreign keys off by default, and the setting belongs to the connection,
        // not the file, so it is turned on again at every open. Without it none of the ON DELETE
        // CASCADE clauses in createAllTables has any effect. Deleting a TableChapter row would
        // then leave its TableQuest, TableLesson, TableQuestion, TableOption, TableTest and
        // TablePracticeQuestion rows behind, and inserts with a dangling parent id would go
        // through.
        db.S("PRAGMA foreign_keys = ON");
        GarsaRelDB_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks run in list order, each with the same connection that now has foreign keys
          // enabled.
          for (nd1 _callback : (List<nd1>) _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final ava db) {
        mj1.y(db);
      }

      @Override
      public void onPostMigrate(final ava db) {
      }

      // Builds the expected shape of each table and compares it with the shape read from db. It
      // returns a failing tj9 at the first mismatch, with the entity class and both shapes in the
      // message, so later tables are not checked. tj9(true, null) is returned only when every
      // table in this method and in onValidateSchema2 matches.
      @Override
      public tj9 onValidateSchema(final ava db) {
        final HashMap<String, f1b> _columnsTableCountry = new HashMap<String, f1b>(10);
        // The first f1b argument is the column's place in the PRIMARY KEY clause, and 0 for
        // columns outside it, so a single-column key gets 1. The boolean is true for NOT NULL
        // columns and false for nullable ones, such as currency and flag_unicode below. The fourth
        // argument is the column's DEFAULT text, or null when the CREATE statement gives none.
        _columnsTableCountry.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableCountry.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableCountry.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableCountry.put("country_code", new f1b(0, "country_code", "TEXT", null, true, 1));
        _columnsTableCountry.put("currency", new f1b(0, "currency", "TEXT", null, false, 1));
        _columnsTableCountry.put("dialing_code", new f1b(0, "dialing_code", "TEXT", null, true, 1));
        _columnsTableCountry.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, true, 1));
        _columnsTableCountry.put("flag_unicode", new f1b(0, "flag_unicode", "TEXT", null, false, 1));
        _columnsTableCountry.put("enabled", new f1b(0, "enabled", "INTEGER", null, true, 1));
        // The last column of each table does not get its own put call. It goes into the map
        // through putColumnThenNewSet, and the set that call returns receives the table's foreign
        // keys. The number given to the HashMap constructor is the full column count: for
        // TableCountry, nine puts plus this one make the ten columns of the CREATE statement. The
        // trailing 0 matches TableCountry declaring no foreign keys. When adding a column, count
        // it in both the constructor argument and the CREATE text.
        final HashSet<g1b> _foreignKeysTableCountry = HashHelper.putColumnThenNewSet(_columnsTableCountry, "device_retailing_enabled",
            new f1b(0, "device_retailing_enabled", "INTEGER", null, true, 1), 0);
        // Tables without indices get an empty set here. An index added to the CREATE statements
        // has to be added as an i1b with the same name, columns and sort order.
        final HashSet<i1b> _indicesTableCountry = new HashSet<i1b>(0);
        final j1b _infoTableCountry = new j1b("TableCountry", _columnsTableCountry, _foreignKeysTableCountry, _indicesTableCountry);
        final j1b _existingTableCountry = j1b.a(db, "TableCountry");
        // The shape read back from db for the same table name must match columns, foreign keys and
        // indices. The first difference stops validation with this table's message.
        if (!_infoTableCountry.equals(_existingTableCountry)) {
          // The name in parentheses is the entity class. It appears only in this failure message,
          // and is kept in step with that class's package and name.
          return new tj9(false, HashHelper.concat("TableCountry(com.garsarel.sdk.db.table.TableCountry).\n Expected:\n",
              _infoTableCountry, "\n Found:\n", _existingTableCountry));
        }
        final HashMap<String, f1b> _columnsTableGrade = new HashMap<String, f1b>(7);
        // TableGrade's key is (grade_group_id, id), so grade_group_id carries 1 and id carries 2,
        // even though id is put into the map first. The map is keyed by name, so put order does
        // not matter, but these position numbers must follow the order inside PRIMARY KEY(...).
        // Swapping the two columns in the CREATE text without swapping these numbers makes the
        // expected shape differ from the table on disk.
        _columnsTableGrade.put("id", new f1b(2, "id", "INTEGER", null, true, 1));
        _columnsTableGrade.put("country_id", new f1b(0, "country_id", "INTEGER", null, true, 1));
        _columnsTableGrade.put("grade_group_id", new f1b(1, "grade_group_id", "INTEGER", null, true, 1));
        _columnsTableGrade.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableGrade.put("display_name", new f1b(0, "display_name", "TEXT", null, false, 1));
        _columnsTableGrade.put("grade_code", new f1b(0, "grade_code", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableGrade = HashHelper.putColumnThenNewSet(_columnsTableGrade, "updated_at",
            new f1b(0, "updated_at", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableGrade = new HashSet<i1b>(0);
        final j1b _infoTableGrade = new j1b("TableGrade", _columnsTableGrade, _foreignKeysTableGrade, _indicesTableGrade);
        final j1b _existingTableGrade = j1b.a(db, "TableGrade");
        if (!_infoTableGrade.equals(_existingTableGrade)) {
          return new tj9(false, HashHelper.concat("TableGrade(com.garsarel.sdk.db.table.TableGrade).\n Expected:\n",
              _infoTableGrade, "\n Found:\n", _existingTableGrade));
        }
        // TableBadge's one index is on a nullable column; nullability and indexing are checked
        // independently, as the false flag on subject_id and the i1b below show.
        final HashMap<String, f1b> _columnsTableBadge = new HashMap<String, f1b>(7);
        _columnsTableBadge.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableBadge.put("description", new f1b(0, "description", "TEXT", null, true, 1));
        _columnsTableBadge.put("key", new f1b(0, "key", "TEXT", null, true, 1));
        _columnsTableBadge.put("display_name", new f1b(0, "display_name", "TEXT", null, true, 1));
        _columnsTableBadge.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, false, 1));
        _columnsTableBadge.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableBadge = HashHelper.putColumnThenNewSet(_columnsTableBadge, "updated_at",
            new f1b(0, "updated_at", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableBadge = new HashSet<i1b>(1);
        // The i1b arguments are the indexed columns, their sort orders, the index name and false.
        // Every index in this schema is a plain CREATE INDEX without UNIQUE, and every i1b passes
        // false. The name must equal the one in the CREATE INDEX statement.
        _indicesTableBadge.add(new i1b(Arrays.asList("subject_id"), Arrays.asList("ASC"), "index_TableBadge_subject_id", false));
        final j1b _infoTableBadge = new j1b("TableBadge", _columnsTableBadge, _foreignKeysTableBadge, _indicesTableBadge);
        final j1b _existingTableBadge = j1b.a(db, "TableBadge");
        if (!_infoTableBadge.equals(_existingTableBadge)) {
          return new tj9(false, HashHelper.concat("TableBadge(com.garsarel.sdk.db.table.TableBadge).\n Expected:\n",
              _infoTableBadge, "\n Found:\n", _existingTableBadge));
        }
        final HashMap<String, f1b> _columnsTableBoard = new HashMap<String, f1b>(5);
        _columnsTableBoard.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableBoard.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableBoard.put("short_name", new f1b(0, "short_name", "TEXT", null, true, 1));
        _columnsTableBoard.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableBoard = HashHelper.putColumnThenNewSet(_columnsTableBoard, "icon_thumb",
            new f1b(0, "icon_thumb", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableBoard = new HashSet<i1b>(0);
        final j1b _infoTableBoard = new j1b("TableBoard", _columnsTableBoard, _foreignKeysTableBoard, _indicesTableBoard);
        final j1b _existingTableBoard = j1b.a(db, "TableBoard");
        if (!_infoTableBoard.equals(_existingTableBoard)) {
          return new tj9(false, HashHelper.concat("TableBoard(com.garsarel.sdk.db.table.TableBoard).\n Expected:\n",
              _infoTableBoard, "\n Found:\n", _existingTableBoard));
        }
        // UserSearch.id is INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in the SQL, and is described
        // here the same way as any other single-column integer key: position 1, not null.
        final HashMap<String, f1b> _columnsUserSearch = new HashMap<String, f1b>(9);
        _columnsUserSearch.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsUserSearch.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsUserSearch.put("tag", new f1b(0, "tag", "TEXT", null, true, 1));
        _columnsUserSearch.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsUserSearch.put("typeId", new f1b(0, "typeId", "INTEGER", null, true, 1));
        _columnsUserSearch.put("subjectId", new f1b(0, "subjectId", "INTEGER", null, true, 1));
        _columnsUserSearch.put("freebie", new f1b(0, "freebie", "INTEGER", null, true, 1));
        _columnsUserSearch.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysUserSearch = HashHelper.putColumnThenNewSet(_columnsUserSearch, "searchedOn",
            new f1b(0, "searchedOn", "INTEGER", null, false, 1), 0);
        final HashSet<i1b> _indicesUserSearch = new HashSet<i1b>(0);
        final j1b _infoUserSearch = new j1b("UserSearch", _columnsUserSearch, _foreignKeysUserSearch, _indicesUserSearch);
        final j1b _existingUserSearch = j1b.a(db, "UserSearch");
        if (!_infoUserSearch.equals(_existingUserSearch)) {
          return new tj9(false, HashHelper.concat("UserSearch(com.garsarel.sdk.db.table.UserSearch).\n Expected:\n",
              _infoUserSearch, "\n Found:\n", _existingUserSearch));
        }
        // The expected value for FtsSearch is built from column names only, with no types, keys or
        // indices, because FTS4 keeps none of those. Adding, dropping or renaming a column in the
        // CREATE VIRTUAL TABLE statement has to be mirrored in this set. The seven entries match
        // its seven columns.
        final Set<String> _columnsFtsSearch = new HashSet<String>(7);
        _columnsFtsSearch.add("name");
        _columnsFtsSearch.add("tag");
        _columnsFtsSearch.add("type");
        _columnsFtsSearch.add("typeId");
        _columnsFtsSearch.add("subjectId");
        _columnsFtsSearch.add("grade_id");
        _columnsFtsSearch.add("freebie");
        // The seven names here must match the seven columns of the CREATE VIRTUAL TABLE statement.
        final kg4 _infoFtsSearch = new kg4("FtsSearch", _columnsFtsSearch,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)");
        final kg4 _existingFtsSearch = kg4.a(db, "FtsSearch");
        if (!_infoFtsSearch.equals(_existingFtsSearch)) {
          return new tj9(false, "FtsSearch(com.garsarel.sdk.db.table.FtsSearch).\n"
                  + " Expected:\n" + _infoFtsSearch + "\n"
                  + " Found:\n" + _existingFtsSearch);
        }
        final HashMap<String, f1b> _columnsTableSubject = new HashMap<String, f1b>(8);
        _columnsTableSubject.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableSubject.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableSubject.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsTableSubject.put("subject_theme_key", new f1b(0, "subject_theme_key", "TEXT", null, true, 1));
        _columnsTableSubject.put("enabled_for_chat", new f1b(0, "enabled_for_chat", "INTEGER", null, true, 1));
        _columnsTableSubject.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableSubject.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableSubject = HashHelper.putColumnThenNewSet(_columnsTableSubject, "icon_thumb",
            new f1b(0, "icon_thumb", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableSubject = new HashSet<i1b>(0);
        final j1b _infoTableSubject = new j1b("TableSubject", _columnsTableSubject, _foreignKeysTableSubject, _indicesTableSubject);
        final j1b _existingTableSubject = j1b.a(db, "TableSubject");
        if (!_infoTableSubject.equals(_existingTableSubject)) {
          return new tj9(false, HashHelper.concat("TableSubject(com.garsarel.sdk.db.table.TableSubject).\n Expected:\n",
              _infoTableSubject, "\n Found:\n", _existingTableSubject));
        }
        final HashMap<String, f1b> _columnsTableChapter = new HashMap<String, f1b>(10);
        _columnsTableChapter.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableChapter.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsTableChapter.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableChapter.put("description", new f1b(0, "description", "TEXT", null, false, 1));
        _columnsTableChapter.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsTableChapter.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableChapter.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsTableChapter.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableChapter.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableChapter = HashHelper.putColumnThenNewSet(_columnsTableChapter, "subject_theme_key",
            new f1b(0, "subject_theme_key", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableChapter = new HashSet<i1b>(1);
        _indicesTableChapter.add(new i1b(Arrays.asList("subject_id"), Arrays.asList("ASC"), "index_TableChapter_subject_id", false));
        final j1b _infoTableChapter = new j1b("TableChapter", _columnsTableChapter, _foreignKeysTableChapter, _indicesTableChapter);
        final j1b _existingTableChapter = j1b.a(db, "TableChapter");
        if (!_infoTableChapter.equals(_existingTableChapter)) {
          return new tj9(false, HashHelper.concat("TableChapter(com.garsarel.sdk.db.table.TableChapter).\n Expected:\n",
              _infoTableChapter, "\n Found:\n", _existingTableChapter));
        }
        // TableQuest has eleven columns: ten puts plus noOfLessons through the helper. Its
        // trailing 1 matches its single foreign key to TableChapter.
        final HashMap<String, f1b> _columnsTableQuest = new HashMap<String, f1b>(11);
        _columnsTableQuest.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableQuest.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsTableQuest.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableQuest.put("description", new f1b(0, "description", "TEXT", null, false, 1));
        _columnsTableQuest.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsTableQuest.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableQuest.put("recommended", new f1b(0, "recommended", "INTEGER", null, true, 1));
        _columnsTableQuest.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableQuest.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsTableQuest.put("subject_theme_key", new f1b(0, "subject_theme_key", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableQuest = HashHelper.putColumnThenNewSet(_columnsTableQuest, "noOfLessons",
            new f1b(0, "noOfLessons", "INTEGER", null, true, 1), 1);
        // For g1b, the second argument is the ON DELETE action and the third is the ON UPDATE
        // action. That is the reverse of their order in the SQL text ("ON UPDATE NO ACTION ON
        // DELETE CASCADE"). The last foreign key goes in through addThenNewSet, which hands back
        // the index set. Its trailing 1 matches the single index declared on TableQuest.
        final HashSet<i1b> _indicesTableQuest = HashHelper.addThenNewSet(_foreignKeysTableQuest,
            new g1b("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTableQuest.add(new i1b(Arrays.asList("chapter_id"), Arrays.asList("ASC"), "index_TableQuest_chapter_id", false));
        final j1b _infoTableQuest = new j1b("TableQuest", _columnsTableQuest, _foreignKeysTableQuest, _indicesTableQuest);
        final j1b _existingTableQuest = j1b.a(db, "TableQuest");
        if (!_infoTableQuest.equals(_existingTableQuest)) {
          return new tj9(false, HashHelper.concat("TableQuest(com.garsarel.sdk.db.table.TableQuest).\n Expected:\n",
              _infoTableQuest, "\n Found:\n", _existingTableQuest));
        }
        // TableLesson has twenty-three columns: twenty-two puts plus chapter_id through the
        // helper. Only quest_id carries a foreign key, and only quest_id is indexed.
        final HashMap<String, f1b> _columnsTableLesson = new HashMap<String, f1b>(23);
        _columnsTableLesson.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableLesson.put("quest_id", new f1b(0, "quest_id", "INTEGER", null, true, 1));
        _columnsTableLesson.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableLesson.put("description", new f1b(0, "description", "TEXT", null, false, 1));
        _columnsTableLesson.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsTableLesson.put("freebie", new f1b(0, "freebie", "INTEGER", null, true, 1));
        _columnsTableLesson.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableLesson.put("recommended", new f1b(0, "recommended", "INTEGER", null, true, 1));
        _columnsTableLesson.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableLesson.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsTableLesson.put("trivia", new f1b(0, "trivia", "TEXT", null, true, 1));
        _columnsTableLesson.put("cover_thumb", new f1b(0, "cover_thumb", "TEXT", null, true, 1));
        _columnsTableLesson.put("cover_updated_at", new f1b(0, "cover_updated_at", "INTEGER", null, false, 1));
        _columnsTableLesson.put("subject_theme_key", new f1b(0, "subject_theme_key", "TEXT", null, true, 1));
        _columnsTableLesson.put("video_zip", new f1b(0, "video_zip", "TEXT", null, true, 1));
        _columnsTableLesson.put("mpd_file", new f1b(0, "mpd_file", "TEXT", null, true, 1));
        _columnsTableLesson.put("drm_asset_id", new f1b(0, "drm_asset_id", "TEXT", null, true, 1));
        _columnsTableLesson.put("tags", new f1b(0, "tags", "TEXT", null, false, 1));
        _columnsTableLesson.put("free_video_url", new f1b(0, "free_video_url", "TEXT", null, false, 1));
        _columnsTableLesson.put("closed_captions_url", new f1b(0, "closed_captions_url", "TEXT", null, false, 1));
        // This is the only column in the schema with a DEFAULT. The "1" here is compared with the
        // text after DEFAULT in the CREATE statement, so changing one without the other breaks the
        // match.
        _columnsTableLesson.put("show_interactive_quiz", new f1b(0, "show_interactive_quiz", "INTEGER", "1", true, 1));
        _columnsTableLesson.put("chapter_name", new f1b(0, "chapter_name", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTableLesson = HashHelper.putColumnThenNewSet(_columnsTableLesson, "chapter_id",
            new f1b(0, "chapter_id", "INTEGER", null, false, 1), 1);
        final HashSet<i1b> _indicesTableLesson = HashHelper.addThenNewSet(_foreignKeysTableLesson,
            new g1b("TableQuest", "CASCADE", "NO ACTION", Arrays.asList("quest_id"), Arrays.asList("id")), 1);
        _indicesTableLesson.add(new i1b(Arrays.asList("quest_id"), Arrays.asList("ASC"), "index_TableLesson_quest_id", false));
        final j1b _infoTableLesson = new j1b("TableLesson", _columnsTableLesson, _foreignKeysTableLesson, _indicesTableLesson);
        final j1b _existingTableLesson = j1b.a(db, "TableLesson");
        if (!_infoTableLesson.equals(_existingTableLesson)) {
          return new tj9(false, HashHelper.concat("TableLesson(com.garsarel.sdk.db.table.TableLesson).\n Expected:\n",
              _infoTableLesson, "\n Found:\n", _existingTableLesson));
        }
        final HashMap<String, f1b> _columnsTableQuestion = new HashMap<String, f1b>(10);
        _columnsTableQuestion.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableQuestion.put("lesson_id", new f1b(0, "lesson_id", "INTEGER", null, true, 1));
        _columnsTableQuestion.put("difficulty", new f1b(0, "difficulty", "TEXT", null, true, 1));
        _columnsTableQuestion.put("explanation", new f1b(0, "explanation", "TEXT", null, true, 1));
        _columnsTableQuestion.put("tags", new f1b(0, "tags", "TEXT", null, true, 1));
        _columnsTableQuestion.put("title", new f1b(0, "title", "TEXT", null, true, 1));
        _columnsTableQuestion.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsTableQuestion.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableQuestion.put("noOfOptions", new f1b(0, "noOfOptions", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableQuestion = HashHelper.putColumnThenNewSet(_columnsTableQuestion, "authority",
            new f1b(0, "authority", "TEXT", null, false, 1), 1);
        final HashSet<i1b> _indicesTableQuestion = HashHelper.addThenNewSet(_foreignKeysTableQuestion,
            new g1b("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 1);
        _indicesTableQuestion.add(new i1b(Arrays.asList("lesson_id"), Arrays.asList("ASC"), "index_TableQuestion_lesson_id", false));
        final j1b _infoTableQuestion = new j1b("TableQuestion", _columnsTableQuestion, _foreignKeysTableQuestion, _indicesTableQuestion);
        final j1b _existingTableQuestion = j1b.a(db, "TableQuestion");
        if (!_infoTableQuestion.equals(_existingTableQuestion)) {
          return new tj9(false, HashHelper.concat("TableQuestion(com.garsarel.sdk.db.table.TableQuestion).\n Expected:\n",
              _infoTableQuestion, "\n Found:\n", _existingTableQuestion));
        }
        final HashMap<String, f1b> _columnsTableOption = new HashMap<String, f1b>(6);
        _columnsTableOption.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableOption.put("question_id", new f1b(0, "question_id", "INTEGER", null, true, 1));
        _columnsTableOption.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, true, 1));
        _columnsTableOption.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableOption.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableOption = HashHelper.putColumnThenNewSet(_columnsTableOption, "value",
            new f1b(0, "value", "TEXT", null, true, 1), 1);
        final HashSet<i1b> _indicesTableOption = HashHelper.addThenNewSet(_foreignKeysTableOption,
            new g1b("TableQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableOption.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_TableOption_question_id", false));
        final j1b _infoTableOption = new j1b("TableOption", _columnsTableOption, _foreignKeysTableOption, _indicesTableOption);
        final j1b _existingTableOption = j1b.a(db, "TableOption");
        if (!_infoTableOption.equals(_existingTableOption)) {
          return new tj9(false, HashHelper.concat("TableOption(com.garsarel.sdk.db.table.TableOption).\n Expected:\n",
              _infoTableOption, "\n Found:\n", _existingTableOption));
        }
        final HashMap<String, f1b> _columnsTableTest = new HashMap<String, f1b>(8);
        _columnsTableTest.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableTest.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsTableTest.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableTest.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsTableTest.put("duration", new f1b(0, "duration", "REAL", null, true, 1));
        _columnsTableTest.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableTest.put("subject_theme_key", new f1b(0, "subject_theme_key", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableTest = HashHelper.putColumnThenNewSet(_columnsTableTest, "questionsCount",
            new f1b(0, "questionsCount", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableTest = HashHelper.addThenNewSet(_foreignKeysTableTest,
            new g1b("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTableTest.add(new i1b(Arrays.asList("chapter_id"), Arrays.asList("ASC"), "index_TableTest_chapter_id", false));
        final j1b _infoTableTest = new j1b("TableTest", _columnsTableTest, _foreignKeysTableTest, _indicesTableTest);
        final j1b _existingTableTest = j1b.a(db, "TableTest");
        if (!_infoTableTest.equals(_existingTableTest)) {
          return new tj9(false, HashHelper.concat("TableTest(com.garsarel.sdk.db.table.TableTest).\n Expected:\n",
              _infoTableTest, "\n Found:\n", _existingTableTest));
        }
        final HashMap<String, f1b> _columnsTableTestQuestion = new HashMap<String, f1b>(9);
        _columnsTableTestQuestion.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableTestQuestion.put("difficulty", new f1b(0, "difficulty", "TEXT", null, true, 1));
        _columnsTableTestQuestion.put("explanation", new f1b(0, "explanation", "TEXT", null, true, 1));
        _columnsTableTestQuestion.put("tags", new f1b(0, "tags", "TEXT", null, true, 1));
        _columnsTableTestQuestion.put("title", new f1b(0, "title", "TEXT", null, true, 1));
        _columnsTableTestQuestion.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsTableTestQuestion.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableTestQuestion.put("noOfOptions", new f1b(0, "noOfOptions", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableTestQuestion = HashHelper.putColumnThenNewSet(_columnsTableTestQuestion, "authority",
            new f1b(0, "authority", "TEXT", null, false, 1), 0);
        final HashSet<i1b> _indicesTableTestQuestion = new HashSet<i1b>(0);
        final j1b _infoTableTestQuestion = new j1b("TableTestQuestion", _columnsTableTestQuestion, _foreignKeysTableTestQuestion, _indicesTableTestQuestion);
        final j1b _existingTableTestQuestion = j1b.a(db, "TableTestQuestion");
        if (!_infoTableTestQuestion.equals(_existingTableTestQuestion)) {
          return new tj9(false, HashHelper.concat("TableTestQuestion(com.garsarel.sdk.db.table.TableTestQuestion).\n Expected:\n",
              _infoTableTestQuestion, "\n Found:\n", _existingTableTestQuestion));
        }
        // For a table with three foreign keys, two are added directly to the returned set and the
        // third goes in through addThenNewSet. The 3 passed to both helpers matches three foreign
        // keys and three indices. The key positions 1, 2 and 3 follow PRIMARY KEY(test_id,
        // question_id, lesson_id).
        final HashMap<String, f1b> _columnsTestQuestionLessonMap = new HashMap<String, f1b>(3);
        _columnsTestQuestionLessonMap.put("test_id", new f1b(1, "test_id", "INTEGER", null, true, 1));
        _columnsTestQuestionLessonMap.put("question_id", new f1b(2, "question_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTestQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsTestQuestionLessonMap, "lesson_id",
            new f1b(3, "lesson_id", "INTEGER", null, true, 1), 3);
        // These g1b entries must match the FOREIGN KEY clauses by referenced table, column lists
        // and actions; the order in which they are added does not matter because they go into a
        // set.
        _foreignKeysTestQuestionLessonMap.add(new g1b("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        _foreignKeysTestQuestionLessonMap.add(new g1b("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesTestQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysTestQuestionLessonMap,
            new g1b("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 3);
        _indicesTestQuestionLessonMap.add(new i1b(Arrays.asList("test_id"), Arrays.asList("ASC"), "index_TestQuestionLessonMap_test_id", false));
        _indicesTestQuestionLessonMap.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_TestQuestionLessonMap_question_id", false));
        _indicesTestQuestionLessonMap.add(new i1b(Arrays.asList("lesson_id"), Arrays.asList("ASC"), "index_TestQuestionLessonMap_lesson_id", false));
        final j1b _infoTestQuestionLessonMap = new j1b("TestQuestionLessonMap", _columnsTestQuestionLessonMap, _foreignKeysTestQuestionLessonMap, _indicesTestQuestionLessonMap);
        final j1b _existingTestQuestionLessonMap = j1b.a(db, "TestQuestionLessonMap");
        if (!_infoTestQuestionLessonMap.equals(_existingTestQuestionLessonMap)) {
          return new tj9(false, HashHelper.concat("TestQuestionLessonMap(com.garsarel.sdk.db.table.TestQuestionLessonMap).\n Expected:\n",
              _infoTestQuestionLessonMap, "\n Found:\n", _existingTestQuestionLessonMap));
        }
        final HashMap<String, f1b> _columnsTableTestOption = new HashMap<String, f1b>(6);
        _columnsTableTestOption.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableTestOption.put("question_id", new f1b(0, "question_id", "INTEGER", null, true, 1));
        _columnsTableTestOption.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, true, 1));
        _columnsTableTestOption.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableTestOption.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableTestOption = HashHelper.putColumnThenNewSet(_columnsTableTestOption, "value",
            new f1b(0, "value", "TEXT", null, true, 1), 1);
        final HashSet<i1b> _indicesTableTestOption = HashHelper.addThenNewSet(_foreignKeysTableTestOption,
            new g1b("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableTestOption.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_TableTestOption_question_id", false));
        final j1b _infoTableTestOption = new j1b("TableTestOption", _columnsTableTestOption, _foreignKeysTableTestOption, _indicesTableTestOption);
        final j1b _existingTableTestOption = j1b.a(db, "TableTestOption");
        if (!_infoTableTestOption.equals(_existingTableTestOption)) {
          return new tj9(false, HashHelper.concat("TableTestOption(com.garsarel.sdk.db.table.TableTestOption).\n Expected:\n",
              _infoTableTestOption, "\n Found:\n", _existingTableTestOption));
        }
        final HashMap<String, f1b> _columnsTableExam = new HashMap<String, f1b>(11);
        _columnsTableExam.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableExam.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsTableExam.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableExam.put("authority", new f1b(0, "authority", "TEXT", null, true, 1));
        _columnsTableExam.put("duration", new f1b(0, "duration", "REAL", null, true, 1));
        _columnsTableExam.put("release_year", new f1b(0, "release_year", "TEXT", null, true, 1));
        _columnsTableExam.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableExam.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsTableExam.put("subject_theme_key", new f1b(0, "subject_theme_key", "TEXT", null, true, 1));
        _columnsTableExam.put("questionsCount", new f1b(0, "questionsCount", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableExam = HashHelper.putColumnThenNewSet(_columnsTableExam, "grade_group_package_id",
            new f1b(0, "grade_group_package_id", "INTEGER", null, false, 1), 0);
        final HashSet<i1b> _indicesTableExam = new HashSet<i1b>(0);
        final j1b _infoTableExam = new j1b("TableExam", _columnsTableExam, _foreignKeysTableExam, _indicesTableExam);
        final j1b _existingTableExam = j1b.a(db, "TableExam");
        if (!_infoTableExam.equals(_existingTableExam)) {
          return new tj9(false, HashHelper.concat("TableExam(com.garsarel.sdk.db.table.TableExam).\n Expected:\n",
              _infoTableExam, "\n Found:\n", _existingTableExam));
        }
        final HashMap<String, f1b> _columnsTableExamQuestion = new HashMap<String, f1b>(9);
        _columnsTableExamQuestion.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableExamQuestion.put("difficulty", new f1b(0, "difficulty", "TEXT", null, true, 1));
        _columnsTableExamQuestion.put("explanation", new f1b(0, "explanation", "TEXT", null, true, 1));
        _columnsTableExamQuestion.put("tags", new f1b(0, "tags", "TEXT", null, true, 1));
        _columnsTableExamQuestion.put("title", new f1b(0, "title", "TEXT", null, true, 1));
        _columnsTableExamQuestion.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsTableExamQuestion.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        _columnsTableExamQuestion.put("noOfOptions", new f1b(0, "noOfOptions", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableExamQuestion = HashHelper.putColumnThenNewSet(_columnsTableExamQuestion, "authority",
            new f1b(0, "authority", "TEXT", null, false, 1), 0);
        final HashSet<i1b> _indicesTableExamQuestion = new HashSet<i1b>(0);
        final j1b _infoTableExamQuestion = new j1b("TableExamQuestion", _columnsTableExamQuestion, _foreignKeysTableExamQuestion, _indicesTableExamQuestion);
        final j1b _existingTableExamQuestion = j1b.a(db, "TableExamQuestion");
        if (!_infoTableExamQuestion.equals(_existingTableExamQuestion)) {
          return new tj9(false, HashHelper.concat("TableExamQuestion(com.garsarel.sdk.db.table.TableExamQuestion).\n Expected:\n",
              _infoTableExamQuestion, "\n Found:\n", _existingTableExamQuestion));
        }
        final HashMap<String, f1b> _columnsTableExamOption = new HashMap<String, f1b>(6);
        _columnsTableExamOption.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableExamOption.put("question_id", new f1b(0, "question_id", "INTEGER", null, true, 1));
        _columnsTableExamOption.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, true, 1));
        _columnsTableExamOption.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsTableExamOption.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableExamOption = HashHelper.putColumnThenNewSet(_columnsTableExamOption, "value",
            new f1b(0, "value", "TEXT", null, true, 1), 1);
        final HashSet<i1b> _indicesTableExamOption = HashHelper.addThenNewSet(_foreignKeysTableExamOption,
            new g1b("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableExamOption.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_TableExamOption_question_id", false));
        final j1b _infoTableExamOption = new j1b("TableExamOption", _columnsTableExamOption, _foreignKeysTableExamOption, _indicesTableExamOption);
        final j1b _existingTableExamOption = j1b.a(db, "TableExamOption");
        if (!_infoTableExamOption.equals(_existingTableExamOption)) {
          return new tj9(false, HashHelper.concat("TableExamOption(com.garsarel.sdk.db.table.TableExamOption).\n Expected:\n",
              _infoTableExamOption, "\n Found:\n", _existingTableExamOption));
        }
        // Same three-column layout as TestQuestionLessonMap: exam_id, question_id and lesson_id
        // hold key positions 1, 2 and 3, each with a cascading foreign key and its own index.
        final HashMap<String, f1b> _columnsExamQuestionLessonMap = new HashMap<String, f1b>(3);
        _columnsExamQuestionLessonMap.put("exam_id", new f1b(1, "exam_id", "INTEGER", null, true, 1));
        _columnsExamQuestionLessonMap.put("question_id", new f1b(2, "question_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysExamQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsExamQuestionLessonMap, "lesson_id",
            new f1b(3, "lesson_id", "INTEGER", null, true, 1), 3);
        _foreignKeysExamQuestionLessonMap.add(new g1b("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        _foreignKeysExamQuestionLessonMap.add(new g1b("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesExamQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysExamQuestionLessonMap,
            new g1b("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 3);
        _indicesExamQuestionLessonMap.add(new i1b(Arrays.asList("exam_id"), Arrays.asList("ASC"), "index_ExamQuestionLessonMap_exam_id", false));
        _indicesExamQuestionLessonMap.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_ExamQuestionLessonMap_question_id", false));
        _indicesExamQuestionLessonMap.add(new i1b(Arrays.asList("lesson_id"), Arrays.asList("ASC"), "index_ExamQuestionLessonMap_lesson_id", false));
        final j1b _infoExamQuestionLessonMap = new j1b("ExamQuestionLessonMap", _columnsExamQuestionLessonMap, _foreignKeysExamQuestionLessonMap, _indicesExamQuestionLessonMap);
        final j1b _existingExamQuestionLessonMap = j1b.a(db, "ExamQuestionLessonMap");
        if (!_infoExamQuestionLessonMap.equals(_existingExamQuestionLessonMap)) {
          return new tj9(false, HashHelper.concat("ExamQuestionLessonMap(com.garsarel.sdk.db.table.ExamQuestionLessonMap).\n Expected:\n",
              _infoExamQuestionLessonMap, "\n Found:\n", _existingExamQuestionLessonMap));
        }
        // LessonProgress has a TEXT primary key, marked here by position 1 on id. Of its nine
        // columns only updatedAt is nullable.
        final HashMap<String, f1b> _columnsLessonProgress = new HashMap<String, f1b>(9);
        _columnsLessonProgress.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsLessonProgress.put("lessonId", new f1b(0, "lessonId", "INTEGER", null, true, 1));
        _columnsLessonProgress.put("questId", new f1b(0, "questId", "INTEGER", null, true, 1));
        _columnsLessonProgress.put("isSynced", new f1b(0, "isSynced", "INTEGER", null, true, 1));
        _columnsLessonProgress.put("updatedAt", new f1b(0, "updatedAt", "INTEGER", null, false, 1));
        _columnsLessonProgress.put("isComplete", new f1b(0, "isComplete", "INTEGER", null, true, 1));
        _columnsLessonProgress.put("timeSpent", new f1b(0, "timeSpent", "INTEGER", null, true, 1));
        _columnsLessonProgress.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysLessonProgress = HashHelper.putColumnThenNewSet(_columnsLessonProgress, "gradeId",
            new f1b(0, "gradeId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesLessonProgress = new HashSet<i1b>(0);
        final j1b _infoLessonProgress = new j1b("LessonProgress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress);
        final j1b _existingLessonProgress = j1b.a(db, "LessonProgress");
        if (!_infoLessonProgress.equals(_existingLessonProgress)) {
          return new tj9(false, HashHelper.concat("LessonProgress(com.garsarel.sdk.db.table.LessonProgress).\n Expected:\n",
              _infoLessonProgress, "\n Found:\n", _existingLessonProgress));
        }
        // quiz_id is TEXT because it references QuizServed.id, which is TEXT. A foreign key column
        // and the key it references are kept to the same declared type.
        final HashMap<String, f1b> _columnsQuizQuestionsServed = new HashMap<String, f1b>(7);
        _columnsQuizQuestionsServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsQuizQuestionsServed.put("quiz_id", new f1b(0, "quiz_id", "TEXT", null, true, 1));
        _columnsQuizQuestionsServed.put("lessonId", new f1b(0, "lessonId", "INTEGER", null, true, 1));
        _columnsQuizQuestionsServed.put("questionId", new f1b(0, "questionId", "INTEGER", null, true, 1));
        _columnsQuizQuestionsServed.put("shown_at", new f1b(0, "shown_at", "INTEGER", null, true, 1));
        _columnsQuizQuestionsServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysQuizQuestionsServed = HashHelper.putColumnThenNewSet(_columnsQuizQuestionsServed, "is_correct",
            new f1b(0, "is_correct", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesQuizQuestionsServed = HashHelper.addThenNewSet(_foreignKeysQuizQuestionsServed,
            new g1b("QuizServed", "CASCADE", "NO ACTION", Arrays.asList("quiz_id"), Arrays.asList("id")), 1);
        _indicesQuizQuestionsServed.add(new i1b(Arrays.asList("quiz_id"), Arrays.asList("ASC"), "index_QuizQuestionsServed_quiz_id", false));
        final j1b _infoQuizQuestionsServed = new j1b("QuizQuestionsServed", _columnsQuizQuestionsServed, _foreignKeysQuizQuestionsServed, _indicesQuizQuestionsServed);
        final j1b _existingQuizQuestionsServed = j1b.a(db, "QuizQuestionsServed");
        if (!_infoQuizQuestionsServed.equals(_existingQuizQuestionsServed)) {
          return new tj9(false, HashHelper.concat("QuizQuestionsServed(com.garsarel.sdk.db.table.QuizQuestionsServed).\n Expected:\n",
              _infoQuizQuestionsServed, "\n Found:\n", _existingQuizQuestionsServed));
        }
        final HashMap<String, f1b> _columnsQuizServed = new HashMap<String, f1b>(8);
        _columnsQuizServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsQuizServed.put("lesson_id", new f1b(0, "lesson_id", "INTEGER", null, true, 1));
        _columnsQuizServed.put("score_percentage", new f1b(0, "score_percentage", "REAL", null, true, 1));
        _columnsQuizServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsQuizServed.put("attempted_at", new f1b(0, "attempted_at", "INTEGER", null, false, 1));
        _columnsQuizServed.put("isSynced", new f1b(0, "isSynced", "INTEGER", null, true, 1));
        _columnsQuizServed.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysQuizServed = HashHelper.putColumnThenNewSet(_columnsQuizServed, "gradeId",
            new f1b(0, "gradeId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesQuizServed = new HashSet<i1b>(0);
        final j1b _infoQuizServed = new j1b("QuizServed", _columnsQuizServed, _foreignKeysQuizServed, _indicesQuizServed);
        final j1b _existingQuizServed = j1b.a(db, "QuizServed");
        if (!_infoQuizServed.equals(_existingQuizServed)) {
          return new tj9(false, HashHelper.concat("QuizServed(com.garsarel.sdk.db.table.QuizServed).\n Expected:\n",
              _infoQuizServed, "\n Found:\n", _existingQuizServed));
        }
        final HashMap<String, f1b> _columnsPracticeServed = new HashMap<String, f1b>(11);
        _columnsPracticeServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsPracticeServed.put("attempted_at", new f1b(0, "attempted_at", "INTEGER", null, true, 1));
        _columnsPracticeServed.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsPracticeServed.put("level_1_score_percentage", new f1b(0, "level_1_score_percentage", "REAL", null, true, 1));
        _columnsPracticeServed.put("level_2_score_percentage", new f1b(0, "level_2_score_percentage", "REAL", null, true, 1));
        _columnsPracticeServed.put("level_3_score_percentage", new f1b(0, "level_3_score_percentage", "REAL", null, true, 1));
        _columnsPracticeServed.put("score_percentage", new f1b(0, "score_percentage", "REAL", null, true, 1));
        _columnsPracticeServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsPracticeServed.put("isSynced", new f1b(0, "isSynced", "INTEGER", null, true, 1));
        _columnsPracticeServed.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysPracticeServed = HashHelper.putColumnThenNewSet(_columnsPracticeServed, "gradeId",
            new f1b(0, "gradeId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesPracticeServed = new HashSet<i1b>(0);
        final j1b _infoPracticeServed = new j1b("PracticeServed", _columnsPracticeServed, _foreignKeysPracticeServed, _indicesPracticeServed);
        final j1b _existingPracticeServed = j1b.a(db, "PracticeServed");
        if (!_infoPracticeServed.equals(_existingPracticeServed)) {
          return new tj9(false, HashHelper.concat("PracticeServed(com.garsarel.sdk.db.table.PracticeServed).\n Expected:\n",
              _infoPracticeServed, "\n Found:\n", _existingPracticeServed));
        }
        // PracticeQuestionsServed.practice_id is TEXT to match PracticeServed.id. time_spent is
        // the column added through the helper here, not gradeId as in the served tables.
        final HashMap<String, f1b> _columnsPracticeQuestionsServed = new HashMap<String, f1b>(7);
        _columnsPracticeQuestionsServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsPracticeQuestionsServed.put("question_id", new f1b(0, "question_id", "INTEGER", null, true, 1));
        _columnsPracticeQuestionsServed.put("practice_id", new f1b(0, "practice_id", "TEXT", null, true, 1));
        _columnsPracticeQuestionsServed.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, true, 1));
        _columnsPracticeQuestionsServed.put("practice_level", new f1b(0, "practice_level", "INTEGER", null, true, 1));
        _columnsPracticeQuestionsServed.put("shown_at", new f1b(0, "shown_at", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysPracticeQuestionsServed = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionsServed, "time_spent",
            new f1b(0, "time_spent", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesPracticeQuestionsServed = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionsServed,
            new g1b("PracticeServed", "CASCADE", "NO ACTION", Arrays.asList("practice_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionsServed.add(new i1b(Arrays.asList("practice_id"), Arrays.asList("ASC"), "index_PracticeQuestionsServed_practice_id", false));
        final j1b _infoPracticeQuestionsServed = new j1b("PracticeQuestionsServed", _columnsPracticeQuestionsServed, _foreignKeysPracticeQuestionsServed, _indicesPracticeQuestionsServed);
        final j1b _existingPracticeQuestionsServed = j1b.a(db, "PracticeQuestionsServed");
        if (!_infoPracticeQuestionsServed.equals(_existingPracticeQuestionsServed)) {
          return new tj9(false, HashHelper.concat("PracticeQuestionsServed(com.garsarel.sdk.db.table.PracticeQuestionsServed).\n Expected:\n",
              _infoPracticeQuestionsServed, "\n Found:\n", _existingPracticeQuestionsServed));
        }
        final HashMap<String, f1b> _columnsTestServed = new HashMap<String, f1b>(9);
        _columnsTestServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTestServed.put("test_id", new f1b(0, "test_id", "INTEGER", null, true, 1));
        _columnsTestServed.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsTestServed.put("score_percentage", new f1b(0, "score_percentage", "REAL", null, true, 1));
        _columnsTestServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsTestServed.put("attempted_at", new f1b(0, "attempted_at", "INTEGER", null, true, 1));
        _columnsTestServed.put("isSynced", new f1b(0, "isSynced", "INTEGER", null, true, 1));
        _columnsTestServed.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTestServed = HashHelper.putColumnThenNewSet(_columnsTestServed, "gradeId",
            new f1b(0, "gradeId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTestServed = new HashSet<i1b>(0);
        final j1b _infoTestServed = new j1b("TestServed", _columnsTestServed, _foreignKeysTestServed, _indicesTestServed);
        final j1b _existingTestServed = j1b.a(db, "TestServed");
        if (!_infoTestServed.equals(_existingTestServed)) {
          return new tj9(false, HashHelper.concat("TestServed(com.garsarel.sdk.db.table.TestServed).\n Expected:\n",
              _infoTestServed, "\n Found:\n", _existingTestServed));
        }
        // TestQuestionMap's key is (test_id, question_id), so those columns carry 1 and 2 while
        // position carries 0. Both foreign keys cascade, hence the 2 on each helper and the two
        // indices below.
        final HashMap<String, f1b> _columnsTestQuestionMap = new HashMap<String, f1b>(3);
        _columnsTestQuestionMap.put("test_id", new f1b(1, "test_id", "INTEGER", null, true, 1));
        _columnsTestQuestionMap.put("question_id", new f1b(2, "question_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTestQuestionMap = HashHelper.putColumnThenNewSet(_columnsTestQuestionMap, "position",
            new f1b(0, "position", "INTEGER", null, true, 1), 2);
        _foreignKeysTestQuestionMap.add(new g1b("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesTestQuestionMap = HashHelper.addThenNewSet(_foreignKeysTestQuestionMap,
            new g1b("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 2);
        _indicesTestQuestionMap.add(new i1b(Arrays.asList("test_id"), Arrays.asList("ASC"), "index_TestQuestionMap_test_id", false));
        _indicesTestQuestionMap.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_TestQuestionMap_question_id", false));
        final j1b _infoTestQuestionMap = new j1b("TestQuestionMap", _columnsTestQuestionMap, _foreignKeysTestQuestionMap, _indicesTestQuestionMap);
        final j1b _existingTestQuestionMap = j1b.a(db, "TestQuestionMap");
        if (!_infoTestQuestionMap.equals(_existingTestQuestionMap)) {
          return new tj9(false, HashHelper.concat("TestQuestionMap(com.garsarel.sdk.db.table.TestQuestionMap).\n Expected:\n",
              _infoTestQuestionMap, "\n Found:\n", _existingTestQuestionMap));
        }
        final HashMap<String, f1b> _columnsTestQuestionsServed = new HashMap<String, f1b>(7);
        _columnsTestQuestionsServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTestQuestionsServed.put("test_question_id", new f1b(0, "test_question_id", "INTEGER", null, true, 1));
        _columnsTestQuestionsServed.put("test_served_id", new f1b(0, "test_served_id", "TEXT", null, true, 1));
        _columnsTestQuestionsServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsTestQuestionsServed.put("shown_at", new f1b(0, "shown_at", "INTEGER", null, true, 1));
        // false here matches is_correct having no NOT NULL in the CREATE statement. In
        // QuizQuestionsServed and PracticeQuestionsServed the same column is checked as true.
        _columnsTestQuestionsServed.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTestQuestionsServed = HashHelper.putColumnThenNewSet(_columnsTestQuestionsServed, "is_marked_for_review",
            new f1b(0, "is_marked_for_review", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTestQuestionsServed = HashHelper.addThenNewSet(_foreignKeysTestQuestionsServed,
            new g1b("TestServed", "CASCADE", "NO ACTION", Arrays.asList("test_served_id"), Arrays.asList("id")), 1);
        _indicesTestQuestionsServed.add(new i1b(Arrays.asList("test_served_id"), Arrays.asList("ASC"), "index_TestQuestionsServed_test_served_id", false));
        final j1b _infoTestQuestionsServed = new j1b("TestQuestionsServed", _columnsTestQuestionsServed, _foreignKeysTestQuestionsServed, _indicesTestQuestionsServed);
        final j1b _existingTestQuestionsServed = j1b.a(db, "TestQuestionsServed");
        if (!_infoTestQuestionsServed.equals(_existingTestQuestionsServed)) {
          return new tj9(false, HashHelper.concat("TestQuestionsServed(com.garsarel.sdk.db.table.TestQuestionsServed).\n Expected:\n",
              _infoTestQuestionsServed, "\n Found:\n", _existingTestQuestionsServed));
        }
        // TestOptionSelected has three columns: two puts plus option_id. option_id is a plain
        // integer, not a reference to TableTestOption.
        final HashMap<String, f1b> _columnsTestOptionSelected = new HashMap<String, f1b>(3);
        _columnsTestOptionSelected.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTestOptionSelected.put("test_question_served_id", new f1b(0, "test_question_served_id", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTestOptionSelected = HashHelper.putColumnThenNewSet(_columnsTestOptionSelected, "option_id",
            new f1b(0, "option_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTestOptionSelected = HashHelper.addThenNewSet(_foreignKeysTestOptionSelected,
            new g1b("TestQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("test_question_served_id"), Arrays.asList("id")), 1);
        _indicesTestOptionSelected.add(new i1b(Arrays.asList("test_question_served_id"), Arrays.asList("ASC"), "index_TestOptionSelected_test_question_served_id", false));
        final j1b _infoTestOptionSelected = new j1b("TestOptionSelected", _columnsTestOptionSelected, _foreignKeysTestOptionSelected, _indicesTestOptionSelected);
        final j1b _existingTestOptionSelected = j1b.a(db, "TestOptionSelected");
        if (!_infoTestOptionSelected.equals(_existingTestOptionSelected)) {
          return new tj9(false, HashHelper.concat("TestOptionSelected(com.garsarel.sdk.db.table.TestOptionSelected).\n Expected:\n",
              _infoTestOptionSelected, "\n Found:\n", _existingTestOptionSelected));
        }
        final HashMap<String, f1b> _columnsExamServed = new HashMap<String, f1b>(9);
        _columnsExamServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsExamServed.put("exam_id", new f1b(0, "exam_id", "INTEGER", null, true, 1));
        _columnsExamServed.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsExamServed.put("score_percentage", new f1b(0, "score_percentage", "REAL", null, true, 1));
        _columnsExamServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsExamServed.put("attempted_at", new f1b(0, "attempted_at", "INTEGER", null, true, 1));
        _columnsExamServed.put("isSynced", new f1b(0, "isSynced", "INTEGER", null, true, 1));
        _columnsExamServed.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysExamServed = HashHelper.putColumnThenNewSet(_columnsExamServed, "gradeId",
            new f1b(0, "gradeId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesExamServed = new HashSet<i1b>(0);
        final j1b _infoExamServed = new j1b("ExamServed", _columnsExamServed, _foreignKeysExamServed, _indicesExamServed);
        final j1b _existingExamServed = j1b.a(db, "ExamServed");
        if (!_infoExamServed.equals(_existingExamServed)) {
          return new tj9(false, HashHelper.concat("ExamServed(com.garsarel.sdk.db.table.ExamServed).\n Expected:\n",
              _infoExamServed, "\n Found:\n", _existingExamServed));
        }
        final HashMap<String, f1b> _columnsExamQuestionMap = new HashMap<String, f1b>(3);
        _columnsExamQuestionMap.put("exam_id", new f1b(1, "exam_id", "INTEGER", null, true, 1));
        _columnsExamQuestionMap.put("question_id", new f1b(2, "question_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysExamQuestionMap = HashHelper.putColumnThenNewSet(_columnsExamQuestionMap, "position",
            new f1b(0, "position", "INTEGER", null, true, 1), 2);
        _foreignKeysExamQuestionMap.add(new g1b("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesExamQuestionMap = HashHelper.addThenNewSet(_foreignKeysExamQuestionMap,
            new g1b("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 2);
        _indicesExamQuestionMap.add(new i1b(Arrays.asList("exam_id"), Arrays.asList("ASC"), "index_ExamQuestionMap_exam_id", false));
        _indicesExamQuestionMap.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_ExamQuestionMap_question_id", false));
        final j1b _infoExamQuestionMap = new j1b("ExamQuestionMap", _columnsExamQuestionMap, _foreignKeysExamQuestionMap, _indicesExamQuestionMap);
        final j1b _existingExamQuestionMap = j1b.a(db, "ExamQuestionMap");
        if (!_infoExamQuestionMap.equals(_existingExamQuestionMap)) {
          return new tj9(false, HashHelper.concat("ExamQuestionMap(com.garsarel.sdk.db.table.ExamQuestionMap).\n Expected:\n",
              _infoExamQuestionMap, "\n Found:\n", _existingExamQuestionMap));
        }
        final HashMap<String, f1b> _columnsExamQuestionsServed = new HashMap<String, f1b>(7);
        _columnsExamQuestionsServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsExamQuestionsServed.put("exam_question_id", new f1b(0, "exam_question_id", "INTEGER", null, true, 1));
        _columnsExamQuestionsServed.put("exam_served_id", new f1b(0, "exam_served_id", "TEXT", null, true, 1));
        _columnsExamQuestionsServed.put("time_spent", new f1b(0, "time_spent", "INTEGER", null, true, 1));
        _columnsExamQuestionsServed.put("shown_at", new f1b(0, "shown_at", "INTEGER", null, true, 1));
        _columnsExamQuestionsServed.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysExamQuestionsServed = HashHelper.putColumnThenNewSet(_columnsExamQuestionsServed, "is_marked_for_review",
            new f1b(0, "is_marked_for_review", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesExamQuestionsServed = HashHelper.addThenNewSet(_foreignKeysExamQuestionsServed,
            new g1b("ExamServed", "CASCADE", "NO ACTION", Arrays.asList("exam_served_id"), Arrays.asList("id")), 1);
        _indicesExamQuestionsServed.add(new i1b(Arrays.asList("exam_served_id"), Arrays.asList("ASC"), "index_ExamQuestionsServed_exam_served_id", false));
        final j1b _infoExamQuestionsServed = new j1b("ExamQuestionsServed", _columnsExamQuestionsServed, _foreignKeysExamQuestionsServed, _indicesExamQuestionsServed);
        final j1b _existingExamQuestionsServed = j1b.a(db, "ExamQuestionsServed");
        if (!_infoExamQuestionsServed.equals(_existingExamQuestionsServed)) {
          return new tj9(false, HashHelper.concat("ExamQuestionsServed(com.garsarel.sdk.db.table.ExamQuestionsServed).\n Expected:\n",
              _infoExamQuestionsServed, "\n Found:\n", _existingExamQuestionsServed));
        }
        final HashMap<String, f1b> _columnsExamOptionSelected = new HashMap<String, f1b>(3);
        _columnsExamOptionSelected.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsExamOptionSelected.put("exam_question_served_id", new f1b(0, "exam_question_served_id", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysExamOptionSelected = HashHelper.putColumnThenNewSet(_columnsExamOptionSelected, "option_id",
            new f1b(0, "option_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesExamOptionSelected = HashHelper.addThenNewSet(_foreignKeysExamOptionSelected,
            new g1b("ExamQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("exam_question_served_id"), Arrays.asList("id")), 1);
        _indicesExamOptionSelected.add(new i1b(Arrays.asList("exam_question_served_id"), Arrays.asList("ASC"), "index_ExamOptionSelected_exam_question_served_id", false));
        final j1b _infoExamOptionSelected = new j1b("ExamOptionSelected", _columnsExamOptionSelected, _foreignKeysExamOptionSelected, _indicesExamOptionSelected);
        final j1b _existingExamOptionSelected = j1b.a(db, "ExamOptionSelected");
        if (!_infoExamOptionSelected.equals(_existingExamOptionSelected)) {
          return new tj9(false, HashHelper.concat("ExamOptionSelected(com.garsarel.sdk.db.table.ExamOptionSelected).\n Expected:\n",
              _infoExamOptionSelected, "\n Found:\n", _existingExamOptionSelected));
        }
        final HashMap<String, f1b> _columnsBadgeServed = new HashMap<String, f1b>(7);
        _columnsBadgeServed.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsBadgeServed.put("badgeId", new f1b(0, "badgeId", "INTEGER", null, true, 1));
        _columnsBadgeServed.put("awardedAt", new f1b(0, "awardedAt", "INTEGER", null, true, 1));
        _columnsBadgeServed.put("entityType", new f1b(0, "entityType", "TEXT", null, false, 1));
        _columnsBadgeServed.put("gradeId", new f1b(0, "gradeId", "INTEGER", null, true, 1));
        _columnsBadgeServed.put("learnerId", new f1b(0, "learnerId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysBadgeServed = HashHelper.putColumnThenNewSet(_columnsBadgeServed, "isSynced",
            new f1b(0, "isSynced", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesBadgeServed = new HashSet<i1b>(0);
        final j1b _infoBadgeServed = new j1b("BadgeServed", _columnsBadgeServed, _foreignKeysBadgeServed, _indicesBadgeServed);
        final j1b _existingBadgeServed = j1b.a(db, "BadgeServed");
        if (!_infoBadgeServed.equals(_existingBadgeServed)) {
          return new tj9(false, HashHelper.concat("BadgeServed(com.garsarel.sdk.db.table.BadgeServed).\n Expected:\n",
              _infoBadgeServed, "\n Found:\n", _existingBadgeServed));
        }
        // BadgeEntityData's key positions 1 and 2 follow PRIMARY KEY(badgeServedId, entityId).
        // Only badgeServedId references another table.
        final HashMap<String, f1b> _columnsBadgeEntityData = new HashMap<String, f1b>(2);
        _columnsBadgeEntityData.put("badgeServedId", new f1b(1, "badgeServedId", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysBadgeEntityData = HashHelper.putColumnThenNewSet(_columnsBadgeEntityData, "entityId",
            new f1b(2, "entityId", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesBadgeEntityData = HashHelper.addThenNewSet(_foreignKeysBadgeEntityData,
            new g1b("BadgeServed", "CASCADE", "NO ACTION", Arrays.asList("badgeServedId"), Arrays.asList("id")), 1);
        _indicesBadgeEntityData.add(new i1b(Arrays.asList("badgeServedId"), Arrays.asList("ASC"), "index_BadgeEntityData_badgeServedId", false));
        final j1b _infoBadgeEntityData = new j1b("BadgeEntityData", _columnsBadgeEntityData, _foreignKeysBadgeEntityData, _indicesBadgeEntityData);
        final j1b _existingBadgeEntityData = j1b.a(db, "BadgeEntityData");
        if (!_infoBadgeEntityData.equals(_existingBadgeEntityData)) {
          return new tj9(false, HashHelper.concat("BadgeEntityData(com.garsarel.sdk.db.table.BadgeEntityData).\n Expected:\n",
              _infoBadgeEntityData, "\n Found:\n", _existingBadgeEntityData));
        }
        final HashMap<String, f1b> _columnsLikeDislikeData = new HashMap<String, f1b>(5);
        _columnsLikeDislikeData.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsLikeDislikeData.put("lessonId", new f1b(0, "lessonId", "INTEGER", null, true, 1));
        _columnsLikeDislikeData.put("liked", new f1b(0, "liked", "INTEGER", null, true, 1));
        _columnsLikeDislikeData.put("reacted_at", new f1b(0, "reacted_at", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysLikeDislikeData = HashHelper.putColumnThenNewSet(_columnsLikeDislikeData, "isSynced",
            new f1b(0, "isSynced", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesLikeDislikeData = new HashSet<i1b>(0);
        final j1b _infoLikeDislikeData = new j1b("LikeDislikeData", _columnsLikeDislikeData, _foreignKeysLikeDislikeData, _indicesLikeDislikeData);
        final j1b _existingLikeDislikeData = j1b.a(db, "LikeDislikeData");
        if (!_infoLikeDislikeData.equals(_existingLikeDislikeData)) {
          return new tj9(false, HashHelper.concat("LikeDislikeData(com.garsarel.sdk.db.table.LikeDislikeData).\n Expected:\n",
              _infoLikeDislikeData, "\n Found:\n", _existingLikeDislikeData));
        }
        final HashMap<String, f1b> _columnsTableState = new HashMap<String, f1b>(3);
        _columnsTableState.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableState.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableState = HashHelper.putColumnThenNewSet(_columnsTableState, "country_id",
            new f1b(0, "country_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableState = HashHelper.addThenNewSet(_foreignKeysTableState,
            new g1b("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableState.add(new i1b(Arrays.asList("country_id"), Arrays.asList("ASC"), "index_TableState_country_id", false));
        final j1b _infoTableState = new j1b("TableState", _columnsTableState, _foreignKeysTableState, _indicesTableState);
        final j1b _existingTableState = j1b.a(db, "TableState");
        if (!_infoTableState.equals(_existingTableState)) {
          return new tj9(false, HashHelper.concat("TableState(com.garsarel.sdk.db.table.TableState).\n Expected:\n",
              _infoTableState, "\n Found:\n", _existingTableState));
        }
        final HashMap<String, f1b> _columnsTableCity = new HashMap<String, f1b>(3);
        _columnsTableCity.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableCity.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableCity = HashHelper.putColumnThenNewSet(_columnsTableCity, "state_id",
            new f1b(0, "state_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableCity = HashHelper.addThenNewSet(_foreignKeysTableCity,
            new g1b("TableState", "CASCADE", "NO ACTION", Arrays.asList("state_id"), Arrays.asList("id")), 1);
        _indicesTableCity.add(new i1b(Arrays.asList("state_id"), Arrays.asList("ASC"), "index_TableCity_state_id", false));
        final j1b _infoTableCity = new j1b("TableCity", _columnsTableCity, _foreignKeysTableCity, _indicesTableCity);
        final j1b _existingTableCity = j1b.a(db, "TableCity");
        if (!_infoTableCity.equals(_existingTableCity)) {
          return new tj9(false, HashHelper.concat("TableCity(com.garsarel.sdk.db.table.TableCity).\n Expected:\n",
              _infoTableCity, "\n Found:\n", _existingTableCity));
        }
        final HashMap<String, f1b> _columnsTableAddress = new HashMap<String, f1b>(14);
        _columnsTableAddress.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTableAddress.put("address_id", new f1b(0, "address_id", "INTEGER", null, true, 1));
        _columnsTableAddress.put("address_line_1", new f1b(0, "address_line_1", "TEXT", null, true, 1));
        _columnsTableAddress.put("address_line_2", new f1b(0, "address_line_2", "TEXT", null, false, 1));
        _columnsTableAddress.put("landmark", new f1b(0, "landmark", "TEXT", null, false, 1));
        _columnsTableAddress.put("city_id", new f1b(0, "city_id", "INTEGER", null, true, 1));
        _columnsTableAddress.put("state_id", new f1b(0, "state_id", "INTEGER", null, true, 1));
        _columnsTableAddress.put("country_id", new f1b(0, "country_id", "INTEGER", null, true, 1));
        _columnsTableAddress.put("learner_id", new f1b(0, "learner_id", "INTEGER", null, true, 1));
        _columnsTableAddress.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsTableAddress.put("zipcode", new f1b(0, "zipcode", "TEXT", null, false, 1));
        _columnsTableAddress.put("fullname", new f1b(0, "fullname", "TEXT", null, false, 1));
        _columnsTableAddress.put("phone", new f1b(0, "phone", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTableAddress = HashHelper.putColumnThenNewSet(_columnsTableAddress, "created_at",
            new f1b(0, "created_at", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableAddress = new HashSet<i1b>(0);
        final j1b _infoTableAddress = new j1b("TableAddress", _columnsTableAddress, _foreignKeysTableAddress, _indicesTableAddress);
        final j1b _existingTableAddress = j1b.a(db, "TableAddress");
        if (!_infoTableAddress.equals(_existingTableAddress)) {
          return new tj9(false, HashHelper.concat("TableAddress(com.garsarel.sdk.db.table.TableAddress).\n Expected:\n",
              _infoTableAddress, "\n Found:\n", _existingTableAddress));
        }
        // TableSubscription has twenty-six columns: twenty-five puts plus streaming_only through
        // the helper. The map argument must stay at 26 for any further column to be counted.
        final HashMap<String, f1b> _columnsTableSubscription = new HashMap<String, f1b>(26);
        _columnsTableSubscription.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTableSubscription.put("subscription_id", new f1b(0, "subscription_id", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("plan_id", new f1b(0, "plan_id", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("plan_name", new f1b(0, "plan_name", "TEXT", null, false, 1));
        _columnsTableSubscription.put("grade_group_id", new f1b(0, "grade_group_id", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, false, 1));
        _columnsTableSubscription.put("learner_id", new f1b(0, "learner_id", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("preferred_delivery_day", new f1b(0, "preferred_delivery_day", "TEXT", null, false, 1));
        _columnsTableSubscription.put("deliver_to_fullname", new f1b(0, "deliver_to_fullname", "TEXT", null, false, 1));
        _columnsTableSubscription.put("deliver_to_phone", new f1b(0, "deliver_to_phone", "TEXT", null, false, 1));
        _columnsTableSubscription.put("delivery_instruction", new f1b(0, "delivery_instruction", "TEXT", null, false, 1));
        _columnsTableSubscription.put("shipping_fee", new f1b(0, "shipping_fee", "REAL", null, true, 1));
        _columnsTableSubscription.put("taxes", new f1b(0, "taxes", "REAL", null, true, 1));
        _columnsTableSubscription.put("total", new f1b(0, "total", "REAL", null, true, 1));
        _columnsTableSubscription.put("currency", new f1b(0, "currency", "TEXT", null, true, 1));
        _columnsTableSubscription.put("start_at", new f1b(0, "start_at", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("end_at", new f1b(0, "end_at", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("duration_in_days", new f1b(0, "duration_in_days", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("amount_usd", new f1b(0, "amount_usd", "REAL", null, true, 1));
        _columnsTableSubscription.put("amount_ngn", new f1b(0, "amount_ngn", "REAL", null, true, 1));
        _columnsTableSubscription.put("activated_at", new f1b(0, "activated_at", "INTEGER", null, false, 1));
        _columnsTableSubscription.put("sd_card_number", new f1b(0, "sd_card_number", "TEXT", null, false, 1));
        _columnsTableSubscription.put("free_subscription", new f1b(0, "free_subscription", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("expired", new f1b(0, "expired", "INTEGER", null, true, 1));
        _columnsTableSubscription.put("status", new f1b(0, "status", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTableSubscription = HashHelper.putColumnThenNewSet(_columnsTableSubscription, "streaming_only",
            new f1b(0, "streaming_only", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableSubscription = new HashSet<i1b>(0);
        final j1b _infoTableSubscription = new j1b("TableSubscription", _columnsTableSubscription, _foreignKeysTableSubscription, _indicesTableSubscription);
        final j1b _existingTableSubscription = j1b.a(db, "TableSubscription");
        if (!_infoTableSubscription.equals(_existingTableSubscription)) {
          return new tj9(false, HashHelper.concat("TableSubscription(com.garsarel.sdk.db.table.TableSubscription).\n Expected:\n",
              _infoTableSubscription, "\n Found:\n", _existingTableSubscription));
        }
        final HashMap<String, f1b> _columnsTableTransaction = new HashMap<String, f1b>(11);
        _columnsTableTransaction.put("id", new f1b(1, "id", "TEXT", null, true, 1));
        _columnsTableTransaction.put("local_subscription_id", new f1b(0, "local_subscription_id", "TEXT", null, true, 1));
        _columnsTableTransaction.put("transaction_id", new f1b(0, "transaction_id", "INTEGER", null, true, 1));
        _columnsTableTransaction.put("reference", new f1b(0, "reference", "TEXT", null, false, 1));
        _columnsTableTransaction.put("status", new f1b(0, "status", "TEXT", null, true, 1));
        _columnsTableTransaction.put("payment_mode", new f1b(0, "payment_mode", "TEXT", null, true, 1));
        _columnsTableTransaction.put("amount", new f1b(0, "amount", "REAL", null, true, 1));
        _columnsTableTransaction.put("currency", new f1b(0, "currency", "TEXT", null, true, 1));
        _columnsTableTransaction.put("payment_gateway", new f1b(0, "payment_gateway", "TEXT", null, true, 1));
        _columnsTableTransaction.put("subscription_id", new f1b(0, "subscription_id", "INTEGER", null, true, 1));
        // The column name is learner_Id with a capital I, exactly as in the CREATE statement. The
        // two spellings are kept identical.
        final HashSet<g1b> _foreignKeysTableTransaction = HashHelper.putColumnThenNewSet(_columnsTableTransaction, "learner_Id",
            new f1b(0, "learner_Id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableTransaction = HashHelper.addThenNewSet(_foreignKeysTableTransaction,
            new g1b("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")), 1);
        _indicesTableTransaction.add(new i1b(Arrays.asList("local_subscription_id"), Arrays.asList("ASC"), "index_TableTransaction_local_subscription_id", false));
        final j1b _infoTableTransaction = new j1b("TableTransaction", _columnsTableTransaction, _foreignKeysTableTransaction, _indicesTableTransaction);
        final j1b _existingTableTransaction = j1b.a(db, "TableTransaction");
        if (!_infoTableTransaction.equals(_existingTableTransaction)) {
          return new tj9(false, HashHelper.concat("TableTransaction(com.garsarel.sdk.db.table.TableTransaction).\n Expected:\n",
              _infoTableTransaction, "\n Found:\n", _existingTableTransaction));
        }
        final HashMap<String, f1b> _columnsBadgeImage = new HashMap<String, f1b>(3);
        _columnsBadgeImage.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsBadgeImage.put("file_url", new f1b(0, "file_url", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysBadgeImage = HashHelper.putColumnThenNewSet(_columnsBadgeImage, "isDownloaded",
            new f1b(0, "isDownloaded", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesBadgeImage = new HashSet<i1b>(0);
        final j1b _infoBadgeImage = new j1b("BadgeImage", _columnsBadgeImage, _foreignKeysBadgeImage, _indicesBadgeImage);
        final j1b _existingBadgeImage = j1b.a(db, "BadgeImage");
        if (!_infoBadgeImage.equals(_existingBadgeImage)) {
          return new tj9(false, HashHelper.concat("BadgeImage(com.garsarel.sdk.db.table.BadgeImage).\n Expected:\n",
              _infoBadgeImage, "\n Found:\n", _existingBadgeImage));
        }
        // updated_at is TEXT in TableGradeWithSubject, while most other updated_at columns here
        // are INTEGER. The type string must match the declaration of this table, not the common
        // one.
        final HashMap<String, f1b> _columnsTableGradeWithSubject = new HashMap<String, f1b>(4);
        _columnsTableGradeWithSubject.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableGradeWithSubject.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableGradeWithSubject.put("updated_at", new f1b(0, "updated_at", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTableGradeWithSubject = HashHelper.putColumnThenNewSet(_columnsTableGradeWithSubject, "grade_code",
            new f1b(0, "grade_code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableGradeWithSubject = new HashSet<i1b>(0);
        final j1b _infoTableGradeWithSubject = new j1b("TableGradeWithSubject", _columnsTableGradeWithSubject, _foreignKeysTableGradeWithSubject, _indicesTableGradeWithSubject);
        final j1b _existingTableGradeWithSubject = j1b.a(db, "TableGradeWithSubject");
        if (!_infoTableGradeWithSubject.equals(_existingTableGradeWithSubject)) {
          return new tj9(false, HashHelper.concat("TableGradeWithSubject(com.garsarel.sdk.db.table.TableGradeWithSubject).\n Expected:\n",
              _infoTableGradeWithSubject, "\n Found:\n", _existingTableGradeWithSubject));
        }
        // TableSubjectGrade's key is (id, grade_subject_id), so id is 1 and grade_subject_id is 2.
        // Only grade_subject_id carries a foreign key and an index.
        final HashMap<String, f1b> _columnsTableSubjectGrade = new HashMap<String, f1b>(5);
        _columnsTableSubjectGrade.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableSubjectGrade.put("grade_subject_id", new f1b(2, "grade_subject_id", "INTEGER", null, true, 1));
        _columnsTableSubjectGrade.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableSubjectGrade.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableSubjectGrade = HashHelper.putColumnThenNewSet(_columnsTableSubjectGrade, "locale_id",
            new f1b(0, "locale_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableSubjectGrade = HashHelper.addThenNewSet(_foreignKeysTableSubjectGrade,
            new g1b("TableGradeWithSubject", "CASCADE", "NO ACTION", Arrays.asList("grade_subject_id"), Arrays.asList("id")), 1);
        _indicesTableSubjectGrade.add(new i1b(Arrays.asList("grade_subject_id"), Arrays.asList("ASC"), "index_TableSubjectGrade_grade_subject_id", false));
        final j1b _infoTableSubjectGrade = new j1b("TableSubjectGrade", _columnsTableSubjectGrade, _foreignKeysTableSubjectGrade, _indicesTableSubjectGrade);
        final j1b _existingTableSubjectGrade = j1b.a(db, "TableSubjectGrade");
        if (!_infoTableSubjectGrade.equals(_existingTableSubjectGrade)) {
          return new tj9(false, HashHelper.concat("TableSubjectGrade(com.garsarel.sdk.db.table.TableSubjectGrade).\n Expected:\n",
              _infoTableSubjectGrade, "\n Found:\n", _existingTableSubjectGrade));
        }
        // TableSdCard.id is AUTOINCREMENT in the SQL and is described here with position 1 like
        // any other integer key. The foreign key and index are on local_subscription_id.
        final HashMap<String, f1b> _columnsTableSdCard = new HashMap<String, f1b>(12);
        _columnsTableSdCard.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableSdCard.put("sdCardId", new f1b(0, "sdCardId", "INTEGER", null, true, 1));
        _columnsTableSdCard.put("local_subscription_id", new f1b(0, "local_subscription_id", "TEXT", null, true, 1));
        _columnsTableSdCard.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsTableSdCard.put("status", new f1b(0, "status", "TEXT", null, true, 1));
        _columnsTableSdCard.put("data_code", new f1b(0, "data_code", "TEXT", null, false, 1));
        _columnsTableSdCard.put("card_serial_number", new f1b(0, "card_serial_number", "TEXT", null, true, 1));
        _columnsTableSdCard.put("language", new f1b(0, "language", "TEXT", null, true, 1));
        _columnsTableSdCard.put("production_date", new f1b(0, "production_date", "INTEGER", null, false, 1));
        _columnsTableSdCard.put("serial_number", new f1b(0, "serial_number", "TEXT", null, true, 1));
        _columnsTableSdCard.put("data_export_id", new f1b(0, "data_export_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableSdCard = HashHelper.putColumnThenNewSet(_columnsTableSdCard, "expire_at",
            new f1b(0, "expire_at", "INTEGER", null, false, 1), 1);
        final HashSet<i1b> _indicesTableSdCard = HashHelper.addThenNewSet(_foreignKeysTableSdCard,
            new g1b("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")), 1);
        _indicesTableSdCard.add(new i1b(Arrays.asList("local_subscription_id"), Arrays.asList("ASC"), "index_TableSdCard_local_subscription_id", false));
        final j1b _infoTableSdCard = new j1b("TableSdCard", _columnsTableSdCard, _foreignKeysTableSdCard, _indicesTableSdCard);
        final j1b _existingTableSdCard = j1b.a(db, "TableSdCard");
        if (!_infoTableSdCard.equals(_existingTableSdCard)) {
          return new tj9(false, HashHelper.concat("TableSdCard(com.garsarel.sdk.db.table.TableSdCard).\n Expected:\n",
              _infoTableSdCard, "\n Found:\n", _existingTableSdCard));
        }
        final HashMap<String, f1b> _columnsTableMetaGrade = new HashMap<String, f1b>(4);
        _columnsTableMetaGrade.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableMetaGrade.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableMetaGrade.put("updated_at", new f1b(0, "updated_at", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysTableMetaGrade = HashHelper.putColumnThenNewSet(_columnsTableMetaGrade, "grade_code",
            new f1b(0, "grade_code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableMetaGrade = new HashSet<i1b>(0);
        final j1b _infoTableMetaGrade = new j1b("TableMetaGrade", _columnsTableMetaGrade, _foreignKeysTableMetaGrade, _indicesTableMetaGrade);
        final j1b _existingTableMetaGrade = j1b.a(db, "TableMetaGrade");
        if (!_infoTableMetaGrade.equals(_existingTableMetaGrade)) {
          return new tj9(false, HashHelper.concat("TableMetaGrade(com.garsarel.sdk.db.table.TableMetaGrade).\n Expected:\n",
              _infoTableMetaGrade, "\n Found:\n", _existingTableMetaGrade));
        }
        final HashMap<String, f1b> _columnsTableMetaLanguage = new HashMap<String, f1b>(4);
        _columnsTableMetaLanguage.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableMetaLanguage.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableMetaLanguage.put("language_code", new f1b(0, "language_code", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableMetaLanguage = HashHelper.putColumnThenNewSet(_columnsTableMetaLanguage, "updated_at",
            new f1b(0, "updated_at", "INTEGER", null, false, 1), 0);
        final HashSet<i1b> _indicesTableMetaLanguage = new HashSet<i1b>(0);
        final j1b _infoTableMetaLanguage = new j1b("TableMetaLanguage", _columnsTableMetaLanguage, _foreignKeysTableMetaLanguage, _indicesTableMetaLanguage);
        final j1b _existingTableMetaLanguage = j1b.a(db, "TableMetaLanguage");
        if (!_infoTableMetaLanguage.equals(_existingTableMetaLanguage)) {
          return new tj9(false, HashHelper.concat("TableMetaLanguage(com.garsarel.sdk.db.table.TableMetaLanguage).\n Expected:\n",
              _infoTableMetaLanguage, "\n Found:\n", _existingTableMetaLanguage));
        }
        // GradeSubjectMapping has two key columns, positions 1 and 2, and no foreign keys, hence
        // the 0. Its one index covers both columns in key order, with one "ASC" per column.
        final HashMap<String, f1b> _columnsGradeSubjectMapping = new HashMap<String, f1b>(2);
        _columnsGradeSubjectMapping.put("subject_id", new f1b(1, "subject_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysGradeSubjectMapping = HashHelper.putColumnThenNewSet(_columnsGradeSubjectMapping, "grade_id",
            new f1b(2, "grade_id", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesGradeSubjectMapping = new HashSet<i1b>(1);
        _indicesGradeSubjectMapping.add(new i1b(Arrays.asList("subject_id", "grade_id"), Arrays.asList("ASC", "ASC"), "index_GradeSubjectMapping_subject_id_grade_id", false));
        final j1b _infoGradeSubjectMapping = new j1b("GradeSubjectMapping", _columnsGradeSubjectMapping, _foreignKeysGradeSubjectMapping, _indicesGradeSubjectMapping);
        final j1b _existingGradeSubjectMapping = j1b.a(db, "GradeSubjectMapping");
        if (!_infoGradeSubjectMapping.equals(_existingGradeSubjectMapping)) {
          return new tj9(false, HashHelper.concat("GradeSubjectMapping(com.garsarel.sdk.db.table.GradeSubjectMapping).\n Expected:\n",
              _infoGradeSubjectMapping, "\n Found:\n", _existingGradeSubjectMapping));
        }
        final HashMap<String, f1b> _columnsTableGradeConfigToken = new HashMap<String, f1b>(3);
        _columnsTableGradeConfigToken.put("grade_id", new f1b(1, "grade_id", "INTEGER", null, true, 1));
        _columnsTableGradeConfigToken.put("grade_content_token", new f1b(0, "grade_content_token", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableGradeConfigToken = HashHelper.putColumnThenNewSet(_columnsTableGradeConfigToken, "sd_card_serial_id",
            new f1b(0, "sd_card_serial_id", "TEXT", null, false, 1), 0);
        final HashSet<i1b> _indicesTableGradeConfigToken = new HashSet<i1b>(0);
        final j1b _infoTableGradeConfigToken = new j1b("TableGradeConfigToken", _columnsTableGradeConfigToken, _foreignKeysTableGradeConfigToken, _indicesTableGradeConfigToken);
        final j1b _existingTableGradeConfigToken = j1b.a(db, "TableGradeConfigToken");
        if (!_infoTableGradeConfigToken.equals(_existingTableGradeConfigToken)) {
          return new tj9(false, HashHelper.concat("TableGradeConfigToken(com.garsarel.sdk.db.table.TableGradeConfigToken).\n Expected:\n",
              _infoTableGradeConfigToken, "\n Found:\n", _existingTableGradeConfigToken));
        }
        // TableProgress has only two columns, so one put is followed by the helper adding
        // is_progress_downloaded.
        final HashMap<String, f1b> _columnsTableProgress = new HashMap<String, f1b>(2);
        _columnsTableProgress.put("grade_id", new f1b(1, "grade_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableProgress = HashHelper.putColumnThenNewSet(_columnsTableProgress, "is_progress_downloaded",
            new f1b(0, "is_progress_downloaded", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableProgress = new HashSet<i1b>(0);
        final j1b _infoTableProgress = new j1b("TableProgress", _columnsTableProgress, _foreignKeysTableProgress, _indicesTableProgress);
        final j1b _existingTableProgress = j1b.a(db, "TableProgress");
        if (!_infoTableProgress.equals(_existingTableProgress)) {
          return new tj9(false, HashHelper.concat("TableProgress(com.garsarel.sdk.db.table.TableProgress).\n Expected:\n",
              _infoTableProgress, "\n Found:\n", _existingTableProgress));
        }
        final HashMap<String, f1b> _columnsTableGradeGroup = new HashMap<String, f1b>(5);
        _columnsTableGradeGroup.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableGradeGroup.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableGradeGroup.put("display_name", new f1b(0, "display_name", "TEXT", null, false, 1));
        _columnsTableGradeGroup.put("code", new f1b(0, "code", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableGradeGroup = HashHelper.putColumnThenNewSet(_columnsTableGradeGroup, "country_id",
            new f1b(0, "country_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableGradeGroup = HashHelper.addThenNewSet(_foreignKeysTableGradeGroup,
            new g1b("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableGradeGroup.add(new i1b(Arrays.asList("country_id"), Arrays.asList("ASC"), "index_TableGradeGroup_country_id", false));
        final j1b _infoTableGradeGroup = new j1b("TableGradeGroup", _columnsTableGradeGroup, _foreignKeysTableGradeGroup, _indicesTableGradeGroup);
        final j1b _existingTableGradeGroup = j1b.a(db, "TableGradeGroup");
        if (!_infoTableGradeGroup.equals(_existingTableGradeGroup)) {
          return new tj9(false, HashHelper.concat("TableGradeGroup(com.garsarel.sdk.db.table.TableGradeGroup).\n Expected:\n",
              _infoTableGradeGroup, "\n Found:\n", _existingTableGradeGroup));
        }
        final HashMap<String, f1b> _columnsTablePracticeQuestion = new HashMap<String, f1b>(8);
        _columnsTablePracticeQuestion.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTablePracticeQuestion.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsTablePracticeQuestion.put("title", new f1b(0, "title", "TEXT", null, true, 1));
        _columnsTablePracticeQuestion.put("explanation", new f1b(0, "explanation", "TEXT", null, true, 1));
        _columnsTablePracticeQuestion.put("difficulty", new f1b(0, "difficulty", "TEXT", null, true, 1));
        _columnsTablePracticeQuestion.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsTablePracticeQuestion.put("tags", new f1b(0, "tags", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTablePracticeQuestion = HashHelper.putColumnThenNewSet(_columnsTablePracticeQuestion, "updated_at",
            new f1b(0, "updated_at", "INTEGER", null, false, 1), 1);
        final HashSet<i1b> _indicesTablePracticeQuestion = HashHelper.addThenNewSet(_foreignKeysTablePracticeQuestion,
            new g1b("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTablePracticeQuestion.add(new i1b(Arrays.asList("chapter_id"), Arrays.asList("ASC"), "index_TablePracticeQuestion_chapter_id", false));
        final j1b _infoTablePracticeQuestion = new j1b("TablePracticeQuestion", _columnsTablePracticeQuestion, _foreignKeysTablePracticeQuestion, _indicesTablePracticeQuestion);
        final j1b _existingTablePracticeQuestion = j1b.a(db, "TablePracticeQuestion");
        if (!_infoTablePracticeQuestion.equals(_existingTablePracticeQuestion)) {
          return new tj9(false, HashHelper.concat("TablePracticeQuestion(com.garsarel.sdk.db.table.TablePracticeQuestion).\n Expected:\n",
              _infoTablePracticeQuestion, "\n Found:\n", _existingTablePracticeQuestion));
        }
        final HashMap<String, f1b> _columnsPracticeQuestionLessonMap = new HashMap<String, f1b>(2);
        _columnsPracticeQuestionLessonMap.put("question_id", new f1b(1, "question_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysPracticeQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionLessonMap, "lesson_id",
            new f1b(2, "lesson_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesPracticeQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionLessonMap,
            new g1b("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionLessonMap.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_PracticeQuestionLessonMap_question_id", false));
        final j1b _infoPracticeQuestionLessonMap = new j1b("PracticeQuestionLessonMap", _columnsPracticeQuestionLessonMap, _foreignKeysPracticeQuestionLessonMap, _indicesPracticeQuestionLessonMap);
        final j1b _existingPracticeQuestionLessonMap = j1b.a(db, "PracticeQuestionLessonMap");
        if (!_infoPracticeQuestionLessonMap.equals(_existingPracticeQuestionLessonMap)) {
          return new tj9(false, HashHelper.concat("PracticeQuestionLessonMap(com.garsarel.sdk.db.table.PracticeQuestionLessonMap).\n Expected:\n",
              _infoPracticeQuestionLessonMap, "\n Found:\n", _existingPracticeQuestionLessonMap));
        }
        final HashMap<String, f1b> _columnsPracticeQuestionOption = new HashMap<String, f1b>(6);
        _columnsPracticeQuestionOption.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsPracticeQuestionOption.put("question_id", new f1b(0, "question_id", "INTEGER", null, true, 1));
        _columnsPracticeQuestionOption.put("is_correct", new f1b(0, "is_correct", "INTEGER", null, true, 1));
        _columnsPracticeQuestionOption.put("value", new f1b(0, "value", "TEXT", null, true, 1));
        _columnsPracticeQuestionOption.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysPracticeQuestionOption = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionOption, "updated_at",
            new f1b(0, "updated_at", "INTEGER", null, false, 1), 1);
        final HashSet<i1b> _indicesPracticeQuestionOption = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionOption,
            new g1b("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionOption.add(new i1b(Arrays.asList("question_id"), Arrays.asList("ASC"), "index_PracticeQuestionOption_question_id", false));
        final j1b _infoPracticeQuestionOption = new j1b("PracticeQuestionOption", _columnsPracticeQuestionOption, _foreignKeysPracticeQuestionOption, _indicesPracticeQuestionOption);
        final j1b _existingPracticeQuestionOption = j1b.a(db, "PracticeQuestionOption");
        if (!_infoPracticeQuestionOption.equals(_existingPracticeQuestionOption)) {
          return new tj9(false, HashHelper.concat("PracticeQuestionOption(com.garsarel.sdk.db.table.PracticeQuestionOption).\n Expected:\n",
              _infoPracticeQuestionOption, "\n Found:\n", _existingPracticeQuestionOption));
        }
        final HashMap<String, f1b> _columnsTableBadgeGrade = new HashMap<String, f1b>(2);
        _columnsTableBadgeGrade.put("badge_id", new f1b(1, "badge_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableBadgeGrade = HashHelper.putColumnThenNewSet(_columnsTableBadgeGrade, "grade_id",
            new f1b(2, "grade_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableBadgeGrade = HashHelper.addThenNewSet(_foreignKeysTableBadgeGrade,
            new g1b("TableBadge", "CASCADE", "NO ACTION", Arrays.asList("badge_id"), Arrays.asList("id")), 1);
        _indicesTableBadgeGrade.add(new i1b(Arrays.asList("badge_id"), Arrays.asList("ASC"), "index_TableBadgeGrade_badge_id", false));
        final j1b _infoTableBadgeGrade = new j1b("TableBadgeGrade", _columnsTableBadgeGrade, _foreignKeysTableBadgeGrade, _indicesTableBadgeGrade);
        final j1b _existingTableBadgeGrade = j1b.a(db, "TableBadgeGrade");
        if (!_infoTableBadgeGrade.equals(_existingTableBadgeGrade)) {
          return new tj9(false, HashHelper.concat("TableBadgeGrade(com.garsarel.sdk.db.table.TableBadgeGrade).\n Expected:\n",
              _infoTableBadgeGrade, "\n Found:\n", _existingTableBadgeGrade));
        }
        // The key is (plan_id, country_id), so plan_code and country_code carry 0 even though they
        // sit between and after the key columns.
        final HashMap<String, f1b> _columnsTableDongleShippableCountry = new HashMap<String, f1b>(4);
        _columnsTableDongleShippableCountry.put("plan_id", new f1b(1, "plan_id", "INTEGER", null, true, 1));
        _columnsTableDongleShippableCountry.put("plan_code", new f1b(0, "plan_code", "TEXT", null, true, 1));
        _columnsTableDongleShippableCountry.put("country_id", new f1b(2, "country_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableDongleShippableCountry = HashHelper.putColumnThenNewSet(_columnsTableDongleShippableCountry, "country_code",
            new f1b(0, "country_code", "TEXT", null, true, 1), 1);
        final HashSet<i1b> _indicesTableDongleShippableCountry = HashHelper.addThenNewSet(_foreignKeysTableDongleShippableCountry,
            new g1b("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableDongleShippableCountry.add(new i1b(Arrays.asList("country_id"), Arrays.asList("ASC"), "index_TableDongleShippableCountry_country_id", false));
        final j1b _infoTableDongleShippableCountry = new j1b("TableDongleShippableCountry", _columnsTableDongleShippableCountry, _foreignKeysTableDongleShippableCountry, _indicesTableDongleShippableCountry);
        final j1b _existingTableDongleShippableCountry = j1b.a(db, "TableDongleShippableCountry");
        if (!_infoTableDongleShippableCountry.equals(_existingTableDongleShippableCountry)) {
          return new tj9(false, HashHelper.concat("TableDongleShippableCountry(com.garsarel.sdk.db.table.TableDongleShippableCountry).\n Expected:\n",
              _infoTableDongleShippableCountry, "\n Found:\n", _existingTableDongleShippableCountry));
        }
        // This table's only column goes in through the helper, so no put line appears. The map
        // size 1 and key position 1 describe that single TEXT key column.
        final HashMap<String, f1b> _columnsTableRequestCounselorCountryCodes = new HashMap<String, f1b>(1);
        final HashSet<g1b> _foreignKeysTableRequestCounselorCountryCodes = HashHelper.putColumnThenNewSet(_columnsTableRequestCounselorCountryCodes, "country_code",
            new f1b(1, "country_code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableRequestCounselorCountryCodes = new HashSet<i1b>(0);
        final j1b _infoTableRequestCounselorCountryCodes = new j1b("TableRequestCounselorCountryCodes", _columnsTableRequestCounselorCountryCodes, _foreignKeysTableRequestCounselorCountryCodes, _indicesTableRequestCounselorCountryCodes);
        final j1b _existingTableRequestCounselorCountryCodes = j1b.a(db, "TableRequestCounselorCountryCodes");
        if (!_infoTableRequestCounselorCountryCodes.equals(_existingTableRequestCounselorCountryCodes)) {
          return new tj9(false, HashHelper.concat("TableRequestCounselorCountryCodes(com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes).\n Expected:\n",
              _infoTableRequestCounselorCountryCodes, "\n Found:\n", _existingTableRequestCounselorCountryCodes));
        }
        final HashMap<String, f1b> _columnsTableGradeGroupPackages = new HashMap<String, f1b>(3);
        _columnsTableGradeGroupPackages.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableGradeGroupPackages.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableGradeGroupPackages = HashHelper.putColumnThenNewSet(_columnsTableGradeGroupPackages, "code",
            new f1b(0, "code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableGradeGroupPackages = new HashSet<i1b>(0);
        final j1b _infoTableGradeGroupPackages = new j1b("TableGradeGroupPackages", _columnsTableGradeGroupPackages, _foreignKeysTableGradeGroupPackages, _indicesTableGradeGroupPackages);
        final j1b _existingTableGradeGroupPackages = j1b.a(db, "TableGradeGroupPackages");
        if (!_infoTableGradeGroupPackages.equals(_existingTableGradeGroupPackages)) {
          return new tj9(false, HashHelper.concat("TableGradeGroupPackages(com.garsarel.sdk.db.table.TableGradeGroupPackages).\n Expected:\n",
              _infoTableGradeGroupPackages, "\n Found:\n", _existingTableGradeGroupPackages));
        }
        final HashMap<String, f1b> _columnsTableGradeGroupPackageMapping = new HashMap<String, f1b>(2);
        _columnsTableGradeGroupPackageMapping.put("grade_group_package_id", new f1b(1, "grade_group_package_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableGradeGroupPackageMapping = HashHelper.putColumnThenNewSet(_columnsTableGradeGroupPackageMapping, "grade_group_id",
            new f1b(2, "grade_group_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableGradeGroupPackageMapping = HashHelper.addThenNewSet(_foreignKeysTableGradeGroupPackageMapping,
            new g1b("TableGradeGroupPackages", "CASCADE", "NO ACTION", Arrays.asList("grade_group_package_id"), Arrays.asList("id")), 1);
        _indicesTableGradeGroupPackageMapping.add(new i1b(Arrays.asList("grade_group_package_id"), Arrays.asList("ASC"), "index_TableGradeGroupPackageMapping_grade_group_package_id", false));
        final j1b _infoTableGradeGroupPackageMapping = new j1b("TableGradeGroupPackageMapping", _columnsTableGradeGroupPackageMapping, _foreignKeysTableGradeGroupPackageMapping, _indicesTableGradeGroupPackageMapping);
        final j1b _existingTableGradeGroupPackageMapping = j1b.a(db, "TableGradeGroupPackageMapping");
        if (!_infoTableGradeGroupPackageMapping.equals(_existingTableGradeGroupPackageMapping)) {
          return new tj9(false, HashHelper.concat("TableGradeGroupPackageMapping(com.garsarel.sdk.db.table.TableGradeGroupPackageMapping).\n Expected:\n",
              _infoTableGradeGroupPackageMapping, "\n Found:\n", _existingTableGradeGroupPackageMapping));
        }
        final HashMap<String, f1b> _columnsTableTestPreps = new HashMap<String, f1b>(4);
        _columnsTableTestPreps.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableTestPreps.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsTableTestPreps.put("code", new f1b(0, "code", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableTestPreps = HashHelper.putColumnThenNewSet(_columnsTableTestPreps, "grade_code",
            new f1b(0, "grade_code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableTestPreps = new HashSet<i1b>(0);
        final j1b _infoTableTestPreps = new j1b("TableTestPreps", _columnsTableTestPreps, _foreignKeysTableTestPreps, _indicesTableTestPreps);
        final j1b _existingTableTestPreps = j1b.a(db, "TableTestPreps");
        if (!_infoTableTestPreps.equals(_existingTableTestPreps)) {
          return new tj9(false, HashHelper.concat("TableTestPreps(com.garsarel.sdk.db.table.TableTestPreps).\n Expected:\n",
              _infoTableTestPreps, "\n Found:\n", _existingTableTestPreps));
        }
        final HashMap<String, f1b> _columnsTableModuleSubject = new HashMap<String, f1b>(3);
        _columnsTableModuleSubject.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableModuleSubject.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysTableModuleSubject = HashHelper.putColumnThenNewSet(_columnsTableModuleSubject, "content_code",
            new f1b(0, "content_code", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableModuleSubject = new HashSet<i1b>(0);
        final j1b _infoTableModuleSubject = new j1b("TableModuleSubject", _columnsTableModuleSubject, _foreignKeysTableModuleSubject, _indicesTableModuleSubject);
        final j1b _existingTableModuleSubject = j1b.a(db, "TableModuleSubject");
        if (!_infoTableModuleSubject.equals(_existingTableModuleSubject)) {
          return new tj9(false, HashHelper.concat("TableModuleSubject(com.garsarel.sdk.db.table.TableModuleSubject).\n Expected:\n",
              _infoTableModuleSubject, "\n Found:\n", _existingTableModuleSubject));
        }
        final HashMap<String, f1b> _columnsTableTutor = new HashMap<String, f1b>(10);
        _columnsTableTutor.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableTutor.put("firstname", new f1b(0, "firstname", "TEXT", null, true, 1));
        _columnsTableTutor.put("lastname", new f1b(0, "lastname", "TEXT", null, true, 1));
        _columnsTableTutor.put("email", new f1b(0, "email", "TEXT", null, true, 1));
        _columnsTableTutor.put("mobile", new f1b(0, "mobile", "TEXT", null, false, 1));
        _columnsTableTutor.put("password", new f1b(0, "password", "TEXT", null, false, 1));
        _columnsTableTutor.put("university", new f1b(0, "university", "TEXT", null, false, 1));
        _columnsTableTutor.put("degree", new f1b(0, "degree", "TEXT", null, false, 1));
        _columnsTableTutor.put("expertise", new f1b(0, "expertise", "TEXT", null, false, 1));
        final HashSet<g1b> _foreignKeysTableTutor = HashHelper.putColumnThenNewSet(_columnsTableTutor, "avatar",
            new f1b(0, "avatar", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesTableTutor = new HashSet<i1b>(0);
        final j1b _infoTableTutor = new j1b("TableTutor", _columnsTableTutor, _foreignKeysTableTutor, _indicesTableTutor);
        final j1b _existingTableTutor = j1b.a(db, "TableTutor");
        if (!_infoTableTutor.equals(_existingTableTutor)) {
          return new tj9(false, HashHelper.concat("TableTutor(com.garsarel.sdk.db.table.TableTutor).\n Expected:\n",
              _infoTableTutor, "\n Found:\n", _existingTableTutor));
        }
        final HashMap<String, f1b> _columnsTableTutorSubjectMapping = new HashMap<String, f1b>(2);
        _columnsTableTutorSubjectMapping.put("tutor_id", new f1b(1, "tutor_id", "INTEGER", null, true, 1));
        // subject_id here references TableModuleSubject, matching the SQL. It is not compared
        // against TableSubject anywhere.
        final HashSet<g1b> _foreignKeysTableTutorSubjectMapping = HashHelper.putColumnThenNewSet(_columnsTableTutorSubjectMapping, "subject_id",
            new f1b(2, "subject_id", "INTEGER", null, true, 1), 2);
        _foreignKeysTableTutorSubjectMapping.add(new g1b("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesTableTutorSubjectMapping = HashHelper.addThenNewSet(_foreignKeysTableTutorSubjectMapping,
            new g1b("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")), 2);
        _indicesTableTutorSubjectMapping.add(new i1b(Arrays.asList("tutor_id"), Arrays.asList("ASC"), "index_TableTutorSubjectMapping_tutor_id", false));
        _indicesTableTutorSubjectMapping.add(new i1b(Arrays.asList("subject_id"), Arrays.asList("ASC"), "index_TableTutorSubjectMapping_subject_id", false));
        final j1b _infoTableTutorSubjectMapping = new j1b("TableTutorSubjectMapping", _columnsTableTutorSubjectMapping, _foreignKeysTableTutorSubjectMapping, _indicesTableTutorSubjectMapping);
        final j1b _existingTableTutorSubjectMapping = j1b.a(db, "TableTutorSubjectMapping");
        if (!_infoTableTutorSubjectMapping.equals(_existingTableTutorSubjectMapping)) {
          return new tj9(false, HashHelper.concat("TableTutorSubjectMapping(com.garsarel.sdk.db.table.TableTutorSubjectMapping).\n Expected:\n",
              _infoTableTutorSubjectMapping, "\n Found:\n", _existingTableTutorSubjectMapping));
        }
        final HashMap<String, f1b> _columnsTableTutorGradeMapping = new HashMap<String, f1b>(2);
        _columnsTableTutorGradeMapping.put("tutor_id", new f1b(1, "tutor_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableTutorGradeMapping = HashHelper.putColumnThenNewSet(_columnsTableTutorGradeMapping, "grade_id",
            new f1b(2, "grade_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableTutorGradeMapping = HashHelper.addThenNewSet(_foreignKeysTableTutorGradeMapping,
            new g1b("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 1);
        _indicesTableTutorGradeMapping.add(new i1b(Arrays.asList("tutor_id"), Arrays.asList("ASC"), "index_TableTutorGradeMapping_tutor_id", false));
        final j1b _infoTableTutorGradeMapping = new j1b("TableTutorGradeMapping", _columnsTableTutorGradeMapping, _foreignKeysTableTutorGradeMapping, _indicesTableTutorGradeMapping);
        final j1b _existingTableTutorGradeMapping = j1b.a(db, "TableTutorGradeMapping");
        if (!_infoTableTutorGradeMapping.equals(_existingTableTutorGradeMapping)) {
          return new tj9(false, HashHelper.concat("TableTutorGradeMapping(com.garsarel.sdk.db.table.TableTutorGradeMapping).\n Expected:\n",
              _infoTableTutorGradeMapping, "\n Found:\n", _existingTableTutorGradeMapping));
        }
        final HashMap<String, f1b> _columnsTableModules = new HashMap<String, f1b>(11);
        _columnsTableModules.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableModules.put("paid", new f1b(0, "paid", "INTEGER", null, true, 1));
        _columnsTableModules.put("topic", new f1b(0, "topic", "TEXT", null, true, 1));
        _columnsTableModules.put("description", new f1b(0, "description", "TEXT", null, false, 1));
        _columnsTableModules.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsTableModules.put("country_id", new f1b(0, "country_id", "INTEGER", null, false, 1));
        _columnsTableModules.put("live_lessons_count", new f1b(0, "live_lessons_count", "INTEGER", null, false, 1));
        _columnsTableModules.put("start_at", new f1b(0, "start_at", "INTEGER", null, false, 1));
        _columnsTableModules.put("end_at", new f1b(0, "end_at", "INTEGER", null, false, 1));
        _columnsTableModules.put("banner_theme", new f1b(0, "banner_theme", "TEXT", null, true, 1));
        // TableModules has two foreign keys, so the helpers get 2. subject_id goes into the set
        // directly, and tutor_id is added through addThenNewSet.
        final HashSet<g1b> _foreignKeysTableModules = HashHelper.putColumnThenNewSet(_columnsTableModules, "tutor_id",
            new f1b(0, "tutor_id", "INTEGER", null, true, 1), 2);
        _foreignKeysTableModules.add(new g1b("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesTableModules = HashHelper.addThenNewSet(_foreignKeysTableModules,
            new g1b("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 2);
        _indicesTableModules.add(new i1b(Arrays.asList("subject_id"), Arrays.asList("ASC"), "index_TableModules_subject_id", false));
        _indicesTableModules.add(new i1b(Arrays.asList("tutor_id"), Arrays.asList("ASC"), "index_TableModules_tutor_id", false));
        final j1b _infoTableModules = new j1b("TableModules", _columnsTableModules, _foreignKeysTableModules, _indicesTableModules);
        final j1b _existingTableModules = j1b.a(db, "TableModules");
        if (!_infoTableModules.equals(_existingTableModules)) {
          return new tj9(false, HashHelper.concat("TableModules(com.garsarel.sdk.db.table.TableModules).\n Expected:\n",
              _infoTableModules, "\n Found:\n", _existingTableModules));
        }
        final HashMap<String, f1b> _columnsTableModuleAndGradeMapping = new HashMap<String, f1b>(2);
        _columnsTableModuleAndGradeMapping.put("module_id", new f1b(1, "module_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableModuleAndGradeMapping = HashHelper.putColumnThenNewSet(_columnsTableModuleAndGradeMapping, "grade_id",
            new f1b(2, "grade_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableModuleAndGradeMapping = HashHelper.addThenNewSet(_foreignKeysTableModuleAndGradeMapping,
            new g1b("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")), 1);
        _indicesTableModuleAndGradeMapping.add(new i1b(Arrays.asList("module_id"), Arrays.asList("ASC"), "index_TableModuleAndGradeMapping_module_id", false));
        final j1b _infoTableModuleAndGradeMapping = new j1b("TableModuleAndGradeMapping", _columnsTableModuleAndGradeMapping, _foreignKeysTableModuleAndGradeMapping, _indicesTableModuleAndGradeMapping);
        final j1b _existingTableModuleAndGradeMapping = j1b.a(db, "TableModuleAndGradeMapping");
        if (!_infoTableModuleAndGradeMapping.equals(_existingTableModuleAndGradeMapping)) {
          return new tj9(false, HashHelper.concat("TableModuleAndGradeMapping(com.garsarel.sdk.db.table.TableModuleAndGradeMapping).\n Expected:\n",
              _infoTableModuleAndGradeMapping, "\n Found:\n", _existingTableModuleAndGradeMapping));
        }
        final HashMap<String, f1b> _columnsTableModuleTestPrepMapping = new HashMap<String, f1b>(2);
        _columnsTableModuleTestPrepMapping.put("module_id", new f1b(1, "module_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysTableModuleTestPrepMapping = HashHelper.putColumnThenNewSet(_columnsTableModuleTestPrepMapping, "test_prep_id",
            new f1b(2, "test_prep_id", "INTEGER", null, true, 1), 1);
        final HashSet<i1b> _indicesTableModuleTestPrepMapping = HashHelper.addThenNewSet(_foreignKeysTableModuleTestPrepMapping,
            new g1b("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")), 1);
        _indicesTableModuleTestPrepMapping.add(new i1b(Arrays.asList("module_id"), Arrays.asList("ASC"), "index_TableModuleTestPrepMapping_module_id", false));
        final j1b _infoTableModuleTestPrepMapping = new j1b("TableModuleTestPrepMapping", _columnsTableModuleTestPrepMapping, _foreignKeysTableModuleTestPrepMapping, _indicesTableModuleTestPrepMapping);
        final j1b _existingTableModuleTestPrepMapping = j1b.a(db, "TableModuleTestPrepMapping");
        if (!_infoTableModuleTestPrepMapping.equals(_existingTableModuleTestPrepMapping)) {
          return new tj9(false, HashHelper.concat("TableModuleTestPrepMapping(com.garsarel.sdk.db.table.TableModuleTestPrepMapping).\n Expected:\n",
              _infoTableModuleTestPrepMapping, "\n Found:\n", _existingTableModuleTestPrepMapping));
        }
        final HashMap<String, f1b> _columnsTableLiveLessons = new HashMap<String, f1b>(12);
        _columnsTableLiveLessons.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsTableLiveLessons.put("topic", new f1b(0, "topic", "TEXT", null, true, 1));
        _columnsTableLiveLessons.put("description", new f1b(0, "description", "TEXT", null, true, 1));
        _columnsTableLiveLessons.put("module_id", new f1b(0, "module_id", "INTEGER", null, true, 1));
        _columnsTableLiveLessons.put("start_at", new f1b(0, "start_at", "INTEGER", null, true, 1));
        _columnsTableLiveLessons.put("end_at", new f1b(0, "end_at", "INTEGER", null, false, 1));
        _columnsTableLiveLessons.put("buffered_end_at", new f1b(0, "buffered_end_at", "INTEGER", null, true, 1));
        _columnsTableLiveLessons.put("broadcast_started_at", new f1b(0, "broadcast_started_at", "INTEGER", null, false, 1));
        _columnsTableLiveLessons.put("broadcast_ended_at", new f1b(0, "broadcast_ended_at", "INTEGER", null, false, 1));
        _columnsTableLiveLessons.put("duration_in_min", new f1b(0, "duration_in_min", "INTEGER", null, true, 1));
        _columnsTableLiveLessons.put("attendee_count", new f1b(0, "attendee_count", "INTEGER", null, false, 1));
        // TableLiveLessons references both TableModules and TableTutor, each with its own index.
        // end_at, broadcast_started_at, broadcast_ended_at and attendee_count are nullable.
        final HashSet<g1b> _foreignKeysTableLiveLessons = HashHelper.putColumnThenNewSet(_columnsTableLiveLessons, "tutor_id",
            new f1b(0, "tutor_id", "INTEGER", null, true, 1), 2);
        _foreignKeysTableLiveLessons.add(new g1b("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")));
        final HashSet<i1b> _indicesTableLiveLessons = HashHelper.addThenNewSet(_foreignKeysTableLiveLessons,
            new g1b("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 2);
        _indicesTableLiveLessons.add(new i1b(Arrays.asList("module_id"), Arrays.asList("ASC"), "index_TableLiveLessons_module_id", false));
        _indicesTableLiveLessons.add(new i1b(Arrays.asList("tutor_id"), Arrays.asList("ASC"), "index_TableLiveLessons_tutor_id", false));
        final j1b _infoTableLiveLessons = new j1b("TableLiveLessons", _columnsTableLiveLessons, _foreignKeysTableLiveLessons, _indicesTableLiveLessons);
        final j1b _existingTableLiveLessons = j1b.a(db, "TableLiveLessons");
        if (!_infoTableLiveLessons.equals(_existingTableLiveLessons)) {
          return new tj9(false, HashHelper.concat("TableLiveLessons(com.garsarel.sdk.db.table.TableLiveLessons).\n Expected:\n",
              _infoTableLiveLessons, "\n Found:\n", _existingTableLiveLessons));
        }
        // The remaining tables are checked separately
        final tj9 _remaining = onValidateSchema2(db);
        // A failing result from the second half is returned as it is, so its message still names
        // the table that failed.
        if (!_remaining.a) {
          return _remaining;
        }
        // Reached only when every table in both methods matched.
        return new tj9(true, null);
      }

      // Checks TableRegisteredModules through ResourcesDownloadProgress, in creation order. The
      // JVM limits a method body to 64 KB of bytecode, so adding further table checks here rather
      // than to onValidateSchema keeps that method from growing toward the limit.
      private tj9 onValidateSchema2(final ava db) {
        // TableRegisteredModules has a single column and no foreign keys, so the helper supplies
        // the whole map and returns an empty set.
        final HashMap<String, f1b> _columnsTableRegisteredModules = new HashMap<String, f1b>(1);
        final HashSet<g1b> _foreignKeysTableRegisteredModules = HashHelper.putColumnThenNewSet(_columnsTableRegisteredModules, "module_id",
            new f1b(1, "module_id", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesTableRegisteredModules = new HashSet<i1b>(0);
        final j1b _infoTableRegisteredModules = new j1b("TableRegisteredModules", _columnsTableRegisteredModules, _foreignKeysTableRegisteredModules, _indicesTableRegisteredModules);
        final j1b _existingTableRegisteredModules = j1b.a(db, "TableRegisteredModules");
        if (!_infoTableRegisteredModules.equals(_existingTableRegisteredModules)) {
          return new tj9(false, HashHelper.concat("TableRegisteredModules(com.garsarel.sdk.db.table.TableRegisteredModules).\n Expected:\n",
              _infoTableRegisteredModules, "\n Found:\n", _existingTableRegisteredModules));
        }
        // subjects_table declares id in the middle of its columns. id still carries position 1
        // because position follows the PRIMARY KEY clause, not the column order.
        final HashMap<String, f1b> _columnsSubjectsTable = new HashMap<String, f1b>(15);
        _columnsSubjectsTable.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("enabled_for_chat", new f1b(0, "enabled_for_chat", "INTEGER", null, true, 1));
        _columnsSubjectsTable.put("icon", new f1b(0, "icon", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("icon_web", new f1b(0, "icon_web", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("icon_web_with_bg", new f1b(0, "icon_web_with_bg", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("icon_with_bg", new f1b(0, "icon_with_bg", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsSubjectsTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsSubjectsTable.put("scopes", new f1b(0, "scopes", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("subjectThemeKey", new f1b(0, "subjectThemeKey", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("theme_background", new f1b(0, "theme_background", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("theme_background_web", new f1b(0, "theme_background_web", "TEXT", null, true, 1));
        _columnsSubjectsTable.put("country_id", new f1b(0, "country_id", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysSubjectsTable = HashHelper.putColumnThenNewSet(_columnsSubjectsTable, "grade_id",
            new f1b(0, "grade_id", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesSubjectsTable = new HashSet<i1b>(0);
        final j1b _infoSubjectsTable = new j1b("subjects_table", _columnsSubjectsTable, _foreignKeysSubjectsTable, _indicesSubjectsTable);
        final j1b _existingSubjectsTable = j1b.a(db, "subjects_table");
        if (!_infoSubjectsTable.equals(_existingSubjectsTable)) {
          // Entities for the snake_case tables live in the v2 package; these messages must follow
          // that package, not com.garsarel.sdk.db.table.
          return new tj9(false, HashHelper.concat("subjects_table(com.garsarel.sdk.db.table.v2.SubjectEntity).\n Expected:\n",
              _infoSubjectsTable, "\n Found:\n", _existingSubjectsTable));
        }
        // themes_table is keyed by the TEXT column key. Its twenty-four columns are twenty-three
        // puts plus videoPlayIcon, and all are NOT NULL.
        final HashMap<String, f1b> _columnsThemesTable = new HashMap<String, f1b>(24);
        _columnsThemesTable.put("key", new f1b(1, "key", "TEXT", null, true, 1));
        _columnsThemesTable.put("analysisBigBg", new f1b(0, "analysisBigBg", "TEXT", null, true, 1));
        _columnsThemesTable.put("analysisSmallBg", new f1b(0, "analysisSmallBg", "TEXT", null, true, 1));
        _columnsThemesTable.put("bigBannerBg", new f1b(0, "bigBannerBg", "TEXT", null, true, 1));
        _columnsThemesTable.put("collapsedIconResId", new f1b(0, "collapsedIconResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("colorPrimary", new f1b(0, "colorPrimary", "TEXT", null, true, 1));
        _columnsThemesTable.put("colorPrimaryDark", new f1b(0, "colorPrimaryDark", "TEXT", null, true, 1));
        _columnsThemesTable.put("colorSecondary", new f1b(0, "colorSecondary", "TEXT", null, true, 1));
        _columnsThemesTable.put("dashboardBtnBackground", new f1b(0, "dashboardBtnBackground", "TEXT", null, true, 1));
        _columnsThemesTable.put("expandedIconBackResId", new f1b(0, "expandedIconBackResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("expandedIconResId", new f1b(0, "expandedIconResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("filterFillIconResId", new f1b(0, "filterFillIconResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("listBannerBg", new f1b(0, "listBannerBg", "TEXT", null, true, 1));
        _columnsThemesTable.put("nextLessonResId", new f1b(0, "nextLessonResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("overlayColor", new f1b(0, "overlayColor", "TEXT", null, true, 1));
        _columnsThemesTable.put("pathColor", new f1b(0, "pathColor", "TEXT", null, true, 1));
        _columnsThemesTable.put("plainSubjectIcon", new f1b(0, "plainSubjectIcon", "TEXT", null, true, 1));
        _columnsThemesTable.put("playPauseSelectorResId", new f1b(0, "playPauseSelectorResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("practiceBeginnerDrawableResId", new f1b(0, "practiceBeginnerDrawableResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("practiceMasterDrawableResId", new f1b(0, "practiceMasterDrawableResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("practiceProDrawableResId", new f1b(0, "practiceProDrawableResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("testNowBtnResId", new f1b(0, "testNowBtnResId", "TEXT", null, true, 1));
        _columnsThemesTable.put("videoPauseIcon", new f1b(0, "videoPauseIcon", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysThemesTable = HashHelper.putColumnThenNewSet(_columnsThemesTable, "videoPlayIcon",
            new f1b(0, "videoPlayIcon", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesThemesTable = new HashSet<i1b>(0);
        final j1b _infoThemesTable = new j1b("themes_table", _columnsThemesTable, _foreignKeysThemesTable, _indicesThemesTable);
        final j1b _existingThemesTable = j1b.a(db, "themes_table");
        if (!_infoThemesTable.equals(_existingThemesTable)) {
          return new tj9(false, HashHelper.concat("themes_table(com.garsarel.sdk.db.table.v2.ThemeEntity).\n Expected:\n",
              _infoThemesTable, "\n Found:\n", _existingThemesTable));
        }
        final HashMap<String, f1b> _columnsChaptersTable = new HashMap<String, f1b>(14);
        _columnsChaptersTable.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsChaptersTable.put("created_at", new f1b(0, "created_at", "TEXT", null, true, 1));
        _columnsChaptersTable.put("description", new f1b(0, "description", "TEXT", null, true, 1));
        _columnsChaptersTable.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("has_practice", new f1b(0, "has_practice", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("has_test", new f1b(0, "has_test", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsChaptersTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsChaptersTable.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("published_at", new f1b(0, "published_at", "TEXT", null, true, 1));
        _columnsChaptersTable.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsChaptersTable.put("updated_at", new f1b(0, "updated_at", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysChaptersTable = HashHelper.putColumnThenNewSet(_columnsChaptersTable, "subjectThemeKey",
            new f1b(0, "subjectThemeKey", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesChaptersTable = new HashSet<i1b>(0);
        final j1b _infoChaptersTable = new j1b("chapters_table", _columnsChaptersTable, _foreignKeysChaptersTable, _indicesChaptersTable);
        final j1b _existingChaptersTable = j1b.a(db, "chapters_table");
        if (!_infoChaptersTable.equals(_existingChaptersTable)) {
          return new tj9(false, HashHelper.concat("chapters_table(com.garsarel.sdk.db.table.v2.ChapterEntity).\n Expected:\n",
              _infoChaptersTable, "\n Found:\n", _existingChaptersTable));
        }
        final HashMap<String, f1b> _columnsLessonsTable = new HashMap<String, f1b>(27);
        _columnsLessonsTable.put("closed_captions_url", new f1b(0, "closed_captions_url", "TEXT", null, false, 1));
        _columnsLessonsTable.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsLessonsTable.put("cover_thumb", new f1b(0, "cover_thumb", "TEXT", null, true, 1));
        // Unlike TableLesson, cover_updated_at here is TEXT and NOT NULL. The entry must follow
        // lessons_table's own declaration.
        _columnsLessonsTable.put("cover_updated_at", new f1b(0, "cover_updated_at", "TEXT", null, true, 1));
        _columnsLessonsTable.put("description", new f1b(0, "description", "TEXT", null, true, 1));
        _columnsLessonsTable.put("drm_asset_id", new f1b(0, "drm_asset_id", "TEXT", null, true, 1));
        _columnsLessonsTable.put("freebie", new f1b(0, "freebie", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsLessonsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("mpd_file", new f1b(0, "mpd_file", "TEXT", null, true, 1));
        _columnsLessonsTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsLessonsTable.put("online_mpd_file_path", new f1b(0, "online_mpd_file_path", "TEXT", null, true, 1));
        _columnsLessonsTable.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("subject_id", new f1b(0, "subject_id", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("quest_id", new f1b(0, "quest_id", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, false, 1));
        _columnsLessonsTable.put("recommended", new f1b(0, "recommended", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("tags", new f1b(0, "tags", "TEXT", null, true, 1));
        _columnsLessonsTable.put("trivia", new f1b(0, "trivia", "TEXT", null, true, 1));
        _columnsLessonsTable.put("video_zip", new f1b(0, "video_zip", "TEXT", null, true, 1));
        _columnsLessonsTable.put("subjectThemeKey", new f1b(0, "subjectThemeKey", "TEXT", null, true, 1));
        _columnsLessonsTable.put("chapter_name", new f1b(0, "chapter_name", "TEXT", null, false, 1));
        _columnsLessonsTable.put("encryption_file_path", new f1b(0, "encryption_file_path", "TEXT", null, false, 1));
        _columnsLessonsTable.put("is_lesson_encrypted", new f1b(0, "is_lesson_encrypted", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("has_lesson_failed_decryption", new f1b(0, "has_lesson_failed_decryption", "INTEGER", null, true, 1));
        _columnsLessonsTable.put("resource_count", new f1b(0, "resource_count", "INTEGER", null, false, 1));
        final HashSet<g1b> _foreignKeysLessonsTable = HashHelper.putColumnThenNewSet(_columnsLessonsTable, "resource_thumb",
            new f1b(0, "resource_thumb", "TEXT", null, false, 1), 0);
        final HashSet<i1b> _indicesLessonsTable = new HashSet<i1b>(0);
        final j1b _infoLessonsTable = new j1b("lessons_table", _columnsLessonsTable, _foreignKeysLessonsTable, _indicesLessonsTable);
        final j1b _existingLessonsTable = j1b.a(db, "lessons_table");
        if (!_infoLessonsTable.equals(_existingLessonsTable)) {
          return new tj9(false, HashHelper.concat("lessons_table(com.garsarel.sdk.db.table.v2.LessonEntity).\n Expected:\n",
              _infoLessonsTable, "\n Found:\n", _existingLessonsTable));
        }
        final HashMap<String, f1b> _columnsQuestsTable = new HashMap<String, f1b>(11);
        _columnsQuestsTable.put("content_code", new f1b(0, "content_code", "TEXT", null, true, 1));
        _columnsQuestsTable.put("description", new f1b(0, "description", "TEXT", null, true, 1));
        _columnsQuestsTable.put("icon_thumb", new f1b(0, "icon_thumb", "TEXT", null, true, 1));
        _columnsQuestsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsQuestsTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsQuestsTable.put("no_of_lessons", new f1b(0, "no_of_lessons", "INTEGER", null, true, 1));
        _columnsQuestsTable.put("no_of_lessons_watched", new f1b(0, "no_of_lessons_watched", "INTEGER", null, true, 1));
        _columnsQuestsTable.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsQuestsTable.put("chapter_id", new f1b(0, "chapter_id", "INTEGER", null, true, 1));
        _columnsQuestsTable.put("recommended", new f1b(0, "recommended", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysQuestsTable = HashHelper.putColumnThenNewSet(_columnsQuestsTable, "subjectThemeKey",
            new f1b(0, "subjectThemeKey", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesQuestsTable = new HashSet<i1b>(0);
        final j1b _infoQuestsTable = new j1b("quests_table", _columnsQuestsTable, _foreignKeysQuestsTable, _indicesQuestsTable);
        final j1b _existingQuestsTable = j1b.a(db, "quests_table");
        if (!_infoQuestsTable.equals(_existingQuestsTable)) {
          return new tj9(false, HashHelper.concat("quests_table(com.garsarel.sdk.db.table.v2.QuestEntity).\n Expected:\n",
              _infoQuestsTable, "\n Found:\n", _existingQuestsTable));
        }
        final HashMap<String, f1b> _columnsQuestionsTable = new HashMap<String, f1b>(14);
        _columnsQuestionsTable.put("createdAt", new f1b(0, "createdAt", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("difficulty", new f1b(0, "difficulty", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsQuestionsTable.put("studyLessonIds", new f1b(0, "studyLessonIds", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("publishedAt", new f1b(0, "publishedAt", "TEXT", null, true, 1));
        // questionType has position 2 because the key is (id, questionType), which lets questions
        // of different types share an id.
        _columnsQuestionsTable.put("questionType", new f1b(2, "questionType", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("tags", new f1b(0, "tags", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("title", new f1b(0, "title", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("type", new f1b(0, "type", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("updatedAt", new f1b(0, "updatedAt", "TEXT", null, true, 1));
        _columnsQuestionsTable.put("lessonId", new f1b(0, "lessonId", "INTEGER", null, true, 1));
        _columnsQuestionsTable.put("chapterId", new f1b(0, "chapterId", "INTEGER", null, true, 1));
        _columnsQuestionsTable.put("subjectPracticeId", new f1b(0, "subjectPracticeId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysQuestionsTable = HashHelper.putColumnThenNewSet(_columnsQuestionsTable, "chapterTestId",
            new f1b(0, "chapterTestId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesQuestionsTable = new HashSet<i1b>(0);
        final j1b _infoQuestionsTable = new j1b("questions_table", _columnsQuestionsTable, _foreignKeysQuestionsTable, _indicesQuestionsTable);
        final j1b _existingQuestionsTable = j1b.a(db, "questions_table");
        if (!_infoQuestionsTable.equals(_existingQuestionsTable)) {
          return new tj9(false, HashHelper.concat("questions_table(com.garsarel.sdk.db.table.v2.QuestionEntity).\n Expected:\n",
              _infoQuestionsTable, "\n Found:\n", _existingQuestionsTable));
        }
        final HashMap<String, f1b> _columnsOptionsTable = new HashMap<String, f1b>(7);
        _columnsOptionsTable.put("createdAt", new f1b(0, "createdAt", "TEXT", null, true, 1));
        _columnsOptionsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsOptionsTable.put("position", new f1b(0, "position", "INTEGER", null, true, 1));
        _columnsOptionsTable.put("updatedAt", new f1b(0, "updatedAt", "TEXT", null, true, 1));
        _columnsOptionsTable.put("value", new f1b(0, "value", "TEXT", null, true, 1));
        _columnsOptionsTable.put("questionId", new f1b(0, "questionId", "INTEGER", null, true, 1));
        // options_table uses the same (id, questionType) key as questions_table, so questionType
        // carries 2 here too.
        final HashSet<g1b> _foreignKeysOptionsTable = HashHelper.putColumnThenNewSet(_columnsOptionsTable, "questionType",
            new f1b(2, "questionType", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesOptionsTable = new HashSet<i1b>(0);
        final j1b _infoOptionsTable = new j1b("options_table", _columnsOptionsTable, _foreignKeysOptionsTable, _indicesOptionsTable);
        final j1b _existingOptionsTable = j1b.a(db, "options_table");
        if (!_infoOptionsTable.equals(_existingOptionsTable)) {
          return new tj9(false, HashHelper.concat("options_table(com.garsarel.sdk.db.table.v2.OptionEntity).\n Expected:\n",
              _infoOptionsTable, "\n Found:\n", _existingOptionsTable));
        }
        final HashMap<String, f1b> _columnsLessonQuizzesTable = new HashMap<String, f1b>(2);
        _columnsLessonQuizzesTable.put("lessonId", new f1b(1, "lessonId", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysLessonQuizzesTable = HashHelper.putColumnThenNewSet(_columnsLessonQuizzesTable, "showInteractiveQuiz",
            new f1b(0, "showInteractiveQuiz", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesLessonQuizzesTable = new HashSet<i1b>(0);
        final j1b _infoLessonQuizzesTable = new j1b("lesson_quizzes_table", _columnsLessonQuizzesTable, _foreignKeysLessonQuizzesTable, _indicesLessonQuizzesTable);
        final j1b _existingLessonQuizzesTable = j1b.a(db, "lesson_quizzes_table");
        if (!_infoLessonQuizzesTable.equals(_existingLessonQuizzesTable)) {
          return new tj9(false, HashHelper.concat("lesson_quizzes_table(com.garsarel.sdk.db.table.v2.LessonQuizEntity).\n Expected:\n",
              _infoLessonQuizzesTable, "\n Found:\n", _existingLessonQuizzesTable));
        }
        final HashMap<String, f1b> _columnsChapterTestsTable = new HashMap<String, f1b>(8);
        _columnsChapterTestsTable.put("contentCode", new f1b(0, "contentCode", "TEXT", null, true, 1));
        _columnsChapterTestsTable.put("createdAt", new f1b(0, "createdAt", "TEXT", null, true, 1));
        // duration is INTEGER here, while TableTest declares it REAL. Each check follows its own
        // table's SQL.
        _columnsChapterTestsTable.put("duration", new f1b(0, "duration", "INTEGER", null, true, 1));
        _columnsChapterTestsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsChapterTestsTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsChapterTestsTable.put("publishedAt", new f1b(0, "publishedAt", "TEXT", null, true, 1));
        _columnsChapterTestsTable.put("updatedAt", new f1b(0, "updatedAt", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysChapterTestsTable = HashHelper.putColumnThenNewSet(_columnsChapterTestsTable, "chapterId",
            new f1b(0, "chapterId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesChapterTestsTable = new HashSet<i1b>(0);
        final j1b _infoChapterTestsTable = new j1b("chapter_tests_table", _columnsChapterTestsTable, _foreignKeysChapterTestsTable, _indicesChapterTestsTable);
        final j1b _existingChapterTestsTable = j1b.a(db, "chapter_tests_table");
        if (!_infoChapterTestsTable.equals(_existingChapterTestsTable)) {
          return new tj9(false, HashHelper.concat("chapter_tests_table(com.garsarel.sdk.db.table.v2.ChapterTestEntity).\n Expected:\n",
              _infoChapterTestsTable, "\n Found:\n", _existingChapterTestsTable));
        }
        final HashMap<String, f1b> _columnsSubjectPracticesTable = new HashMap<String, f1b>(14);
        _columnsSubjectPracticesTable.put("attempted", new f1b(0, "attempted", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("authority", new f1b(0, "authority", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("createdAt", new f1b(0, "createdAt", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("duration", new f1b(0, "duration", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("gradeGroupPackageId", new f1b(0, "gradeGroupPackageId", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("iconThumb", new f1b(0, "iconThumb", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("name", new f1b(0, "name", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("publishedAt", new f1b(0, "publishedAt", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("releaseYear", new f1b(0, "releaseYear", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("updatedAt", new f1b(0, "updatedAt", "TEXT", null, true, 1));
        _columnsSubjectPracticesTable.put("subjectId", new f1b(0, "subjectId", "INTEGER", null, true, 1));
        _columnsSubjectPracticesTable.put("subjectThemeKey", new f1b(0, "subjectThemeKey", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysSubjectPracticesTable = HashHelper.putColumnThenNewSet(_columnsSubjectPracticesTable, "countryId",
            new f1b(0, "countryId", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesSubjectPracticesTable = new HashSet<i1b>(0);
        final j1b _infoSubjectPracticesTable = new j1b("subject_practices_table", _columnsSubjectPracticesTable, _foreignKeysSubjectPracticesTable, _indicesSubjectPracticesTable);
        final j1b _existingSubjectPracticesTable = j1b.a(db, "subject_practices_table");
        if (!_infoSubjectPracticesTable.equals(_existingSubjectPracticesTable)) {
          return new tj9(false, HashHelper.concat("subject_practices_table(com.garsarel.sdk.db.table.v2.SubjectPracticeEntity).\n Expected:\n",
              _infoSubjectPracticesTable, "\n Found:\n", _existingSubjectPracticesTable));
        }
        // background_components_table's AUTOINCREMENT id is described with position 1 like any
        // integer key. The fr columns are REAL and the plain position and separation columns are
        // INTEGER.
        final HashMap<String, f1b> _columnsBackgroundComponentsTable = new HashMap<String, f1b>(16);
        _columnsBackgroundComponentsTable.put("id", new f1b(1, "id", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("drawableResourceId", new f1b(0, "drawableResourceId", "TEXT", null, true, 1));
        _columnsBackgroundComponentsTable.put("width", new f1b(0, "width", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("height", new f1b(0, "height", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("frPositionX", new f1b(0, "frPositionX", "REAL", null, true, 1));
        _columnsBackgroundComponentsTable.put("frPositionY", new f1b(0, "frPositionY", "REAL", null, true, 1));
        _columnsBackgroundComponentsTable.put("positionX", new f1b(0, "positionX", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("positionY", new f1b(0, "positionY", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("repeatTimes", new f1b(0, "repeatTimes", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("frSeparationX", new f1b(0, "frSeparationX", "REAL", null, true, 1));
        _columnsBackgroundComponentsTable.put("frSeparationY", new f1b(0, "frSeparationY", "REAL", null, true, 1));
        _columnsBackgroundComponentsTable.put("separationX", new f1b(0, "separationX", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("separationY", new f1b(0, "separationY", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("scaleType", new f1b(0, "scaleType", "INTEGER", null, true, 1));
        _columnsBackgroundComponentsTable.put("subjectThemeKey", new f1b(0, "subjectThemeKey", "TEXT", null, true, 1));
        final HashSet<g1b> _foreignKeysBackgroundComponentsTable = HashHelper.putColumnThenNewSet(_columnsBackgroundComponentsTable, "type",
            new f1b(0, "type", "TEXT", null, true, 1), 0);
        final HashSet<i1b> _indicesBackgroundComponentsTable = new HashSet<i1b>(0);
        final j1b _infoBackgroundComponentsTable = new j1b("background_components_table", _columnsBackgroundComponentsTable, _foreignKeysBackgroundComponentsTable, _indicesBackgroundComponentsTable);
        final j1b _existingBackgroundComponentsTable = j1b.a(db, "background_components_table");
        if (!_infoBackgroundComponentsTable.equals(_existingBackgroundComponentsTable)) {
          return new tj9(false, HashHelper.concat("background_components_table(com.garsarel.sdk.db.table.v2.BackgroundComponentEntity).\n Expected:\n",
              _infoBackgroundComponentsTable, "\n Found:\n", _existingBackgroundComponentsTable));
        }
        final HashMap<String, f1b> _columnsVideoDownloadProgress = new HashMap<String, f1b>(26);
        // Key positions follow PRIMARY KEY(subject_id, chapter_id, lesson_id): subject_id 1,
        // chapter_id 2, lesson_id 3. grade_id and quest_id get 0 even though grade_id is the first
        // column.
        _columnsVideoDownloadProgress.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("subject_id", new f1b(1, "subject_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("chapter_id", new f1b(2, "chapter_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("quest_id", new f1b(0, "quest_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("lesson_id", new f1b(3, "lesson_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("lesson_name", new f1b(0, "lesson_name", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("progress", new f1b(0, "progress", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("pending_size", new f1b(0, "pending_size", "INTEGER", null, false, 1));
        _columnsVideoDownloadProgress.put("total_size", new f1b(0, "total_size", "INTEGER", null, false, 1));
        _columnsVideoDownloadProgress.put("remaining_time", new f1b(0, "remaining_time", "INTEGER", null, false, 1));
        _columnsVideoDownloadProgress.put("file_path", new f1b(0, "file_path", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("is_bulk_download", new f1b(0, "is_bulk_download", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("status", new f1b(0, "status", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("fail_reason", new f1b(0, "fail_reason", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("download_id", new f1b(0, "download_id", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("is_action_initiated_from_chapter", new f1b(0, "is_action_initiated_from_chapter", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("folder_path", new f1b(0, "folder_path", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("directory_name", new f1b(0, "directory_name", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("group_status", new f1b(0, "group_status", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("download_action", new f1b(0, "download_action", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("time_stamp", new f1b(0, "time_stamp", "TEXT", null, true, 1));
        _columnsVideoDownloadProgress.put("is_already_downloaded", new f1b(0, "is_already_downloaded", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("downloading_tracking_status", new f1b(0, "downloading_tracking_status", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("pause_tracking_status", new f1b(0, "pause_tracking_status", "INTEGER", null, true, 1));
        _columnsVideoDownloadProgress.put("resume_tracking_status", new f1b(0, "resume_tracking_status", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysVideoDownloadProgress = HashHelper.putColumnThenNewSet(_columnsVideoDownloadProgress, "completed_tracking_status",
            new f1b(0, "completed_tracking_status", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesVideoDownloadProgress = new HashSet<i1b>(0);
        final j1b _infoVideoDownloadProgress = new j1b("VideoDownloadProgress", _columnsVideoDownloadProgress, _foreignKeysVideoDownloadProgress, _indicesVideoDownloadProgress);
        final j1b _existingVideoDownloadProgress = j1b.a(db, "VideoDownloadProgress");
        if (!_infoVideoDownloadProgress.equals(_existingVideoDownloadProgress)) {
          return new tj9(false, HashHelper.concat("VideoDownloadProgress(com.garsarel.sdk.db.table.VideoDownloadProgress).\n Expected:\n",
              _infoVideoDownloadProgress, "\n Found:\n", _existingVideoDownloadProgress));
        }
        final HashMap<String, f1b> _columnsVideoLessonViewProgress = new HashMap<String, f1b>(7);
        _columnsVideoLessonViewProgress.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsVideoLessonViewProgress.put("subject_id", new f1b(1, "subject_id", "INTEGER", null, true, 1));
        _columnsVideoLessonViewProgress.put("chapter_id", new f1b(2, "chapter_id", "INTEGER", null, true, 1));
        _columnsVideoLessonViewProgress.put("quest_id", new f1b(0, "quest_id", "INTEGER", null, true, 1));
        _columnsVideoLessonViewProgress.put("lesson_id", new f1b(3, "lesson_id", "INTEGER", null, true, 1));
        _columnsVideoLessonViewProgress.put("current_playback_position", new f1b(0, "current_playback_position", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysVideoLessonViewProgress = HashHelper.putColumnThenNewSet(_columnsVideoLessonViewProgress, "percentage_completed",
            new f1b(0, "percentage_completed", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesVideoLessonViewProgress = new HashSet<i1b>(0);
        final j1b _infoVideoLessonViewProgress = new j1b("VideoLessonViewProgress", _columnsVideoLessonViewProgress, _foreignKeysVideoLessonViewProgress, _indicesVideoLessonViewProgress);
        final j1b _existingVideoLessonViewProgress = j1b.a(db, "VideoLessonViewProgress");
        if (!_infoVideoLessonViewProgress.equals(_existingVideoLessonViewProgress)) {
          return new tj9(false, HashHelper.concat("VideoLessonViewProgress(com.garsarel.sdk.db.table.VideoLessonViewProgress).\n Expected:\n",
              _infoVideoLessonViewProgress, "\n Found:\n", _existingVideoLessonViewProgress));
        }
        final HashMap<String, f1b> _columnsResourcesDownloadProgress = new HashMap<String, f1b>(30);
        _columnsResourcesDownloadProgress.put("grade_id", new f1b(0, "grade_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("subject_id", new f1b(1, "subject_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("chapter_id", new f1b(2, "chapter_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("quest_id", new f1b(0, "quest_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("lesson_id", new f1b(3, "lesson_id", "INTEGER", null, true, 1));
        // resource_id is fourth in the key, after the three columns shared with
        // VideoDownloadProgress.
        _columnsResourcesDownloadProgress.put("resource_id", new f1b(4, "resource_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("lesson_name", new f1b(0, "lesson_name", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("resource_name", new f1b(0, "resource_name", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("resource_content_code", new f1b(0, "resource_content_code", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("resource_description", new f1b(0, "resource_description", "TEXT", null, false, 1));
        _columnsResourcesDownloadProgress.put("progress", new f1b(0, "progress", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("pending_size", new f1b(0, "pending_size", "INTEGER", null, false, 1));
        _columnsResourcesDownloadProgress.put("total_size", new f1b(0, "total_size", "INTEGER", null, false, 1));
        _columnsResourcesDownloadProgress.put("remaining_time", new f1b(0, "remaining_time", "INTEGER", null, false, 1));
        _columnsResourcesDownloadProgress.put("file_path", new f1b(0, "file_path", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("is_bulk_download", new f1b(0, "is_bulk_download", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("status", new f1b(0, "status", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("fail_reason", new f1b(0, "fail_reason", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("download_id", new f1b(0, "download_id", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("is_multiple_download", new f1b(0, "is_multiple_download", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("folder_path", new f1b(0, "folder_path", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("directory_name", new f1b(0, "directory_name", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("group_status", new f1b(0, "group_status", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("download_action", new f1b(0, "download_action", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("time_stamp", new f1b(0, "time_stamp", "TEXT", null, true, 1));
        _columnsResourcesDownloadProgress.put("is_already_downloaded", new f1b(0, "is_already_downloaded", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("downloading_tracking_status", new f1b(0, "downloading_tracking_status", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("pause_tracking_status", new f1b(0, "pause_tracking_status", "INTEGER", null, true, 1));
        _columnsResourcesDownloadProgress.put("resume_tracking_status", new f1b(0, "resume_tracking_status", "INTEGER", null, true, 1));
        final HashSet<g1b> _foreignKeysResourcesDownloadProgress = HashHelper.putColumnThenNewSet(_columnsResourcesDownloadProgress, "completed_tracking_status",
            new f1b(0, "completed_tracking_status", "INTEGER", null, true, 1), 0);
        final HashSet<i1b> _indicesResourcesDownloadProgress = new HashSet<i1b>(0);
        final j1b _infoResourcesDownloadProgress = new j1b("ResourcesDownloadProgress", _columnsResourcesDownloadProgress, _foreignKeysResourcesDownloadProgress, _indicesResourcesDownloadProgress);
        final j1b _existingResourcesDownloadProgress = j1b.a(db, "ResourcesDownloadProgress");
        if (!_infoResourcesDownloadProgress.equals(_existingResourcesDownloadProgress)) {
          // This entity sits in the v2 package, although VideoDownloadProgress and
          // VideoLessonViewProgress above name classes outside it.
          return new tj9(false, HashHelper.concat("ResourcesDownloadProgress(com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress).\n Expected:\n",
              _infoResourcesDownloadProgress, "\n Found:\n", _existingResourcesDownloadProgress));
        }
        return new tj9(true, null);
      }
    }, "dacc0205ba642c2313ba23afec83769c", "877b0b2374f19f0f4bd4731b4161cc70");
    final bva _sqliteConfig = yf4.n(config.a);
    _sqliteConfig.b = config.b;
    // _openCallback reaches the returned helper only through this configuration; every create,
    // drop, open and validation step above depends on this assignment.
    _sqliteConfig.c = _openCallback;
    final bva _sqliteClient = _sqliteConfig.a();
    final dva _openHelper = config.c.c(_sqliteClient);
    return _openHelper;
  }

  // No automatic migrations are declared. A new empty list is built on every call, and the spec
  // map passed in is not read.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // No migration spec classes are required. A fresh empty set is returned each time, so a caller
  // that adds to it does not affect later calls.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  // Only GarsaRelDao has type converters listed. Its list is taken from GarsaRelDao_Impl instead of
  // being spelled out here.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GarsaRelDao.class, GarsaRelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GarsaRelDao getUseDao() {
    // After the first creation the DAO is returned without locking. This read only works because
    // the field is volatile.
    if (_garsaRelDao != null) {
      return _garsaRelDao;
    } else {
      // The lock is this database object, so any other code synchronizing on the same instance
      // contends with first-time DAO creation.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering this block. Without this check two instances could be built,
        // with one replacing the other.
        if(_garsaRelDao == null) {
          _garsaRelDao = new GarsaRelDao_Impl(this);
        }
        return _garsaRelDao;
      }
    }
  }
}
