/*
 * Turns each row of a prepared Room query into a PracticeServed attempt record. Each record holds
 * a UUID id, the attempt date, the chapter, four percentage scores, time spent, a sync flag, and
 * learner and grade ids. The id goes through the DAO's stringToUUID converter and attempted_at
 * goes through longToDate; every other column is read directly from the cursor. A null attempt
 * date fails the whole call, and the cursor and statement are released in every case.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.PracticeServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class PracticeServedCallable implements Callable<List<PracticeServed>> {
    /**
     * Supplies __db for the query and __converters for the id and attempted_at columns.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Released in call(), so each instance is good for one execution.
     */
    final RoomSQLiteQuery statement;

    public PracticeServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<PracticeServed> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int attemptedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted_at");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int level1ScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level_1_score_percentage");
            int level2ScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level_2_score_percentage");
            int level3ScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level_3_score_percentage");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_percentage");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
            int learnerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnerId");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeId");
            // Presized to the cursor's row count; zero rows give an empty list.
            ArrayList<PracticeServed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UUID id = this.dao.__converters.stringToUUID(cursor.getString(idIndex));
                // A SQL NULL reaches the converter as a null Long instead of getLong's 0, so a
                // missing date is not mistaken for a real timestamp.
                Date attemptedAt = this.dao.__converters.longToDate(cursor.isNull(attemptedAtIndex) ? null : Long.valueOf(cursor.getLong(attemptedAtIndex)));
                if (attemptedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // The level 1 to 3 scores and the overall score are read as doubles exactly as
                // stored; nothing here derives the overall score from the levels. isSynced is an
                // integer flag where nonzero means true.
                list.add(new PracticeServed(id, attemptedAt, cursor.getLong(chapterIdIndex), cursor.getDouble(level1ScoreIndex), cursor.getDouble(level2ScoreIndex), cursor.getDouble(level3ScoreIndex), cursor.getDouble(scoreIndex), cursor.getLong(timeSpentIndex), cursor.getInt(isSyncedIndex) != 0, cursor.getLong(learnerIdIndex), cursor.getLong(gradeIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
