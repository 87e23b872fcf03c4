/*
 * Returns a single nullable Long from a prepared query: the first column of the first row, or null
 * when there are no rows or that value is NULL.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$NullableLongCallable implements Callable<Long> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$NullableLongCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    /**
     * The statement is released here rather than after call, so call can run again with the same
     * statement; call itself closes only the cursor.
     */
    @Override
    public void finalize() {
        this.$_statement.release();
    }

    @Override
    public Long call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            Long value = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
        }
    }
}
