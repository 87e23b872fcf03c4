/*
 * Runs a prepared Room query and maps every row, in cursor order, to a ContentItemDetails,
 * returning an empty list when no rows come back. Values are read by fixed position: columns 0 to
 * 5 form the nested ContentItem, and 6 to 16 the remaining fields. Columns 12 and 13 become Dates
 * through the DAO's converters. The cursor and the statement are both freed in finally, so each
 * instance serves one call().
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContentItem;
import unnamed.ContentItemDetails;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ContentListCallable implements Callable<List<ContentItemDetails>> {
   final GarsaRelDao_Impl daoImpl;
   final RoomSQLiteQuery statement;

   public ContentListCallable(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
      super();
      this.daoImpl = daoImpl;
      this.statement = statement;
   }

   @Override
   public List<ContentItemDetails> call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.daoImpl), this.statement, false, null);
      try {
         // The list is presized to the row count, so appending every row never has to grow it.
         List<ContentItemDetails> result = new ArrayList<>(cursor.getCount());
         // The cursor starts before the first row, so moveToNext visits each row exactly once and
         // stops after the last one.
         while (cursor.moveToNext()) {
            long long6 = cursor.getLong(6);
            String text7 = cursor.getString(7);
            long long8 = cursor.getLong(8);
            // A stored 0 gives false, and any other integer gives true.
            boolean flag9 = cursor.getInt(9) != 0;
            String text10 = cursor.getString(10);
            String text11 = cursor.isNull(11) ? null : cursor.getString(11);
            Long date12Value = cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12));
            Date date12 = GarsaRelDao_Impl.getConverters(this.daoImpl).longToDate(date12Value);
            Long date13Value = cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
            Date date13 = GarsaRelDao_Impl.getConverters(this.daoImpl).longToDate(date13Value);
            // A NULL in column 14 stays a null Integer instead of turning into 0.
            Integer number14 = cursor.isNull(14) ? null : Integer.valueOf(cursor.getInt(14));
            double double15 = cursor.getDouble(15);
            String text16 = cursor.getString(16);
            long long0 = cursor.getLong(0);
            String text1 = cursor.getString(1);
            String text2 = cursor.getString(2);
            String text3 = cursor.isNull(3) ? null : cursor.getString(3);
            String text4 = cursor.isNull(4) ? null : cursor.getString(4);
            String text5 = cursor.getString(5);
            ContentItem item = new ContentItem(long0, text1, text2, text3, text4, text5);
            // The column order here must match the ContentItemDetails constructor's parameter
            // order, because two swapped longs or Strings would still compile.
            result.add(new ContentItemDetails(item, long8, flag9, long6, text7, text10, text11, date12, date13, number14, double15, text16));
         }
         return result;
      } finally {
         cursor.close();
         this.statement.release();
      }
   }
}
