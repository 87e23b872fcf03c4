/*
 * Inserts the stored list of module-to-grade mapping rows through the DAO's
 * TableModuleAndGradeMapping adapter in one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertModuleGradeMappingsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModuleGradeMappingsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // A failure on any row skips the success mark, so the finally block rolls back the rows
          // already written.
          GarsaRelDao_Impl.getInsertionAdapterOfTableModuleAndGradeMapping(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
