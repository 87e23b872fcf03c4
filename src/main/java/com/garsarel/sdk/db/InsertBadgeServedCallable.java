/*
 * Writes one BadgeServed row when call() runs, inside a transaction on the DAO's shared database.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.BadgeServed;

import java.util.concurrent.Callable;


final class InsertBadgeServedCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final BadgeServed badge;

   public InsertBadgeServedCallable(GarsaRelDao_Impl garsaRelDao_Impl, BadgeServed badgeServed) {
      this.dao = garsaRelDao_Impl;
      this.badge = badgeServed;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfBadgeServed(dao).insert(badge);
          // Reached only if insert did not throw; without this mark, endTransaction in the finally
          // block rolls the insert back.
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
