package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Clears with no values set, inside a single transaction.
 */
class ClearQuestsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;

    public ClearQuestsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfClearQuests(this.dao).acquire();
        try {
            // Begun after acquire, so a failure to begin still reaches the release in the outer
            // finally.
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearQuests(this.dao).release(statement);
        }
    }
}
