/*
 * Runs a Room query and reads a single nullable boolean from the first column of the first row,
 * closing the cursor and releasing the statement afterwards.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NullableBooleanCallable implements Callable<Boolean> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public NullableBooleanCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Boolean call() throws Exception {
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            Boolean bool = null;
            // With no rows bool stays null, the same result as a SQL NULL in the first column, and
            // rows after the first are ignored.
            if (query.moveToFirst()) {
                Integer valueOf;
                if (query.isNull(0)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(0));
                }
                boolean z = false;
                // Any nonzero integer maps to TRUE, so 5 gives TRUE and 0 gives FALSE. Only a
                // missing or NULL value yields null.
                if (valueOf != null) {
                    if (valueOf.intValue() != 0) {
                        z = true;
                    }
                    bool = Boolean.valueOf(z);
                }
            }
            return bool;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
