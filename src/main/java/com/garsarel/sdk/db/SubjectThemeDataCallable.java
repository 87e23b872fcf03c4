/*
 * Runs a Room query and builds one SubjectThemeData from the first two string columns of the first
 * row, or returns null when there is no row. Later rows are ignored, and the cursor and statement
 * are released on every path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectThemeDataCallable implements Callable<SubjectThemeData> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public SubjectThemeDataCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public SubjectThemeData call() throws Exception {
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            if (query.moveToFirst()) {
                String string = query.getString(0);
                String string2 = query.getString(1);
                // Columns are taken by position, so the query must select the two values in this
                // order.
                return new SubjectThemeData(string, string2);
            }
            return null;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
