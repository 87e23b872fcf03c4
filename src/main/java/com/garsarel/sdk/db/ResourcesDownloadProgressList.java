/*
 * Runs a prepared Room query and turns every row of its result into a ResourcesDownloadProgress,
 * returning them as a list. The work happens in call, which a caller can hand to an executor or
 * reactive wrapper because the type is a Callable. Each call gets the database from the shared
 * DAO, resolves all thirty columns by name, walks the cursor row by row and always closes the
 * cursor. The query object is kept across calls and is only released in finalize, so the same
 * callable can run several times with the same bindings.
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

class ResourcesDownloadProgressList implements Callable<List<ResourcesDownloadProgress>> {
    /**
     * DAO that each call asks, through the static getDb accessor, for the database to run the
     * query on.
     */
    final GarsaRelDao_Impl daoImpl;
    /**
     * Bound query that every call runs again as it stands; it is not released after a call.
     */
    final RoomSQLiteQuery statement;

    public ResourcesDownloadProgressList(GarsaRelDao_Impl impl, RoomSQLiteQuery query) {
        this.daoImpl = impl;
        this.statement = query;
    }

    // The query is released only once this callable is garbage-collected, not after each call.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<ResourcesDownloadProgress> call() throws Exception {
        // The cursor is opened outside the try, so if the query itself throws there is no cursor
        // to close.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
        try {
            // Indices are looked up by column name once, before any row is read, so the order of
            // columns in the SELECT does not matter; a missing column makes getColumnIndexOrThrow
            // throw before the list is built.
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_id");
            int resourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_id");
            int lessonNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_name");
            int resourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_name");
            int resourceContentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_content_code");
            int resourceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_description");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int pendingSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pending_size");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_size");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_path");
            int isBulkDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bulk_download");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int failReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fail_reason");
            int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int isMultipleDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_multiple_download");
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
            // The list is presized to the row count; a query with no rows returns an empty list,
            // never null.
            ArrayList<ResourcesDownloadProgress> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop when it returns false.
            while (cursor.moveToNext()) {
                long gradeId = cursor.getLong(gradeIdIndex);
                long subjectId = cursor.getLong(subjectIdIndex);
                long chapterId = cursor.getLong(chapterIdIndex);
                long questId = cursor.getLong(questIdIndex);
                long lessonId = cursor.getLong(lessonIdIndex);
                int resourceId = cursor.getInt(resourceIdIndex);
                String lessonName = cursor.getString(lessonNameIndex);
                String resourceName = cursor.getString(resourceNameIndex);
                String resourceContentCode = cursor.getString(resourceContentCodeIndex);
                // Only resource_description and the three size and time columns are checked for
                // NULL; the other columns are read directly.
                String resourceDescription = cursor.isNull(resourceDescriptionIndex) ? null : cursor.getString(resourceDescriptionIndex);
                int progress = cursor.getInt(progressIndex);
                // Boxing into Long keeps SQL NULL distinct from zero: a NULL pending_size gives
                // null, while a stored 0 gives 0L.
                Long pendingSize = cursor.isNull(pendingSizeIndex) ? null : Long.valueOf(cursor.getLong(pendingSizeIndex));
                Long totalSize = cursor.isNull(totalSizeIndex) ? null : Long.valueOf(cursor.getLong(totalSizeIndex));
                Long remainingTime = cursor.isNull(remainingTimeIndex) ? null : Long.valueOf(cursor.getLong(remainingTimeIndex));
                String filePath = cursor.getString(filePathIndex);
                // Booleans are stored as integers, so 0 maps to false and any other value, such as
                // 1 or 2, maps to true.
                boolean isBulkDownload = cursor.getInt(isBulkDownloadIndex) != 0;
                int status = cursor.getInt(statusIndex);
                String failReason = cursor.getString(failReasonIndex);
                int downloadId = cursor.getInt(downloadIdIndex);
                boolean isMultipleDownload = cursor.getInt(isMultipleDownloadIndex) != 0;
                String folderPath = cursor.getString(folderPathIndex);
                String directoryName = cursor.getString(directoryNameIndex);
                int groupStatus = cursor.getInt(groupStatusIndex);
                int downloadAction = cursor.getInt(downloadActionIndex);
                String timeStamp = cursor.getString(timeStampIndex);
                boolean isAlreadyDownloaded = cursor.getInt(isAlreadyDownloadedIndex) != 0;
                int downloadingTrackingStatus = cursor.getInt(downloadingTrackingStatusIndex);
                int pauseTrackingStatus = cursor.getInt(pauseTrackingStatusIndex);
                int resumeTrackingStatus = cursor.getInt(resumeTrackingStatusIndex);
                // Arguments go in the positional order of the ResourcesDownloadProgress
                // constructor, so adding or reordering a column means changing both this call and
                // the index lookups above; the last value is read inline.
                arrayList.add(new ResourcesDownloadProgress(gradeId, subjectId, chapterId, questId, lessonId, resourceId, lessonName, resourceName, resourceContentCode, resourceDescription, progress, pendingSize, totalSize, remainingTime, filePath, isBulkDownload, status, failReason, downloadId, isMultipleDownload, folderPath, directoryName, groupStatus, downloadAction, timeStamp, isAlreadyDownloaded, downloadingTrackingStatus, pauseTrackingStatus, resumeTrackingStatus, cursor.getInt(completedTrackingStatusIndex)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a row read throws.
            cursor.close();
        }
    }
}
