/*
 * Maps every row of a prepared Room query to a QuizQuestionsServed record. The id and quiz_id text
 * columns become UUIDs and shown_at becomes a Date through the DAO's converters. lessonId,
 * questionId, time_spent and is_correct are read directly from the cursor. A null shown_at date
 * stops the call with an exception, and the cursor and statement are freed either way.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.QuizQuestionsServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuizQuestionsServedCallable implements Callable<List<QuizQuestionsServed>> {
    /**
     * Gives access to the database and to the UUID and Date converters.
     */
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public QuizQuestionsServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<QuizQuestionsServed> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int quizIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id");
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lessonId");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
            int shownAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int isCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct");
            // Sized to the row count so appends do not reallocate; an empty result produces an
            // empty list.
            ArrayList<QuizQuestionsServed> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UUID id = this.dao.__converters.stringToUUID(cursor.getString(idIndex));
                UUID quizId = this.dao.__converters.stringToUUID(cursor.getString(quizIdIndex));
                long lessonId = cursor.getLong(lessonIdIndex);
                long questionId = cursor.getLong(questionIdIndex);
                // A NULL shown_at is passed to the converter as null rather than as 0.
                Date shownAt = this.dao.__converters.longToDate(cursor.isNull(shownAtIndex) ? null : Long.valueOf(cursor.getLong(shownAtIndex)));
                // One row with a null date throws and drops the whole list, not just that row.
                if (shownAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // is_correct is treated as a required flag here, with nonzero meaning true.
                list.add(new QuizQuestionsServed(id, quizId, lessonId, questionId, shownAt, cursor.getLong(timeSpentIndex), cursor.getInt(isCorrectIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's pool, so this callable must not be called a
            // second time.
            this.statement.release();
        }
    }
}
