/*
 * Stores a single address in its own transaction and returns Unit, committing only when the insert
 * completes without an exception.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TableAddress;

import java.util.concurrent.Callable;


/**
 * Inserts one TableAddress through the same adapter that GarsaRelDao_Impl$217 uses for lists.
 */
class GarsaRelDao_Impl$218 implements Callable<Unit> {
    final /* synthetic */ TableAddress $address;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$218(GarsaRelDao_Impl garsaRelDao_Impl, TableAddress tableAddress) {
        this.this$0 = garsaRelDao_Impl;
        this.$address = tableAddress;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // The single-entity insert overload binds and executes the statement once, for this
            // address only.
            GarsaRelDao_Impl.access$getInsertionAdapterOfTableAddress$p(this.this$0).insert(this.$address);
            Unit unit = Unit.INSTANCE;
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            // This commits if the success mark above was set. If insert threw, the mark is missing
            // and the write is rolled back.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
