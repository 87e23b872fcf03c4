/*
 * Runs a bound query on the DAO's database and reads a single int from column 0 of the first row,
 * then closes the cursor and releases the query in a finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

// Returns the first column of the first row, or 0 when the query yields no rows.
class FirstIntegerCallable implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public FirstIntegerCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public Integer call() throws Exception {
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      Integer value;
      try {
         Integer _result;
         // moveToFirst returns false for an empty result, so the else branch supplies 0. Rows
         // after the first are ignored: a result of 7 then 9 yields 7.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }

         value = _result;
      } finally {
         _cursor.close();
         this.statement.release();
      }

      return value;
   }
}
