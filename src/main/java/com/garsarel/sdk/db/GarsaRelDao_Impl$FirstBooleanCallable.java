/*
 * Answers a yes/no query. call runs the bound statement against the DAO's database and reads only
 * the first column of the first row, treating any nonzero integer as true.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$FirstBooleanCallable implements Callable<Boolean> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$FirstBooleanCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public Boolean call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            boolean result = false;
            // An empty result gives false rather than null, and rows after the first are ignored.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            return Boolean.FALSE;
        } finally {
            // These steps run even if the read throws, so the cursor never stays open.
            cursor.close();
            this.$_statement.release();
        }
    }
}
