package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

class GarsaRelDao_Impl$311 implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final int val$trackingStatus;
    final long val$subjectId;
    final long val$chapter;
    final long val$questId;
    final long val$lessonId;

    public GarsaRelDao_Impl$311(GarsaRelDao_Impl dao, int trackingStatus, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = dao;
        this.val$trackingStatus = trackingStatus;
        this.val$subjectId = subjectId;
        this.val$chapter = chapter;
        this.val$questId = questId;
        this.val$lessonId = lessonId;
    }

    @Override
    public yvb call() throws Exception {
        gva _stmt = this.dao.setResumedTrackingStatus.acquire();
        _stmt.H0(1, this.val$trackingStatus);
        _stmt.H0(2, this.val$subjectId);
        _stmt.H0(3, this.val$chapter);
        _stmt.H0(4, this.val$questId);
        _stmt.H0(5, this.val$lessonId);
        try {
            this.dao.db.beginTransaction();
            try {
                _stmt.X();
                // Marked successful only after X returns; if X throws, endTransaction runs without
                // this mark and the transaction rolls back.
                this.dao.db.setTransactionSuccessful();
                return yvb.a;
            } finally {
                this.dao.db.endTransaction();
            }
        } finally {
            this.dao.setResumedTrackingStatus.release(_stmt);
        }
    }
}
