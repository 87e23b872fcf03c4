/*
 * Writes one TableGradeConfigToken, not a list, through the DAO's matching insertion adapter when
 * called, and wraps that single insert in a transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TableGradeConfigToken;

import java.util.concurrent.Callable;


class InsertGradeConfigTokenCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    /**
     * Kept as given, so call reuses this same object on each run and running the Callable twice
     * repeats the insert.
     */
    final TableGradeConfigToken gradeContentToken;

    public InsertGradeConfigTokenCallable(GarsaRelDao_Impl dao, TableGradeConfigToken token) {
        this.dao = dao;
        this.gradeContentToken = token;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableGradeConfigToken(dao).insert(gradeContentToken);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
