/*
 * Runs another parameterless prepared update or delete inside a transaction and returns Unit once
 * it commits.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$253 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$253(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtFor253(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                // If this throws, the success mark below is skipped and endTransaction rolls back;
                // the outer finally then releases the statement.
                acquire.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtFor253(this.this$0).release(acquire);
        }
    }
}
