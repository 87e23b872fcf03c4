/*
 * Runs a prepared Room query once and returns the first column of its first row as a Float, or 0
 * when the result has no rows.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FloatQuery implements Callable<Float> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public FloatQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public Float call() throws Exception {
        Float valueOf;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // With no row the result is 0f, which looks the same to the caller as a stored zero.
            if (cursor.moveToFirst()) {
                valueOf = Float.valueOf(cursor.getFloat(0));
            } else {
                valueOf = Float.valueOf(0f);
            }
            return valueOf;
        } finally {
            // Cursor and statement are released in finally, on success or exception, so this
            // callable is good for one call only.
            cursor.close();
            statement.release();
        }
    }
}
