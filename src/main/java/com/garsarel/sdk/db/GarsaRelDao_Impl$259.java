/*
 * Executes the statement from access$getPreparedStmtOfDeleteAllExamServed$p with a learner id and
 * a grade id as a Unit-returning Callable, in its own transaction on the dao's database.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$259 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * Arguments go in as learnerId then gradeId, and call binds learnerId to slot 1 and gradeId to
     * slot 2, so learnerId 4 and gradeId 9 bind 4 then 9.
     */
    public GarsaRelDao_Impl$259(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllExamServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction rolls back; the
                // returned row count is not used.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs after endTransaction in either outcome.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllExamServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
