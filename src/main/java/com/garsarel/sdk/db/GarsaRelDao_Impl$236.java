/*
 * Inserts a list of options inside one transaction, using the DAO's shared database handle and its
 * option insertion adapter.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$236 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$options;

    public GarsaRelDao_Impl$236(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$options = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfOption(this.this$0).insert(this.val$options);
            // Skipping this call would make endTransaction roll back the inserted options even
            // though no exception was thrown.
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
