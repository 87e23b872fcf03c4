/*
 * Borrows the DAO's SetLessonDownloadState prepared statement, binds four ids, and executes it
 * within a transaction. The statement is then released in an outer finally.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


/**
 * Runs the lesson download-state statement for one subject, chapter, quest and lesson; no state
 * value is passed in, and only Unit.INSTANCE is returned.
 */
class SetLessonDownloadStateCallable implements Callable<Unit> {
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
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = GarsaRelDao_Impl.getPreparedStmtOfSetLessonDownloadState(this.dao).acquire();
        // The four ids fill placeholders 1 to 4 in constructor order. For example, subjectId 3,
        // chapter 5, questId 7, lessonId 9 bind ?1=3, ?2=5, ?3=7, ?4=9.
        statement.bindLong(1, this.$subjectId);
        statement.bindLong(2, this.$chapter);
        statement.bindLong(3, this.$questId);
        statement.bindLong(4, this.$lessonId);
        try {
            GarsaRelDao_Impl.getDb(this.dao).beginTransaction();
            try {
                // Whether any row matched is not reported: the count from executeUpdateDelete is
                // dropped and the transaction commits either way.
                statement.executeUpdateDelete();
                GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.getDb(this.dao).endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.getPreparedStmtOfSetLessonDownloadState(this.dao).release(statement);
        }
    }
}
