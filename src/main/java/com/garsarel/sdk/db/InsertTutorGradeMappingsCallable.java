/*
 * Inserts the stored list through the DAO's TableTutorGradeMapping insertion adapter within one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertTutorGradeMappingsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertTutorGradeMappingsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // Any row that fails aborts the batch: the success mark is skipped and the finally block
          // rolls back the rows already written.
          GarsaRelDao_Impl.getInsertionAdapterOfTableTutorGradeMapping(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
