/*
 * Executes a shared prepared statement with no arguments in its own transaction and hands the
 * statement back afterward, even on failure.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$247 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$247(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtFor247(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                // The affected-row count from executeUpdateDelete is dropped; the callable reports
                // only completion, through Unit.
                acquire.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtFor247(this.this$0).release(acquire);
        }
    }
}
