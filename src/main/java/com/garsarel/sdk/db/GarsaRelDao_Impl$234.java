/*
 * Writes a list of background component entities through the DAO's insertion adapter in one
 * transaction, so either all rows land or none do.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$234 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$backgroundComponentEntities;

    public GarsaRelDao_Impl$234(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$backgroundComponentEntities = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            // An empty list reaches the adapter unchanged; the transaction is still opened and
            // committed around it.
            GarsaRelDao_Impl.getInsertionAdapterOfBackgroundComponentEntity(this.this$0).insert(this.val$backgroundComponentEntities);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
