/*
 * Runs a prepared Room query and maps every result row to a TableGradeGroup, keeping cursor order.
 * display_name is the only column read with a null check. The cursor and statement are released in
 * finally, so one instance serves one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableGradeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GradeGroupListCallable implements Callable<List<TableGradeGroup>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GradeGroupListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableGradeGroup> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Indexes are resolved by name once per call and throw if the query omits a column.
            // The loop then reads each row by position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            // Presized to the row count. With no rows the call returns an empty list.
            ArrayList<TableGradeGroup> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new TableGradeGroup(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex), cursor.getString(codeIndex), cursor.getLong(countryIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
