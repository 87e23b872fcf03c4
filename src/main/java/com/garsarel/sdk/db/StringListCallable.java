/*
 * Runs a Room query and collects the first column of every row into a list of strings, in cursor
 * order. The cursor is closed and the query released in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class StringListCallable implements Callable<List<String>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public StringListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<String> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The capacity is the row count. No rows returns an empty list rather than null.
            ArrayList<String> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                arrayList.add(_cursor.getString(0));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
