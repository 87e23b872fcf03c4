package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.w3b;

class GarsaRelDao_Impl$504 implements Callable<List<ResourcesDownloadProgress>> {
    /**
     * Each call() obtains a new cursor and builds a new list, so the result matches the rows at
     * the time of the call.
     */
    public GarsaRelDao_Impl$504(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl$ = daoImpl;
        this.statement$ = statement;
    }
    final GarsaRelDao_Impl daoImpl$;
    final RoomSQLiteQuery statement$;

    @Override
    public List<ResourcesDownloadProgress> call() throws Exception {
        Cursor queryAll = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl$), this.statement$, false, null);
        try {
            // Column positions are resolved by name once, before the loop. The query's column
            // order need not match the field order.
            int gradeIdIndex = w3b.y(queryAll, "grade_id");
            int subjectIdIndex = w3b.y(queryAll, "subject_id");
            int chapterIdIndex = w3b.y(queryAll, "chapter_id");
            int questIdIndex = w3b.y(queryAll, "quest_id");
            int lessonIdIndex = w3b.y(queryAll, "lesson_id");
            int resourceIdIndex = w3b.y(queryAll, "resource_id");
            int lessonNameIndex = w3b.y(queryAll, "lesson_name");
            int resourceNameIndex = w3b.y(queryAll, "resource_name");
            int resourceContentCodeIndex = w3b.y(queryAll, "resource_content_code");
            int resourceDescriptionIndex = w3b.y(queryAll, "resource_description");
            int progressIndex = w3b.y(queryAll, "progress");
            int pendingSizeIndex = w3b.y(queryAll, "pending_size");
            int totalSizeIndex = w3b.y(queryAll, "total_size");
            int remainingTimeIndex = w3b.y(queryAll, "remaining_time");
            int filePathIndex = w3b.y(queryAll, "file_path");
            int isBulkDownloadIndex = w3b.y(queryAll, "is_bulk_download");
            int statusIndex = w3b.y(queryAll, "status");
            int failReasonIndex = w3b.y(queryAll, "fail_reason");
            int downloadIdIndex = w3b.y(queryAll, "download_id");
            int isMultipleDownloadIndex = w3b.y(queryAll, "is_multiple_download");
            int folderPathIndex = w3b.y(queryAll, "folder_path");
            int directoryNameIndex = w3b.y(queryAll, "directory_name");
            int groupStatusIndex = w3b.y(queryAll, "group_status");
            int downloadActionIndex = w3b.y(queryAll, "download_action");
            int timeStampIndex = w3b.y(queryAll, "time_stamp");
            int isAlreadyDownloadedIndex = w3b.y(queryAll, "is_already_downloaded");
            int downloadingTrackingStatusIndex = w3b.y(queryAll, "downloading_tracking_status");
            int pauseTrackingStatusIndex = w3b.y(queryAll, "pause_tracking_status");
            int resumeTrackingStatusIndex = w3b.y(queryAll, "resume_tracking_status");
            int completedTrackingStatusIndex = w3b.y(queryAll, "completed_tracking_status");
            // The list is sized from the row count. With no rows an empty list is returned, never
            // null.
            ArrayList<ResourcesDownloadProgress> arrayList = new ArrayList<>(queryAll.getCount());
            while (queryAll.moveToNext()) {
                long gradeId = queryAll.getLong(gradeIdIndex);
                long subjectId = queryAll.getLong(subjectIdIndex);
                long chapterId = queryAll.getLong(chapterIdIndex);
                long questId = queryAll.getLong(questIdIndex);
                long lessonId = queryAll.getLong(lessonIdIndex);
                // resource_id is read as an int, while the five ids before it are read as long.
                int resourceId = queryAll.getInt(resourceIdIndex);
                String lessonName = queryAll.getString(lessonNameIndex);
                String resourceName = queryAll.getString(resourceNameIndex);
                String resourceContentCode = queryAll.getString(resourceContentCodeIndex);
                // This is the only String column checked with isNull, so a stored NULL is passed
                // on as null explicitly.
                String resourceDescription = queryAll.isNull(resourceDescriptionIndex) ? null : queryAll.getString(resourceDescriptionIndex);
                int progress = queryAll.getInt(progressIndex);
                // These three columns may be NULL. Checking isNull first keeps NULL apart from a
                // real 0 size or time.
                Long pendingSize = queryAll.isNull(pendingSizeIndex) ? null : Long.valueOf(queryAll.getLong(pendingSizeIndex));
                Long totalSize = queryAll.isNull(totalSizeIndex) ? null : Long.valueOf(queryAll.getLong(totalSizeIndex));
                Long remainingTime = queryAll.isNull(remainingTimeIndex) ? null : Long.valueOf(queryAll.getLong(remainingTimeIndex));
                String filePath = queryAll.getString(filePathIndex);
                // Any non-zero integer maps to true: 1 or 2 give true, 0 gives false.
                // is_multiple_download below follows the same rule.
                boolean isBulkDownload = queryAll.getInt(isBulkDownloadIndex) != 0;
                int status = queryAll.getInt(statusIndex);
                String failReason = queryAll.getString(failReasonIndex);
                int downloadId = queryAll.getInt(downloadIdIndex);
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
                // Arguments are positional and must follow the constructor's order. resourceId
                // comes between lessonId and lessonName, and the four Strings after it are
                // adjacent, so a swap compiles but fills the wrong fields.
                ResourcesDownloadProgress resourcesDownloadProgress = new ResourcesDownloadProgress(gradeId, subjectId, chapterId, questId, lessonId, resourceId, lessonName, resourceName, resourceContentCode, resourceDescription, progress, pendingSize, totalSize, remainingTime, filePath, isBulkDownload, status, failReason, downloadId, isMultipleDownload, folderPath, directoryName, groupStatus, downloadAction, timeStamp, isAlreadyDownloaded, downloadingTrackingStatus, pauseTrackingStatus, resumeTrackingStatus, completedTrackingStatus);
                arrayList.add(resourcesDownloadProgress);
            }
            return arrayList;
        } finally {
            // Runs on every exit, including when a row read throws. The cursor is closed before
            // f() is called on the statement.
            queryAll.close();
            this.statement$.release();
        }
    }
}
