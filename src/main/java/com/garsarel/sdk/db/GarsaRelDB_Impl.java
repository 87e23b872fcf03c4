/*
 * Builds the Room-backed SQLite schema behind GarsaRelDB and hands out its single
 * GarsaRelDao_Impl. Room first calls createOpenHelper. The RoomOpenHelper delegate built there
 * creates every table on a new file and drops them on destructive migration. It checks an existing
 * or migrated file table by table in onValidateSchema and onValidateSchema2. On each open it
 * stores the connection, turns on foreign keys and starts the tracker that
 * createInvalidationTracker built. clearAllTables empties the same tables in one transaction and
 * then compacts the file. Table names are repeated in the tracker list, clearAllTables,
 * createAllTables and dropAllTables, so adding or renaming a table means editing each of them.
 */
package com.garsarel.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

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

  // Room calls this while the database object is being built, before any connection exists; the
  // tracker it returns is prepared on a real connection later, from onOpen. The tracker watches
  // only the names passed here. A write to a table missing from the list raises no change
  // notification, so queries observed through Room over that table would not re-run after it
  // changes. The database instance is passed in so the tracker can reach the open connection.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // SQLite cannot create triggers on a virtual table, so the tracker is told that changes to
    // FtsSearch show up in FtsSearch_content, the shadow table where FTS4 stores the indexed rows.
    // A second FTS table would need its own entry here. The initial capacity of 1 only sizes the
    // map; it does not limit how many entries it can hold.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(1);
    shadowTablesMap.put("FtsSearch", "FtsSearch_content");
    // No database views are declared, so no view name is mapped to the tables it reads. If a view
    // is added, its name and the tables behind it belong in this map; otherwise observers of
    // queries on the view are never told that those tables changed.
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Each real table is named once, spelled as in its CREATE statement, and in the same order in
    // which clearAllTables deletes them, so comparing the two lists shows a missing entry quickly.
    // room_master_table is not listed. FtsSearch is listed under its own name, and the tracker
    // resolves it to its shadow table through shadowTablesMap.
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

  // Deletes every row of every table that createAllTables makes, except room_master_table, inside
  // one transaction. It then checkpoints the write-ahead log and vacuums if no outer transaction
  // is still open. The schema and the identity row are kept, so the file still validates on the
  // next open. If any DELETE throws, the transaction is rolled back. The finally block still runs
  // the checkpoint and possibly VACUUM, and only then does the exception propagate to the caller.
  @Override
  public void clearAllTables() {
    // Room throws here when the call is made on the main thread, unless the database was built to
    // allow main-thread queries. This check runs before the writable database is requested, so a
    // call on the wrong thread fails without opening or touching the file.
    super.assertNotMainThread();
    // Asking for the writable database opens the file through the helper from createOpenHelper if
    // it is not open yet. On a new file that runs createAllTables; on an older one it runs
    // migrations and validation. All of this happens before the first DELETE executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than through _db, so Room syncs the
      // tracker's triggers first. Room's endTransaction then schedules the invalidation refresh,
      // which means observers of the cleared tables hear about the change once, after the
      // outermost transaction ends, and not after each DELETE.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // TableCountry is the parent of three tables through CASCADE keys. Because onOpen turns
      // foreign keys on, this one DELETE also removes the matching rows of TableState,
      // TableGradeGroup and TableDongleShippableCountry. The TableState rows removed this way
      // cascade on into TableCity. As a result, the later DELETEs of those four tables usually
      // find nothing left.
      _db.execSQL("DELETE FROM `TableCountry`");
      _db.execSQL("DELETE FROM `TableGrade`");
      // Deleting TableBadge cascades into TableBadgeGrade, whose badge_id refers to it.
      // BadgeServed and BadgeImage have no foreign key to TableBadge, so they are emptied only by
      // their own DELETE statements further down.
      _db.execSQL("DELETE FROM `TableBadge`");
      _db.execSQL("DELETE FROM `TableBoard`");
      _db.execSQL("DELETE FROM `UserSearch`");
      // FtsSearch is an FTS4 virtual table. A DELETE on it goes through the FTS module, which
      // clears the full-text index and the FtsSearch_content shadow table together. UserSearch,
      // emptied just above, has no key linking it to FtsSearch, so each table needs its own
      // statement.
      _db.execSQL("DELETE FROM `FtsSearch`");
      // TableSubject has no child tables. TableChapter.subject_id has an index but no FOREIGN KEY
      // clause, so this DELETE removes subject rows only and cascades nowhere.
      _db.execSQL("DELETE FROM `TableSubject`");
      // TableChapter heads the longest cascade chain. Its rows take the matching TableQuest,
      // TableTest and TablePracticeQuestion rows with them. The quests take their TableLesson
      // rows. The lessons take TableQuestion, TestQuestionLessonMap and ExamQuestionLessonMap
      // rows. The questions take their TableOption rows. Most of the DELETE statements that follow
      // for these tables therefore meet tables that are already empty.
      _db.execSQL("DELETE FROM `TableChapter`");
      _db.execSQL("DELETE FROM `TableQuest`");
      _db.execSQL("DELETE FROM `TableLesson`");
      _db.execSQL("DELETE FROM `TableQuestion`");
      _db.execSQL("DELETE FROM `TableOption`");
      _db.execSQL("DELETE FROM `TableTest`");
      // TableTestQuestion has no parent key, so the TableChapter cascade never reaches it and only
      // this statement empties it. Its rows are parents for TableTestOption, TestQuestionLessonMap
      // and TestQuestionMap, so any rows those tables still hold go with it here.
      _db.execSQL("DELETE FROM `TableTestQuestion`");
      _db.execSQL("DELETE FROM `TestQuestionLessonMap`");
      _db.execSQL("DELETE FROM `TableTestOption`");
      // TableExam has no parent either, so the exam tables are emptied only from here on. Deleting
      // exams cascades into ExamQuestionLessonMap and ExamQuestionMap. Deleting TableExamQuestion
      // next cascades into TableExamOption and into the same two mapping tables.
      _db.execSQL("DELETE FROM `TableExam`");
      _db.execSQL("DELETE FROM `TableExamQuestion`");
      _db.execSQL("DELETE FROM `TableExamOption`");
      _db.execSQL("DELETE FROM `ExamQuestionLessonMap`");
      // LessonProgress uses a TEXT key and has no foreign key in either direction, so none of the
      // cascades above touch it; only this statement removes its rows. QuizServed, PracticeServed,
      // TestServed, ExamServed, BadgeServed and LikeDislikeData also reference no other table, so
      // each of them is emptied only by its own DELETE.
      _db.execSQL("DELETE FROM `LessonProgress`");
      // QuizQuestionsServed is deleted before its parent, QuizServed, so the cascade from
      // QuizServed has nothing left to remove. The reverse order would also work, because deleting
      // QuizServed would cascade into this table.
      _db.execSQL("DELETE FROM `QuizQuestionsServed`");
      _db.execSQL("DELETE FROM `QuizServed`");
      _db.execSQL("DELETE FROM `PracticeServed`");
      _db.execSQL("DELETE FROM `PracticeQuestionsServed`");
      // TestServed rows cascade into TestQuestionsServed, and those rows cascade into
      // TestOptionSelected, so this single DELETE empties a three-level chain. The later DELETEs
      // of TestQuestionsServed and TestOptionSelected then find nothing. TestQuestionMap, deleted
      // in between, belongs to the TableTest side and is not linked to TestServed.
      _db.execSQL("DELETE FROM `TestServed`");
      _db.execSQL("DELETE FROM `TestQuestionMap`");
      _db.execSQL("DELETE FROM `TestQuestionsServed`");
      _db.execSQL("DELETE FROM `TestOptionSelected`");
      // ExamServed plays the same part for exams: it cascades into ExamQuestionsServed and from
      // there into ExamOptionSelected. ExamQuestionMap belongs to the TableExam side and was
      // already emptied when TableExam was deleted.
      _db.execSQL("DELETE FROM `ExamServed`");
      _db.execSQL("DELETE FROM `ExamQuestionMap`");
      _db.execSQL("DELETE FROM `ExamQuestionsServed`");
      _db.execSQL("DELETE FROM `ExamOptionSelected`");
      // Deleting BadgeServed cascades into BadgeEntityData, whose badgeServedId refers to it, so
      // the following DELETE of BadgeEntityData normally finds that table empty.
      _db.execSQL("DELETE FROM `BadgeServed`");
      _db.execSQL("DELETE FROM `BadgeEntityData`");
      _db.execSQL("DELETE FROM `LikeDislikeData`");
      _db.execSQL("DELETE FROM `TableState`");
      _db.execSQL("DELETE FROM `TableCity`");
      _db.execSQL("DELETE FROM `TableAddress`");
      // TableSubscription is the parent of TableTransaction and TableSdCard through their TEXT
      // local_subscription_id columns. Deleting it removes both kinds of child rows before their
      // own DELETE statements run.
      _db.execSQL("DELETE FROM `TableSubscription`");
      _db.execSQL("DELETE FROM `TableTransaction`");
      _db.execSQL("DELETE FROM `BadgeImage`");
      // Deleting TableGradeWithSubject cascades into TableSubjectGrade through grade_subject_id,
      // so the next statement usually has no rows left to delete.
      _db.execSQL("DELETE FROM `TableGradeWithSubject`");
      _db.execSQL("DELETE FROM `TableSubjectGrade`");
      _db.execSQL("DELETE FROM `TableSdCard`");
      _db.execSQL("DELETE FROM `TableMetaGrade`");
      _db.execSQL("DELETE FROM `TableMetaLanguage`");
      _db.execSQL("DELETE FROM `GradeSubjectMapping`");
      _db.execSQL("DELETE FROM `TableGradeConfigToken`");
      _db.execSQL("DELETE FROM `TableProgress`");
      // TableGradeGroup is a child of TableCountry, so its rows that belonged to deleted countries
      // are already gone. Nothing cascades onward from it: TableGrade.grade_group_id and
      // TableGradeGroupPackageMapping.grade_group_id carry no foreign key to this table.
      _db.execSQL("DELETE FROM `TableGradeGroup`");
      _db.execSQL("DELETE FROM `TablePracticeQuestion`");
      _db.execSQL("DELETE FROM `PracticeQuestionLessonMap`");
      _db.execSQL("DELETE FROM `PracticeQuestionOption`");
      _db.execSQL("DELETE FROM `TableBadgeGrade`");
      _db.execSQL("DELETE FROM `TableDongleShippableCountry`");
      _db.execSQL("DELETE FROM `TableRequestCounselorCountryCodes`");
      // Deleting TableGradeGroupPackages cascades into TableGradeGroupPackageMapping through
      // grade_group_package_id. TableExam.grade_group_package_id has no key to it and is not
      // affected.
      _db.execSQL("DELETE FROM `TableGradeGroupPackages`");
      _db.execSQL("DELETE FROM `TableGradeGroupPackageMapping`");
      _db.execSQL("DELETE FROM `TableTestPreps`");
      _db.execSQL("DELETE FROM `TableModuleSubject`");
      // TableTutor is the parent of four tables, so this DELETE reaches well beyond it. Tutor rows
      // cascade into TableTutorSubjectMapping, TableTutorGradeMapping, TableModules and
      // TableLiveLessons. The removed module rows cascade further into TableModuleAndGradeMapping,
      // TableModuleTestPrepMapping and, a second time, TableLiveLessons. After this statement the
      // module tables below are normally already empty.
      _db.execSQL("DELETE FROM `TableTutor`");
      _db.execSQL("DELETE FROM `TableTutorSubjectMapping`");
      _db.execSQL("DELETE FROM `TableTutorGradeMapping`");
      _db.execSQL("DELETE FROM `TableModules`");
      _db.execSQL("DELETE FROM `TableModuleAndGradeMapping`");
      _db.execSQL("DELETE FROM `TableModuleTestPrepMapping`");
      _db.execSQL("DELETE FROM `TableLiveLessons`");
      // TableRegisteredModules.module_id has no foreign key to TableModules, so the earlier module
      // deletes do not reach it; its rows go only here.
      _db.execSQL("DELETE FROM `TableRegisteredModules`");
      // From here to the end, no table declares a foreign key in either direction, so each DELETE
      // affects only its own table and the order among them has no effect on the result.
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
      // The tables from subject_table_element onward come from the createAllTables batch that
      // names tables after the DAO's row classes. They appear in the tracker list as well, so
      // clearing them also notifies their observers.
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
      // PreloadedLessonData is the last table in the list. A table added to createAllTables needs
      // a DELETE here as well, or its rows survive a clear.
      _db.execSQL("DELETE FROM `PreloadedLessonData`");
      // Reached only when every DELETE has succeeded. If any statement throws, the transaction
      // ends without this mark, so endTransaction rolls back all the deletes, including rows
      // already removed by cascades, and the database keeps its earlier contents.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction begun above; on success this commits every delete at once. If
      // clearAllTables was called inside a caller's transaction, this closes only the nested
      // level, and the caller's own commit or rollback decides the outcome.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped while a caller's transaction is
      // still open. In that case the tables are empty but the file keeps its size on disk.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages the DELETEs freed, so the file shrinks.
        // Because it sits in the finally block, it also runs after a failed clear, as long as no
        // transaction remains open.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room calls this once while building the database. The helper it returns opens the file lazily,
  // on the first getWritableDatabase or getReadableDatabase call. The Delegate's constructor
  // argument is the schema version Room compares with the file. The two strings after the delegate
  // are the identity hash and a legacy hash; on open, RoomOpenHelper compares the hash stored in
  // room_master_table with them and throws if it matches neither.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Every step in this callback works on the database handed in, not on the stored database, so
    // it can run before onOpen has stored anything.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(36) {
      // Runs on a file with no schema yet, and again right after dropAllTables during a
      // destructive migration; RoomOpenHelper calls onCreate afterwards. Each statement says IF
      // NOT EXISTS, so a table that already exists keeps its rows and its shape. Creation order
      // does not follow the foreign keys, because SQLite looks up a REFERENCES target only when
      // rows are written. That is why QuizQuestionsServed can be created before QuizServed.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // TableGrade's key is the pair (grade_group_id, id), so the same id may occur once per
        // grade group; neither grade_group_id nor country_id has a FOREIGN KEY clause.
        // TableBadge's subject_id is nullable and indexed, again with no foreign key, so badges
        // are not tied to TableSubject rows.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableCountry` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `currency` TEXT, `dialing_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `flag_unicode` TEXT, `enabled` INTEGER NOT NULL, `device_retailing_enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableGrade` (`id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `grade_code` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`grade_group_id`, `id`))",
            "CREATE TABLE IF NOT EXISTS `TableBadge` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `key` TEXT NOT NULL, `display_name` TEXT NOT NULL, `subject_id` INTEGER, `icon_thumb` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_TableBadge_subject_id` ON `TableBadge` (`subject_id`)");
        // UserSearch's id is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite therefore never reuses an
        // id, and it records the highest one in sqlite_sequence; because clearAllTables does not
        // reset that record, ids keep climbing after a clear. FtsSearch holds the same search
        // columns without id and searchedOn. FTS4 does not enforce the types and NOT NULL written
        // after its column names.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableBoard` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `UserSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `freebie` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `searchedOn` INTEGER)",
            "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `TableSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableChapter declares no foreign keys of its own, but it roots the cascade chain:
        // TableQuest.chapter_id refers to it with ON DELETE CASCADE. The index on
        // TableQuest.chapter_id lets SQLite find a deleted chapter's quests without scanning the
        // table. Validation expects that index under exactly this name.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableChapter` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_TableChapter_subject_id` ON `TableChapter` (`subject_id`)",
            "CREATE TABLE IF NOT EXISTS `TableQuest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `noOfLessons` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableQuest_chapter_id` ON `TableQuest` (`chapter_id`)");
        // TableLesson hangs off TableQuest, and TableQuestion hangs off TableLesson, both with ON
        // DELETE CASCADE. Removing one quest therefore removes its lessons, their questions and,
        // through TableOption below, those questions' options. show_interactive_quiz is the only
        // column in the schema with a DEFAULT, 1, which an insert that omits the column receives.
        // TableLesson.chapter_id is nullable and has no key.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableLesson` (`id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `content_code` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `position` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `trivia` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `mpd_file` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `tags` TEXT, `free_video_url` TEXT, `closed_captions_url` TEXT, `show_interactive_quiz` INTEGER NOT NULL DEFAULT 1, `chapter_name` TEXT, `chapter_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`quest_id`) REFERENCES `TableQuest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableLesson_quest_id` ON `TableLesson` (`quest_id`)",
            "CREATE TABLE IF NOT EXISTS `TableQuestion` (`id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableQuestion_lesson_id` ON `TableQuestion` (`lesson_id`)");
        // TableOption closes the chain below TableQuestion. TableTest.duration is REAL, so
        // fractional values are kept as floating point. TableTest.chapter_id cascades from
        // TableChapter, just as TableQuest.chapter_id does.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableOption_question_id` ON `TableOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTest` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `duration` REAL NOT NULL, `updated_at` INTEGER, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTest_chapter_id` ON `TableTest` (`chapter_id`)");
        // TableTestQuestion has no parent; a question is tied to a test only through
        // TestQuestionLessonMap and TestQuestionMap. The map's key is the triple (test_id,
        // question_id, lesson_id), so one question can be linked to several lessons within a
        // single test. Each of the three columns cascades from its own parent table.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTestQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TestQuestionLessonMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`, `lesson_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_test_id` ON `TestQuestionLessonMap` (`test_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_question_id` ON `TestQuestionLessonMap` (`question_id`)");
        // The third index of TestQuestionLessonMap opens this batch, after the table itself was
        // created in the previous one. TableExam, unlike TableTest, has no foreign key: subject_id
        // and the nullable grade_group_package_id are plain columns.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionLessonMap_lesson_id` ON `TestQuestionLessonMap` (`lesson_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTestOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTestOption_question_id` ON `TableTestOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableExam` (`id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `authority` TEXT NOT NULL, `duration` REAL NOT NULL, `release_year` TEXT NOT NULL, `updated_at` INTEGER, `icon_thumb` TEXT NOT NULL, `subject_theme_key` TEXT NOT NULL, `questionsCount` INTEGER NOT NULL, `grade_group_package_id` INTEGER, PRIMARY KEY(`id`))");
        // The exam tables mirror the test tables. TableExamOption cascades from TableExamQuestion,
        // and ExamQuestionLessonMap is keyed by the triple (exam_id, question_id, lesson_id), with
        // a cascading foreign key on each of the three columns. Its three indices are created at
        // the start of the next batch.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableExamQuestion` (`id` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `explanation` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updated_at` INTEGER, `noOfOptions` INTEGER NOT NULL, `authority` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableExamOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, `value` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableExamOption_question_id` ON `TableExamOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionLessonMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`, `lesson_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`lesson_id`) REFERENCES `TableLesson`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LessonProgress and the served tables after it use TEXT primary keys with no
        // AUTOINCREMENT, so every insert must supply the id string itself; SQLite assigns nothing.
        // The NOT NULL on a TEXT key also rejects a null id.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_exam_id` ON `ExamQuestionLessonMap` (`exam_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_question_id` ON `ExamQuestionLessonMap` (`question_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionLessonMap_lesson_id` ON `ExamQuestionLessonMap` (`lesson_id`)",
            "CREATE TABLE IF NOT EXISTS `LessonProgress` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `updatedAt` INTEGER, `isComplete` INTEGER NOT NULL, `timeSpent` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // QuizQuestionsServed refers to QuizServed, which is created two statements later in this
        // same batch. SQLite allows this because a REFERENCES target is looked up only when rows
        // are inserted, updated or deleted. Both key columns are TEXT, so quiz_id must hold the
        // exact string id of a QuizServed row. PracticeServed keeps three per-level score columns
        // beside the total score.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `QuizQuestionsServed` (`id` TEXT NOT NULL, `quiz_id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`quiz_id`) REFERENCES `QuizServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_QuizQuestionsServed_quiz_id` ON `QuizQuestionsServed` (`quiz_id`)",
            "CREATE TABLE IF NOT EXISTS `QuizServed` (`id` TEXT NOT NULL, `lesson_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PracticeServed` (`id` TEXT NOT NULL, `attempted_at` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `level_1_score_percentage` REAL NOT NULL, `level_2_score_percentage` REAL NOT NULL, `level_3_score_percentage` REAL NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PracticeQuestionsServed cascades from PracticeServed through the TEXT column
        // practice_id. TestQuestionMap orders the questions of a test: its key (test_id,
        // question_id) lets a question appear once per test, and position holds the order but is
        // not unique.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionsServed` (`id` TEXT NOT NULL, `question_id` INTEGER NOT NULL, `practice_id` TEXT NOT NULL, `is_correct` INTEGER NOT NULL, `practice_level` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`practice_id`) REFERENCES `PracticeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionsServed_practice_id` ON `PracticeQuestionsServed` (`practice_id`)",
            "CREATE TABLE IF NOT EXISTS `TestServed` (`id` TEXT NOT NULL, `test_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TestQuestionMap` (`test_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`test_id`, `question_id`), FOREIGN KEY(`test_id`) REFERENCES `TableTest`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableTestQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // TestQuestionsServed hangs off TestServed. Its is_correct column is nullable, so a row
        // can be stored without a correctness value, while is_marked_for_review is NOT NULL and
        // must always be given.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_test_id` ON `TestQuestionMap` (`test_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionMap_question_id` ON `TestQuestionMap` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TestQuestionsServed` (`id` TEXT NOT NULL, `test_question_id` INTEGER NOT NULL, `test_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_served_id`) REFERENCES `TestServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestQuestionsServed_test_served_id` ON `TestQuestionsServed` (`test_served_id`)");
        // TestOptionSelected cascades from TestQuestionsServed, which completes the chain
        // TestServed, TestQuestionsServed, TestOptionSelected. ExamServed has the same columns as
        // TestServed, with exam_id and subject_id in place of test_id and chapter_id.
        // ExamQuestionMap mirrors TestQuestionMap.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TestOptionSelected` (`id` TEXT NOT NULL, `test_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`test_question_served_id`) REFERENCES `TestQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TestOptionSelected_test_question_served_id` ON `TestOptionSelected` (`test_question_served_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamServed` (`id` TEXT NOT NULL, `exam_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `score_percentage` REAL NOT NULL, `time_spent` INTEGER NOT NULL, `attempted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `gradeId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionMap` (`exam_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`exam_id`, `question_id`), FOREIGN KEY(`exam_id`) REFERENCES `TableExam`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`question_id`) REFERENCES `TableExamQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // ExamQuestionsServed cascades from ExamServed through exam_served_id and is indexed on
        // it. Like its test counterpart, its is_correct column is nullable and
        // is_marked_for_review is not.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_exam_id` ON `ExamQuestionMap` (`exam_id`)",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionMap_question_id` ON `ExamQuestionMap` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `ExamQuestionsServed` (`id` TEXT NOT NULL, `exam_question_id` INTEGER NOT NULL, `exam_served_id` TEXT NOT NULL, `time_spent` INTEGER NOT NULL, `shown_at` INTEGER NOT NULL, `is_correct` INTEGER, `is_marked_for_review` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_served_id`) REFERENCES `ExamServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_ExamQuestionsServed_exam_served_id` ON `ExamQuestionsServed` (`exam_served_id`)");
        // BadgeEntityData is keyed by (badgeServedId, entityId), so one awarded badge can point at
        // several entities, each at most once, and all of them are deleted along with the
        // BadgeServed row. BadgeServed.badgeId has no foreign key to TableBadge.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `ExamOptionSelected` (`id` TEXT NOT NULL, `exam_question_served_id` TEXT NOT NULL, `option_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exam_question_served_id`) REFERENCES `ExamQuestionsServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_ExamOptionSelected_exam_question_served_id` ON `ExamOptionSelected` (`exam_question_served_id`)",
            "CREATE TABLE IF NOT EXISTS `BadgeServed` (`id` TEXT NOT NULL, `badgeId` INTEGER NOT NULL, `awardedAt` INTEGER NOT NULL, `entityType` TEXT, `gradeId` INTEGER NOT NULL, `learnerId` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `BadgeEntityData` (`badgeServedId` TEXT NOT NULL, `entityId` INTEGER NOT NULL, PRIMARY KEY(`badgeServedId`, `entityId`), FOREIGN KEY(`badgeServedId`) REFERENCES `BadgeServed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LikeDislikeData stands alone, with a TEXT key. TableState cascades from TableCountry and
        // is indexed on country_id, which SQLite can use to find a deleted country's states.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_BadgeEntityData_badgeServedId` ON `BadgeEntityData` (`badgeServedId`)",
            "CREATE TABLE IF NOT EXISTS `LikeDislikeData` (`id` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `reacted_at` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableState` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableState_country_id` ON `TableState` (`country_id`)");
        // TableCity cascades from TableState, so a country delete reaches cities in two steps.
        // TableAddress has city_id, state_id and country_id but no foreign keys, so addresses are
        // not removed along with those places. TableSubscription has no key to any table; it is
        // the parent of TableTransaction and TableSdCard.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `state_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`state_id`) REFERENCES `TableState`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableCity_state_id` ON `TableCity` (`state_id`)",
            "CREATE TABLE IF NOT EXISTS `TableAddress` (`id` TEXT NOT NULL, `address_id` INTEGER NOT NULL, `address_line_1` TEXT NOT NULL, `address_line_2` TEXT, `landmark` TEXT, `city_id` INTEGER NOT NULL, `state_id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `learner_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `zipcode` TEXT, `fullname` TEXT, `phone` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableSubscription` (`id` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `plan_id` INTEGER NOT NULL, `plan_name` TEXT, `grade_group_id` INTEGER NOT NULL, `grade_id` INTEGER, `learner_id` INTEGER NOT NULL, `preferred_delivery_day` TEXT, `deliver_to_fullname` TEXT, `deliver_to_phone` TEXT, `delivery_instruction` TEXT, `shipping_fee` REAL NOT NULL, `taxes` REAL NOT NULL, `total` REAL NOT NULL, `currency` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER NOT NULL, `duration_in_days` INTEGER NOT NULL, `amount_usd` REAL NOT NULL, `amount_ngn` REAL NOT NULL, `activated_at` INTEGER, `sd_card_number` TEXT, `free_subscription` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `status` TEXT, `streaming_only` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TableTransaction cascades from TableSubscription through the TEXT column
        // local_subscription_id; the integer subscription_id beside it is a plain column.
        // TableGradeWithSubject stores updated_at as TEXT, unlike most tables, which use INTEGER,
        // and the validation below expects TEXT for it.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTransaction` (`id` TEXT NOT NULL, `local_subscription_id` TEXT NOT NULL, `transaction_id` INTEGER NOT NULL, `reference` TEXT, `status` TEXT NOT NULL, `payment_mode` TEXT NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `payment_gateway` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `learner_Id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTransaction_local_subscription_id` ON `TableTransaction` (`local_subscription_id`)",
            "CREATE TABLE IF NOT EXISTS `BadgeImage` (`id` INTEGER NOT NULL, `file_url` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeWithSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` TEXT, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableSubjectGrade is keyed by (id, grade_subject_id), so one subject id can appear under
        // several grade rows; it cascades from TableGradeWithSubject. TableSdCard's id is
        // AUTOINCREMENT, and its rows cascade from TableSubscription in the same way as
        // transactions.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableSubjectGrade` (`id` INTEGER NOT NULL, `grade_subject_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, `locale_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `grade_subject_id`), FOREIGN KEY(`grade_subject_id`) REFERENCES `TableGradeWithSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableSubjectGrade_grade_subject_id` ON `TableSubjectGrade` (`grade_subject_id`)",
            "CREATE TABLE IF NOT EXISTS `TableSdCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sdCardId` INTEGER NOT NULL, `local_subscription_id` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `data_code` TEXT, `card_serial_number` TEXT NOT NULL, `language` TEXT NOT NULL, `production_date` INTEGER, `serial_number` TEXT NOT NULL, `data_export_id` INTEGER NOT NULL, `expire_at` INTEGER, FOREIGN KEY(`local_subscription_id`) REFERENCES `TableSubscription`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableSdCard_local_subscription_id` ON `TableSdCard` (`local_subscription_id`)");
        // GradeSubjectMapping's key is (subject_id, grade_id). It also gets a separate two-column
        // index on the same columns in the same order. Validation expects both the key and the
        // index, so dropping the index from here also means removing it from onValidateSchema.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableMetaGrade` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated_at` INTEGER, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableMetaLanguage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `language_code` TEXT NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `GradeSubjectMapping` (`subject_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `grade_id`))",
            "CREATE INDEX IF NOT EXISTS `index_GradeSubjectMapping_subject_id_grade_id` ON `GradeSubjectMapping` (`subject_id`, `grade_id`)");
        // TableGradeConfigToken and TableProgress are keyed by grade_id alone, so each holds at
        // most one row per grade, and a second plain insert for the same grade conflicts.
        // TableGradeGroup cascades from TableCountry.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableGradeConfigToken` (`grade_id` INTEGER NOT NULL, `grade_content_token` TEXT NOT NULL, `sd_card_serial_id` TEXT, PRIMARY KEY(`grade_id`))",
            "CREATE TABLE IF NOT EXISTS `TableProgress` (`grade_id` INTEGER NOT NULL, `is_progress_downloaded` INTEGER NOT NULL, PRIMARY KEY(`grade_id`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT, `code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableGradeGroup_country_id` ON `TableGradeGroup` (`country_id`)");
        // TablePracticeQuestion cascades from TableChapter. PracticeQuestionLessonMap is keyed by
        // (question_id, lesson_id), but only question_id has a foreign key, so mapping rows stay
        // in place when a lesson is deleted.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TablePracticeQuestion` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `explanation` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `type` TEXT NOT NULL, `tags` TEXT, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`chapter_id`) REFERENCES `TableChapter`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TablePracticeQuestion_chapter_id` ON `TablePracticeQuestion` (`chapter_id`)",
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionLessonMap` (`question_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`, `lesson_id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionLessonMap_question_id` ON `PracticeQuestionLessonMap` (`question_id`)");
        // PracticeQuestionOption cascades from TablePracticeQuestion. TableBadgeGrade pairs badges
        // with grades; badge_id cascades from TableBadge, while grade_id refers to nothing.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `PracticeQuestionOption` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `is_correct` INTEGER NOT NULL, `value` TEXT NOT NULL, `position` INTEGER NOT NULL, `updated_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`question_id`) REFERENCES `TablePracticeQuestion`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_PracticeQuestionOption_question_id` ON `PracticeQuestionOption` (`question_id`)",
            "CREATE TABLE IF NOT EXISTS `TableBadgeGrade` (`badge_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`badge_id`, `grade_id`), FOREIGN KEY(`badge_id`) REFERENCES `TableBadge`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableBadgeGrade_badge_id` ON `TableBadgeGrade` (`badge_id`)");
        // TableDongleShippableCountry is keyed by (plan_id, country_id) and cascades from
        // TableCountry through country_id. TableRequestCounselorCountryCodes has one TEXT column
        // that is also its key, so each code is stored once.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableDongleShippableCountry` (`plan_id` INTEGER NOT NULL, `plan_code` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `country_code` TEXT NOT NULL, PRIMARY KEY(`plan_id`, `country_id`), FOREIGN KEY(`country_id`) REFERENCES `TableCountry`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableDongleShippableCountry_country_id` ON `TableDongleShippableCountry` (`country_id`)",
            "CREATE TABLE IF NOT EXISTS `TableRequestCounselorCountryCodes` (`country_code` TEXT NOT NULL, PRIMARY KEY(`country_code`))",
            "CREATE TABLE IF NOT EXISTS `TableGradeGroupPackages` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TableGradeGroupPackageMapping cascades from TableGradeGroupPackages through
        // grade_group_package_id; its grade_group_id has no key to TableGradeGroup. TableTestPreps
        // and TableModuleSubject declare no foreign keys.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableGradeGroupPackageMapping` (`grade_group_package_id` INTEGER NOT NULL, `grade_group_id` INTEGER NOT NULL, PRIMARY KEY(`grade_group_package_id`, `grade_group_id`), FOREIGN KEY(`grade_group_package_id`) REFERENCES `TableGradeGroupPackages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableGradeGroupPackageMapping_grade_group_package_id` ON `TableGradeGroupPackageMapping` (`grade_group_package_id`)",
            "CREATE TABLE IF NOT EXISTS `TableTestPreps` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `grade_code` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableModuleSubject` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `content_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Both key columns of TableTutorSubjectMapping cascade from a parent, TableTutor and
        // TableModuleSubject, and each gets its own index. Its subject_id points at
        // TableModuleSubject, not at TableSubject.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTutor` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `email` TEXT NOT NULL, `mobile` TEXT, `password` TEXT, `university` TEXT, `degree` TEXT, `expertise` TEXT, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TableTutorSubjectMapping` (`tutor_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `subject_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_tutor_id` ON `TableTutorSubjectMapping` (`tutor_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorSubjectMapping_subject_id` ON `TableTutorSubjectMapping` (`subject_id`)");
        // TableModules depends on TableModuleSubject and TableTutor, both with CASCADE, so
        // deleting a tutor also removes that tutor's modules. TableTutorGradeMapping cascades from
        // the tutor only; its grade_id is a plain column.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableTutorGradeMapping` (`tutor_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`tutor_id`, `grade_id`), FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableTutorGradeMapping_tutor_id` ON `TableTutorGradeMapping` (`tutor_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModules` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT, `subject_id` INTEGER NOT NULL, `country_id` INTEGER, `live_lessons_count` INTEGER, `start_at` INTEGER, `end_at` INTEGER, `banner_theme` TEXT NOT NULL, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subject_id`) REFERENCES `TableModuleSubject`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableModules_subject_id` ON `TableModules` (`subject_id`)");
        // Both module mapping tables cascade from TableModules through module_id. Their grade_id
        // and test_prep_id have no key, so deleting a row from TableTestPreps leaves the mapping
        // rows that name it.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TableModules_tutor_id` ON `TableModules` (`tutor_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModuleAndGradeMapping` (`module_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `grade_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableModuleAndGradeMapping_module_id` ON `TableModuleAndGradeMapping` (`module_id`)",
            "CREATE TABLE IF NOT EXISTS `TableModuleTestPrepMapping` (`module_id` INTEGER NOT NULL, `test_prep_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`, `test_prep_id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // TableLiveLessons has two parents, TableModules and TableTutor, so a live lesson row is
        // deleted when either its module or its tutor is. end_at and the broadcast times are
        // nullable, while start_at and buffered_end_at are NOT NULL.
        HashHelper.execAll(db,
            "CREATE INDEX IF NOT EXISTS `index_TableModuleTestPrepMapping_module_id` ON `TableModuleTestPrepMapping` (`module_id`)",
            "CREATE TABLE IF NOT EXISTS `TableLiveLessons` (`id` INTEGER NOT NULL, `topic` TEXT NOT NULL, `description` TEXT NOT NULL, `module_id` INTEGER NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER, `buffered_end_at` INTEGER NOT NULL, `broadcast_started_at` INTEGER, `broadcast_ended_at` INTEGER, `duration_in_min` INTEGER NOT NULL, `attendee_count` INTEGER, `tutor_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`module_id`) REFERENCES `TableModules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tutor_id`) REFERENCES `TableTutor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_module_id` ON `TableLiveLessons` (`module_id`)",
            "CREATE INDEX IF NOT EXISTS `index_TableLiveLessons_tutor_id` ON `TableLiveLessons` (`tutor_id`)");
        // TableRegisteredModules has only module_id, which is its key and has no foreign key. The
        // snake_case tables begin here; none of them declares a foreign key or an index.
        // themes_table is keyed by the TEXT column key. Where these tables keep timestamps, such
        // as created_at in chapters_table, the columns are TEXT rather than INTEGER.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `TableRegisteredModules` (`module_id` INTEGER NOT NULL, PRIMARY KEY(`module_id`))",
            "CREATE TABLE IF NOT EXISTS `subjects_table` (`content_code` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `icon` TEXT NOT NULL, `icon_web` TEXT NOT NULL, `icon_web_with_bg` TEXT NOT NULL, `icon_with_bg` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `scopes` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `theme_background` TEXT NOT NULL, `theme_background_web` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `themes_table` (`key` TEXT NOT NULL, `analysisBigBg` TEXT NOT NULL, `analysisSmallBg` TEXT NOT NULL, `bigBannerBg` TEXT NOT NULL, `collapsedIconResId` TEXT NOT NULL, `colorPrimary` TEXT NOT NULL, `colorPrimaryDark` TEXT NOT NULL, `colorSecondary` TEXT NOT NULL, `dashboardBtnBackground` TEXT NOT NULL, `expandedIconBackResId` TEXT NOT NULL, `expandedIconResId` TEXT NOT NULL, `filterFillIconResId` TEXT NOT NULL, `listBannerBg` TEXT NOT NULL, `nextLessonResId` TEXT NOT NULL, `overlayColor` TEXT NOT NULL, `pathColor` TEXT NOT NULL, `plainSubjectIcon` TEXT NOT NULL, `playPauseSelectorResId` TEXT NOT NULL, `practiceBeginnerDrawableResId` TEXT NOT NULL, `practiceMasterDrawableResId` TEXT NOT NULL, `practiceProDrawableResId` TEXT NOT NULL, `testNowBtnResId` TEXT NOT NULL, `videoPauseIcon` TEXT NOT NULL, `videoPlayIcon` TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // questions_table and options_table are keyed by (id, questionType), so the same numeric
        // id may be stored once for each question type. lessons_table has subject_id and quest_id
        // as plain NOT NULL columns and chapter_id as a nullable one.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `lessons_table` (`closed_captions_url` TEXT, `content_code` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` TEXT NOT NULL, `description` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `mpd_file` TEXT NOT NULL, `name` TEXT NOT NULL, `online_mpd_file_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `chapter_name` TEXT, `encryption_file_path` TEXT, `is_lesson_encrypted` INTEGER NOT NULL, `has_lesson_failed_decryption` INTEGER NOT NULL, `resource_count` INTEGER, `resource_thumb` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `quests_table` (`content_code` TEXT NOT NULL, `description` TEXT NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `no_of_lessons` INTEGER NOT NULL, `no_of_lessons_watched` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `questions_table` (`createdAt` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `id` INTEGER NOT NULL, `studyLessonIds` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `questionType` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `subjectPracticeId` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionType`))",
            "CREATE TABLE IF NOT EXISTS `options_table` (`createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `questionType` TEXT NOT NULL, PRIMARY KEY(`id`, `questionType`))");
        // background_components_table's id is AUTOINCREMENT, so inserts may leave it out.
        // chapter_tests_table stores duration as INTEGER, whereas TableTest stores its duration as
        // REAL, so values in the two tables are not interchangeable without conversion.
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
        // The progress tables are keyed by subject, chapter and lesson ids, and
        // ResourcesDownloadProgress adds resource_id. grade_id and quest_id take no part in
        // uniqueness, so two rows that differ only in grade_id collide. room_master_table is
        // created last, in this same batch. It is absent from the tracker, clear and drop lists.
        HashHelper.execAll(db,
            "CREATE TABLE IF NOT EXISTS `VideoDownloadProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `lesson_name` TEXT NOT NULL, `progress` INTEGER NOT NULL, `pending_size` INTEGER, `total_size` INTEGER, `remaining_time` INTEGER, `file_path` TEXT NOT NULL, `is_bulk_download` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fail_reason` TEXT NOT NULL, `download_id` INTEGER NOT NULL, `is_action_initiated_from_chapter` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `directory_name` TEXT NOT NULL, `group_status` INTEGER NOT NULL, `download_action` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `is_already_downloaded` INTEGER NOT NULL, `downloading_tracking_status` INTEGER NOT NULL, `pause_tracking_status` INTEGER NOT NULL, `resume_tracking_status` INTEGER NOT NULL, `completed_tracking_status` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))",
            "CREATE TABLE IF NOT EXISTS `VideoLessonViewProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `current_playback_position` INTEGER NOT NULL, `percentage_completed` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`))",
            "CREATE TABLE IF NOT EXISTS `ResourcesDownloadProgress` (`grade_id` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `resource_id` INTEGER NOT NULL, `lesson_name` TEXT NOT NULL, `resource_name` TEXT NOT NULL, `resource_content_code` TEXT NOT NULL, `resource_description` TEXT, `progress` INTEGER NOT NULL, `pending_size` INTEGER, `total_size` INTEGER, `remaining_time` INTEGER, `file_path` TEXT NOT NULL, `is_bulk_download` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fail_reason` TEXT NOT NULL, `download_id` INTEGER NOT NULL, `is_multiple_download` INTEGER NOT NULL, `folder_path` TEXT NOT NULL, `directory_name` TEXT NOT NULL, `group_status` INTEGER NOT NULL, `download_action` INTEGER NOT NULL, `time_stamp` TEXT NOT NULL, `is_already_downloaded` INTEGER NOT NULL, `downloading_tracking_status` INTEGER NOT NULL, `pause_tracking_status` INTEGER NOT NULL, `resume_tracking_status` INTEGER NOT NULL, `completed_tracking_status` INTEGER NOT NULL, PRIMARY KEY(`subject_id`, `chapter_id`, `lesson_id`, `resource_id`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity_hash written here is the same literal as the first string passed after this
        // callback to the RoomOpenHelper constructor below, and the two are changed together. INSERT OR
        // REPLACE keeps exactly one row under this id, even if table creation runs again over an
        // existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dacc0205ba642c2313ba23afec83769c')");
      }

      // Room calls this for a destructive migration and then calls createAllTables to rebuild.
      // room_master_table is not dropped; the INSERT OR REPLACE in createAllTables rewrites its
      // one row. IF EXISTS lets this run on a file where some tables were never created. A table
      // left out here survives and is then skipped by createAllTables through IF NOT EXISTS,
      // keeping its old columns.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // SQLite drops a table's indices along with the table, so no DROP INDEX statements are
        // needed. The drop order follows the creation order in createAllTables.
        HashHelper.execAll(db, "DROP TABLE IF EXISTS `TableCountry`", "DROP TABLE IF EXISTS `TableGrade`",
            "DROP TABLE IF EXISTS `TableBadge`", "DROP TABLE IF EXISTS `TableBoard`");
        // Dropping the FtsSearch virtual table also removes its FTS4 shadow tables, including
        // FtsSearch_content, so they need no statements of their own.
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
        // The tables named after the DAO's row classes are dropped in one batch that matches their
        // create batch. Keeping the two lists aligned ensures that a destructive migration
        // rebuilds these tables with their current columns instead of keeping an old shape.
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
        // The three progress tables are dropped with one execSQL call each. None of them has a
        // foreign key, so the order among them does not matter.
        db.execSQL("DROP TABLE IF EXISTS `VideoDownloadProgress`");
        db.execSQL("DROP TABLE IF EXISTS `VideoLessonViewProgress`");
        db.execSQL("DROP TABLE IF EXISTS `ResourcesDownloadProgress`");
        // mCallbacks is RoomDatabase's list of callbacks added on the builder. It is read through
        // the outer instance and may be null, in which case the loop is skipped.
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // _callbacks is raw-typed, so each element is cast to RoomDatabase.Callback without a
          // check; a wrong element type would fail here with ClassCastException.
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            // Each element is only touched through getClass, which throws NullPointerException for
            // a null element. No callback method is invoked in this loop.
            _callback.getClass();
          }
        }
      }

      // RoomOpenHelper calls this right after createAllTables on a new file. Like the drop hook,
      // it walks mCallbacks through the outer instance.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.getClass();
            // checkNotNullParameter throws if db is null, naming "db" in its message. It runs once
            // per callback, so with no callbacks registered db is not checked at all.
            Intrinsics.checkNotNullParameter(db, "db");
          }
        }
      }

      // Runs on every open, after creation or migration and after RoomOpenHelper has checked the
      // identity hash. The steps run in a fixed order. First the connection is stored, then
      // foreign keys are switched on, then the tracker is prepared, and only then do user
      // callbacks see the connection. Anything those callbacks write is therefore constrained by
      // foreign keys and observed by the tracker.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the open connection on the database object; RoomDatabase uses this field as its
        // current database from here on.
        GarsaRelDB_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection. The tracker was
        // built earlier by createInvalidationTracker, but it cannot record changes until this step
        // has run.
        GarsaRelDB_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = GarsaRelDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            // User callbacks receive the open connection last, once foreign keys and tracking are
            // both in place.
            _callback.onOpen(db);
          }
        }
      }

      // RoomOpenHelper calls this before running migrations. DBUtil.dropFtsSyncTriggers finds,
      // through sqlite_master, every trigger whose name starts with Room's FTS content-sync prefix
      // and drops it. createAllTables makes no triggers for FtsSearch, so on a file built by this
      // class the call normally finds nothing.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Room calls this after the migrations have run and onValidateSchema has accepted the
      // result. It is empty, so no extra step follows a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table and compares it with the shape read from db. It
      // returns a failing ValidationResult at the first mismatch, with the entity class and both
      // shapes in the message, so later tables are not checked. ValidationResult(true, null) is
      // returned only when every table in this method and in onValidateSchema2 matches.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTableCountry = new HashMap<String, TableInfo.Column>(10);
        // The fourth Column argument is the column's place in the PRIMARY KEY clause, and 0 for
        // columns outside it, so a single-column key gets 1. The boolean is true for NOT NULL
        // columns and false for nullable ones, such as currency and flag_unicode below. The fifth
        // argument is the column's DEFAULT text, or null when the CREATE statement gives none.
        _columnsTableCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("dialing_code", new TableInfo.Column("dialing_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("flag_unicode", new TableInfo.Column("flag_unicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCountry.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last column is passed to HashHelper.putColumnThenNewSet together with the map, and
        // the result becomes this table's foreign-key set. The trailing number matches the count
        // of FOREIGN KEY clauses the table declares, 0 for TableCountry. That correspondence holds
        // for every call of this helper in both validation methods.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCountry = HashHelper.putColumnThenNewSet(_columnsTableCountry, "device_retailing_enabled",
            new TableInfo.Column("device_retailing_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        // Tables without indices get an empty set here. An index added to the CREATE statements
        // has to be added as an Index with the same name, columns and sort order.
        final HashSet<TableInfo.Index> _indicesTableCountry = new HashSet<TableInfo.Index>(0);
        // TableInfo bundles the expected name, columns, foreign keys and indices, and its equals
        // compares all four with what is read from the file.
        final TableInfo _infoTableCountry = new TableInfo("TableCountry", _columnsTableCountry, _foreignKeysTableCountry, _indicesTableCountry);
        // TableInfo.read queries the file's own metadata for TableCountry. A missing table yields
        // an empty shape, which never equals the expected one, so validation returns a failure
        // instead of throwing.
        final TableInfo _existingTableCountry = TableInfo.read(db, "TableCountry");
        // Any difference fails this check: a missing or extra column, or a changed type, NOT NULL
        // flag, key position or default. A different foreign key or index fails it too. Extra
        // columns in the file count as well, so a column added by hand without updating this map
        // makes the open fail.
        if (!_infoTableCountry.equals(_existingTableCountry)) {
          // The message names the table and, in parentheses, the entity class, then prints both
          // shapes so the differing column can be found by comparing the two blocks. During
          // migration, RoomOpenHelper turns a false result into an IllegalStateException that
          // carries this message.
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableCountry(com.garsarel.sdk.db.table.TableCountry).\n Expected:\n",
              _infoTableCountry, "\n Found:\n", _existingTableCountry));
        }
        // TableGrade expects seven columns and no foreign keys or indices, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTableGrade = new HashMap<String, TableInfo.Column>(7);
        // Key positions follow the PRIMARY KEY(grade_group_id, id) clause, not the order of the
        // columns: grade_group_id gets 1 and id gets 2, even though id is declared first in the
        // table.
        _columnsTableGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("grade_group_id", new TableInfo.Column("grade_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGrade.put("grade_code", new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGrade = HashHelper.putColumnThenNewSet(_columnsTableGrade, "updated_at",
            new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGrade = new TableInfo("TableGrade", _columnsTableGrade, _foreignKeysTableGrade, _indicesTableGrade);
        final TableInfo _existingTableGrade = TableInfo.read(db, "TableGrade");
        if (!_infoTableGrade.equals(_existingTableGrade)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGrade(com.garsarel.sdk.db.table.TableGrade).\n Expected:\n",
              _infoTableGrade, "\n Found:\n", _existingTableGrade));
        }
        // TableBadge's one index is on a nullable column; nullability and indexing are checked
        // independently, as the false flag on subject_id and the Index below show.
        final HashMap<String, TableInfo.Column> _columnsTableBadge = new HashMap<String, TableInfo.Column>(7);
        _columnsTableBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBadge.put("icon_thumb", new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBadge = HashHelper.putColumnThenNewSet(_columnsTableBadge, "updated_at",
            new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableBadge = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the index name, false, the indexed columns and their sort orders.
        // Every index in this schema is a plain CREATE INDEX without UNIQUE, and every Index passes
        // false. The name must equal the one in the CREATE INDEX statement.
        _indicesTableBadge.add(new TableInfo.Index("index_TableBadge_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableBadge = new TableInfo("TableBadge", _columnsTableBadge, _foreignKeysTableBadge, _indicesTableBadge);
        final TableInfo _existingTableBadge = TableInfo.read(db, "TableBadge");
        if (!_infoTableBadge.equals(_existingTableBadge)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableBadge(com.garsarel.sdk.db.table.TableBadge).\n Expected:\n",
              _infoTableBadge, "\n Found:\n", _existingTableBadge));
        }
        // TableBoard's updated_at is nullable, whereas TableCountry, TableGrade and TableBadge
        // declare it NOT NULL, so each table's flag has to be copied from its own CREATE statement
        // rather than from a neighbouring table.
        final HashMap<String, TableInfo.Column> _columnsTableBoard = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBoard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBoard.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBoard = HashHelper.putColumnThenNewSet(_columnsTableBoard, "icon_thumb",
            new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableBoard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBoard = new TableInfo("TableBoard", _columnsTableBoard, _foreignKeysTableBoard, _indicesTableBoard);
        final TableInfo _existingTableBoard = TableInfo.read(db, "TableBoard");
        if (!_infoTableBoard.equals(_existingTableBoard)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableBoard(com.garsarel.sdk.db.table.TableBoard).\n Expected:\n",
              _infoTableBoard, "\n Found:\n", _existingTableBoard));
        }
        final HashMap<String, TableInfo.Column> _columnsUserSearch = new HashMap<String, TableInfo.Column>(9);
        // UserSearch's id is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, yet it reads
        // back as a plain INTEGER, NOT NULL column at key position 1. AUTOINCREMENT is therefore
        // not part of what this check compares.
        _columnsUserSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("freebie", new TableInfo.Column("freebie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSearch.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSearch = HashHelper.putColumnThenNewSet(_columnsUserSearch, "searchedOn",
            new TableInfo.Column("searchedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesUserSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSearch = new TableInfo("UserSearch", _columnsUserSearch, _foreignKeysUserSearch, _indicesUserSearch);
        final TableInfo _existingUserSearch = TableInfo.read(db, "UserSearch");
        if (!_infoUserSearch.equals(_existingUserSearch)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("UserSearch(com.garsarel.sdk.db.table.UserSearch).\n Expected:\n",
              _infoUserSearch, "\n Found:\n", _existingUserSearch));
        }
        // FtsSearch is a virtual table, so it is checked through FtsTableInfo with a plain set of
        // column names instead of typed Column entries. The types and NOT NULL written in its FTS4
        // declaration are not compared.
        final Set<String> _columnsFtsSearch = new HashSet<String>(7);
        _columnsFtsSearch.add("name");
        _columnsFtsSearch.add("tag");
        _columnsFtsSearch.add("type");
        _columnsFtsSearch.add("typeId");
        _columnsFtsSearch.add("subjectId");
        _columnsFtsSearch.add("grade_id");
        _columnsFtsSearch.add("freebie");
        // The expected shape carries the same CREATE VIRTUAL TABLE text that createAllTables runs.
        // FtsTableInfo takes the table's module options from this text, so the two copies of the
        // statement should stay identical.
        final FtsTableInfo _infoFtsSearch = new FtsTableInfo("FtsSearch", _columnsFtsSearch,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)");
        // FtsTableInfo.read takes the column names and the stored CREATE text from the file, so an
        // FTS table created with other columns or options fails here.
        final FtsTableInfo _existingFtsSearch = FtsTableInfo.read(db, "FtsSearch");
        if (!_infoFtsSearch.equals(_existingFtsSearch)) {
          // This branch builds its message with plain string concatenation; the text still names
          // the entity class and prints both the expected and the found shape.
          return new RoomOpenHelper.ValidationResult(false, "FtsSearch(com.garsarel.sdk.db.table.FtsSearch).\n"
                  + " Expected:\n" + _infoFtsSearch + "\n"
                  + " Found:\n" + _existingFtsSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsTableSubject = new HashMap<String, TableInfo.Column>(8);
        _columnsTableSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SQLite has no boolean type, so flag-like fields such as enabled_for_chat are stored and
        // checked as INTEGER columns.
        _columnsTableSubject.put("enabled_for_chat", new TableInfo.Column("enabled_for_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubject.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubject = HashHelper.putColumnThenNewSet(_columnsTableSubject, "icon_thumb",
            new TableInfo.Column("icon_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSubject = new TableInfo("TableSubject", _columnsTableSubject, _foreignKeysTableSubject, _indicesTableSubject);
        final TableInfo _existingTableSubject = TableInfo.read(db, "TableSubject");
        if (!_infoTableSubject.equals(_existingTableSubject)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableSubject(com.garsarel.sdk.db.table.TableSubject).\n Expected:\n",
              _infoTableSubject, "\n Found:\n", _existingTableSubject));
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChapter = HashHelper.putColumnThenNewSet(_columnsTableChapter, "subject_theme_key",
            new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        // TableChapter has an index but no foreign key. Its foreign-key set therefore comes from
        // putColumnThenNewSet with 0, and its index set is created directly, with room for the one
        // index.
        final HashSet<TableInfo.Index> _indicesTableChapter = new HashSet<TableInfo.Index>(1);
        _indicesTableChapter.add(new TableInfo.Index("index_TableChapter_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableChapter = new TableInfo("TableChapter", _columnsTableChapter, _foreignKeysTableChapter, _indicesTableChapter);
        final TableInfo _existingTableChapter = TableInfo.read(db, "TableChapter");
        if (!_infoTableChapter.equals(_existingTableChapter)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableChapter(com.garsarel.sdk.db.table.TableChapter).\n Expected:\n",
              _infoTableChapter, "\n Found:\n", _existingTableChapter));
        }
        // TableQuest is the first table in this method with a foreign key, and the one after it,
        // TableLesson, is the longest in it at 23 columns.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableQuest = HashHelper.putColumnThenNewSet(_columnsTableQuest, "noOfLessons",
            new TableInfo.Column("noOfLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        // For ForeignKey, the second argument is the ON DELETE action and the third is the ON UPDATE
        // action. That is the reverse of their order in the SQL text ("ON UPDATE NO ACTION ON
        // DELETE CASCADE"). The last foreign key goes in through addThenNewSet, which hands back
        // the index set. Its trailing 1 matches the single index declared on TableQuest.
        final HashSet<TableInfo.Index> _indicesTableQuest = HashHelper.addThenNewSet(_foreignKeysTableQuest,
            new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTableQuest.add(new TableInfo.Index("index_TableQuest_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableQuest = new TableInfo("TableQuest", _columnsTableQuest, _foreignKeysTableQuest, _indicesTableQuest);
        final TableInfo _existingTableQuest = TableInfo.read(db, "TableQuest");
        if (!_infoTableQuest.equals(_existingTableQuest)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableQuest(com.garsarel.sdk.db.table.TableQuest).\n Expected:\n",
              _infoTableQuest, "\n Found:\n", _existingTableQuest));
        }
        // TableLesson expects 23 columns, one foreign key to TableQuest and one index on quest_id.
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
        // show_interactive_quiz is the only column with a default. The fifth argument, "1", is
        // compared with the DEFAULT text the file reports, so a file whose column was created
        // without DEFAULT 1 fails even if every stored value is the same.
        _columnsTableLesson.put("show_interactive_quiz", new TableInfo.Column("show_interactive_quiz", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLesson.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chapter_id is the column passed to putColumnThenNewSet here. It is nullable and has no
        // foreign key, whereas quest_id is the column the table's single foreign key uses.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLesson = HashHelper.putColumnThenNewSet(_columnsTableLesson, "chapter_id",
            new TableInfo.Column("chapter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableLesson = HashHelper.addThenNewSet(_foreignKeysTableLesson,
            new TableInfo.ForeignKey("TableQuest", "CASCADE", "NO ACTION", Arrays.asList("quest_id"), Arrays.asList("id")), 1);
        _indicesTableLesson.add(new TableInfo.Index("index_TableLesson_quest_id", false, Arrays.asList("quest_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableLesson = new TableInfo("TableLesson", _columnsTableLesson, _foreignKeysTableLesson, _indicesTableLesson);
        final TableInfo _existingTableLesson = TableInfo.read(db, "TableLesson");
        if (!_infoTableLesson.equals(_existingTableLesson)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableLesson(com.garsarel.sdk.db.table.TableLesson).\n Expected:\n",
              _infoTableLesson, "\n Found:\n", _existingTableLesson));
        }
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
        // authority is nullable in TableQuestion, while the other text columns are NOT NULL. A
        // file in which authority was created NOT NULL fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableQuestion = HashHelper.putColumnThenNewSet(_columnsTableQuestion, "authority",
            new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableQuestion = HashHelper.addThenNewSet(_foreignKeysTableQuestion,
            new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 1);
        _indicesTableQuestion.add(new TableInfo.Index("index_TableQuestion_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableQuestion = new TableInfo("TableQuestion", _columnsTableQuestion, _foreignKeysTableQuestion, _indicesTableQuestion);
        final TableInfo _existingTableQuestion = TableInfo.read(db, "TableQuestion");
        if (!_infoTableQuestion.equals(_existingTableQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableQuestion(com.garsarel.sdk.db.table.TableQuestion).\n Expected:\n",
              _infoTableQuestion, "\n Found:\n", _existingTableQuestion));
        }
        final HashMap<String, TableInfo.Column> _columnsTableOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOption = HashHelper.putColumnThenNewSet(_columnsTableOption, "value",
            new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableOption = HashHelper.addThenNewSet(_foreignKeysTableOption,
            new TableInfo.ForeignKey("TableQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableOption.add(new TableInfo.Index("index_TableOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableOption = new TableInfo("TableOption", _columnsTableOption, _foreignKeysTableOption, _indicesTableOption);
        final TableInfo _existingTableOption = TableInfo.read(db, "TableOption");
        if (!_infoTableOption.equals(_existingTableOption)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableOption(com.garsarel.sdk.db.table.TableOption).\n Expected:\n",
              _infoTableOption, "\n Found:\n", _existingTableOption));
        }
        // TableTest expects eight columns; duration is REAL, and the single foreign key and index
        // are both on chapter_id.
        final HashMap<String, TableInfo.Column> _columnsTableTest = new HashMap<String, TableInfo.Column>(8);
        _columnsTableTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTest.put("subject_theme_key", new TableInfo.Column("subject_theme_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTest = HashHelper.putColumnThenNewSet(_columnsTableTest, "questionsCount",
            new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableTest = HashHelper.addThenNewSet(_foreignKeysTableTest,
            new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTableTest.add(new TableInfo.Index("index_TableTest_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTest = new TableInfo("TableTest", _columnsTableTest, _foreignKeysTableTest, _indicesTableTest);
        final TableInfo _existingTableTest = TableInfo.read(db, "TableTest");
        if (!_infoTableTest.equals(_existingTableTest)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTest(com.garsarel.sdk.db.table.TableTest).\n Expected:\n",
              _infoTableTest, "\n Found:\n", _existingTableTest));
        }
        // TableTestQuestion has the columns of TableQuestion without lesson_id and has no foreign
        // key. So 0 goes to putColumnThenNewSet and the index set is empty.
        final HashMap<String, TableInfo.Column> _columnsTableTestQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsTableTestQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestQuestion = HashHelper.putColumnThenNewSet(_columnsTableTestQuestion, "authority",
            new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableTestQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTestQuestion = new TableInfo("TableTestQuestion", _columnsTableTestQuestion, _foreignKeysTableTestQuestion, _indicesTableTestQuestion);
        final TableInfo _existingTableTestQuestion = TableInfo.read(db, "TableTestQuestion");
        if (!_infoTableTestQuestion.equals(_existingTableTestQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTestQuestion(com.garsarel.sdk.db.table.TableTestQuestion).\n Expected:\n",
              _infoTableTestQuestion, "\n Found:\n", _existingTableTestQuestion));
        }
        // Every column of TestQuestionLessonMap is part of its key, at positions 1, 2 and 3 in the
        // order of the PRIMARY KEY clause; none is 0, because the table has no other column.
        final HashMap<String, TableInfo.Column> _columnsTestQuestionLessonMap = new HashMap<String, TableInfo.Column>(3);
        _columnsTestQuestionLessonMap.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsTestQuestionLessonMap, "lesson_id",
            new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY), 3);
        // These ForeignKey entries must match the FOREIGN KEY clauses by referenced table, column lists
        // and actions; the order in which they are added does not matter because they go into a
        // set.
        _foreignKeysTestQuestionLessonMap.add(new TableInfo.ForeignKey("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        _foreignKeysTestQuestionLessonMap.add(new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        // The third foreign key, to TableLesson, goes in through addThenNewSet with 3, which
        // equals the number of indices added just after it.
        final HashSet<TableInfo.Index> _indicesTestQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysTestQuestionLessonMap,
            new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 3);
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_test_id", false, Arrays.asList("test_id"), Arrays.asList("ASC")));
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        _indicesTestQuestionLessonMap.add(new TableInfo.Index("index_TestQuestionLessonMap_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionLessonMap = new TableInfo("TestQuestionLessonMap", _columnsTestQuestionLessonMap, _foreignKeysTestQuestionLessonMap, _indicesTestQuestionLessonMap);
        final TableInfo _existingTestQuestionLessonMap = TableInfo.read(db, "TestQuestionLessonMap");
        if (!_infoTestQuestionLessonMap.equals(_existingTestQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TestQuestionLessonMap(com.garsarel.sdk.db.table.TestQuestionLessonMap).\n Expected:\n",
              _infoTestQuestionLessonMap, "\n Found:\n", _existingTestQuestionLessonMap));
        }
        final HashMap<String, TableInfo.Column> _columnsTableTestOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableTestOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestOption = HashHelper.putColumnThenNewSet(_columnsTableTestOption, "value",
            new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableTestOption = HashHelper.addThenNewSet(_foreignKeysTableTestOption,
            new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableTestOption.add(new TableInfo.Index("index_TableTestOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTestOption = new TableInfo("TableTestOption", _columnsTableTestOption, _foreignKeysTableTestOption, _indicesTableTestOption);
        final TableInfo _existingTableTestOption = TableInfo.read(db, "TableTestOption");
        if (!_infoTableTestOption.equals(_existingTableTestOption)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTestOption(com.garsarel.sdk.db.table.TableTestOption).\n Expected:\n",
              _infoTableTestOption, "\n Found:\n", _existingTableTestOption));
        }
        // TableExam expects 11 columns and no link to any other table. Its last column,
        // grade_group_package_id, is nullable.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExam = HashHelper.putColumnThenNewSet(_columnsTableExam, "grade_group_package_id",
            new TableInfo.Column("grade_group_package_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableExam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableExam = new TableInfo("TableExam", _columnsTableExam, _foreignKeysTableExam, _indicesTableExam);
        final TableInfo _existingTableExam = TableInfo.read(db, "TableExam");
        if (!_infoTableExam.equals(_existingTableExam)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableExam(com.garsarel.sdk.db.table.TableExam).\n Expected:\n",
              _infoTableExam, "\n Found:\n", _existingTableExam));
        }
        // TableExamQuestion has exactly the columns of TableTestQuestion, again with no foreign
        // key and no index.
        final HashMap<String, TableInfo.Column> _columnsTableExamQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsTableExamQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamQuestion.put("noOfOptions", new TableInfo.Column("noOfOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExamQuestion = HashHelper.putColumnThenNewSet(_columnsTableExamQuestion, "authority",
            new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableExamQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableExamQuestion = new TableInfo("TableExamQuestion", _columnsTableExamQuestion, _foreignKeysTableExamQuestion, _indicesTableExamQuestion);
        final TableInfo _existingTableExamQuestion = TableInfo.read(db, "TableExamQuestion");
        if (!_infoTableExamQuestion.equals(_existingTableExamQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableExamQuestion(com.garsarel.sdk.db.table.TableExamQuestion).\n Expected:\n",
              _infoTableExamQuestion, "\n Found:\n", _existingTableExamQuestion));
        }
        final HashMap<String, TableInfo.Column> _columnsTableExamOption = new HashMap<String, TableInfo.Column>(6);
        _columnsTableExamOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableExamOption.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableExamOption = HashHelper.putColumnThenNewSet(_columnsTableExamOption, "value",
            new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableExamOption = HashHelper.addThenNewSet(_foreignKeysTableExamOption,
            new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesTableExamOption.add(new TableInfo.Index("index_TableExamOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableExamOption = new TableInfo("TableExamOption", _columnsTableExamOption, _foreignKeysTableExamOption, _indicesTableExamOption);
        final TableInfo _existingTableExamOption = TableInfo.read(db, "TableExamOption");
        if (!_infoTableExamOption.equals(_existingTableExamOption)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableExamOption(com.garsarel.sdk.db.table.TableExamOption).\n Expected:\n",
              _infoTableExamOption, "\n Found:\n", _existingTableExamOption));
        }
        // ExamQuestionLessonMap repeats TestQuestionLessonMap's shape: three key columns, three
        // cascading foreign keys and three single-column indices.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionLessonMap = new HashMap<String, TableInfo.Column>(3);
        _columnsExamQuestionLessonMap.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsExamQuestionLessonMap, "lesson_id",
            new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY), 3);
        _foreignKeysExamQuestionLessonMap.add(new TableInfo.ForeignKey("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        _foreignKeysExamQuestionLessonMap.add(new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysExamQuestionLessonMap,
            new TableInfo.ForeignKey("TableLesson", "CASCADE", "NO ACTION", Arrays.asList("lesson_id"), Arrays.asList("id")), 3);
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_exam_id", false, Arrays.asList("exam_id"), Arrays.asList("ASC")));
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        _indicesExamQuestionLessonMap.add(new TableInfo.Index("index_ExamQuestionLessonMap_lesson_id", false, Arrays.asList("lesson_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionLessonMap = new TableInfo("ExamQuestionLessonMap", _columnsExamQuestionLessonMap, _foreignKeysExamQuestionLessonMap, _indicesExamQuestionLessonMap);
        final TableInfo _existingExamQuestionLessonMap = TableInfo.read(db, "ExamQuestionLessonMap");
        if (!_infoExamQuestionLessonMap.equals(_existingExamQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ExamQuestionLessonMap(com.garsarel.sdk.db.table.ExamQuestionLessonMap).\n Expected:\n",
              _infoExamQuestionLessonMap, "\n Found:\n", _existingExamQuestionLessonMap));
        }
        // LessonProgress is the first table in this method with a TEXT primary key. Its id Column
        // says TEXT at key position 1, so a file in which id is INTEGER fails.
        final HashMap<String, TableInfo.Column> _columnsLessonProgress = new HashMap<String, TableInfo.Column>(9);
        _columnsLessonProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("questId", new TableInfo.Column("questId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("timeSpent", new TableInfo.Column("timeSpent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonProgress.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonProgress = HashHelper.putColumnThenNewSet(_columnsLessonProgress, "gradeId",
            new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesLessonProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonProgress = new TableInfo("LessonProgress", _columnsLessonProgress, _foreignKeysLessonProgress, _indicesLessonProgress);
        final TableInfo _existingLessonProgress = TableInfo.read(db, "LessonProgress");
        if (!_infoLessonProgress.equals(_existingLessonProgress)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("LessonProgress(com.garsarel.sdk.db.table.LessonProgress).\n Expected:\n",
              _infoLessonProgress, "\n Found:\n", _existingLessonProgress));
        }
        // QuizQuestionsServed has one foreign key on the TEXT column quiz_id to QuizServed, plus
        // the index on it.
        final HashMap<String, TableInfo.Column> _columnsQuizQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsQuizQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("quiz_id", new TableInfo.Column("quiz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizQuestionsServed = HashHelper.putColumnThenNewSet(_columnsQuizQuestionsServed, "is_correct",
            new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesQuizQuestionsServed = HashHelper.addThenNewSet(_foreignKeysQuizQuestionsServed,
            new TableInfo.ForeignKey("QuizServed", "CASCADE", "NO ACTION", Arrays.asList("quiz_id"), Arrays.asList("id")), 1);
        _indicesQuizQuestionsServed.add(new TableInfo.Index("index_QuizQuestionsServed_quiz_id", false, Arrays.asList("quiz_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuizQuestionsServed = new TableInfo("QuizQuestionsServed", _columnsQuizQuestionsServed, _foreignKeysQuizQuestionsServed, _indicesQuizQuestionsServed);
        final TableInfo _existingQuizQuestionsServed = TableInfo.read(db, "QuizQuestionsServed");
        if (!_infoQuizQuestionsServed.equals(_existingQuizQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("QuizQuestionsServed(com.garsarel.sdk.db.table.QuizQuestionsServed).\n Expected:\n",
              _infoQuizQuestionsServed, "\n Found:\n", _existingQuizQuestionsServed));
        }
        // QuizServed's attempted_at is nullable, whereas PracticeServed, TestServed and ExamServed
        // declare their attempted_at NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuizServed = new HashMap<String, TableInfo.Column>(8);
        _columnsQuizServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizServed = HashHelper.putColumnThenNewSet(_columnsQuizServed, "gradeId",
            new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesQuizServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizServed = new TableInfo("QuizServed", _columnsQuizServed, _foreignKeysQuizServed, _indicesQuizServed);
        final TableInfo _existingQuizServed = TableInfo.read(db, "QuizServed");
        if (!_infoQuizServed.equals(_existingQuizServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("QuizServed(com.garsarel.sdk.db.table.QuizServed).\n Expected:\n",
              _infoQuizServed, "\n Found:\n", _existingQuizServed));
        }
        // PracticeServed expects 11 columns, four of them REAL scores: three level scores and the
        // overall score_percentage.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeServed = HashHelper.putColumnThenNewSet(_columnsPracticeServed, "gradeId",
            new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesPracticeServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeServed = new TableInfo("PracticeServed", _columnsPracticeServed, _foreignKeysPracticeServed, _indicesPracticeServed);
        final TableInfo _existingPracticeServed = TableInfo.read(db, "PracticeServed");
        if (!_infoPracticeServed.equals(_existingPracticeServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("PracticeServed(com.garsarel.sdk.db.table.PracticeServed).\n Expected:\n",
              _infoPracticeServed, "\n Found:\n", _existingPracticeServed));
        }
        // PracticeQuestionsServed has one foreign key on practice_id to PracticeServed, and the
        // matching index.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("practice_id", new TableInfo.Column("practice_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("practice_level", new TableInfo.Column("practice_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionsServed = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionsServed, "time_spent",
            new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesPracticeQuestionsServed = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionsServed,
            new TableInfo.ForeignKey("PracticeServed", "CASCADE", "NO ACTION", Arrays.asList("practice_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionsServed.add(new TableInfo.Index("index_PracticeQuestionsServed_practice_id", false, Arrays.asList("practice_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionsServed = new TableInfo("PracticeQuestionsServed", _columnsPracticeQuestionsServed, _foreignKeysPracticeQuestionsServed, _indicesPracticeQuestionsServed);
        final TableInfo _existingPracticeQuestionsServed = TableInfo.read(db, "PracticeQuestionsServed");
        if (!_infoPracticeQuestionsServed.equals(_existingPracticeQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("PracticeQuestionsServed(com.garsarel.sdk.db.table.PracticeQuestionsServed).\n Expected:\n",
              _infoPracticeQuestionsServed, "\n Found:\n", _existingPracticeQuestionsServed));
        }
        // TestServed expects nine columns and no foreign keys; test_id and chapter_id are plain
        // columns with no link to TableTest or TableChapter.
        final HashMap<String, TableInfo.Column> _columnsTestServed = new HashMap<String, TableInfo.Column>(9);
        _columnsTestServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestServed = HashHelper.putColumnThenNewSet(_columnsTestServed, "gradeId",
            new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTestServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestServed = new TableInfo("TestServed", _columnsTestServed, _foreignKeysTestServed, _indicesTestServed);
        final TableInfo _existingTestServed = TableInfo.read(db, "TestServed");
        if (!_infoTestServed.equals(_existingTestServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TestServed(com.garsarel.sdk.db.table.TestServed).\n Expected:\n",
              _infoTestServed, "\n Found:\n", _existingTestServed));
        }
        // In TestQuestionMap, position is not part of the key, so it gets 0 while test_id and
        // question_id get 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsTestQuestionMap = new HashMap<String, TableInfo.Column>(3);
        _columnsTestQuestionMap.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionMap = HashHelper.putColumnThenNewSet(_columnsTestQuestionMap, "position",
            new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysTestQuestionMap.add(new TableInfo.ForeignKey("TableTest", "CASCADE", "NO ACTION", Arrays.asList("test_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTestQuestionMap = HashHelper.addThenNewSet(_foreignKeysTestQuestionMap,
            new TableInfo.ForeignKey("TableTestQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 2);
        _indicesTestQuestionMap.add(new TableInfo.Index("index_TestQuestionMap_test_id", false, Arrays.asList("test_id"), Arrays.asList("ASC")));
        _indicesTestQuestionMap.add(new TableInfo.Index("index_TestQuestionMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionMap = new TableInfo("TestQuestionMap", _columnsTestQuestionMap, _foreignKeysTestQuestionMap, _indicesTestQuestionMap);
        final TableInfo _existingTestQuestionMap = TableInfo.read(db, "TestQuestionMap");
        if (!_infoTestQuestionMap.equals(_existingTestQuestionMap)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TestQuestionMap(com.garsarel.sdk.db.table.TestQuestionMap).\n Expected:\n",
              _infoTestQuestionMap, "\n Found:\n", _existingTestQuestionMap));
        }
        final HashMap<String, TableInfo.Column> _columnsTestQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsTestQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("test_question_id", new TableInfo.Column("test_question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("test_served_id", new TableInfo.Column("test_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_correct is the one nullable column in TestQuestionsServed, and the false flag here
        // has to agree with the CREATE statement for the check to pass.
        _columnsTestQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestQuestionsServed = HashHelper.putColumnThenNewSet(_columnsTestQuestionsServed, "is_marked_for_review",
            new TableInfo.Column("is_marked_for_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTestQuestionsServed = HashHelper.addThenNewSet(_foreignKeysTestQuestionsServed,
            new TableInfo.ForeignKey("TestServed", "CASCADE", "NO ACTION", Arrays.asList("test_served_id"), Arrays.asList("id")), 1);
        _indicesTestQuestionsServed.add(new TableInfo.Index("index_TestQuestionsServed_test_served_id", false, Arrays.asList("test_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestQuestionsServed = new TableInfo("TestQuestionsServed", _columnsTestQuestionsServed, _foreignKeysTestQuestionsServed, _indicesTestQuestionsServed);
        final TableInfo _existingTestQuestionsServed = TableInfo.read(db, "TestQuestionsServed");
        if (!_infoTestQuestionsServed.equals(_existingTestQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TestQuestionsServed(com.garsarel.sdk.db.table.TestQuestionsServed).\n Expected:\n",
              _infoTestQuestionsServed, "\n Found:\n", _existingTestQuestionsServed));
        }
        // TestOptionSelected has three columns and one foreign key, on test_question_served_id to
        // TestQuestionsServed.
        final HashMap<String, TableInfo.Column> _columnsTestOptionSelected = new HashMap<String, TableInfo.Column>(3);
        _columnsTestOptionSelected.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestOptionSelected.put("test_question_served_id", new TableInfo.Column("test_question_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestOptionSelected = HashHelper.putColumnThenNewSet(_columnsTestOptionSelected, "option_id",
            new TableInfo.Column("option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTestOptionSelected = HashHelper.addThenNewSet(_foreignKeysTestOptionSelected,
            new TableInfo.ForeignKey("TestQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("test_question_served_id"), Arrays.asList("id")), 1);
        _indicesTestOptionSelected.add(new TableInfo.Index("index_TestOptionSelected_test_question_served_id", false, Arrays.asList("test_question_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoTestOptionSelected = new TableInfo("TestOptionSelected", _columnsTestOptionSelected, _foreignKeysTestOptionSelected, _indicesTestOptionSelected);
        final TableInfo _existingTestOptionSelected = TableInfo.read(db, "TestOptionSelected");
        if (!_infoTestOptionSelected.equals(_existingTestOptionSelected)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TestOptionSelected(com.garsarel.sdk.db.table.TestOptionSelected).\n Expected:\n",
              _infoTestOptionSelected, "\n Found:\n", _existingTestOptionSelected));
        }
        // ExamServed matches TestServed column for column, with exam_id and subject_id in place of
        // test_id and chapter_id.
        final HashMap<String, TableInfo.Column> _columnsExamServed = new HashMap<String, TableInfo.Column>(9);
        _columnsExamServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("score_percentage", new TableInfo.Column("score_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("attempted_at", new TableInfo.Column("attempted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamServed = HashHelper.putColumnThenNewSet(_columnsExamServed, "gradeId",
            new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesExamServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamServed = new TableInfo("ExamServed", _columnsExamServed, _foreignKeysExamServed, _indicesExamServed);
        final TableInfo _existingExamServed = TableInfo.read(db, "ExamServed");
        if (!_infoExamServed.equals(_existingExamServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ExamServed(com.garsarel.sdk.db.table.ExamServed).\n Expected:\n",
              _infoExamServed, "\n Found:\n", _existingExamServed));
        }
        // ExamQuestionMap mirrors TestQuestionMap: a two-column key, a position column outside the
        // key, and two cascading foreign keys with an index on each.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionMap = new HashMap<String, TableInfo.Column>(3);
        _columnsExamQuestionMap.put("exam_id", new TableInfo.Column("exam_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionMap = HashHelper.putColumnThenNewSet(_columnsExamQuestionMap, "position",
            new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysExamQuestionMap.add(new TableInfo.ForeignKey("TableExam", "CASCADE", "NO ACTION", Arrays.asList("exam_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExamQuestionMap = HashHelper.addThenNewSet(_foreignKeysExamQuestionMap,
            new TableInfo.ForeignKey("TableExamQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 2);
        _indicesExamQuestionMap.add(new TableInfo.Index("index_ExamQuestionMap_exam_id", false, Arrays.asList("exam_id"), Arrays.asList("ASC")));
        _indicesExamQuestionMap.add(new TableInfo.Index("index_ExamQuestionMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionMap = new TableInfo("ExamQuestionMap", _columnsExamQuestionMap, _foreignKeysExamQuestionMap, _indicesExamQuestionMap);
        final TableInfo _existingExamQuestionMap = TableInfo.read(db, "ExamQuestionMap");
        if (!_infoExamQuestionMap.equals(_existingExamQuestionMap)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ExamQuestionMap(com.garsarel.sdk.db.table.ExamQuestionMap).\n Expected:\n",
              _infoExamQuestionMap, "\n Found:\n", _existingExamQuestionMap));
        }
        // ExamQuestionsServed mirrors TestQuestionsServed, with a nullable is_correct and one
        // foreign key to ExamServed.
        final HashMap<String, TableInfo.Column> _columnsExamQuestionsServed = new HashMap<String, TableInfo.Column>(7);
        _columnsExamQuestionsServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("exam_question_id", new TableInfo.Column("exam_question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("exam_served_id", new TableInfo.Column("exam_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("time_spent", new TableInfo.Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestionsServed.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestionsServed = HashHelper.putColumnThenNewSet(_columnsExamQuestionsServed, "is_marked_for_review",
            new TableInfo.Column("is_marked_for_review", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesExamQuestionsServed = HashHelper.addThenNewSet(_foreignKeysExamQuestionsServed,
            new TableInfo.ForeignKey("ExamServed", "CASCADE", "NO ACTION", Arrays.asList("exam_served_id"), Arrays.asList("id")), 1);
        _indicesExamQuestionsServed.add(new TableInfo.Index("index_ExamQuestionsServed_exam_served_id", false, Arrays.asList("exam_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamQuestionsServed = new TableInfo("ExamQuestionsServed", _columnsExamQuestionsServed, _foreignKeysExamQuestionsServed, _indicesExamQuestionsServed);
        final TableInfo _existingExamQuestionsServed = TableInfo.read(db, "ExamQuestionsServed");
        if (!_infoExamQuestionsServed.equals(_existingExamQuestionsServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ExamQuestionsServed(com.garsarel.sdk.db.table.ExamQuestionsServed).\n Expected:\n",
              _infoExamQuestionsServed, "\n Found:\n", _existingExamQuestionsServed));
        }
        // ExamOptionSelected has one foreign key on exam_question_served_id to
        // ExamQuestionsServed, and the index on it.
        final HashMap<String, TableInfo.Column> _columnsExamOptionSelected = new HashMap<String, TableInfo.Column>(3);
        _columnsExamOptionSelected.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamOptionSelected.put("exam_question_served_id", new TableInfo.Column("exam_question_served_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamOptionSelected = HashHelper.putColumnThenNewSet(_columnsExamOptionSelected, "option_id",
            new TableInfo.Column("option_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesExamOptionSelected = HashHelper.addThenNewSet(_foreignKeysExamOptionSelected,
            new TableInfo.ForeignKey("ExamQuestionsServed", "CASCADE", "NO ACTION", Arrays.asList("exam_question_served_id"), Arrays.asList("id")), 1);
        _indicesExamOptionSelected.add(new TableInfo.Index("index_ExamOptionSelected_exam_question_served_id", false, Arrays.asList("exam_question_served_id"), Arrays.asList("ASC")));
        final TableInfo _infoExamOptionSelected = new TableInfo("ExamOptionSelected", _columnsExamOptionSelected, _foreignKeysExamOptionSelected, _indicesExamOptionSelected);
        final TableInfo _existingExamOptionSelected = TableInfo.read(db, "ExamOptionSelected");
        if (!_infoExamOptionSelected.equals(_existingExamOptionSelected)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ExamOptionSelected(com.garsarel.sdk.db.table.ExamOptionSelected).\n Expected:\n",
              _infoExamOptionSelected, "\n Found:\n", _existingExamOptionSelected));
        }
        // In BadgeServed only entityType is nullable; its other six columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBadgeServed = new HashMap<String, TableInfo.Column>(7);
        _columnsBadgeServed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("awardedAt", new TableInfo.Column("awardedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("gradeId", new TableInfo.Column("gradeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeServed.put("learnerId", new TableInfo.Column("learnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeServed = HashHelper.putColumnThenNewSet(_columnsBadgeServed, "isSynced",
            new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesBadgeServed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeServed = new TableInfo("BadgeServed", _columnsBadgeServed, _foreignKeysBadgeServed, _indicesBadgeServed);
        final TableInfo _existingBadgeServed = TableInfo.read(db, "BadgeServed");
        if (!_infoBadgeServed.equals(_existingBadgeServed)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("BadgeServed(com.garsarel.sdk.db.table.BadgeServed).\n Expected:\n",
              _infoBadgeServed, "\n Found:\n", _existingBadgeServed));
        }
        // Both columns of BadgeEntityData are key columns, at positions 1 and 2, and only
        // badgeServedId has a foreign key and an index.
        final HashMap<String, TableInfo.Column> _columnsBadgeEntityData = new HashMap<String, TableInfo.Column>(2);
        _columnsBadgeEntityData.put("badgeServedId", new TableInfo.Column("badgeServedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeEntityData = HashHelper.putColumnThenNewSet(_columnsBadgeEntityData, "entityId",
            new TableInfo.Column("entityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesBadgeEntityData = HashHelper.addThenNewSet(_foreignKeysBadgeEntityData,
            new TableInfo.ForeignKey("BadgeServed", "CASCADE", "NO ACTION", Arrays.asList("badgeServedId"), Arrays.asList("id")), 1);
        _indicesBadgeEntityData.add(new TableInfo.Index("index_BadgeEntityData_badgeServedId", false, Arrays.asList("badgeServedId"), Arrays.asList("ASC")));
        final TableInfo _infoBadgeEntityData = new TableInfo("BadgeEntityData", _columnsBadgeEntityData, _foreignKeysBadgeEntityData, _indicesBadgeEntityData);
        final TableInfo _existingBadgeEntityData = TableInfo.read(db, "BadgeEntityData");
        if (!_infoBadgeEntityData.equals(_existingBadgeEntityData)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("BadgeEntityData(com.garsarel.sdk.db.table.BadgeEntityData).\n Expected:\n",
              _infoBadgeEntityData, "\n Found:\n", _existingBadgeEntityData));
        }
        // LikeDislikeData expects five columns, a TEXT key and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsLikeDislikeData = new HashMap<String, TableInfo.Column>(5);
        _columnsLikeDislikeData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeDislikeData.put("reacted_at", new TableInfo.Column("reacted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeDislikeData = HashHelper.putColumnThenNewSet(_columnsLikeDislikeData, "isSynced",
            new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesLikeDislikeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeDislikeData = new TableInfo("LikeDislikeData", _columnsLikeDislikeData, _foreignKeysLikeDislikeData, _indicesLikeDislikeData);
        final TableInfo _existingLikeDislikeData = TableInfo.read(db, "LikeDislikeData");
        if (!_infoLikeDislikeData.equals(_existingLikeDislikeData)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("LikeDislikeData(com.garsarel.sdk.db.table.LikeDislikeData).\n Expected:\n",
              _infoLikeDislikeData, "\n Found:\n", _existingLikeDislikeData));
        }
        // TableState has one foreign key, on country_id to TableCountry, and the index on it.
        final HashMap<String, TableInfo.Column> _columnsTableState = new HashMap<String, TableInfo.Column>(3);
        _columnsTableState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableState.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableState = HashHelper.putColumnThenNewSet(_columnsTableState, "country_id",
            new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableState = HashHelper.addThenNewSet(_foreignKeysTableState,
            new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableState.add(new TableInfo.Index("index_TableState_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableState = new TableInfo("TableState", _columnsTableState, _foreignKeysTableState, _indicesTableState);
        final TableInfo _existingTableState = TableInfo.read(db, "TableState");
        if (!_infoTableState.equals(_existingTableState)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableState(com.garsarel.sdk.db.table.TableState).\n Expected:\n",
              _infoTableState, "\n Found:\n", _existingTableState));
        }
        // TableCity has one foreign key, on state_id to TableState, and the index on it.
        final HashMap<String, TableInfo.Column> _columnsTableCity = new HashMap<String, TableInfo.Column>(3);
        _columnsTableCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableCity = HashHelper.putColumnThenNewSet(_columnsTableCity, "state_id",
            new TableInfo.Column("state_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableCity = HashHelper.addThenNewSet(_foreignKeysTableCity,
            new TableInfo.ForeignKey("TableState", "CASCADE", "NO ACTION", Arrays.asList("state_id"), Arrays.asList("id")), 1);
        _indicesTableCity.add(new TableInfo.Index("index_TableCity_state_id", false, Arrays.asList("state_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableCity = new TableInfo("TableCity", _columnsTableCity, _foreignKeysTableCity, _indicesTableCity);
        final TableInfo _existingTableCity = TableInfo.read(db, "TableCity");
        if (!_infoTableCity.equals(_existingTableCity)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableCity(com.garsarel.sdk.db.table.TableCity).\n Expected:\n",
              _infoTableCity, "\n Found:\n", _existingTableCity));
        }
        // TableAddress expects 14 columns and no foreign keys, even though it stores city_id,
        // state_id and country_id.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAddress = HashHelper.putColumnThenNewSet(_columnsTableAddress, "created_at",
            new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAddress = new TableInfo("TableAddress", _columnsTableAddress, _foreignKeysTableAddress, _indicesTableAddress);
        final TableInfo _existingTableAddress = TableInfo.read(db, "TableAddress");
        if (!_infoTableAddress.equals(_existingTableAddress)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableAddress(com.garsarel.sdk.db.table.TableAddress).\n Expected:\n",
              _infoTableAddress, "\n Found:\n", _existingTableAddress));
        }
        // TableSubscription expects 26 columns and no foreign keys; its money columns, such as
        // shipping_fee, taxes and total, are REAL.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubscription = HashHelper.putColumnThenNewSet(_columnsTableSubscription, "streaming_only",
            new TableInfo.Column("streaming_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSubscription = new TableInfo("TableSubscription", _columnsTableSubscription, _foreignKeysTableSubscription, _indicesTableSubscription);
        final TableInfo _existingTableSubscription = TableInfo.read(db, "TableSubscription");
        if (!_infoTableSubscription.equals(_existingTableSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableSubscription(com.garsarel.sdk.db.table.TableSubscription).\n Expected:\n",
              _infoTableSubscription, "\n Found:\n", _existingTableSubscription));
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTransaction = HashHelper.putColumnThenNewSet(_columnsTableTransaction, "learner_Id",
            new TableInfo.Column("learner_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableTransaction = HashHelper.addThenNewSet(_foreignKeysTableTransaction,
            new TableInfo.ForeignKey("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")), 1);
        _indicesTableTransaction.add(new TableInfo.Index("index_TableTransaction_local_subscription_id", false, Arrays.asList("local_subscription_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTransaction = new TableInfo("TableTransaction", _columnsTableTransaction, _foreignKeysTableTransaction, _indicesTableTransaction);
        final TableInfo _existingTableTransaction = TableInfo.read(db, "TableTransaction");
        if (!_infoTableTransaction.equals(_existingTableTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTransaction(com.garsarel.sdk.db.table.TableTransaction).\n Expected:\n",
              _infoTableTransaction, "\n Found:\n", _existingTableTransaction));
        }
        final HashMap<String, TableInfo.Column> _columnsBadgeImage = new HashMap<String, TableInfo.Column>(3);
        _columnsBadgeImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadgeImage.put("file_url", new TableInfo.Column("file_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeImage = HashHelper.putColumnThenNewSet(_columnsBadgeImage, "isDownloaded",
            new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesBadgeImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeImage = new TableInfo("BadgeImage", _columnsBadgeImage, _foreignKeysBadgeImage, _indicesBadgeImage);
        final TableInfo _existingBadgeImage = TableInfo.read(db, "BadgeImage");
        if (!_infoBadgeImage.equals(_existingBadgeImage)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("BadgeImage(com.garsarel.sdk.db.table.BadgeImage).\n Expected:\n",
              _infoBadgeImage, "\n Found:\n", _existingBadgeImage));
        }
        final HashMap<String, TableInfo.Column> _columnsTableGradeWithSubject = new HashMap<String, TableInfo.Column>(4);
        _columnsTableGradeWithSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeWithSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_at is TEXT in TableGradeWithSubject, not INTEGER, so copying the Column from
        // another table would fail the check.
        _columnsTableGradeWithSubject.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeWithSubject = HashHelper.putColumnThenNewSet(_columnsTableGradeWithSubject, "grade_code",
            new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableGradeWithSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeWithSubject = new TableInfo("TableGradeWithSubject", _columnsTableGradeWithSubject, _foreignKeysTableGradeWithSubject, _indicesTableGradeWithSubject);
        final TableInfo _existingTableGradeWithSubject = TableInfo.read(db, "TableGradeWithSubject");
        if (!_infoTableGradeWithSubject.equals(_existingTableGradeWithSubject)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGradeWithSubject(com.garsarel.sdk.db.table.TableGradeWithSubject).\n Expected:\n",
              _infoTableGradeWithSubject, "\n Found:\n", _existingTableGradeWithSubject));
        }
        // In TableSubjectGrade the key positions follow PRIMARY KEY(id, grade_subject_id): id gets
        // 1 and grade_subject_id gets 2.
        final HashMap<String, TableInfo.Column> _columnsTableSubjectGrade = new HashMap<String, TableInfo.Column>(5);
        _columnsTableSubjectGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("grade_subject_id", new TableInfo.Column("grade_subject_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSubjectGrade.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSubjectGrade = HashHelper.putColumnThenNewSet(_columnsTableSubjectGrade, "locale_id",
            new TableInfo.Column("locale_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableSubjectGrade = HashHelper.addThenNewSet(_foreignKeysTableSubjectGrade,
            new TableInfo.ForeignKey("TableGradeWithSubject", "CASCADE", "NO ACTION", Arrays.asList("grade_subject_id"), Arrays.asList("id")), 1);
        _indicesTableSubjectGrade.add(new TableInfo.Index("index_TableSubjectGrade_grade_subject_id", false, Arrays.asList("grade_subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableSubjectGrade = new TableInfo("TableSubjectGrade", _columnsTableSubjectGrade, _foreignKeysTableSubjectGrade, _indicesTableSubjectGrade);
        final TableInfo _existingTableSubjectGrade = TableInfo.read(db, "TableSubjectGrade");
        if (!_infoTableSubjectGrade.equals(_existingTableSubjectGrade)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableSubjectGrade(com.garsarel.sdk.db.table.TableSubjectGrade).\n Expected:\n",
              _infoTableSubjectGrade, "\n Found:\n", _existingTableSubjectGrade));
        }
        // TableSdCard expects 12 columns, one foreign key to TableSubscription, and an
        // AUTOINCREMENT id that reads back as INTEGER at key position 1.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSdCard = HashHelper.putColumnThenNewSet(_columnsTableSdCard, "expire_at",
            new TableInfo.Column("expire_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableSdCard = HashHelper.addThenNewSet(_foreignKeysTableSdCard,
            new TableInfo.ForeignKey("TableSubscription", "CASCADE", "NO ACTION", Arrays.asList("local_subscription_id"), Arrays.asList("id")), 1);
        _indicesTableSdCard.add(new TableInfo.Index("index_TableSdCard_local_subscription_id", false, Arrays.asList("local_subscription_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableSdCard = new TableInfo("TableSdCard", _columnsTableSdCard, _foreignKeysTableSdCard, _indicesTableSdCard);
        final TableInfo _existingTableSdCard = TableInfo.read(db, "TableSdCard");
        if (!_infoTableSdCard.equals(_existingTableSdCard)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableSdCard(com.garsarel.sdk.db.table.TableSdCard).\n Expected:\n",
              _infoTableSdCard, "\n Found:\n", _existingTableSdCard));
        }
        // TableMetaGrade expects four columns, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsTableMetaGrade = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMetaGrade.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaGrade.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaGrade.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMetaGrade = HashHelper.putColumnThenNewSet(_columnsTableMetaGrade, "grade_code",
            new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableMetaGrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMetaGrade = new TableInfo("TableMetaGrade", _columnsTableMetaGrade, _foreignKeysTableMetaGrade, _indicesTableMetaGrade);
        final TableInfo _existingTableMetaGrade = TableInfo.read(db, "TableMetaGrade");
        if (!_infoTableMetaGrade.equals(_existingTableMetaGrade)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableMetaGrade(com.garsarel.sdk.db.table.TableMetaGrade).\n Expected:\n",
              _infoTableMetaGrade, "\n Found:\n", _existingTableMetaGrade));
        }
        // TableMetaLanguage expects four columns; its updated_at is nullable.
        final HashMap<String, TableInfo.Column> _columnsTableMetaLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsTableMetaLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMetaLanguage.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMetaLanguage = HashHelper.putColumnThenNewSet(_columnsTableMetaLanguage, "updated_at",
            new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableMetaLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMetaLanguage = new TableInfo("TableMetaLanguage", _columnsTableMetaLanguage, _foreignKeysTableMetaLanguage, _indicesTableMetaLanguage);
        final TableInfo _existingTableMetaLanguage = TableInfo.read(db, "TableMetaLanguage");
        if (!_infoTableMetaLanguage.equals(_existingTableMetaLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableMetaLanguage(com.garsarel.sdk.db.table.TableMetaLanguage).\n Expected:\n",
              _infoTableMetaLanguage, "\n Found:\n", _existingTableMetaLanguage));
        }
        // GradeSubjectMapping has two columns, both of them key columns.
        final HashMap<String, TableInfo.Column> _columnsGradeSubjectMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsGradeSubjectMapping.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGradeSubjectMapping = HashHelper.putColumnThenNewSet(_columnsGradeSubjectMapping, "grade_id",
            new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesGradeSubjectMapping = new HashSet<TableInfo.Index>(1);
        // The single Index lists both columns with ASC for each, matching the two-column CREATE
        // INDEX statement. Column order inside the list matters, so subject_id must come first.
        _indicesGradeSubjectMapping.add(new TableInfo.Index("index_GradeSubjectMapping_subject_id_grade_id", false, Arrays.asList("subject_id", "grade_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGradeSubjectMapping = new TableInfo("GradeSubjectMapping", _columnsGradeSubjectMapping, _foreignKeysGradeSubjectMapping, _indicesGradeSubjectMapping);
        final TableInfo _existingGradeSubjectMapping = TableInfo.read(db, "GradeSubjectMapping");
        if (!_infoGradeSubjectMapping.equals(_existingGradeSubjectMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("GradeSubjectMapping(com.garsarel.sdk.db.table.GradeSubjectMapping).\n Expected:\n",
              _infoGradeSubjectMapping, "\n Found:\n", _existingGradeSubjectMapping));
        }
        // TableGradeConfigToken is keyed by grade_id; its sd_card_serial_id is nullable.
        final HashMap<String, TableInfo.Column> _columnsTableGradeConfigToken = new HashMap<String, TableInfo.Column>(3);
        _columnsTableGradeConfigToken.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeConfigToken.put("grade_content_token", new TableInfo.Column("grade_content_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeConfigToken = HashHelper.putColumnThenNewSet(_columnsTableGradeConfigToken, "sd_card_serial_id",
            new TableInfo.Column("sd_card_serial_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableGradeConfigToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeConfigToken = new TableInfo("TableGradeConfigToken", _columnsTableGradeConfigToken, _foreignKeysTableGradeConfigToken, _indicesTableGradeConfigToken);
        final TableInfo _existingTableGradeConfigToken = TableInfo.read(db, "TableGradeConfigToken");
        if (!_infoTableGradeConfigToken.equals(_existingTableGradeConfigToken)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGradeConfigToken(com.garsarel.sdk.db.table.TableGradeConfigToken).\n Expected:\n",
              _infoTableGradeConfigToken, "\n Found:\n", _existingTableGradeConfigToken));
        }
        // TableProgress has only two columns and is keyed by grade_id.
        final HashMap<String, TableInfo.Column> _columnsTableProgress = new HashMap<String, TableInfo.Column>(2);
        _columnsTableProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableProgress = HashHelper.putColumnThenNewSet(_columnsTableProgress, "is_progress_downloaded",
            new TableInfo.Column("is_progress_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableProgress = new TableInfo("TableProgress", _columnsTableProgress, _foreignKeysTableProgress, _indicesTableProgress);
        final TableInfo _existingTableProgress = TableInfo.read(db, "TableProgress");
        if (!_infoTableProgress.equals(_existingTableProgress)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableProgress(com.garsarel.sdk.db.table.TableProgress).\n Expected:\n",
              _infoTableProgress, "\n Found:\n", _existingTableProgress));
        }
        // TableGradeGroup has one foreign key, on country_id to TableCountry, and the index on it.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsTableGradeGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroup.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroup = HashHelper.putColumnThenNewSet(_columnsTableGradeGroup, "country_id",
            new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableGradeGroup = HashHelper.addThenNewSet(_foreignKeysTableGradeGroup,
            new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableGradeGroup.add(new TableInfo.Index("index_TableGradeGroup_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableGradeGroup = new TableInfo("TableGradeGroup", _columnsTableGradeGroup, _foreignKeysTableGradeGroup, _indicesTableGradeGroup);
        final TableInfo _existingTableGradeGroup = TableInfo.read(db, "TableGradeGroup");
        if (!_infoTableGradeGroup.equals(_existingTableGradeGroup)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGradeGroup(com.garsarel.sdk.db.table.TableGradeGroup).\n Expected:\n",
              _infoTableGradeGroup, "\n Found:\n", _existingTableGradeGroup));
        }
        // TablePracticeQuestion's tags is nullable, whereas TableQuestion declares tags NOT NULL,
        // so the flag differs between the two otherwise similar tables.
        final HashMap<String, TableInfo.Column> _columnsTablePracticeQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsTablePracticeQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("explanation", new TableInfo.Column("explanation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePracticeQuestion.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePracticeQuestion = HashHelper.putColumnThenNewSet(_columnsTablePracticeQuestion, "updated_at",
            new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTablePracticeQuestion = HashHelper.addThenNewSet(_foreignKeysTablePracticeQuestion,
            new TableInfo.ForeignKey("TableChapter", "CASCADE", "NO ACTION", Arrays.asList("chapter_id"), Arrays.asList("id")), 1);
        _indicesTablePracticeQuestion.add(new TableInfo.Index("index_TablePracticeQuestion_chapter_id", false, Arrays.asList("chapter_id"), Arrays.asList("ASC")));
        final TableInfo _infoTablePracticeQuestion = new TableInfo("TablePracticeQuestion", _columnsTablePracticeQuestion, _foreignKeysTablePracticeQuestion, _indicesTablePracticeQuestion);
        final TableInfo _existingTablePracticeQuestion = TableInfo.read(db, "TablePracticeQuestion");
        if (!_infoTablePracticeQuestion.equals(_existingTablePracticeQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TablePracticeQuestion(com.garsarel.sdk.db.table.TablePracticeQuestion).\n Expected:\n",
              _infoTablePracticeQuestion, "\n Found:\n", _existingTablePracticeQuestion));
        }
        // In PracticeQuestionLessonMap only question_id has a foreign key, so the foreign-key
        // count passed here is 1 even though the key has two columns.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionLessonMap = new HashMap<String, TableInfo.Column>(2);
        _columnsPracticeQuestionLessonMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionLessonMap = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionLessonMap, "lesson_id",
            new TableInfo.Column("lesson_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesPracticeQuestionLessonMap = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionLessonMap,
            new TableInfo.ForeignKey("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionLessonMap.add(new TableInfo.Index("index_PracticeQuestionLessonMap_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionLessonMap = new TableInfo("PracticeQuestionLessonMap", _columnsPracticeQuestionLessonMap, _foreignKeysPracticeQuestionLessonMap, _indicesPracticeQuestionLessonMap);
        final TableInfo _existingPracticeQuestionLessonMap = TableInfo.read(db, "PracticeQuestionLessonMap");
        if (!_infoPracticeQuestionLessonMap.equals(_existingPracticeQuestionLessonMap)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("PracticeQuestionLessonMap(com.garsarel.sdk.db.table.PracticeQuestionLessonMap).\n Expected:\n",
              _infoPracticeQuestionLessonMap, "\n Found:\n", _existingPracticeQuestionLessonMap));
        }
        // PracticeQuestionOption has one foreign key, on question_id to TablePracticeQuestion, and
        // the index on it.
        final HashMap<String, TableInfo.Column> _columnsPracticeQuestionOption = new HashMap<String, TableInfo.Column>(6);
        _columnsPracticeQuestionOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeQuestionOption.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeQuestionOption = HashHelper.putColumnThenNewSet(_columnsPracticeQuestionOption, "updated_at",
            new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesPracticeQuestionOption = HashHelper.addThenNewSet(_foreignKeysPracticeQuestionOption,
            new TableInfo.ForeignKey("TablePracticeQuestion", "CASCADE", "NO ACTION", Arrays.asList("question_id"), Arrays.asList("id")), 1);
        _indicesPracticeQuestionOption.add(new TableInfo.Index("index_PracticeQuestionOption_question_id", false, Arrays.asList("question_id"), Arrays.asList("ASC")));
        final TableInfo _infoPracticeQuestionOption = new TableInfo("PracticeQuestionOption", _columnsPracticeQuestionOption, _foreignKeysPracticeQuestionOption, _indicesPracticeQuestionOption);
        final TableInfo _existingPracticeQuestionOption = TableInfo.read(db, "PracticeQuestionOption");
        if (!_infoPracticeQuestionOption.equals(_existingPracticeQuestionOption)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("PracticeQuestionOption(com.garsarel.sdk.db.table.PracticeQuestionOption).\n Expected:\n",
              _infoPracticeQuestionOption, "\n Found:\n", _existingPracticeQuestionOption));
        }
        // TableBadgeGrade has two key columns, and only badge_id has a foreign key.
        final HashMap<String, TableInfo.Column> _columnsTableBadgeGrade = new HashMap<String, TableInfo.Column>(2);
        _columnsTableBadgeGrade.put("badge_id", new TableInfo.Column("badge_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBadgeGrade = HashHelper.putColumnThenNewSet(_columnsTableBadgeGrade, "grade_id",
            new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableBadgeGrade = HashHelper.addThenNewSet(_foreignKeysTableBadgeGrade,
            new TableInfo.ForeignKey("TableBadge", "CASCADE", "NO ACTION", Arrays.asList("badge_id"), Arrays.asList("id")), 1);
        _indicesTableBadgeGrade.add(new TableInfo.Index("index_TableBadgeGrade_badge_id", false, Arrays.asList("badge_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableBadgeGrade = new TableInfo("TableBadgeGrade", _columnsTableBadgeGrade, _foreignKeysTableBadgeGrade, _indicesTableBadgeGrade);
        final TableInfo _existingTableBadgeGrade = TableInfo.read(db, "TableBadgeGrade");
        if (!_infoTableBadgeGrade.equals(_existingTableBadgeGrade)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableBadgeGrade(com.garsarel.sdk.db.table.TableBadgeGrade).\n Expected:\n",
              _infoTableBadgeGrade, "\n Found:\n", _existingTableBadgeGrade));
        }
        // country_id is the third column of TableDongleShippableCountry but takes key position 2,
        // after plan_id, following the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsTableDongleShippableCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsTableDongleShippableCountry.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDongleShippableCountry.put("plan_code", new TableInfo.Column("plan_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDongleShippableCountry.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDongleShippableCountry = HashHelper.putColumnThenNewSet(_columnsTableDongleShippableCountry, "country_code",
            new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableDongleShippableCountry = HashHelper.addThenNewSet(_foreignKeysTableDongleShippableCountry,
            new TableInfo.ForeignKey("TableCountry", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")), 1);
        _indicesTableDongleShippableCountry.add(new TableInfo.Index("index_TableDongleShippableCountry_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableDongleShippableCountry = new TableInfo("TableDongleShippableCountry", _columnsTableDongleShippableCountry, _foreignKeysTableDongleShippableCountry, _indicesTableDongleShippableCountry);
        final TableInfo _existingTableDongleShippableCountry = TableInfo.read(db, "TableDongleShippableCountry");
        if (!_infoTableDongleShippableCountry.equals(_existingTableDongleShippableCountry)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableDongleShippableCountry(com.garsarel.sdk.db.table.TableDongleShippableCountry).\n Expected:\n",
              _infoTableDongleShippableCountry, "\n Found:\n", _existingTableDongleShippableCountry));
        }
        // TableRequestCounselorCountryCodes has a single column, so the map receives nothing
        // before putColumnThenNewSet. That column, country_code, is TEXT at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableRequestCounselorCountryCodes = new HashMap<String, TableInfo.Column>(1);
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRequestCounselorCountryCodes = HashHelper.putColumnThenNewSet(_columnsTableRequestCounselorCountryCodes, "country_code",
            new TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableRequestCounselorCountryCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRequestCounselorCountryCodes = new TableInfo("TableRequestCounselorCountryCodes", _columnsTableRequestCounselorCountryCodes, _foreignKeysTableRequestCounselorCountryCodes, _indicesTableRequestCounselorCountryCodes);
        final TableInfo _existingTableRequestCounselorCountryCodes = TableInfo.read(db, "TableRequestCounselorCountryCodes");
        if (!_infoTableRequestCounselorCountryCodes.equals(_existingTableRequestCounselorCountryCodes)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableRequestCounselorCountryCodes(com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes).\n Expected:\n",
              _infoTableRequestCounselorCountryCodes, "\n Found:\n", _existingTableRequestCounselorCountryCodes));
        }
        // TableGradeGroupPackages expects three columns, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroupPackages = new HashMap<String, TableInfo.Column>(3);
        _columnsTableGradeGroupPackages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGradeGroupPackages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroupPackages = HashHelper.putColumnThenNewSet(_columnsTableGradeGroupPackages, "code",
            new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableGradeGroupPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGradeGroupPackages = new TableInfo("TableGradeGroupPackages", _columnsTableGradeGroupPackages, _foreignKeysTableGradeGroupPackages, _indicesTableGradeGroupPackages);
        final TableInfo _existingTableGradeGroupPackages = TableInfo.read(db, "TableGradeGroupPackages");
        if (!_infoTableGradeGroupPackages.equals(_existingTableGradeGroupPackages)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGradeGroupPackages(com.garsarel.sdk.db.table.TableGradeGroupPackages).\n Expected:\n",
              _infoTableGradeGroupPackages, "\n Found:\n", _existingTableGradeGroupPackages));
        }
        // TableGradeGroupPackageMapping has two key columns; only grade_group_package_id has a
        // foreign key, and it also has an index.
        final HashMap<String, TableInfo.Column> _columnsTableGradeGroupPackageMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableGradeGroupPackageMapping.put("grade_group_package_id", new TableInfo.Column("grade_group_package_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGradeGroupPackageMapping = HashHelper.putColumnThenNewSet(_columnsTableGradeGroupPackageMapping, "grade_group_id",
            new TableInfo.Column("grade_group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableGradeGroupPackageMapping = HashHelper.addThenNewSet(_foreignKeysTableGradeGroupPackageMapping,
            new TableInfo.ForeignKey("TableGradeGroupPackages", "CASCADE", "NO ACTION", Arrays.asList("grade_group_package_id"), Arrays.asList("id")), 1);
        _indicesTableGradeGroupPackageMapping.add(new TableInfo.Index("index_TableGradeGroupPackageMapping_grade_group_package_id", false, Arrays.asList("grade_group_package_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableGradeGroupPackageMapping = new TableInfo("TableGradeGroupPackageMapping", _columnsTableGradeGroupPackageMapping, _foreignKeysTableGradeGroupPackageMapping, _indicesTableGradeGroupPackageMapping);
        final TableInfo _existingTableGradeGroupPackageMapping = TableInfo.read(db, "TableGradeGroupPackageMapping");
        if (!_infoTableGradeGroupPackageMapping.equals(_existingTableGradeGroupPackageMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableGradeGroupPackageMapping(com.garsarel.sdk.db.table.TableGradeGroupPackageMapping).\n Expected:\n",
              _infoTableGradeGroupPackageMapping, "\n Found:\n", _existingTableGradeGroupPackageMapping));
        }
        // TableTestPreps expects four columns, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsTableTestPreps = new HashMap<String, TableInfo.Column>(4);
        _columnsTableTestPreps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestPreps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTestPreps.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTestPreps = HashHelper.putColumnThenNewSet(_columnsTableTestPreps, "grade_code",
            new TableInfo.Column("grade_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableTestPreps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTestPreps = new TableInfo("TableTestPreps", _columnsTableTestPreps, _foreignKeysTableTestPreps, _indicesTableTestPreps);
        final TableInfo _existingTableTestPreps = TableInfo.read(db, "TableTestPreps");
        if (!_infoTableTestPreps.equals(_existingTableTestPreps)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTestPreps(com.garsarel.sdk.db.table.TableTestPreps).\n Expected:\n",
              _infoTableTestPreps, "\n Found:\n", _existingTableTestPreps));
        }
        // TableModuleSubject expects three columns, no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsTableModuleSubject = new HashMap<String, TableInfo.Column>(3);
        _columnsTableModuleSubject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableModuleSubject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleSubject = HashHelper.putColumnThenNewSet(_columnsTableModuleSubject, "content_code",
            new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableModuleSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableModuleSubject = new TableInfo("TableModuleSubject", _columnsTableModuleSubject, _foreignKeysTableModuleSubject, _indicesTableModuleSubject);
        final TableInfo _existingTableModuleSubject = TableInfo.read(db, "TableModuleSubject");
        if (!_infoTableModuleSubject.equals(_existingTableModuleSubject)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableModuleSubject(com.garsarel.sdk.db.table.TableModuleSubject).\n Expected:\n",
              _infoTableModuleSubject, "\n Found:\n", _existingTableModuleSubject));
        }
        // In TableTutor only firstname, lastname, email and avatar are NOT NULL; mobile, password,
        // university, degree and expertise are nullable.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutor = HashHelper.putColumnThenNewSet(_columnsTableTutor, "avatar",
            new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableTutor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTutor = new TableInfo("TableTutor", _columnsTableTutor, _foreignKeysTableTutor, _indicesTableTutor);
        final TableInfo _existingTableTutor = TableInfo.read(db, "TableTutor");
        if (!_infoTableTutor.equals(_existingTableTutor)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTutor(com.garsarel.sdk.db.table.TableTutor).\n Expected:\n",
              _infoTableTutor, "\n Found:\n", _existingTableTutor));
        }
        // TableTutorSubjectMapping has two foreign keys, to TableTutor and TableModuleSubject, so
        // 2 goes to both helpers.
        final HashMap<String, TableInfo.Column> _columnsTableTutorSubjectMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableTutorSubjectMapping.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutorSubjectMapping = HashHelper.putColumnThenNewSet(_columnsTableTutorSubjectMapping, "subject_id",
            new TableInfo.Column("subject_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysTableTutorSubjectMapping.add(new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableTutorSubjectMapping = HashHelper.addThenNewSet(_foreignKeysTableTutorSubjectMapping,
            new TableInfo.ForeignKey("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")), 2);
        _indicesTableTutorSubjectMapping.add(new TableInfo.Index("index_TableTutorSubjectMapping_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        _indicesTableTutorSubjectMapping.add(new TableInfo.Index("index_TableTutorSubjectMapping_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTutorSubjectMapping = new TableInfo("TableTutorSubjectMapping", _columnsTableTutorSubjectMapping, _foreignKeysTableTutorSubjectMapping, _indicesTableTutorSubjectMapping);
        final TableInfo _existingTableTutorSubjectMapping = TableInfo.read(db, "TableTutorSubjectMapping");
        if (!_infoTableTutorSubjectMapping.equals(_existingTableTutorSubjectMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTutorSubjectMapping(com.garsarel.sdk.db.table.TableTutorSubjectMapping).\n Expected:\n",
              _infoTableTutorSubjectMapping, "\n Found:\n", _existingTableTutorSubjectMapping));
        }
        // TableTutorGradeMapping has two key columns, and only tutor_id has a foreign key.
        final HashMap<String, TableInfo.Column> _columnsTableTutorGradeMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableTutorGradeMapping.put("tutor_id", new TableInfo.Column("tutor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTutorGradeMapping = HashHelper.putColumnThenNewSet(_columnsTableTutorGradeMapping, "grade_id",
            new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableTutorGradeMapping = HashHelper.addThenNewSet(_foreignKeysTableTutorGradeMapping,
            new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 1);
        _indicesTableTutorGradeMapping.add(new TableInfo.Index("index_TableTutorGradeMapping_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableTutorGradeMapping = new TableInfo("TableTutorGradeMapping", _columnsTableTutorGradeMapping, _foreignKeysTableTutorGradeMapping, _indicesTableTutorGradeMapping);
        final TableInfo _existingTableTutorGradeMapping = TableInfo.read(db, "TableTutorGradeMapping");
        if (!_infoTableTutorGradeMapping.equals(_existingTableTutorGradeMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableTutorGradeMapping(com.garsarel.sdk.db.table.TableTutorGradeMapping).\n Expected:\n",
              _infoTableTutorGradeMapping, "\n Found:\n", _existingTableTutorGradeMapping));
        }
        // TableModules expects 11 columns. Its two foreign keys, to TableModuleSubject and
        // TableTutor, each have a matching index.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModules = HashHelper.putColumnThenNewSet(_columnsTableModules, "tutor_id",
            new TableInfo.Column("tutor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysTableModules.add(new TableInfo.ForeignKey("TableModuleSubject", "CASCADE", "NO ACTION", Arrays.asList("subject_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableModules = HashHelper.addThenNewSet(_foreignKeysTableModules,
            new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 2);
        _indicesTableModules.add(new TableInfo.Index("index_TableModules_subject_id", false, Arrays.asList("subject_id"), Arrays.asList("ASC")));
        _indicesTableModules.add(new TableInfo.Index("index_TableModules_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModules = new TableInfo("TableModules", _columnsTableModules, _foreignKeysTableModules, _indicesTableModules);
        final TableInfo _existingTableModules = TableInfo.read(db, "TableModules");
        if (!_infoTableModules.equals(_existingTableModules)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableModules(com.garsarel.sdk.db.table.TableModules).\n Expected:\n",
              _infoTableModules, "\n Found:\n", _existingTableModules));
        }
        // TableModuleAndGradeMapping has two key columns; only module_id has a foreign key and an
        // index.
        final HashMap<String, TableInfo.Column> _columnsTableModuleAndGradeMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableModuleAndGradeMapping.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleAndGradeMapping = HashHelper.putColumnThenNewSet(_columnsTableModuleAndGradeMapping, "grade_id",
            new TableInfo.Column("grade_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableModuleAndGradeMapping = HashHelper.addThenNewSet(_foreignKeysTableModuleAndGradeMapping,
            new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")), 1);
        _indicesTableModuleAndGradeMapping.add(new TableInfo.Index("index_TableModuleAndGradeMapping_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModuleAndGradeMapping = new TableInfo("TableModuleAndGradeMapping", _columnsTableModuleAndGradeMapping, _foreignKeysTableModuleAndGradeMapping, _indicesTableModuleAndGradeMapping);
        final TableInfo _existingTableModuleAndGradeMapping = TableInfo.read(db, "TableModuleAndGradeMapping");
        if (!_infoTableModuleAndGradeMapping.equals(_existingTableModuleAndGradeMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableModuleAndGradeMapping(com.garsarel.sdk.db.table.TableModuleAndGradeMapping).\n Expected:\n",
              _infoTableModuleAndGradeMapping, "\n Found:\n", _existingTableModuleAndGradeMapping));
        }
        // TableModuleTestPrepMapping has two key columns; only module_id has a foreign key and an
        // index.
        final HashMap<String, TableInfo.Column> _columnsTableModuleTestPrepMapping = new HashMap<String, TableInfo.Column>(2);
        _columnsTableModuleTestPrepMapping.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableModuleTestPrepMapping = HashHelper.putColumnThenNewSet(_columnsTableModuleTestPrepMapping, "test_prep_id",
            new TableInfo.Column("test_prep_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 1);
        final HashSet<TableInfo.Index> _indicesTableModuleTestPrepMapping = HashHelper.addThenNewSet(_foreignKeysTableModuleTestPrepMapping,
            new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")), 1);
        _indicesTableModuleTestPrepMapping.add(new TableInfo.Index("index_TableModuleTestPrepMapping_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableModuleTestPrepMapping = new TableInfo("TableModuleTestPrepMapping", _columnsTableModuleTestPrepMapping, _foreignKeysTableModuleTestPrepMapping, _indicesTableModuleTestPrepMapping);
        final TableInfo _existingTableModuleTestPrepMapping = TableInfo.read(db, "TableModuleTestPrepMapping");
        if (!_infoTableModuleTestPrepMapping.equals(_existingTableModuleTestPrepMapping)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableModuleTestPrepMapping(com.garsarel.sdk.db.table.TableModuleTestPrepMapping).\n Expected:\n",
              _infoTableModuleTestPrepMapping, "\n Found:\n", _existingTableModuleTestPrepMapping));
        }
        // TableLiveLessons expects 12 columns; its two foreign keys, to TableModules and
        // TableTutor, each have an index.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLiveLessons = HashHelper.putColumnThenNewSet(_columnsTableLiveLessons, "tutor_id",
            new TableInfo.Column("tutor_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 2);
        _foreignKeysTableLiveLessons.add(new TableInfo.ForeignKey("TableModules", "CASCADE", "NO ACTION", Arrays.asList("module_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableLiveLessons = HashHelper.addThenNewSet(_foreignKeysTableLiveLessons,
            new TableInfo.ForeignKey("TableTutor", "CASCADE", "NO ACTION", Arrays.asList("tutor_id"), Arrays.asList("id")), 2);
        _indicesTableLiveLessons.add(new TableInfo.Index("index_TableLiveLessons_module_id", false, Arrays.asList("module_id"), Arrays.asList("ASC")));
        _indicesTableLiveLessons.add(new TableInfo.Index("index_TableLiveLessons_tutor_id", false, Arrays.asList("tutor_id"), Arrays.asList("ASC")));
        final TableInfo _infoTableLiveLessons = new TableInfo("TableLiveLessons", _columnsTableLiveLessons, _foreignKeysTableLiveLessons, _indicesTableLiveLessons);
        final TableInfo _existingTableLiveLessons = TableInfo.read(db, "TableLiveLessons");
        if (!_infoTableLiveLessons.equals(_existingTableLiveLessons)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableLiveLessons(com.garsarel.sdk.db.table.TableLiveLessons).\n Expected:\n",
              _infoTableLiveLessons, "\n Found:\n", _existingTableLiveLessons));
        }
        // The remaining tables are checked separately
        final RoomOpenHelper.ValidationResult _remaining = onValidateSchema2(db);
        // A failure from the remaining tables is passed up unchanged, so its message still names
        // the table that differs.
        if (!_remaining.isValid) {
          return _remaining;
        }
        // Reached only after every table in both methods has matched the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks the tables that follow TableLiveLessons, using the same steps as onValidateSchema
      // and returning at the first mismatch; it is called only from there. The tables created in
      // the batch of DAO-named tables, from subject_table_element to PreloadedLessonData, have no
      // check in either method, so a change to their columns in the file passes validation.
      private RoomOpenHelper.ValidationResult onValidateSchema2(final SupportSQLiteDatabase db) {
        // TableRegisteredModules has a single column, module_id, which is also its key.
        final HashMap<String, TableInfo.Column> _columnsTableRegisteredModules = new HashMap<String, TableInfo.Column>(1);
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRegisteredModules = HashHelper.putColumnThenNewSet(_columnsTableRegisteredModules, "module_id",
            new TableInfo.Column("module_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTableRegisteredModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRegisteredModules = new TableInfo("TableRegisteredModules", _columnsTableRegisteredModules, _foreignKeysTableRegisteredModules, _indicesTableRegisteredModules);
        final TableInfo _existingTableRegisteredModules = TableInfo.read(db, "TableRegisteredModules");
        if (!_infoTableRegisteredModules.equals(_existingTableRegisteredModules)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("TableRegisteredModules(com.garsarel.sdk.db.table.TableRegisteredModules).\n Expected:\n",
              _infoTableRegisteredModules, "\n Found:\n", _existingTableRegisteredModules));
        }
        // content_code is put into the map first, yet id carries key position 1; the position
        // comes from PRIMARY KEY(id), not from the order of the puts.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectsTable = HashHelper.putColumnThenNewSet(_columnsSubjectsTable, "grade_id",
            new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesSubjectsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectsTable = new TableInfo("subjects_table", _columnsSubjectsTable, _foreignKeysSubjectsTable, _indicesSubjectsTable);
        final TableInfo _existingSubjectsTable = TableInfo.read(db, "subjects_table");
        if (!_infoSubjectsTable.equals(_existingSubjectsTable)) {
          // Entities for the snake_case tables live in the v2 package; these messages must follow
          // that package, not com.garsarel.sdk.db.table.
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("subjects_table(com.garsarel.sdk.db.table.v2.SubjectEntity).\n Expected:\n",
              _infoSubjectsTable, "\n Found:\n", _existingSubjectsTable));
        }
        // themes_table expects 24 columns, all TEXT and NOT NULL, keyed by the TEXT column key.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemesTable = HashHelper.putColumnThenNewSet(_columnsThemesTable, "videoPlayIcon",
            new TableInfo.Column("videoPlayIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesThemesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemesTable = new TableInfo("themes_table", _columnsThemesTable, _foreignKeysThemesTable, _indicesThemesTable);
        final TableInfo _existingThemesTable = TableInfo.read(db, "themes_table");
        if (!_infoThemesTable.equals(_existingThemesTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("themes_table(com.garsarel.sdk.db.table.v2.ThemeEntity).\n Expected:\n",
              _infoThemesTable, "\n Found:\n", _existingThemesTable));
        }
        // chapters_table stores created_at, published_at and updated_at as TEXT, and its key is
        // id.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysChaptersTable = HashHelper.putColumnThenNewSet(_columnsChaptersTable, "subjectThemeKey",
            new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesChaptersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChaptersTable = new TableInfo("chapters_table", _columnsChaptersTable, _foreignKeysChaptersTable, _indicesChaptersTable);
        final TableInfo _existingChaptersTable = TableInfo.read(db, "chapters_table");
        if (!_infoChaptersTable.equals(_existingChaptersTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("chapters_table(com.garsarel.sdk.db.table.v2.ChapterEntity).\n Expected:\n",
              _infoChaptersTable, "\n Found:\n", _existingChaptersTable));
        }
        // lessons_table expects 27 columns. chapter_id, chapter_name, closed_captions_url,
        // encryption_file_path, resource_count and resource_thumb are nullable.
        final HashMap<String, TableInfo.Column> _columnsLessonsTable = new HashMap<String, TableInfo.Column>(27);
        _columnsLessonsTable.put("closed_captions_url", new TableInfo.Column("closed_captions_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("content_code", new TableInfo.Column("content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("cover_thumb", new TableInfo.Column("cover_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("cover_updated_at", new TableInfo.Column("cover_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonsTable.put("drm_asset_id", new TableInfo.Column("drm_asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        _columnsLessonsTable.put("resource_count", new TableInfo.Column("resource_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonsTable = HashHelper.putColumnThenNewSet(_columnsLessonsTable, "resource_thumb",
            new TableInfo.Column("resource_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesLessonsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonsTable = new TableInfo("lessons_table", _columnsLessonsTable, _foreignKeysLessonsTable, _indicesLessonsTable);
        final TableInfo _existingLessonsTable = TableInfo.read(db, "lessons_table");
        if (!_infoLessonsTable.equals(_existingLessonsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("lessons_table(com.garsarel.sdk.db.table.v2.LessonEntity).\n Expected:\n",
              _infoLessonsTable, "\n Found:\n", _existingLessonsTable));
        }
        // quests_table expects 11 columns, no foreign keys and no indices.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestsTable = HashHelper.putColumnThenNewSet(_columnsQuestsTable, "subjectThemeKey",
            new TableInfo.Column("subjectThemeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesQuestsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestsTable = new TableInfo("quests_table", _columnsQuestsTable, _foreignKeysQuestsTable, _indicesQuestsTable);
        final TableInfo _existingQuestsTable = TableInfo.read(db, "quests_table");
        if (!_infoQuestsTable.equals(_existingQuestsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("quests_table(com.garsarel.sdk.db.table.v2.QuestEntity).\n Expected:\n",
              _infoQuestsTable, "\n Found:\n", _existingQuestsTable));
        }
        // questions_table's key spans id and questionType.
        final HashMap<String, TableInfo.Column> _columnsQuestionsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsQuestionsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("studyLessonIds", new TableInfo.Column("studyLessonIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // questionType takes key position 2, after id, matching PRIMARY KEY(id, questionType).
        _columnsQuestionsTable.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionsTable.put("subjectPracticeId", new TableInfo.Column("subjectPracticeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsTable = HashHelper.putColumnThenNewSet(_columnsQuestionsTable, "chapterTestId",
            new TableInfo.Column("chapterTestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesQuestionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsTable = new TableInfo("questions_table", _columnsQuestionsTable, _foreignKeysQuestionsTable, _indicesQuestionsTable);
        final TableInfo _existingQuestionsTable = TableInfo.read(db, "questions_table");
        if (!_infoQuestionsTable.equals(_existingQuestionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("questions_table(com.garsarel.sdk.db.table.v2.QuestionEntity).\n Expected:\n",
              _infoQuestionsTable, "\n Found:\n", _existingQuestionsTable));
        }
        // options_table also uses the key (id, questionType), so questionType takes position 2
        // here too.
        final HashMap<String, TableInfo.Column> _columnsOptionsTable = new HashMap<String, TableInfo.Column>(7);
        _columnsOptionsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionsTable.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptionsTable = HashHelper.putColumnThenNewSet(_columnsOptionsTable, "questionType",
            new TableInfo.Column("questionType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesOptionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionsTable = new TableInfo("options_table", _columnsOptionsTable, _foreignKeysOptionsTable, _indicesOptionsTable);
        final TableInfo _existingOptionsTable = TableInfo.read(db, "options_table");
        if (!_infoOptionsTable.equals(_existingOptionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("options_table(com.garsarel.sdk.db.table.v2.OptionEntity).\n Expected:\n",
              _infoOptionsTable, "\n Found:\n", _existingOptionsTable));
        }
        // lesson_quizzes_table has only two columns and is keyed by lessonId.
        final HashMap<String, TableInfo.Column> _columnsLessonQuizzesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLessonQuizzesTable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonQuizzesTable = HashHelper.putColumnThenNewSet(_columnsLessonQuizzesTable, "showInteractiveQuiz",
            new TableInfo.Column("showInteractiveQuiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesLessonQuizzesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonQuizzesTable = new TableInfo("lesson_quizzes_table", _columnsLessonQuizzesTable, _foreignKeysLessonQuizzesTable, _indicesLessonQuizzesTable);
        final TableInfo _existingLessonQuizzesTable = TableInfo.read(db, "lesson_quizzes_table");
        if (!_infoLessonQuizzesTable.equals(_existingLessonQuizzesTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("lesson_quizzes_table(com.garsarel.sdk.db.table.v2.LessonQuizEntity).\n Expected:\n",
              _infoLessonQuizzesTable, "\n Found:\n", _existingLessonQuizzesTable));
        }
        // chapter_tests_table's duration is INTEGER; TableTest stores duration as REAL.
        final HashMap<String, TableInfo.Column> _columnsChapterTestsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsChapterTestsTable.put("contentCode", new TableInfo.Column("contentCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterTestsTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterTestsTable = HashHelper.putColumnThenNewSet(_columnsChapterTestsTable, "chapterId",
            new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesChapterTestsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterTestsTable = new TableInfo("chapter_tests_table", _columnsChapterTestsTable, _foreignKeysChapterTestsTable, _indicesChapterTestsTable);
        final TableInfo _existingChapterTestsTable = TableInfo.read(db, "chapter_tests_table");
        if (!_infoChapterTestsTable.equals(_existingChapterTestsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("chapter_tests_table(com.garsarel.sdk.db.table.v2.ChapterTestEntity).\n Expected:\n",
              _infoChapterTestsTable, "\n Found:\n", _existingChapterTestsTable));
        }
        // subject_practices_table expects 14 columns, no foreign keys and no indices.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectPracticesTable = HashHelper.putColumnThenNewSet(_columnsSubjectPracticesTable, "countryId",
            new TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesSubjectPracticesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectPracticesTable = new TableInfo("subject_practices_table", _columnsSubjectPracticesTable, _foreignKeysSubjectPracticesTable, _indicesSubjectPracticesTable);
        final TableInfo _existingSubjectPracticesTable = TableInfo.read(db, "subject_practices_table");
        if (!_infoSubjectPracticesTable.equals(_existingSubjectPracticesTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("subject_practices_table(com.garsarel.sdk.db.table.v2.SubjectPracticeEntity).\n Expected:\n",
              _infoSubjectPracticesTable, "\n Found:\n", _existingSubjectPracticesTable));
        }
        // background_components_table expects 16 columns; six positional and spacing values are
        // REAL, the rest INTEGER or TEXT.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundComponentsTable = HashHelper.putColumnThenNewSet(_columnsBackgroundComponentsTable, "type",
            new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesBackgroundComponentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundComponentsTable = new TableInfo("background_components_table", _columnsBackgroundComponentsTable, _foreignKeysBackgroundComponentsTable, _indicesBackgroundComponentsTable);
        final TableInfo _existingBackgroundComponentsTable = TableInfo.read(db, "background_components_table");
        if (!_infoBackgroundComponentsTable.equals(_existingBackgroundComponentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("background_components_table(com.garsarel.sdk.db.table.v2.BackgroundComponentEntity).\n Expected:\n",
              _infoBackgroundComponentsTable, "\n Found:\n", _existingBackgroundComponentsTable));
        }
        // In VideoDownloadProgress, subject_id, chapter_id and lesson_id take key positions 1 to
        // 3, while grade_id and quest_id get 0.
        final HashMap<String, TableInfo.Column> _columnsVideoDownloadProgress = new HashMap<String, TableInfo.Column>(26);
        _columnsVideoDownloadProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("lesson_name", new TableInfo.Column("lesson_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("pending_size", new TableInfo.Column("pending_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("total_size", new TableInfo.Column("total_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("remaining_time", new TableInfo.Column("remaining_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("is_bulk_download", new TableInfo.Column("is_bulk_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoDownloadProgress.put("fail_reason", new TableInfo.Column("fail_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDownloadProgress = HashHelper.putColumnThenNewSet(_columnsVideoDownloadProgress, "completed_tracking_status",
            new TableInfo.Column("completed_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesVideoDownloadProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoDownloadProgress = new TableInfo("VideoDownloadProgress", _columnsVideoDownloadProgress, _foreignKeysVideoDownloadProgress, _indicesVideoDownloadProgress);
        final TableInfo _existingVideoDownloadProgress = TableInfo.read(db, "VideoDownloadProgress");
        if (!_infoVideoDownloadProgress.equals(_existingVideoDownloadProgress)) {
          // The messages for VideoDownloadProgress and VideoLessonViewProgress name classes in
          // com.garsarel.sdk.db.table, while ResourcesDownloadProgress names a class in the v2
          // package.
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("VideoDownloadProgress(com.garsarel.sdk.db.table.VideoDownloadProgress).\n Expected:\n",
              _infoVideoDownloadProgress, "\n Found:\n", _existingVideoDownloadProgress));
        }
        final HashMap<String, TableInfo.Column> _columnsVideoLessonViewProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoLessonViewProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoLessonViewProgress.put("current_playback_position", new TableInfo.Column("current_playback_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoLessonViewProgress = HashHelper.putColumnThenNewSet(_columnsVideoLessonViewProgress, "percentage_completed",
            new TableInfo.Column("percentage_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesVideoLessonViewProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoLessonViewProgress = new TableInfo("VideoLessonViewProgress", _columnsVideoLessonViewProgress, _foreignKeysVideoLessonViewProgress, _indicesVideoLessonViewProgress);
        final TableInfo _existingVideoLessonViewProgress = TableInfo.read(db, "VideoLessonViewProgress");
        if (!_infoVideoLessonViewProgress.equals(_existingVideoLessonViewProgress)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("VideoLessonViewProgress(com.garsarel.sdk.db.table.VideoLessonViewProgress).\n Expected:\n",
              _infoVideoLessonViewProgress, "\n Found:\n", _existingVideoLessonViewProgress));
        }
        // ResourcesDownloadProgress expects 30 columns; its four key columns take positions 1 to
        // 4, with resource_id last.
        final HashMap<String, TableInfo.Column> _columnsResourcesDownloadProgress = new HashMap<String, TableInfo.Column>(30);
        _columnsResourcesDownloadProgress.put("grade_id", new TableInfo.Column("grade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("quest_id", new TableInfo.Column("quest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("lesson_name", new TableInfo.Column("lesson_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("resource_name", new TableInfo.Column("resource_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("resource_content_code", new TableInfo.Column("resource_content_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("resource_description", new TableInfo.Column("resource_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("pending_size", new TableInfo.Column("pending_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("total_size", new TableInfo.Column("total_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("remaining_time", new TableInfo.Column("remaining_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("is_bulk_download", new TableInfo.Column("is_bulk_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("fail_reason", new TableInfo.Column("fail_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("download_id", new TableInfo.Column("download_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("is_multiple_download", new TableInfo.Column("is_multiple_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("folder_path", new TableInfo.Column("folder_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("directory_name", new TableInfo.Column("directory_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("group_status", new TableInfo.Column("group_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("download_action", new TableInfo.Column("download_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("is_already_downloaded", new TableInfo.Column("is_already_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("downloading_tracking_status", new TableInfo.Column("downloading_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("pause_tracking_status", new TableInfo.Column("pause_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResourcesDownloadProgress.put("resume_tracking_status", new TableInfo.Column("resume_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourcesDownloadProgress = HashHelper.putColumnThenNewSet(_columnsResourcesDownloadProgress, "completed_tracking_status",
            new TableInfo.Column("completed_tracking_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesResourcesDownloadProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourcesDownloadProgress = new TableInfo("ResourcesDownloadProgress", _columnsResourcesDownloadProgress, _foreignKeysResourcesDownloadProgress, _indicesResourcesDownloadProgress);
        final TableInfo _existingResourcesDownloadProgress = TableInfo.read(db, "ResourcesDownloadProgress");
        if (!_infoResourcesDownloadProgress.equals(_existingResourcesDownloadProgress)) {
          return new RoomOpenHelper.ValidationResult(false, HashHelper.concat("ResourcesDownloadProgress(com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress).\n Expected:\n",
              _infoResourcesDownloadProgress, "\n Found:\n", _existingResourcesDownloadProgress));
        }
        // Reached only when every table checked in this method has matched the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dacc0205ba642c2313ba23afec83769c", "877b0b2374f19f0f4bd4731b4161cc70");
    // _openCallback reaches the returned helper only through this configuration; every create,
    // drop, open and validation step above depends on this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration, so the SQLite helper implementation is
    // chosen outside this class. This method supplies only the context, the name and the callback.
    // In Room, a null name gives an in-memory database that the same callbacks create.
    final SupportSQLiteOpenHelper _openHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _openHelper;
  }

  // No auto-migrations are generated for this schema, so Room gets an empty list. Upgrades then
  // depend on migrations added on the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // No auto-migration needs a spec, so the set is empty. When Room initialises, it rejects any
  // AutoMigrationSpec passed to the builder that is not listed here.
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
    // Room uses this map to check that the converters the DAO requires are supplied on the
    // builder.
    _typeConvertersMap.put(GarsaRelDao.class, GarsaRelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Creates the DAO on first call using double-checked locking and returns the same instance on
  // every later call.
  @Override
  public GarsaRelDao getUseDao() {
    // The fast path takes no lock; because the field is volatile, this read sees a DAO published
    // by any thread.
    if (_garsaRelDao != null) {
      return _garsaRelDao;
    } else {
      // Locks on the database object itself, so any other code that synchronizes on this instance
      // waits here too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock; without this second check two DAO instances could
        // exist.
        if(_garsaRelDao == null) {
          _garsaRelDao = new GarsaRelDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance that this thread or the thread
        // that got here first stored.
        return _garsaRelDao;
      }
    }
  }
}
