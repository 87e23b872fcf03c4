/*
 * Runs a prepared Room query and turns at most one result row into a ResourcesDownloadProgress.
 * The caller binds the RoomSQLiteQuery and wraps it, together with the dao, in this Callable.
 * call() then opens a cursor on the dao's database, finds each of the thirty columns by name and
 * copies the first row's values into the constructor. When the query yields no row the result is
 * null. The cursor and the statement are both given up in the finally block, so one instance
 * serves a single call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;

import java.util.concurrent.Callable;

class ResourcesDownloadProgressQuery implements Callable<ResourcesDownloadProgress> {

    /**
     * The bound query, owned by this object from construction on; it is released at the end of
     * call(), so it must not be shared with another runner or run again afterwards.
     */
    final RoomSQLiteQuery statement;

    /**
     * Only used to reach the database through GarsaRelDao_Impl.getDb; no other state of the dao is
     * read here.
     */
    final GarsaRelDao_Impl dao;

    /**
     * Stores both references and runs nothing; the query runs only when call() is invoked, on
     * whatever thread the caller picks.
     */
    public ResourcesDownloadProgressQuery(
        GarsaRelDao_Impl dao,
        RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    @Override
    public ResourcesDownloadProgress call() throws Exception {
      // The false argument is Room's copy option, so values are read straight from the cursor the
      // query returns rather than from an in-memory copy.
      final Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false);
      try {
        // Each index is looked up by name once, before any row is read, so the order of columns in
        // the SELECT does not matter. If any name is absent, getColumnIndexOrThrow throws and
        // call() ends with that exception, after the finally block has closed the cursor and
        // released the statement.
        final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
        final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
        final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
        final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
        final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
        final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_name");
        final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
        final int _cursorIndexOfResourceContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_content_code");
        final int _cursorIndexOfResourceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_description");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfPendingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_size");
        final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
        final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_time");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
        final int _cursorIndexOfIsBulkDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
        final int _cursorIndexOfIsMultipleDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multiple_download");
        final int _cursorIndexOfFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_path");
        final int _cursorIndexOfDirectoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "directory_name");
        final int _cursorIndexOfGroupStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "group_status");
        final int _cursorIndexOfDownloadAction = CursorUtil.getColumnIndexOrThrow(_cursor, "download_action");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
        final int _cursorIndexOfIsAlreadyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_already_downloaded");
        final int _cursorIndexOfDownloadingTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloading_tracking_status");
        final int _cursorIndexOfPauseTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pause_tracking_status");
        final int _cursorIndexOfResumeTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_tracking_status");
        final int _cursorIndexOfCompletedTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_tracking_status");
        // Declared final without a value, so each branch of the following if must assign it
        // exactly once, either with a built object or with null.
        final ResourcesDownloadProgress _result;
        // moveToFirst is false on an empty result. When several rows match, only the first is read
        // and the rest are ignored, so the query's own ordering decides which row wins. For
        // example, if rows with resource_id 7 and 9 come back in that order, the result carries 7.
        if (_cursor.moveToFirst()) {
          final long _tmpGradeId;
          // The five hierarchy ids are read as primitive longs and so carry no null; resource_id
          // below is read as an int.
          _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
          final long _tmpSubjectId;
          _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
          final long _tmpChapterId;
          _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
          final long _tmpQuestId;
          _tmpQuestId = _cursor.getLong(_cursorIndexOfQuestId);
          final long _tmpLessonId;
          _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
          final int _tmpResourceId;
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
          final String _tmpLessonName;
          _tmpLessonName = _cursor.getString(_cursorIndexOfLessonName);
          final String _tmpResourceName;
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
          final String _tmpResourceContentCode;
          _tmpResourceContentCode = _cursor.getString(_cursorIndexOfResourceContentCode);
          final String _tmpResourceDescription;
          // resource_description is the only text column checked with isNull here; the other
          // strings are passed on as getString returns them.
          if (_cursor.isNull(_cursorIndexOfResourceDescription)) {
            _tmpResourceDescription = null;
          } else {
            _tmpResourceDescription = _cursor.getString(_cursorIndexOfResourceDescription);
          }
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          // getLong returns a primitive, so the isNull check is what lets a SQL NULL reach the
          // constructor as a null Long instead of as a number. For example, pending_size NULL and
          // total_size 2048 give null and 2048L.
          final Long _tmpPendingSize;
          if (_cursor.isNull(_cursorIndexOfPendingSize)) {
            _tmpPendingSize = null;
          } else {
            _tmpPendingSize = _cursor.getLong(_cursorIndexOfPendingSize);
          }
          final Long _tmpTotalSize;
          if (_cursor.isNull(_cursorIndexOfTotalSize)) {
            _tmpTotalSize = null;
          } else {
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
          }
          final Long _tmpRemainingTime;
          if (_cursor.isNull(_cursorIndexOfRemainingTime)) {
            _tmpRemainingTime = null;
          } else {
            _tmpRemainingTime = _cursor.getLong(_cursorIndexOfRemainingTime);
          }
          final String _tmpFilePath;
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          final boolean _tmpIsBulkDownload;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsBulkDownload);
          // Stored as an integer, where any non-zero value counts as true: 0 gives false, while 1
          // and 5 both give true. The same rule covers is_multiple_download and
          // is_already_downloaded.
          _tmpIsBulkDownload = _tmp != 0;
          final int _tmpStatus;
          // status, group_status, download_action and the four tracking columns are copied as raw
          // ints, with no mapping or range check here.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpFailReason;
          _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
          final int _tmpDownloadId;
          _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
          final boolean _tmpIsMultipleDownload;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsMultipleDownload);
          _tmpIsMultipleDownload = _tmp_1 != 0;
          final String _tmpFolderPath;
          _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
          final String _tmpDirectoryName;
          _tmpDirectoryName = _cursor.getString(_cursorIndexOfDirectoryName);
          final int _tmpGroupStatus;
          _tmpGroupStatus = _cursor.getInt(_cursorIndexOfGroupStatus);
          final int _tmpDownloadAction;
          _tmpDownloadAction = _cursor.getInt(_cursorIndexOfDownloadAction);
          final String _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
          final boolean _tmpIsAlreadyDownloaded;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAlreadyDownloaded);
          _tmpIsAlreadyDownloaded = _tmp_2 != 0;
          final int _tmpDownloadingTrackingStatus;
          _tmpDownloadingTrackingStatus = _cursor.getInt(_cursorIndexOfDownloadingTrackingStatus);
          final int _tmpPauseTrackingStatus;
          _tmpPauseTrackingStatus = _cursor.getInt(_cursorIndexOfPauseTrackingStatus);
          final int _tmpResumeTrackingStatus;
          _tmpResumeTrackingStatus = _cursor.getInt(_cursorIndexOfResumeTrackingStatus);
          final int _tmpCompletedTrackingStatus;
          _tmpCompletedTrackingStatus = _cursor.getInt(_cursorIndexOfCompletedTrackingStatus);
          // Arguments are positional and must follow the ResourcesDownloadProgress constructor
          // order. Several neighbours share a type, so swapping two of them would still compile
          // but would mix up fields.
          _result = new ResourcesDownloadProgress(_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpQuestId,_tmpLessonId,_tmpResourceId,_tmpLessonName,_tmpResourceName,_tmpResourceContentCode,_tmpResourceDescription,_tmpProgress,_tmpPendingSize,_tmpTotalSize,_tmpRemainingTime,_tmpFilePath,_tmpIsBulkDownload,_tmpStatus,_tmpFailReason,_tmpDownloadId,_tmpIsMultipleDownload,_tmpFolderPath,_tmpDirectoryName,_tmpGroupStatus,_tmpDownloadAction,_tmpTimeStamp,_tmpIsAlreadyDownloaded,_tmpDownloadingTrackingStatus,_tmpPauseTrackingStatus,_tmpResumeTrackingStatus,_tmpCompletedTrackingStatus);
        } else {
          // An empty result yields null rather than an exception, so callers must handle a missing
          // row.
          _result = null;
        }
        return _result;
      } finally {
        // The finally block runs on success, on a missing column and on any read error, so the
        // cursor is closed in each case.
        _cursor.close();
        // Hands the statement back to Room after this one run; the instance is not meant to be
        // called a second time.
        statement.release();
      }
    }
}
