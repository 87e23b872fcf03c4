/*
 * Runs the DeleteAllLikesDislikes statement held by the outer DAO once, with no parameters, as a
 * single transaction and reports completion with Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$278 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$278(GarsaRelDao_Impl this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // Acquired before the try, so the finally below only releases a statement that was
        // actually obtained.
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLikesDislikes$p(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ending here even on failure keeps the connection from being left inside an open
                // transaction.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLikesDislikes$p(this.this$0).release(_stmt);
        }
    }
}
