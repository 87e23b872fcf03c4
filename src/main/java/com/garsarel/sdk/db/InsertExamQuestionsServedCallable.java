/*
 * Holds a list and the DAO, and on call writes the list through the exam-questions-served
 * insertion adapter inside one database transaction, returning Unit.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertExamQuestionsServedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List practiceQuestionsServed;

    public InsertExamQuestionsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.practiceQuestionsServed = list;
    }

    @Override
    public Unit call() throws Exception {
        // Begin, mark successful, end: the rows become visible together or not at all.
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfExamQuestionsServed(dao).insert(practiceQuestionsServed);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
