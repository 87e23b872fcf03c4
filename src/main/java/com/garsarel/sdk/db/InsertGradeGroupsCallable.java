package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Writes the grade groups as one atomic batch; a failure rolls back the groups already inserted.
 */
final class InsertGradeGroupsCallable implements Callable<yvb> {
   final GarsaRelDao_Impl dao;

   final List gradeGroups;

   public InsertGradeGroupsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.gradeGroups = list;
   }



   @Override
   public yvb call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableGradeGroup(dao).insert(gradeGroups);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return yvb.a;
      } finally {
          // This must remain in finally so an exception still ends the transaction cleanly.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
