/*
 * Maps every row of a Room query into a ContentItemDetails that wraps a ContentItem. Cells are
 * read by fixed position rather than by column name. Positions 12 and 13 become Dates through the
 * DAO's converters, and positions 3, 4, 11 and 14 may be NULL. An empty result gives an empty
 * list.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import unnamed.ContentItemDetails;
import unnamed.ContentItem;
import androidx.room.RoomSQLiteQuery;

class ServedRowListCallable implements Callable<List<ContentItemDetails>> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public ServedRowListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ContentItemDetails> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            ArrayList<ContentItemDetails> rows = new ArrayList<>(cursor.getCount());
            // The constructor order is not the column order: positions 8 and 9 are passed before 6
            // and 7. Reordering the SELECT would mix up values without any error.
            while (cursor.moveToNext()) {
                // Columns 0 to 5 hold the embedded entity, the rest belong to the row itself.
                rows.add(new ContentItemDetails(new ContentItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getString(5)), cursor.getLong(8), cursor.getInt(9) != 0, cursor.getLong(6), cursor.getString(7), cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), this.dao.__converters.longToDate(cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12))), this.dao.__converters.longToDate(cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13))), cursor.isNull(14) ? null : Integer.valueOf(cursor.getInt(14)), cursor.getDouble(15), cursor.getString(16)));
            }
            return rows;
        } finally {
            cursor.close();
            // The statement is released after this one call, so the callable is not reused.
            this.statement.release();
        }
    }
}
