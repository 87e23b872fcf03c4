package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

class GarsaRelDao_Impl$313 implements Callable<yvb> {
    final GarsaRelDao_Impl dao;
    final String val$filePath;
    final long val$subjectId;
    final long val$chapter;
    final long val$questId;
    final long val$lessonId;

    public GarsaRelDao_Impl$313(GarsaRelDao_Impl dao, String filePath, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = dao;
        this.val$filePath = filePath;
        this.val$subjectId = subjectId;
        this.val$chapter = chapter;
        this.val$questId = questId;
        this.val$lessonId = lessonId;
    }

    @Override
    public yvb call() throws Exception {
        // The outer finally returns the statement to the pool on every path, success or exception.
        gva _stmt = this.dao.setEncryptionPath.acquire();
        _stmt.T(1, this.val$filePath);
        _stmt.H0(2, this.val$subjectId);
        _stmt.H0(3, this.val$chapter);
        _stmt.H0(4, this.val$questId);
        _stmt.H0(5, this.val$lessonId);
        try {
            this.dao.db.beginTransaction();
            try {
                _stmt.X();
                // Only reached after X completes; an exception skips this, so endTransaction rolls
                // the change back.
                this.dao.db.setTransactionSuccessful();
                return yvb.a;
            } finally {
                this.dao.db.endTransaction();
            }
        } finally {
            this.dao.setEncryptionPath.release(_stmt);
        }
    }
}
