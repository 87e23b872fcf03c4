package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the test question lesson map list in one transaction; any exception rolls back every row
 * from this call.
 */
class InsertTestQuestionLessonMapsCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertTestQuestionLessonMapsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTestQuestionLessonMap(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
