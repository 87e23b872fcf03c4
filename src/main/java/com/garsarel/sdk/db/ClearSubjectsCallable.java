/*
 * Runs the DAO's ClearSubjects prepared statement, with nothing bound, inside a single
 * transaction. Callers get Unit, not how many rows changed.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class ClearSubjectsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public ClearSubjectsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        // acquire runs before the try, so the finally only releases a statement that was actually
        // obtained; if acquire throws, there is nothing to release.
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfClearSubjects(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearSubjects(this.dao).release(statement);
        }
    }
}
