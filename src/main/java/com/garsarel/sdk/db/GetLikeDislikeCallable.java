/*
 * Runs a Room query and maps at most its first row to a LikeDislikeData, returning null when there
 * is no row. The id text becomes a UUID and reacted_at a Date through the DAO's converters. The
 * cursor is closed and the statement released in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.LikeDislikeData;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetLikeDislikeCallable implements Callable<LikeDislikeData> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetLikeDislikeCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public LikeDislikeData call() throws Exception {
    UUID uuid;
    Date dateFromDb;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "lessonId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "liked");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "reacted_at");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isSynced");
      // Remains null when the cursor is empty.
      LikeDislikeData likeDislikeData = null;
      if (query.moveToFirst()) {
        String string = query.getString(columnIndexOrThrow);
        uuid = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string);
        long j = query.getLong(columnIndexOrThrow2);
        // Starts true and is cleared only when isSynced reads 0, so any nonzero value, such as 1,
        // means synced.
        boolean z = true;
        // liked follows the same rule: 0 is false, anything else true.
        boolean z2 = query.getInt(columnIndexOrThrow3) != 0;
        Long valueOf = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(valueOf);
        // A NULL reacted_at throws IllegalStateException, so a row without a reaction time is
        // never returned.
        if (dateFromDb != null) {
          if (query.getInt(columnIndexOrThrow5) == 0) {
            z = false;
          }
          likeDislikeData = new LikeDislikeData(uuid, j, z2, dateFromDb, z);
        } else {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
      }
      return likeDislikeData;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
