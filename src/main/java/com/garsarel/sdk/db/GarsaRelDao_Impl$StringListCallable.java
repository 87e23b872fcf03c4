/*
 * Returns the first column of each row of a prepared query as a list of strings in cursor order.
 * Reading is by position, so the query's other columns are ignored. The cursor is closed and the
 * statement released in a finally block, and a query with no rows gives an empty list.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$StringListCallable implements Callable<List<String>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$StringListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public List<String> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            ArrayList values = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
            return values;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
