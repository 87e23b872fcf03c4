/*
 * Runs the DAO's SetResourceDownloadState prepared statement for one subject, chapter, quest,
 * lesson and resource inside a transaction. It returns Unit rather than a count.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class SetResourceDownloadStateCallable implements Callable<Unit> {
    final long $chapter;
    final long $lessonId;
    /**
     * resourceId is the only int key. It is widened to long when bound to placeholder 5.
     */
    final int $resourceId;
    final long $questId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public SetResourceDownloadStateCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long chapter, long questId, long lessonId, int resourceId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
        this.$resourceId = resourceId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfSetResourceDownloadState(this.dao).acquire();
        // The five keys fill placeholders 1 to 5 in constructor order. For example, ids 3, 5, 7, 9
        // with resource 12 bind ?1=3, ?2=5, ?3=7, ?4=9, ?5=12.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$chapter);
        statement.bindLong(3, this.$questId);
        statement.bindLong(4, this.$lessonId);
        statement.bindLong(5, this.$resourceId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The count is ignored, so a call that matches no row still commits and returns
                // Unit.
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetResourceDownloadState(this.dao).release(statement);
        }
    }
}
