package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes all countries. Nothing is bound, so the caller supplies no filter.
 */
class GarsaRelDao_Impl$269 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$269(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllCountries$p(this.this$0).acquire();
        try {
            // A throw from X skips setTransactionSuccessful, so endTransaction rolls back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // The outer finally returns the statement on every path.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllCountries$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
