/*
 * Runs a Room query and maps every row to a TableCity of id, name and state_id, returning the list
 * in cursor order and closing the cursor and releasing the statement afterwards.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableCity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetCityListCallable implements Callable<List<TableCity>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetCityListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<TableCity> call() throws Exception {
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "state_id");
      // Presized to the row count; no rows gives an empty list.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // All three columns are read without NULL checks, in constructor order id, name, state_id.
        arrayList.add(new TableCity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
