/*
 * Runs a prepared Room query and maps each result row to a TableGrade, which carries a country id
 * and a grade group id. updated_at is converted to a Date through the dao's converters and must
 * not come out null. display_name is the only nullable text column. The cursor and statement are
 * released in finally, so each instance runs once.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableGrade;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GradeListCallable implements Callable<List<TableGrade>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GradeListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableGrade> call() throws Exception {
        // Set on both branches for every row, so a null never inherits the previous row's value.
        Long updatedAt;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int gradeGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_group_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int gradeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_code");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Presized to the row count. An empty result gives an empty list.
            ArrayList<TableGrade> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long countryId = cursor.getLong(countryIdIndex);
                long gradeGroupId = cursor.getLong(gradeGroupIdIndex);
                String name = cursor.getString(nameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String gradeCode = cursor.getString(gradeCodeIndex);
                // Boxed so that a SQL NULL reaches the converter as null, not as 0.
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                Date date = GarsaRelDao_Impl.getConverters(this.dao).longToDate(updatedAt);
                // A null date stops the call with an exception. Rows read so far are discarded,
                // and finally still closes the cursor and releases the statement.
                if (date != null) {
                    arrayList.add(new TableGrade(id, countryId, gradeGroupId, name, displayName, gradeCode, date));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
