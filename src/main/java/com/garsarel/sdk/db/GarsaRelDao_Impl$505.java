/*
 * Runs a query for a single number and returns the integer in the first column of the first row,
 * closing the cursor and releasing the query afterwards whether or not the read succeeds.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$505 implements Callable<Integer> {
    public GarsaRelDao_Impl$505(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl$ = daoImpl;
        this.statement$ = statement;
    }
    final GarsaRelDao_Impl daoImpl$;
    final RoomSQLiteQuery statement$;

    @Override
    public Integer call() throws Exception {
        Cursor queryAll = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl$), this.statement$, false, null);
        try {
            // 0 when the query returns no rows
            Integer result = queryAll.moveToFirst() ? Integer.valueOf(queryAll.getInt(0)) : 0;
            return result;
        } finally {
            queryAll.close();
            this.statement$.release();
        }
    }
}
