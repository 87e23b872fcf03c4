/*
 * Runs a single-value Room query and turns the first column of the first row into a Boolean, with
 * any non-zero integer meaning true: 3 gives true and 0 gives false.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BooleanCallable implements Callable<Boolean> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public BooleanCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // This default covers an empty result, so with no row the method returns false rather
            // than null.
            Boolean valueOf = Boolean.FALSE;
            if (_cursor.moveToFirst()) {
                boolean z = false;
                if (_cursor.getInt(0) != 0) {
                    z = true;
                }
                valueOf = Boolean.valueOf(z);
            }
            return valueOf;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
