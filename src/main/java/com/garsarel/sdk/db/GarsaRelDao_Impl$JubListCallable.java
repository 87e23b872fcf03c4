/*
 * Maps each row of a prepared query to a ResultRow, reading columns by position rather than by
 * name, so the query's column order must match the reads below. call closes only its cursor. The
 * statement is released in finalize instead, so repeated calls can reuse the same bound statement
 * until the object is collected.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.ResultRow;

class GarsaRelDao_Impl$JubListCallable implements Callable<List<ResultRow>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$JubListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public void finalize() {
        this.$_statement.release();
    }

    @Override
    public List<ResultRow> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            ArrayList rows = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are not passed in order: 6 comes before 5 and 4, and column 7 becomes a
                // boolean by testing for nonzero.
                rows.add(new ResultRow(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(6), cursor.getInt(7) != 0, cursor.getLong(5), cursor.getLong(4)));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }
}
