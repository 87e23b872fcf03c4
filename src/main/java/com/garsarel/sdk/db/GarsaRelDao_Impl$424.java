/*
 * Answers a yes-or-no question from the first column of the first row of a prepared Room query: a
 * nonzero integer gives true, zero gives false, and null comes back when there is no row or the
 * cell is NULL. Only the cursor is closed per call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$424 implements Callable<Boolean> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$424(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The statement is released only when this callable is collected, so call() can run repeatedly.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public Boolean call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Starting at null covers the empty result without an else branch.
            Boolean b = null;
            if (query.moveToFirst()) {
                Integer value;
                // A NULL cell is kept as null so it is not reported as false.
                if (query.isNull(0)) {
                    value = null;
                }
                else {
                    value = query.getInt(0);
                }
                // Example: a stored 1 or 5 gives true and 0 gives false; a NULL cell skips this
                // and leaves null.
                if (value != null) {
                    b = value != 0;
                }
            }
            return b;
        }
        finally {
            query.close();
        }
    }
}
