/*
 * Inserts a whole list of grade-subject mappings in one transaction. Either every row from this
 * call is kept or, if any insert throws, none is.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$160 implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List val$mappings;

    public GarsaRelDao_Impl$160(final GarsaRelDao_Impl impl, final List val$mappings) {
        this.dao = impl;
        this.val$mappings = val$mappings;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
        try {
            // An empty list inserts nothing, and the transaction still commits.
            GarsaRelDao_Impl.getInsertionAdapterOfGradeSubjectMapping(this.dao).insert(this.val$mappings);
            GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            GarsaRelDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
