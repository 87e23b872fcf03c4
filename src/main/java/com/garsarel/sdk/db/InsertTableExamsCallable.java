/*
 * Inserts a list of TableExam rows via the DAO's adapter when called, wrapping the batch in one
 * transaction so it commits whole.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableExamsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTableExamsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableExam(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Also runs when insert throws, ending the transaction without commit and leaving no
            // half-written batch.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
