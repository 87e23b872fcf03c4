/*
 * Inserts the gradeGroupPackages list through the DAO's TableGradeGroupPackages insertion adapter
 * within one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertGradeGroupPackagesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List gradeGroupPackages;

   public InsertGradeGroupPackagesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.gradeGroupPackages = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableGradeGroupPackages(dao).insert(gradeGroupPackages);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         // Unit.INSTANCE is the only result; a failure reaches the caller as the exception from
         // insert, after the finally block has rolled back.
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
