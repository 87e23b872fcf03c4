/*
 * Binds a learner id and grade id into the statement held by
 * access$getPreparedStmtOfUpdateSyncStatusQuizServed$p and executes it in its own transaction,
 * yielding Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$261 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * learnerId binds to slot 1 and gradeId to slot 2, following this parameter order rather than
     * field order.
     */
    public GarsaRelDao_Impl$261(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusQuizServed$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            // Binding is done before the transaction opens; the transaction commits only when
            // executeUpdateDelete returns and setTransactionSuccessful runs before endTransaction.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Returns the statement after endTransaction, whether the update succeeded or threw.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusQuizServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
