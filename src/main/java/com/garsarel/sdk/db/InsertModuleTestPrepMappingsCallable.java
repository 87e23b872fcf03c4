/*
 * Inserts the stored list through the DAO's TableModuleTestPrepMapping insertion adapter within
 * one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertModuleTestPrepMappingsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModuleTestPrepMappingsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // All rows commit together or not at all: an exception skips setTransactionSuccessful,
          // and endTransaction then rolls back.
          GarsaRelDao_Impl.getInsertionAdapterOfTableModuleTestPrepMapping(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
