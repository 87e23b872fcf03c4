package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the subject list atomically.
 */
class InsertTableSubjectsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List tableSubjects;

    public InsertTableSubjectsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableSubjects = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableSubject(dao).insert(tableSubjects);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // Ends the transaction on any exit; a thrown insert skips the success mark, so no
            // subjects commit.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
