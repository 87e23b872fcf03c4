/*
 * Runs a Room query once and returns the first column of the first row as a Long, or null when
 * there is no row or the cell is NULL.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FirstLongCallable implements Callable<Long> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public FirstLongCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Long call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Long l = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    l = Long.valueOf(cursor.getLong(0));
                }
            }
            return l;
        } finally {
            cursor.close();
            // The statement goes back to Room here, so each instance is meant for a single call.
            this.statement.release();
        }
    }
}
