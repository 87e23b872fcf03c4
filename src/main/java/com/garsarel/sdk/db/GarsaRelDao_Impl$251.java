package com.garsarel.sdk.db;

/**
 * Runs the getPreparedStmtFor251 statement for one gradeId.
 */
class GarsaRelDao_Impl$251 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$251(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeId = j;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        unnamed.gva acquire = GarsaRelDao_Impl.getPreparedStmtFor251(this.this$0).acquire();
        // gradeId is bound to both placeholder 1 and placeholder 2. The outer finally releases the
        // statement even if the transaction throws.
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
            GarsaRelDao_Impl.getPreparedStmtFor251(this.this$0).release(acquire);
        }
    }
}
