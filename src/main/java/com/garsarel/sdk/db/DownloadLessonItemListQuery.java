/*
 * Turns each row of a prepared query into a DownloadLessonItem, reading columns by position. The
 * cursor is closed and the query released whether or not mapping succeeds.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.uiModel.DownloadLessonItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class DownloadLessonItemListQuery implements Callable<List<DownloadLessonItem>> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public DownloadLessonItemListQuery(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public List<DownloadLessonItem> call() throws Exception {
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      try {
         // Columns are read by index, so the SELECT must return nine columns in the expected
         // order: ints at 0, 3 and 6, strings at 1, 2, 4, 5 and 7, and a flag at 8.
         ArrayList<DownloadLessonItem> result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            int column0 = cursor.getInt(0);
            String column1 = cursor.getString(1);
            String column2 = cursor.getString(2);
            int column3 = cursor.getInt(3);
            String column4 = cursor.getString(4);
            String column5 = cursor.getString(5);
            int column6 = cursor.getInt(6);
            String column7;
            // Column 7 is the only column checked for NULL, so it is the one value passed to the
            // item as possibly null.
            if (cursor.isNull(7)) {
               column7 = null;
            } else {
               column7 = cursor.getString(7);
            }

            boolean column8;
            // Any nonzero stored value counts as true.
            if (cursor.getInt(8) != 0) {
               column8 = true;
            } else {
               column8 = false;
            }

            // The argument order differs from the column order: column 1 is passed first and
            // column 0 fourth. Any change to the SELECT or the constructor must keep this mapping
            // in step.
            result.add(new DownloadLessonItem(column1, column6, column2, column0, column4, column5, column8, column7, column3));
         }

         return result;
      } finally {
         cursor.close();
         this.statement.release();
      }
   }
}
