package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.LongSparseArray;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.garsarel.sdk.db.table.ExamQuestionsServed;
import com.garsarel.sdk.db.table.FtsSearch;
import com.garsarel.sdk.db.table.GradeSubjectMapping;
import com.garsarel.sdk.db.table.ModulesContentWrapper;
import com.garsarel.sdk.db.table.TableAddress;
import com.garsarel.sdk.db.table.TableBadge;
import com.garsarel.sdk.db.table.TableBadgeGrade;
import com.garsarel.sdk.db.table.TableBoard;
import com.garsarel.sdk.db.table.TableCity;
import com.garsarel.sdk.db.table.TableCountry;
import com.garsarel.sdk.db.table.TableDongleShippableCountry;
import com.garsarel.sdk.db.table.TableGrade;
import com.garsarel.sdk.db.table.TableGradeConfigToken;
import com.garsarel.sdk.db.table.TableGradeGroup;
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping;
import com.garsarel.sdk.db.table.TableGradeGroupPackages;
import com.garsarel.sdk.db.table.TableMetaGrade;
import com.garsarel.sdk.db.table.TableMetaLanguage;
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes;
import com.garsarel.sdk.db.table.TableState;
import com.garsarel.sdk.db.table.TableTest;
import com.garsarel.sdk.db.table.TableTestPreps;
import com.garsarel.sdk.db.table.TableTransaction;
import com.garsarel.sdk.db.table.TestQuestionsServed;
import com.garsarel.sdk.db.table.TestServed;
import com.garsarel.sdk.db.table.UserSearch;
import com.garsarel.sdk.db.table.VideoDownloadProgress;
import com.garsarel.sdk.db.table.VideoLessonViewProgress;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.HashHelper;
import unnamed.c34;
import unnamed.ci6;
import unnamed.vj9;

/**
 * Room DAO implementation over one RoomDatabase. Every write here runs between beginTransaction
 * and endTransaction, so a write either commits as a whole or rolls back. Reads turn each cursor
 * row into an entity, and map a NULL column to a Java null.
 */
