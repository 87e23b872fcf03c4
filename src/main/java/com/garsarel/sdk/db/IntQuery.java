/*
 * Runs a prepared Room query once and returns the first column of its first row as an Integer, or
 * 0 when the result has no rows.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class IntQuery implements Callable<Integer> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public IntQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public Integer call() throws Exception {
        Integer valueOf;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // No row yields 0, so a caller cannot distinguish an empty result from a real zero
            // count.
            if (cursor.moveToFirst()) {
                valueOf = Integer.valueOf(cursor.getInt(0));
            } else {
                valueOf = Integer.valueOf(0);
            }
            return valueOf;
        } finally {
            // Cursor and statement are released in finally, whether the read succeeds or throws,
            // so the statement cannot be reused.
            cursor.close();
            statement.release();
        }
    }
}
