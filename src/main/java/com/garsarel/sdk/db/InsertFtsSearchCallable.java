/*
 * Inserts the ftsSearch list through the DAO's FtsSearch insertion adapter when called, with all
 * rows in a single transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertFtsSearchCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List ftsSearch;

    public InsertFtsSearchCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.ftsSearch = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfFtsSearch(dao).insert(ftsSearch);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on both paths, and if the success mark was not reached, the transaction is
            // rolled back rather than committed.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
