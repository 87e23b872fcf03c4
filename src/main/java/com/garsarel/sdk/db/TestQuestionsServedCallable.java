/*
 * Maps each row of a prepared Room query to a TestQuestionsServed record. Text ids become UUIDs
 * and shown_at becomes a Date through the DAO's converters. is_correct is kept three-valued, while
 * is_marked_for_review is a plain flag. A null shown_at aborts the whole call, and the cursor and
 * statement are released on every path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TestQuestionsServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class TestQuestionsServedCallable implements Callable<List<TestQuestionsServed>> {
    /**
     * Source of __db and __converters.
     */
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TestQuestionsServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TestQuestionsServed> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int testQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_question_id");
            int testServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_served_id");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int shownAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
            int isCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct");
            int isMarkedForReviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_marked_for_review");
            // Zero rows give an empty list.
            ArrayList<TestQuestionsServed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UUID id = this.dao.__converters.stringToUUID(cursor.getString(idIndex));
                long testQuestionId = cursor.getLong(testQuestionIdIndex);
                UUID testServedId = this.dao.__converters.stringToUUID(cursor.getString(testServedIdIndex));
                long timeSpent = cursor.getLong(timeSpentIndex);
                // A NULL in shown_at reaches the converter as a null Long, not as 0.
                Date shownAt = this.dao.__converters.longToDate(cursor.isNull(shownAtIndex) ? null : Long.valueOf(cursor.getLong(shownAtIndex)));
                if (shownAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // is_correct is nullable: an unanswered question stays null
                Integer isCorrectValue = cursor.isNull(isCorrectIndex) ? null : Integer.valueOf(cursor.getInt(isCorrectIndex));
                // A null isCorrectValue stays null; otherwise nonzero gives TRUE and 0 gives
                // FALSE, so a stored 1 maps to TRUE. is_marked_for_review has no null check, so a
                // SQL NULL there reads as 0 and becomes false.
                list.add(new TestQuestionsServed(id, testQuestionId, testServedId, timeSpent, shownAt, isCorrectValue == null ? null : Boolean.valueOf(isCorrectValue.intValue() != 0), cursor.getInt(isMarkedForReviewIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
            // Release comes after close and runs even when the date check throws.
            this.statement.release();
        }
    }
}
