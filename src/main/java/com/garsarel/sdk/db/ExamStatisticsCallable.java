/*
 * Maps each row of a prepared query, by column position, into an ExamStatistics of a long, an int,
 * a long and a string, in that order. The list is presized from the cursor's row count. The cursor
 * is closed and the statement released even when a row fails to map.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ExamStatisticsCallable implements Callable<List<ExamStatistics>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExamStatisticsCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamStatistics> call() throws Exception {
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            List<ExamStatistics> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ExamStatistics(_cursor.getLong(0), _cursor.getInt(1), _cursor.getLong(2), _cursor.getString(3)));
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
