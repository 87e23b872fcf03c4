package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the list through the question adapter in one transaction.
 */
class InsertTableQuestionsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List tableLessons;

    public InsertTableQuestionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableLessons = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableQuestion(dao).insert(tableLessons);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // A thrown insert never reaches the success mark, so this rolls back all rows.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
