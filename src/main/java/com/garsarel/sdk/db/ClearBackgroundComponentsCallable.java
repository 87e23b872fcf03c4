/*
 * Runs the DAO's ClearBackgroundComponents prepared statement as a Callable inside its own
 * database transaction. It returns Unit rather than a row count.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class ClearBackgroundComponentsCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public ClearBackgroundComponentsCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        // The statement comes from the DAO's shared holder. The outer finally releases it even
        // when the transaction fails, so later calls can reuse it.
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfClearBackgroundComponents(this.dao).acquire();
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
            GarsaRelDao_Impl.getPreparedStmtOfClearBackgroundComponents(this.dao).release(statement);
        }
    }
}
