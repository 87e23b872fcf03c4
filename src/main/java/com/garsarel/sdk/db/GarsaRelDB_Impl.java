package com.garsarel.sdk.db;

import java.util.HashMap;
import java.util.Set;
import unnamed.InvalidationTracker;
import unnamed.SupportSQLiteDatabase;

/**
 * Database implementation that clears every table inside one transaction and builds the
 * invalidation tracker that watches those tables.
 */
public final class GarsaRelDB_Impl extends GarsaRelDB {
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
                "VideoLessonViewProgress", "ResourcesDownloadProgress");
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
}
