/*
 * Inserts a list of ExamOptionSelected rows in a single transaction on the DAO's database, through
 * the DAO's matching insertion adapter, when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertExamOptionSelectedCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List options;

   public InsertExamOptionSelectedCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.options = list;
   }



   @Override
   public Unit call() throws Exception {
      // Begin, insert, success mark and end must stay in this order; marking success before the
      // insert would let a failed batch commit partway.
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
         GarsaRelDao_Impl.getInsertionAdapterOfExamOptionSelected(dao).insert(options);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
