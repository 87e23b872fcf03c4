/*
 * Inserts the questions list through the DAO's TablePracticeQuestion insertion adapter in one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertPracticeQuestionsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List questions;

   public InsertPracticeQuestionsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.questions = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // The list goes in as one batch; a failure partway through skips the success mark, so no
          // question row is kept.
          GarsaRelDao_Impl.getInsertionAdapterOfTablePracticeQuestion(dao).insert(questions);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
