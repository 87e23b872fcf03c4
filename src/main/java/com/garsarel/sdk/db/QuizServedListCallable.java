/*
 * Runs a prepared Room query and converts each row into a QuizServed, returning a list that is
 * empty when nothing matches. The id text goes through stringToUUID and attempted_at through
 * longToDate, both taken from the dao with GarsaRelDao_Impl.getConverters. The other columns are
 * read directly. The finally block closes the cursor and releases the statement, so each instance
 * serves one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.QuizServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuizServedListCallable implements Callable<List<QuizServed>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public QuizServedListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<QuizServed> call() throws Exception {
        // Reassigned for every row inside the loop.
        boolean isSynced;
        Long attemptedAtMillis;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Eight columns are resolved by name, and any missing one throws
            // IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lessonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_id");
            int scorePercentageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "score_percentage");
            int timeSpentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int attemptedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attempted_at");
            int isSyncedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int learnerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            // Presized to the row count. An empty result returns this list empty.
            ArrayList<QuizServed> quizzes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String idString = cursor.getString(idColumn);
                // The id text goes to the converter without a NULL check.
                UUID id = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(idString);
                long lessonId = cursor.getLong(lessonIdColumn);
                // The score is read as a double, so fractional percentages survive.
                double scorePercentage = cursor.getDouble(scorePercentageColumn);
                long timeSpent = cursor.getLong(timeSpentColumn);
                // A NULL attempted_at is passed to longToDate as a null Long, not as 0.
                if (cursor.isNull(attemptedAtColumn)) {
                    attemptedAtMillis = null;
                } else {
                    attemptedAtMillis = Long.valueOf(cursor.getLong(attemptedAtColumn));
                }
                Date attemptedAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(attemptedAtMillis);
                // An integer flag where any non-zero value means synced.
                if (cursor.getInt(isSyncedColumn) != 0) {
                    isSynced = true;
                } else {
                    isSynced = false;
                }
                // learnerId and gradeId are read directly as longs for the last two arguments.
                quizzes.add(new QuizServed(id, lessonId, scorePercentage, timeSpent, attemptedAt, isSynced, cursor.getLong(learnerIdColumn), cursor.getLong(gradeIdColumn)));
            }
            return quizzes;
        } finally {
            // Runs whether mapping succeeds or throws. The cursor is closed before the statement
            // is released.
            cursor.close();
            this.statement.release();
        }
    }
}
