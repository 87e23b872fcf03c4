/*
 * Maps each row of a prepared query to a TableGradeGroup made of an id, a name, an optional
 * display name, a code and a country id. The groups are returned in cursor order. The DAO supplies
 * the database, and call closes the cursor and releases the statement whether or not mapping
 * succeeds.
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

class GarsaRelDao_Impl$GradeGroupListCallable implements Callable<List<TableGradeGroup>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$GradeGroupListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public List<TableGradeGroup> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            // Names are resolved once, up front, so if any of the five columns is absent the call
            // throws before reading rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            // Presized to the row count, so an empty result gives an empty list.
            ArrayList gradeGroups = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                // display_name is the only column read with a NULL check, so a NULL there becomes
                // a null field instead of depending on the cursor's getString.
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                gradeGroups.add(new TableGradeGroup(id, name, displayName, cursor.getString(codeIndex), cursor.getLong(countryIdIndex)));
            }
            return gradeGroups;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
