/*
 * Returns the first column of the first row as an Integer, or null when there is no row or that
 * value is NULL, so callers can tell absence from zero. The cursor is closed after each call, but
 * the statement is released only in finalize, so the same callable can run its query more than
 * once.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NullableIntQuery implements Callable<Integer> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public NullableIntQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    // Releases the query statement once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Integer call() throws Exception {
        Integer result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // Both checks are needed: moveToFirst guards an empty result, and isNull stops a NULL
            // value, such as MAX over no rows, from reading as 0.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = Integer.valueOf(cursor.getInt(0));
            } else {
                result = null;
            }
        } finally {
            // Only the cursor is closed here; the statement stays live for later calls until
            // finalize releases it.
            cursor.close();
        }
        return result;
    }
}
