/*
 * Runs the held Room query and maps every row to a ChapterTestEntity, returning the list in cursor
 * order, or an empty list when nothing matches. Column indexes are resolved by name once and then
 * reused for each row. The cursor and the statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterTestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$464 implements Callable<List<ChapterTestEntity>> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$464(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<ChapterTestEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            // These column names are camelCase, unlike the snake_case ones read elsewhere, so they
            // must match the queried table exactly or the lookup throws.
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentCode");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
            // Presized from getCount so that adding rows does not grow the list repeatedly.
            ArrayList<ChapterTestEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // duration, id and chapterId are read as longs, and the three timestamps stay as
                // Strings with no NULL check.
                arrayList.add(new ChapterTestEntity(cursor.getString(contentCodeIndex), cursor.getString(createdAtIndex), cursor.getLong(durationIndex), cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(publishedAtIndex), cursor.getString(updatedAtIndex), cursor.getLong(chapterIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
