/*
 * Stores a list of chapter tests through the chapter test insertion adapter within a single
 * transaction and returns Unit.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$238 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$chapterTests;

    public GarsaRelDao_Impl$238(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$chapterTests = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            // All tests go through one adapter call, so they share the surrounding transaction and
            // commit together once success is marked below.
            GarsaRelDao_Impl.getInsertionAdapterOfChapterTest(this.this$0).insert(this.val$chapterTests);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
