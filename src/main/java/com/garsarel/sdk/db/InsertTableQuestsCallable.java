/*
 * Wraps the tableQuests list in a Callable whose call inserts it through the DAO's TableQuest
 * adapter inside one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableQuestsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableQuests;

    public InsertTableQuestsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableQuests = list;
    }

    @Override
    public Unit call() throws Exception {
        // Begin, success mark, end: a failure in between rolls back the entire list.
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableQuest(dao).insert(tableQuests);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
