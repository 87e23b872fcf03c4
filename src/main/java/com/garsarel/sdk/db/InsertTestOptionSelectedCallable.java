/*
 * Inserts the stored list through the DAO's TestOptionSelected insertion adapter inside one
 * transaction when call() runs.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


final class InsertTestOptionSelectedCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    final List list;

    public InsertTestOptionSelectedCallable(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.dao = garsaRelDao_Impl;
        this.list = list;
    }



    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestOptionSelected(dao).insert(list);
            // Commit is requested only after insert returns; endTransaction in finally then
            // commits, or rolls back if this line was never reached.
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
