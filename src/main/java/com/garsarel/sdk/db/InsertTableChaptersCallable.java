/*
 * Wraps an insert of the tableChapters list through the DAO's TableChapter adapter as a Callable,
 * with every element written in one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableChaptersCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableChapters;

    public InsertTableChaptersCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableChapters = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            // An empty list still opens and commits a transaction that writes nothing.
            GarsaRelDao_Impl.getInsertionAdapterOfTableChapter(dao).insert(tableChapters);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
