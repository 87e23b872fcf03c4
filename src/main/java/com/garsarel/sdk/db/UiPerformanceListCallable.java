/*
 * Runs a Room query and maps each row by column position to a UiPerformance: exam name and subject
 * name in columns 0 and 1, then seven integer values in columns 2 through 8. Positions are used,
 * not names, so the query's SELECT order must match these indices exactly.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class UiPerformanceListCallable implements Callable<List<UiPerformance>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public UiPerformanceListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<UiPerformance> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The capacity is the row count, and an empty result returns an empty list.
            ArrayList<UiPerformance> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpExamName = _cursor.getString(0);
                String _tmpSubjectName = _cursor.getString(1);
                int _tmpStrands = _cursor.getInt(2);
                int _tmpAttempted = _cursor.getInt(3);
                int _tmpTotal = _cursor.getInt(4);
                int _tmpScore = _cursor.getInt(5);
                int _tmpSpeed = _cursor.getInt(6);
                int _tmpAtt = _cursor.getInt(7);
                int _tmpWrong = _cursor.getInt(8);
                // Values are passed in the same order they are read, column 0 through 8.
                arrayList.add(new UiPerformance(_tmpExamName, _tmpSubjectName, _tmpStrands, _tmpAttempted, _tmpTotal, _tmpScore, _tmpSpeed, _tmpAtt, _tmpWrong));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
