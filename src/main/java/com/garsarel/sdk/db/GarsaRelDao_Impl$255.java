/*
 * Runs the statement held by access$getPreparedStmtOfDeleteAllLessonProgress$p with a learner id
 * and a grade id, inside a single transaction on the dao's database, as a Callable that yields
 * Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$255 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final long val$gradeId;
    final long val$learnerId;

    /**
     * The constructor takes learnerId before gradeId, and call binds them in that order: learnerId
     * 7 and gradeId 3 put 7 in slot 1 and 3 in slot 2.
     */
    public GarsaRelDao_Impl$255(GarsaRelDao_Impl garsaRelDao_Impl, long learnerId, long gradeId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$learnerId = learnerId;
        this.val$gradeId = gradeId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLessonProgress$p(this.this$0).acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.val$learnerId);
        supportSQLiteStatementAcquire.bindLong(2, this.val$gradeId);
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                // Only reached when executeUpdateDelete returns; on a throw, endTransaction rolls
                // the change back before release runs.
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.access$getPreparedStmtOfDeleteAllLessonProgress$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
