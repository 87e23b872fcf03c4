/*
 * Runs a prepared Room query once and returns the first column of its first row as a Double, or
 * 0.0 when the result has no rows.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class DoubleQuery implements Callable<Double> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public DoubleQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public Double call() throws Exception {
        Double valueOf;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // An empty result gives 0.0, so a caller cannot tell "no row" apart from a stored
            // zero.
            if (cursor.moveToFirst()) {
                valueOf = Double.valueOf(cursor.getDouble(0));
            } else {
                valueOf = Double.valueOf(0.0);
            }
            return valueOf;
        } finally {
            // Both steps run in finally, on success or exception, so the statement is handed back
            // after this single call and must not be run again.
            cursor.close();
            statement.release();
        }
    }
}
