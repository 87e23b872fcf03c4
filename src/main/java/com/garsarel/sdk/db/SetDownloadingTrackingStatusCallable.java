package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Updates the tracking status for one lesson; the status value comes from the caller rather than
 * being fixed in this class.
 */
class SetDownloadingTrackingStatusCallable implements Callable<yvb> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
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
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfSetDownloadingTrackingStatus(this.dao).acquire();
        // Status takes index 1, ahead of the ids, matching the constructor where it comes first;
        // the ids shift to indexes 2 to 5.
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
            GarsaRelDao_Impl.getPreparedStmtOfSetDownloadingTrackingStatus(this.dao).release(statement);
        }
    }
}
