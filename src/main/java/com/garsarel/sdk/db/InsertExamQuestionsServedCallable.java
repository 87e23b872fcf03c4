package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the served exam question list in one transaction.
 */
class InsertExamQuestionsServedCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List practiceQuestionsServed;

    public InsertExamQuestionsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.practiceQuestionsServed = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfExamQuestionsServed(dao).insert(practiceQuestionsServed);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // Runs on every exit; without the success mark it rolls the whole list back.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
