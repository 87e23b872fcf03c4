/*
 * Runs a prepared Room query once and turns the first column of its first row into a Boolean,
 * treating zero as false and any other integer as true.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ExistsCallable implements Callable<Boolean> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExistsCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Boolean call() throws Exception {
        Boolean result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // The first column of the first row holds the boolean answer; no rows means false.
            if (cursor.moveToFirst()) {
                boolean exists = true;
                if (cursor.getInt(0) == 0) {
                    exists = false;
                }
                result = Boolean.valueOf(exists);
            } else {
                result = Boolean.FALSE;
            }
            return result;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
