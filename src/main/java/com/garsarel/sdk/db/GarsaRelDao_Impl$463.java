/*
 * Runs the held Room query and maps its first row to a ChapterEntity, returning null when nothing
 * matches. The fourteen column positions are resolved by name first, and then the single row is
 * read with them in one constructor call. Both the cursor and the statement are freed in finally,
 * on success and on failure alike.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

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
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int hasPracticeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_practice");
            int hasTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_test");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            // An empty result leaves moveToFirst false and gives null. Extra rows are ignored, so
            // the query decides which chapter comes first.
            if (cursor.moveToFirst()) {
                // The argument order must match ChapterEntity's constructor. has_practice and
                // has_test are integers read as flags, so 0 gives false and any other value gives
                // true. Timestamps stay as Strings, and no column is checked for NULL.
                chapterEntity = new ChapterEntity(cursor.getString(contentCodeIndex), cursor.getString(createdAtIndex), cursor.getString(descriptionIndex), cursor.getInt(gradeIdIndex), cursor.getInt(hasPracticeIndex) != 0, cursor.getInt(hasTestIndex) != 0, cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getInt(positionIndex), cursor.getString(publishedAtIndex), cursor.getInt(subjectIdIndex), cursor.getString(updatedAtIndex), cursor.getString(subjectThemeKeyIndex));
            } else {
                chapterEntity = null;
            }
            return chapterEntity;
        } finally {
            // The statement is released after the cursor is closed, because the cursor reads
            // through that statement.
            cursor.close();
            this.val$_statement.release();
        }
    }
}
