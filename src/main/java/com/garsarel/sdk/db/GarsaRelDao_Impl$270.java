package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes all grade-group package rows. No parameters are bound, so no caller value narrows the
 * statement.
 */
class GarsaRelDao_Impl$270 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$270(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p(this.this$0).acquire();
        try {
            // If X throws, endTransaction runs without setTransactionSuccessful and rolls back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Release in the outer finally pairs with acquire.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
