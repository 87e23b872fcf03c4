/*
 * Inserts one SubjectEntity in its own transaction through the same adapter GarsaRelDao_Impl$228
 * uses for lists, and returns the new row id.
 */
package com.garsarel.sdk.db;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

import java.util.concurrent.Callable;

class GarsaRelDao_Impl$229 implements Callable<Long> {
    final /* synthetic */ SubjectEntity $subjectEntity;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$229(GarsaRelDao_Impl garsaRelDao_Impl, SubjectEntity subjectEntity) {
        this.this$0 = garsaRelDao_Impl;
        this.$subjectEntity = subjectEntity;
    }

    @Override
    public Long call() throws Exception {
        GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
        try {
            // insertAndReturnId executes the insert and gives back its row id. That value reaches
            // the caller only after the finally block has committed.
            Long insertAndReturnId = GarsaRelDao_Impl.access$getInsertionAdapterOfSubjectEntity$p(this.this$0).insertAndReturnId(this.$subjectEntity);
            GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
        }
    }
}
