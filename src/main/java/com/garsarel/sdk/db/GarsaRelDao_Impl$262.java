/*
 * Executes the statement from access$getPreparedStmtOfUpdateSyncStatusPracticeServed$p for one
 * learner and grade as a Unit-returning Callable, committed in one transaction and then released.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$262 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * Call binds learnerId first and gradeId second; for learnerId 12 and gradeId 5, slot 1 gets
     * 12 and slot 2 gets 5.
     */
    public GarsaRelDao_Impl$262(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusPracticeServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction rolls back; the
                // updated-row count is not used.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Released after the transaction closes, in either outcome.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusPracticeServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
