package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Writes the modules as one all-or-nothing batch through the modules insertion adapter.
 */
final class InsertModulesCallable implements Callable<yvb> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModulesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public yvb call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableModules(dao).insert(list);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return yvb.a;
      } finally {
          // Without the success mark, a thrown insert makes this roll back the rows already
          // written.
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
