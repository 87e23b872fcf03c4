/*
 * Runs a Room query and maps each row by position to a UiSubjectPerformance: the exam id as a long
 * in column 0, three ints in columns 1 to 3, the subject name in column 4 and another int in
 * column 5. No column is looked up by name, so the SELECT must keep that order.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class UiSubjectPerformanceListCallable implements Callable<List<UiSubjectPerformance>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public UiSubjectPerformanceListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<UiSubjectPerformance> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            ArrayList<UiSubjectPerformance> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpExamId = _cursor.getLong(0);
                int _tmpStrands = _cursor.getInt(1);
                int _tmpAttempted = _cursor.getInt(2);
                int _tmpTotal = _cursor.getInt(3);
                String _tmpSubjectName = _cursor.getString(4);
                int _tmpScore = _cursor.getInt(5);
                // The constructor receives _tmpTotal before _tmpAttempted, the reverse of their
                // column order (columns 3 and 2).
                arrayList.add(new UiSubjectPerformance(_tmpExamId, _tmpStrands, _tmpTotal, _tmpAttempted, _tmpSubjectName, _tmpScore));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
