/*
 * Executes the statement from access$getPreparedStmtOfDeleteAllQuizServed$p for one learner and
 * grade as a Unit-returning Callable, committing it in its own transaction and releasing the
 * statement afterwards.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$256 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    public GarsaRelDao_Impl$256(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllQuizServed$p(this.this$0).acquire();
        // Slot 1 takes learnerId and slot 2 takes gradeId; the fields are declared in the other
        // order, so match slots to the constructor, not to field order.
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs last, after endTransaction, so the statement is handed back whether the
            // transaction committed or threw.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllQuizServed$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
