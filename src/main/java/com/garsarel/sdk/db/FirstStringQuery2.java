/*
 * Returns the string in column 0 of the query's first row, or null if there is no row. The cursor
 * is closed and the query released once the read is done.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class FirstStringQuery2 implements Callable<String> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public FirstStringQuery2(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public String call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      String result;
      try {
         // Only the first row is read; any later rows are skipped.
         if (cursor.moveToFirst()) {
            result = cursor.getString(0);
         } else {
            result = null;
         }
      } finally {
         // Cleanup runs in finally, so a failed read still releases the query back to Room.
         cursor.close();
         this.statement.release();
      }

      return result;
   }
}
