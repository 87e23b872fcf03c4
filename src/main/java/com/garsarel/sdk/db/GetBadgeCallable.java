/*
 * Runs a Room query and maps at most one row to a TableBadge, returning null when the result is
 * empty. It resolves seven columns by name and reads only the first row. updated_at is turned into
 * a Date through the DAO's converters, and the finally block closes the cursor and releases the
 * statement.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableBadge;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetBadgeCallable implements Callable<TableBadge> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetBadgeCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public TableBadge call() throws Exception {
    Date dateFromDb;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      // Stays null unless a first row exists, which is how an absent badge reaches the caller.
      TableBadge tableBadge = null;
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "description");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "key");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "display_name");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "subject_id");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "icon_thumb");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
      // Only the first row is read; any further rows are ignored.
      if (query.moveToFirst()) {
        long j = query.getLong(columnIndexOrThrow);
        String string = query.getString(columnIndexOrThrow2);
        String string2 = query.getString(columnIndexOrThrow3);
        String string3 = query.getString(columnIndexOrThrow4);
        // subject_id is the one nullable column besides updated_at; NULL becomes a null Long.
        Long valueOf = query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5));
        String string4 = query.getString(columnIndexOrThrow6);
        Long valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(valueOf2);
        // A NULL updated_at throws IllegalStateException instead of returning a badge with no
        // date.
        if (dateFromDb != null) {
          tableBadge = new TableBadge(j, string, string2, string3, valueOf, string4, dateFromDb);
        } else {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
      }
      return tableBadge;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
