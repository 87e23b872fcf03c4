package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Clears with no arguments, so nothing is set on the statement before the transaction.
 */
class ClearBackgroundComponentsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;

    public ClearBackgroundComponentsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfClearBackgroundComponents(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                // The return value is computed before the finally blocks run, so the commit and
                // the release still happen.
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearBackgroundComponents(this.dao).release(statement);
        }
    }
}
