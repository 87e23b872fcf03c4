/*
 * Runs a query and maps each row to an ExamQuestionsServed. The id and exam_served_id columns are
 * converted from text to UUIDs, shown_at becomes a required Date, is_correct a Boolean that may be
 * null, and is_marked_for_review a plain boolean. Column indexes are resolved once before the
 * loop. The cursor is closed and the statement released in finally, even when a row fails.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.ExamQuestionsServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$338 implements Callable<List<ExamQuestionsServed>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$338(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamQuestionsServed> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<ExamQuestionsServed> result;
        try {
            // A missing name among these seven columns throws before the first row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int examQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_question_id");
            int examServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_served_id");
            int timeSpentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_spent");
            int shownAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shown_at");
            int isCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct");
            int isMarkedForReviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_marked_for_review");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String idString = cursor.getString(idIndex);
                UUID id = GarsaRelDao_Impl.getConverters(dao).stringToUUID(idString);
                long examQuestionId = cursor.getLong(examQuestionIdIndex);
                // exam_served_id is stored as text and goes through the same stringToUUID
                // converter as the row's own id.
                String examServedIdString = cursor.getString(examServedIdIndex);
                UUID examServedId = GarsaRelDao_Impl.getConverters(dao).stringToUUID(examServedIdString);
                long timeSpent = cursor.getLong(timeSpentIndex);
                // isNull is checked first, so a SQL NULL reaches longToDate as null instead of as
                // 0 millis.
                Long shownAtMillis;
                if (cursor.isNull(shownAtIndex)) {
                    shownAtMillis = null;
                } else {
                    shownAtMillis = cursor.getLong(shownAtIndex);
                }

                Date shownAt = GarsaRelDao_Impl.getConverters(dao).longToDate(shownAtMillis);
                // A null Date rejects the row and ends the call with IllegalStateException; no
                // partial list is returned.
                if (shownAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                // is_correct keeps three states: NULL gives null, 0 gives false, and any other
                // value gives true, for example 1 becomes true.
                Integer isCorrectValue;
                if (cursor.isNull(isCorrectIndex)) {
                    isCorrectValue = null;
                } else {
                    isCorrectValue = cursor.getInt(isCorrectIndex);
                }

                Boolean isCorrect;
                if (isCorrectValue == null) {
                    isCorrect = null;
                } else if (isCorrectValue != 0) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }

                boolean isMarkedForReview;
                // Unlike is_correct, this column has no NULL check, so the result is always true
                // or false.
                if (cursor.getInt(isMarkedForReviewIndex) != 0) {
                    isMarkedForReview = true;
                } else {
                    isMarkedForReview = false;
                }

                // Arguments follow the ExamQuestionsServed constructor: id, examQuestionId,
                // examServedId, timeSpent, shownAt, isCorrect, isMarkedForReview.
                result.add(new ExamQuestionsServed(id, examQuestionId, examServedId, timeSpent, shownAt, isCorrect, isMarkedForReview));
            }
        } finally {
            cursor.close();

            // After release the statement goes back to Room and must not be used again through
            // this instance.
            this.statement.release();
        }

        return result;
    }
}
