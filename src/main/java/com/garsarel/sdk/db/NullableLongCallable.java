/*
 * Runs a Room query and returns the first column of its first row as a Long, or null when the
 * result is empty or that value is SQL NULL. The cursor and statement are released in every case.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NullableLongCallable implements Callable<Long> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public NullableLongCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Long call() throws Exception {
        Long l = null;
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // isNull is only checked after moveToFirst succeeds, because it needs the cursor
            // positioned on a row.
            if (query.moveToFirst() && !query.isNull(0)) {
                l = Long.valueOf(query.getLong(0));
            }
            return l;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
