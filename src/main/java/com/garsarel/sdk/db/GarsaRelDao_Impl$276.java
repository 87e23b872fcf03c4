/*
 * Runs the UpdateSyncStatusBadgeServed shared statement of the outer DAO for one learner and grade
 * pair inside a transaction; the two ids are fixed at construction and bound on each call.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$276 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * Argument order is learner id then grade id; the fields are declared in the opposite order,
     * which does not affect binding.
     */
    public GarsaRelDao_Impl$276(GarsaRelDao_Impl this$0, long j, long j2) {
        this.this$0 = this$0;
        this.val$learnerId = j;
        this.val$gradeId = j2;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusBadgeServed$p(this.this$0).acquire();
        // Bindings are set before the transaction opens; learnerId 12 and gradeId 4 give ?1 = 12
        // and ?2 = 4 for the executed update.
        _stmt.bindLong(1, this.val$learnerId);
        _stmt.bindLong(2, this.val$gradeId);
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
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusBadgeServed$p(this.this$0).release(_stmt);
        }
    }
}
