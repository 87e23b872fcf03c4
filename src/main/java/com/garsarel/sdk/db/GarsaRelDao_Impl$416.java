/*
 * Maps every row of a prepared Room query to a TableTestPreps built from the id, name, code and
 * grade_code columns, in cursor order, and gives an empty list when nothing matches. Column
 * positions are looked up by name once before the loop, and the finally block closes the cursor
 * and releases the statement.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableTestPreps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$416 implements Callable<List<TableTestPreps>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$416(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableTestPreps> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any of these four names, before any
            // row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int codeIndex = CursorUtil.getColumnIndexOrThrow(query, "code");
            final int gradeCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "grade_code");
            // Capacity is taken from the row count, so the list does not have to grow while
            // filling.
            final ArrayList list = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // body never runs on an empty result.
            while (query.moveToNext()) {
                list.add(new TableTestPreps(query.getLong(idIndex), query.getString(nameIndex), query.getString(codeIndex), query.getString(gradeCodeIndex)));
            }
            return list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
