package com.garsarel.sdk.db;

import kotlin.Unit;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Inserts the exam options in one transaction; an exception skips the success mark and rolls all
 * rows back.
 */
class InsertExamOptionsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final List examOptions;

    public InsertExamOptionsCallable(GarsaRelDao_Impl dao, List list) {
        this.dao = dao;
        this.examOptions = list;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfTableExamOption(dao).insert(examOptions);
            GarsaRelDao_Impl.getDb(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            GarsaRelDao_Impl.getDb(dao).endTransaction();
        }
    }
}
