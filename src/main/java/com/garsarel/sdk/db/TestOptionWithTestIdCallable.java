/*
 * Reads each row of a prepared Room query as a selected test option paired with the id of the test
 * it belongs to. The row's id, test_question_served_id and option_id form a TestOptionSelected,
 * which is wrapped with test_served_id in a TestOptionWithTestId. All three id columns are text
 * converted through the DAO's stringToUUID.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TestOptionSelected;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class TestOptionWithTestIdCallable implements Callable<List<TestOptionWithTestId>> {
    /**
     * Supplies the database and the UUID converter.
     */
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TestOptionWithTestIdCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TestOptionWithTestId> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int testQuestionServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_question_served_id");
            int optionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option_id");
            int testServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "test_served_id");
            ArrayList<TestOptionWithTestId> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // test_served_id is not part of TestOptionSelected itself, so the wrapper carries
                // it alongside the option.
                list.add(new TestOptionWithTestId(this.dao.__converters.stringToUUID(cursor.getString(testServedIdIndex)), new TestOptionSelected(this.dao.__converters.stringToUUID(cursor.getString(idIndex)), this.dao.__converters.stringToUUID(cursor.getString(testQuestionServedIdIndex)), cursor.getLong(optionIdIndex))));
            }
            return list;
        } finally {
            // Cleanup runs even if a conversion throws partway through the list.
            cursor.close();
            this.statement.release();
        }
    }
}
