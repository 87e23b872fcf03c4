/*
 * Inserts the stored list through the DAO's TableModuleSubject insertion adapter inside one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertModuleSubjectsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModuleSubjectsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableModuleSubject(dao).insert(list);
          // Set only when insert returns normally; otherwise endTransaction in finally rolls the
          // batch back.
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
