/*
 * Inserts the stored list through the DAO's TableModules insertion adapter inside one transaction
 * when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertModulesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModulesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableModules(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          // Runs on success and on failure alike; it commits only when the success mark above was
          // reached.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
