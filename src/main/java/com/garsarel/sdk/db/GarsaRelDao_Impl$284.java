/*
 * Runs the no-argument SetAllQuestUnRecommended shared statement of the outer DAO once inside a
 * transaction and reports completion with Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$284 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$284(GarsaRelDao_Impl this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // Because acquisition sits outside the try, a failure here propagates without a release
        // call, while any later failure still reaches the release below.
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfSetAllQuestUnRecommended$p(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Closing the transaction in a finally stops it from staying open on the shared
                // connection after an exception.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfSetAllQuestUnRecommended$p(this.this$0).release(_stmt);
        }
    }
}
