/*
 * Executes a prepared query and maps every row, in cursor order, into a ChapterTestEntity built
 * from eight columns read directly, with no converters or null checks. The list is presized to the
 * row count, and an empty result gives an empty list. The cursor and statement are released in the
 * finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterTestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ChapterTestEntityListCallable implements Callable<List<ChapterTestEntity>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ChapterTestEntityListCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ChapterTestEntity> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Column indexes are resolved by name once, so the mapping does not depend on the
            // column order of the SELECT; a missing column throws before the loop.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "contentCode");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "publishedAt");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "chapterId");
            final ArrayList<ChapterTestEntity> list = new ArrayList<ChapterTestEntity>(query.getCount());
            while (query.moveToNext()) {
                // createdAt, publishedAt and updatedAt are passed to the constructor as raw
                // strings with no date conversion, while duration, id and chapterId are read as
                // longs.
                list.add(new ChapterTestEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
            }
            return (List<ChapterTestEntity>)list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
