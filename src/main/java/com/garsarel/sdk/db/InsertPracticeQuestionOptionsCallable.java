/*
 * Inserts the stored list through the DAO's PracticeQuestionOption insertion adapter within a
 * single transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertPracticeQuestionOptionsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertPracticeQuestionOptionsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfPracticeQuestionOption(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         // The result carries no data; callers learn of a failure only through the exception
         // thrown by insert or by the transaction calls.
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
