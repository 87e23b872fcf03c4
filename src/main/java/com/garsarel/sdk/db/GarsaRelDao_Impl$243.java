/*
 * Inserts one lesson entity in a transaction and returns its row id, the single-item counterpart
 * of the batch lesson insert that returns a list of ids.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$243 implements java.util.concurrent.Callable<java.lang.Long> {
    final GarsaRelDao_Impl this$0;
    final com.garsarel.sdk.db.table.v2.LessonEntity val$lesson;

    public GarsaRelDao_Impl$243(GarsaRelDao_Impl garsaRelDao_Impl, com.garsarel.sdk.db.table.v2.LessonEntity lessonEntity) {
        this.this$0 = garsaRelDao_Impl;
        this.val$lesson = lessonEntity;
    }

    @Override
    public java.lang.Long call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            java.lang.Long valueOf = GarsaRelDao_Impl.getInsertionAdapterOfLessonEntity(this.this$0).insertAndReturnId(this.val$lesson);
            // The commit depends on this line running; if insertAndReturnId throws, the lesson row
            // is rolled back and no id is returned.
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return valueOf;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
