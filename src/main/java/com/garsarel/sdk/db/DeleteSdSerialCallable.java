package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Same shape as the grade-config delete, but with its own prepared statement.
 */
class DeleteSdSerialCallable implements Callable<yvb> {
    final String $sdSerialId;
    final GarsaRelDao_Impl dao;

    public DeleteSdSerialCallable(GarsaRelDao_Impl garsaRelDao_Impl, String sdSerialId) {
        this.dao = garsaRelDao_Impl;
        this.$sdSerialId = sdSerialId;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfDeleteSdSerial(this.dao).acquire();
        statement.T(1, this.$sdSerialId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                statement.X();
                // Marked successful only after the statement ran; if the statement throws,
                // endTransaction rolls the delete back.
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return yvb.a;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfDeleteSdSerial(this.dao).release(statement);
        }
    }
}
