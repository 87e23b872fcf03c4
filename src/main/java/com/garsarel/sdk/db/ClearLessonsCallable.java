/*
 * Executes the DAO's ClearLessons prepared statement inside a begin, mark-successful, end
 * transaction. The statement is borrowed from the DAO for the call and handed back afterwards.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


/**
 * Parameterless clear; the result carries no count, only the shared Unit.INSTANCE value.
 */
class ClearLessonsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public ClearLessonsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfClearLessons(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction sits in a finally so the transaction is closed on every path. It
                // commits only when setTransactionSuccessful ran; otherwise the change is rolled
                // back.
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearLessons(this.dao).release(statement);
        }
    }
}
