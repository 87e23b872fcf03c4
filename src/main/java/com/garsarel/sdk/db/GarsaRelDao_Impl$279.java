/*
 * Runs the DeleteLearnerProgress shared statement of the outer DAO for a single learner inside a
 * transaction and returns Unit.INSTANCE; the learner id is captured at construction.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$279 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$learnerId;

    public GarsaRelDao_Impl$279(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$learnerId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteLearnerProgress$p(this.this$0).acquire();
        // The statement has two placeholders and both receive the same learner id, so learnerId 42
        // executes with ?1 = 42 and ?2 = 42; both must be bound on every call.
        _stmt.bindLong(1, this.val$learnerId);
        _stmt.bindLong(2, this.val$learnerId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteLearnerProgress$p(this.this$0).release(_stmt);
        }
    }
}
