/*
 * Runs a query and returns the text of the first column of the first row, or null when the query
 * yields no rows; any further rows or columns are ignored.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$343 implements Callable<String> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$343(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public String call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        String value;
        try {
            if (cursor.moveToFirst()) {
                // The column is read by position, so the value wanted must be the first one
                // selected in the query.
                value = cursor.getString(0);
            } else {
                value = null;
            }
        } finally {
            cursor.close();

            // Releasing the statement means this instance's call is meant to run once.
            this.statement.release();
        }

        return value;
    }
}
