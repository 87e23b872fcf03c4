/*
 * Builds a deferred batch insert: on call, the list goes through the DAO's TableExamQuestion
 * adapter inside one database transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableExamQuestionsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTableExamQuestionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        // Every step asks getDb for the database, and all three transaction calls run on the
        // calling thread.
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableExamQuestion(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
