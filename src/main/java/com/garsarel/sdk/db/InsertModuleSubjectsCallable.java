package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Writes the module subjects as one batch, so a mid-list failure stores none of them.
 */
final class InsertModuleSubjectsCallable implements Callable<yvb> {
   final GarsaRelDao_Impl dao;

   final List list;

   public InsertModuleSubjectsCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.list = list;
   }



   @Override
   public yvb call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          GarsaRelDao_Impl.getInsertionAdapterOfTableModuleSubject(dao).insert(list);
          // Only reached after every row inserted; an empty list still commits, just with nothing
          // written.
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return yvb.a;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
