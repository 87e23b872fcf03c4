package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Writes all boards inside one transaction, so readers never see a partly inserted list.
 */
final class InsertBoardsCallable implements Callable<yvb> {
   final GarsaRelDao_Impl dao;

   final List boards;

   public InsertBoardsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.boards = list;
   }



   @Override
   public yvb call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableBoard(dao).insert(boards);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return yvb.a;
      } finally {
          // Closing here without the success mark rolls the batch back.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
