/*
 * Runs the DAO's RemoveAllResourceDownloadProgressGroup prepared statement for one subjectId and
 * groupId in a transaction. It returns how many rows changed, so callers can tell whether anything
 * matched.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


class RemoveAllResourceDownloadProgressGroupCallable implements Callable<Integer> {
    final long $groupId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public RemoveAllResourceDownloadProgressGroupCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long groupId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$groupId = groupId;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveAllResourceDownloadProgressGroup(this.dao).acquire();
        // subjectId must go to placeholder 1 and groupId to placeholder 2. Swapping the
        // constructor arguments silently targets different rows rather than failing.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$groupId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The count is captured before commit is marked. If anything throws first, the
                // transaction rolls back and no count is returned.
                Integer count = statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return count;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveAllResourceDownloadProgressGroup(this.dao).release(statement);
        }
    }
}
