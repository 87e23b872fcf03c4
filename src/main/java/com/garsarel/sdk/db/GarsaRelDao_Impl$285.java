/*
 * Binds one quest id into the DeleteQuestProgress shared statement held by the outer DAO and
 * executes it within a transaction, returning Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$285 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$questId;

    public GarsaRelDao_Impl$285(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$questId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteQuestProgress$p(this.this$0).acquire();
        // The quest id is the only parameter; questId 15 executes the statement with ?1 = 15, and
        // a call that affects no rows still completes normally.
        _stmt.bindLong(1, this.val$questId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Runs before the release below, so the statement is returned only once its
                // transaction is finished.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteQuestProgress$p(this.this$0).release(_stmt);
        }
    }
}
