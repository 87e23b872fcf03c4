/*
 * Executes the DeleteAllRequestCounselorCountryCodes shared statement held by the outer DAO
 * without arguments in one transaction and returns Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$288 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$288(GarsaRelDao_Impl this$0) {
        this.this$0 = this$0;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // Borrowed from the outer DAO's shared holder; it must be released exactly once, which the
        // outer finally does even when the transaction fails.
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllRequestCounselorCountryCodes$p(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ends the transaction whether the update succeeded or threw.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllRequestCounselorCountryCodes$p(this.this$0).release(_stmt);
        }
    }
}
