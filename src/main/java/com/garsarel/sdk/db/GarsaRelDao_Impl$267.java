package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Updates test-served sync status for one learner and grade. The constructor takes learnerId
 * first, matching the binds.
 */
class GarsaRelDao_Impl$267 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    public GarsaRelDao_Impl$267(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusTestServed$p(this.this$0).acquire();
        // Index 1 is learnerId and index 2 is gradeId. Both are long, so a swap compiles and
        // silently updates other rows.
        supportSQLiteStatementAcquire.H0(1, this.val$learnerId);
        supportSQLiteStatementAcquire.H0(2, this.val$gradeId);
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
            // Release in the outer finally, paired with acquire on every path.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusTestServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
