/*
 * Inserts a single video lesson view progress record inside a transaction and returns the row id
 * from insertAndReturnId.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$242 implements java.util.concurrent.Callable<java.lang.Long> {
    final GarsaRelDao_Impl this$0;
    final com.garsarel.sdk.db.table.VideoLessonViewProgress val$videoLessonViewProgress;

    public GarsaRelDao_Impl$242(GarsaRelDao_Impl garsaRelDao_Impl, com.garsarel.sdk.db.table.VideoLessonViewProgress videoLessonViewProgress) {
        this.this$0 = garsaRelDao_Impl;
        // This is the only input the callable has, so reusing the instance inserts the same
        // progress object again.
        this.val$videoLessonViewProgress = videoLessonViewProgress;
    }

    @Override
    public java.lang.Long call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            java.lang.Long valueOf = GarsaRelDao_Impl.getInsertionAdapterOfVideoLessonViewProgress(this.this$0).insertAndReturnId(this.val$videoLessonViewProgress);
            // Must run after the insert and before the return; otherwise endTransaction in finally
            // rolls the record back.
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return valueOf;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
