/*
 * Inserts the captured QuestEntity list through the owning DAO's adapter inside one transaction,
 * and returns the list of row ids it reports.
 */
package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

class GarsaRelDao_Impl$231 implements Callable<List<Long>> {
    final /* synthetic */ List $questEntities;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$231(GarsaRelDao_Impl garsaRelDao_Impl, List list) {
        this.this$0 = garsaRelDao_Impl;
        this.$questEntities = list;
    }

    @Override
    public List<Long> call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // An empty input yields an empty id list and an empty commit. Otherwise, the ids line
            // up by index with the entities passed in.
            List<Long> insertAndReturnIdsList = GarsaRelDao_Impl.access$getInsertionAdapterOfQuestEntity$p(this.this$0).insertAndReturnIdsList(this.$questEntities);
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
