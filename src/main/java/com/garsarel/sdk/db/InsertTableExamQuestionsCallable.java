package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the exam question list in one transaction.
 */
class InsertTableExamQuestionsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTableExamQuestionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableExamQuestion(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // Closes the transaction on every path; if it is unmarked, the transaction rolls back.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
