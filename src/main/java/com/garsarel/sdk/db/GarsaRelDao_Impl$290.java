/*
 * Runs the DeleteGradeSubjectMapping shared statement of the outer DAO for one grade inside a
 * transaction and returns Unit.INSTANCE; the grade id is captured at construction.
 */
package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

class GarsaRelDao_Impl$290 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;

    public GarsaRelDao_Impl$290(GarsaRelDao_Impl this$0, long j) {
        this.this$0 = this$0;
        this.val$gradeId = j;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteGradeSubjectMapping$p(this.this$0).acquire();
        // Both placeholders receive the same grade id: gradeId 3 runs the statement with ?1 = 3
        // and ?2 = 3.
        _stmt.bindLong(1, this.val$gradeId);
        _stmt.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$get__db$p(this.this$0).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                GarsaRelDao_Impl.access$get__db$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Closes the transaction on every path, so an exception from the update is
                // rethrown only after a rollback.
                GarsaRelDao_Impl.access$get__db$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteGradeSubjectMapping$p(this.this$0).release(_stmt);
        }
    }
}
