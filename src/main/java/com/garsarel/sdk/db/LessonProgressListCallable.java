/*
 * Runs a prepared Room query and turns every row into a LessonProgress, returning a list that is
 * empty when nothing matches. The id text and the updatedAt number go through the dao's
 * converters, stringToUUID and longToDate, which are obtained with GarsaRelDao_Impl.getConverters.
 * All other columns are read directly. The cursor is closed and the statement released in finally,
 * so each instance serves one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.LessonProgress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class LessonProgressListCallable implements Callable<List<LessonProgress>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LessonProgressListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<LessonProgress> call() throws Exception {
        // Declared once outside the loop and reassigned for every row.
        boolean isSynced;
        Long updatedAtMillis;
        boolean isComplete;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Nine columns are resolved by name, and a missing one throws IllegalArgumentException
            // before any row is mapped.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lessonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lessonId");
            int questIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questId");
            int isSyncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int isCompleteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isComplete");
            int timeSpentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeSpent");
            int learnerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            // Sized to the row count, so an empty result returns an empty list.
            ArrayList<LessonProgress> progressList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String idString = cursor.getString(idColumn);
                // The converters are fetched from the dao for each row. The id text is handed over
                // without a NULL check.
                UUID id = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(idString);
                long lessonId = cursor.getLong(lessonIdColumn);
                long questId = cursor.getLong(questIdColumn);
                // An integer flag where any non-zero value means synced.
                if (cursor.getInt(isSyncedColumn) != 0) {
                    isSynced = true;
                } else {
                    isSynced = false;
                }
                // A NULL updatedAt reaches longToDate as a null Long rather than 0, so the
                // converter decides what a missing time becomes.
                if (cursor.isNull(updatedAtColumn)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = Long.valueOf(cursor.getLong(updatedAtColumn));
                }
                Date updatedAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(updatedAtMillis);
                if (cursor.getInt(isCompleteColumn) != 0) {
                    isComplete = true;
                } else {
                    isComplete = false;
                }
                // timeSpent, learnerId and gradeId are read straight into long arguments.
                progressList.add(new LessonProgress(id, lessonId, questId, isSynced, updatedAt, isComplete, cursor.getLong(timeSpentColumn), cursor.getLong(learnerIdColumn), cursor.getLong(gradeIdColumn)));
            }
            return progressList;
        } finally {
            // The cursor is closed before the statement is released, even on failure. After this,
            // the instance must not be called again.
            cursor.close();
            this.statement.release();
        }
    }
}
