/*
 * Runs a prepared Room query and returns the first column of the first row as a Long, or null when
 * there is no row or that cell is SQL NULL. The cursor is closed and the statement released in a
 * finally block, so both are freed whether the read succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$414 implements Callable<Long> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$414(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            Long value;
            // Both checks are needed: moveToFirst is false on an empty result, and isNull keeps a
            // NULL cell from being read through getLong.
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getLong(0);
            } else {
                value = null;
            }
            return value;
        }
        finally {
            query.close();
            // Releasing after close hands the statement back to Room, so each instance is meant
            // for a single call.
            this.statement.release();
        }
    }
}
