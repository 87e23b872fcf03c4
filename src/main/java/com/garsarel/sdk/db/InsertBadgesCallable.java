/*
 * Inserts the stored badges list through the DAO's TableBadge insertion adapter inside one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertBadgesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List badges;

   public InsertBadgesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.badges = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // All rows go in one transaction, so if any insert throws, setTransactionSuccessful is
          // skipped and none are kept.
          GarsaRelDao_Impl.getInsertionAdapterOfTableBadge(dao).insert(badges);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
