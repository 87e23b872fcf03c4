/*
 * When called, inserts one TableMetaLanguage within its own transaction. It returns Unit so that
 * the Kotlin side can run it as a Callable.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TableMetaLanguage;

import java.util.concurrent.Callable;


class GarsaRelDao_Impl$159 implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final TableMetaLanguage val$metaLanguage;

    public GarsaRelDao_Impl$159(final GarsaRelDao_Impl impl, final TableMetaLanguage val$metaLanguage) {
        this.dao = impl;
        this.val$metaLanguage = val$metaLanguage;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableMetaLanguage(this.dao).insert(this.val$metaLanguage);
            // Reached only when the insert succeeds, so endTransaction commits. An exception from
            // insert skips this line, and the finally block rolls the transaction back.
            GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            GarsaRelDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
