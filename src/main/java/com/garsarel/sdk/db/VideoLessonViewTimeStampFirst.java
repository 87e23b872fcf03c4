/*
 * Runs a prepared Room query and maps its first row to a VideoLessonViewTimeStamp, or returns null
 * for an empty result, then closes the cursor and releases the query, so each instance serves one
 * call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class VideoLessonViewTimeStampFirst implements Callable<VideoLessonViewTimeStamp> {
    final GarsaRelDao_Impl daoImpl;
    final RoomSQLiteQuery statement;

    public VideoLessonViewTimeStampFirst(GarsaRelDao_Impl impl, RoomSQLiteQuery query) {
        this.daoImpl = impl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public VideoLessonViewTimeStamp call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
        try {
            VideoLessonViewTimeStamp videoLessonViewTimeStamp = null;
            if (cursor.moveToFirst()) {
                // Columns are read by position, not by name, so the SELECT must put the long value
                // first and the int value second; any further rows are ignored.
                videoLessonViewTimeStamp = new VideoLessonViewTimeStamp(cursor.getLong(0), cursor.getInt(1));
            }
            return videoLessonViewTimeStamp;
        } finally {
            cursor.close();
            // Release runs after the cursor is closed and even if reading throws, which makes a
            // second call on this instance run a released query.
            this.statement.release();
        }
    }
}
