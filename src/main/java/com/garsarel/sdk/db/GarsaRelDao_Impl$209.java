/*
 * Inserts the captured list through the owning DAO's BadgeEntityData insertion adapter inside one
 * database transaction, and returns Unit after the insert succeeds.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$209 implements Callable<Unit> {
    final /* synthetic */ List $entitiesData;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$209(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$entitiesData = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.access$getInsertionAdapterOfBadgeEntityData$p(this.this$0).insert(this.$entitiesData);
            Unit unit = Unit.INSTANCE;
            // This is set only after insert returns. If insert throws, this line is skipped and
            // endTransaction in the finally block rolls back every row of the list.
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return unit;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
