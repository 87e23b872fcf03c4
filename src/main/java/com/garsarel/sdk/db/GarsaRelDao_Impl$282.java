/*
 * Executes the SetAllLessonUnRecommended shared statement of the outer DAO, which takes no
 * arguments, in one transaction and returns Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$282 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$282(GarsaRelDao_Impl this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfSetAllLessonUnRecommended$p(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                // Runs the update once; its row count is ignored, so the call succeeds even if no
                // row matched.
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            // Release follows endTransaction and happens even on failure, which keeps the shared
            // statement available for later calls.
            GarsaRelDao_Impl.access$getPreparedStmtOfSetAllLessonUnRecommended$p(this.this$0).release(_stmt);
        }
    }
}
