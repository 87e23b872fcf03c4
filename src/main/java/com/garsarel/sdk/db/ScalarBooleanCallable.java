/*
 * Runs a prepared query and reads the first column of the first row as a flag, returning true for
 * any nonzero integer. A stored 0 and an empty result both give false. The cursor is closed and
 * the statement released in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ScalarBooleanCallable implements Callable<Boolean> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ScalarBooleanCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Boolean call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            boolean b;
            if (query.moveToFirst()) {
                b = (query.getInt(0) != 0);
            }
            else {
                b = false;
            }
            return b;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
