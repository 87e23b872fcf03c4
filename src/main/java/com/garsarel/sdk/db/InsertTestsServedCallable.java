/*
 * Wraps an insert of a list through the DAO's TestServed adapter in a Callable, so the whole list
 * commits in one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTestsServedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTestsServedCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestServed(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            // Reached only after setTransactionSuccessful, so the finally block commits.
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
