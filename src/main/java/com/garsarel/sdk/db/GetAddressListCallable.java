/*
 * Runs a prepared Room query against the database held by the DAO and maps every result row to a
 * TableAddress, returning them in cursor order. call() looks up each needed column by name once,
 * then walks the cursor. It guards nullable columns with isNull and turns the id text into a UUID
 * and the created_at number into a Date through the DAO's converters. The cursor is closed and the
 * statement released in a finally block whether mapping succeeds or throws, so the same instance
 * should not be called twice.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetAddressListCallable implements Callable<List<TableAddress>> {
  /**
   * Source of both the database handle and the type converters, reached through static accessors
   * on GarsaRelDao_Impl.
   */
  final GarsaRelDao_Impl dao;
  /**
   * Query with its arguments already bound; it is released at the end of call().
   */
  final RoomSQLiteQuery statement;

  public GetAddressListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<TableAddress> call() throws Exception {
    UUID uuid;
    Date dateFromDb;
    String str;
    String str2;
    String str3;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      // Each lookup throws if the result has no column of that name, so a query lacking any of
      // these fourteen columns fails before a row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "address_id");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "address_line_1");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "address_line_2");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "landmark");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "city_id");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "state_id");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "country_id");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "learner_id");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "type");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "zipcode");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "fullname");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "phone");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
      // Presized to the row count; an empty result gives an empty list rather than null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        String string = query.getString(columnIndexOrThrow);
        uuid = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string);
        long j = query.getLong(columnIndexOrThrow2);
        String string2 = query.getString(columnIndexOrThrow3);
        // Only address_line_2, landmark, zipcode, fullname, phone and created_at are checked for
        // NULL; the remaining columns are read directly.
        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
        long j2 = query.getLong(columnIndexOrThrow6);
        long j3 = query.getLong(columnIndexOrThrow7);
        long j4 = query.getLong(columnIndexOrThrow8);
        long j5 = query.getLong(columnIndexOrThrow9);
        String string5 = query.getString(columnIndexOrThrow10);
        if (query.isNull(columnIndexOrThrow11)) {
          str = null;
        } else {
          str = query.getString(columnIndexOrThrow11);
        }
        if (query.isNull(columnIndexOrThrow12)) {
          str2 = null;
        } else {
          str2 = query.getString(columnIndexOrThrow12);
        }
        if (query.isNull(columnIndexOrThrow13)) {
          str3 = null;
        } else {
          str3 = query.getString(columnIndexOrThrow13);
        }
        Long valueOf = query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(valueOf);
        // One row whose created_at converts to no Date aborts the whole call with
        // IllegalStateException, discarding rows already mapped.
        if (dateFromDb != null) {
          arrayList.add(new TableAddress(uuid, j, string2, string3, string4, j2, j3, j4, j5, string5, str, str2, str3, dateFromDb));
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
