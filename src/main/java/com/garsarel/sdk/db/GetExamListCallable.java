/*
 * Runs a Room query and maps each row to an Exam, resolving eleven columns by name and returning
 * the list in cursor order. Nullable columns are guarded with isNull. Unlike the badge and address
 * readers, no type converter is used, so updated_at stays a string. The cursor is closed and the
 * statement released in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.Exam;

class GetExamListCallable implements Callable<List<Exam>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetExamListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<Exam> call() throws Exception {
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      // A missing column name throws here, before any row is read.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "subject_id");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "authority");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "duration");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "release_year");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "icon_thumb");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "subject_theme_key");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "questionsCount");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "grade_group_package_id");
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // The fourth and last constructor arguments are passed as null and are not taken from the
        // cursor. authority, updated_at and grade_group_package_id become null when their column
        // is NULL, duration is read as a double and questionsCount as an int.
        arrayList.add(new Exam(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), null, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)), null));
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
