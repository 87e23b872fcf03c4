/*
 * Inserts a single TestServed object, not a list, through the DAO's TestServed_1 adapter when
 * called, inside its own transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TestServed;

import java.util.concurrent.Callable;


class InsertTestServedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    /**
     * Reused on each run of call, since nothing in this class changes it after construction.
     */
    final TestServed testServed;

    public InsertTestServedCallable(GarsaRelDao_Impl dao, TestServed served) {
        this.dao = dao;
        this.testServed = served;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestServed_1(dao).insert(testServed);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
