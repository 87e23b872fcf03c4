package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Deletes exam-served rows for one learner and grade. The constructor takes learnerId first,
 * matching the bind order.
 */
class GarsaRelDao_Impl$259 implements Callable<yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    public GarsaRelDao_Impl$259(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public yvb call() throws Exception {
        gva supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllExamServed$p(this.this$0).acquire();
        // Index 1 is learnerId and index 2 is gradeId. Both are long, so a swap goes unnoticed at
        // compile time.
        supportSQLiteStatementAcquire.H0(1, this.val$learnerId);
        supportSQLiteStatementAcquire.H0(2, this.val$gradeId);
        try {
            // If X throws, setTransactionSuccessful never runs and endTransaction rolls the delete
            // back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.X();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // The outer finally returns the statement even if beginTransaction fails.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllExamServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
