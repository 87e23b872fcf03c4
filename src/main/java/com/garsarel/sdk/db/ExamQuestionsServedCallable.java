/*
 * Reads every row of a prepared query into ExamQuestionsServed records. Each column is resolved by
 * name once, before the loop. Stored text ids become UUIDs and the stored shown_at number becomes
 * a Date through the DAO's converters. A row whose shown_at ends up null stops the whole read with
 * an exception, while a NULL is_correct is kept as null. The cursor is closed and the statement
 * released whether mapping succeeds or throws.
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

class ExamQuestionsServedCallable implements Callable<List<ExamQuestionsServed>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExamQuestionsServedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamQuestionsServed> call() throws Exception {
        String _tmpStringId;
        Boolean _tmpIs_correct;
        // false asks DBUtil to hand back the cursor without copying it, and null passes no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails before any row is read if the query does not select a
            // column of this name. A changed SELECT list therefore surfaces here rather than as
            // wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfExamQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_question_id");
            int _cursorIndexOfExamServedId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_served_id");
            int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "time_spent");
            int _cursorIndexOfShownAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shown_at");
            int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            int _cursorIndexOfIsMarkedForReview = CursorUtil.getColumnIndexOrThrow(_cursor, "is_marked_for_review");
            List<ExamQuestionsServed> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _tmpStringId = _cursor.getString(_cursorIndexOfId);
                // id and exam_served_id are stored as text and parsed into UUIDs by the same
                // converters object.
                UUID _tmpId = GarsaRelDao_Impl.accessConverters(this.dao).stringToUUID(_tmpStringId);
                long _tmpExam_question_id = _cursor.getLong(_cursorIndexOfExamQuestionId);
                String _tmpExam_served_id = _cursor.getString(_cursorIndexOfExamServedId);
                UUID _tmpExam_served_id2 = GarsaRelDao_Impl.accessConverters(this.dao).stringToUUID(_tmpExam_served_id);
                long _tmpTime_spent = _cursor.getLong(_cursorIndexOfTimeSpent);
                // Boxing keeps a NULL shown_at distinct from a stored 0 when it is handed to
                // longToDate.
                Long _tmp = _cursor.isNull(_cursorIndexOfShownAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfShownAt));
                Date _tmpShown_at = GarsaRelDao_Impl.accessConverters(this.dao).longToDate(_tmp);
                // The exception leaves the loop, so one bad row discards the rows already mapped,
                // not just itself.
                if (_tmpShown_at != null) {
                    // Three-way mapping: NULL gives null, 0 gives false, any other value gives
                    // true. is_marked_for_review below has no NULL branch and is true for any
                    // nonzero int.
                    Integer _tmp2 = _cursor.isNull(_cursorIndexOfIsCorrect) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsCorrect));
                    if (_tmp2 == null) {
                        _tmpIs_correct = null;
                    } else {
                        boolean z = true;
                        if (_tmp2.intValue() == 0) {
                            z = false;
                        }
                        _tmpIs_correct = Boolean.valueOf(z);
                    }
                    _result.add(new ExamQuestionsServed(_tmpId, _tmpExam_question_id, _tmpExam_served_id2, _tmpTime_spent, _tmpShown_at, _tmpIs_correct, _cursor.getInt(_cursorIndexOfIsMarkedForReview) != 0));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
