/*
 * Inserts one lesson quiz entity in a transaction, discards any row id and returns Unit.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$237 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    /**
     * Captured at construction and read on each call, so calling the same instance twice inserts
     * this same object again.
     */
    final com.garsarel.sdk.db.table.v2.LessonQuizEntity val$lessonQuiz;

    public GarsaRelDao_Impl$237(GarsaRelDao_Impl garsaRelDao_Impl, com.garsarel.sdk.db.table.v2.LessonQuizEntity lessonQuizEntity) {
        this.this$0 = garsaRelDao_Impl;
        this.val$lessonQuiz = lessonQuizEntity;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfLessonQuizEntity(this.this$0).insert(this.val$lessonQuiz);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
