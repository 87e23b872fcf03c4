/*
 * Runs the DAO's DeleteGradeConfigToken prepared statement for one sdSerialId string, bound to the
 * first placeholder, inside a transaction, and returns Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class DeleteGradeConfigTokenCallable implements Callable<Unit> {
    /**
     * The string is bound to placeholder 1 on every call. It is fixed at construction, so each
     * instance targets the same value each time it runs.
     */
    final String $sdSerialId;
    final GarsaRelDao_Impl dao;

    public DeleteGradeConfigTokenCallable(GarsaRelDao_Impl garsaRelDao_Impl, String sdSerialId) {
        this.dao = garsaRelDao_Impl;
        this.$sdSerialId = sdSerialId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfDeleteGradeConfigToken(this.dao).acquire();
        // Parameters are bound before the transaction opens. Statement indexes are 1-based, so 1
        // is the first placeholder.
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
            GarsaRelDao_Impl.getPreparedStmtOfDeleteGradeConfigToken(this.dao).release(statement);
        }
    }
}
