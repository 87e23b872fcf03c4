/*
 * Executes the shared statement exposed by the DeleteAllBadges accessor on the outer DAO, with no
 * bound arguments, as one transaction, yielding Unit.INSTANCE for callers that expect a Kotlin
 * Unit result.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$274 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$274(GarsaRelDao_Impl this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllBadges$p(this.this$0).acquire();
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
            // Returned only after endTransaction has run, so the holder can give the same compiled
            // statement to the next caller instead of compiling a new one.
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllBadges$p(this.this$0).release(_stmt);
        }
    }
}
