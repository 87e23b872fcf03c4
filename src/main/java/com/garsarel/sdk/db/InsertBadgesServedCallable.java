/*
 * Inserts a list of rows through the DAO's second BadgeServed insertion adapter (the _1 accessor)
 * in one transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertBadgesServedCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertBadgesServedCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfBadgeServed_1(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          // Runs even when insert throws; with no success mark set, ending the transaction rolls
          // it back.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
