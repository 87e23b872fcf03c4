/*
 * Runs the DAO's SetPausedTrackingStatus prepared statement with a tracking status and four ids
 * inside one transaction. It discards the row count and returns Unit.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class SetPausedTrackingStatusCallable implements Callable<Unit> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
    /**
     * The status is passed in by the caller and widened from int to long at bind time. It always
     * goes to placeholder 1.
     */
    final int $trackingStatus;
    final GarsaRelDao_Impl dao;

    public SetPausedTrackingStatusCallable(GarsaRelDao_Impl garsaRelDao_Impl, int trackingStatus, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = garsaRelDao_Impl;
        this.$trackingStatus = trackingStatus;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfSetPausedTrackingStatus(this.dao).acquire();
        // The status comes first, then subjectId, chapter, questId and lessonId in placeholders 2
        // to 5. For example, status 2 with ids 3, 5, 7, 9 binds ?1=2, ?2=3, ?3=5, ?4=7, ?5=9.
        statement.bindLong(1, this.$trackingStatus);
        statement.bindLong(2, this.$subjectId);
        statement.bindLong(3, this.$chapter);
        statement.bindLong(4, this.$questId);
        statement.bindLong(5, this.$lessonId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // An update that matches no rows still reaches setTransactionSuccessful, because
                // the returned count is never checked.
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetPausedTrackingStatus(this.dao).release(statement);
        }
    }
}
