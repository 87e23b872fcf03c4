package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Runs the lesson download-state statement for one subject, chapter, quest and lesson; no state
 * value is passed in, and only yvb.a is returned.
 */
class SetLessonDownloadStateCallable implements Callable<yvb> {
    final long $chapter;
    final long $lessonId;
    final long $questId;
    final long $subjectId;
    final GarsaRelDao_Impl dao;

    public SetLessonDownloadStateCallable(GarsaRelDao_Impl garsaRelDao_Impl, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = garsaRelDao_Impl;
        this.$subjectId = subjectId;
        this.$chapter = chapter;
        this.$questId = questId;
        this.$lessonId = lessonId;
    }

    @Override
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfSetLessonDownloadState(this.dao).acquire();
        // Same id order as RemoveSingleDownloadCallable; all four values are long, so a swap would
        // still compile.
        statement.H0(1, this.$subjectId);
        statement.H0(2, this.$chapter);
        statement.H0(3, this.$questId);
        statement.H0(4, this.$lessonId);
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
            GarsaRelDao_Impl.getPreparedStmtOfSetLessonDownloadState(this.dao).release(statement);
        }
    }
}
