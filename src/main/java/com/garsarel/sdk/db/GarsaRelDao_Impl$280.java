/*
 * Runs the DeleteSubscription shared statement held by the outer DAO for one learner within a
 * transaction and returns Unit.INSTANCE; only the learner id is captured.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$280 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$learnerId;

    public GarsaRelDao_Impl$280(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$learnerId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteSubscription$p(this.this$0).acquire();
        // Both placeholders take the learner id; with learnerId 5 the statement runs with ?1 = 5
        // and ?2 = 5.
        _stmt.bindLong(1, this.val$learnerId);
        _stmt.bindLong(2, this.val$learnerId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // If the update throws, the transaction ends without being marked successful, so
                // nothing from this call is committed.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteSubscription$p(this.this$0).release(_stmt);
        }
    }
}
