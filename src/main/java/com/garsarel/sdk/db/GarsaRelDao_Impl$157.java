/*
 * When called, inserts one LessonProgress inside its own transaction. It returns Unit so that
 * Kotlin code can run it as a Callable.
 */
package com.garsarel.sdk.db;

import kotlin.Unit;
import com.garsarel.sdk.db.table.LessonProgress;

import java.util.concurrent.Callable;


class GarsaRelDao_Impl$157 implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final LessonProgress val$lessonProgress;

    public GarsaRelDao_Impl$157(final GarsaRelDao_Impl impl, final LessonProgress val$lessonProgress) {
        this.dao = impl;
        this.val$lessonProgress = val$lessonProgress;
    }

    @Override
    public Unit call() throws Exception {
        GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
        try {
            GarsaRelDao_Impl.getInsertionAdapterOfLessonProgress(this.dao).insert(this.val$lessonProgress);
            // Marking success before endTransaction lets the insert commit. If insert throws, this
            // line is skipped and the finally block rolls the insert back.
            GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            GarsaRelDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
