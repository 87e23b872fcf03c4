/*
 * Deletes every FtsSearch row whose type matches one of the given strings. The IN list gets one
 * placeholder per type, and the delete runs inside a transaction.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

class DeleteFtsSearchByTypesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;
   final List types;

   public DeleteFtsSearchByTypesCallable(GarsaRelDao_Impl dao, List types) {
      this.dao = dao;
      this.types = types;
   }

   @Override
   public Unit call() throws Exception {
      StringBuilder builder = new StringBuilder("delete from FtsSearch where type in ( ");
      // Three types give "in ( ?,?,? )". The loop below binds them to indexes 1, 2 and 3 in list
      // order.
      StringUtil.appendPlaceholders(builder, this.types.size());
      builder.append(" )");
      String sql = builder.toString();
      SupportSQLiteStatement statement = GarsaRelDao_Impl.getDb(this.dao).compileStatement(sql);
      int index = 1;
      Iterator iterator = this.types.iterator();

      while(iterator.hasNext()) {
         // Each element must be a String; any other type throws ClassCastException here.
         String type = (String)iterator.next();
         statement.bindString(index, type);

         ++index;
      }

      GarsaRelDao_Impl.getDb(this.dao).beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Marking success before endTransaction makes it commit. If executeUpdateDelete throws,
         // endTransaction rolls the delete back.
         GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
      } finally {
         GarsaRelDao_Impl.getDb(this.dao).endTransaction();
      }

      return Unit.INSTANCE;
   }
}
