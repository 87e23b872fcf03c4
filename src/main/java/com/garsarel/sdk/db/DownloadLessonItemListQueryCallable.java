/*
 * Executes a Room query through the DAO's database and builds one DownloadLessonItem per row,
 * reading columns 0 to 8 by position, with the same row mapping as DownloadLessonItemListCallable.
 * Cursor and statement are both released in finally after the list is returned or an exception
 * escapes.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.uiModel.DownloadLessonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class DownloadLessonItemListQueryCallable implements Callable<List<DownloadLessonItem>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public DownloadLessonItemListQueryCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<DownloadLessonItem> call() throws Exception {
        // Positional reads mean the query must select its columns in exactly the order used below.
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            List<DownloadLessonItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(0);
                String string2 = query.getString(1);
                String string3 = query.getString(2);
                int i = query.getInt(3);
                String string4 = query.getString(4);
                int i2 = query.getInt(5);
                String str = null;
                int i3 = query.getInt(6);
                // A NULL in column 7 leaves str null, and any other value is read as a string.
                if (!query.isNull(7)) {
                    str = query.getString(7);
                }
                String str2 = str;
                // The constructor takes column 6 second and column 3 last. Column 8 becomes a
                // boolean by the nonzero rule, so 1 gives true and 0 gives false.
                arrayList.add(new DownloadLessonItem(string, i3, string3, i2, string2, string4, query.getInt(8) != 0, str2, i));
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
