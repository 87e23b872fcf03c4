/*
 * Holds a tableLessons list and the DAO, and call inserts the list through the DAO's TableLesson
 * adapter in a single transaction and returns Unit.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertTableLessonsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List tableLessons;

    public InsertTableLessonsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.tableLessons = list;
    }

    @Override
    public Unit call() throws Exception {
        // Opened before the insert so that each row of the list shares one commit.
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableLesson(dao).insert(tableLessons);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
