/*
 * Runs a Room query and returns the first column of the first row as a String. The cursor is
 * closed and the query released in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NullableStringCallable implements Callable<String> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public NullableStringCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public String call() throws Exception {
        String _result;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = _cursor.getString(0);
                    return _result;
                }
            }
            // This line is reached both when there is no row and when the first row's value is SQL
            // NULL, so both cases return null.
            _result = null;
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
