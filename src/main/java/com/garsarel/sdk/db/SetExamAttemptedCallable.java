/*
 * Borrows the DAO's SetExamAttempted prepared statement, binds the exam id, and executes it. The
 * statement is handed back whether or not the write commits.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


/**
 * Runs the exam-attempted statement for one exam id in its own transaction and returns the shared
 * Unit.INSTANCE value, not a count.
 */
class SetExamAttemptedCallable implements Callable<Unit> {
    final long $examId;
    final GarsaRelDao_Impl dao;

    public SetExamAttemptedCallable(GarsaRelDao_Impl garsaRelDao_Impl, long examId) {
        this.dao = garsaRelDao_Impl;
        this.$examId = examId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfSetExamAttempted(this.dao).acquire();
        // examId fills placeholder 1. Binding happens before beginTransaction, on the statement
        // object the DAO shares between calls.
        statement.bindLong(1, this.$examId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The statement's row count is discarded, so an exam id that matches nothing still
                // completes normally.
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetExamAttempted(this.dao).release(statement);
        }
    }
}
