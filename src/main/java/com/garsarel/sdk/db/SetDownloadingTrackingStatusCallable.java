/*
 * Runs the DAO's SetDownloadingTrackingStatus prepared statement, binding a tracking status plus
 * four ids. The work happens in a transaction, and the call returns Unit, not a count.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class SetDownloadingTrackingStatusCallable implements Callable<Unit> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
    /**
     * The int status is widened to long when bound. It occupies the statement's first placeholder,
     * ahead of the ids.
     */
    final int $trackingStatus;
    final GarsaRelDao_Impl dao;

    public SetDownloadingTrackingStatusCallable(GarsaRelDao_Impl garsaRelDao_Impl, int trackingStatus, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = garsaRelDao_Impl;
        this.$trackingStatus = trackingStatus;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfSetDownloadingTrackingStatus(this.dao).acquire();
        // The status fills placeholder 1, then subjectId, chapter, questId and lessonId fill 2 to
        // 5. For example, status 1 with ids 3, 5, 7, 9 binds ?1=1, ?2=3, ?3=5, ?4=7, ?5=9.
        statement.bindLong(1, this.$trackingStatus);
        statement.bindLong(2, this.$subjectId);
        statement.bindLong(3, this.$chapter);
        statement.bindLong(4, this.$questId);
        statement.bindLong(5, this.$lessonId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // The affected-row count is ignored. A status update that matches no row still
                // commits and returns Unit.
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetDownloadingTrackingStatus(this.dao).release(statement);
        }
    }
}
