/*
 * Defers writing a list of rows through the DAO's TableOption insertion adapter to a Callable that
 * runs as one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableOptionsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableLessons;

    public InsertTableOptionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableLessons = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            // A throw here skips the success mark, so no row from the list is kept.
            GarsaRelDao_Impl.getInsertionAdapterOfTableOption(dao).insert(tableLessons);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
