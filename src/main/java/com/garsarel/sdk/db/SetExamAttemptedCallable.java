package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Runs the exam-attempted statement for one exam id in its own transaction and returns the shared
 * yvb.a value, not a count.
 */
class SetExamAttemptedCallable implements Callable<yvb> {
    final long $examId;
    final GarsaRelDao_Impl dao;

    public SetExamAttemptedCallable(GarsaRelDao_Impl garsaRelDao_Impl, long examId) {
        this.dao = garsaRelDao_Impl;
        this.$examId = examId;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfSetExamAttempted(this.dao).acquire();
        // Index 1 is the exam id; it is set before the transaction opens.
        statement.H0(1, this.$examId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetExamAttempted(this.dao).release(statement);
        }
    }
}
