/*
 * Maps each row of a Room query to an ExamByAuthority by column position rather than by name, then
 * closes the cursor and releases the statement.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GetExamByAuthorityListCallable implements Callable<List<ExamByAuthority>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetExamByAuthorityListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<ExamByAuthority> call() throws Exception {
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // Positions 0, 1, 2 and 4 are read as text and position 3 as a long, with position 4
        // passed before position 3, so the query's select order must match this layout.
        arrayList.add(new ExamByAuthority(query.getString(0), query.getString(1), query.getString(2), query.getString(4), query.getLong(3)));
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
