/*
 * Maps each row of a prepared query to a TableGrade with the same column rules as
 * GradeListCallable. The updated_at milliseconds are turned into a Date by the DAO's converters,
 * and rows keep cursor order. A finally block closes the cursor and releases the statement even
 * when a row fails.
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

class GarsaRelDao_Impl$GradeListCallableAlt implements Callable<List<TableGrade>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$GradeListCallableAlt(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public List<TableGrade> call() throws Exception {
        // A single boxed holder reused for every row, so a NULL updated_at can be passed on as
        // null instead of as a number.
        Long updatedAtMillis;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int gradeGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_group_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
            int gradeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_code");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Presized to the row count. With no rows the loop is skipped and an empty list is
            // returned.
            ArrayList grades = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long countryId = cursor.getLong(countryIdIndex);
                long gradeGroupId = cursor.getLong(gradeGroupIdIndex);
                String name = cursor.getString(nameIndex);
                // A NULL display_name becomes null in the grade.
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String gradeCode = cursor.getString(gradeCodeIndex);
                // Checked before getLong so that a NULL column is not read as a numeric value.
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                Date updatedAt = GarsaRelDao_Impl.getConverters(this.this$0).longToDate(updatedAtMillis);
                // A null Date is refused. If the converter gives null for any row, the call throws
                // IllegalStateException and returns no partial list.
                if (updatedAt != null) {
                    grades.add(new TableGrade(id, countryId, gradeGroupId, name, displayName, gradeCode, updatedAt));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return grades;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
