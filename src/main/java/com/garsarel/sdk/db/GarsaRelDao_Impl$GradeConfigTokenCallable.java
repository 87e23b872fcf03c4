/*
 * Loads at most one TableGradeConfigToken from a prepared query. call reads grade_id,
 * grade_content_token and the optional sd_card_serial_id from the first row, and returns null when
 * the query yields no rows. The cursor and statement are freed in a finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableGradeConfigToken;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$GradeConfigTokenCallable implements Callable<TableGradeConfigToken> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$GradeConfigTokenCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public TableGradeConfigToken call() throws Exception {
        TableGradeConfigToken tableGradeConfigToken = null;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int gradeContentTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_content_token");
            // All three column indexes are resolved before the cursor moves, so a missing column
            // throws even when the result is empty.
            int sdCardSerialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sd_card_serial_id");
            if (cursor.moveToFirst()) {
                // Only sd_card_serial_id is checked for NULL, and any rows after the first are
                // ignored.
                tableGradeConfigToken = new TableGradeConfigToken(cursor.getLong(gradeIdIndex), cursor.getString(gradeContentTokenIndex), cursor.isNull(sdCardSerialIdIndex) ? null : cursor.getString(sdCardSerialIdIndex));
            }
            return tableGradeConfigToken;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
