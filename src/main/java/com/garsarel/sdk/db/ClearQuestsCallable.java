/*
 * Runs the DAO's ClearQuests prepared statement as a Callable, wrapping the update-or-delete in a
 * transaction. It returns Unit once the change commits.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class ClearQuestsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public ClearQuestsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfClearQuests(this.dao).acquire();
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
            // Releasing the acquired statement lets the DAO's holder hand the same compiled
            // statement to a later caller instead of compiling another.
            GarsaRelDao_Impl.getPreparedStmtOfClearQuests(this.dao).release(statement);
        }
    }
}
