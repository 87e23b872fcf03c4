/*
 * Runs a prepared Room query and turns each row into an AnswerCount from two columns read by
 * position, a nullable flag in column 0 and a count in column 1. The cursor is closed and the
 * statement released in finally, even when a row fails to map.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class AnswerCountCallable implements Callable<List<AnswerCount>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public AnswerCountCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<AnswerCount> call() throws Exception {
        Boolean _tmpIsTrue;
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            List<AnswerCount> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL flag column gives null. Any other integer gives true unless it is 0, so a
                // stored 2 or -1 also reads as true.
                Integer _tmp = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
                if (_tmp == null) {
                    _tmpIsTrue = null;
                } else {
                    boolean z = true;
                    if (_tmp.intValue() == 0) {
                        z = false;
                    }
                    _tmpIsTrue = Boolean.valueOf(z);
                }
                // Columns are addressed by index rather than name, so the query must select the
                // flag first and the count second.
                _result.add(new AnswerCount(_tmpIsTrue, _cursor.getInt(1)));
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
