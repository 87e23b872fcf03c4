/*
 * Inserts a list of questions as one unit: begin, insert through the adapter, mark success, then
 * end the transaction in finally.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$235 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$questions;

    public GarsaRelDao_Impl$235(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$questions = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfQuestion(this.this$0).insert(this.val$questions);
            // Reached only if the insert returned normally, so a failing row leaves the
            // transaction unmarked and endTransaction discards the rows of the batch already
            // written.
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
