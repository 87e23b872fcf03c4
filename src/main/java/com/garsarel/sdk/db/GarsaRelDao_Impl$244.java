package com.garsarel.sdk.db;

/**
 * Runs the shared statement from getPreparedStmtFor244 in a transaction. The outer finally
 * releases it after endTransaction, so it is returned even when X throws.
 */
class GarsaRelDao_Impl$244 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$244(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        unnamed.gva acquire = GarsaRelDao_Impl.getPreparedStmtFor244(this.this$0).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                acquire.X();
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return unnamed.yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtFor244(this.this$0).release(acquire);
        }
    }
}
