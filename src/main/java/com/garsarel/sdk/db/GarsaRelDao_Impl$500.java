/*
 * Runs one prepared read query against the DAO's database and turns each result row into a
 * VideoDownloadProgress, in cursor order. The constructor only captures the DAO and the query.
 * call() gets the database through GarsaRelDao_Impl.getDb, looks up every needed column position
 * once, then reads each row with the types the entity constructor expects. A finally block closes
 * the cursor and releases the query whether mapping succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.VideoDownloadProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Callable implementation to execute the query and map the result to a list of
 * VideoDownloadProgress.
 * The throws Exception is because it implements Callable.call().
 */
class GarsaRelDao_Impl$500 implements Callable<List<VideoDownloadProgress>> {
    /**
     * Nothing is read here; the bound arguments already inside the query decide which rows call()
     * will see.
     */
    public GarsaRelDao_Impl$500(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl$ = daoImpl;
        this.statement$ = statement;
    }
    final GarsaRelDao_Impl daoImpl$;
    /**
     * Released at the end of call(), so each instance is good for a single call.
     */
    final RoomSQLiteQuery statement$;

    @Override
    public List<VideoDownloadProgress> call() throws Exception {
        // False means the cursor is not copied into a separate one, and the null signal means the
        // query cannot be cancelled once started.
        Cursor queryAll = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl$), this.statement$, false, null);
        try {
            // Positions are resolved by name before the loop, so the query may list columns in any
            // order; if any of these names is missing from the result, the lookup throws and no
            // list is returned.
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "grade_id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "subject_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "chapter_id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "quest_id");
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "lesson_id");
            int lessonNameIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "lesson_name");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "progress");
            int pendingSizeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "pending_size");
            int totalSizeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "total_size");
            int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "remaining_time");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "file_path");
            int isBulkDownloadIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "is_bulk_download");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "status");
            int failReasonIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "fail_reason");
            int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "download_id");
            int isActionInitiatedFromChapterIndex = CursorUtil.getColumnIndexOrThrow(queryAll, "is_action_initiated_from_chapter");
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
            // Capacity is preset to the row count so the list never regrows; with zero rows the
            // loop never runs and an empty list, not null, comes back.
            ArrayList<VideoDownloadProgress> arrayList = new ArrayList<>(queryAll.getCount());
            while (queryAll.moveToNext()) {
                long gradeId = queryAll.getLong(gradeIdIndex);
                long subjectId = queryAll.getLong(subjectIdIndex);
                long chapterId = queryAll.getLong(chapterIdIndex);
                long questId = queryAll.getLong(questIdIndex);
                long lessonId = queryAll.getLong(lessonIdIndex);
                String lessonName = queryAll.getString(lessonNameIndex);
                int progress = queryAll.getInt(progressIndex);
                // These three columns may be NULL, so isNull is checked first and a missing value
                // stays null instead of being read as a number; for example, pending_size NULL
                // with total_size 5000 gives null and 5000L.
                Long pendingSize = queryAll.isNull(pendingSizeIndex) ? null : Long.valueOf(queryAll.getLong(pendingSizeIndex));
                Long totalSize = queryAll.isNull(totalSizeIndex) ? null : Long.valueOf(queryAll.getLong(totalSizeIndex));
                Long remainingTime = queryAll.isNull(remainingTimeIndex) ? null : Long.valueOf(queryAll.getLong(remainingTimeIndex));
                String filePath = queryAll.getString(filePathIndex);
                // Stored as an integer; any nonzero value such as 1 or 2 reads as true, and only 0
                // reads as false.
                boolean isBulkDownload = queryAll.getInt(isBulkDownloadIndex) != 0;
                int status = queryAll.getInt(statusIndex);
                String failReason = queryAll.getString(failReasonIndex);
                int downloadId = queryAll.getInt(downloadIdIndex);
                // Unlike the other flags, this column stays a raw int, so values other than 0 and
                // 1 pass through unchanged.
                int isActionInitiatedFromChapter = queryAll.getInt(isActionInitiatedFromChapterIndex);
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
                // Arguments are positional and many neighbours share a type, so swapping two long
                // ids or two int statuses would still compile but store values in the wrong
                // fields; the order must match the VideoDownloadProgress constructor.
                VideoDownloadProgress videoDownloadProgress = new VideoDownloadProgress(gradeId, subjectId, chapterId, questId, lessonId, lessonName, progress, pendingSize, totalSize, remainingTime, filePath, isBulkDownload, status, failReason, downloadId, isActionInitiatedFromChapter, folderPath, directoryName, groupStatus, downloadAction, timeStamp, isAlreadyDownloaded, downloadingTrackingStatus, pauseTrackingStatus, resumeTrackingStatus, completedTrackingStatus);
                arrayList.add(videoDownloadProgress);
            }
            return arrayList;
        } finally {
            // Runs on both return and exception, so the cursor never stays open; the list holds
            // values already read out and stays usable afterwards.
            queryAll.close();
            // Done after the cursor is closed, because the cursor was produced from this query.
            this.statement$.release();
        }
    }
}
