/*
 * Inserts the captured ChapterEntity list through the owning DAO's chapter adapter in one
 * transaction, and returns the row ids in list order.
 */
package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

class GarsaRelDao_Impl$230 implements Callable<List<Long>> {
    final /* synthetic */ List $chapterEntities;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$230(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$chapterEntities = list;
    }

    @Override
    public List<Long> call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // If any insert throws, no ids are returned: the exception propagates and
            // endTransaction rolls back every chapter written so far.
            List<Long> insertAndReturnIdsList = GarsaRelDao_Impl.access$getInsertionAdapterOfChapterEntity$p(this.this$0).insertAndReturnIdsList(this.$chapterEntities);
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
