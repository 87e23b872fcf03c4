/*
 * Inserts a list of theme entities in a single transaction and returns Unit, so the call fits a
 * Callable that carries no result.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$233 implements java.util.concurrent.Callable<kotlin.Unit> {
    final GarsaRelDao_Impl this$0;
    final java.util.List val$themeEntities;

    public GarsaRelDao_Impl$233(GarsaRelDao_Impl garsaRelDao_Impl, java.util.List list) {
        this.this$0 = garsaRelDao_Impl;
        this.val$themeEntities = list;
    }

    @Override
    public kotlin.Unit call() throws java.lang.Exception {
        GarsaRelDao_Impl.getDb(this.this$0).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfThemeEntity(this.this$0).insert(this.val$themeEntities);
            GarsaRelDao_Impl.getDb(this.this$0).setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // endTransaction sits in finally so the transaction is closed even when the insert
            // throws; without the success mark, every row is rolled back.
            GarsaRelDao_Impl.getDb(this.this$0).endTransaction();
        }
    }
}
