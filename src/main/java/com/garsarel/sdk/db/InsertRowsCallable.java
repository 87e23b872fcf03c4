/*
 * Defers inserting the list through the DAO's rows insertion adapter into a Callable that runs the
 * whole batch in one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertRowsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertRowsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfRows(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            // Returned only after the success mark, after which endTransaction in finally commits.
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
