/*
 * When called, inserts one TableMetaGrade inside a dedicated transaction. It returns Unit so that
 * Kotlin callers can treat it as a plain Callable.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.TableMetaGrade;

import java.util.concurrent.Callable;


class GarsaRelDao_Impl$158 implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final TableMetaGrade val$metaGrade;

    public GarsaRelDao_Impl$158(final GarsaRelDao_Impl impl, final TableMetaGrade val$metaGrade) {
        this.dao = impl;
        this.val$metaGrade = val$metaGrade;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableMetaGrade(this.dao).insert(this.val$metaGrade);
            // The transaction is marked successful only after the insert returns. If insert
            // throws, endTransaction in the finally block discards the change.
            GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            GarsaRelDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
