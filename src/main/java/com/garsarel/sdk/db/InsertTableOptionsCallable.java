package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the list through the option adapter in one transaction.
 */
class InsertTableOptionsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List tableLessons;

    public InsertTableOptionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableLessons = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableOption(dao).insert(tableLessons);
            // Only reached after all rows insert; otherwise endTransaction rolls the batch back.
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
