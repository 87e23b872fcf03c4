/*
 * Runs a Room query and maps each row by position to a UiProgress: an int id, a title, three ints
 * and then a long in column 5. The indices are positional, so the query must keep this column
 * order.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class UiProgressListCallable implements Callable<List<UiProgress>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public UiProgressListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<UiProgress> call() throws Exception {
        int _tmpId;
        String _tmpTitle;
        int _tmpPercentage;
        int _tmpCompleted;
        int _tmpStartIndex;
        // Column 5 is read with getLong, so a total beyond the int range is kept intact, unlike
        // the int columns before it.
        long _tmpTotal;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The list is sized to the row count, and an empty result gives an empty list.
            ArrayList<UiProgress> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _tmpId = _cursor.getInt(0);
                _tmpTitle = _cursor.getString(1);
                _tmpPercentage = _cursor.getInt(2);
                _tmpCompleted = _cursor.getInt(3);
                _tmpStartIndex = _cursor.getInt(4);
                _tmpTotal = _cursor.getLong(5);
                arrayList.add(new UiProgress(_tmpId, _tmpTitle, _tmpPercentage, _tmpCompleted, _tmpStartIndex, _tmpTotal));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
