/*
 * Inserts the boards list through the DAO's TableBoard insertion adapter, all within one
 * transaction, when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertBoardsCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List boards;

   public InsertBoardsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.boards = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableBoard(dao).insert(boards);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         // The value is handed back only after the finally block has ended the transaction, so the
         // caller gets Unit once the commit step has run.
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
