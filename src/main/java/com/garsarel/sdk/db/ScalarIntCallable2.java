/*
 * Executes a prepared query and yields the first column of its first row as an Integer. An empty
 * result falls back to 0, indistinguishable from a stored zero.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ScalarIntCallable2 implements Callable<Integer> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ScalarIntCallable2(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Integer call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            Integer value;
            if (query.moveToFirst()) {
                value = query.getInt(0);
            }
            else {
                value = 0;
            }
            return value;
        }
        finally {
            query.close();
            // Releasing returns the query object to Room's pool, so this callable should not be
            // run a second time.
            this.statement.release();
        }
    }
}
