package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestEntity;

import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads a single QuestEntity and returns null when the query has no rows.
 */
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
            int contentCodeIndex = CursorColumns.indexOf(cursor, "content_code");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int iconThumbIndex = CursorColumns.indexOf(cursor, "icon_thumb");
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int noOfLessonsIndex = CursorColumns.indexOf(cursor, "no_of_lessons");
            int noOfLessonsWatchedIndex = CursorColumns.indexOf(cursor, "no_of_lessons_watched");
            int positionIndex = CursorColumns.indexOf(cursor, "position");
            int chapterIdIndex = CursorColumns.indexOf(cursor, "chapter_id");
            int recommendedIndex = CursorColumns.indexOf(cursor, "recommended");
            int subjectThemeKeyIndex = CursorColumns.indexOf(cursor, "subjectThemeKey");
            // moveToFirst means only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // chapter_id is read with getInt without an isNull check, unlike the nullable
                // chapterId in the lesson mapping. recommended is true for any non-zero value.
                questEntity = new QuestEntity(cursor.getString(contentCodeIndex), cursor.getString(descriptionIndex), cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getInt(noOfLessonsIndex), cursor.getInt(noOfLessonsWatchedIndex), cursor.getInt(positionIndex), cursor.getInt(chapterIdIndex), cursor.getInt(recommendedIndex) != 0, cursor.getString(subjectThemeKeyIndex));
            } else {
                questEntity = null;
            }
            return questEntity;
        } finally {
            // Runs on every exit path, including the null result.
            cursor.close();
            this.val$_statement.release();
        }
    }
}
