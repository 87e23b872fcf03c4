/*
 * Returns column 0 of the first row as an Integer, or null when there is no row or the value is
 * SQL NULL. This keeps a stored 0 distinct from a missing value.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NullableIntQuery2 implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public NullableIntQuery2(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Integer call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      Integer result;
      try {
         // The && short-circuits, so isNull is checked only on a cursor already placed on its
         // first row.
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            result = cursor.getInt(0);
         } else {
            result = null;
         }
      } finally {
         // Cleanup in finally releases the query even if the read throws.
         cursor.close();
         this.statement.release();
      }

      return result;
   }
}
