/*
 * Returns the text in the first column of the first row of a prepared query, or null when the
 * query yields no row; any further rows are ignored. The cursor is closed and the statement
 * released before the value is returned.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FirstStringCallable implements Callable<String> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public FirstStringCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public String call() throws Exception {
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            String _result = null;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
