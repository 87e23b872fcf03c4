/*
 * Returns the integer in column 0 of the first row, or 0 when the query returns no rows. A caller
 * therefore cannot tell an empty result from a stored zero.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class IntOrZeroQuery implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public IntOrZeroQuery(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Integer call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      Integer result;
      try {
         // Later rows are ignored; only the first row's value is used.
         if (cursor.moveToFirst()) {
            result = cursor.getInt(0);
         } else {
            result = 0;
         }
      } finally {
         // The cursor is closed and the query released even when the read throws.
         cursor.close();
         this.statement.release();
      }

      return result;
   }
}
