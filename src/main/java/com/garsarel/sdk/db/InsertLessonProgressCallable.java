package com.garsarel.sdk.db;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.yvb;

/**
 * Inserts the whole lesson progress list in one transaction.
 */
class InsertLessonProgressCallable implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final List lessonProgress;

    public InsertLessonProgressCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.lessonProgress = list;
    }

    @Override
    public yvb call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfLessonProgress_1(dao).insert(lessonProgress);
            // Reached only when every row is inserted; a failure partway commits none of the list.
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return yvb.a;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
