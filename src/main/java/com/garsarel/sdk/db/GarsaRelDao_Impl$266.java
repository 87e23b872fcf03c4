/*
 * Runs the statement from access$getPreparedStmtOfDeleteAllRegisteredModules$p with no bound
 * values as a Callable yielding Unit, committed in one transaction on the dao's database.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$266 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$266(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllRegisteredModules$p(this.this$0).acquire();
        // endTransaction closes the transaction before release returns the statement, and the
        // change commits only when executeUpdateDelete finishes without throwing.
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
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllRegisteredModules$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
