/*
 * Inserts one video download progress record in a transaction and returns the row id the adapter
 * reports for it.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$240 implements java.util.concurrent.Callable<java.lang.Long> {
    final GarsaRelDao_Impl this$0;
    final com.garsarel.sdk.db.table.VideoDownloadProgress val$videoDownloadProgress;

    public GarsaRelDao_Impl$240(GarsaRelDao_Impl garsaRelDao_Impl, com.garsarel.sdk.db.table.VideoDownloadProgress videoDownloadProgress) {
        this.this$0 = garsaRelDao_Impl;
        this.val$videoDownloadProgress = videoDownloadProgress;
    }

    @Override
    public java.lang.Long call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            // The id is held in a local rather than returned at once, because the success mark
            // must come first; returning here would skip it, and endTransaction would roll the
            // insert back.
            java.lang.Long valueOf = GarsaRelDao_Impl.getInsertionAdapterOfVideoDownloadProgress(this.this$0).insertAndReturnId(this.val$videoDownloadProgress);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return valueOf;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
