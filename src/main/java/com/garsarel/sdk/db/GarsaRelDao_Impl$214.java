/*
 * Inserts the captured countries list with the owning DAO's TableDongleShippableCountry adapter
 * under one transaction, and returns Unit after the insert completes.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$214 implements Callable<Unit> {
    final /* synthetic */ List $countries;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$214(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$countries = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.access$getInsertionAdapterOfTableDongleShippableCountry$p(this.this$0).insert(this.$countries);
            Unit unit = Unit.INSTANCE;
            // The order matters: the mark comes after the insert, so a thrown exception leaves it
            // unset and the finally block rolls back the whole list.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
