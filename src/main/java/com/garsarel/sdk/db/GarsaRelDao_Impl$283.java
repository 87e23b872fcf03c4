/*
 * Binds a lesson id into the SetLessonRecommended shared statement held by the outer DAO and runs
 * it once in a transaction, returning Unit.INSTANCE.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$283 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$lessonId;

    public GarsaRelDao_Impl$283(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$lessonId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfSetLessonRecommended$p(this.this$0).acquire();
        // A single placeholder takes the lesson id; lessonId 9 runs the statement with ?1 = 9.
        _stmt.bindLong(1, this.val$lessonId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Marking success is what makes endTransaction commit; if the update throws, this
                // is skipped and the change is rolled back.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfSetLessonRecommended$p(this.this$0).release(_stmt);
        }
    }
}
