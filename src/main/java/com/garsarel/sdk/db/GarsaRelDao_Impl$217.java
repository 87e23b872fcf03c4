/*
 * Bulk-inserts the captured list of TableAddress rows in one transaction through the owning DAO's
 * address adapter, which is the same adapter GarsaRelDao_Impl$218 uses for a single address.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$217 implements Callable<Unit> {
    final /* synthetic */ List $list;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$217(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$list = list;
    }

    @Override
    public Unit call() throws Exception {
        // Wrapping the insert in one transaction means a failure on any address discards the
        // addresses already written in this call.
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.access$getInsertionAdapterOfTableAddress$p(this.this$0).insert(this.$list);
            Unit unit = Unit.INSTANCE;
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
