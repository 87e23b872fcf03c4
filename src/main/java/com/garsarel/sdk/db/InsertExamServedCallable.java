/*
 * Writes a single ExamServed row when call() runs, using the DAO's second ExamServed insertion
 * adapter (the _1 accessor) within one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.ExamServed;

import java.util.concurrent.Callable;


final class InsertExamServedCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final ExamServed examServed;

   public InsertExamServedCallable(GarsaRelDao_Impl garsaRelDao_Impl, ExamServed examServed) {
      this.dao = garsaRelDao_Impl;
      this.examServed = examServed;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
         GarsaRelDao_Impl.getInsertionAdapterOfExamServed_1(dao).insert(examServed);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          // Always ends the transaction, and commits only if the success mark was set after a
          // completed insert.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
