/*
 * Binds a learner id and a grade id into the statement from
 * access$getPreparedStmtOfDeleteAllPracticeServed$p and runs it once within a transaction on the
 * dao's database, returning Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$257 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * learnerId is bound first and gradeId second; for learnerId 12 and gradeId 5, slot 1 gets 12
     * and slot 2 gets 5.
     */
    public GarsaRelDao_Impl$257(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllPracticeServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                // The affected-row count is discarded, so call yields Unit even when nothing
                // matched.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs after the inner finally, so endTransaction closes the transaction before the
            // statement is released.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllPracticeServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
