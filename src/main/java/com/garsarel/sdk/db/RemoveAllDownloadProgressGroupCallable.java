/*
 * Runs the DAO's RemoveAllDownloadProgressGroup prepared statement for one subjectId and groupId
 * inside a transaction. It returns the number of rows the statement changed.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


class RemoveAllDownloadProgressGroupCallable implements Callable<Integer> {
    final long $groupId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public RemoveAllDownloadProgressGroupCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long groupId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$groupId = groupId;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgressGroup(this.dao).acquire();
        // Bind order matters: subjectId fills placeholder 1 and groupId fills placeholder 2,
        // although the fields declare groupId first. For example, subjectId 4 and groupId 2 bind
        // ?1=4 and ?2=2.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$groupId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // executeUpdateDelete returns the affected row count as an int, boxed here; 0
                // means nothing matched. The count is returned only after success is marked.
                Integer count = statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return count;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveAllDownloadProgressGroup(this.dao).release(statement);
        }
    }
}
