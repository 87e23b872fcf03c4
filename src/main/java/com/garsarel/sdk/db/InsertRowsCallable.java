package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the list through the Rows adapter in one transaction, so the batch commits whole or not
 * at all.
 */
class InsertRowsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertRowsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfRows(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
