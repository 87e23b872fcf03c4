/*
 * Inserts the stored list through the DAO's TableTutorSubjectMapping insertion adapter in one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertTutorSubjectMappingsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertTutorSubjectMappingsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableTutorSubjectMapping(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          // Always runs, so the transaction is closed on failure too, rolling back any rows
          // written before the exception.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
