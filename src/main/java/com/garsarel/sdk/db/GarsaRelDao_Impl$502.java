/*
 * Runs one prepared query and maps each row to a ResourcesDownloadProgress, returning the list in
 * cursor order. The layout follows the video mapper but adds resource columns: id, name, content
 * code and an optional description. It also reads is_multiple_download as a boolean where the
 * video rows keep a chapter flag as an int. call() gets the database from the DAO, resolves every
 * column position once, builds one entity per row, and always closes the cursor and releases the
 * query in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$502 implements Callable<List<ResourcesDownloadProgress>> {
    /**
     * Captures the DAO, used only to reach its database, and the query whose bound arguments
     * choose the rows; no work happens until call().
     */
    public GarsaRelDao_Impl$502(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl$ = daoImpl;
        this.statement$ = statement;
    }
    final GarsaRelDao_Impl daoImpl$;
    /**
     * Released at the end of call(), so each instance supports one call.
     */
    final RoomSQLiteQuery statement$;

    @Override
    public List<ResourcesDownloadProgress> call() throws Exception {
        // False skips copying the cursor and null leaves the query without a cancellation signal.
        Cursor queryAll = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl$), this.statement$, false, null);
        try {
            // All thirty positions are resolved by name before reading, so column order in the
            // query does not matter; a missing name makes this throw and no list is returned.
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "grade_id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "subject_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "chapter_id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "quest_id");
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "lesson_id");
            // This resource column sits among the id columns and is read as an int, while the five
            // ids before it are read as long.
            int resourceIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "resource_id");
            int lessonNameIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "lesson_name");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "resource_name");
            int resourceContentCodeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "resource_content_code");
            int resourceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "resource_description");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "progress");
            int pendingSizeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "pending_size");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "total_size");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "remaining_time");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "file_path");
            int isBulkDownloadIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "is_bulk_download");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "status");
            int failReasonIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "fail_reason");
            int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "download_id");
            int isMultipleDownloadIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "is_multiple_download");
            int folderPathIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "folder_path");
            int directoryNameIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "directory_name");
            int groupStatusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "group_status");
            int downloadActionIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "download_action");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "time_stamp");
            int isAlreadyDownloadedIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "is_already_downloaded");
            int downloadingTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "downloading_tracking_status");
            int pauseTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "pause_tracking_status");
            int resumeTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "resume_tracking_status");
            int completedTrackingStatusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "completed_tracking_status");
            // Capacity comes from the row count so the list never regrows; zero rows leave it
            // empty, never null.
            ArrayList<ResourcesDownloadProgress> arrayList = new ArrayList<>(queryAll.getCount());
            while (queryAll.moveToNext()) {
                long gradeId = queryAll.getLong(gradeIdIndex);
                long subjectId = queryAll.getLong(subjectIdIndex);
                long chapterId = queryAll.getLong(chapterIdIndex);
                long questId = queryAll.getLong(questIdIndex);
                long lessonId = queryAll.getLong(lessonIdIndex);
                // Read with getInt while the other ids use getLong, so a stored value outside the
                // int range would not come through intact.
                int resourceId = queryAll.getInt(resourceIdIndex);
                String lessonName = queryAll.getString(lessonNameIndex);
                String resourceName = queryAll.getString(resourceNameIndex);
                String resourceContentCode = queryAll.getString(resourceContentCodeIndex);
                // Only this text column is guarded with isNull, so a missing description becomes
                // null explicitly; the other strings are read directly.
                String resourceDescription = queryAll.isNull(resourceDescriptionIndex) ? null : queryAll.getString(resourceDescriptionIndex);
                int progress = queryAll.getInt(progressIndex);
                // These nullable numbers are checked first so NULL stays null; for example,
                // remaining_time NULL with total_size 2048 gives null and 2048L.
                Long pendingSize = queryAll.isNull(pendingSizeIndex) ? null : Long.valueOf(queryAll.getLong(pendingSizeIndex));
                Long totalSize = queryAll.isNull(totalSizeIndex) ? null : Long.valueOf(queryAll.getLong(totalSizeIndex));
                Long remainingTime = queryAll.isNull(remainingTimeIndex) ? null : Long.valueOf(queryAll.getLong(remainingTimeIndex));
                String filePath = queryAll.getString(filePathIndex);
                // The flag columns are integers where any nonzero value, such as 1 or 5, reads as
                // true and 0 reads as false.
                boolean isBulkDownload = queryAll.getInt(isBulkDownloadIndex) != 0;
                int status = queryAll.getInt(statusIndex);
                String failReason = queryAll.getString(failReasonIndex);
                int downloadId = queryAll.getInt(downloadIdIndex);
                // Converted to a boolean like the other flags.
                boolean isMultipleDownload = queryAll.getInt(isMultipleDownloadIndex) != 0;
                String folderPath = queryAll.getString(folderPathIndex);
                String directoryName = queryAll.getString(directoryNameIndex);
                int groupStatus = queryAll.getInt(groupStatusIndex);
                int downloadAction = queryAll.getInt(downloadActionIndex);
                String timeStamp = queryAll.getString(timeStampIndex);
                boolean isAlreadyDownloaded = queryAll.getInt(isAlreadyDownloadedIndex) != 0;
                int downloadingTrackingStatus = queryAll.getInt(downloadingTrackingStatusIndex);
                int pauseTrackingStatus = queryAll.getInt(pauseTrackingStatusIndex);
                int resumeTrackingStatus = queryAll.getInt(resumeTrackingStatusIndex);
                int completedTrackingStatus = queryAll.getInt(completedTrackingStatusIndex);
                // Thirty positional arguments, many of the same type, must follow the
                // ResourcesDownloadProgress constructor in order; swapping two ints or two Strings
                // would compile and silently misplace data.
                ResourcesDownloadProgress resourcesDownloadProgress = new ResourcesDownloadProgress(gradeId, subjectId, chapterId, questId, lessonId, resourceId, lessonName, resourceName, resourceContentCode, resourceDescription, progress, pendingSize, totalSize, remainingTime, filePath, isBulkDownload, status, failReason, downloadId, isMultipleDownload, folderPath, directoryName, groupStatus, downloadAction, timeStamp, isAlreadyDownloaded, downloadingTrackingStatus, pauseTrackingStatus, resumeTrackingStatus, completedTrackingStatus);
                arrayList.add(resourcesDownloadProgress);
            }
            return arrayList;
        } finally {
            // Reached on return and on exception alike, so the cursor is always closed; the
            // returned list holds values already read out.
            queryAll.close();
            // Runs after the cursor is closed because the cursor came from this query; the query
            // object should not be used again afterwards.
            this.statement$.release();
        }
    }
}
