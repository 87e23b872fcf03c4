/*
 * Bulk-inserts the captured list of LikeDislikeData rows through the owning DAO's list adapter in
 * a single transaction, and returns Unit on success.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$210 implements Callable<Unit> {
    final /* synthetic */ List $list;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$210(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$list = list;
    }

    @Override
    public Unit call() throws Exception {
        // All rows share this transaction. A failure part-way leaves it unmarked, so the finally
        // block rolls back the rows already inserted.
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.access$getInsertionAdapterOfLikeDislikeData$p(this.this$0).insert(this.$list);
            Unit unit = Unit.INSTANCE;
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
