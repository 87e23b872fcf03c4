/*
 * Runs a Room query and maps its first row to a TableGradeConfigToken, finding grade_id,
 * grade_content_token and sd_card_serial_id by column name. It returns null when the query yields
 * no row, ignores later rows, and always closes the cursor and releases the statement.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableGradeConfigToken;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class TableGradeConfigTokenCallable implements Callable<TableGradeConfigToken> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TableGradeConfigTokenCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsaRelDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public TableGradeConfigToken call() throws Exception {
        TableGradeConfigToken tableGradeConfigToken;
        Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Indexes are looked up before any row is read, so a query lacking one of these three
            // columns throws even when it would return no rows.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "grade_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "grade_content_token");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sd_card_serial_id");
            if (query.moveToFirst()) {
                // Only sd_card_serial_id is null-checked. grade_id is read as a long and
                // grade_content_token as a string, straight from the first row.
                tableGradeConfigToken = new TableGradeConfigToken(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            } else {
                tableGradeConfigToken = null;
            }
            return tableGradeConfigToken;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
