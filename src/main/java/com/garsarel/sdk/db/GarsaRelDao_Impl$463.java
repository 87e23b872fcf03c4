package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterEntity;

import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps only the first row of the result to a ChapterEntity. With no rows the result is null.
 */
class GarsaRelDao_Impl$463 implements Callable<ChapterEntity> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$463(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public ChapterEntity call() throws Exception {
        ChapterEntity chapterEntity;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            // Names are snake_case except subjectThemeKey, and the query must return these exact
            // names.
            int contentCodeIndex = CursorColumns.indexOf(cursor, "content_code");
            int createdAtIndex = CursorColumns.indexOf(cursor, "created_at");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int gradeIdIndex = CursorColumns.indexOf(cursor, "grade_id");
            int hasPracticeIndex = CursorColumns.indexOf(cursor, "has_practice");
            int hasTestIndex = CursorColumns.indexOf(cursor, "has_test");
            int iconThumbIndex = CursorColumns.indexOf(cursor, "icon_thumb");
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int positionIndex = CursorColumns.indexOf(cursor, "position");
            int publishedAtIndex = CursorColumns.indexOf(cursor, "published_at");
            int subjectIdIndex = CursorColumns.indexOf(cursor, "subject_id");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updated_at");
            int subjectThemeKeyIndex = CursorColumns.indexOf(cursor, "subjectThemeKey");
            if (cursor.moveToFirst()) {
                // There are fourteen positional arguments, mostly Strings and ints, so changing
                // their order compiles but assigns values to the wrong fields. has_practice and
                // has_test are true for any non-zero value.
                chapterEntity = new ChapterEntity(cursor.getString(contentCodeIndex), cursor.getString(createdAtIndex), cursor.getString(descriptionIndex), cursor.getInt(gradeIdIndex), cursor.getInt(hasPracticeIndex) != 0, cursor.getInt(hasTestIndex) != 0, cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getInt(positionIndex), cursor.getString(publishedAtIndex), cursor.getInt(subjectIdIndex), cursor.getString(updatedAtIndex), cursor.getString(subjectThemeKeyIndex));
            } else {
                chapterEntity = null;
            }
            return chapterEntity;
        } finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
