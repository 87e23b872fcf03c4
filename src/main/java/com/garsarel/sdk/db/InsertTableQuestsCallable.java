package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the quest list in one transaction.
 */
class InsertTableQuestsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List tableQuests;

    public InsertTableQuestsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableQuests = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableQuest(dao).insert(tableQuests);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            // Runs on success and failure alike; an unmarked transaction rolls back, so a partial
            // quest list never persists.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
