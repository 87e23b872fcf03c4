package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the FtsSearch list in one transaction; if any row fails, endTransaction rolls back the
 * rows already written.
 */
class InsertFtsSearchCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List ftsSearch;

    public InsertFtsSearchCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.ftsSearch = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfFtsSearch(dao).insert(ftsSearch);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
