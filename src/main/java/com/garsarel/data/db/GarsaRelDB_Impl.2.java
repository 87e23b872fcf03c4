package com.garsarel.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GarsaRelDB_Impl extends GarsaRelDB {
  // Volatile so a thread reading the field outside the lock sees a fully built DAO.
  private volatile GarsaRelDao _garsaRelDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The FTS table is tracked through its shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    // Writes to the FTS table land in its content table, so observers of "FtsSearch" are notified
    // through that table.
    _shadowTablesMap.put("FtsSearch", "FtsSearch_content");
    // No database views exist, so no view maps onto tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table named here must be a real table of this schema, and a table left out here never
    // notifies observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TableCountry","TableGrade","TableBadge","TableBoard","UserSearch","FtsSearch","TableSubject","TableChapter","TableQuest","TableLesson","TableQuestion","TableOption","TableTest","TableTestQuestion","TestQuestionLessonMap","TableTestOption","TableExam","TableExamQuestion","TableExamOption","ExamQuestionLessonMap","LessonProgress","QuizQuestionsServed","QuizServed","PracticeServed","PracticeQuestionsServed","TestServed","TestQuestionMap","TestQuestionsServed","TestOptionSelected","ExamServed","ExamQuestionMap","ExamQuestionsServed","ExamOptionSelected","BadgeServed","BadgeEntityData","LikeDislikeData","TableState","TableCity","TableAddress","TableSubscription","TableTransaction","BadgeImage","TableGradeWithSubject","TableSubjectGrade","TableSdCard","TableMetaGrade","TableMetaLanguage","GradeSubjectMapping","TableGradeConfigToken","TableProgress","TableGradeGroup","TablePracticeQuestion","PracticeQuestionLessonMap","PracticeQuestionOption","TableBadgeGrade","TableDongleShippableCountry","TableRequestCounselorCountryCodes","TableGradeGroupPackages","TableGradeGroupPackageMapping","TableTestPreps","TableModuleSubject","TableTutor","TableTutorSubjectMapping","TableTutorGradeMapping","TableModules","TableModuleAndGradeMapping","TableModuleTestPrepMapping","TableLiveLessons","TableRegisteredModules","subjects_table","themes_table","chapters_table","lessons_table","quests_table","questions_table","options_table","lesson_quizzes_table","chapter_tests_table","subject_practices_table","background_components_table","VideoDownloadProgress","VideoLessonViewProgress");
  }

  @Override
  public void clearAllTables() {
    // Emptying about eighty tables and running VACUUM blocks for a while, so calling this on the
    // main thread throws instead.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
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
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flush the WAL and reclaim space once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO implementation lists the converter classes it needs, and they are checked against
    // the converters given to the database builder.
    _typeConvertersMap.put(GarsaRelDao.class, GarsaRelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no auto-migration needs a spec.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Schema upgrades get no auto-migrations and rely only on migrations given to the builder.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public GarsaRelDao getUseDao() {
    // Double-checked locking creates at most one DAO per database instance, and only after the
    // first call the lock is skipped.
    if (_garsaRelDao != null) {
      return _garsaRelDao;
    } else {
      // Re-checked under the lock because another thread may have created the DAO since the first
      // check.
      synchronized(this) {
        if(_garsaRelDao == null) {
          _garsaRelDao = new GarsaRelDao_Impl(this);
        }
        return _garsaRelDao;
      }
    }
  }
}
