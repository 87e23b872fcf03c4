/*
 * Runs a query and maps each row to an AnswerCount from two columns read by position: column 0 is
 * a nullable flag turned into a Boolean, and column 1 is an int count.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$344 implements Callable<List<AnswerCount>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$344(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<AnswerCount> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<AnswerCount> result;
        try {
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Integer answerValue;
                Boolean answer = null;
                // For example, row (1, 5) gives AnswerCount(true, 5), row (0, 2) gives (false, 2),
                // and row (NULL, 3) gives (null, 3).
                if (cursor.isNull(0)) {
                    answerValue = null;
                } else {
                    answerValue = cursor.getInt(0);
                }

                if (answerValue != null) {
                    answer = answerValue != 0;
                }

                // Columns are read by index, not by name, so the query's select list must keep the
                // flag first and the count second.
                result.add(new AnswerCount(answer, cursor.getInt(1)));
            }
        } finally {
            cursor.close();

            this.statement.release();
        }

        return result;
    }
}
