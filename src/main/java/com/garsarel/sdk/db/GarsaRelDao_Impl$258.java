/*
 * Runs the statement held by access$getPreparedStmtOfDeleteAllTestServed$p for a given learner and
 * grade, wrapped in one transaction, as a Callable whose only result is Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$258 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * Binding order in call follows this parameter order, learnerId to slot 1 and gradeId to slot
     * 2, not the order the fields are declared in.
     */
    public GarsaRelDao_Impl$258(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllTestServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            // The transaction opens only after binding, and endTransaction in the inner finally
            // closes it once beginTransaction has returned, committing only if
            // setTransactionSuccessful ran.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Handed back even when executeUpdateDelete throws.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllTestServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
