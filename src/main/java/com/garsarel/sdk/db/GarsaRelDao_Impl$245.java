/*
 * Executes the lesson-id prepared update or delete statement in a transaction, with the captured
 * lesson id bound as its only argument.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$245 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$lessonId;

    public GarsaRelDao_Impl$245(GarsaRelDao_Impl garsaRelDao_Impl, long j) {
        this.this$0 = garsaRelDao_Impl;
        this.val$lessonId = j;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        androidx.sqlite.db.SupportSQLiteStatement acquire = GarsaRelDao_Impl.getPreparedStmtByLessonId(this.this$0).acquire();
        // Placeholder 1 receives the lesson id; for example, a lessonId of 42 is bound as the
        // value 42 at index 1.
        acquire.bindLong(1, this.val$lessonId);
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
            // Release comes after endTransaction because of the nesting: the inner finally closes
            // the transaction first, and only then does the statement go back to its holder.
            GarsaRelDao_Impl.getPreparedStmtByLessonId(this.this$0).release(acquire);
        }
    }
}
