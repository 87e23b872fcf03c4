package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Takes no arguments and discards the statement's result, returning only yvb.a.
 */
class RemoveAllDownloadProgressCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;

    public RemoveAllDownloadProgressCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgress(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                // Ends the transaction before the statement is released, whether or not the
                // removal succeeded.
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgress(this.dao).release(statement);
        }
    }
}
