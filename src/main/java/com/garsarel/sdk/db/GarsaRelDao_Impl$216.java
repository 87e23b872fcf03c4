/*
 * Inserts the captured list of TableTestPreps rows through the owning DAO's matching adapter in
 * one transaction, and returns Unit once the batch is stored.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$216 implements Callable<Unit> {
    final /* synthetic */ List $tableTestPreps;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$216(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$tableTestPreps = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // Each element is bound and executed in turn within the shared transaction, so a
            // failure on any element also undoes the earlier ones.
            GarsaRelDao_Impl.access$getInsertionAdapterOfTableTestPreps$p(this.this$0).insert(this.$tableTestPreps);
            Unit unit = Unit.INSTANCE;
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
