/*
 * Runs a Room query and maps every row to a LikeDislikeData, returning them in cursor order. It
 * applies the same column rules as the single-row reader: id goes through stringToUUID, reacted_at
 * through longToDate, and liked and isSynced are integer flags. The cursor is closed and the
 * statement released in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.LikeDislikeData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetLikeDislikeListCallable implements Callable<List<LikeDislikeData>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetLikeDislikeListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<LikeDislikeData> call() throws Exception {
    UUID uuid;
    Date dateFromDb;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "lessonId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "liked");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "reacted_at");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
      // Presized to the row count; an empty result yields an empty list.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        String string = query.getString(columnIndexOrThrow);
        // id is read without a NULL check and passed straight to the converter.
        uuid = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string);
        long j = query.getLong(columnIndexOrThrow2);
        // Set true and cleared only when isSynced is 0, so, for example, 1 or 2 both mean synced.
        boolean z = true;
        boolean z2 = query.getInt(columnIndexOrThrow3) != 0;
        Long valueOf = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(valueOf);
        // Any row lacking reacted_at ends the call with IllegalStateException, and no partial list
        // is returned.
        if (dateFromDb != null) {
          if (query.getInt(columnIndexOrThrow5) == 0) {
            z = false;
          }
          arrayList.add(new LikeDislikeData(uuid, j, z2, dateFromDb, z));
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
