/*
 * Executes the DAO's RemoveAllDownloadProgress prepared statement as a Callable inside a
 * transaction. The statement is borrowed from the DAO and handed back in a finally block.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


/**
 * Takes no arguments and discards the statement's result, returning only Unit.INSTANCE.
 */
class RemoveAllDownloadProgressCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public RemoveAllDownloadProgressCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgress(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only after executeUpdateDelete returns normally. Without
                // it, endTransaction would roll the change back even though nothing threw.
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgress(this.dao).release(statement);
        }
    }
}