public final class GarsaRelDao_Impl implements GarsaRelDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSetIsLessonEncrypted;

  private final SharedSQLiteStatement __preparedStmtOfSetHasLessonFailedDecryption;

  @Override
  public Object insertTests(final List<TableTest> tests,
      final Continuation<? super Unit> continuation) {
    // The whole list is inserted inside one transaction, so a failure on any element leaves none
    // of them stored.
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableTest.insert(tests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTestsServed(final List<TestServed> tests,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestServed.insert(tests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTransaction(final List<TableTransaction> transactions,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableTransaction.insert(transactions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUserSearch(final UserSearch searchTerm,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserSearch.insert(searchTerm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ci6 isAnyUpcomingLesson(final long moduleId) {
    // buffered_end_at must hold seconds since the epoch, because 'unixepoch' reads it that way.
    // Both sides become 'YYYY-MM-DD HH:MM:SS' strings in UTC, so the string compare follows time
    // order. A lesson is counted only when its buffered end is still ahead and broadcast_ended_at
    // is NULL.
    final String _sql = "select count(*) upcoming from TableLiveLessons TL where TL.module_id = ? and (datetime(TL.buffered_end_at, 'unixepoch') > datetime() and TL.broadcast_ended_at is null)";
    final vj9 _statement = vj9.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    // Only TableLiveLessons is listed, and the SQL reads no other table. The result also depends
    // on the clock: a lesson whose end passes while the table stays unchanged still counts until
    // the query runs again.
    return __db.getInvalidationTracker().b(new String[]{"TableLiveLessons"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields exactly one row, so "no upcoming lesson" arrives as 0, not
          // null. The null branches are only the generic fallback.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage collected, not after one run. The
      // same bound statement is reused every time the callable is invoked, so releasing it earlier
      // would leave later runs without it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ci6 isModulePaid(final long moduleId) {
    // EXISTS always returns one row holding 0 or 1, so the Boolean below is never null here. Only
    // paid = 1 counts: a row with paid = 2 gives false. For example, module 42 with paid = 1 gives
    // 1, which becomes true.
    final String _sql = "SELECT EXISTS (SELECT TM.id FROM TableModules TM WHERE TM.id = ? AND TM.paid = 1)";
    final vj9 _statement = vj9.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    return __db.getInvalidationTracker().b(new String[]{"TableModules"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Any non-zero integer becomes true and a NULL stays null. For example, 0 gives false,
            // while 1 and 5 both give true.
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object isProgressDownloaded(final long gradeId,
      final Continuation<? super Boolean> continuation) {
    // When the grade has no TableProgress row, the result is null rather than false, so callers
    // must treat null separately. If several rows share a grade_id, only the first one returned is
    // read.
    final String _sql = "Select is_progress_downloaded from TableProgress where grade_id = ?";
    final vj9 _statement = vj9.c(1, _sql);
    int _argIndex = 1;
    // The argument is bound through HashHelper.bindLongWithSignal at index 1. Keep that index
    // matched to the placeholder position in the SQL.
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeId);
    return a.b(__db, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
    }, continuation);
  }

  @Override
  public Object isSubscriptionFree(final long learnerId,
      final Continuation<? super Boolean> continuation) {
    // This counts the learner's rows whose free_subscription is 0. The result below is true when
    // that count is at least 1, and false when the learner has no such row or no rows at all.
    final String _sql = "Select count(*) as isFree from TableSubscription where learner_id = ? and free_subscription = 0";
    final vj9 _statement = vj9.c(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, learnerId);
    return a.b(__db, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
    }, continuation);
  }

  @Override
  public Object removeAllDownloadProgress(final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is handed back in the outer finally, so it returns for reuse even
        // when execution or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDownloadProgress.acquire();
        try {
          // endTransaction commits only if setTransactionSuccessful ran first. Any exception skips
          // that call and the change rolls back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllDownloadProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllDownloadProgressGroup(final long gradeId, final long groupId,
      final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllDownloadProgressGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            // The Integer produced by executing the statement is returned as it is to the caller.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllDownloadProgressGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllResourceDownloadProgressGroup(final long gradeId, final long groupId,
      final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllResourceDownloadProgressGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllResourceDownloadProgressGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeDownloadProgressByFilePath(final String filePath,
      final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownloadProgressByFilePath.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, filePath);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveDownloadProgressByFilePath.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeGradeConfigToken(final long gradeId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveGradeConfigToken.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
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
          __preparedStmtOfRemoveGradeConfigToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeMultipleDownloads(final long gradeId, final long groupId,
      final List<Long> lessonIds, final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // This SQL is built per call because the IN list length varies. It cannot be a shared
        // prepared statement like the fixed-shape deletes.
        _stringBuilder.append("DELETE FROM video_lessons_progress WHERE");
        _stringBuilder.append(" gradeId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("groupId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and lesson_id in (");
        final int _inputSize = lessonIds.size();
        // Writes one "?" per lesson id. For example, 3 ids produce "lesson_id in (?,?,?)". An
        // empty list produces "in ()", which SQLite accepts as matching nothing, so no rows are
        // deleted. A very long list can exceed SQLite's limit on bound parameters and fail to
        // compile.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        // Indexes 1 and 2 are taken by gradeId and groupId, so lesson ids start at 3. With 3 ids
        // they occupy indexes 3, 4 and 5.
        _argIndex = 3;
        // Each element is unboxed to a long, so a null element in lessonIds throws
        // NullPointerException before anything is deleted.
        for (long _item : lessonIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // Binding has finished before the transaction opens. The delete runs as one unit for all
        // listed lessons.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeMultipleResourceDownload(final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final List<Integer> resourceTypeId,
      final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM lesson_resources_progress WHERE");
        _stringBuilder.append(" gradeId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("groupId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("subjectId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("lessonId");
        _stringBuilder.append(" = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and resourceType in (");
        final int _inputSize = resourceTypeId.size();
        // One placeholder per resource type. For example, [1, 4] gives "resourceType in (?,?)". An
        // empty list deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lessonId);
        // Indexes 1 to 4 hold gradeId, groupId, subjectId and lessonId, so resource types start at
        // 5. Two types take indexes 5 and 6.
        _argIndex = 5;
        // Each Integer is unboxed, so a null entry throws NullPointerException before the delete
        // runs.
        for (int _item : resourceTypeId) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeProgressDownloaded(final long gradeId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProgressDownloaded.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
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
          __preparedStmtOfRemoveProgressDownloaded.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeSingleDownload(final long gradeId, final long groupId, final long subjectId,
      final long lessonId, final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSingleDownload.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lessonId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSingleDownload.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeSingleResourceDownload(final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final int resourceTypeId,
      final Continuation<? super Integer> continuation) {
    return a.c(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSingleResourceDownload.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lessonId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, resourceTypeId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSingleResourceDownload.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object retrieveAllBadgeImage(final boolean _enabled,
      final Continuation<? super List<String>> continuation) {
    // Delegates to retrieveAllBadgeImageInTransaction with this DAO and __cont, the continuation
    // passed into the lambda.
    return a.d(__db, (__cont) -> {
      return retrieveAllBadgeImageInTransaction(GarsaRelDao_Impl.this, _enabled, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveBackgroundComponents(final List<BackgroundComponentEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBackgroundComponentEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveChapterTests(final List<ChapterTestEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapterTestEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveChapters(final List<ChapterEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return a.c(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Room returns the row ids in the same order as the input list, one id per entity.
          final List<Long> _result = __insertionAdapterOfChapterEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveDownloadProgress(final VideoDownloadProgress data,
      final Continuation<? super Long> continuation) {
    return a.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id Room reports for the inserted row.
          final Long _result = __insertionAdapterOfVideoDownloadProgress.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveGradeContent(final long gradeId, final List<TableBoard> boards,
      final TableMetaGrade metaGrade, final TableMetaLanguage metaAvailableLanguage,
      final List<GradeSubjectMapping> gradeSubjectMappings, final String languageCode,
      final String currency, final Continuation<? super Unit> continuation) {
    // All grade content is handed to saveGradeContentInTransaction in one call, with this DAO as
    // the first argument.
    return a.d(__db, (__cont) -> {
      return saveGradeContentInTransaction(GarsaRelDao_Impl.this, gradeId, boards, metaGrade, metaAvailableLanguage, gradeSubjectMappings, languageCode, currency, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveLesson(final LessonEntity data, final Continuation<? super Long> continuation) {
    return a.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLessonEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveLessonQuiz(final LessonQuizEntity data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLessonQuizEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveLessons(final List<LessonEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return a.c(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers every lesson in the list. The returned ids line up with the
          // input positions.
          final List<Long> _result = __insertionAdapterOfLessonEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveLiveContent(final ModulesContentWrapper modulesContentWrapper,
      final Continuation<? super Unit> continuation) {
    return a.d(__db, (__cont) -> {
      // Runs the interface's default saveLiveContent body with this DAO as its receiver.
      return GarsaRelDao.DefaultImpls.saveLiveContent(GarsaRelDao_Impl.this, modulesContentWrapper, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveOptions(final List<OptionEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOptionEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveQuestions(final List<QuestionEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuestionEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveQuests(final List<QuestEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return a.c(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfQuestEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveResourceDownloadProgress(final ResourcesDownloadProgress data,
      final Continuation<? super Long> continuation) {
    return a.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfResourcesDownloadProgress.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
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
    return a.d(__db,
        (__cont) -> {
          // Runs the interface's default saveSplashConfig body with this DAO as its receiver. The
          // twelve lists are passed through in the same order they were received.
          return GarsaRelDao.DefaultImpls.saveSplashConfig(GarsaRelDao_Impl.this, laCountries, gradeGroupPackages, gradeGroupPackageMappings, gradeGroups, grades, badges, badgeGrades, states, cities, dongleShippableCountries, shippingUserCountries, tableTestPreps, (Continuation) __cont);
        }, continuation);
  }

  @Override
  public Object saveSubject(final SubjectEntity data,
      final Continuation<? super Long> continuation) {
    return a.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubjectEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveSubjectPracticeExams(final List<SubjectPracticeEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubjectPracticeEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveSubjects(final List<SubjectEntity> data,
      final Continuation<? super List<Long>> continuation) {
    return a.c(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubjectEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveThemes(final List<ThemeEntity> data,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeEntity.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveUserSearch(final UserSearch userSearch,
      final Continuation<? super Unit> continuation) {
    return a.d(__db, (__cont) -> {
      // Unlike insertUserSearch, which inserts directly, this runs the interface's default
      // saveUserSearch body with this DAO as receiver.
      return GarsaRelDao.DefaultImpls.saveUserSearch(GarsaRelDao_Impl.this, userSearch, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object saveVideoLessonViewProgress(final VideoLessonViewProgress data,
      final Continuation<? super Long> continuation) {
    return a.c(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVideoLessonViewProgress.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setAllLessonUnRecommended(final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllLessonUnRecommended.acquire();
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
          __preparedStmtOfSetAllLessonUnRecommended.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setAllQuestUnRecommended(final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllQuestUnRecommended.acquire();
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
          __preparedStmtOfSetAllQuestUnRecommended.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setCompletedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCompletedTrackingStatus.acquire();
        int _argIndex = 1;
        // The SQL puts the new status first and the row keys after it. status is bound at 1, then
        // gradeId, groupId, subjectId and lessonId at 2 to 5. Reordering these calls would write
        // the status into a key slot.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetCompletedTrackingStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setDownloadingTrackingStatus(final int status, final long gradeId,
      final long groupId, final long subjectId, final long lessonId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadingTrackingStatus.acquire();
        int _argIndex = 1;
        // Same binding order as the other tracking-status updates: status at 1, then the four keys
        // at 2 to 5.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetDownloadingTrackingStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setEncryptionPath(final long gradeId, final long groupId, final long subjectId,
      final long lessonId, final String encryptionPath,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEncryptionPath.acquire();
        int _argIndex = 1;
        // encryptionPath is the last parameter but the first placeholder, because the SQL sets the
        // value before its WHERE keys. Binding it anywhere else would shift every key by one.
        _stmt.bindString(_argIndex, encryptionPath);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetEncryptionPath.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setExamAttempted(final long id, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetExamAttempted.acquire();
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
          __preparedStmtOfSetExamAttempted.release(_stmt);
        }
      }
    }, continuation);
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
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonDownloadState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetLessonDownloadState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setLessonRecommended(final long id, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonRecommended.acquire();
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
          __preparedStmtOfSetLessonRecommended.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setPausedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPausedTrackingStatus.acquire();
        int _argIndex = 1;
        // status is bound at index 1, ahead of the four key columns, to match the SQL.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetPausedTrackingStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setQuestRecommended(final long id, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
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
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetResourceDownloadState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, lessonId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, resourceType);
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
          __preparedStmtOfSetResourceDownloadState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setResumedTrackingStatus(final int status, final long gradeId, final long groupId,
      final long subjectId, final long lessonId, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetResumedTrackingStatus.acquire();
        int _argIndex = 1;
        // status is bound at index 1, ahead of the four key columns, to match the SQL.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gradeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, lessonId);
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
          __preparedStmtOfSetResumedTrackingStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBadgeImage(final List<String> imageUrls, final boolean _enabled,
      final Continuation<? super Unit> continuation) {
    // The helper receives __cont, the continuation handed to this lambda, not the outer
    // continuation.
    return a.d(__db, (__cont) -> {
      return updateBadgeImageInTransaction(GarsaRelDao_Impl.this, imageUrls, _enabled, (Continuation) __cont);
    }, continuation);
  }

  @Override
  public Object updateSearchDate(final Date searchDate, final long subjectId,
      final String chapterName, final long learnerId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchDate.acquire();
        int _argIndex = 1;
        // The date is stored as whatever CoreTypeConverters.dateToTimestamp returns. A null from
        // it binds SQL NULL rather than a number.
        final Long _tmp = CoreTypeConverters.INSTANCE.dateToTimestamp(searchDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, subjectId);
        _argIndex = 3;
        // chapterName is bound at index 3 and forms part of the WHERE match together with
        // subjectId and learnerId.
        _stmt.bindString(_argIndex, chapterName);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, learnerId);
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
          __preparedStmtOfUpdateSearchDate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusBadgeServed(final long syncStatus, final long badgeServedId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusBadgeServed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, badgeServedId);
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
          __preparedStmtOfUpdateSyncStatusBadgeServed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusExamServed(final long syncStatus, final long examServedId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusExamServed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, examServedId);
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
          __preparedStmtOfUpdateSyncStatusExamServed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusLessonsProgress(final long syncStatus, final long lessonProgressId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusLessonsProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lessonProgressId);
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
          __preparedStmtOfUpdateSyncStatusLessonsProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusLikeDislike(final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusLikeDislike.acquire();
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
          __preparedStmtOfUpdateSyncStatusLikeDislike.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusPracticeServed(final long syncStatus, final long practiceServedId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusPracticeServed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, practiceServedId);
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
          __preparedStmtOfUpdateSyncStatusPracticeServed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusQuizServed(final long syncStatus, final long quizServedId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusQuizServed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, quizServedId);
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
          __preparedStmtOfUpdateSyncStatusQuizServed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncStatusTestServed(final long syncStatus, final long testServedId,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatusTestServed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, testServedId);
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
          __preparedStmtOfUpdateSyncStatusTestServed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExams(final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExams.acquire();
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
          __preparedStmtOfDeleteExams.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public c34 getCurrentlyWatchingLessons(final long learnerId,
      final long gradeId, final int currentTimeInSeconds, final Integer subjectId,
      final boolean _enabled) {
    // Not wrapped in a database call here: the interface's default getCurrentlyWatchingLessons
    // builds the result, with this DAO passed as the first argument.
    return GarsaRelDao.DefaultImpls.getCurrentlyWatchingLessons(GarsaRelDao_Impl.this, learnerId, gradeId, currentTimeInSeconds, subjectId, _enabled);
  }

  @Override
  public Object insert(final TableMetaGrade grade, final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableMetaGrade.insert(grade);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAddress(final TableAddress address,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableAddress.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertExamServed(final long learnerId, final long transactionId,
      final long gradeId, final long testClassificationId,
      final List<ExamQuestionsServed> testQuestionsServed,
      final LongSparseArray<List<Long>> questionOptionsMap,
      final Continuation<? super Unit> continuation) {
    return a.d(__db, (__cont) -> {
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
    return a.d(__db, (__cont) -> {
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
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBadgeImage.acquire();
        int _argIndex = 1;
        // The boolean is stored as 1 or 0 and bound at index 1, ahead of imageUrl at index 2, to
        // match the SQL.
        final int _tmp = _enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, imageUrl);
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
          __preparedStmtOfUpdateBadgeImage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final TableMetaLanguage metaAvailableLanguage,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableMetaLanguage.insert(metaAvailableLanguage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTestCount(final long subjectId, final long gradeId,
      final Continuation<? super Integer> continuation) {
    // The inner joins mean a test is counted only when its chapter and that chapter's subject row
    // both exist. The grade filter is on the chapter, not on the subject. count(TT.id) skips rows
    // whose id is NULL. The query always yields one row, so "no tests" comes back as 0.
    final String _sql = "select count(TT.id) test_count from TableTest TT  inner join TableChapter TC on TT.chapter_id = TC.id inner join TableSubject TS on TC.subject_id = TS.id where TS.id = ?  and TC.grade_id = ?";
    final vj9 _statement = vj9.c(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    _argIndex = 2;
    // gradeId goes to index 2 through HashHelper.bindLongWithSignal, after subjectId at index 1.
    // The order follows the two placeholders in the SQL.
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeId);
    return a.b(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
    }, continuation);
  }

  @Override
  public Object insert(final List<GradeSubjectMapping> gradeSubjectMappings,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGradeSubjectMapping.insert(gradeSubjectMappings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final TableGradeConfigToken token,
      final Continuation<? super Unit> continuation) {
    return a.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTableGradeConfigToken.insert(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchSubject(final long id, final long gradeId, final long countryId,
      final Continuation<? super SubjectEntity> continuation) {
    // Matches on all three keys. If no row matches, the result is null. If more than one row
    // matched, only the first would be read.
    final String _sql = "SELECT * FROM subjects_table WHERE id = ? AND grade_id = ? AND country_id = ?";
    final vj9 _statement = vj9.c(3, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, gradeId);
    _argIndex = 3;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, countryId);
    return a.b(__db, _cancellationSignal, new Callable<SubjectEntity>() {
      @Override
      public SubjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so a renamed column fails
          // here instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfValidForDays = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_for_days");
          final int _cursorIndexOfValidForSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_for_subs");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
          final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
          final int _cursorIndexOfCounterPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_part_id");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_paid");
          final int _cursorIndexOfPaperIds = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_ids");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_count");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final SubjectEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id, grade_id, exam_id, country_id and lesson_count are read without a null check, so
            // the entity treats them as always present.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final String _tmpValidForDays;
            if (_cursor.isNull(_cursorIndexOfValidForDays)) {
              _tmpValidForDays = null;
            } else {
              _tmpValidForDays = _cursor.getString(_cursorIndexOfValidForDays);
            }
            final List<Integer> _tmpValidForSubs;
            if (_cursor.isNull(_cursorIndexOfValidForSubs)) {
              _tmpValidForSubs = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfValidForSubs);
              // valid_for_subs is stored as text and rebuilt into a list by
              // DatabaseConverters.toIntList. A NULL column skips the converter and stays null.
              _tmpValidForSubs = DatabaseConverters.toIntList(_tmp);
            }
            final Boolean _tmpIsPublished;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublished)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublished);
            }
            // isPublished keeps three states: NULL gives null, 0 gives false, and any other
            // integer gives true.
            _tmpIsPublished = _tmp_1 == null ? null : _tmp_1 != 0;
            final long _tmpGradeId;
            _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
            final long _tmpExamId;
            _tmpExamId = _cursor.getLong(_cursorIndexOfExamId);
            final Long _tmpCounterPartId;
            if (_cursor.isNull(_cursorIndexOfCounterPartId)) {
              _tmpCounterPartId = null;
            } else {
              _tmpCounterPartId = _cursor.getLong(_cursorIndexOfCounterPartId);
            }
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final long _tmpCountryId;
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            final Boolean _tmpIsPaid;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsPaid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPaid);
            }
            // is_paid uses the same three-state mapping: NULL gives null, 0 gives false, and
            // non-zero gives true.
            _tmpIsPaid = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpPaperIds;
            if (_cursor.isNull(_cursorIndexOfPaperIds)) {
              _tmpPaperIds = null;
            } else {
              _tmpPaperIds = _cursor.getString(_cursorIndexOfPaperIds);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The arguments follow the SubjectEntity constructor order. Swapping two values of the
            // same type, such as gradeId and countryId, would compile but store the wrong field.
            _result = new SubjectEntity(_tmpId,_tmpName,_tmpPriority,_tmpValidForDays,_tmpValidForSubs,_tmpIsPublished,_tmpGradeId,_tmpExamId,_tmpCounterPartId,_tmpSubjectName,_tmpCountryId,_tmpIsPaid,_tmpPaperIds,_tmpRemarks,_tmpLessonCount,_tmpDescription);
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
    }, continuation);
  }

  @Override
  public Object getAllFtsExtendedSearchResult(final String tag, final long subjectId,
      final Continuation<? super List<FtsSearch>> continuation) {
    // tag is used as an FTS MATCH expression, so quotes, asterisks and operators in it are
    // interpreted by the full-text engine, and a malformed expression makes the query fail. GROUP
    // BY name keeps one row per name, and the other columns of that row come from whichever
    // matching row SQLite picks.
    final String _sql = "SELECT * from FtsSearch where tag Match ? and subjectId = ? GROUP BY name";
    final vj9 _statement = vj9.c(2, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    _argIndex = 2;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, subjectId);
    return a.b(__db, _cancellationSignal, new Callable<List<FtsSearch>>() {
      @Override
      public List<FtsSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          // getCount sizes the list up front, which makes the cursor count every result row before
          // the loop.
          final List<FtsSearch> _result = new ArrayList<FtsSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FtsSearch _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final long _tmpChapterId;
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getInt(_cursorIndexOfAvgRating);
            }
            // isFavorite, isRecommended and isBlocked are read as plain ints with no null check,
            // and are passed through without being turned into booleans.
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsRecommended;
            _tmpIsRecommended = _cursor.getInt(_cursorIndexOfIsRecommended);
            final int _tmpIsBlocked;
            _tmpIsBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            _item = new FtsSearch(_tmpRowId,_tmpTag,_tmpName,_tmpSubjectId,_tmpChapterId,_tmpType,_tmpAvgRating,_tmpIsFavorite,_tmpIsRecommended,_tmpIsBlocked);
            _result.add(_item);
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
    }, continuation);
  }

  @Override
  public Object fetchSubjectPracticeExams(final long gradeGroupPackageId,
      final Continuation<? super List<SubjectPracticeEntity>> continuation) {
    // No match gives an empty list, not null.
    final String _sql = "SELECT * FROM subject_practices_table WHERE gradeGroupPackageId = ?";
    final vj9 _statement = vj9.c(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = HashHelper.bindLongWithSignal(_statement, _argIndex, gradeGroupPackageId);
    return a.b(__db, _cancellationSignal, new Callable<List<SubjectPracticeEntity>>() {
      @Override
      public List<SubjectPracticeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfGradeGroupPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeGroupPackageId");
          final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
          final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_name");
          final int _cursorIndexOfLessonPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_priority");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
          final List<SubjectPracticeEntity> _result = new ArrayList<SubjectPracticeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectPracticeEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIsPublished;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
            }
            // NULL isPublished gives null, 0 gives false, and any other value gives true.
            _tmpIsPublished = _tmp == null ? null : _tmp != 0;
            final long _tmpGradeGroupPackageId;
            _tmpGradeGroupPackageId = _cursor.getLong(_cursorIndexOfGradeGroupPackageId);
            final int _tmpQuestionCount;
            _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpSubjectName;
            if (_cursor.isNull(_cursorIndexOfSubjectName)) {
              _tmpSubjectName = null;
            } else {
              _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
            }
            final String _tmpLessonName;
            if (_cursor.isNull(_cursorIndexOfLessonName)) {
              _tmpLessonName = null;
            } else {
              _tmpLessonName = _cursor.getString(_cursorIndexOfLessonName);
            }
            // lesson_priority, subject_id and lesson_id may be NULL and stay null in the entity.
            // question_count and duration are read as plain ints.
            final Integer _tmpLessonPriority;
            if (_cursor.isNull(_cursorIndexOfLessonPriority)) {
              _tmpLessonPriority = null;
            } else {
              _tmpLessonPriority = _cursor.getInt(_cursorIndexOfLessonPriority);
            }
            final Long _tmpSubjectId;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubjectId = null;
            } else {
              _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            }
            final Long _tmpLessonId;
            if (_cursor.isNull(_cursorIndexOfLessonId)) {
              _tmpLessonId = null;
            } else {
              _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            }
            // The arguments follow the SubjectPracticeEntity constructor order. Both id pairs are
            // longs, so a swap would still compile.
            _item = new SubjectPracticeEntity(_tmpId,_tmpName,_tmpIsPublished,_tmpGradeGroupPackageId,_tmpQuestionCount,_tmpDuration,_tmpSubjectName,_tmpLessonName,_tmpLessonPriority,_tmpSubjectId,_tmpLessonId);
            _result.add(_item);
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
    }, continuation);
  }
}
