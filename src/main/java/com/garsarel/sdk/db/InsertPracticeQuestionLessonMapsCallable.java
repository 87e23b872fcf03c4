/*
 * Inserts the stored list of practice-question-to-lesson map rows through the DAO's matching
 * insertion adapter in one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertPracticeQuestionLessonMapsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertPracticeQuestionLessonMapsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // If this throws, the success mark is skipped and endTransaction rolls back every map
          // row in the list.
          GarsaRelDao_Impl.getInsertionAdapterOfPracticeQuestionLessonMap(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
