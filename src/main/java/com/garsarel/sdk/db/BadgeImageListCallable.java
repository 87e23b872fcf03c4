/*
 * Runs a Room query on the DAO's database and maps each row to a BadgeImage, reading columns by
 * position: 0 is the id, 1 is the title and 2 is an integer flag. The cursor is closed and the
 * query released in the finally block whether the mapping succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.BadgeImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BadgeImageListCallable implements Callable<List<BadgeImage>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public BadgeImageListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<BadgeImage> call() throws Exception {
        long _tmpId;
        boolean _tmpHasGradeSubject;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The capacity is the row count, so the list never regrows. An empty result gives an
            // empty list, not null.
            ArrayList<BadgeImage> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _tmpId = _cursor.getLong(0);
                String _tmpTitle = _cursor.getString(1);
                // Zero maps to false and any other integer maps to true, so a stored 1 or 5 both
                // give true.
                if (_cursor.getInt(2) == 0) {
                    _tmpHasGradeSubject = false;
                } else {
                    _tmpHasGradeSubject = true;
                }
                arrayList.add(new BadgeImage(_tmpId, _tmpTitle, _tmpHasGradeSubject));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
