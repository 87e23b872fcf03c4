/*
 * Runs a grade-scoped prepared update or delete statement in a transaction, binding the same grade
 * id to both of its placeholders.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$246 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$246(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$gradeId = j;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtFor246(this.this$0).acquire();
        acquire.bindLong(1, this.val$gradeId);
        // The statement takes the grade id at two placeholders, so both get the captured value;
        // with gradeId 3, indexes 1 and 2 are each bound to 3.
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
            // Returns the statement to its shared holder after the transaction has ended, whether
            // it committed or rolled back.
            GarsaRelDao_Impl.getPreparedStmtFor246(this.this$0).release(acquire);
        }
    }
}
