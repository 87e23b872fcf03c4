/*
 * Runs the DAO's ClearChapters prepared statement as a Callable within one transaction. The row
 * count from executeUpdateDelete is dropped and Unit is returned.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class ClearChaptersCallable implements Callable<Unit> {
    final GarsaRelDao_Impl dao;

    public ClearChaptersCallable(GarsaRelDao_Impl garsaRelDao_Impl) {
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfClearChapters(this.dao).acquire();
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marking success before endTransaction is what commits the write. If
                // executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // change back.
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfClearChapters(this.dao).release(statement);
        }
    }
}
