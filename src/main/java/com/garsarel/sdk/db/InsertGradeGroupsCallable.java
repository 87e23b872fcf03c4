/*
 * Inserts the gradeGroups list through the DAO's TableGradeGroup insertion adapter inside one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertGradeGroupsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List gradeGroups;

   public InsertGradeGroupsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.gradeGroups = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableGradeGroup(dao).insert(gradeGroups);
          // Marks the transaction for commit only after every row has been inserted; the commit
          // itself happens in endTransaction.
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
