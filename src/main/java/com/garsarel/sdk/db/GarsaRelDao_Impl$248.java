package com.garsarel.sdk.db;

/**
 * Executes the getPreparedStmtByGradeGroupPackageId statement for one gradeGroupPackageId.
 */
class GarsaRelDao_Impl$248 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeGroupPackageId;

    public GarsaRelDao_Impl$248(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeGroupPackageId = j;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        unnamed.gva acquire = GarsaRelDao_Impl.getPreparedStmtByGradeGroupPackageId(this.this$0).acquire();
        // The id goes into the single placeholder before the try. The transaction commits only if
        // X returns, and the statement is always released.
        acquire.H0(1, this.val$gradeGroupPackageId);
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
            GarsaRelDao_Impl.getPreparedStmtByGradeGroupPackageId(this.this$0).release(acquire);
        }
    }
}
