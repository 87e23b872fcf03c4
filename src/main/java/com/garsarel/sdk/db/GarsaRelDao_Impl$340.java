/*
 * Runs a query and maps each row to LessonQuestionStats, which combines lesson columns with
 * questionsCount and hasBeenTested. No converters are used. Ids are longs, duration is a double,
 * updated_at stays a nullable String, and hasBeenTested becomes a Boolean that can be null.
 * Indexes are looked up once by name, and the cursor and statement are freed in finally even if
 * mapping throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import unnamed.LessonQuestionStats;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$340 implements Callable<List<LessonQuestionStats>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$340(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LessonQuestionStats> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<LessonQuestionStats> result;
        try {
            // All nine names must be present in the query's result, including questionsCount and
            // hasBeenTested; any missing name throws before rows are read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int questionsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionsCount");
            int hasBeenTestedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasBeenTested");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long chapterId = cursor.getLong(chapterIdIndex);
                String name = cursor.getString(nameIndex);
                String contentCode = cursor.getString(contentCodeIndex);
                double duration = cursor.getDouble(durationIndex);
                // updated_at is NULL-checked and kept as text; it is not converted to a Date here.
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }

                // name, content_code and subject_theme_key are read without a NULL check and
                // passed straight into LessonQuestionStats.
                String subjectThemeKey = cursor.getString(subjectThemeKeyIndex);
                // questionsCount is read as a 32-bit int from the row, not computed in this
                // method.
                int questionsCount = cursor.getInt(questionsCountIndex);
                // hasBeenTested has three states: NULL gives null, 0 gives false, and any other
                // value gives true, for example a row value of 3 gives true.
                Integer hasBeenTestedValue;
                if (cursor.isNull(hasBeenTestedIndex)) {
                    hasBeenTestedValue = null;
                } else {
                    hasBeenTestedValue = cursor.getInt(hasBeenTestedIndex);
                }

                Boolean hasBeenTested;
                if (hasBeenTestedValue == null) {
                    hasBeenTested = null;
                } else if (hasBeenTestedValue != 0) {
                    hasBeenTested = true;
                } else {
                    hasBeenTested = false;
                }

                // The argument order must match the LessonQuestionStats constructor; here it
                // matches the column read order.
                result.add(new LessonQuestionStats(id, chapterId, name, contentCode, duration, updatedAt, subjectThemeKey, questionsCount, hasBeenTested));
            }
        } finally {
            cursor.close();

            // Releasing returns the statement to Room, so this Callable should be run only once.
            this.statement.release();
        }

        return result;
    }
}
