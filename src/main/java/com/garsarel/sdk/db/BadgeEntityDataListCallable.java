/*
 * Runs a prepared Room query against the DAO's database and maps every result row into a
 * BadgeEntityData. The badgeServedId text column becomes a UUID through the DAO's converters, and
 * entityId is read as a long. The cursor is closed and the statement released in a finally block,
 * so both are freed even when mapping throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.BadgeEntityData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BadgeEntityDataListCallable implements Callable<List<BadgeEntityData>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public BadgeEntityDataListCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<BadgeEntityData> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "badgeServedId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "entityId");
            // Sized from the row count so the list does not grow while rows are added; an empty
            // result gives an empty list, not null.
            final ArrayList list = new ArrayList<BadgeEntityData>(query.getCount());
            while (query.moveToNext()) {
                final String string = query.getString(columnIndexOrThrow);
                list.add(new BadgeEntityData(GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string), query.getLong(columnIndexOrThrow2)));
            }
            return (List<BadgeEntityData>)list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
