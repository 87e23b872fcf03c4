/*
 * Runs a deferred insert of the list through the DAO's TableQuestion adapter, keeping the whole
 * batch inside one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableQuestionsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableLessons;

    public InsertTableQuestionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableLessons = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableQuestion(dao).insert(tableLessons);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            // Unit is returned before the finally block ends and commits the marked transaction.
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
