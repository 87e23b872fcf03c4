package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes all modules. Nothing is bound, so the caller passes no filter.
 */
class GarsaRelDao_Impl$263 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$263(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllModules$p(this.this$0).acquire();
        try {
            // If X throws, setTransactionSuccessful is skipped and endTransaction rolls back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Release in the outer finally returns the statement on every path.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllModules$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
