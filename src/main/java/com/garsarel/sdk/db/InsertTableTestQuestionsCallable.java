/*
 * Inserts the list through the DAO's TableTestQuestion adapter when called, wrapping all rows in
 * one database transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableTestQuestionsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTableTestQuestionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableTestQuestion(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            // Nothing is computed, so call returns Kotlin's Unit singleton as its value.
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
