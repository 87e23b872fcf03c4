/*
 * Runs the held Room query and returns the integer in the first column of its first row, as used
 * for a count or other single-value query.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$465 implements Callable<Integer> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$465(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer num;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            // With no rows the result falls back to 0 rather than null. For example, a COUNT query
            // over 5 matches returns 5.
            if (cursor.moveToFirst()) {
                num = Integer.valueOf(cursor.getInt(0));
            } else {
                num = 0;
            }
            return num;
        } finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
