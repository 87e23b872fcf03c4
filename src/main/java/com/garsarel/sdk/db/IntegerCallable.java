/*
 * Runs a Room query and returns the integer in the first column of the first row. The cursor is
 * closed and the query released in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class IntegerCallable implements Callable<Integer> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public IntegerCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer _result;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = Integer.valueOf(_cursor.getInt(0));
            } else {
                // With no row the result is 0 rather than null, so callers cannot tell an empty
                // result from a stored zero.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
