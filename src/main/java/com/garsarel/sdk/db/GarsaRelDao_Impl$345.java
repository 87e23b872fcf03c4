/*
 * Runs a query and returns at most one TestServed, built from the first row, or null when there
 * are no rows. Column indexes are resolved by name up front. The id is converted from text to a
 * UUID, and attempted_at from millis to a required Date, through the DAO's converters. The cursor
 * is closed and the statement released in finally, even when the date check throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TestServed;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$345 implements Callable<TestServed> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$345(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public TestServed call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        TestServed served;
        try {
            // All nine columns must exist in the result even if it has no rows, because each
            // lookup throws on a missing name.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int scorePercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_percentage");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int attemptedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted_at");
            int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int learnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            // served starts as null, so an empty result returns null rather than throwing.
            served = null;
            // Only the first row is mapped; any further rows are left unread.
            if (cursor.moveToFirst()) {
                String idString = cursor.getString(idIndex);
                UUID id = GarsaRelDao_Impl.getConverters(dao).stringToUUID(idString);
                long testId = cursor.getLong(testIdIndex);
                long chapterId = cursor.getLong(chapterIdIndex);
                double scorePercentage = cursor.getDouble(scorePercentageIndex);
                long timeSpent = cursor.getLong(timeSpentIndex);
                Long attemptedAtMillis;
                // A SQL NULL reaches the converter as null rather than as 0 millis.
                if (cursor.isNull(attemptedAtIndex)) {
                    attemptedAtMillis = null;
                } else {
                    attemptedAtMillis = cursor.getLong(attemptedAtIndex);
                }

                Date attemptedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(attemptedAtMillis);
                // A null Date throws IllegalStateException, so the caller gets an exception
                // instead of a TestServed without a date.
                if (attemptedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                boolean isSynced;
                // Any nonzero value marks the record as synced, and only 0 gives false.
                if (cursor.getInt(isSyncedIndex) != 0) {
                    isSynced = true;
                } else {
                    isSynced = false;
                }

                long learnerId = cursor.getLong(learnerIdIndex);
                long gradeId = cursor.getLong(gradeIdIndex);
                // The arguments follow the TestServed constructor order: id, testId, chapterId,
                // scorePercentage, timeSpent, attemptedAt, isSynced, learnerId, gradeId.
                served = new TestServed(id, testId, chapterId, scorePercentage, timeSpent, attemptedAt, isSynced, learnerId, gradeId);
            }
        } finally {
            cursor.close();

            // Releasing the statement returns it to Room, so call should not run twice on this
            // instance.
            this.statement.release();
        }

        return served;
    }
}
