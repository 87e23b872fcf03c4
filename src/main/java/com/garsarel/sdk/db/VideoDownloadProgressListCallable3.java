/*
 * Runs a Room query and maps every result row to a VideoDownloadProgress, resolving its 26 columns
 * by name and passing the converted values to the constructor in column order. Three numeric
 * columns may be NULL and two integer flags become booleans. The cursor is closed and the
 * statement released in finally, so one call uses up the statement.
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

class VideoDownloadProgressListCallable3 implements Callable<List<VideoDownloadProgress>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public VideoDownloadProgressListCallable3(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<VideoDownloadProgress> call() throws Exception {
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Lookups happen once per call, before iteration. A query missing any listed column
            // fails here with an exception rather than producing partly filled objects.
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
            // The list is presized from getCount, and an empty result skips the loop and returns
            // an empty list.
            List<VideoDownloadProgress> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                long j4 = query.getLong(columnIndexOrThrow4);
                long j5 = query.getLong(columnIndexOrThrow5);
                String string = query.getString(columnIndexOrThrow6);
                // progress is held in i and later copied to i9 for the constructor.
                int i = query.getInt(columnIndexOrThrow7);
                // A NULL in pending_size, total_size or remaining_time stays null, while a stored
                // 0 becomes Long 0, so the two cases stay distinct.
                Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                Long valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                String string2 = query.getString(columnIndexOrThrow11);
                // is_bulk_download follows the nonzero rule, so 1 gives true and 0 gives false.
                boolean z = query.getInt(columnIndexOrThrow12) != 0;
                int i2 = query.getInt(columnIndexOrThrow13);
                String string3 = query.getString(columnIndexOrThrow14);
                // download_id and is_action_initiated_from_chapter are kept as plain ints.
                int downloadId = query.getInt(columnIndexOrThrow15);
                int i3 = query.getInt(columnIndexOrThrow16);
                String string4 = query.getString(columnIndexOrThrow17);
                String string5 = query.getString(columnIndexOrThrow18);
                int i4 = query.getInt(columnIndexOrThrow19);
                int i5 = query.getInt(columnIndexOrThrow20);
                String string6 = query.getString(columnIndexOrThrow21);
                // is_already_downloaded uses the same nonzero-is-true rule.
                boolean z2 = query.getInt(columnIndexOrThrow22) != 0;
                int i6 = query.getInt(columnIndexOrThrow23);
                int i7 = query.getInt(columnIndexOrThrow24);
                int i8 = query.getInt(columnIndexOrThrow25);
                int i9 = i;
                int i10 = query.getInt(columnIndexOrThrow26);
                // The object is built into a local before it is added. Its 26 arguments mirror the
                // column lookup order, so both must change together.
                VideoDownloadProgress videoDownloadProgress = new VideoDownloadProgress(j, j2, j3, j4, j5, string, i9, valueOf, valueOf2, valueOf3, string2, z, i2, string3, downloadId, i3, string4, string5, i4, i5, string6, z2, i6, i7, i8, i10);
                arrayList.add(videoDownloadProgress);
            }
            return arrayList;
        } finally {
            query.close();
            // Release follows close inside finally, so the statement is freed even if mapping
            // threw.
            this.statement.release();
        }
    }
}
