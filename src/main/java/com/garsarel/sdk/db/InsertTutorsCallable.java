package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Stores the tutors in one transaction; if any insert fails, all rows from this call are
 * discarded.
 */
final class InsertTutorsCallable implements Callable<yvb> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertTutorsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public yvb call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableTutor(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return yvb.a;
      } finally {
          // This must stay in finally so a thrown insert still closes the transaction.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
