package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Same layout as SetDownloadingTrackingStatusCallable but runs the paused-status prepared
 * statement; the status value is still supplied by the caller.
 */
class SetPausedTrackingStatusCallable implements Callable<yvb> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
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
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfSetPausedTrackingStatus(this.dao).acquire();
        // Status is at index 1 and the ids at 2 to 5, one place later than in the download-state
        // callables.
        statement.H0(1, this.$trackingStatus);
        statement.H0(2, this.$subjectId);
        statement.H0(3, this.$chapter);
        statement.H0(4, this.$questId);
        statement.H0(5, this.$lessonId);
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
            GarsaRelDao_Impl.getPreparedStmtOfSetPausedTrackingStatus(this.dao).release(statement);
        }
    }
}
