/*
 * Runs the held Room query and maps only its first row to a QuestEntity, or returns null when the
 * query yields no rows. Column positions are looked up by name before the row is read, and the
 * cursor and query are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$461 implements Callable<QuestEntity> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$461(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public QuestEntity call() throws Exception {
        QuestEntity questEntity;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int noOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_lessons");
            int noOfLessonsWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no_of_lessons_watched");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            // moveToFirst is false on an empty result, which makes the method return null. Rows
            // after the first are never read, so a query matching three quests yields only the
            // first.
            if (cursor.moveToFirst()) {
                // No column here is checked with isNull, and chapter_id goes into a plain int.
                // recommended is true for any nonzero value, so 1 gives true and 0 gives false.
                questEntity = new QuestEntity(cursor.getString(contentCodeIndex), cursor.getString(descriptionIndex), cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getInt(noOfLessonsIndex), cursor.getInt(noOfLessonsWatchedIndex), cursor.getInt(positionIndex), cursor.getInt(chapterIdIndex), cursor.getInt(recommendedIndex) != 0, cursor.getString(subjectThemeKeyIndex));
            } else {
                questEntity = null;
            }
            return questEntity;
        } finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
