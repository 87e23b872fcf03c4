/*
 * Maps each row of a prepared Room query to a TableModuleSubject from its first three columns, in
 * cursor order, and returns an empty list when nothing matches. The finally block closes the
 * cursor and releases the statement even if a read throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableModuleSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$419 implements Callable<List<TableModuleSubject>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$419(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableModuleSubject> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // The list is sized from the row count before the loop.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns are read by position, so the SELECT must return a long at 0 and strings
                // at 1 and 2, in the order the TableModuleSubject constructor takes them.
                list.add(new TableModuleSubject(query.getLong(0), query.getString(1), query.getString(2)));
            }
            return list;
        }
        finally {
            query.close();
            // Release follows close, so each instance is meant for one call.
            this.statement.release();
        }
    }
}
