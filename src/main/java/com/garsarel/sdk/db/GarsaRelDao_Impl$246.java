package com.garsarel.sdk.db;

/**
 * Runs the getPreparedStmtFor246 statement for one gradeId.
 */
class GarsaRelDao_Impl$246 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$246(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeId = j;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        unnamed.gva acquire = GarsaRelDao_Impl.getPreparedStmtFor246(this.this$0).acquire();
        // Both placeholders take the same gradeId. The statement is released in the outer finally
        // even if the transaction fails.
        acquire.H0(1, this.val$gradeId);
        acquire.H0(2, this.val$gradeId);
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
            GarsaRelDao_Impl.getPreparedStmtFor246(this.this$0).release(acquire);
        }
    }
}
