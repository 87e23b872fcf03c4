/*
 * Reads every row of a prepared Room query into a list of PracticeQuestionsServed records. The row
 * id and practice id are stored as text and become UUIDs through the DAO's converters, and
 * shown_at is stored as a long and becomes a Date the same way. call() fails as a whole if any
 * row's date converts to null. It closes the cursor and releases the statement on every path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.PracticeQuestionsServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class PracticeQuestionsServedCallable implements Callable<List<PracticeQuestionsServed>> {
    /**
     * Source of __db and of __converters for the UUID and Date columns.
     */
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public PracticeQuestionsServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<PracticeQuestionsServed> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
            int practiceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "practice_id");
            int isCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct");
            int practiceLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "practice_level");
            int shownAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            // An empty result gives an empty list.
            ArrayList<PracticeQuestionsServed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The text id is handed to stringToUUID as read, with no null check here.
                UUID id = this.dao.__converters.stringToUUID(cursor.getString(idIndex));
                long questionId = cursor.getLong(questionIdIndex);
                UUID practiceId = this.dao.__converters.stringToUUID(cursor.getString(practiceIdIndex));
                // is_correct is read as non-null: nonzero is true, and a SQL NULL would read as 0
                // and so become false.
                boolean isCorrect = cursor.getInt(isCorrectIndex) != 0;
                int practiceLevel = cursor.getInt(practiceLevelIndex);
                Date shownAt = this.dao.__converters.longToDate(cursor.isNull(shownAtIndex) ? null : Long.valueOf(cursor.getLong(shownAtIndex)));
                // A null date throws and discards the rows already mapped; the finally block still
                // cleans up.
                if (shownAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // time_spent is passed through as a long with no unit conversion.
                list.add(new PracticeQuestionsServed(id, questionId, practiceId, isCorrect, practiceLevel, shownAt, cursor.getLong(timeSpentIndex)));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
