/*
 * Captures a lessonProgress list and, when called, inserts it through the DAO's LessonProgress_1
 * adapter within one transaction.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertLessonProgressCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List lessonProgress;

    public InsertLessonProgressCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.lessonProgress = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            // Any exception here propagates out of call after the finally block ends the
            // transaction uncommitted.
            GarsaRelDao_Impl.getInsertionAdapterOfLessonProgress_1(dao).insert(lessonProgress);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
