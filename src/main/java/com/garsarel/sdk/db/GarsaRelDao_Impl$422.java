/*
 * Reads a single ModuleAndLessonCount from a prepared Room query by column position, and frees the
 * cursor and the statement in a finally block so neither outlives the call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import unnamed.ModuleAndLessonCount;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Returns columns 0 and 1 of the first row as an ModuleAndLessonCount, or null when no row comes back. Any
 * extra rows are ignored.
 */
class GarsaRelDao_Impl$422 implements Callable<ModuleAndLessonCount> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$422(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ModuleAndLessonCount call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            ModuleAndLessonCount value;
            if (query.moveToFirst()) {
                // Both values are read with getInt and no NULL check, so the SELECT must return
                // integer columns at positions 0 and 1 in constructor order.
                value = new ModuleAndLessonCount(query.getInt(0), query.getInt(1));
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            query.close();
            // Release runs after close even when a read throws, which makes each instance
            // single-use.
            this.statement.release();
        }
    }
}
