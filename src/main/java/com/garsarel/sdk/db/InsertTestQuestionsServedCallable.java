/*
 * Keeps a list and the DAO, and on call writes that list through the test-questions-served
 * insertion adapter inside one transaction and returns Unit.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTestQuestionsServedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List practiceQuestionsServed;

    public InsertTestQuestionsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.practiceQuestionsServed = list;
    }

    @Override
    public Unit call() throws Exception {
        // Opening the transaction first lets every row in the list commit once rather than one by
        // one.
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestQuestionsServed(dao).insert(practiceQuestionsServed);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
