/*
 * Maps every row of a prepared query into an ExamServedOptionSelected built from a long in column
 * 0 and an int in column 1. The columns are addressed by position, so the query must keep that
 * order. An empty result gives an empty list. The cursor is closed and the statement released in
 * finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ExamServedOptionSelectedCallable implements Callable<List<ExamServedOptionSelected>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExamServedOptionSelectedCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamServedOptionSelected> call() throws Exception {
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            List<ExamServedOptionSelected> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ExamServedOptionSelected(_cursor.getLong(0), _cursor.getInt(1)));
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
