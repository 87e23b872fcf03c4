/*
 * Executes a prepared query and builds at most one TableChapterTestCount from the first row. The
 * chapter columns become a TableChapter, and the testCount and practiceQuestionCount columns are
 * attached beside it. When the query returns no rows the result is null, so callers must handle a
 * missing chapter. The cursor is closed and the statement released in the finally block before the
 * value is returned.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableChapter;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ChapterTestCountCallable implements Callable<TableChapterTestCount> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ChapterTestCountCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public TableChapterTestCount call() throws Exception {
        final Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        // Declared outside the try so the value built inside can be returned after the finally
        // block has freed the cursor.
        TableChapterTestCount tableChapterTestCount;
        try {
            // All twelve column indexes are resolved up front; if any name is absent from the
            // result set the lookup throws and no object is built.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "testCount");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "practiceQuestionCount");
            // Only the first row is read; any further rows produced by the query are ignored.
            final boolean moveToFirst = cursor.moveToFirst();
            tableChapterTestCount = null;
            if (moveToFirst) {
                final int int1 = cursor.getInt(columnIndexOrThrow11);
                final int int2 = cursor.getInt(columnIndexOrThrow12);
                final long long1 = cursor.getLong(columnIndexOrThrow);
                final long long2 = cursor.getLong(columnIndexOrThrow2);
                final String string = cursor.getString(columnIndexOrThrow3);
                String string2;
                // description is nullable and stays null when the column holds NULL.
                if (cursor.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow4);
                }
                final String string3 = cursor.getString(columnIndexOrThrow5);
                final int int3 = cursor.getInt(columnIndexOrThrow6);
                final long long3 = cursor.getLong(columnIndexOrThrow7);
                Long n;
                // updated_at may be NULL and is handed to longToDate as a null Long. Unlike the
                // badge reader, the resulting Date is passed to TableChapter without a null check.
                if (cursor.isNull(columnIndexOrThrow8)) {
                    n = null;
                }
                else {
                    n = cursor.getLong(columnIndexOrThrow8);
                }
                final Date longToDate = GarsaRelDao_Impl.getConverters(this.dao).longToDate(n);
                final String string4 = cursor.getString(columnIndexOrThrow9);
                final String string5 = cursor.getString(columnIndexOrThrow10);
                // The chapter fields are passed in column order, id through subject_theme_key, and
                // the two counts follow as separate constructor arguments.
                tableChapterTestCount = new TableChapterTestCount(new TableChapter(long1, long2, string, string2, string3, int3, long3, longToDate, string4, string5), int1, int2);
            }
        }
        finally {
            cursor.close();
            this.statement.release();
        }
        return tableChapterTestCount;
    }
}
