/*
 * Turns every row of a prepared query into a GradeSummary by column position. It returns an empty
 * list when there are no rows and always releases the query.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.GradeSummary;

class GradeSummaryListQuery
        implements Callable<List<GradeSummary>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public GradeSummaryListQuery(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<GradeSummary> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // The list is presized to the row count; with zero rows the loop is skipped.
            ArrayList<GradeSummary> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // The string comes from column 1 but is the first argument, and column 0 is the
                // second, followed by columns 2 and 3. The SELECT order and this mapping must
                // change together.
                result.add(new GradeSummary(
                        cursor.getString(1),
                        cursor.getInt(0),
                        cursor.getInt(2),
                        cursor.getInt(3)));
            }

            return result;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
