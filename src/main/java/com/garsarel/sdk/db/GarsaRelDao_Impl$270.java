/*
 * Runs the statement from access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p with nothing
 * bound, as a Unit-returning Callable, in a single transaction on the dao's database.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$270 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$270(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p(this.this$0).acquire();
        // A throw from executeUpdateDelete skips setTransactionSuccessful so endTransaction rolls
        // back, and release still runs afterwards.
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
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllGradeGroupPacakages$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
