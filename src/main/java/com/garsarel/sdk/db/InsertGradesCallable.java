/*
 * Inserts the grades list through the DAO's TableGrade insertion adapter in one transaction when
 * call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertGradesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List grades;

   public InsertGradesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.grades = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // If any grade fails to insert, the success mark below is skipped and the finally block
          // discards the batch.
          GarsaRelDao_Impl.getInsertionAdapterOfTableGrade(dao).insert(grades);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
