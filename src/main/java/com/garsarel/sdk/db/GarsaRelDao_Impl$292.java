/*
 * Binds one grade id into the RemoveProgressDownloaded shared statement of the outer DAO and
 * executes it once inside a transaction, returning Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$292 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$292(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$gradeId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfRemoveProgressDownloaded$p(this.this$0).acquire();
        // Both placeholders take the same grade id; for gradeId 11 the statement runs with ?1 = 11
        // and ?2 = 11.
        _stmt.bindLong(1, this.val$gradeId);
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
            // Released only after the transaction has ended, and also when it failed, so the
            // shared holder can reuse the statement.
            GarsaRelDao_Impl.access$getPreparedStmtOfRemoveProgressDownloaded$p(this.this$0).release(_stmt);
        }
    }
}
