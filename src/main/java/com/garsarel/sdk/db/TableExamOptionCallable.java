/*
 * Maps every row of a prepared query into a TableExamOption, resolving 6 named columns once and
 * reading them per row. updated_at is stored as a number and turned into a Date by the DAO's
 * longToDate converter. The cursor is closed and the statement released in finally, and an empty
 * result gives an empty list.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableExamOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class TableExamOptionCallable implements Callable<List<TableExamOption>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TableExamOptionCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableExamOption> call() throws Exception {
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            List<TableExamOption> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpQuestion_id = _cursor.getLong(_cursorIndexOfQuestionId);
                // Any nonzero is_correct reads as true, and only 0 reads as false.
                boolean _tmpIs_correct = _cursor.getInt(_cursorIndexOfIsCorrect) != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Boxing lets a NULL updated_at reach longToDate as null, kept apart from a stored
                // value of 0. Unlike shown_at in the served-question mapper, a null Date is
                // accepted here and stored in the option.
                Long _tmp = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                _result.add(new TableExamOption(_tmpId, _tmpQuestion_id, _tmpIs_correct, _tmpPosition, GarsaRelDao_Impl.accessConverters(this.dao).longToDate(_tmp), _cursor.getString(_cursorIndexOfValue)));
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
