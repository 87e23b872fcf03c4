/*
 * Deletes VideoDownloadProgress rows whose download_id is in the given list and returns how many
 * were removed. The compiled delete runs inside a transaction.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

class DeleteVideoDownloadProgressByIdsCallable implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final List ids;

   public DeleteVideoDownloadProgressByIdsCallable(GarsaRelDao_Impl dao, List ids) {
      this.dao = dao;
      this.ids = ids;
   }

   @Override
   public Integer call() throws Exception {
      StringBuilder builder = new StringBuilder("delete from VideoDownloadProgress where download_id in (");
      List idList = this.ids;
      int placeholderCount;
      // A null list still gets one placeholder, bound to NULL below
      if (idList == null) {
         placeholderCount = 1;
      } else {
         placeholderCount = idList.size();
      }

      // The placeholder count here and the binding branch below use the same null test. So the
      // statement always has exactly as many placeholders as values bound.
      StringUtil.appendPlaceholders(builder, placeholderCount);
      builder.append(")");
      String sql = builder.toString();
      SupportSQLiteStatement statement = GarsaRelDao_Impl.getDb(this.dao).compileStatement(sql);
      idList = this.ids;
      if (idList == null) {
         // In SQL, x IN (NULL) is never true, so a null list deletes no rows and the call returns
         // 0.
         statement.bindNull(1);
      } else {
         Iterator iterator = idList.iterator();

         int index;
         for(index = 1; iterator.hasNext(); ++index) {
            // Ids bind from index 1 in list order. A null element fails when it is unboxed.
            int downloadId = (Integer)iterator.next();
            statement.bindLong(index, (long)downloadId);
         }
      }

      GarsaRelDao_Impl.getDb(this.dao).beginTransaction();

      Integer deleted;
      try {
         deleted = statement.executeUpdateDelete();
         // The delete commits only when executeUpdateDelete returns normally. Otherwise
         // endTransaction rolls it back.
         GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
      } finally {
         GarsaRelDao_Impl.getDb(this.dao).endTransaction();
      }

      return deleted;
   }
}
