package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes lesson progress for one learner and grade. The constructor takes learnerId before
 * gradeId, and the binds keep that order.
 */
class GarsaRelDao_Impl$255 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    public GarsaRelDao_Impl$255(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLessonProgress$p(this.this$0).acquire();
        // Index 1 is learnerId and index 2 is gradeId. Swapping them raises no error and scopes
        // the delete to the wrong pair.
        supportSQLiteStatementAcquire.H0(1, this.val$learnerId);
        supportSQLiteStatementAcquire.H0(2, this.val$gradeId);
        try {
            // setTransactionSuccessful is reached only when X returns, so a failure rolls back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Release in the outer finally, paired with acquire.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLessonProgress$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
