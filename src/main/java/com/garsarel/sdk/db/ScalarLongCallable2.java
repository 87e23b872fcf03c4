/*
 * Executes a prepared query and yields the first row's first column as a Long. It falls back to 0L
 * on an empty result, indistinguishable from a stored zero.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ScalarLongCallable2 implements Callable<Long> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ScalarLongCallable2(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            long long1;
            if (query.moveToFirst()) {
                long1 = query.getLong(0);
            }
            else {
                long1 = 0L;
            }
            return long1;
        }
        finally {
            query.close();
            // Once released, the query is back in Room's pool, so this callable serves a single
            // call.
            this.statement.release();
        }
    }
}
