package com.garsarel.sdk.db;

/**
 * Inserts options in one transaction. endTransaction sits in finally, so the transaction is always
 * closed, and it commits only when the insert returned normally.
 */
class GarsaRelDao_Impl$236 implements java.util.concurrent.Callable<unnamed.yvb> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$options;

    public GarsaRelDao_Impl$236(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$options = list;
    }

    @Override
    public unnamed.yvb call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfOption(this.this$0).insert(this.val$options);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return unnamed.yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
