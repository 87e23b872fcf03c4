/*
 * Maps every row of a Room query into a TableSubject. It finds eight columns by name once, then
 * reads each row in turn. updated_at is turned into a Date through the DAO's converters and may be
 * null. enabled_for_chat becomes a boolean. No rows gives an empty list, and the cursor is closed
 * and the statement released after one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectListCallable2 implements Callable<List<TableSubject>> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public SubjectListCallable2(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableSubject> call() throws Exception {
        Converters converters;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the SELECT lacks that column, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int themeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int enabledForChatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled_for_chat");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            // The list is sized from the row count, so adding rows does not regrow it.
            ArrayList<TableSubject> subjects = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String contentCode = cursor.getString(contentCodeIndex);
                String themeKey = cursor.getString(themeKeyIndex);
                // Any nonzero value is true. For example, 1 gives true and 0 gives false.
                boolean enabledForChat = cursor.getInt(enabledForChatIndex) != 0;
                int position = cursor.getInt(positionIndex);
                // The NULL check keeps a missing updated_at as null instead of a Date built from
                // 0.
                Long updatedAtValue = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                converters = this.dao.__converters;
                // icon_thumb is read in the argument list, after updated_at, and is passed last to
                // match the constructor.
                subjects.add(new TableSubject(id, name, contentCode, themeKey, enabledForChat, position, converters.longToDate(updatedAtValue), cursor.getString(iconThumbIndex)));
            }
            return subjects;
        } finally {
            cursor.close();
            // The statement is released even when a row throws, which ends this instance's use.
            this.statement.release();
        }
    }
}
