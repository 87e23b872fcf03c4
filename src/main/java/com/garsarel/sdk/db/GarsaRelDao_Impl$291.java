/*
 * Runs the RemoveGradeConfigToken shared statement held by the outer DAO for one grade within a
 * transaction and returns Unit.INSTANCE; only the grade id is captured.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$291 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$291(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$gradeId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfRemoveGradeConfigToken$p(this.this$0).acquire();
        // The grade id fills both placeholders, so gradeId 8 executes with ?1 = 8 and ?2 = 8.
        _stmt.bindLong(1, this.val$gradeId);
        _stmt.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Without setTransactionSuccessful having run, this rolls the update back before
                // the exception leaves call.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfRemoveGradeConfigToken$p(this.this$0).release(_stmt);
        }
    }
}
