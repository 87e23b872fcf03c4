/*
 * Executes a prepared query and turns each result row into a QuestEntity, reading eleven named
 * columns straight from the cursor. Text fields are taken as strings, and the id, counts, position
 * and chapter_id as ints. The recommended flag is read as an integer and converted to a boolean.
 * The list keeps cursor order and is empty when there are no rows, and the cursor and statement
 * are released whatever happens.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuestEntityListCallable implements Callable<List<QuestEntity>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public QuestEntityListCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<QuestEntity> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Most column names are snake_case but subjectThemeKey is camelCase. Each name must
            // match the query's result set exactly, or the lookup throws.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "content_code");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "icon_thumb");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "no_of_lessons");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "no_of_lessons_watched");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "position");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "chapter_id");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "recommended");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "subjectThemeKey");
            // Presized to the cursor's row count to avoid regrowth while adding.
            final ArrayList<QuestEntity> list = new ArrayList<QuestEntity>(query.getCount());
            while (query.moveToNext()) {
                // recommended becomes true for any nonzero stored value; for example, 1 gives true
                // and 0 gives false.
                list.add(new QuestEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getString(columnIndexOrThrow11)));
            }
            return (List<QuestEntity>)list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
