/*
 * Reads at most one ExamServed from a prepared query. Only the first row is mapped, any later rows
 * are ignored, and an empty result returns null. The text id becomes a UUID and attempted_at
 * becomes a Date through the DAO's converters. A null attempted_at throws rather than yielding a
 * partial record. The cursor and statement are given back in every outcome.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.ExamServed;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ExamServedCallable implements Callable<ExamServed> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExamServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ExamServed call() throws Exception {
        String _tmpStringId;
        // The cursor is used as returned, not copied, and no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            int _cursorIndexOfScorePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "score_percentage");
            int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
            int _cursorIndexOfAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
            int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerId");
            int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
            // Stays null when moveToFirst finds no row, which is how a caller sees that nothing
            // matched.
            ExamServed _result = null;
            if (_cursor.moveToFirst()) {
                _tmpStringId = _cursor.getString(_cursorIndexOfId);
                UUID _tmpId = GarsaRelDao_Impl.accessConverters(this.dao).stringToUUID(_tmpStringId);
                long _tmpExam_id = _cursor.getLong(_cursorIndexOfExamId);
                long _tmpSubject_id = _cursor.getLong(_cursorIndexOfSubjectId);
                double _tmpScore_percentage = _cursor.getDouble(_cursorIndexOfScorePercentage);
                long _tmpTime_spent = _cursor.getLong(_cursorIndexOfTimeSpent);
                Long _tmp = _cursor.isNull(_cursorIndexOfAttemptedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAttemptedAt));
                Date _tmpAttempted_at = GarsaRelDao_Impl.accessConverters(this.dao).longToDate(_tmp);
                if (_tmpAttempted_at != null) {
                    // isSynced is true for any nonzero int, for example 1, and false only for 0.
                    // learnerId and gradeId are read as longs with no NULL check.
                    _result = new ExamServed(_tmpId, _tmpExam_id, _tmpSubject_id, _tmpScore_percentage, _tmpTime_spent, _tmpAttempted_at, _cursor.getInt(_cursorIndexOfIsSynced) != 0, _cursor.getLong(_cursorIndexOfLearnerId), _cursor.getLong(_cursorIndexOfGradeId));
                } else {
                    // Thrown inside try, so the finally block still closes the cursor and releases
                    // the statement.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return _result;
        } finally {
            // release hands the statement back to Room's query pool, so one instance is meant to
            // serve a single call.
            _cursor.close();
            this.statement.release();
        }
    }
}
