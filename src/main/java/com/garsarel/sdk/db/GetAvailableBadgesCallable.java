/*
 * Runs a Room query that returns badge columns plus a subject name and an awarded flag. Each row
 * is wrapped as an AvailableBadge holding a new TableBadge, the subject name and the flag. Columns
 * are resolved by name and rows are read in cursor order. The cursor is closed and the statement
 * released in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableBadge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetAvailableBadgesCallable implements Callable<List<AvailableBadge>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetAvailableBadgesCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<AvailableBadge> call() throws Exception {
    Date dateFromDb;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      // subjectName and isAwarded sit beside the seven columns that make up a TableBadge; all nine
      // must exist in the result or the lookup throws.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "subjectName");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "description");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "key");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "display_name");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subject_id");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "icon_thumb");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isAwarded");
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // subjectName may be NULL and is then passed on as a null String.
        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
        // isAwarded is an integer column: 0 gives false and any other value, such as 1, gives
        // true.
        boolean z = query.getInt(columnIndexOrThrow9) != 0;
        long j = query.getLong(columnIndexOrThrow2);
        String string2 = query.getString(columnIndexOrThrow3);
        String string3 = query.getString(columnIndexOrThrow4);
        String string4 = query.getString(columnIndexOrThrow5);
        // subject_id may be NULL and is then passed to TableBadge as a null Long.
        Long valueOf = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
        String string5 = query.getString(columnIndexOrThrow7);
        Long valueOf2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(valueOf2);
        // updated_at must convert to a Date; a NULL there stops the whole list with
        // IllegalStateException.
        if (dateFromDb != null) {
          arrayList.add(new AvailableBadge(new TableBadge(j, string2, string3, string4, valueOf, string5, dateFromDb), string, z));
        } else {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
