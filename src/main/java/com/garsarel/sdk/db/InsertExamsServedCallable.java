/*
 * Wraps the insert of a list of served-exam rows, via the DAO's exam-served adapter, in a Callable
 * run under one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertExamsServedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertExamsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfExamServed(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            // Unit stands for no result, so callers learn of a failure only through the thrown
            // exception.
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
