/*
 * Supplies the Room runtime with everything it needs to open GarsaRelDB at schema version 30.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in the SupportSQLiteOpenHelper built
 * by the configured factory. The framework then calls the delegate's hooks: createAllTables for a
 * new file, dropAllTables on the destructive path, onValidateSchema and onValidateSchema2 after
 * migrations, and onOpen on each open, where foreign-key enforcement is turned on and invalidation
 * tracking starts. createInvalidationTracker and clearAllTables name the same tables in the same
 * order as the create statements, so a table added to the schema has to be added to each list.
 * getUseDao builds the single GarsaRelDao_Impl lazily and caches it in a volatile field.
 */
package com.garsarel.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema definition and open sequence for GarsaRelDB. createAllTables builds the schema,
 * dropAllTables removes it, and onValidateSchema checks an existing file against it table by
 * table. All three must describe the same tables, columns, keys and indices, or opening the
 * database fails.
 */
@SuppressWarnings("ALL")
public final class GarsaRelDB_Impl extends GarsaRelDB {
  /**
   * Cached DAO instance, null until the first getUseDao call. It is volatile so that a thread
   * reading it without the lock sees either null or a fully constructed GarsaRelDao_Impl, never a
   * partly built one.
   */
  private volatile GarsaRelDao _garsaRelDao;
  /**
   * Builds the open helper but opens nothing. The RoomOpenHelper callback wraps the delegate
   * defined inline below, is packed into a SupportSQLiteOpenHelper configuration, and is handed to
   * whatever factory the DatabaseConfiguration carries. The delegate's methods run only later,
   * when the first readable or writable database is requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(30) fixes the schema version. The open helper compares it with the version stored
    // in the file and either creates the tables, runs migrations from the configuration, or takes
    // the destructive path through dropAllTables. If this number is raised with no matching
    // migration and no fallback configured, a file at an older version cannot be opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs inside the creation transaction of a new file. Each statement uses IF NOT EXISTS, so
      // a table that is already there is left untouched instead of failing the whole step. Each
      // index follows its table because CREATE INDEX needs the table to exist. Foreign keys may
      // name tables that appear further down, because SQLite resolves them only when rows are
      // written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Countries, keyed by id, with no AUTOINCREMENT. TableState, TableGradeGroup and
        // TableDongleShippableCountry reference this table with cascades. With foreign keys on,
        // deleting country 3 removes its states, then the cities of those states through
        // TableCity, then its grade groups and its dongle rows. currency and flag_unicode are the
        // only nullable columns, so inserting NULL into any other column fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableCountry` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `currency` TEXT, `dialing_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `flag_unicode` TEXT, `enabled` INTEGER NOT NULL, `device_retailing_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (grade_group_id, id), so one grade id can appear once under each
        // grade group. For example, rows (1, 7) and (2, 7) can both exist, but a second (1, 7)
        // violates the key. country_id has no foreign key, so deleting a country does not remove
        // its grades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGrade` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `grade_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`grade_group_id`, `id`))");
        // Badges, keyed by id. subject_id may be NULL. TableBadgeGrade references id with ON
        // DELETE CASCADE, so deleting badge 9 also removes every TableBadgeGrade row whose
        // badge_id is 9.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableBadge` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `key` TEXT NOT NULL, `display_name` TEXT NOT NULL, `subject_id` INTEGER, `icon_thumb` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A plain, non-unique index on the nullable subject_id. No foreign key backs it, so it
        // only speeds up queries that filter or join on that column. onValidateSchema expects an
        // index with this name on this single column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableBadge_subject_id` ON `TableBadge` (`subject_id`)");
        // Boards, keyed by id. Here updated_at is nullable, unlike the NOT NULL updated_at of
        // TableCountry. The validation entry for this column sets not-null to false, so changing
        // the nullability here without changing that entry makes the table fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableBoard` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign ids above the largest id ever used, tracked in
        // sqlite_sequence, so the ids of deleted rows are never reused. For example, after rows 1,
        // 2 and 3 exist and row 3 is deleted, the next insert without an id gets 4, not 3.
        // searchedOn is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `freebie` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `searchedOn` INTEGER)");
        // A full-text index over search entries, stored in an FTS4 virtual table. SQLite backs it
        // with shadow tables such as FtsSearch_content. The FTS4 module keeps only the column
        // names and silently ignores the declared types and NOT NULL, so nothing here rejects a
        // NULL. The columns follow UserSearch, except that id and searchedOn are absent and
        // grade_id comes before freebie.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)");
        // Subjects, keyed by id, with updated_at as the only nullable column.
        // TableChapter.subject_id is indexed but is not a foreign key to this table, so deleting a
        // subject does not remove its chapters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Chapters, keyed by id, with description and updated_at nullable. TableQuest, TableTest
        // and TablePracticeQuestion all reference this id with cascades. Deleting chapter 5
        // therefore removes its quests, tests and practice questions, and each of those deletes
        // cascades further: quest to lesson, lesson to question, question to option.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableChapter` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A plain index on subject_id, used to find a subject's chapters without scanning the
        // table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableChapter_subject_id` ON `TableChapter` (`subject_id`)");
        // Each quest belongs to one chapter. ON DELETE CASCADE removes quests together with their
        // chapter. ON UPDATE NO ACTION means that changing the id of a TableChapter row that
        // quests still reference fails at the end of that statement; chapter_id is not rewritten.
        // noOfLessons is a stored value, so nothing keeps it equal to the actual number of
        // TableLesson rows for the quest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableQuest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `noOfLessons` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column of a foreign key lets SQLite find a chapter's quests without
        // scanning TableQuest on every chapter delete or key check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableQuest_chapter_id` ON `TableQuest` (`chapter_id`)");
        // Lessons hang off quests through a cascading quest_id key. TableQuestion,
        // TestQuestionLessonMap and ExamQuestionLessonMap reference this table.
        // show_interactive_quiz has DEFAULT 1, so an INSERT that leaves the column out stores 1;
        // SQLite also requires such a non-null default before ALTER TABLE ADD COLUMN can add a NOT
        // NULL column. chapter_id is nullable and has no key, so a chapter delete reaches lessons
        // only through TableQuest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableLesson` (`id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `trivia` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `mpd_file` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `tags` TEXT, `free_video_url` TEXT, `closed_captions_url` TEXT, `show_interactive_quiz` INTEGER NOT NULL DEFAULT 1, `chapter_name` TEXT, `chapter_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`quest_id`) REFERENCES `TableQuest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Serves the cascade from TableQuest: when a quest is deleted, its lessons are found
        // through this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableLesson_quest_id` ON `TableLesson` (`quest_id`)");
        // Each question is tied to one lesson. Deleting lesson 12 removes every question whose
        // lesson_id is 12 and, through TableOption, all of their options. updated_at and authority
        // are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableQuestion` (`id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableQuestion_lesson_id` ON `TableQuestion` (`lesson_id`)");
        // Answer options for TableQuestion rows, removed with their question. position is NOT NULL
        // but not unique, so two options of one question can hold the same position value, and the
        // database does not enforce any order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column used by the cascade from TableQuestion.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableOption_question_id` ON `TableOption` (`question_id`)");
        // Chapter tests, keyed by id and removed with their chapter. duration is REAL here, while
        // chapter_tests_table declares its duration as INTEGER. Each table's validation entry
        // carries its own type, so changing one of them does not change the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `duration` REAL NOT NULL, `updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTest_chapter_id` ON `TableTest` (`chapter_id`)");
        // Test questions have no foreign key of their own. They reach tests only through
        // TestQuestionMap and TestQuestionLessonMap. Deleting a test removes those mapping rows
        // but keeps the TableTestQuestion rows. Deleting a test question removes its mappings and
        // its TableTestOption rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTestQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))");
        // A three-way link whose key is the whole row (test_id, question_id, lesson_id), so each
        // triple is stored once. Each column references its own parent with a cascade, so deleting
        // the test, the test question or the lesson removes the matching link rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestQuestionLessonMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`, `lesson_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One single-column index for each foreign-key column of this table. Together the three
        // serve the cascade lookups from TableTest, TableTestQuestion and TableLesson.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_test_id` ON `TestQuestionLessonMap` (`test_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_question_id` ON `TestQuestionLessonMap` (`question_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_lesson_id` ON `TestQuestionLessonMap` (`lesson_id`)");
        // Options for test questions. question_id points at TableTestQuestion, not TableQuestion,
        // so lesson-question options and test options live in separate tables and follow separate
        // cascade chains.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTestOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTestOption_question_id` ON `TableTestOption` (`question_id`)");
        // Exams, keyed by id, with no foreign keys. subject_id and the nullable
        // grade_group_package_id are plain values, so deleting a subject or a package does not
        // remove any exam. release_year is TEXT here, whereas subject_practices_table stores
        // releaseYear as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableExam` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `authority` TEXT NOT NULL, `duration` REAL NOT NULL, `release_year` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, `grade_group_package_id` INTEGER, PRIMARY KEY(`id`))");
        // Has the same columns as TableTestQuestion but is a separate table. Exam questions reach
        // exams only through ExamQuestionMap and ExamQuestionLessonMap, so deleting an exam
        // removes the links and keeps the questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableExamQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))");
        // Options for exam questions, removed with their TableExamQuestion row. Deleting an exam
        // alone leaves these options in place, because it does not delete the questions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableExamOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableExamOption_question_id` ON `TableExamOption` (`question_id`)");
        // Works like TestQuestionLessonMap, but for exams. The key covers all three columns, and
        // exam_id, question_id and lesson_id cascade from TableExam, TableExamQuestion and
        // TableLesson respectively.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamQuestionLessonMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`, `lesson_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indices on each foreign-key column for the three cascades into this table;
        // onValidateSchema lists the same three names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_exam_id` ON `ExamQuestionLessonMap` (`exam_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_question_id` ON `ExamQuestionLessonMap` (`question_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_lesson_id` ON `ExamQuestionLessonMap` (`lesson_id`)");
        // Lesson progress, keyed by a TEXT id. A TEXT key is not a rowid alias, so SQLite never
        // generates it. SQLite would accept NULL in a non-integer primary key, so the NOT NULL
        // here makes a missing id fail. lessonId and questId have no foreign key, so progress rows
        // survive the deletion of the lesson and quest rows they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonProgress` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `updatedAt` INTEGER, `isComplete` INTEGER NOT NULL, `timeSpent` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // References QuizServed, which is created two statements later. SQLite accepts a foreign
        // key to a table that does not exist yet and checks the parent only when rows are written
        // with enforcement on. Deleting a QuizServed row removes all its served questions. Here
        // is_correct is NOT NULL, unlike in TestQuestionsServed and ExamQuestionsServed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizQuestionsServed` (`id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`quiz_id`) REFERENCES `QuizServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on quiz_id, used by the cascade from QuizServed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_QuizQuestionsServed_quiz_id` ON `QuizQuestionsServed` (`quiz_id`)");
        // Quiz attempts, keyed by a TEXT id. attempted_at is nullable here but NOT NULL in
        // PracticeServed, TestServed and ExamServed, so code reading this table has to handle a
        // missing attempt time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizServed` (`id` TEXT NOT NULL, `lesson_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Practice attempts. The three per-level scores and the overall score_percentage are
        // separate REAL NOT NULL columns; the database does not derive the overall score from the
        // level scores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeServed` (`id` TEXT NOT NULL, `attempted_at` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `level_1_score_percentage` REAL NOT NULL, `level_2_score_percentage` REAL NOT NULL, `level_3_score_percentage` REAL NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Served practice questions, removed with their PracticeServed row through practice_id.
        // question_id has no key, so it is not checked against TablePracticeQuestion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeQuestionsServed` (`id` TEXT NOT NULL, `question_id` INTEGER NOT NULL, `practice_id` TEXT NOT NULL, `is_correct` INTEGER NOT NULL, `practice_level` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`practice_id`) REFERENCES `PracticeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on practice_id, used by the cascade from PracticeServed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PracticeQuestionsServed_practice_id` ON `PracticeQuestionsServed` (`practice_id`)");
        // Test attempts. test_id and chapter_id are plain integers with no key, so deleting a
        // TableTest or TableChapter row leaves the attempts made on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestServed` (`id` TEXT NOT NULL, `test_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Places questions in tests. The key (test_id, question_id) lets a question appear once
        // per test. position is an ordinary column, so two questions of one test can share a
        // position value. Both key columns cascade from their parents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestQuestionMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_test_id` ON `TestQuestionMap` (`test_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_question_id` ON `TestQuestionMap` (`question_id`)");
        // Each served test question belongs to one TestServed row through test_served_id. Deleting
        // the attempt removes its served questions and, through TestOptionSelected, the options
        // chosen for them. is_correct is nullable, so it can hold NULL, 0 or 1;
        // is_marked_for_review is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestQuestionsServed` (`id` TEXT NOT NULL, `test_question_id` INTEGER NOT NULL, `test_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_served_id`) REFERENCES `TestServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on test_served_id, used by the cascade from TestServed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestQuestionsServed_test_served_id` ON `TestQuestionsServed` (`test_served_id`)");
        // Chosen options, one row per choice with its own TEXT id, so several options can be
        // recorded against the same served question. TestServed, TestQuestionsServed and this
        // table cascade end to end: deleting attempt 'a1' clears both child levels in the same
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestOptionSelected` (`id` TEXT NOT NULL, `test_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_question_served_id`) REFERENCES `TestQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TestOptionSelected_test_question_served_id` ON `TestOptionSelected` (`test_question_served_id`)");
        // Exam attempts, shaped like TestServed but with exam_id and subject_id in place of
        // test_id and chapter_id. Neither id is a foreign key, so attempts remain after the exam
        // or subject is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamServed` (`id` TEXT NOT NULL, `exam_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Places questions in exams. The key is (exam_id, question_id), and a row is removed when
        // either its TableExam or its TableExamQuestion row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamQuestionMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_exam_id` ON `ExamQuestionMap` (`exam_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_question_id` ON `ExamQuestionMap` (`question_id`)");
        // Served exam questions, each under one ExamServed row. The nullability matches
        // TestQuestionsServed: is_correct can be NULL, while is_marked_for_review cannot.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamQuestionsServed` (`id` TEXT NOT NULL, `exam_question_id` INTEGER NOT NULL, `exam_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_served_id`) REFERENCES `ExamServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamQuestionsServed_exam_served_id` ON `ExamQuestionsServed` (`exam_served_id`)");
        // Chosen options for served exam questions. They are removed with their served question
        // and therefore, one level up, with the exam attempt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamOptionSelected` (`id` TEXT NOT NULL, `exam_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_question_served_id`) REFERENCES `ExamQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ExamOptionSelected_exam_question_served_id` ON `ExamOptionSelected` (`exam_question_served_id`)");
        // Awarded badges, keyed by a TEXT id. badgeId has no key to TableBadge, so awards remain
        // when a badge definition is removed. entityType is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeServed` (`id` TEXT NOT NULL, `badgeId` INTEGER NOT NULL, `awardedAt` INTEGER NOT NULL, `entityType` TEXT, `gradeId` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Entities linked to an award. The key (badgeServedId, entityId) lists each entity once
        // per award, and the cascade on badgeServedId removes the whole list together with the
        // award.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeEntityData` (`badgeServedId` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`badgeServedId`, `entityId`), FOREIGN KEY(`badgeServedId`) REFERENCES `BadgeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects this index by name. Removing it here without also removing it
        // from the validation block makes every later open fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BadgeEntityData_badgeServedId` ON `BadgeEntityData` (`badgeServedId`)");
        // Lesson reactions, keyed by a TEXT id. lessonId is neither unique nor a key, so the
        // schema allows several reaction rows for the same lesson.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikeDislikeData` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `reacted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // States belong to a country and are removed with it. That delete cascades again into
        // TableCity through state_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableState` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on country_id, used by the cascade from TableCountry.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableState_country_id` ON `TableState` (`country_id`)");
        // Cities cascade from TableState, so they sit two cascade steps below TableCountry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `state_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`state_id`) REFERENCES `TableState`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableCity_state_id` ON `TableCity` (`state_id`)");
        // Addresses, keyed by a TEXT id, with a separate integer address_id beside it. city_id,
        // state_id and country_id are NOT NULL integers without keys, so they are not checked
        // against TableCity, TableState or TableCountry, and a country delete leaves addresses in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableAddress` (`id` TEXT NOT NULL, `address_id` INTEGER NOT NULL, `address_line_1` TEXT NOT NULL, `address_line_2` TEXT, `landmark` TEXT, `city_id` INTEGER NOT NULL, `state_id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `learner_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `zipcode` TEXT, `fullname` TEXT, `phone` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Subscriptions, keyed by a TEXT id. That id is the value TableTransaction and TableSdCard
        // store in local_subscription_id; subscription_id is a separate integer that nothing
        // references. Deleting a subscription removes its transactions and its SD card rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableSubscription` (`id` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `plan_id` INTEGER NOT NULL, `plan_name` TEXT, `grade_group_id` INTEGER NOT NULL, `grade_id` INTEGER, `learner_id` INTEGER NOT NULL, `preferred_delivery_day` TEXT, `deliver_to_fullname` TEXT, `deliver_to_phone` TEXT, `delivery_instruction` TEXT, `shipping_fee` REAL NOT NULL, `taxes` REAL NOT NULL, `total` REAL NOT NULL, `currency` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `duration_in_days` INTEGER NOT NULL, `amount_usd` REAL NOT NULL, `amount_ngn` REAL NOT NULL, `activated_at` INTEGER, `sd_card_number` TEXT, `free_subscription` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `status` TEXT, `streaming_only` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Transactions cascade from TableSubscription through the TEXT column
        // local_subscription_id; the integer subscription_id beside it is not constrained. The
        // column is spelled learner_Id, and validation keys columns by the exact name string, so
        // the spelling here and in the validation map must match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTransaction` (`id` TEXT NOT NULL, `local_subscription_id` TEXT NOT NULL, `transaction_id` INTEGER NOT NULL, `reference` TEXT, `status` TEXT NOT NULL, `payment_mode` TEXT NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `payment_gateway` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `learner_Id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the TEXT child column, used by the subscription cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTransaction_local_subscription_id` ON `TableTransaction` (`local_subscription_id`)");
        // Badge image records, keyed by id, with a NOT NULL file_url and isDownloaded. No key ties
        // id to TableBadge.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeImage` (`id` INTEGER NOT NULL, `file_url` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Grades whose subjects are held in TableSubjectGrade. updated_at is TEXT here, while
        // TableMetaGrade uses INTEGER for it. The validation entry checks the TEXT type, so the
        // two cannot be changed together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGradeWithSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` TEXT, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (id, grade_subject_id), so one subject id can appear under several grades.
        // The cascade removes a grade's subject rows when its TableGradeWithSubject row is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableSubjectGrade` (`id` INTEGER NOT NULL, `grade_subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `locale_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `grade_subject_id`), FOREIGN KEY(`grade_subject_id`) REFERENCES `TableGradeWithSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableSubjectGrade_grade_subject_id` ON `TableSubjectGrade` (`grade_subject_id`)");
        // SD card rows get an AUTOINCREMENT id from SQLite, and sdCardId is kept as a separate
        // integer. Each card references a subscription by its TEXT id and is removed with it.
        // data_code, production_date and expire_at are the nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableSdCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sdCardId` INTEGER NOT NULL, `local_subscription_id` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data_code` TEXT, `card_serial_number` TEXT NOT NULL, `language` TEXT NOT NULL, `production_date` INTEGER, `serial_number` TEXT NOT NULL, `data_export_id` INTEGER NOT NULL, `expire_at` INTEGER, FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on local_subscription_id, used by the subscription cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableSdCard_local_subscription_id` ON `TableSdCard` (`local_subscription_id`)");
        // Grades keyed by id, with a nullable INTEGER updated_at and a NOT NULL grade_code; no
        // foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableMetaGrade` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` INTEGER, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Languages keyed by id. language_code is NOT NULL but not unique, so two rows can carry
        // the same code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableMetaLanguage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `language_code` TEXT NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`))");
        // A link table whose key is (subject_id, grade_id). The explicit index covers the same two
        // columns in the same order, and the validation entry lists both with ASC ordering.
        // Neither column is a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GradeSubjectMapping` (`subject_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `grade_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GradeSubjectMapping_subject_id_grade_id` ON `GradeSubjectMapping` (`subject_id`, `grade_id`)");
        // One row per grade, because grade_id is the whole key. A second row for grade 4 violates
        // the key unless the insert replaces the first. sd_card_serial_id is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGradeConfigToken` (`grade_id` INTEGER NOT NULL, `grade_content_token` TEXT NOT NULL, `sd_card_serial_id` TEXT, PRIMARY KEY(`grade_id`))");
        // One flag row per grade, keyed by grade_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableProgress` (`grade_id` INTEGER NOT NULL, `is_progress_downloaded` INTEGER NOT NULL, PRIMARY KEY(`grade_id`))");
        // Grade groups belong to a country and cascade from it. TableGrade.grade_group_id and
        // TableGradeGroupPackageMapping.grade_group_id are not declared as keys to this table, so
        // deleting a group leaves those rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGradeGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on country_id, used by the cascade from TableCountry.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableGradeGroup_country_id` ON `TableGradeGroup` (`country_id`)");
        // Practice questions hang directly off a chapter through a cascade on chapter_id, not off
        // a lesson. tags is nullable here but NOT NULL in TableQuestion, TableTestQuestion and
        // TableExamQuestion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TablePracticeQuestion` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TablePracticeQuestion_chapter_id` ON `TablePracticeQuestion` (`chapter_id`)");
        // Links practice questions to lessons with the key (question_id, lesson_id). Only
        // question_id is constrained, so lesson_id values are not checked against TableLesson.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeQuestionLessonMap` (`question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `lesson_id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PracticeQuestionLessonMap_question_id` ON `PracticeQuestionLessonMap` (`question_id`)");
        // Options for practice questions. The columns are listed in a different order from
        // TableOption, with value before position. Validation compares columns by name, so the
        // order does not matter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeQuestionOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `value` TEXT NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PracticeQuestionOption_question_id` ON `PracticeQuestionOption` (`question_id`)");
        // Links badges to grades with the key (badge_id, grade_id). Only badge_id cascades;
        // grade_id is an unchecked integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableBadgeGrade` (`badge_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`badge_id`, `grade_id`), FOREIGN KEY(`badge_id`) REFERENCES `TableBadge`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableBadgeGrade_badge_id` ON `TableBadgeGrade` (`badge_id`)");
        // The key is (plan_id, country_id), so a plan lists each country once. country_id cascades
        // from TableCountry. country_code is a separate stored text that the database does not
        // keep equal to the country's own code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableDongleShippableCountry` (`plan_id` INTEGER NOT NULL, `plan_code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`plan_id`, `country_id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableDongleShippableCountry_country_id` ON `TableDongleShippableCountry` (`country_id`)");
        // A set of country codes: the single TEXT column is the whole key, so each code is stored
        // once, and NOT NULL rules out a NULL entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableRequestCounselorCountryCodes` (`country_code` TEXT NOT NULL, PRIMARY KEY(`country_code`))");
        // Packages keyed by id. TableGradeGroupPackageMapping references them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGradeGroupPackages` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Links packages to grade groups, keyed by the pair. Deleting a package removes its links;
        // grade_group_id has no key to TableGradeGroup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableGradeGroupPackageMapping` (`grade_group_package_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, PRIMARY KEY(`grade_group_package_id`, `grade_group_id`), FOREIGN KEY(`grade_group_package_id`) REFERENCES `TableGradeGroupPackages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableGradeGroupPackageMapping_grade_group_package_id` ON `TableGradeGroupPackageMapping` (`grade_group_package_id`)");
        // Test preps keyed by id, with NOT NULL name, code and grade_code; no keys to other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTestPreps` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Subjects for modules, kept separately from TableSubject. TableModules and
        // TableTutorSubjectMapping reference them through subject_id with cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableModuleSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Tutors keyed by id. TableTutorSubjectMapping, TableTutorGradeMapping, TableModules and
        // TableLiveLessons reference them. Deleting tutor 2 removes that tutor's modules, and each
        // module delete cascades again into its grade, test-prep and live-lesson rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTutor` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `email` TEXT NOT NULL, `mobile` TEXT, `password` TEXT, `university` TEXT, `degree` TEXT, `expertise` TEXT, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Links tutors to module subjects with the key (tutor_id, subject_id). Both sides cascade,
        // so a link disappears when either the tutor or the subject is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTutorSubjectMapping` (`tutor_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `subject_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_tutor_id` ON `TableTutorSubjectMapping` (`tutor_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_subject_id` ON `TableTutorSubjectMapping` (`subject_id`)");
        // Links tutors to grades. Only the tutor side cascades; grade_id is not constrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableTutorGradeMapping` (`tutor_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `grade_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableTutorGradeMapping_tutor_id` ON `TableTutorGradeMapping` (`tutor_id`)");
        // Each module references a module subject and a tutor and is deleted when either goes.
        // description, country_id, live_lessons_count, start_at and end_at are nullable;
        // banner_theme is not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableModules` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT, `subject_id` INTEGER NOT NULL, `country_id` INTEGER, `live_lessons_count` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `banner_theme` TEXT NOT NULL, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The two indices on subject_id and tutor_id serve the two cascades into this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableModules_subject_id` ON `TableModules` (`subject_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableModules_tutor_id` ON `TableModules` (`tutor_id`)");
        // Links modules to grades, removed with the module; grade_id is unchecked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableModuleAndGradeMapping` (`module_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `grade_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableModuleAndGradeMapping_module_id` ON `TableModuleAndGradeMapping` (`module_id`)");
        // Links modules to test preps, removed with the module. test_prep_id has no key to
        // TableTestPreps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableModuleTestPrepMapping` (`module_id` INTEGER NOT NULL, `test_prep_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `test_prep_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableModuleTestPrepMapping_module_id` ON `TableModuleTestPrepMapping` (`module_id`)");
        // Each live lesson references a module and a tutor. Modules also cascade from tutors, so
        // deleting a tutor reaches a live lesson both directly and through its module; SQLite
        // deletes the row once either way. end_at, both broadcast times and attendee_count are
        // nullable; buffered_end_at is not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableLiveLessons` (`id` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT NOT NULL, `module_id` INTEGER NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER, `buffered_end_at` INTEGER NOT NULL, `broadcast_started_at` INTEGER, `broadcast_ended_at` INTEGER, `duration_in_min` INTEGER NOT NULL, `attendee_count` INTEGER, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_module_id` ON `TableLiveLessons` (`module_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_tutor_id` ON `TableLiveLessons` (`tutor_id`)");
        // A set of module ids. module_id is the whole key and has no foreign key, so a
        // registration remains after its TableModules row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TableRegisteredModules` (`module_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`))");
        // Subjects in a second layout, with every column NOT NULL. The key column id is declared
        // seventh. Validation compares columns by name and primary-key position, not by their
        // order, so the order here may differ from the order of the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subjects_table` (`content_code` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `icon` TEXT NOT NULL, `icon_web` TEXT NOT NULL, `icon_web_with_bg` TEXT NOT NULL, `icon_with_bg` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `scopes` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `theme_background` TEXT NOT NULL, `theme_background_web` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Themes keyed by the TEXT column key. All 24 columns are NOT NULL text, so a theme can
        // only be stored with every field present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `themes_table` (`key` TEXT NOT NULL, `analysisBigBg` TEXT NOT NULL, `analysisSmallBg` TEXT NOT NULL, `bigBannerBg` TEXT NOT NULL, `collapsedIconResId` TEXT NOT NULL, `colorPrimary` TEXT NOT NULL, `colorPrimaryDark` TEXT NOT NULL, `colorSecondary` TEXT NOT NULL, `dashboardBtnBackground` TEXT NOT NULL, `expandedIconBackResId` TEXT NOT NULL, `expandedIconResId` TEXT NOT NULL, `filterFillIconResId` TEXT NOT NULL, `listBannerBg` TEXT NOT NULL, `nextLessonResId` TEXT NOT NULL, `overlayColor` TEXT NOT NULL, `pathColor` TEXT NOT NULL, `plainSubjectIcon` TEXT NOT NULL, `playPauseSelectorResId` TEXT NOT NULL, `practiceBeginnerDrawableResId` TEXT NOT NULL, `practiceMasterDrawableResId` TEXT NOT NULL, `practiceProDrawableResId` TEXT NOT NULL, `testNowBtnResId` TEXT NOT NULL, `videoPauseIcon` TEXT NOT NULL, `videoPlayIcon` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Chapters in the second layout. created_at, published_at and updated_at are NOT NULL
        // TEXT, unlike TableChapter's nullable INTEGER updated_at. No foreign keys link this table
        // to any other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Lessons in the second layout. free_video_url and tags are NOT NULL here but nullable in
        // TableLesson, and there is no show_interactive_quiz column. is_lesson_encrypted and
        // has_lesson_failed_decryption are NOT NULL integers; encryption_file_path is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessons_table` (`closed_captions_url` TEXT, `content_code` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` TEXT NOT NULL, `description` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `free_video_url` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `mpd_file` TEXT NOT NULL, `name` TEXT NOT NULL, `online_mpd_file_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `chapter_name` TEXT, `encryption_file_path` TEXT, `is_lesson_encrypted` INTEGER NOT NULL, `has_lesson_failed_decryption` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Quests in the second layout. no_of_lessons and no_of_lessons_watched are both stored
        // values, so the database does not compute either one from the lesson rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quests_table` (`content_code` TEXT NOT NULL, `description` TEXT NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `no_of_lessons` INTEGER NOT NULL, `no_of_lessons_watched` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (id, questionType), so one question id can appear once per questionType. For
        // example, rows (12, 'a') and (12, 'b') can both exist, but a second (12, 'a') violates
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions_table` (`createdAt` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `id` INTEGER NOT NULL, `studyLessonIds` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `questionType` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `subjectPracticeId` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionType`))");
        // Options use the same two-part key, (id, questionType). questionId is not a foreign key,
        // so deleting a question does not remove its options.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `options_table` (`createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `questionType` TEXT NOT NULL, PRIMARY KEY(`id`, `questionType`))");
        // One row per lesson, because lessonId is the whole key. The quiz flag is stored here as
        // showInteractiveQuiz with no default, unlike the DEFAULT 1 column in TableLesson.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_quizzes_table` (`lessonId` INTEGER NOT NULL, `showInteractiveQuiz` INTEGER NOT NULL, PRIMARY KEY(`lessonId`))");
        // Chapter tests in the second layout. duration is INTEGER, and the dates are NOT NULL
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_tests_table` (`contentCode` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Subject practices. releaseYear is INTEGER, and gradeGroupPackageId and countryId are NOT
        // NULL integers with no keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject_practices_table` (`attempted` INTEGER NOT NULL, `authority` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `gradeGroupPackageId` INTEGER NOT NULL, `iconThumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `releaseYear` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Background components get AUTOINCREMENT ids, so deleted ids are not reused. The
        // fractional position and separation fields are REAL and their pixel counterparts are
        // INTEGER, all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `background_components_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawableResourceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `frPositionX` REAL NOT NULL, `frPositionY` REAL NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `frSeparationX` REAL NOT NULL, `frSeparationY` REAL NOT NULL, `separationX` INTEGER NOT NULL, `separationY` INTEGER NOT NULL, `scaleType` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `type` TEXT NOT NULL)");
        // The key is (subject_id, chapter_id, lesson_id); grade_id and quest_id are not part of
        // it. Two rows for lesson 8 under chapter 3 and subject 2 therefore collide even when
        // their grade_id values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoDownloadProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `is_bulk_download` INTEGER NOT NULL, `status` INTEGER NOT NULL, `download_id` INTEGER NOT NULL, `is_action_initiated_from_chapter` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `directory_name` TEXT NOT NULL, `group_status` INTEGER NOT NULL, `download_action` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `is_already_downloaded` INTEGER NOT NULL, `downloading_tracking_status` INTEGER NOT NULL, `pause_tracking_status` INTEGER NOT NULL, `resume_tracking_status` INTEGER NOT NULL, `completed_tracking_status` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))");
        // Uses the same three-column key as VideoDownloadProgress, so each lesson position within
        // a subject and chapter keeps one playback record.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoLessonViewProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `current_playback_position` INTEGER NOT NULL, `percentage_completed` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))");
        // Room's own bookkeeping table. It is not dropped, cleared, validated or tracked by the
        // code in this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row with id 42, so recreating the tables leaves
        // exactly one identity row. The hash written here must be identical to the first hash
        // string passed to RoomOpenHelper at the end of the delegate. On every open the helper
        // reads this row back and refuses to open the file if the stored value matches neither of
        // the two strings it was given.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f707bbd346b1a65d0ec75243389d5516')");
      }

      // The destructive path, used when the open helper has no migration for a version change and
      // a destructive fallback is allowed. IF EXISTS turns each step into a no-op when a table is
      // missing, so a partly built file can still be cleared. DROP TABLE also removes the table's
      // indices, so no DROP INDEX statements are needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TableCountry`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGrade`");
        _db.execSQL("DROP TABLE IF EXISTS `TableBadge`");
        _db.execSQL("DROP TABLE IF EXISTS `TableBoard`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSearch`");
        // Dropping the FTS4 virtual table also drops its shadow tables, such as FtsSearch_content.
        _db.execSQL("DROP TABLE IF EXISTS `FtsSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `TableSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `TableChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `TableQuest`");
        _db.execSQL("DROP TABLE IF EXISTS `TableLesson`");
        _db.execSQL("DROP TABLE IF EXISTS `TableQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `TableOption`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTest`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTestQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `TestQuestionLessonMap`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTestOption`");
        _db.execSQL("DROP TABLE IF EXISTS `TableExam`");
        _db.execSQL("DROP TABLE IF EXISTS `TableExamQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `TableExamOption`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamQuestionLessonMap`");
        _db.execSQL("DROP TABLE IF EXISTS `LessonProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizQuestionsServed`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizServed`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeServed`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeQuestionsServed`");
        _db.execSQL("DROP TABLE IF EXISTS `TestServed`");
        _db.execSQL("DROP TABLE IF EXISTS `TestQuestionMap`");
        _db.execSQL("DROP TABLE IF EXISTS `TestQuestionsServed`");
        _db.execSQL("DROP TABLE IF EXISTS `TestOptionSelected`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamServed`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamQuestionMap`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamQuestionsServed`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamOptionSelected`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeServed`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeEntityData`");
        _db.execSQL("DROP TABLE IF EXISTS `LikeDislikeData`");
        _db.execSQL("DROP TABLE IF EXISTS `TableState`");
        _db.execSQL("DROP TABLE IF EXISTS `TableCity`");
        _db.execSQL("DROP TABLE IF EXISTS `TableAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `TableSubscription`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `BadgeImage`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGradeWithSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `TableSubjectGrade`");
        _db.execSQL("DROP TABLE IF EXISTS `TableSdCard`");
        _db.execSQL("DROP TABLE IF EXISTS `TableMetaGrade`");
        _db.execSQL("DROP TABLE IF EXISTS `TableMetaLanguage`");
        _db.execSQL("DROP TABLE IF EXISTS `GradeSubjectMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGradeConfigToken`");
        _db.execSQL("DROP TABLE IF EXISTS `TableProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGradeGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `TablePracticeQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeQuestionLessonMap`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeQuestionOption`");
        _db.execSQL("DROP TABLE IF EXISTS `TableBadgeGrade`");
        _db.execSQL("DROP TABLE IF EXISTS `TableDongleShippableCountry`");
        _db.execSQL("DROP TABLE IF EXISTS `TableRequestCounselorCountryCodes`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGradeGroupPackages`");
        _db.execSQL("DROP TABLE IF EXISTS `TableGradeGroupPackageMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTestPreps`");
        _db.execSQL("DROP TABLE IF EXISTS `TableModuleSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTutor`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTutorSubjectMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableTutorGradeMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableModules`");
        _db.execSQL("DROP TABLE IF EXISTS `TableModuleAndGradeMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableModuleTestPrepMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `TableLiveLessons`");
        _db.execSQL("DROP TABLE IF EXISTS `TableRegisteredModules`");
        _db.execSQL("DROP TABLE IF EXISTS `subjects_table`");
        _db.execSQL("DROP TABLE IF EXISTS `themes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chapters_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lessons_table`");
        _db.execSQL("DROP TABLE IF EXISTS `quests_table`");
        _db.execSQL("DROP TABLE IF EXISTS `questions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `options_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_quizzes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chapter_tests_table`");
        _db.execSQL("DROP TABLE IF EXISTS `subject_practices_table`");
        _db.execSQL("DROP TABLE IF EXISTS `background_components_table`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoDownloadProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoLessonViewProgress`");
        // Callbacks registered on the database builder are told about the destructive step only
        // after every table is gone. mCallbacks is null when no callbacks were registered, which
        // is why the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a new file has been set up. The tables from createAllTables and the identity
      // row already exist when the builder callbacks receive the database, so those callbacks can
      // insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after any create or migration step. The order
      // matters: the connection is stored first, then foreign keys are switched on, then tracking
      // starts, and only then are the builder callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the RoomDatabase field so that the base class's own helpers can
        // reach the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection, so writes after this
        // point can be reported to observers of the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration touches the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the FTS synchronisation triggers that Room maintains, so migration statements run
        // without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the schema found in the file with the expected one, table by table in create
      // order. It returns at the first mismatch, so if both TableGrade and TableBadge differ only
      // TableGrade is reported. It reports success only when every table here and in
      // onValidateSchema2 matches. The open helper runs this after migrations, so a migration that
      // leaves any column, key or index different from createAllTables is caught here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableCountry = new HashMap<String, TableInfo.Column>(10);
        _columnsTableCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("dialing_code", new TableInfo.Column("dialing_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("flag_unicode", new TableInfo.Column("flag_unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("device_retailing_enabled", new TableInfo.Column("device_retailing_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableCountry declares no foreign keys and no indices, so both expected sets are empty. A
        // file in which either had been added would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableCountry = new TableInfo("TableCountry", _columnsTableCountry, _foreignKeysTableCountry, _indicesTableCountry);
        // TableInfo.read builds the same kind of description from the file itself: columns,
        // foreign keys and indices. For a table that does not exist it returns a description with
        // no columns, so a missing table also fails the equals check below.
        final TableInfo _existingTableCountry = TableInfo.read(_db, "TableCountry");
        if (! _infoTableCountry.equals(_existingTableCountry)) {
          // The message carries the expected and the found descriptions as text. The open helper
          // puts this text in the exception it throws when validation fails, which shows exactly
          // which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "TableCountry(com.garsarel.data.db.table.TableCountry).\n"
                  + " Expected:\n" + _infoTableCountry + "\n"
                  + " Found:\n" + _existingTableCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsTableGrade = new HashMap<String, TableInfo.Column>(7);
        _columnsTableGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("grade_group_id", new TableInfo.Column("grade_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("grade_code", new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGrade = new TableInfo("TableGrade", _columnsTableGrade, _foreignKeysTableGrade, _indicesTableGrade);
        final TableInfo _existingTableGrade = TableInfo.read(_db, "TableGrade");
        if (! _infoTableGrade.equals(_existingTableGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGrade(com.garsarel.data.db.table.TableGrade).\n"
                  + " Expected:\n" + _infoTableGrade + "\n"
                  + " Found:\n" + _existingTableGrade);
        }
        final HashMap<String, TableInfo.Column> _columnsTableBadge = new HashMap<String, TableInfo.Column>(7);
        _columnsTableBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBadge = new HashSet<TableInfo.Index>(1);
        _indicesTableBadge.add(new TableInfo.Index("index_TableBadge_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableBadge = new TableInfo("TableBadge", _columnsTableBadge, _foreignKeysTableBadge, _indicesTableBadge);
        final TableInfo _existingTableBadge = TableInfo.read(_db, "TableBadge");
        if (! _infoTableBadge.equals(_existingTableBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "TableBadge(com.garsarel.data.db.table.TableBadge).\n"
                  + " Expected:\n" + _infoTableBadge + "\n"
                  + " Found:\n" + _existingTableBadge);
        }
        // updated_at has not-null set to false here, while TableCountry's updated_at entry has
        // true, following the two CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsTableBoard = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBoard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBoard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBoard = new TableInfo("TableBoard", _columnsTableBoard, _foreignKeysTableBoard, _indicesTableBoard);
        final TableInfo _existingTableBoard = TableInfo.read(_db, "TableBoard");
        if (! _infoTableBoard.equals(_existingTableBoard)) {
          return new RoomOpenHelper.ValidationResult(false, "TableBoard(com.garsarel.data.db.table.TableBoard).\n"
                  + " Expected:\n" + _infoTableBoard + "\n"
                  + " Found:\n" + _existingTableBoard);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSearch = new HashMap<String, TableInfo.Column>(9);
        _columnsUserSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("freebie", new TableInfo.Column("freebie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("searchedOn", new TableInfo.Column("searchedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSearch = new TableInfo("UserSearch", _columnsUserSearch, _foreignKeysUserSearch, _indicesUserSearch);
        final TableInfo _existingUserSearch = TableInfo.read(_db, "UserSearch");
        if (! _infoUserSearch.equals(_existingUserSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSearch(com.garsarel.data.db.table.UserSearch).\n"
                  + " Expected:\n" + _infoUserSearch + "\n"
                  + " Found:\n" + _existingUserSearch);
        }
        // FTS tables are checked differently. FtsTableInfo holds only the set of column names and
        // the module options parsed from the CREATE text, since the FTS4 module keeps no column
        // types. A renamed, added or removed FTS column therefore fails validation, while a
        // changed declared type does not.
        final HashSet<String> _columnsFtsSearch = new HashSet<String>(7);
        _columnsFtsSearch.add("name");
        _columnsFtsSearch.add("tag");
        _columnsFtsSearch.add("type");
        _columnsFtsSearch.add("typeId");
        _columnsFtsSearch.add("subjectId");
        _columnsFtsSearch.add("grade_id");
        _columnsFtsSearch.add("freebie");
        final FtsTableInfo _infoFtsSearch = new FtsTableInfo("FtsSearch", _columnsFtsSearch, "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)");
        // FtsTableInfo.read takes the column names from the virtual table and the options from the
        // statement SQLite stored when the table was created.
        final FtsTableInfo _existingFtsSearch = FtsTableInfo.read(_db, "FtsSearch");
        if (! _infoFtsSearch.equals(_existingFtsSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "FtsSearch(com.garsarel.data.db.table.FtsSearch).\n"
                  + " Expected:\n" + _infoFtsSearch + "\n"
                  + " Found:\n" + _existingFtsSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsTableSubject = new HashMap<String, TableInfo.Column>(8);
        _columnsTableSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("enabled_for_chat", new TableInfo.Column("enabled_for_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSubject = new TableInfo("TableSubject", _columnsTableSubject, _foreignKeysTableSubject, _indicesTableSubject);
        final TableInfo _existingTableSubject = TableInfo.read(_db, "TableSubject");
        if (! _infoTableSubject.equals(_existingTableSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "TableSubject(com.garsarel.data.db.table.TableSubject).\n"
                  + " Expected:\n" + _infoTableSubject + "\n"
                  + " Found:\n" + _existingTableSubject);
        }
        // One index and no foreign keys are expected. subject_id is indexed but not constrained,
        // so a foreign key added to the file would fail this comparison.
        final HashMap<String, TableInfo.Column> _columnsTableChapter = new HashMap<String, TableInfo.Column>(10);
        _columnsTableChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChapter.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableChapter = new HashSet<TableInfo.Index>(1);
        _indicesTableChapter.add(new TableInfo.Index("index_TableChapter_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableChapter = new TableInfo("TableChapter", _columnsTableChapter, _foreignKeysTableChapter, _indicesTableChapter);
        final TableInfo _existingTableChapter = TableInfo.read(_db, "TableChapter");
        if (! _infoTableChapter.equals(_existingTableChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "TableChapter(com.garsarel.data.db.table.TableChapter).\n"
                  + " Expected:\n" + _infoTableChapter + "\n"
                  + " Found:\n" + _existingTableChapter);
        }
        // Eleven columns, with description and updated_at nullable, plus one foreign key and one
        // index.
        final HashMap<String, TableInfo.Column> _columnsTableQuest = new HashMap<String, TableInfo.Column>(11);
        _columnsTableQuest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuest.put("noOfLessons", new TableInfo.Column("noOfLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableQuest = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableQuest.add(new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableQuest = new HashSet<TableInfo.Index>(1);
        _indicesTableQuest.add(new TableInfo.Index("index_TableQuest_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableQuest = new TableInfo("TableQuest", _columnsTableQuest, _foreignKeysTableQuest, _indicesTableQuest);
        final TableInfo _existingTableQuest = TableInfo.read(_db, "TableQuest");
        if (! _infoTableQuest.equals(_existingTableQuest)) {
          return new RoomOpenHelper.ValidationResult(false, "TableQuest(com.garsarel.data.db.table.TableQuest).\n"
                  + " Expected:\n" + _infoTableQuest + "\n"
                  + " Found:\n" + _existingTableQuest);
        }
        // The widest lesson description, with 23 columns. Six of them are nullable: description,
        // updated_at, cover_updated_at, tags, free_video_url, closed_captions_url, and also
        // chapter_name and chapter_id. Everything else must be NOT NULL in the file.
        final HashMap<String, TableInfo.Column> _columnsTableLesson = new HashMap<String, TableInfo.Column>(23);
        _columnsTableLesson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("freebie", new TableInfo.Column("freebie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("trivia", new TableInfo.Column("trivia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("cover_thumb", new TableInfo.Column("cover_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("cover_updated_at", new TableInfo.Column("cover_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("video_zip", new TableInfo.Column("video_zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("mpd_file", new TableInfo.Column("mpd_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("drm_asset_id", new TableInfo.Column("drm_asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("free_video_url", new TableInfo.Column("free_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("closed_captions_url", new TableInfo.Column("closed_captions_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("show_interactive_quiz", new TableInfo.Column("show_interactive_quiz", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLesson = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableLesson.add(new TableInfo.ForeignKey("TableQuest", "CASCADE", "NO ACTION", Arrays.asList("quest_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableLesson = new HashSet<TableInfo.Index>(1);
        _indicesTableLesson.add(new TableInfo.Index("index_TableLesson_quest_id", false, Arrays.asList("quest_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableLesson = new TableInfo("TableLesson", _columnsTableLesson, _foreignKeysTableLesson, _indicesTableLesson);
        final TableInfo _existingTableLesson = TableInfo.read(_db, "TableLesson");
        if (! _infoTableLesson.equals(_existingTableLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "TableLesson(com.garsarel.data.db.table.TableLesson).\n"
                  + " Expected:\n" + _infoTableLesson + "\n"
                  + " Found:\n" + _existingTableLesson);
        }
        // authority and updated_at are the nullable entries, and lesson_id is the single
        // foreign-key column, cascading from TableLesson.
        final HashMap<String, TableInfo.Column> _columnsTableQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsTableQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableQuestion.put("authority", new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableQuestion.add(new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableQuestion = new HashSet<TableInfo.Index>(1);
        _indicesTableQuestion.add(new TableInfo.Index("index_TableQuestion_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableQuestion = new TableInfo("TableQuestion", _columnsTableQuestion, _foreignKeysTableQuestion, _indicesTableQuestion);
        final TableInfo _existingTableQuestion = TableInfo.read(_db, "TableQuestion");
        if (! _infoTableQuestion.equals(_existingTableQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "TableQuestion(com.garsarel.data.db.table.TableQuestion).\n"
                  + " Expected:\n" + _infoTableQuestion + "\n"
                  + " Found:\n" + _existingTableQuestion);
        }
        // Six columns; updated_at alone is nullable. question_id cascades from TableQuestion.
        final HashMap<String, TableInfo.Column> _columnsTableOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableOption.add(new TableInfo.ForeignKey("TableQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableOption = new HashSet<TableInfo.Index>(1);
        _indicesTableOption.add(new TableInfo.Index("index_TableOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableOption = new TableInfo("TableOption", _columnsTableOption, _foreignKeysTableOption, _indicesTableOption);
        final TableInfo _existingTableOption = TableInfo.read(_db, "TableOption");
        if (! _infoTableOption.equals(_existingTableOption)) {
          return new RoomOpenHelper.ValidationResult(false, "TableOption(com.garsarel.data.db.table.TableOption).\n"
                  + " Expected:\n" + _infoTableOption + "\n"
                  + " Found:\n" + _existingTableOption);
        }
        // duration is expected as REAL. A file in which it had an integer type would fail here,
        // because the type strings are compared by affinity.
        final HashMap<String, TableInfo.Column> _columnsTableTest = new HashMap<String, TableInfo.Column>(8);
        _columnsTableTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTest = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableTest.add(new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTest = new HashSet<TableInfo.Index>(1);
        _indicesTableTest.add(new TableInfo.Index("index_TableTest_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTest = new TableInfo("TableTest", _columnsTableTest, _foreignKeysTableTest, _indicesTableTest);
        final TableInfo _existingTableTest = TableInfo.read(_db, "TableTest");
        if (! _infoTableTest.equals(_existingTableTest)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTest(com.garsarel.data.db.table.TableTest).\n"
                  + " Expected:\n" + _infoTableTest + "\n"
                  + " Found:\n" + _existingTableTest);
        }
        // No foreign keys and no indices are expected, because test questions are linked only
        // through the map tables.
        final HashMap<String, TableInfo.Column> _columnsTableTestQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsTableTestQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("authority", new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTestQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTestQuestion = new TableInfo("TableTestQuestion", _columnsTableTestQuestion, _foreignKeysTableTestQuestion, _indicesTableTestQuestion);
        final TableInfo _existingTableTestQuestion = TableInfo.read(_db, "TableTestQuestion");
        if (! _infoTableTestQuestion.equals(_existingTableTestQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTestQuestion(com.garsarel.data.db.table.TableTestQuestion).\n"
                  + " Expected:\n" + _infoTableTestQuestion + "\n"
                  + " Found:\n" + _existingTableTestQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsTestQuestionLessonMap = new HashMap<String, TableInfo.Column>(3);
        _columnsTestQuestionLessonMap.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionLessonMap.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // The three foreign keys go into a set, so the order in which they are added does not
        // matter; the file must contain all three.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionLessonMap = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTestQuestionLessonMap.add(new TableInfo.ForeignKey("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        _foreignKeysTestQuestionLessonMap.add(new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        _foreignKeysTestQuestionLessonMap.add(new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTestQuestionLessonMap = new HashSet<TableInfo.Index>(3);
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_test_id", false, Arrays.asList("test_id"), Arrays.asList("ASC")));
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionLessonMap = new TableInfo("TestQuestionLessonMap", _columnsTestQuestionLessonMap, _foreignKeysTestQuestionLessonMap, _indicesTestQuestionLessonMap);
        final TableInfo _existingTestQuestionLessonMap = TableInfo.read(_db, "TestQuestionLessonMap");
        if (! _infoTestQuestionLessonMap.equals(_existingTestQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, "TestQuestionLessonMap(com.garsarel.data.db.table.TestQuestionLessonMap).\n"
                  + " Expected:\n" + _infoTestQuestionLessonMap + "\n"
                  + " Found:\n" + _existingTestQuestionLessonMap);
        }
        // question_id is expected to reference TableTestQuestion, not TableQuestion; pointing it
        // at the wrong parent in the CREATE statement fails here.
        final HashMap<String, TableInfo.Column> _columnsTableTestOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableTestOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableTestOption.add(new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTestOption = new HashSet<TableInfo.Index>(1);
        _indicesTableTestOption.add(new TableInfo.Index("index_TableTestOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTestOption = new TableInfo("TableTestOption", _columnsTableTestOption, _foreignKeysTableTestOption, _indicesTableTestOption);
        final TableInfo _existingTableTestOption = TableInfo.read(_db, "TableTestOption");
        if (! _infoTableTestOption.equals(_existingTableTestOption)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTestOption(com.garsarel.data.db.table.TableTestOption).\n"
                  + " Expected:\n" + _infoTableTestOption + "\n"
                  + " Found:\n" + _existingTableTestOption);
        }
        // grade_group_package_id and updated_at are the nullable entries, and there are no keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsTableExam = new HashMap<String, TableInfo.Column>(11);
        _columnsTableExam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("authority", new TableInfo.Column("authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("release_year", new TableInfo.Column("release_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExam.put("grade_group_package_id", new TableInfo.Column("grade_group_package_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableExam = new TableInfo("TableExam", _columnsTableExam, _foreignKeysTableExam, _indicesTableExam);
        final TableInfo _existingTableExam = TableInfo.read(_db, "TableExam");
        if (! _infoTableExam.equals(_existingTableExam)) {
          return new RoomOpenHelper.ValidationResult(false, "TableExam(com.garsarel.data.db.table.TableExam).\n"
                  + " Expected:\n" + _infoTableExam + "\n"
                  + " Found:\n" + _existingTableExam);
        }
        // This entry is the same as the TableTestQuestion entry except for the table name; the two
        // tables must be changed separately.
        final HashMap<String, TableInfo.Column> _columnsTableExamQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsTableExamQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("authority", new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExamQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableExamQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableExamQuestion = new TableInfo("TableExamQuestion", _columnsTableExamQuestion, _foreignKeysTableExamQuestion, _indicesTableExamQuestion);
        final TableInfo _existingTableExamQuestion = TableInfo.read(_db, "TableExamQuestion");
        if (! _infoTableExamQuestion.equals(_existingTableExamQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "TableExamQuestion(com.garsarel.data.db.table.TableExamQuestion).\n"
                  + " Expected:\n" + _infoTableExamQuestion + "\n"
                  + " Found:\n" + _existingTableExamQuestion);
        }
        // Cascades from TableExamQuestion through question_id, with one index on that column.
        final HashMap<String, TableInfo.Column> _columnsTableExamOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableExamOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExamOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableExamOption.add(new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableExamOption = new HashSet<TableInfo.Index>(1);
        _indicesTableExamOption.add(new TableInfo.Index("index_TableExamOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableExamOption = new TableInfo("TableExamOption", _columnsTableExamOption, _foreignKeysTableExamOption, _indicesTableExamOption);
        final TableInfo _existingTableExamOption = TableInfo.read(_db, "TableExamOption");
        if (! _infoTableExamOption.equals(_existingTableExamOption)) {
          return new RoomOpenHelper.ValidationResult(false, "TableExamOption(com.garsarel.data.db.table.TableExamOption).\n"
                  + " Expected:\n" + _infoTableExamOption + "\n"
                  + " Found:\n" + _existingTableExamOption);
        }
        // Key positions 1, 2 and 3 follow exam_id, question_id, lesson_id, with a foreign key and
        // an index on each.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionLessonMap = new HashMap<String, TableInfo.Column>(3);
        _columnsExamQuestionLessonMap.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionLessonMap.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionLessonMap = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysExamQuestionLessonMap.add(new TableInfo.ForeignKey("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        _foreignKeysExamQuestionLessonMap.add(new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        _foreignKeysExamQuestionLessonMap.add(new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamQuestionLessonMap = new HashSet<TableInfo.Index>(3);
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_exam_id", false, Arrays.asList("exam_id"), Arrays.asList("ASC")));
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionLessonMap = new TableInfo("ExamQuestionLessonMap", _columnsExamQuestionLessonMap, _foreignKeysExamQuestionLessonMap, _indicesExamQuestionLessonMap);
        final TableInfo _existingExamQuestionLessonMap = TableInfo.read(_db, "ExamQuestionLessonMap");
        if (! _infoExamQuestionLessonMap.equals(_existingExamQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamQuestionLessonMap(com.garsarel.data.db.table.ExamQuestionLessonMap).\n"
                  + " Expected:\n" + _infoExamQuestionLessonMap + "\n"
                  + " Found:\n" + _existingExamQuestionLessonMap);
        }
        // The TEXT id is at key position 1. updatedAt is the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsLessonProgress = new HashMap<String, TableInfo.Column>(9);
        _columnsLessonProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("questId", new TableInfo.Column("questId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("timeSpent", new TableInfo.Column("timeSpent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonProgress = new TableInfo("LessonProgress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress);
        final TableInfo _existingLessonProgress = TableInfo.read(_db, "LessonProgress");
        if (! _infoLessonProgress.equals(_existingLessonProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonProgress(com.garsarel.data.db.table.LessonProgress).\n"
                  + " Expected:\n" + _infoLessonProgress + "\n"
                  + " Found:\n" + _existingLessonProgress);
        }
        // The parent QuizServed has not been validated yet at this point. Each table's check
        // compares only that table's own description, so this order is fine.
        final HashMap<String, TableInfo.Column> _columnsQuizQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsQuizQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizQuestionsServed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuizQuestionsServed.add(new TableInfo.ForeignKey("QuizServed", "CASCADE", "NO ACTION", Arrays.asList("quiz_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuizQuestionsServed = new HashSet<TableInfo.Index>(1);
        _indicesQuizQuestionsServed.add(new TableInfo.Index("index_QuizQuestionsServed_quiz_id", false, Arrays.asList("quiz_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuizQuestionsServed = new TableInfo("QuizQuestionsServed", _columnsQuizQuestionsServed, _foreignKeysQuizQuestionsServed, _indicesQuizQuestionsServed);
        final TableInfo _existingQuizQuestionsServed = TableInfo.read(_db, "QuizQuestionsServed");
        if (! _infoQuizQuestionsServed.equals(_existingQuizQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizQuestionsServed(com.garsarel.data.db.table.QuizQuestionsServed).\n"
                  + " Expected:\n" + _infoQuizQuestionsServed + "\n"
                  + " Found:\n" + _existingQuizQuestionsServed);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizServed = new HashMap<String, TableInfo.Column>(8);
        _columnsQuizServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizServed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizServed = new TableInfo("QuizServed", _columnsQuizServed, _foreignKeysQuizServed, _indicesQuizServed);
        final TableInfo _existingQuizServed = TableInfo.read(_db, "QuizServed");
        if (! _infoQuizServed.equals(_existingQuizServed)) {
          return new RoomOpenHelper.ValidationResult(false, "QuizServed(com.garsarel.data.db.table.QuizServed).\n"
                  + " Expected:\n" + _infoQuizServed + "\n"
                  + " Found:\n" + _existingQuizServed);
        }
        // Eleven columns, all NOT NULL, with no keys beyond the TEXT id.
        final HashMap<String, TableInfo.Column> _columnsPracticeServed = new HashMap<String, TableInfo.Column>(11);
        _columnsPracticeServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("level_1_score_percentage", new TableInfo.Column("level_1_score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("level_2_score_percentage", new TableInfo.Column("level_2_score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("level_3_score_percentage", new TableInfo.Column("level_3_score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeServed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeServed = new TableInfo("PracticeServed", _columnsPracticeServed, _foreignKeysPracticeServed, _indicesPracticeServed);
        final TableInfo _existingPracticeServed = TableInfo.read(_db, "PracticeServed");
        if (! _infoPracticeServed.equals(_existingPracticeServed)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeServed(com.garsarel.data.db.table.PracticeServed).\n"
                  + " Expected:\n" + _infoPracticeServed + "\n"
                  + " Found:\n" + _existingPracticeServed);
        }
        // One foreign key, from practice_id to PracticeServed. question_id is not constrained.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("practice_id", new TableInfo.Column("practice_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("practice_level", new TableInfo.Column("practice_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionsServed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPracticeQuestionsServed.add(new TableInfo.ForeignKey("PracticeServed", "CASCADE", "NO ACTION", Arrays.asList("practice_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPracticeQuestionsServed = new HashSet<TableInfo.Index>(1);
        _indicesPracticeQuestionsServed.add(new TableInfo.Index("index_PracticeQuestionsServed_practice_id", false, Arrays.asList("practice_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionsServed = new TableInfo("PracticeQuestionsServed", _columnsPracticeQuestionsServed, _foreignKeysPracticeQuestionsServed, _indicesPracticeQuestionsServed);
        final TableInfo _existingPracticeQuestionsServed = TableInfo.read(_db, "PracticeQuestionsServed");
        if (! _infoPracticeQuestionsServed.equals(_existingPracticeQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeQuestionsServed(com.garsarel.data.db.table.PracticeQuestionsServed).\n"
                  + " Expected:\n" + _infoPracticeQuestionsServed + "\n"
                  + " Found:\n" + _existingPracticeQuestionsServed);
        }
        // All nine columns are NOT NULL, including attempted_at, unlike in QuizServed.
        final HashMap<String, TableInfo.Column> _columnsTestServed = new HashMap<String, TableInfo.Column>(9);
        _columnsTestServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestServed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestServed = new TableInfo("TestServed", _columnsTestServed, _foreignKeysTestServed, _indicesTestServed);
        final TableInfo _existingTestServed = TableInfo.read(_db, "TestServed");
        if (! _infoTestServed.equals(_existingTestServed)) {
          return new RoomOpenHelper.ValidationResult(false, "TestServed(com.garsarel.data.db.table.TestServed).\n"
                  + " Expected:\n" + _infoTestServed + "\n"
                  + " Found:\n" + _existingTestServed);
        }
        // test_id and question_id are at key positions 1 and 2; position is at key position 0, so
        // it is an ordinary column despite its name.
        final HashMap<String, TableInfo.Column> _columnsTestQuestionMap = new HashMap<String, TableInfo.Column>(3);
        _columnsTestQuestionMap.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionMap.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionMap = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTestQuestionMap.add(new TableInfo.ForeignKey("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        _foreignKeysTestQuestionMap.add(new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTestQuestionMap = new HashSet<TableInfo.Index>(2);
        _indicesTestQuestionMap.add(new TableInfo.Index("index_TestQuestionMap_test_id", false, Arrays.asList("test_id"), Arrays.asList("ASC")));
        _indicesTestQuestionMap.add(new TableInfo.Index("index_TestQuestionMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionMap = new TableInfo("TestQuestionMap", _columnsTestQuestionMap, _foreignKeysTestQuestionMap, _indicesTestQuestionMap);
        final TableInfo _existingTestQuestionMap = TableInfo.read(_db, "TestQuestionMap");
        if (! _infoTestQuestionMap.equals(_existingTestQuestionMap)) {
          return new RoomOpenHelper.ValidationResult(false, "TestQuestionMap(com.garsarel.data.db.table.TestQuestionMap).\n"
                  + " Expected:\n" + _infoTestQuestionMap + "\n"
                  + " Found:\n" + _existingTestQuestionMap);
        }
        final HashMap<String, TableInfo.Column> _columnsTestQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsTestQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("test_question_id", new TableInfo.Column("test_question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("test_served_id", new TableInfo.Column("test_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("is_marked_for_review", new TableInfo.Column("is_marked_for_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionsServed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTestQuestionsServed.add(new TableInfo.ForeignKey("TestServed", "CASCADE", "NO ACTION", Arrays.asList("test_served_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTestQuestionsServed = new HashSet<TableInfo.Index>(1);
        _indicesTestQuestionsServed.add(new TableInfo.Index("index_TestQuestionsServed_test_served_id", false, Arrays.asList("test_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionsServed = new TableInfo("TestQuestionsServed", _columnsTestQuestionsServed, _foreignKeysTestQuestionsServed, _indicesTestQuestionsServed);
        final TableInfo _existingTestQuestionsServed = TableInfo.read(_db, "TestQuestionsServed");
        if (! _infoTestQuestionsServed.equals(_existingTestQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, "TestQuestionsServed(com.garsarel.data.db.table.TestQuestionsServed).\n"
                  + " Expected:\n" + _infoTestQuestionsServed + "\n"
                  + " Found:\n" + _existingTestQuestionsServed);
        }
        // One foreign key, from test_question_served_id to TestQuestionsServed, and one index on
        // the same column.
        final HashMap<String, TableInfo.Column> _columnsTestOptionSelected = new HashMap<String, TableInfo.Column>(3);
        _columnsTestOptionSelected.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestOptionSelected.put("test_question_served_id", new TableInfo.Column("test_question_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestOptionSelected.put("option_id", new TableInfo.Column("option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestOptionSelected = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTestOptionSelected.add(new TableInfo.ForeignKey("TestQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("test_question_served_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTestOptionSelected = new HashSet<TableInfo.Index>(1);
        _indicesTestOptionSelected.add(new TableInfo.Index("index_TestOptionSelected_test_question_served_id", false, Arrays.asList("test_question_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestOptionSelected = new TableInfo("TestOptionSelected", _columnsTestOptionSelected, _foreignKeysTestOptionSelected, _indicesTestOptionSelected);
        final TableInfo _existingTestOptionSelected = TableInfo.read(_db, "TestOptionSelected");
        if (! _infoTestOptionSelected.equals(_existingTestOptionSelected)) {
          return new RoomOpenHelper.ValidationResult(false, "TestOptionSelected(com.garsarel.data.db.table.TestOptionSelected).\n"
                  + " Expected:\n" + _infoTestOptionSelected + "\n"
                  + " Found:\n" + _existingTestOptionSelected);
        }
        // All NOT NULL, with no foreign keys, so exam_id and subject_id are not checked against
        // any table.
        final HashMap<String, TableInfo.Column> _columnsExamServed = new HashMap<String, TableInfo.Column>(9);
        _columnsExamServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamServed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamServed = new TableInfo("ExamServed", _columnsExamServed, _foreignKeysExamServed, _indicesExamServed);
        final TableInfo _existingExamServed = TableInfo.read(_db, "ExamServed");
        if (! _infoExamServed.equals(_existingExamServed)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamServed(com.garsarel.data.db.table.ExamServed).\n"
                  + " Expected:\n" + _infoExamServed + "\n"
                  + " Found:\n" + _existingExamServed);
        }
        // The key covers exam_id and question_id; position stays outside the key.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionMap = new HashMap<String, TableInfo.Column>(3);
        _columnsExamQuestionMap.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionMap.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionMap = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysExamQuestionMap.add(new TableInfo.ForeignKey("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        _foreignKeysExamQuestionMap.add(new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamQuestionMap = new HashSet<TableInfo.Index>(2);
        _indicesExamQuestionMap.add(new TableInfo.Index("index_ExamQuestionMap_exam_id", false, Arrays.asList("exam_id"), Arrays.asList("ASC")));
        _indicesExamQuestionMap.add(new TableInfo.Index("index_ExamQuestionMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionMap = new TableInfo("ExamQuestionMap", _columnsExamQuestionMap, _foreignKeysExamQuestionMap, _indicesExamQuestionMap);
        final TableInfo _existingExamQuestionMap = TableInfo.read(_db, "ExamQuestionMap");
        if (! _infoExamQuestionMap.equals(_existingExamQuestionMap)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamQuestionMap(com.garsarel.data.db.table.ExamQuestionMap).\n"
                  + " Expected:\n" + _infoExamQuestionMap + "\n"
                  + " Found:\n" + _existingExamQuestionMap);
        }
        // Uses the same nullability pattern as TestQuestionsServed, with exam_served_id cascading
        // from ExamServed.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsExamQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("exam_question_id", new TableInfo.Column("exam_question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("exam_served_id", new TableInfo.Column("exam_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("is_marked_for_review", new TableInfo.Column("is_marked_for_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionsServed = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExamQuestionsServed.add(new TableInfo.ForeignKey("ExamServed", "CASCADE", "NO ACTION", Arrays.asList("exam_served_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamQuestionsServed = new HashSet<TableInfo.Index>(1);
        _indicesExamQuestionsServed.add(new TableInfo.Index("index_ExamQuestionsServed_exam_served_id", false, Arrays.asList("exam_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionsServed = new TableInfo("ExamQuestionsServed", _columnsExamQuestionsServed, _foreignKeysExamQuestionsServed, _indicesExamQuestionsServed);
        final TableInfo _existingExamQuestionsServed = TableInfo.read(_db, "ExamQuestionsServed");
        if (! _infoExamQuestionsServed.equals(_existingExamQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamQuestionsServed(com.garsarel.data.db.table.ExamQuestionsServed).\n"
                  + " Expected:\n" + _infoExamQuestionsServed + "\n"
                  + " Found:\n" + _existingExamQuestionsServed);
        }
        // Cascades from ExamQuestionsServed through exam_question_served_id.
        final HashMap<String, TableInfo.Column> _columnsExamOptionSelected = new HashMap<String, TableInfo.Column>(3);
        _columnsExamOptionSelected.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamOptionSelected.put("exam_question_served_id", new TableInfo.Column("exam_question_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamOptionSelected.put("option_id", new TableInfo.Column("option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamOptionSelected = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExamOptionSelected.add(new TableInfo.ForeignKey("ExamQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("exam_question_served_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamOptionSelected = new HashSet<TableInfo.Index>(1);
        _indicesExamOptionSelected.add(new TableInfo.Index("index_ExamOptionSelected_exam_question_served_id", false, Arrays.asList("exam_question_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamOptionSelected = new TableInfo("ExamOptionSelected", _columnsExamOptionSelected, _foreignKeysExamOptionSelected, _indicesExamOptionSelected);
        final TableInfo _existingExamOptionSelected = TableInfo.read(_db, "ExamOptionSelected");
        if (! _infoExamOptionSelected.equals(_existingExamOptionSelected)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamOptionSelected(com.garsarel.data.db.table.ExamOptionSelected).\n"
                  + " Expected:\n" + _infoExamOptionSelected + "\n"
                  + " Found:\n" + _existingExamOptionSelected);
        }
        // entityType is the only nullable entry, and there are no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBadgeServed = new HashMap<String, TableInfo.Column>(7);
        _columnsBadgeServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("awardedAt", new TableInfo.Column("awardedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeServed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgeServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeServed = new TableInfo("BadgeServed", _columnsBadgeServed, _foreignKeysBadgeServed, _indicesBadgeServed);
        final TableInfo _existingBadgeServed = TableInfo.read(_db, "BadgeServed");
        if (! _infoBadgeServed.equals(_existingBadgeServed)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeServed(com.garsarel.data.db.table.BadgeServed).\n"
                  + " Expected:\n" + _infoBadgeServed + "\n"
                  + " Found:\n" + _existingBadgeServed);
        }
        // badgeServedId and entityId are at key positions 1 and 2, and badgeServedId alone carries
        // the foreign key.
        final HashMap<String, TableInfo.Column> _columnsBadgeEntityData = new HashMap<String, TableInfo.Column>(2);
        _columnsBadgeEntityData.put("badgeServedId", new TableInfo.Column("badgeServedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeEntityData.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeEntityData = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBadgeEntityData.add(new TableInfo.ForeignKey("BadgeServed", "CASCADE", "NO ACTION", Arrays.asList("badgeServedId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBadgeEntityData = new HashSet<TableInfo.Index>(1);
        _indicesBadgeEntityData.add(new TableInfo.Index("index_BadgeEntityData_badgeServedId", false, Arrays.asList("badgeServedId"), Arrays.asList("ASC")));
        final TableInfo _infoBadgeEntityData = new TableInfo("BadgeEntityData", _columnsBadgeEntityData, _foreignKeysBadgeEntityData, _indicesBadgeEntityData);
        final TableInfo _existingBadgeEntityData = TableInfo.read(_db, "BadgeEntityData");
        if (! _infoBadgeEntityData.equals(_existingBadgeEntityData)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeEntityData(com.garsarel.data.db.table.BadgeEntityData).\n"
                  + " Expected:\n" + _infoBadgeEntityData + "\n"
                  + " Found:\n" + _existingBadgeEntityData);
        }
        // Five NOT NULL columns and no keys besides the TEXT id.
        final HashMap<String, TableInfo.Column> _columnsLikeDislikeData = new HashMap<String, TableInfo.Column>(5);
        _columnsLikeDislikeData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("reacted_at", new TableInfo.Column("reacted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeDislikeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikeDislikeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeDislikeData = new TableInfo("LikeDislikeData", _columnsLikeDislikeData, _foreignKeysLikeDislikeData, _indicesLikeDislikeData);
        final TableInfo _existingLikeDislikeData = TableInfo.read(_db, "LikeDislikeData");
        if (! _infoLikeDislikeData.equals(_existingLikeDislikeData)) {
          return new RoomOpenHelper.ValidationResult(false, "LikeDislikeData(com.garsarel.data.db.table.LikeDislikeData).\n"
                  + " Expected:\n" + _infoLikeDislikeData + "\n"
                  + " Found:\n" + _existingLikeDislikeData);
        }
        // country_id cascades from TableCountry, and its index is expected by name.
        final HashMap<String, TableInfo.Column> _columnsTableState = new HashMap<String, TableInfo.Column>(3);
        _columnsTableState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableState = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableState.add(new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableState = new HashSet<TableInfo.Index>(1);
        _indicesTableState.add(new TableInfo.Index("index_TableState_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableState = new TableInfo("TableState", _columnsTableState, _foreignKeysTableState, _indicesTableState);
        final TableInfo _existingTableState = TableInfo.read(_db, "TableState");
        if (! _infoTableState.equals(_existingTableState)) {
          return new RoomOpenHelper.ValidationResult(false, "TableState(com.garsarel.data.db.table.TableState).\n"
                  + " Expected:\n" + _infoTableState + "\n"
                  + " Found:\n" + _existingTableState);
        }
        // state_id cascades from TableState.
        final HashMap<String, TableInfo.Column> _columnsTableCity = new HashMap<String, TableInfo.Column>(3);
        _columnsTableCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCity.put("state_id", new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableCity.add(new TableInfo.ForeignKey("TableState", "CASCADE", "NO ACTION", Arrays.asList("state_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableCity = new HashSet<TableInfo.Index>(1);
        _indicesTableCity.add(new TableInfo.Index("index_TableCity_state_id", false, Arrays.asList("state_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableCity = new TableInfo("TableCity", _columnsTableCity, _foreignKeysTableCity, _indicesTableCity);
        final TableInfo _existingTableCity = TableInfo.read(_db, "TableCity");
        if (! _infoTableCity.equals(_existingTableCity)) {
          return new RoomOpenHelper.ValidationResult(false, "TableCity(com.garsarel.data.db.table.TableCity).\n"
                  + " Expected:\n" + _infoTableCity + "\n"
                  + " Found:\n" + _existingTableCity);
        }
        // Fourteen columns. address_line_2, landmark, zipcode, fullname and phone are nullable.
        final HashMap<String, TableInfo.Column> _columnsTableAddress = new HashMap<String, TableInfo.Column>(14);
        _columnsTableAddress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("address_id", new TableInfo.Column("address_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("address_line_1", new TableInfo.Column("address_line_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("address_line_2", new TableInfo.Column("address_line_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("state_id", new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("learner_id", new TableInfo.Column("learner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAddress.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAddress = new TableInfo("TableAddress", _columnsTableAddress, _foreignKeysTableAddress, _indicesTableAddress);
        final TableInfo _existingTableAddress = TableInfo.read(_db, "TableAddress");
        if (! _infoTableAddress.equals(_existingTableAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "TableAddress(com.garsarel.data.db.table.TableAddress).\n"
                  + " Expected:\n" + _infoTableAddress + "\n"
                  + " Found:\n" + _existingTableAddress);
        }
        // Twenty-six columns and no keys besides the TEXT id. The nullable ones are plan_name,
        // grade_id, preferred_delivery_day, the three delivery columns, activated_at,
        // sd_card_number and status.
        final HashMap<String, TableInfo.Column> _columnsTableSubscription = new HashMap<String, TableInfo.Column>(26);
        _columnsTableSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("grade_group_id", new TableInfo.Column("grade_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("learner_id", new TableInfo.Column("learner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("preferred_delivery_day", new TableInfo.Column("preferred_delivery_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("deliver_to_fullname", new TableInfo.Column("deliver_to_fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("deliver_to_phone", new TableInfo.Column("deliver_to_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("delivery_instruction", new TableInfo.Column("delivery_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("shipping_fee", new TableInfo.Column("shipping_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("taxes", new TableInfo.Column("taxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("end_at", new TableInfo.Column("end_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("duration_in_days", new TableInfo.Column("duration_in_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("amount_usd", new TableInfo.Column("amount_usd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("amount_ngn", new TableInfo.Column("amount_ngn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("activated_at", new TableInfo.Column("activated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("sd_card_number", new TableInfo.Column("sd_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("free_subscription", new TableInfo.Column("free_subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubscription.put("streaming_only", new TableInfo.Column("streaming_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSubscription = new TableInfo("TableSubscription", _columnsTableSubscription, _foreignKeysTableSubscription, _indicesTableSubscription);
        final TableInfo _existingTableSubscription = TableInfo.read(_db, "TableSubscription");
        if (! _infoTableSubscription.equals(_existingTableSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "TableSubscription(com.garsarel.data.db.table.TableSubscription).\n"
                  + " Expected:\n" + _infoTableSubscription + "\n"
                  + " Found:\n" + _existingTableSubscription);
        }
        // The foreign key links two TEXT columns, local_subscription_id and TableSubscription.id,
        // so the stored values must match as text.
        final HashMap<String, TableInfo.Column> _columnsTableTransaction = new HashMap<String, TableInfo.Column>(11);
        _columnsTableTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("local_subscription_id", new TableInfo.Column("local_subscription_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("payment_mode", new TableInfo.Column("payment_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("payment_gateway", new TableInfo.Column("payment_gateway", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTransaction.put("learner_Id", new TableInfo.Column("learner_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTransaction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableTransaction.add(new TableInfo.ForeignKey("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTransaction = new HashSet<TableInfo.Index>(1);
        _indicesTableTransaction.add(new TableInfo.Index("index_TableTransaction_local_subscription_id", false, Arrays.asList("local_subscription_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTransaction = new TableInfo("TableTransaction", _columnsTableTransaction, _foreignKeysTableTransaction, _indicesTableTransaction);
        final TableInfo _existingTableTransaction = TableInfo.read(_db, "TableTransaction");
        if (! _infoTableTransaction.equals(_existingTableTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTransaction(com.garsarel.data.db.table.TableTransaction).\n"
                  + " Expected:\n" + _infoTableTransaction + "\n"
                  + " Found:\n" + _existingTableTransaction);
        }
        // Three NOT NULL columns and no keys besides id.
        final HashMap<String, TableInfo.Column> _columnsBadgeImage = new HashMap<String, TableInfo.Column>(3);
        _columnsBadgeImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgeImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeImage = new TableInfo("BadgeImage", _columnsBadgeImage, _foreignKeysBadgeImage, _indicesBadgeImage);
        final TableInfo _existingBadgeImage = TableInfo.read(_db, "BadgeImage");
        if (! _infoBadgeImage.equals(_existingBadgeImage)) {
          return new RoomOpenHelper.ValidationResult(false, "BadgeImage(com.garsarel.data.db.table.BadgeImage).\n"
                  + " Expected:\n" + _infoBadgeImage + "\n"
                  + " Found:\n" + _existingBadgeImage);
        }
        // updated_at is expected as TEXT and nullable, which differs from the other grade tables.
        final HashMap<String, TableInfo.Column> _columnsTableGradeWithSubject = new HashMap<String, TableInfo.Column>(4);
        _columnsTableGradeWithSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeWithSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeWithSubject.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeWithSubject.put("grade_code", new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeWithSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGradeWithSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeWithSubject = new TableInfo("TableGradeWithSubject", _columnsTableGradeWithSubject, _foreignKeysTableGradeWithSubject, _indicesTableGradeWithSubject);
        final TableInfo _existingTableGradeWithSubject = TableInfo.read(_db, "TableGradeWithSubject");
        if (! _infoTableGradeWithSubject.equals(_existingTableGradeWithSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGradeWithSubject(com.garsarel.data.db.table.TableGradeWithSubject).\n"
                  + " Expected:\n" + _infoTableGradeWithSubject + "\n"
                  + " Found:\n" + _existingTableGradeWithSubject);
        }
        // id and grade_subject_id are at key positions 1 and 2, and grade_subject_id also carries
        // the foreign key.
        final HashMap<String, TableInfo.Column> _columnsTableSubjectGrade = new HashMap<String, TableInfo.Column>(5);
        _columnsTableSubjectGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("grade_subject_id", new TableInfo.Column("grade_subject_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("locale_id", new TableInfo.Column("locale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubjectGrade = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableSubjectGrade.add(new TableInfo.ForeignKey("TableGradeWithSubject", "CASCADE", "NO ACTION", Arrays.asList("grade_subject_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableSubjectGrade = new HashSet<TableInfo.Index>(1);
        _indicesTableSubjectGrade.add(new TableInfo.Index("index_TableSubjectGrade_grade_subject_id", false, Arrays.asList("grade_subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableSubjectGrade = new TableInfo("TableSubjectGrade", _columnsTableSubjectGrade, _foreignKeysTableSubjectGrade, _indicesTableSubjectGrade);
        final TableInfo _existingTableSubjectGrade = TableInfo.read(_db, "TableSubjectGrade");
        if (! _infoTableSubjectGrade.equals(_existingTableSubjectGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "TableSubjectGrade(com.garsarel.data.db.table.TableSubjectGrade).\n"
                  + " Expected:\n" + _infoTableSubjectGrade + "\n"
                  + " Found:\n" + _existingTableSubjectGrade);
        }
        // id is at key position 1 despite AUTOINCREMENT. data_code, production_date and expire_at
        // are nullable, and local_subscription_id cascades from TableSubscription.
        final HashMap<String, TableInfo.Column> _columnsTableSdCard = new HashMap<String, TableInfo.Column>(12);
        _columnsTableSdCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("sdCardId", new TableInfo.Column("sdCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("local_subscription_id", new TableInfo.Column("local_subscription_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("data_code", new TableInfo.Column("data_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("card_serial_number", new TableInfo.Column("card_serial_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("production_date", new TableInfo.Column("production_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("data_export_id", new TableInfo.Column("data_export_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSdCard.put("expire_at", new TableInfo.Column("expire_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSdCard = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableSdCard.add(new TableInfo.ForeignKey("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableSdCard = new HashSet<TableInfo.Index>(1);
        _indicesTableSdCard.add(new TableInfo.Index("index_TableSdCard_local_subscription_id", false, Arrays.asList("local_subscription_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableSdCard = new TableInfo("TableSdCard", _columnsTableSdCard, _foreignKeysTableSdCard, _indicesTableSdCard);
        final TableInfo _existingTableSdCard = TableInfo.read(_db, "TableSdCard");
        if (! _infoTableSdCard.equals(_existingTableSdCard)) {
          return new RoomOpenHelper.ValidationResult(false, "TableSdCard(com.garsarel.data.db.table.TableSdCard).\n"
                  + " Expected:\n" + _infoTableSdCard + "\n"
                  + " Found:\n" + _existingTableSdCard);
        }
        // updated_at is nullable, and grade_code is not.
        final HashMap<String, TableInfo.Column> _columnsTableMetaGrade = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMetaGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaGrade.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaGrade.put("grade_code", new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMetaGrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMetaGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMetaGrade = new TableInfo("TableMetaGrade", _columnsTableMetaGrade, _foreignKeysTableMetaGrade, _indicesTableMetaGrade);
        final TableInfo _existingTableMetaGrade = TableInfo.read(_db, "TableMetaGrade");
        if (! _infoTableMetaGrade.equals(_existingTableMetaGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "TableMetaGrade(com.garsarel.data.db.table.TableMetaGrade).\n"
                  + " Expected:\n" + _infoTableMetaGrade + "\n"
                  + " Found:\n" + _existingTableMetaGrade);
        }
        // updated_at is the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsTableMetaLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMetaLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaLanguage.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaLanguage.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMetaLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMetaLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMetaLanguage = new TableInfo("TableMetaLanguage", _columnsTableMetaLanguage, _foreignKeysTableMetaLanguage, _indicesTableMetaLanguage);
        final TableInfo _existingTableMetaLanguage = TableInfo.read(_db, "TableMetaLanguage");
        if (! _infoTableMetaLanguage.equals(_existingTableMetaLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "TableMetaLanguage(com.garsarel.data.db.table.TableMetaLanguage).\n"
                  + " Expected:\n" + _infoTableMetaLanguage + "\n"
                  + " Found:\n" + _existingTableMetaLanguage);
        }
        // Both columns are part of the key, at positions 1 and 2, and there is no foreign key.
        final HashMap<String, TableInfo.Column> _columnsGradeSubjectMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsGradeSubjectMapping.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeSubjectMapping.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGradeSubjectMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGradeSubjectMapping = new HashSet<TableInfo.Index>(1);
        // A two-column index needs one order per column, so the orders list has two ASC entries
        // for subject_id and grade_id.
        _indicesGradeSubjectMapping.add(new TableInfo.Index("index_GradeSubjectMapping_subject_id_grade_id", false, Arrays.asList("subject_id", "grade_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGradeSubjectMapping = new TableInfo("GradeSubjectMapping", _columnsGradeSubjectMapping, _foreignKeysGradeSubjectMapping, _indicesGradeSubjectMapping);
        final TableInfo _existingGradeSubjectMapping = TableInfo.read(_db, "GradeSubjectMapping");
        if (! _infoGradeSubjectMapping.equals(_existingGradeSubjectMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "GradeSubjectMapping(com.garsarel.data.db.table.GradeSubjectMapping).\n"
                  + " Expected:\n" + _infoGradeSubjectMapping + "\n"
                  + " Found:\n" + _existingGradeSubjectMapping);
        }
        // grade_id is the whole key, and sd_card_serial_id is the only nullable entry.
        final HashMap<String, TableInfo.Column> _columnsTableGradeConfigToken = new HashMap<String, TableInfo.Column>(3);
        _columnsTableGradeConfigToken.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeConfigToken.put("grade_content_token", new TableInfo.Column("grade_content_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeConfigToken.put("sd_card_serial_id", new TableInfo.Column("sd_card_serial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeConfigToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGradeConfigToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeConfigToken = new TableInfo("TableGradeConfigToken", _columnsTableGradeConfigToken, _foreignKeysTableGradeConfigToken, _indicesTableGradeConfigToken);
        final TableInfo _existingTableGradeConfigToken = TableInfo.read(_db, "TableGradeConfigToken");
        if (! _infoTableGradeConfigToken.equals(_existingTableGradeConfigToken)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGradeConfigToken(com.garsarel.data.db.table.TableGradeConfigToken).\n"
                  + " Expected:\n" + _infoTableGradeConfigToken + "\n"
                  + " Found:\n" + _existingTableGradeConfigToken);
        }
        // A key on grade_id plus one NOT NULL flag column.
        final HashMap<String, TableInfo.Column> _columnsTableProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsTableProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableProgress.put("is_progress_downloaded", new TableInfo.Column("is_progress_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableProgress = new TableInfo("TableProgress", _columnsTableProgress, _foreignKeysTableProgress, _indicesTableProgress);
        final TableInfo _existingTableProgress = TableInfo.read(_db, "TableProgress");
        if (! _infoTableProgress.equals(_existingTableProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "TableProgress(com.garsarel.data.db.table.TableProgress).\n"
                  + " Expected:\n" + _infoTableProgress + "\n"
                  + " Found:\n" + _existingTableProgress);
        }
        // display_name is nullable, and country_id cascades from TableCountry.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsTableGradeGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableGradeGroup.add(new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableGradeGroup = new HashSet<TableInfo.Index>(1);
        _indicesTableGradeGroup.add(new TableInfo.Index("index_TableGradeGroup_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableGradeGroup = new TableInfo("TableGradeGroup", _columnsTableGradeGroup, _foreignKeysTableGradeGroup, _indicesTableGradeGroup);
        final TableInfo _existingTableGradeGroup = TableInfo.read(_db, "TableGradeGroup");
        if (! _infoTableGradeGroup.equals(_existingTableGradeGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGradeGroup(com.garsarel.data.db.table.TableGradeGroup).\n"
                  + " Expected:\n" + _infoTableGradeGroup + "\n"
                  + " Found:\n" + _existingTableGradeGroup);
        }
        // tags and updated_at are nullable, and chapter_id cascades from TableChapter.
        final HashMap<String, TableInfo.Column> _columnsTablePracticeQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsTablePracticeQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePracticeQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTablePracticeQuestion.add(new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTablePracticeQuestion = new HashSet<TableInfo.Index>(1);
        _indicesTablePracticeQuestion.add(new TableInfo.Index("index_TablePracticeQuestion_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTablePracticeQuestion = new TableInfo("TablePracticeQuestion", _columnsTablePracticeQuestion, _foreignKeysTablePracticeQuestion, _indicesTablePracticeQuestion);
        final TableInfo _existingTablePracticeQuestion = TableInfo.read(_db, "TablePracticeQuestion");
        if (! _infoTablePracticeQuestion.equals(_existingTablePracticeQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "TablePracticeQuestion(com.garsarel.data.db.table.TablePracticeQuestion).\n"
                  + " Expected:\n" + _infoTablePracticeQuestion + "\n"
                  + " Found:\n" + _existingTablePracticeQuestion);
        }
        // Both columns are in the key, but only question_id has a foreign key and an index.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionLessonMap = new HashMap<String, TableInfo.Column>(2);
        _columnsPracticeQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionLessonMap.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionLessonMap = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPracticeQuestionLessonMap.add(new TableInfo.ForeignKey("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPracticeQuestionLessonMap = new HashSet<TableInfo.Index>(1);
        _indicesPracticeQuestionLessonMap.add(new TableInfo.Index("index_PracticeQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionLessonMap = new TableInfo("PracticeQuestionLessonMap", _columnsPracticeQuestionLessonMap, _foreignKeysPracticeQuestionLessonMap, _indicesPracticeQuestionLessonMap);
        final TableInfo _existingPracticeQuestionLessonMap = TableInfo.read(_db, "PracticeQuestionLessonMap");
        if (! _infoPracticeQuestionLessonMap.equals(_existingPracticeQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeQuestionLessonMap(com.garsarel.data.db.table.PracticeQuestionLessonMap).\n"
                  + " Expected:\n" + _infoPracticeQuestionLessonMap + "\n"
                  + " Found:\n" + _existingPracticeQuestionLessonMap);
        }
        // updated_at is nullable, and question_id cascades from TablePracticeQuestion.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionOption = new HashMap<String, TableInfo.Column>(6);
        _columnsPracticeQuestionOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPracticeQuestionOption.add(new TableInfo.ForeignKey("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPracticeQuestionOption = new HashSet<TableInfo.Index>(1);
        _indicesPracticeQuestionOption.add(new TableInfo.Index("index_PracticeQuestionOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionOption = new TableInfo("PracticeQuestionOption", _columnsPracticeQuestionOption, _foreignKeysPracticeQuestionOption, _indicesPracticeQuestionOption);
        final TableInfo _existingPracticeQuestionOption = TableInfo.read(_db, "PracticeQuestionOption");
        if (! _infoPracticeQuestionOption.equals(_existingPracticeQuestionOption)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeQuestionOption(com.garsarel.data.db.table.PracticeQuestionOption).\n"
                  + " Expected:\n" + _infoPracticeQuestionOption + "\n"
                  + " Found:\n" + _existingPracticeQuestionOption);
        }
        // badge_id and grade_id form the key, and only badge_id cascades.
        final HashMap<String, TableInfo.Column> _columnsTableBadgeGrade = new HashMap<String, TableInfo.Column>(2);
        _columnsTableBadgeGrade.put("badge_id", new TableInfo.Column("badge_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadgeGrade.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBadgeGrade = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableBadgeGrade.add(new TableInfo.ForeignKey("TableBadge", "CASCADE", "NO ACTION", Arrays.asList("badge_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableBadgeGrade = new HashSet<TableInfo.Index>(1);
        _indicesTableBadgeGrade.add(new TableInfo.Index("index_TableBadgeGrade_badge_id", false, Arrays.asList("badge_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableBadgeGrade = new TableInfo("TableBadgeGrade", _columnsTableBadgeGrade, _foreignKeysTableBadgeGrade, _indicesTableBadgeGrade);
        final TableInfo _existingTableBadgeGrade = TableInfo.read(_db, "TableBadgeGrade");
        if (! _infoTableBadgeGrade.equals(_existingTableBadgeGrade)) {
          return new RoomOpenHelper.ValidationResult(false, "TableBadgeGrade(com.garsarel.data.db.table.TableBadgeGrade).\n"
                  + " Expected:\n" + _infoTableBadgeGrade + "\n"
                  + " Found:\n" + _existingTableBadgeGrade);
        }
        // plan_id is at key position 1 and country_id at position 2, although plan_code sits
        // between them in the column list. Key position, not column order, decides the match.
        final HashMap<String, TableInfo.Column> _columnsTableDongleShippableCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsTableDongleShippableCountry.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDongleShippableCountry.put("plan_code", new TableInfo.Column("plan_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDongleShippableCountry.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDongleShippableCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDongleShippableCountry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableDongleShippableCountry.add(new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableDongleShippableCountry = new HashSet<TableInfo.Index>(1);
        _indicesTableDongleShippableCountry.add(new TableInfo.Index("index_TableDongleShippableCountry_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableDongleShippableCountry = new TableInfo("TableDongleShippableCountry", _columnsTableDongleShippableCountry, _foreignKeysTableDongleShippableCountry, _indicesTableDongleShippableCountry);
        final TableInfo _existingTableDongleShippableCountry = TableInfo.read(_db, "TableDongleShippableCountry");
        if (! _infoTableDongleShippableCountry.equals(_existingTableDongleShippableCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "TableDongleShippableCountry(com.garsarel.data.db.table.TableDongleShippableCountry).\n"
                  + " Expected:\n" + _infoTableDongleShippableCountry + "\n"
                  + " Found:\n" + _existingTableDongleShippableCountry);
        }
        // A single TEXT column at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableRequestCounselorCountryCodes = new HashMap<String, TableInfo.Column>(1);
        _columnsTableRequestCounselorCountryCodes.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRequestCounselorCountryCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRequestCounselorCountryCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRequestCounselorCountryCodes = new TableInfo("TableRequestCounselorCountryCodes", _columnsTableRequestCounselorCountryCodes, _foreignKeysTableRequestCounselorCountryCodes, _indicesTableRequestCounselorCountryCodes);
        final TableInfo _existingTableRequestCounselorCountryCodes = TableInfo.read(_db, "TableRequestCounselorCountryCodes");
        if (! _infoTableRequestCounselorCountryCodes.equals(_existingTableRequestCounselorCountryCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "TableRequestCounselorCountryCodes(com.garsarel.data.db.table.TableRequestCounselorCountryCodes).\n"
                  + " Expected:\n" + _infoTableRequestCounselorCountryCodes + "\n"
                  + " Found:\n" + _existingTableRequestCounselorCountryCodes);
        }
        // Three NOT NULL columns keyed by id, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroupPackages = new HashMap<String, TableInfo.Column>(3);
        _columnsTableGradeGroupPackages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroupPackages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroupPackages.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroupPackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGradeGroupPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeGroupPackages = new TableInfo("TableGradeGroupPackages", _columnsTableGradeGroupPackages, _foreignKeysTableGradeGroupPackages, _indicesTableGradeGroupPackages);
        final TableInfo _existingTableGradeGroupPackages = TableInfo.read(_db, "TableGradeGroupPackages");
        if (! _infoTableGradeGroupPackages.equals(_existingTableGradeGroupPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGradeGroupPackages(com.garsarel.data.db.table.TableGradeGroupPackages).\n"
                  + " Expected:\n" + _infoTableGradeGroupPackages + "\n"
                  + " Found:\n" + _existingTableGradeGroupPackages);
        }
        // Both columns are in the key, and grade_group_package_id cascades from
        // TableGradeGroupPackages.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroupPackageMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableGradeGroupPackageMapping.put("grade_group_package_id", new TableInfo.Column("grade_group_package_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroupPackageMapping.put("grade_group_id", new TableInfo.Column("grade_group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroupPackageMapping = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableGradeGroupPackageMapping.add(new TableInfo.ForeignKey("TableGradeGroupPackages", "CASCADE", "NO ACTION", Arrays.asList("grade_group_package_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableGradeGroupPackageMapping = new HashSet<TableInfo.Index>(1);
        _indicesTableGradeGroupPackageMapping.add(new TableInfo.Index("index_TableGradeGroupPackageMapping_grade_group_package_id", false, Arrays.asList("grade_group_package_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableGradeGroupPackageMapping = new TableInfo("TableGradeGroupPackageMapping", _columnsTableGradeGroupPackageMapping, _foreignKeysTableGradeGroupPackageMapping, _indicesTableGradeGroupPackageMapping);
        final TableInfo _existingTableGradeGroupPackageMapping = TableInfo.read(_db, "TableGradeGroupPackageMapping");
        if (! _infoTableGradeGroupPackageMapping.equals(_existingTableGradeGroupPackageMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "TableGradeGroupPackageMapping(com.garsarel.data.db.table.TableGradeGroupPackageMapping).\n"
                  + " Expected:\n" + _infoTableGradeGroupPackageMapping + "\n"
                  + " Found:\n" + _existingTableGradeGroupPackageMapping);
        }
        // Four NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTableTestPreps = new HashMap<String, TableInfo.Column>(4);
        _columnsTableTestPreps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestPreps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestPreps.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestPreps.put("grade_code", new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestPreps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTestPreps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTestPreps = new TableInfo("TableTestPreps", _columnsTableTestPreps, _foreignKeysTableTestPreps, _indicesTableTestPreps);
        final TableInfo _existingTableTestPreps = TableInfo.read(_db, "TableTestPreps");
        if (! _infoTableTestPreps.equals(_existingTableTestPreps)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTestPreps(com.garsarel.data.db.table.TableTestPreps).\n"
                  + " Expected:\n" + _infoTableTestPreps + "\n"
                  + " Found:\n" + _existingTableTestPreps);
        }
        // Three NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTableModuleSubject = new HashMap<String, TableInfo.Column>(3);
        _columnsTableModuleSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModuleSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModuleSubject.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableModuleSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableModuleSubject = new TableInfo("TableModuleSubject", _columnsTableModuleSubject, _foreignKeysTableModuleSubject, _indicesTableModuleSubject);
        final TableInfo _existingTableModuleSubject = TableInfo.read(_db, "TableModuleSubject");
        if (! _infoTableModuleSubject.equals(_existingTableModuleSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "TableModuleSubject(com.garsarel.data.db.table.TableModuleSubject).\n"
                  + " Expected:\n" + _infoTableModuleSubject + "\n"
                  + " Found:\n" + _existingTableModuleSubject);
        }
        // Ten columns. mobile, password, university, degree and expertise are nullable.
        final HashMap<String, TableInfo.Column> _columnsTableTutor = new HashMap<String, TableInfo.Column>(10);
        _columnsTableTutor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("university", new TableInfo.Column("university", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("expertise", new TableInfo.Column("expertise", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutor.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTutor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTutor = new TableInfo("TableTutor", _columnsTableTutor, _foreignKeysTableTutor, _indicesTableTutor);
        final TableInfo _existingTableTutor = TableInfo.read(_db, "TableTutor");
        if (! _infoTableTutor.equals(_existingTableTutor)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTutor(com.garsarel.data.db.table.TableTutor).\n"
                  + " Expected:\n" + _infoTableTutor + "\n"
                  + " Found:\n" + _existingTableTutor);
        }
        // Two foreign keys and two indices, one of each for tutor_id and for subject_id.
        final HashMap<String, TableInfo.Column> _columnsTableTutorSubjectMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableTutorSubjectMapping.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutorSubjectMapping.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutorSubjectMapping = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTableTutorSubjectMapping.add(new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        _foreignKeysTableTutorSubjectMapping.add(new TableInfo.ForeignKey("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTutorSubjectMapping = new HashSet<TableInfo.Index>(2);
        _indicesTableTutorSubjectMapping.add(new TableInfo.Index("index_TableTutorSubjectMapping_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        _indicesTableTutorSubjectMapping.add(new TableInfo.Index("index_TableTutorSubjectMapping_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTutorSubjectMapping = new TableInfo("TableTutorSubjectMapping", _columnsTableTutorSubjectMapping, _foreignKeysTableTutorSubjectMapping, _indicesTableTutorSubjectMapping);
        final TableInfo _existingTableTutorSubjectMapping = TableInfo.read(_db, "TableTutorSubjectMapping");
        if (! _infoTableTutorSubjectMapping.equals(_existingTableTutorSubjectMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTutorSubjectMapping(com.garsarel.data.db.table.TableTutorSubjectMapping).\n"
                  + " Expected:\n" + _infoTableTutorSubjectMapping + "\n"
                  + " Found:\n" + _existingTableTutorSubjectMapping);
        }
        // Only tutor_id has a foreign key and an index.
        final HashMap<String, TableInfo.Column> _columnsTableTutorGradeMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableTutorGradeMapping.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTutorGradeMapping.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutorGradeMapping = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableTutorGradeMapping.add(new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTutorGradeMapping = new HashSet<TableInfo.Index>(1);
        _indicesTableTutorGradeMapping.add(new TableInfo.Index("index_TableTutorGradeMapping_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTutorGradeMapping = new TableInfo("TableTutorGradeMapping", _columnsTableTutorGradeMapping, _foreignKeysTableTutorGradeMapping, _indicesTableTutorGradeMapping);
        final TableInfo _existingTableTutorGradeMapping = TableInfo.read(_db, "TableTutorGradeMapping");
        if (! _infoTableTutorGradeMapping.equals(_existingTableTutorGradeMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "TableTutorGradeMapping(com.garsarel.data.db.table.TableTutorGradeMapping).\n"
                  + " Expected:\n" + _infoTableTutorGradeMapping + "\n"
                  + " Found:\n" + _existingTableTutorGradeMapping);
        }
        // Two foreign keys, to TableModuleSubject and TableTutor, with an index on each column.
        final HashMap<String, TableInfo.Column> _columnsTableModules = new HashMap<String, TableInfo.Column>(11);
        _columnsTableModules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("live_lessons_count", new TableInfo.Column("live_lessons_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("start_at", new TableInfo.Column("start_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("end_at", new TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("banner_theme", new TableInfo.Column("banner_theme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModules.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModules = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTableModules.add(new TableInfo.ForeignKey("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")));
        _foreignKeysTableModules.add(new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableModules = new HashSet<TableInfo.Index>(2);
        _indicesTableModules.add(new TableInfo.Index("index_TableModules_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        _indicesTableModules.add(new TableInfo.Index("index_TableModules_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModules = new TableInfo("TableModules", _columnsTableModules, _foreignKeysTableModules, _indicesTableModules);
        final TableInfo _existingTableModules = TableInfo.read(_db, "TableModules");
        if (! _infoTableModules.equals(_existingTableModules)) {
          return new RoomOpenHelper.ValidationResult(false, "TableModules(com.garsarel.data.db.table.TableModules).\n"
                  + " Expected:\n" + _infoTableModules + "\n"
                  + " Found:\n" + _existingTableModules);
        }
        // module_id cascades from TableModules, and grade_id is a plain key column.
        final HashMap<String, TableInfo.Column> _columnsTableModuleAndGradeMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableModuleAndGradeMapping.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModuleAndGradeMapping.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleAndGradeMapping = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableModuleAndGradeMapping.add(new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableModuleAndGradeMapping = new HashSet<TableInfo.Index>(1);
        _indicesTableModuleAndGradeMapping.add(new TableInfo.Index("index_TableModuleAndGradeMapping_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModuleAndGradeMapping = new TableInfo("TableModuleAndGradeMapping", _columnsTableModuleAndGradeMapping, _foreignKeysTableModuleAndGradeMapping, _indicesTableModuleAndGradeMapping);
        final TableInfo _existingTableModuleAndGradeMapping = TableInfo.read(_db, "TableModuleAndGradeMapping");
        if (! _infoTableModuleAndGradeMapping.equals(_existingTableModuleAndGradeMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "TableModuleAndGradeMapping(com.garsarel.data.db.table.TableModuleAndGradeMapping).\n"
                  + " Expected:\n" + _infoTableModuleAndGradeMapping + "\n"
                  + " Found:\n" + _existingTableModuleAndGradeMapping);
        }
        // module_id cascades from TableModules, and test_prep_id is a plain key column.
        final HashMap<String, TableInfo.Column> _columnsTableModuleTestPrepMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableModuleTestPrepMapping.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModuleTestPrepMapping.put("test_prep_id", new TableInfo.Column("test_prep_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleTestPrepMapping = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTableModuleTestPrepMapping.add(new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableModuleTestPrepMapping = new HashSet<TableInfo.Index>(1);
        _indicesTableModuleTestPrepMapping.add(new TableInfo.Index("index_TableModuleTestPrepMapping_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModuleTestPrepMapping = new TableInfo("TableModuleTestPrepMapping", _columnsTableModuleTestPrepMapping, _foreignKeysTableModuleTestPrepMapping, _indicesTableModuleTestPrepMapping);
        final TableInfo _existingTableModuleTestPrepMapping = TableInfo.read(_db, "TableModuleTestPrepMapping");
        if (! _infoTableModuleTestPrepMapping.equals(_existingTableModuleTestPrepMapping)) {
          return new RoomOpenHelper.ValidationResult(false, "TableModuleTestPrepMapping(com.garsarel.data.db.table.TableModuleTestPrepMapping).\n"
                  + " Expected:\n" + _infoTableModuleTestPrepMapping + "\n"
                  + " Found:\n" + _existingTableModuleTestPrepMapping);
        }
        // Twelve columns. end_at, broadcast_started_at, broadcast_ended_at and attendee_count are
        // nullable, with cascades from both TableModules and TableTutor.
        final HashMap<String, TableInfo.Column> _columnsTableLiveLessons = new HashMap<String, TableInfo.Column>(12);
        _columnsTableLiveLessons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("end_at", new TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("buffered_end_at", new TableInfo.Column("buffered_end_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("broadcast_started_at", new TableInfo.Column("broadcast_started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("broadcast_ended_at", new TableInfo.Column("broadcast_ended_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("duration_in_min", new TableInfo.Column("duration_in_min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("attendee_count", new TableInfo.Column("attendee_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLiveLessons.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLiveLessons = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTableLiveLessons.add(new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")));
        _foreignKeysTableLiveLessons.add(new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableLiveLessons = new HashSet<TableInfo.Index>(2);
        _indicesTableLiveLessons.add(new TableInfo.Index("index_TableLiveLessons_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        _indicesTableLiveLessons.add(new TableInfo.Index("index_TableLiveLessons_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableLiveLessons = new TableInfo("TableLiveLessons", _columnsTableLiveLessons, _foreignKeysTableLiveLessons, _indicesTableLiveLessons);
        final TableInfo _existingTableLiveLessons = TableInfo.read(_db, "TableLiveLessons");
        if (! _infoTableLiveLessons.equals(_existingTableLiveLessons)) {
          return new RoomOpenHelper.ValidationResult(false, "TableLiveLessons(com.garsarel.data.db.table.TableLiveLessons).\n"
                  + " Expected:\n" + _infoTableLiveLessons + "\n"
                  + " Found:\n" + _existingTableLiveLessons);
        }
        // Validate remaining tables
        RoomOpenHelper.ValidationResult remainingTables = onValidateSchema2(_db);
        // When the second half fails, its result is returned unchanged, so the message names the
        // failing table from that half.
        if(!remainingTables.isValid) return remainingTables;
        // Reached only after both halves matched every table. The null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Holds the checks for the remaining tables, from TableRegisteredModules onward. It follows
      // the same pattern as onValidateSchema and also returns at the first mismatch.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // module_id is the whole key, and no foreign keys are expected.
        final HashMap<String, TableInfo.Column> _columnsRegisteredModules = new HashMap<String, TableInfo.Column>(1);
        _columnsRegisteredModules.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisteredModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisteredModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisteredModules = new TableInfo("TableRegisteredModules", _columnsRegisteredModules, _foreignKeysRegisteredModules, _indicesRegisteredModules);
        final TableInfo _existingRegisteredModules = TableInfo.read(_db, "TableRegisteredModules");
        if (! _infoRegisteredModules.equals(_existingRegisteredModules)) {
          return new RoomOpenHelper.ValidationResult(false, "TableRegisteredModules(com.garsarel.data.db.table.TableRegisteredModules).\n"
                  + " Expected:\n" + _infoRegisteredModules + "\n"
                  + " Found:\n" + _existingRegisteredModules);
        }
        // id is at key position 1 even though it is the seventh entry in the map and in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsSubjectsTable = new HashMap<String, TableInfo.Column>(15);
        _columnsSubjectsTable.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("enabled_for_chat", new TableInfo.Column("enabled_for_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("icon_web", new TableInfo.Column("icon_web", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("icon_web_with_bg", new TableInfo.Column("icon_web_with_bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("icon_with_bg", new TableInfo.Column("icon_with_bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("scopes", new TableInfo.Column("scopes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("theme_background", new TableInfo.Column("theme_background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("theme_background_web", new TableInfo.Column("theme_background_web", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectsTable.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectsTable = new TableInfo("subjects_table", _columnsSubjectsTable, _foreignKeysSubjectsTable, _indicesSubjectsTable);
        final TableInfo _existingSubjectsTable = TableInfo.read(_db, "subjects_table");
        if (! _infoSubjectsTable.equals(_existingSubjectsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "subjects_table(com.garsarel.data.db.table.v2.SubjectEntity).\n"
                  + " Expected:\n" + _infoSubjectsTable + "\n"
                  + " Found:\n" + _existingSubjectsTable);
        }
        // The TEXT key column is at position 1, and all 24 entries are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsThemesTable = new HashMap<String, TableInfo.Column>(24);
        _columnsThemesTable.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("analysisBigBg", new TableInfo.Column("analysisBigBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("analysisSmallBg", new TableInfo.Column("analysisSmallBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("bigBannerBg", new TableInfo.Column("bigBannerBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("collapsedIconResId", new TableInfo.Column("collapsedIconResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("colorPrimary", new TableInfo.Column("colorPrimary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("colorPrimaryDark", new TableInfo.Column("colorPrimaryDark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("colorSecondary", new TableInfo.Column("colorSecondary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("dashboardBtnBackground", new TableInfo.Column("dashboardBtnBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("expandedIconBackResId", new TableInfo.Column("expandedIconBackResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("expandedIconResId", new TableInfo.Column("expandedIconResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("filterFillIconResId", new TableInfo.Column("filterFillIconResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("listBannerBg", new TableInfo.Column("listBannerBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("nextLessonResId", new TableInfo.Column("nextLessonResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("overlayColor", new TableInfo.Column("overlayColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("pathColor", new TableInfo.Column("pathColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("plainSubjectIcon", new TableInfo.Column("plainSubjectIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("playPauseSelectorResId", new TableInfo.Column("playPauseSelectorResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("practiceBeginnerDrawableResId", new TableInfo.Column("practiceBeginnerDrawableResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("practiceMasterDrawableResId", new TableInfo.Column("practiceMasterDrawableResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("practiceProDrawableResId", new TableInfo.Column("practiceProDrawableResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("testNowBtnResId", new TableInfo.Column("testNowBtnResId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("videoPauseIcon", new TableInfo.Column("videoPauseIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemesTable.put("videoPlayIcon", new TableInfo.Column("videoPlayIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemesTable = new TableInfo("themes_table", _columnsThemesTable, _foreignKeysThemesTable, _indicesThemesTable);
        final TableInfo _existingThemesTable = TableInfo.read(_db, "themes_table");
        if (! _infoThemesTable.equals(_existingThemesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "themes_table(com.garsarel.data.db.table.v2.ThemeEntity).\n"
                  + " Expected:\n" + _infoThemesTable + "\n"
                  + " Found:\n" + _existingThemesTable);
        }
        // The dates are expected as NOT NULL TEXT, and id is the key.
        final HashMap<String, TableInfo.Column> _columnsChaptersTable = new HashMap<String, TableInfo.Column>(14);
        _columnsChaptersTable.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("has_practice", new TableInfo.Column("has_practice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("has_test", new TableInfo.Column("has_test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("published_at", new TableInfo.Column("published_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChaptersTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChaptersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChaptersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChaptersTable = new TableInfo("chapters_table", _columnsChaptersTable, _foreignKeysChaptersTable, _indicesChaptersTable);
        final TableInfo _existingChaptersTable = TableInfo.read(_db, "chapters_table");
        if (! _infoChaptersTable.equals(_existingChaptersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chapters_table(com.garsarel.data.db.table.v2.ChapterEntity).\n"
                  + " Expected:\n" + _infoChaptersTable + "\n"
                  + " Found:\n" + _existingChaptersTable);
        }
        // Twenty-six columns. Only closed_captions_url, chapter_id, chapter_name and
        // encryption_file_path are nullable.
        final HashMap<String, TableInfo.Column> _columnsLessonsTable = new HashMap<String, TableInfo.Column>(26);
        _columnsLessonsTable.put("closed_captions_url", new TableInfo.Column("closed_captions_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("cover_thumb", new TableInfo.Column("cover_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("cover_updated_at", new TableInfo.Column("cover_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("drm_asset_id", new TableInfo.Column("drm_asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("free_video_url", new TableInfo.Column("free_video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("freebie", new TableInfo.Column("freebie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("mpd_file", new TableInfo.Column("mpd_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("online_mpd_file_path", new TableInfo.Column("online_mpd_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("trivia", new TableInfo.Column("trivia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("video_zip", new TableInfo.Column("video_zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("encryption_file_path", new TableInfo.Column("encryption_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("is_lesson_encrypted", new TableInfo.Column("is_lesson_encrypted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("has_lesson_failed_decryption", new TableInfo.Column("has_lesson_failed_decryption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonsTable = new TableInfo("lessons_table", _columnsLessonsTable, _foreignKeysLessonsTable, _indicesLessonsTable);
        final TableInfo _existingLessonsTable = TableInfo.read(_db, "lessons_table");
        if (! _infoLessonsTable.equals(_existingLessonsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lessons_table(com.garsarel.data.db.table.v2.LessonEntity).\n"
                  + " Expected:\n" + _infoLessonsTable + "\n"
                  + " Found:\n" + _existingLessonsTable);
        }
        // Eleven NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsQuestsTable = new HashMap<String, TableInfo.Column>(11);
        _columnsQuestsTable.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("no_of_lessons", new TableInfo.Column("no_of_lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("no_of_lessons_watched", new TableInfo.Column("no_of_lessons_watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestsTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestsTable = new TableInfo("quests_table", _columnsQuestsTable, _foreignKeysQuestsTable, _indicesQuestsTable);
        final TableInfo _existingQuestsTable = TableInfo.read(_db, "quests_table");
        if (! _infoQuestsTable.equals(_existingQuestsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "quests_table(com.garsarel.data.db.table.v2.QuestEntity).\n"
                  + " Expected:\n" + _infoQuestsTable + "\n"
                  + " Found:\n" + _existingQuestsTable);
        }
        // id is at key position 1 and questionType at position 2, matching PRIMARY KEY(id,
        // questionType).
        final HashMap<String, TableInfo.Column> _columnsQuestionsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsQuestionsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("studyLessonIds", new TableInfo.Column("studyLessonIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("subjectPracticeId", new TableInfo.Column("subjectPracticeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("chapterTestId", new TableInfo.Column("chapterTestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsTable = new TableInfo("questions_table", _columnsQuestionsTable, _foreignKeysQuestionsTable, _indicesQuestionsTable);
        final TableInfo _existingQuestionsTable = TableInfo.read(_db, "questions_table");
        if (! _infoQuestionsTable.equals(_existingQuestionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "questions_table(com.garsarel.data.db.table.v2.QuestionEntity).\n"
                  + " Expected:\n" + _infoQuestionsTable + "\n"
                  + " Found:\n" + _existingQuestionsTable);
        }
        // Also uses the two-part key, id at position 1 and questionType at position 2.
        final HashMap<String, TableInfo.Column> _columnsOptionsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsOptionsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionsTable = new TableInfo("options_table", _columnsOptionsTable, _foreignKeysOptionsTable, _indicesOptionsTable);
        final TableInfo _existingOptionsTable = TableInfo.read(_db, "options_table");
        if (! _infoOptionsTable.equals(_existingOptionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "options_table(com.garsarel.data.db.table.v2.OptionEntity).\n"
                  + " Expected:\n" + _infoOptionsTable + "\n"
                  + " Found:\n" + _existingOptionsTable);
        }
        // lessonId is the whole key, and showInteractiveQuiz carries no default, unlike
        // show_interactive_quiz in TableLesson.
        final HashMap<String, TableInfo.Column> _columnsLessonQuizzesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLessonQuizzesTable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonQuizzesTable.put("showInteractiveQuiz", new TableInfo.Column("showInteractiveQuiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonQuizzesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonQuizzesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonQuizzesTable = new TableInfo("lesson_quizzes_table", _columnsLessonQuizzesTable, _foreignKeysLessonQuizzesTable, _indicesLessonQuizzesTable);
        final TableInfo _existingLessonQuizzesTable = TableInfo.read(_db, "lesson_quizzes_table");
        if (! _infoLessonQuizzesTable.equals(_existingLessonQuizzesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_quizzes_table(com.garsarel.data.db.table.v2.LessonQuizEntity).\n"
                  + " Expected:\n" + _infoLessonQuizzesTable + "\n"
                  + " Found:\n" + _existingLessonQuizzesTable);
        }
        // duration is expected as INTEGER here.
        final HashMap<String, TableInfo.Column> _columnsChapterTestsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsChapterTestsTable.put("contentCode", new TableInfo.Column("contentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterTestsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapterTestsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterTestsTable = new TableInfo("chapter_tests_table", _columnsChapterTestsTable, _foreignKeysChapterTestsTable, _indicesChapterTestsTable);
        final TableInfo _existingChapterTestsTable = TableInfo.read(_db, "chapter_tests_table");
        if (! _infoChapterTestsTable.equals(_existingChapterTestsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chapter_tests_table(com.garsarel.data.db.table.v2.ChapterTestEntity).\n"
                  + " Expected:\n" + _infoChapterTestsTable + "\n"
                  + " Found:\n" + _existingChapterTestsTable);
        }
        // Fourteen NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSubjectPracticesTable = new HashMap<String, TableInfo.Column>(14);
        _columnsSubjectPracticesTable.put("attempted", new TableInfo.Column("attempted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("authority", new TableInfo.Column("authority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("gradeGroupPackageId", new TableInfo.Column("gradeGroupPackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("iconThumb", new TableInfo.Column("iconThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("releaseYear", new TableInfo.Column("releaseYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectPracticesTable.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectPracticesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectPracticesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectPracticesTable = new TableInfo("subject_practices_table", _columnsSubjectPracticesTable, _foreignKeysSubjectPracticesTable, _indicesSubjectPracticesTable);
        final TableInfo _existingSubjectPracticesTable = TableInfo.read(_db, "subject_practices_table");
        if (! _infoSubjectPracticesTable.equals(_existingSubjectPracticesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "subject_practices_table(com.garsarel.data.db.table.v2.SubjectPracticeEntity).\n"
                  + " Expected:\n" + _infoSubjectPracticesTable + "\n"
                  + " Found:\n" + _existingSubjectPracticesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBackgroundComponentsTable = new HashMap<String, TableInfo.Column>(16);
        _columnsBackgroundComponentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("drawableResourceId", new TableInfo.Column("drawableResourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("frPositionX", new TableInfo.Column("frPositionX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("frPositionY", new TableInfo.Column("frPositionY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("positionX", new TableInfo.Column("positionX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("positionY", new TableInfo.Column("positionY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("repeatTimes", new TableInfo.Column("repeatTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("frSeparationX", new TableInfo.Column("frSeparationX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("frSeparationY", new TableInfo.Column("frSeparationY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("separationX", new TableInfo.Column("separationX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("separationY", new TableInfo.Column("separationY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("scaleType", new TableInfo.Column("scaleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("subjectThemeKey", new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundComponentsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundComponentsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundComponentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundComponentsTable = new TableInfo("background_components_table", _columnsBackgroundComponentsTable, _foreignKeysBackgroundComponentsTable, _indicesBackgroundComponentsTable);
        final TableInfo _existingBackgroundComponentsTable = TableInfo.read(_db, "background_components_table");
        if (! _infoBackgroundComponentsTable.equals(_existingBackgroundComponentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "background_components_table(com.garsarel.data.db.table.v2.BackgroundComponentEntity).\n"
                  + " Expected:\n" + _infoBackgroundComponentsTable + "\n"
                  + " Found:\n" + _existingBackgroundComponentsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoDownloadProgress = new HashMap<String, TableInfo.Column>(21);
        _columnsVideoDownloadProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("is_bulk_download", new TableInfo.Column("is_bulk_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("download_id", new TableInfo.Column("download_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("is_action_initiated_from_chapter", new TableInfo.Column("is_action_initiated_from_chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("folder_path", new TableInfo.Column("folder_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("directory_name", new TableInfo.Column("directory_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("group_status", new TableInfo.Column("group_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("download_action", new TableInfo.Column("download_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("is_already_downloaded", new TableInfo.Column("is_already_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("downloading_tracking_status", new TableInfo.Column("downloading_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("pause_tracking_status", new TableInfo.Column("pause_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("resume_tracking_status", new TableInfo.Column("resume_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("completed_tracking_status", new TableInfo.Column("completed_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownloadProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoDownloadProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDownloadProgress = new TableInfo("VideoDownloadProgress", _columnsVideoDownloadProgress, _foreignKeysVideoDownloadProgress, _indicesVideoDownloadProgress);
        final TableInfo _existingVideoDownloadProgress = TableInfo.read(_db, "VideoDownloadProgress");
        if (! _infoVideoDownloadProgress.equals(_existingVideoDownloadProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoDownloadProgress(com.garsarel.data.db.table.VideoDownloadProgress).\n"
                  + " Expected:\n" + _infoVideoDownloadProgress + "\n"
                  + " Found:\n" + _existingVideoDownloadProgress);
        }
        // Uses the same three key positions as VideoDownloadProgress.
        final HashMap<String, TableInfo.Column> _columnsVideoLessonViewProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoLessonViewProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("current_playback_position", new TableInfo.Column("current_playback_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("percentage_completed", new TableInfo.Column("percentage_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoLessonViewProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoLessonViewProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoLessonViewProgress = new TableInfo("VideoLessonViewProgress", _columnsVideoLessonViewProgress, _foreignKeysVideoLessonViewProgress, _indicesVideoLessonViewProgress);
        final TableInfo _existingVideoLessonViewProgress = TableInfo.read(_db, "VideoLessonViewProgress");
        if (! _infoVideoLessonViewProgress.equals(_existingVideoLessonViewProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoLessonViewProgress(com.garsarel.data.db.table.VideoLessonViewProgress).\n"
                  + " Expected:\n" + _infoVideoLessonViewProgress + "\n"
                  + " Found:\n" + _existingVideoLessonViewProgress);
        }
        // Reached only when every table in this second half matches.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No extra work runs after migrations complete; the body is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f707bbd346b1a65d0ec75243389d5516", "d02a3efa231a4c233be51f3e3ae6a145");
    // The helper configuration carries the context, the file name from the Room configuration, and
    // the callback built above. Room treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the actual SQLite implementation is chosen
    // by whoever built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notices writes to the listed tables and notifies observers that depend
   * on them. Writes to a table left out of this list would go unnoticed by observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The FTS table is tracked through its shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // SQLite does not allow triggers on virtual tables. The tracker therefore watches
    // FtsSearch_content, where FTS4 keeps the row content, instead of FtsSearch itself.
    _shadowTablesMap.put("FtsSearch", "FtsSearch_content");
    // No database views are declared, so the view-to-table map is empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow createAllTables in the same order. A table created there but missing here
    // could not be watched.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TableCountry","TableGrade","TableBadge","TableBoard","UserSearch","FtsSearch","TableSubject","TableChapter","TableQuest","TableLesson","TableQuestion","TableOption","TableTest","TableTestQuestion","TestQuestionLessonMap","TableTestOption","TableExam","TableExamQuestion","TableExamOption","ExamQuestionLessonMap","LessonProgress","QuizQuestionsServed","QuizServed","PracticeServed","PracticeQuestionsServed","TestServed","TestQuestionMap","TestQuestionsServed","TestOptionSelected","ExamServed","ExamQuestionMap","ExamQuestionsServed","ExamOptionSelected","BadgeServed","BadgeEntityData","LikeDislikeData","TableState","TableCity","TableAddress","TableSubscription","TableTransaction","BadgeImage","TableGradeWithSubject","TableSubjectGrade","TableSdCard","TableMetaGrade","TableMetaLanguage","GradeSubjectMapping","TableGradeConfigToken","TableProgress","TableGradeGroup","TablePracticeQuestion","PracticeQuestionLessonMap","PracticeQuestionOption","TableBadgeGrade","TableDongleShippableCountry","TableRequestCounselorCountryCodes","TableGradeGroupPackages","TableGradeGroupPackageMapping","TableTestPreps","TableModuleSubject","TableTutor","TableTutorSubjectMapping","TableTutorGradeMapping","TableModules","TableModuleAndGradeMapping","TableModuleTestPrepMapping","TableLiveLessons","TableRegisteredModules","subjects_table","themes_table","chapters_table","lessons_table","quests_table","questions_table","options_table","lesson_quizzes_table","chapter_tests_table","subject_practices_table","background_components_table","VideoDownloadProgress","VideoLessonViewProgress");
  }

  /**
   * Empties every table in one transaction while keeping the schema, then checkpoints the
   * write-ahead log and compacts the file. room_master_table is not touched, so the identity row
   * survives.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because this deletes from every table and blocks.
    super.assertNotMainThread();
    // Obtains the writable connection through the base helper, opening the file if it is not open
    // yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the RoomDatabase transaction methods, which pair with setTransactionSuccessful and
      // endTransaction below. If any DELETE throws, the successful mark is skipped and
      // endTransaction rolls everything back.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The order repeats the create order. The cascades from parent deletes empty some child
      // tables early, and the later DELETE on those tables then finds nothing.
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
      // Marks the transaction for commit. It is reached only if every DELETE above succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. The
      // checkpoint that follows runs in this finally block either way, and its cursor is closed at
      // once because only the side effect is needed. In a file not in WAL mode the checkpoint does
      // nothing.
      super.endTransaction();
      // Flush the WAL and reclaim space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. When the caller already held an outer
      // transaction, inTransaction stays true, VACUUM is skipped, and only the checkpoint runs.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the base class which converter classes the DAO needs, so it can match them against the
   * converters supplied through the builder. The list comes from GarsaRelDao_Impl.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GarsaRelDao.class, GarsaRelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so the map argument is ignored and an empty list is returned. Any
   * version change must therefore be handled by migrations added to the builder, or by the
   * destructive path.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns the single GarsaRelDao_Impl, creating it on first use and reusing it afterwards.
   */
  @Override
  public GarsaRelDao getUseDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_garsaRelDao != null) {
      return _garsaRelDao;
    } else {
      // Locks on the database instance so that only one thread at a time can build the DAO.
      synchronized(this) {
        // Checks again under the lock: two threads that both saw null above build only one
        // GarsaRelDao_Impl, and the second thread returns the instance the first one stored.
        if(_garsaRelDao == null) {
          _garsaRelDao = new GarsaRelDao_Impl(this);
        }
        return _garsaRelDao;
      }
    }
  }
}
