/*
 * Captures a tableSubjects list and, on call, writes it through the DAO's TableSubject insertion
 * adapter under a single transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableSubjectsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableSubjects;

    public InsertTableSubjectsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableSubjects = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableSubject(dao).insert(tableSubjects);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction on every path, and it commits only if setTransactionSuccessful
            // ran first.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
