/*
 * Writes one UserSearch object through the DAO's UserSearch insertion adapter when the Callable
 * runs, wrapped in a single transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.UserSearch;

import java.util.concurrent.Callable;


class InsertUserSearchCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final UserSearch userSearch;

    public InsertUserSearchCallable(GarsaRelDao_Impl dao, UserSearch search) {
        this.dao = dao;
        this.userSearch = search;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            // An exception here leaves the transaction unmarked, so endTransaction rolls back and
            // the search is not stored.
            GarsaRelDao_Impl.getInsertionAdapterOfUserSearch(dao).insert(userSearch);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
