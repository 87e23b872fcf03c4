/*
 * Runs the DAO's RemoveDownloadProgressByFilePath prepared statement for one file path inside a
 * transaction. It returns the number of affected rows.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


class RemoveDownloadProgressByFilePathCallable implements Callable<Integer> {
    final String $filePath;
    final GarsaRelDao_Impl dao;

    public RemoveDownloadProgressByFilePathCallable(GarsaRelDao_Impl garsaRelDao_Impl, String filePath) {
        this.dao = garsaRelDao_Impl;
        this.$filePath = filePath;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveDownloadProgressByFilePath(this.dao).acquire();
        // The path is bound as text to placeholder 1, so matching is on the exact string the
        // caller passes.
        statement.bindString(1, this.$filePath);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The boxed count is 0 when no row matched the path. Otherwise it is the number of
                // rows the statement changed.
                Integer count = statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return count;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveDownloadProgressByFilePath(this.dao).release(statement);
        }
    }
}
