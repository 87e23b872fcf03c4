/*
 * Runs a grade-scoped prepared update or delete statement inside a transaction, binding the
 * captured grade id to both placeholders.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$251 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$251(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeId = j;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtFor251(this.this$0).acquire();
        acquire.bindLong(1, this.val$gradeId);
        // Both slots get the same value; for example, gradeId 5 binds 5 at index 1 and at index 2.
        // Leaving one unbound would run the statement with a null there.
        acquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
            try {
                acquire.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtFor251(this.this$0).release(acquire);
        }
    }
}
