/*
 * Runs a prepared query on the DAO's database and returns the first column of the first row as a
 * string. It returns null when there are no rows or when that value is NULL.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

class FirstStringCallable2 implements Callable<String> {
    final GarsaRelDao_Impl dao;
    final SupportSQLiteQuery query;

    public FirstStringCallable2(GarsaRelDao_Impl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public String call() throws Exception {
        // Passing false asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.query, false, null);
        try {
            return cursor.moveToFirst() ? !cursor.isNull(0) ? cursor.getString(0) : null : null;
        } finally {
            // Closing inside finally releases the cursor even when moving or reading it throws.
            cursor.close();
        }
    }
}
