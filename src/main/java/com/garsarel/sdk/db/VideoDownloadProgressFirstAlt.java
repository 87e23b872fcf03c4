/*
 * Runs a prepared Room query and returns its first row as a VideoDownloadProgress, or null if the
 * result is empty. In call the database comes from the shared DAO, all twenty-six columns are
 * resolved by name, one row at most is mapped, and the finally block closes the cursor and then
 * releases the query. Because the release happens at the end of call, each instance is used for
 * one call only.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.VideoDownloadProgress;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class VideoDownloadProgressFirstAlt implements Callable<VideoDownloadProgress> {
    /**
     * DAO that call uses, through the static getDb accessor, to reach the database.
     */
    final GarsaRelDao_Impl daoImpl;
    /**
     * Bound query; it is released at the end of the first call.
     */
    final RoomSQLiteQuery statement;

    public VideoDownloadProgressFirstAlt(GarsaRelDao_Impl impl, RoomSQLiteQuery query) {
        this.daoImpl = impl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public VideoDownloadProgress call() throws Exception {
        // The query runs before the try, so the finally block only covers work done on an opened
        // cursor.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
        try {
            // Indices are resolved by name up front; if any column is absent,
            // getColumnIndexOrThrow throws before a row is touched.
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_id");
            int lessonNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_name");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int pendingSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pending_size");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_size");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            int isBulkDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bulk_download");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int failReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fail_reason");
            int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int initiatedFromChapterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_action_initiated_from_chapter");
            int folderPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_path");
            int directoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directory_name");
            int groupStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_status");
            int downloadActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_action");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int isAlreadyDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_already_downloaded");
            int downloadingTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloading_tracking_status");
            int pauseTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pause_tracking_status");
            int resumeTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resume_tracking_status");
            int completedTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed_tracking_status");
            // Null is the result when moveToFirst finds no row.
            VideoDownloadProgress videoDownloadProgress = null;
            if (cursor.moveToFirst()) {
                // Just the first row is mapped; the three nullable size and time columns keep NULL
                // as null, the two boolean columns map 0 to false and any other value to true, and
                // is_action_initiated_from_chapter stays an int.
                videoDownloadProgress = new VideoDownloadProgress(cursor.getLong(gradeIdIndex), cursor.getLong(subjectIdIndex), cursor.getLong(chapterIdIndex), cursor.getLong(questIdIndex), cursor.getLong(lessonIdIndex), cursor.getString(lessonNameIndex), cursor.getInt(progressIndex), cursor.isNull(pendingSizeIndex) ? null : Long.valueOf(cursor.getLong(pendingSizeIndex)), cursor.isNull(totalSizeIndex) ? null : Long.valueOf(cursor.getLong(totalSizeIndex)), cursor.isNull(remainingTimeIndex) ? null : Long.valueOf(cursor.getLong(remainingTimeIndex)), cursor.getString(filePathIndex), cursor.getInt(isBulkDownloadIndex) != 0, cursor.getInt(statusIndex), cursor.getString(failReasonIndex), cursor.getInt(downloadIdIndex), cursor.getInt(initiatedFromChapterIndex), cursor.getString(folderPathIndex), cursor.getString(directoryNameIndex), cursor.getInt(groupStatusIndex), cursor.getInt(downloadActionIndex), cursor.getString(timeStampIndex), cursor.getInt(isAlreadyDownloadedIndex) != 0, cursor.getInt(downloadingTrackingStatusIndex), cursor.getInt(pauseTrackingStatusIndex), cursor.getInt(resumeTrackingStatusIndex), cursor.getInt(completedTrackingStatusIndex));
            }
            // Null here means the query matched nothing.
            return videoDownloadProgress;
        } finally {
            cursor.close();
            // Release follows the close so the query is handed back only once its cursor is gone;
            // both happen even on an exception, which leaves the instance unusable for a second
            // call.
            this.statement.release();
        }
    }
}
