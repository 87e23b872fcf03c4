/*
 * Runs a prepared Room query and maps every row, by fixed column position 0 to 7, to a DatedRecord
 * made of seven strings and a Date. Of the strings, only column 3 is treated as nullable. The Date
 * is converted through the DAO's converters from the long in column 7, and a null result stops the
 * call with IllegalStateException. The cursor and statement are freed in finally on every path, so
 * an instance runs its query once.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DatedRecord;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectListCallable implements Callable<List<DatedRecord>> {
   final GarsaRelDao_Impl daoImpl;
   final RoomSQLiteQuery statement;

   public SubjectListCallable(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
      super();
      this.daoImpl = daoImpl;
      this.statement = statement;
   }

   @Override
   public List<DatedRecord> call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
      try {
         // An empty result gives an empty list, not null.
         List<DatedRecord> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            String column0 = cursor.getString(0);
            String column1 = cursor.getString(1);
            String column2 = cursor.getString(2);
            String column3;
            if (cursor.isNull(3)) {
               column3 = null;
            } else {
               column3 = cursor.getString(3);
            }

            String column4 = cursor.getString(4);
            String column5 = cursor.getString(5);
            String column6 = cursor.getString(6);
            Long column7Value = null;
            // column7Value stays null for a NULL column, so the converter receives null rather
            // than a number.
            if (!cursor.isNull(7)) {
               column7Value = cursor.getLong(7);
            }

            Date column7 = GarsaRelDao_Impl.getConverters(this.daoImpl).longToDate(column7Value);
            // The Date is required. One row without it aborts the whole list, discarding rows
            // already mapped.
            if (column7 == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }

            result.add(new DatedRecord(column0, column1, column2, column3, column4, column5, column6, column7));
         }
         return result;
      } finally {
         cursor.close();
         this.statement.release();
      }
   }
}
