package com.garsarel.sdk.db;

/**
 * Executes the no-argument statement from getPreparedStmtFor249 in a transaction. The release
 * comes after endTransaction, in the outer finally, so it happens on every path.
 */
class GarsaRelDao_Impl$249 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$249(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        unnamed.gva acquire = GarsaRelDao_Impl.getPreparedStmtFor249(this.this$0).acquire();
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
            GarsaRelDao_Impl.getPreparedStmtFor249(this.this$0).release(acquire);
        }
    }
}
