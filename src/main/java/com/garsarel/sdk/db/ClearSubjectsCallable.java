package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Parameterless clear run in one transaction; once acquired, the statement is always released.
 */
class ClearSubjectsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;

    public ClearSubjectsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfClearSubjects(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // Any exception here skips the success mark, so endTransaction undoes the change.
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearSubjects(this.dao).release(statement);
        }
    }
}
