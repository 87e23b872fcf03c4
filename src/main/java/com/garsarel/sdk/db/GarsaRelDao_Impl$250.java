/*
 * Runs a parameterless prepared update or delete in one transaction, then returns the shared
 * statement to its holder.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$250 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$250(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtFor250(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                // The order is acquire, begin, execute, mark success, end, release; moving the
                // release before endTransaction would hand the statement back while it is still in
                // use.
                acquire.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtFor250(this.this$0).release(acquire);
        }
    }
}
