package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Runs the DAO's prepared delete for one serial id inside its own transaction.
 */
class DeleteGradeConfigTokenCallable implements Callable<yvb> {
    final String $sdSerialId;
    final GarsaRelDao_Impl dao;

    public DeleteGradeConfigTokenCallable(GarsaRelDao_Impl garsaRelDao_Impl, String sdSerialId) {
        this.dao = garsaRelDao_Impl;
        this.$sdSerialId = sdSerialId;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfDeleteGradeConfigToken(this.dao).acquire();
        statement.T(1, this.$sdSerialId);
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
            // This outer finally hands the shared statement back even if beginning or ending the
            // transaction throws.
            GarsaRelDao_Impl.getPreparedStmtOfDeleteGradeConfigToken(this.dao).release(statement);
        }
    }
}
