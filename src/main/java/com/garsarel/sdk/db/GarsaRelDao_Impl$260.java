package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Updates lesson-progress sync status for one learner and grade. The constructor takes learnerId
 * before gradeId.
 */
class GarsaRelDao_Impl$260 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    public GarsaRelDao_Impl$260(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p(this.this$0).acquire();
        // learnerId is index 1 and gradeId is index 2. Both are long, so a swap compiles and
        // silently updates other rows.
        supportSQLiteStatementAcquire.H0(1, this.val$learnerId);
        supportSQLiteStatementAcquire.H0(2, this.val$gradeId);
        try {
            // The update commits only if X returns and setTransactionSuccessful runs before
            // endTransaction.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Release in the outer finally pairs with acquire on every path.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
