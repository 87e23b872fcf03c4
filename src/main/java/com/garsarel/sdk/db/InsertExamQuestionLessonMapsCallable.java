/*
 * Packages a batch insert of the list through the DAO's exam-question-lesson-map adapter as a
 * Callable that an executor can run later.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


class InsertExamQuestionLessonMapsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List list;

    public InsertExamQuestionLessonMapsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfExamQuestionLessonMap(dao).insert(list);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Commits only when marked successful above, so a failing insert rolls back the whole
            // batch.
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
