/*
 * Binds a learner id and grade id into the statement from
 * access$getPreparedStmtOfUpdateSyncStatusTestServed$p and runs it in its own transaction as a
 * Callable that yields Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$267 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * Parameters arrive as learnerId then gradeId, and call binds them to slots 1 and 2 in that
     * order, so learnerId 4 and gradeId 9 bind 4 then 9.
     */
    public GarsaRelDao_Impl$267(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusTestServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                // The updated-row count is discarded; a throw skips setTransactionSuccessful so
                // endTransaction rolls back.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs after endTransaction in either outcome.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusTestServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
