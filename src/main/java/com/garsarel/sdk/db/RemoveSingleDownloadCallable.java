/*
 * Runs the DAO's RemoveSingleDownload prepared statement for one subject, chapter, quest and
 * lesson combination inside a transaction. It returns the affected row count.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;


class RemoveSingleDownloadCallable implements Callable<Integer> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public RemoveSingleDownloadCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
    }

    @Override
    public Integer call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfRemoveSingleDownload(this.dao).acquire();
        // Placeholders are filled in the constructor's parameter order, not the field declaration
        // order. For example, subjectId 3, chapter 5, questId 7, lessonId 9 bind ?1=3, ?2=5, ?3=7,
        // ?4=9.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$chapter);
        statement.bindLong(3, this.$questId);
        statement.bindLong(4, this.$lessonId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The boxed count of changed rows is kept until after setTransactionSuccessful.
                // The outer finally still releases the statement after the return value is chosen.
                Integer count = statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return count;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfRemoveSingleDownload(this.dao).release(statement);
        }
    }
}
