/*
 * Runs a query and maps each row to a TableTestQuestion. updated_at millis go through the DAO's
 * longToDate converter. updated_at and authority are the only NULL-checked columns; the rest are
 * read directly as long, int or String. Indexes are resolved once by name, and the cursor and
 * statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableTestQuestion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$341 implements Callable<List<TableTestQuestion>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$341(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableTestQuestion> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<TableTestQuestion> result;
        try {
            // Each of the nine names must appear in the result set, or getColumnIndexOrThrow
            // throws before the list is created.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int difficultyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
            int explanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int noOfOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noOfOptions");
            int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String difficulty = cursor.getString(difficultyIndex);
                String explanation = cursor.getString(explanationIndex);
                String tags = cursor.getString(tagsIndex);
                String title = cursor.getString(titleIndex);
                String type = cursor.getString(typeIndex);
                // The NULL check keeps an absent timestamp as null instead of 0 millis before
                // conversion.
                Long updatedAtMillis;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = cursor.getLong(updatedAtIndex);
                }

                // No null check follows the conversion, so whatever longToDate returns, null
                // included, goes into TableTestQuestion without an exception.
                Date updatedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(updatedAtMillis);
                // noOfOptions is taken as stored in the row; it is not counted from option rows
                // here.
                int noOfOptions = cursor.getInt(noOfOptionsIndex);
                String authority;
                // authority can be NULL in the table and is then passed on as null.
                if (cursor.isNull(authorityIndex)) {
                    authority = null;
                } else {
                    authority = cursor.getString(authorityIndex);
                }

                // The argument order matches the TableTestQuestion constructor and the column read
                // order.
                result.add(new TableTestQuestion(id, difficulty, explanation, tags, title, type, updatedAt, noOfOptions, authority));
            }
        } finally {
            cursor.close();

            // Releasing the statement back to Room ends this instance's use of it.
            this.statement.release();
        }

        return result;
    }
}
