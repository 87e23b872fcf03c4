package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Parameterless clear; it keeps the same acquire, transaction and release order as the other clear
 * callables.
 */
class ClearChaptersCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;

    public ClearChaptersCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfClearChapters(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                // Runs before the statement is released, so the statement is never handed back
                // mid-transaction.
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearChapters(this.dao).release(statement);
        }
    }
}
