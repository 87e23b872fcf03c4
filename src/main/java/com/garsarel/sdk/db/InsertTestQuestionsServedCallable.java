package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the served test question list in one transaction.
 */
class InsertTestQuestionsServedCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List practiceQuestionsServed;

    public InsertTestQuestionsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.practiceQuestionsServed = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestQuestionsServed(dao).insert(practiceQuestionsServed);
            // Marked only after the whole list is in, so a failure leaves no served rows.
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
