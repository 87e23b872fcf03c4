/*
 * Defers inserting the list through the DAO's exam-question-map adapter into a Callable, writing
 * every element in one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertExamQuestionMapsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertExamQuestionMapsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction discards all
            // rows of the list.
            GarsaRelDao_Impl.getInsertionAdapterOfExamQuestionMap(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
