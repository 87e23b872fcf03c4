/*
 * Inserts a single TableProgress row in its own transaction through the owning DAO's progress
 * adapter, and returns Unit once the write has committed.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TableProgress;

import java.util.concurrent.Callable;


class GarsaRelDao_Impl$225 implements Callable<Unit> {
    final /* synthetic */ TableProgress $progress;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$225(GarsaRelDao_Impl garsaRelDao_Impl, TableProgress tableProgress) {
        this.this$0 = garsaRelDao_Impl;
        this.$progress = tableProgress;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // The single-entity insert overload binds and runs the statement once. If it throws,
            // the transaction ends without the success mark and is rolled back.
            GarsaRelDao_Impl.access$getInsertionAdapterOfTableProgress$p(this.this$0).insert(this.$progress);
            Unit unit = Unit.INSTANCE;
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
