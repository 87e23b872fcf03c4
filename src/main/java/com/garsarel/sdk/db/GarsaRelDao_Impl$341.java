package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableTestQuestion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Loads TableTestQuestion rows, with columns located by name.
 */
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
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int difficultyIndex = CursorColumns.indexOf(cursor, "difficulty");
            int explanationIndex = CursorColumns.indexOf(cursor, "explanation");
            int tagsIndex = CursorColumns.indexOf(cursor, "tags");
            int titleIndex = CursorColumns.indexOf(cursor, "title");
            int typeIndex = CursorColumns.indexOf(cursor, "type");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updated_at");
            int noOfOptionsIndex = CursorColumns.indexOf(cursor, "noOfOptions");
            int authorityIndex = CursorColumns.indexOf(cursor, "authority");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String difficulty = cursor.getString(difficultyIndex);
                String explanation = cursor.getString(explanationIndex);
                String tags = cursor.getString(tagsIndex);
                String title = cursor.getString(titleIndex);
                String type = cursor.getString(typeIndex);
                // Unlike the served-record loaders, a NULL updated_at is passed to longToDate and
                // whatever it returns is accepted. No non-null check applies here.
                Long updatedAtMillis;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAtMillis = null;
                } else {
                    updatedAtMillis = cursor.getLong(updatedAtIndex);
                }

                Date updatedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(updatedAtMillis);
                int noOfOptions = cursor.getInt(noOfOptionsIndex);
                // authority is the only text column given a NULL check; the others are read
                // directly.
                String authority;
                if (cursor.isNull(authorityIndex)) {
                    authority = null;
                } else {
                    authority = cursor.getString(authorityIndex);
                }

                result.add(new TableTestQuestion(id, difficulty, explanation, tags, title, type, updatedAt, noOfOptions, authority));
            }
        } finally {
            cursor.close();

            this.statement.release();
        }

        return result;
    }
}
