package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes all grade-group package mapping rows. Nothing is bound, so the statement runs exactly as
 * acquired.
 */
class GarsaRelDao_Impl$271 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$271(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPackageMapping$p(this.this$0).acquire();
        try {
            // The delete commits only if X returns before endTransaction.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // The statement is released even when beginTransaction fails.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPackageMapping$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
