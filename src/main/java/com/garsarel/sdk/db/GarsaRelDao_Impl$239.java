/*
 * Inserts a list of subject practice entities as one transaction and returns Unit once it commits.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$239 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$subjectPracticeEntities;

    public GarsaRelDao_Impl$239(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$subjectPracticeEntities = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfSubjectPracticeEntity(this.this$0).insert(this.val$subjectPracticeEntities);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on both paths; after an exception, the missing success mark means the practice
            // rows written so far are rolled back.
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
