/*
 * Executes a prepared query and maps each row to a BadgeServed, converting the id text to a UUID
 * and the awardedAt epoch value to a Date through the DAO's converters. Rows are read in cursor
 * order. The whole read fails with IllegalStateException at the first row whose converted date is
 * null, so no partial list is returned. The cursor and statement are freed in the finally block on
 * both success and failure.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.BadgeServed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BadgeServedListCallable implements Callable<List<BadgeServed>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public BadgeServedListCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<BadgeServed> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "badgeId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "awardedAt");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "entityType");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "gradeId");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "learnerId");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
            final ArrayList list = new ArrayList<BadgeServed>(query.getCount());
            while (query.moveToNext()) {
                final String string = query.getString(columnIndexOrThrow);
                final UUID stringToUUID = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string);
                final long long1 = query.getLong(columnIndexOrThrow2);
                Long n;
                // A NULL awardedAt is passed to the converter as a null Long rather than read with
                // getLong, so the converter decides what it maps to.
                if (query.isNull(columnIndexOrThrow3)) {
                    n = null;
                }
                else {
                    n = query.getLong(columnIndexOrThrow3);
                }
                final Date longToDate = GarsaRelDao_Impl.getConverters(this.dao).longToDate(n);
                if (longToDate != null) {
                    String string2;
                    // entityType is the only text column checked for NULL here, and it stays null
                    // in the BadgeServed.
                    if (query.isNull(columnIndexOrThrow4)) {
                        string2 = null;
                    }
                    else {
                        string2 = query.getString(columnIndexOrThrow4);
                    }
                    final long long2 = query.getLong(columnIndexOrThrow5);
                    final long long3 = query.getLong(columnIndexOrThrow6);
                    // SQLite has no boolean type, so isSynced is read as an integer and any
                    // nonzero value, such as 1, becomes true.
                    final boolean b = query.getInt(columnIndexOrThrow7) != 0;
                    list.add(new BadgeServed(stringToUUID, long1, longToDate, string2, long2, long3, b));
                }
                else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return (List<BadgeServed>)list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
