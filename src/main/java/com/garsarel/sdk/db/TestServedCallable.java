/*
 * Turns every row of a prepared Room query into a TestServed record for one test attempt. Each
 * record holds the UUID id, test and chapter ids, score percentage, time spent, attempt date, sync
 * flag, learner and grade. The id and attempted_at columns pass through the DAO's converters, and
 * the rest are read from the cursor directly. A null attempt date fails the call as a whole, and
 * cleanup happens in a finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TestServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class TestServedCallable implements Callable<List<TestServed>> {
    /**
     * Provides the database handle and the UUID and Date converters.
     */
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TestServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TestServed> call() throws Exception {
        // Runs the prepared statement with no copied cursor and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int testIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_percentage");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int attemptedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted_at");
            int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int learnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            ArrayList<TestServed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UUID id = this.dao.__converters.stringToUUID(cursor.getString(idIndex));
                long testId = cursor.getLong(testIdIndex);
                long chapterId = cursor.getLong(chapterIdIndex);
                // score_percentage is read as a double as stored; no rounding or scaling is
                // applied here.
                double score = cursor.getDouble(scoreIndex);
                long timeSpent = cursor.getLong(timeSpentIndex);
                Date attemptedAt = this.dao.__converters.longToDate(cursor.isNull(attemptedAtIndex) ? null : Long.valueOf(cursor.getLong(attemptedAtIndex)));
                // Throws rather than building a TestServed with a null date; rows already read are
                // discarded.
                if (attemptedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // isSynced is an integer flag where nonzero means true.
                list.add(new TestServed(id, testId, chapterId, score, timeSpent, attemptedAt, cursor.getInt(isSyncedIndex) != 0, cursor.getLong(learnerIdIndex), cursor.getLong(gradeIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
            // Hands the query back to Room's pool, so this instance is single-use.
            this.statement.release();
        }
    }
}
