/*
 * Runs the DAO's DeleteSdSerial prepared statement with one string argument in its own
 * transaction. It returns Unit and discards how many rows the statement changed.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class DeleteSdSerialCallable implements Callable<Unit> {
    final String $sdSerialId;
    final GarsaRelDao_Impl dao;

    public DeleteSdSerialCallable(GarsaRelDao_Impl garsaRelDao_Impl, String sdSerialId) {
        this.dao = garsaRelDao_Impl;
        this.$sdSerialId = sdSerialId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfDeleteSdSerial(this.dao).acquire();
        // The id goes into placeholder 1 of the borrowed statement. Because the statement object
        // is shared through the DAO, the value is bound again on each call.
        statement.bindString(1, this.$sdSerialId);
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
            GarsaRelDao_Impl.getPreparedStmtOfDeleteSdSerial(this.dao).release(statement);
        }
    }
}
