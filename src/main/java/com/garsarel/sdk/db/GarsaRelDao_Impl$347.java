/*
 * Runs a query and maps each row to a TestServedOptionSelected from two columns read by position:
 * column 0 as a long id and column 1 as an int. The query's select list must keep that order, and
 * the cursor and statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$347 implements Callable<List<TestServedOptionSelected>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$347(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TestServedOptionSelected> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<TestServedOptionSelected> result;
        try {
            // The list is presized from the row count; an empty result returns an empty list, not
            // null.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                int value = cursor.getInt(1);
                // No NULL check is made on either column, so both values go to the constructor as
                // read.
                result.add(new TestServedOptionSelected(id, value));
            }
        } finally {
            cursor.close();

            // Releasing returns the statement to Room, ending this instance's use of it.
            this.statement.release();
        }

        return result;
    }
}
