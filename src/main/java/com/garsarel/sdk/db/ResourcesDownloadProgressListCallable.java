/*
 * Executes a stored Room query against the DAO's database and maps every result row into a
 * ResourcesDownloadProgress, collecting them in a list that keeps cursor order. Column indexes for
 * all thirty fields are resolved by name once per call. Rows are then read in a single pass, and
 * the cursor is closed in finally. Because call() does not release its statement, the same
 * instance may be invoked repeatedly, with each run seeing current data.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ResourcesDownloadProgressListCallable implements Callable<List<ResourcesDownloadProgress>> {
   /**
    * Owner of the database that call() queries, accessed via GarsaRelDao_Impl.getDatabase.
    */
   final GarsaRelDao_Impl this$0;
   /**
    * Pre-bound query reused unchanged by every call on this instance.
    */
   final RoomSQLiteQuery _statement;

   public ResourcesDownloadProgressListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.this$0 = dao;
      this._statement = statement;
   }

   // The query is released only when this callable is collected.
   @Override
   public void finalize() {
      // call() never gives the statement back, so this is the only point where its lifetime ends.
      this._statement.release();
   }

   @Override
   public List<ResourcesDownloadProgress> call() throws Exception {
      // The false flag skips copying the cursor and null means the query cannot be cancelled
      // through a signal. The cursor belongs to this method until the finally block.
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this._statement, false, null);
      ArrayList<ResourcesDownloadProgress> list;
      try {
         // Lookup by name makes the mapping independent of column order in the query. A column
         // absent from the result throws here, before any row is read.
         int gradeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
         int subjectIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
         int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
         int questIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
         int lessonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_id");
         int resourceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_id");
         int lessonNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_name");
         int resourceNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
         int resourceContentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_content_code");
         int resourceDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_description");
         int progressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
         int pendingSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pending_size");
         int totalSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "total_size");
         int remainingTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time");
         int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
         int isBulkDownloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_bulk_download");
         int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int failReasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fail_reason");
         int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
         int isMultipleDownloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_multiple_download");
         int folderPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "folder_path");
         int directoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "directory_name");
         int groupStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_status");
         int downloadActionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_action");
         int timeStampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
         int isAlreadyDownloadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_already_downloaded");
         int downloadingTrackingStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloading_tracking_status");
         int pauseTrackingStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pause_tracking_status");
         int resumeTrackingStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resume_tracking_status");
         int completedTrackingStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "completed_tracking_status");
         // Sized from getCount so adding rows does not reallocate; with zero rows the caller still
         // gets an empty, non-null list.
         list = new ArrayList<>(cursor.getCount());
         // Starting from before the first row, moveToNext advances once per iteration and returns
         // false after the last row. Two rows therefore produce exactly two elements.
         while (cursor.moveToNext()) {
            long gradeId = cursor.getLong(gradeIdColumn);
            long subjectId = cursor.getLong(subjectIdColumn);
            long chapterId = cursor.getLong(chapterIdColumn);
            long questId = cursor.getLong(questIdColumn);
            long lessonId = cursor.getLong(lessonIdColumn);
            int resourceId = cursor.getInt(resourceIdColumn);
            String lessonName = cursor.getString(lessonNameColumn);
            String resourceName = cursor.getString(resourceNameColumn);
            String resourceContentCode = cursor.getString(resourceContentCodeColumn);
            // Only four columns get an isNull check: this one and the three Long fields below.
            // Every other column is read through a getter that cannot yield null.
            String resourceDescription = cursor.isNull(resourceDescriptionColumn) ? null : cursor.getString(resourceDescriptionColumn);
            int progress = cursor.getInt(progressColumn);
            // A NULL total_size or remaining_time becomes null, while a stored 0 becomes Long 0,
            // so callers can tell "unknown" from zero.
            Long pendingSize = cursor.isNull(pendingSizeColumn) ? null : Long.valueOf(cursor.getLong(pendingSizeColumn));
            Long totalSize = cursor.isNull(totalSizeColumn) ? null : Long.valueOf(cursor.getLong(totalSizeColumn));
            Long remainingTime = cursor.isNull(remainingTimeColumn) ? null : Long.valueOf(cursor.getLong(remainingTimeColumn));
            String filePath = cursor.getString(filePathColumn);
            // Any non-zero stored integer becomes true; 0 is the only value that gives false.
            boolean isBulkDownload = cursor.getInt(isBulkDownloadColumn) != 0;
            int status = cursor.getInt(statusColumn);
            String failReason = cursor.getString(failReasonColumn);
            int downloadId = cursor.getInt(downloadIdColumn);
            boolean isMultipleDownload = cursor.getInt(isMultipleDownloadColumn) != 0;
            String folderPath = cursor.getString(folderPathColumn);
            String directoryName = cursor.getString(directoryNameColumn);
            int groupStatus = cursor.getInt(groupStatusColumn);
            int downloadAction = cursor.getInt(downloadActionColumn);
            String timeStamp = cursor.getString(timeStampColumn);
            boolean isAlreadyDownloaded = cursor.getInt(isAlreadyDownloadedColumn) != 0;
            int downloadingTrackingStatus = cursor.getInt(downloadingTrackingStatusColumn);
            int pauseTrackingStatus = cursor.getInt(pauseTrackingStatusColumn);
            int resumeTrackingStatus = cursor.getInt(resumeTrackingStatusColumn);
            int completedTrackingStatus = cursor.getInt(completedTrackingStatusColumn);
            // Constructor arguments follow column order by position; a new or moved column
            // requires matching edits here and in the lookups.
            list.add(new ResourcesDownloadProgress(gradeId, subjectId, chapterId, questId, lessonId, resourceId, lessonName, resourceName, resourceContentCode, resourceDescription, progress, pendingSize, totalSize, remainingTime, filePath, isBulkDownload, status, failReason, downloadId, isMultipleDownload, folderPath, directoryName, groupStatus, downloadAction, timeStamp, isAlreadyDownloaded, downloadingTrackingStatus, pauseTrackingStatus, resumeTrackingStatus, completedTrackingStatus));
         }
      } finally {
         // The finally block guarantees the cursor is closed even if mapping throws midway, and
         // the statement stays bound for the next call.
         cursor.close();
      }
      // Returns the filled list, or an empty one when the query matched nothing.
      return list;
   }
}
