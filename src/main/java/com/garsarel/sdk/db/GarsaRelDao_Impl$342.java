/*
 * Runs a query and maps each row to a TableTestOption. is_correct becomes a boolean, updated_at
 * millis become a Date through the DAO's converter, and value stays a String. Indexes are resolved
 * by name once, and the cursor and statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableTestOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$342 implements Callable<List<TableTestOption>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$342(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableTestOption> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<TableTestOption> result;
        try {
            // A result set missing any of these six names throws here, before any row is mapped.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
            int isCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_correct");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long questionId = cursor.getLong(questionIdIndex);
                boolean isCorrect;
                // No NULL check is made: any nonzero value, such as 1, gives true, and 0 gives
                // false.
                if (cursor.getInt(isCorrectIndex) != 0) {
                    isCorrect = true;
                } else {
                    isCorrect = false;
                }

                int position = cursor.getInt(positionIndex);
                // updated_at is boxed so a SQL NULL reaches the converter as null rather than 0.
                Long updatedAtMillis;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = cursor.getLong(updatedAtIndex);
                }

                // The converted Date is not checked for null and is passed to TableTestOption as
                // returned.
                Date updatedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(updatedAtMillis);
                String value = cursor.getString(valueIndex);
                // The argument order is id, questionId, isCorrect, position, updatedAt, value.
                result.add(new TableTestOption(id, questionId, isCorrect, position, updatedAt, value));
            }
        } finally {
            cursor.close();

            // The statement returns to Room's pool here.
            this.statement.release();
        }

        return result;
    }
}
