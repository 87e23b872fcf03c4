/*
 * Writes one LikeDislikeData record in its own transaction and returns Unit, committing only when
 * the insert returns without throwing.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.LikeDislikeData;

import java.util.concurrent.Callable;


/**
 * Inserts a single LikeDislikeData through the _1 adapter, not the list adapter used by
 * GarsaRelDao_Impl$210.
 */
class GarsaRelDao_Impl$211 implements Callable<Unit> {
    /**
     * Holds one LikeDislikeData, not a collection, and insert receives it as a single row.
     */
    final /* synthetic */ LikeDislikeData $list;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$211(GarsaRelDao_Impl garsaRelDao_Impl, LikeDislikeData likeDislikeData) {
        this.this$0 = garsaRelDao_Impl;
        this.$list = likeDislikeData;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.access$getInsertionAdapterOfLikeDislikeData_1$p(this.this$0).insert(this.$list);
            Unit unit = Unit.INSTANCE;
            // This is reached only if insert did not throw, so endTransaction then commits instead
            // of rolling back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
