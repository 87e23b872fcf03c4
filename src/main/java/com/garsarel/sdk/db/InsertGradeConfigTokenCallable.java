package com.garsarel.sdk.db;

import com.garsarel.sdk.db.table.TableGradeConfigToken;

import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts one grade config token in its own transaction.
 */
class InsertGradeConfigTokenCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final TableGradeConfigToken gradeContentToken;

    public InsertGradeConfigTokenCallable(GarsaRelDao_Impl dao, TableGradeConfigToken token) {
        this.dao = dao;
        this.gradeContentToken = token;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableGradeConfigToken(dao).insert(gradeContentToken);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // Runs on every exit; if insert threw, the success mark was skipped and the write
            // rolls back.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
