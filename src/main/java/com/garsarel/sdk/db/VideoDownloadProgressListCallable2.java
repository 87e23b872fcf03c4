/*
 * Maps every row of a Room query to a VideoDownloadProgress, locating its 26 columns by name,
 * keeping three nullable numeric columns as null and turning two integer flags into booleans. call
 * closes only its own cursor and leaves the bound statement alone, so each invocation re-runs the
 * same query and returns a fresh list, unlike the other list callables that release the statement
 * at the end of call.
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

class VideoDownloadProgressListCallable2 implements Callable<List<VideoDownloadProgress>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public VideoDownloadProgressListCallable2(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    // The statement is kept for repeated queries and only released when this callable is collected.
    @Override
    public void finalize() {
        // finalize runs on a garbage-collector thread at an unspecified time, so the statement
        // stays held for as long as this object is reachable.
        this.statement.release();
    }

    @Override
    public List<VideoDownloadProgress> call() throws Exception {
        // Each call opens a new cursor over the same bound statement, and nothing here rebinds its
        // arguments.
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // The 26 name lookups run again on every call, before rows are read. A missing column
            // throws here, and finally still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "grade_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "subject_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "chapter_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "quest_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lesson_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lesson_name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "progress");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "pending_size");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "total_size");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "remaining_time");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "file_path");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "is_bulk_download");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "fail_reason");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "download_id");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "is_action_initiated_from_chapter");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "folder_path");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "directory_name");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "group_status");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "download_action");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "time_stamp");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "is_already_downloaded");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "downloading_tracking_status");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "pause_tracking_status");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "resume_tracking_status");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "completed_tracking_status");
            // The list is presized from the row count, and with no rows an empty list comes back.
            List<VideoDownloadProgress> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                long j4 = query.getLong(columnIndexOrThrow4);
                long j5 = query.getLong(columnIndexOrThrow5);
                String string = query.getString(columnIndexOrThrow6);
                int i2 = query.getInt(columnIndexOrThrow7);
                // The size and time columns keep SQL NULL as null. For example, a row with
                // pending_size NULL and total_size 500 yields null and 500.
                Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                Long valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                String filePath = query.getString(columnIndexOrThrow11);
                // Stored integers become booleans, and any nonzero value is true.
                boolean bulkDownload = query.getInt(columnIndexOrThrow12) != 0;
                int status = query.getInt(columnIndexOrThrow13);
                String string2 = query.getString(columnIndexOrThrow14);
                int i3 = query.getInt(columnIndexOrThrow15);
                // is_action_initiated_from_chapter stays a raw int, as do group_status,
                // download_action and the four tracking-status columns below.
                int fromChapter = query.getInt(columnIndexOrThrow16);
                String folderPath = query.getString(columnIndexOrThrow17);
                String directoryName = query.getString(columnIndexOrThrow18);
                int groupStatus = query.getInt(columnIndexOrThrow19);
                int downloadAction = query.getInt(columnIndexOrThrow20);
                String timeStamp = query.getString(columnIndexOrThrow21);
                // is_already_downloaded is the second integer-to-boolean conversion and uses the
                // same nonzero rule.
                boolean z = query.getInt(columnIndexOrThrow22) != 0;
                int downloadingTracking = query.getInt(columnIndexOrThrow23);
                int pauseTracking = query.getInt(columnIndexOrThrow24);
                int i4 = query.getInt(columnIndexOrThrow25);
                int i5 = query.getInt(columnIndexOrThrow26);
                // Constructor arguments run in the same order as the column lookups, from grade_id
                // to completed_tracking_status, so both lists must change together.
                arrayList.add(new VideoDownloadProgress(j, j2, j3, j4, j5, string, i2, valueOf, valueOf2, valueOf3, filePath, bulkDownload, status, string2, i3, fromChapter, folderPath, directoryName, groupStatus, downloadAction, timeStamp, z, downloadingTracking, pauseTracking, i4, i5));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, and the statement outlives this call.
            query.close();
        }
    }
}
