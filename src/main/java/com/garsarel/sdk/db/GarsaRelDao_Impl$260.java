/*
 * Runs the statement from access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p for one
 * learner and grade as a Callable returning Unit, inside a single transaction on the dao's
 * database.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$260 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * The constructor order learnerId, gradeId is the bind order: learnerId 7 and gradeId 3 put 7
     * in slot 1 and 3 in slot 2.
     */
    public GarsaRelDao_Impl$260(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                // The number of updated rows is dropped; if this throws, setTransactionSuccessful
                // is skipped and endTransaction rolls the update back.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs after endTransaction whether or not the update committed.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSyncStatusLessonsProgress$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
