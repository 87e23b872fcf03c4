/*
 * Runs a prepared Room query and maps all result rows to VideoDownloadProgress objects, in cursor
 * order. call() opens a cursor on the dao's database, looks up twenty-six columns by name once,
 * then builds one object per row; no match gives an empty list. Only the cursor is closed when
 * call() ends. The statement stays bound to this instance, so call() can run the same query again,
 * and it is released only in finalize when the garbage collector reclaims the object.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garsarel.sdk.db.table.VideoDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class VideoDownloadProgressQuery2 implements Callable<List<VideoDownloadProgress>> {

    /**
     * The bound query, kept for the whole life of this object so that repeated call() invocations
     * reuse the same arguments; it is released in finalize.
     */
    final RoomSQLiteQuery statement;

    /**
     * Only serves to fetch the database through GarsaRelDao_Impl.getDb on each call.
     */
    final GarsaRelDao_Impl dao;

    public VideoDownloadProgressQuery2(
        GarsaRelDao_Impl dao,
        RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<VideoDownloadProgress> call() throws Exception {
      // Each call opens a new cursor on the current data; false is Room's copy option, so rows are
      // read from that cursor directly.
      final Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false);
      try {
        // Names are mapped to indexes before the loop and reused for every row; if a name is
        // missing, getColumnIndexOrThrow throws and the finally block still closes the cursor.
        final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
        final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
        final int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
        final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_id");
        final int _cursorIndexOfLessonName = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_name");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfPendingSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_size");
        final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
        final int _cursorIndexOfRemainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_time");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
        final int _cursorIndexOfIsBulkDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
        final int _cursorIndexOfIsActionInitiatedFromChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "is_action_initiated_from_chapter");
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
        // Initial capacity comes from getCount, so a 4-row result fills a list created with room
        // for 4 without resizing.
        final List<VideoDownloadProgress> _result = new ArrayList<VideoDownloadProgress>(_cursor.getCount());
        // The new cursor starts before the first row, so moveToNext covers every row; on an empty
        // result the loop body never runs and the empty list is returned.
        while(_cursor.moveToNext()) {
          final long _tmpGradeId;
          _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
          final long _tmpSubjectId;
          _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
          final long _tmpChapterId;
          _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
          final long _tmpQuestId;
          _tmpQuestId = _cursor.getLong(_cursorIndexOfQuestId);
          final long _tmpLessonId;
          _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
          final String _tmpLessonName;
          _tmpLessonName = _cursor.getString(_cursorIndexOfLessonName);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          // pending_size, total_size and remaining_time may be NULL; isNull keeps that case a null
          // Long, since getLong alone can only produce a number.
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
          // The flag is stored as an integer: 0 becomes false and any other value, for example 1
          // or 2, becomes true. is_already_downloaded uses the same test.
          _tmpIsBulkDownload = _tmp != 0;
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpFailReason;
          _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
          final int _tmpDownloadId;
          _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
          final int _tmpIsActionInitiatedFromChapter;
          // This column is kept as an int and not turned into a boolean, so whatever integer is
          // stored is handed to the object as is.
          _tmpIsActionInitiatedFromChapter = _cursor.getInt(_cursorIndexOfIsActionInitiatedFromChapter);
          final String _tmpFolderPath;
          _tmpFolderPath = _cursor.getString(_cursorIndexOfFolderPath);
          final String _tmpDirectoryName;
          _tmpDirectoryName = _cursor.getString(_cursorIndexOfDirectoryName);
          final int _tmpGroupStatus;
          _tmpGroupStatus = _cursor.getInt(_cursorIndexOfGroupStatus);
          final int _tmpDownloadAction;
          _tmpDownloadAction = _cursor.getInt(_cursorIndexOfDownloadAction);
          final String _tmpTimeStamp;
          // time_stamp is copied as text; no conversion to a date happens here.
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
          final boolean _tmpIsAlreadyDownloaded;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlreadyDownloaded);
          _tmpIsAlreadyDownloaded = _tmp_1 != 0;
          final int _tmpDownloadingTrackingStatus;
          _tmpDownloadingTrackingStatus = _cursor.getInt(_cursorIndexOfDownloadingTrackingStatus);
          final int _tmpPauseTrackingStatus;
          _tmpPauseTrackingStatus = _cursor.getInt(_cursorIndexOfPauseTrackingStatus);
          final int _tmpResumeTrackingStatus;
          _tmpResumeTrackingStatus = _cursor.getInt(_cursorIndexOfResumeTrackingStatus);
          final int _tmpCompletedTrackingStatus;
          _tmpCompletedTrackingStatus = _cursor.getInt(_cursorIndexOfCompletedTrackingStatus);
          // The order of the arguments must match the VideoDownloadProgress constructor; many are
          // ints or Strings, so a misordering would compile and silently mix fields.
          _result.add(new VideoDownloadProgress(_tmpGradeId,_tmpSubjectId,_tmpChapterId,_tmpQuestId,_tmpLessonId,_tmpLessonName,_tmpProgress,_tmpPendingSize,_tmpTotalSize,_tmpRemainingTime,_tmpFilePath,_tmpIsBulkDownload,_tmpStatus,_tmpFailReason,_tmpDownloadId,_tmpIsActionInitiatedFromChapter,_tmpFolderPath,_tmpDirectoryName,_tmpGroupStatus,_tmpDownloadAction,_tmpTimeStamp,_tmpIsAlreadyDownloaded,_tmpDownloadingTrackingStatus,_tmpPauseTrackingStatus,_tmpResumeTrackingStatus,_tmpCompletedTrackingStatus));
        }
        return _result;
      } finally {
        // Only the cursor is closed, on success or on any exception; the statement is left open
        // for later calls.
        _cursor.close();
      }
    }
}
