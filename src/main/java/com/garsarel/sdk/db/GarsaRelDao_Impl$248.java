/*
 * Runs the prepared statement keyed by grade group package id inside a transaction, binding that
 * id at placeholder 1.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$248 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeGroupPackageId;

    public GarsaRelDao_Impl$248(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeGroupPackageId = j;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        // The statement object comes from a holder shared across calls, which is why the outer
        // finally must release it once this call is done.
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtByGradeGroupPackageId(this.this$0).acquire();
        acquire.bindLong(1, this.val$gradeGroupPackageId);
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marked successful only after execution returns; an exception leaves it unmarked,
                // so endTransaction rolls the change back.
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtByGradeGroupPackageId(this.this$0).release(acquire);
        }
    }
}
