/*
 * Inserts a batch of lesson entities inside one database transaction and hands back the row ids
 * the insertion adapter reports, one per entity in list order.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$232 implements java.util.concurrent.Callable<java.util.List<java.lang.Long>> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$lessonEntities;

    public GarsaRelDao_Impl$232(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$lessonEntities = list;
    }

    @Override
    public java.util.List<java.lang.Long> call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            java.util.List<java.lang.Long> insertAndReturnIdsList = GarsaRelDao_Impl.getInsertionAdapterOfLessonEntity(this.this$0).insertAndReturnIdsList(this.val$lessonEntities);
            // Marking success before returning lets endTransaction commit; if the insert throws,
            // this line is skipped and the whole batch is rolled back.
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
