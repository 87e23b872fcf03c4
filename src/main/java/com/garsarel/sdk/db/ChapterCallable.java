/*
 * Runs a prepared Room query once and maps the first result row, if there is one, to a
 * TableChapter. call opens a cursor on the dao's database and looks up each column index by name.
 * It then reads the row and passes updated_at through the dao's converters to get a Date. The
 * cursor is closed and the statement released in finally, so an instance serves one call only.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableChapter;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ChapterCallable implements Callable<TableChapter> {
    /**
     * Supplies the database the query runs on and the converters used for updated_at.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Prepared query whose results are read; it is released when call ends.
     */
    final RoomSQLiteQuery statement;

    public ChapterCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public TableChapter call() throws Exception {
        Long updatedAt;
        TableChapter tableChapter = null;
        // The false argument means the cursor is read in place rather than copied into memory
        // first, and the null means there is no cancellation signal.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Each lookup throws if the query's result has no column of that name, so the select
            // list must include all ten names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            // Only the first row is read, and any extra rows are ignored. An empty result leaves
            // tableChapter null, which is what call returns.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long subjectId = cursor.getLong(subjectIdIndex);
                String name = cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String contentCode = cursor.getString(contentCodeIndex);
                int position = cursor.getInt(positionIndex);
                long gradeId = cursor.getLong(gradeIdIndex);
                // updated_at is boxed so that a SQL NULL reaches the converter as null instead of
                // 0. The resulting Date is passed to TableChapter without a null check.
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                Date date = GarsaRelDao_Impl.getConverters(this.dao).longToDate(updatedAt);
                tableChapter = new TableChapter(id, subjectId, name, description, contentCode, position, gradeId, date, cursor.getString(iconThumbIndex), cursor.getString(subjectThemeKeyIndex));
            }
            return tableChapter;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
