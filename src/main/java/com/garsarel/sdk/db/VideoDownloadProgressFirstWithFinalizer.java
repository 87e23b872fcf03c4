package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.VideoDownloadProgress;

import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Returns the first matching row as a VideoDownloadProgress, or null when there are none. The
 * statement is not released after a call, so one instance can be called repeatedly, for example
 * each time observed data is refreshed.
 */
class VideoDownloadProgressFirstWithFinalizer implements Callable<VideoDownloadProgress> {
    final GarsaRelDao_Impl daoImpl;
    final RoomSQLiteQuery statement;

    public VideoDownloadProgressFirstWithFinalizer(GarsaRelDao_Impl impl, RoomSQLiteQuery query) {
        this.daoImpl = impl;
        this.statement = query;
    }

    // The query is released only once this callable is garbage-collected, not after each call.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public VideoDownloadProgress call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
        try {
            // Column indexes are looked up by name on every call, so they match the select's
            // columns whatever their order.
            int gradeIdIndex = CursorColumns.indexOf(cursor, "grade_id");
            int subjectIdIndex = CursorColumns.indexOf(cursor, "subject_id");
            int chapterIdIndex = CursorColumns.indexOf(cursor, "chapter_id");
            int questIdIndex = CursorColumns.indexOf(cursor, "quest_id");
            int lessonIdIndex = CursorColumns.indexOf(cursor, "lesson_id");
            int lessonNameIndex = CursorColumns.indexOf(cursor, "lesson_name");
            int progressIndex = CursorColumns.indexOf(cursor, "progress");
            int pendingSizeIndex = CursorColumns.indexOf(cursor, "pending_size");
            int totalSizeIndex = CursorColumns.indexOf(cursor, "total_size");
            int remainingTimeIndex = CursorColumns.indexOf(cursor, "remaining_time");
            int filePathIndex = CursorColumns.indexOf(cursor, "file_path");
            int isBulkDownloadIndex = CursorColumns.indexOf(cursor, "is_bulk_download");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            int failReasonIndex = CursorColumns.indexOf(cursor, "fail_reason");
            int downloadIdIndex = CursorColumns.indexOf(cursor, "download_id");
            // This column stays a raw int, while the other flag columns become booleans through a
            // nonzero test.
            int initiatedFromChapterIndex = CursorColumns.indexOf(cursor, "is_action_initiated_from_chapter");
            int folderPathIndex = CursorColumns.indexOf(cursor, "folder_path");
            int directoryNameIndex = CursorColumns.indexOf(cursor, "directory_name");
            int groupStatusIndex = CursorColumns.indexOf(cursor, "group_status");
            int downloadActionIndex = CursorColumns.indexOf(cursor, "download_action");
            int timeStampIndex = CursorColumns.indexOf(cursor, "time_stamp");
            int isAlreadyDownloadedIndex = CursorColumns.indexOf(cursor, "is_already_downloaded");
            int downloadingTrackingStatusIndex = CursorColumns.indexOf(cursor, "downloading_tracking_status");
            int pauseTrackingStatusIndex = CursorColumns.indexOf(cursor, "pause_tracking_status");
            int resumeTrackingStatusIndex = CursorColumns.indexOf(cursor, "resume_tracking_status");
            int completedTrackingStatusIndex = CursorColumns.indexOf(cursor, "completed_tracking_status");
            VideoDownloadProgress videoDownloadProgress = null;
            // Only the first row is used and any further rows are skipped. With no rows, null is
            // returned.
            if (cursor.moveToFirst()) {
                videoDownloadProgress = new VideoDownloadProgress(cursor.getLong(gradeIdIndex), cursor.getLong(subjectIdIndex), cursor.getLong(chapterIdIndex), cursor.getLong(questIdIndex), cursor.getLong(lessonIdIndex), cursor.getString(lessonNameIndex), cursor.getInt(progressIndex), cursor.isNull(pendingSizeIndex) ? null : Long.valueOf(cursor.getLong(pendingSizeIndex)), cursor.isNull(totalSizeIndex) ? null : Long.valueOf(cursor.getLong(totalSizeIndex)), cursor.isNull(remainingTimeIndex) ? null : Long.valueOf(cursor.getLong(remainingTimeIndex)), cursor.getString(filePathIndex), cursor.getInt(isBulkDownloadIndex) != 0, cursor.getInt(statusIndex), cursor.getString(failReasonIndex), cursor.getInt(downloadIdIndex), cursor.getInt(initiatedFromChapterIndex), cursor.getString(folderPathIndex), cursor.getString(directoryNameIndex), cursor.getInt(groupStatusIndex), cursor.getInt(downloadActionIndex), cursor.getString(timeStampIndex), cursor.getInt(isAlreadyDownloadedIndex) != 0, cursor.getInt(downloadingTrackingStatusIndex), cursor.getInt(pauseTrackingStatusIndex), cursor.getInt(resumeTrackingStatusIndex), cursor.getInt(completedTrackingStatusIndex));
            }
            return videoDownloadProgress;
        } finally {
            // Only the cursor is closed here. Releasing the statement as well would leave later
            // calls on this same instance without a query.
            cursor.close();
        }
    }
}
