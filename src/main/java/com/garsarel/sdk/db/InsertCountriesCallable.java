/*
 * Inserts the countries list through the DAO's TableCountry insertion adapter inside one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertCountriesCallable implements Callable<Unit> {
   final GarsaRelDao_Impl dao;

   final List countries;

   public InsertCountriesCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
      this.dao = garsaRelDao_Impl;
      this.countries = list;
   }



   @Override
   public Unit call() throws Exception {
      GarsaRelDao_Impl.getDb(dao).beginTransaction();
      try {
          // One failing row aborts the whole batch: the exception skips the success mark, and
          // endTransaction discards every row already inserted.
          GarsaRelDao_Impl.getInsertionAdapterOfTableCountry(dao).insert(countries);
          GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
          GarsaRelDao_Impl.getDb(dao).endTransaction();
      }
   }
}
