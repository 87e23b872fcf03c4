package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts all chapters in one transaction.
 */
class InsertTableChaptersCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List tableChapters;

    public InsertTableChaptersCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableChapters = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableChapter(dao).insert(tableChapters);
            // Marked only after insert returns, so an exception leaves the transaction to roll
            // back.
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
