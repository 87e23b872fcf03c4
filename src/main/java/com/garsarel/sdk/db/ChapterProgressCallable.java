/*
 * Runs a prepared Room query and builds a UiQuest from the first result row. The row combines
 * chapter fields with aggregate columns such as lesson count, progress and lessons watched. Column
 * indexes are resolved by name before the row is read, and updated_at is kept as raw text rather
 * than converted to a Date.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import unnamed.UiQuest;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads at most one UiQuest and returns null when there are no rows. Single use, since the
 * statement is released in finally.
 */
class ChapterProgressCallable implements Callable<UiQuest> {
    /**
     * Supplies the database the query runs on.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Query whose fourteen named columns are mapped below.
     */
    final RoomSQLiteQuery statement;

    public ChapterProgressCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public UiQuest call() throws Exception {
        String description;
        UiQuest chapterProgress = null;
        // The cursor is read directly rather than copied, and there is no cancellation signal.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            // noOfLessons, progress, lessonsWatched and hasFreeLessons use camelCase names, so the
            // query must alias its computed columns exactly like this or the lookup throws.
            int noOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noOfLessons");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int lessonsWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lessonsWatched");
            int hasFreeLessonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasFreeLessons");
            // moveToFirst returns false on an empty result, which leaves chapterProgress null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long chapterId = cursor.getLong(chapterIdIndex);
                String name = cursor.getString(nameIndex);
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }
                // The arguments follow the UiQuest constructor rather than column order. progress,
                // read as a float, comes before subject_theme_key, and noOfLessons follows it.
                // recommended and hasFreeLessons become true for any nonzero value, and updated_at
                // is null only when the column is SQL NULL.
                chapterProgress = new UiQuest(id, chapterId, name, description, cursor.getString(contentCodeIndex), cursor.getInt(positionIndex), cursor.getInt(recommendedIndex) != 0, cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex), cursor.getString(iconThumbIndex), cursor.getFloat(progressIndex), cursor.getString(subjectThemeKeyIndex), cursor.getInt(noOfLessonsIndex), cursor.getInt(lessonsWatchedIndex), cursor.getInt(hasFreeLessonsIndex) != 0);
            }
            return chapterProgress;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
