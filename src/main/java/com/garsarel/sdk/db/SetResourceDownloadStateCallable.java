package com.garsarel.sdk.db;

import java.util.concurrent.Callable;

import unnamed.gva;
import unnamed.yvb;

/**
 * Resource-level form of SetLessonDownloadStateCallable; it adds the int resource id and, like
 * that class, passes no state value.
 */
class SetResourceDownloadStateCallable implements Callable<yvb> {
    final long $chapter;
    final long $lessonId;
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
    public yvb call() throws Exception {
        gva statement = GarsaRelDao_Impl.getPreparedStmtOfSetResourceDownloadState(this.dao).acquire();
        statement.H0(1, this.$subjectId);
        statement.H0(2, this.$chapter);
        statement.H0(3, this.$questId);
        statement.H0(4, this.$lessonId);
        // Index 5 is the resource id; indexes 1 to 4 keep the subject, chapter, quest, lesson
        // order shared with the remove callables.
        statement.H0(5, this.$resourceId);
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
            GarsaRelDao_Impl.getPreparedStmtOfSetResourceDownloadState(this.dao).release(statement);
        }
    }
}
