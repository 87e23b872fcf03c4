/*
 * Looks up one TableGradeGroupPackages from a prepared Room query, resolving the id, name and code
 * columns by name and building the entity from the first row only; no row gives null. The finally
 * block closes the cursor and releases the statement on both the success and the exception path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableGradeGroupPackages;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$423 implements Callable<TableGradeGroupPackages> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$423(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public TableGradeGroupPackages call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Indexes are resolved before the cursor moves, so a missing column throws even when
            // the result is empty.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int codeIndex = CursorUtil.getColumnIndexOrThrow(query, "code");
            TableGradeGroupPackages value;
            // Rows after the first are ignored, so with several matches the result depends on the
            // query's row order.
            if (query.moveToFirst()) {
                // name and code are read without a NULL check.
                value = new TableGradeGroupPackages(query.getLong(idIndex), query.getString(nameIndex), query.getString(codeIndex));
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
