/*
 * Returns column 0 of the first row as a string. It returns null both when there is no row and
 * when that value is SQL NULL.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class NonNullFirstStringQuery implements Callable<String> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public NonNullFirstStringQuery(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public String call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      String result;
      try {
         // The && short-circuits, so isNull runs only once moveToFirst has placed the cursor on a
         // row.
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            result = cursor.getString(0);
         } else {
            result = null;
         }
      } finally {
         // The cursor is closed and the query released on every path.
         cursor.close();
         this.statement.release();
      }

      return result;
   }
}
