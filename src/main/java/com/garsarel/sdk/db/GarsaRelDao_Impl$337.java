/*
 * Runs a prepared query and turns each result row into an ExamServed, returning them as a list in
 * cursor order. The Callable holds the DAO and a bound RoomSQLiteQuery. call looks up nine named
 * columns once, then walks the cursor. It converts the id text to a UUID and the attempted_at
 * millis to a Date through the DAO's converters. The cursor is closed and the statement released
 * whether the loop finishes or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.ExamServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$337 implements Callable<List<ExamServed>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$337(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamServed> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
        // signal is attached to the query.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<ExamServed> result;
        try {
            // Every index is resolved by name before any row is read, so a query that lacks one of
            // these nine columns fails at once with an exception and no list is built.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int examIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_id");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int scorePercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_percentage");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int attemptedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted_at");
            int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int learnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            // The row count only presizes the list; an empty cursor gives an empty list, not null.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String idString = cursor.getString(idIndex);
                UUID id = GarsaRelDao_Impl.getConverters(dao).stringToUUID(idString);
                long examId = cursor.getLong(examIdIndex);
                long subjectId = cursor.getLong(subjectIdIndex);
                double scorePercentage = cursor.getDouble(scorePercentageIndex);
                long timeSpent = cursor.getLong(timeSpentIndex);
                Long attemptedAtMillis;
                // attempted_at is read into a boxed Long so that a SQL NULL reaches the converter
                // as null rather than as 0.
                if (cursor.isNull(attemptedAtIndex)) {
                    attemptedAtMillis = null;
                } else {
                    attemptedAtMillis = cursor.getLong(attemptedAtIndex);
                }

                Date attemptedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(attemptedAtMillis);
                // A null Date aborts the whole call with IllegalStateException: rows already added
                // are lost with the list, and the finally block still closes the cursor.
                if (attemptedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                boolean isSynced;
                // Any nonzero integer counts as synced; for example 1 or 2 give true, and only 0
                // gives false.
                if (cursor.getInt(isSyncedIndex) != 0) {
                    isSynced = true;
                } else {
                    isSynced = false;
                }

                // Arguments follow the ExamServed constructor order, not the column lookup order;
                // learnerId and gradeId are read inline as longs.
                result.add(new ExamServed(id, examId, subjectId, scorePercentage, timeSpent, attemptedAt, isSynced, cursor.getLong(learnerIdIndex), cursor.getLong(gradeIdIndex)));
            }
        } finally {
            cursor.close();

            // Releasing hands the statement back to Room, so this instance's call is meant to run
            // once.
            this.statement.release();
        }

        return result;
    }
}
