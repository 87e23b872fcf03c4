/*
 * Runs a Room query and reads the first column of the first row as a nullable Boolean. It returns
 * null when there is no row or the cell is NULL, otherwise true for any nonzero integer. The
 * statement is kept between calls, so the callable can be run repeatedly.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FirstBooleanCallable implements Callable<Boolean> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public FirstBooleanCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released here rather than after each call.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Boolean call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            Integer result = null;
            // An empty result skips this block and leaves result null.
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    result = Integer.valueOf(value.intValue());
                }
            }
            if (result == null) {
                return null;
            }
            // For example, a cell of 2 gives true and 0 gives false.
            return Boolean.valueOf(result.intValue() != 0);
        } finally {
            cursor.close();
        }
    }
}
