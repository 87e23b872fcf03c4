/*
 * Runs the DAO's RemoveSingleResourceDownload prepared statement for one subject, chapter, quest,
 * lesson and resource. The work happens inside a transaction, and the call returns how many rows
 * changed.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


class RemoveSingleResourceDownloadCallable implements Callable<Integer> {
    final long $chapter;
    final long $lessonId;
    /**
     * resourceId is an int while the other keys are long. It is widened to long when bound.
     */
    final int $resourceId;
    final long $questId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public RemoveSingleResourceDownloadCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long chapter, long questId, long lessonId, int resourceId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
        this.$resourceId = resourceId;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveSingleResourceDownload(this.dao).acquire();
        // The binding order is subjectId, chapter, questId, lessonId, resourceId for placeholders
        // 1 to 5. For example, 3, 5, 7, 9, 12 bind ?1=3 through ?5=12.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$chapter);
        statement.bindLong(3, this.$questId);
        statement.bindLong(4, this.$lessonId);
        statement.bindLong(5, this.$resourceId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The count is 0 when no row matched all five keys. It is boxed to Integer for the
                // Callable result.
                Integer count = statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return count;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveSingleResourceDownload(this.dao).release(statement);
        }
    }
}
