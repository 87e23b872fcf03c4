/*
 * Inserts one resources download progress record inside a transaction and yields the new row id as
 * a boxed Long.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$241 implements java.util.concurrent.Callable<java.lang.Long> {
    final GarsaRelDao_Impl this$0;
    final com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress val$resourcesDownloadProgress;

    public GarsaRelDao_Impl$241(GarsaRelDao_Impl garsaRelDao_Impl, com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress resourcesDownloadProgress) {
        this.this$0 = garsaRelDao_Impl;
        this.val$resourcesDownloadProgress = resourcesDownloadProgress;
    }

    @Override
    public java.lang.Long call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            java.lang.Long valueOf = GarsaRelDao_Impl.getInsertionAdapterOfResourcesDownloadProgress(this.this$0).insertAndReturnId(this.val$resourcesDownloadProgress);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return valueOf;
        } finally {
            // Ends the transaction on every path, committing only when the success mark above was
            // reached; an exception from the insert reaches the caller after the rollback.
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
