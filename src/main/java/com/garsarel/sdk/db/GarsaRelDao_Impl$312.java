/*
 * Binds a status and four identifiers (subject, chapter, quest, lesson) to the dao's
 * completed-status update statement and commits the write in a transaction of its own.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$312 implements Callable<Unit> {
    final GarsaRelDao_Impl dao;
    final int val$trackingStatus;
    final long val$subjectId;
    final long val$chapter;
    final long val$questId;
    final long val$lessonId;

    public GarsaRelDao_Impl$312(GarsaRelDao_Impl dao, int trackingStatus, long subjectId, long chapter, long questId, long lessonId) {
        this.dao = dao;
        this.val$trackingStatus = trackingStatus;
        this.val$subjectId = subjectId;
        this.val$chapter = chapter;
        this.val$questId = questId;
        this.val$lessonId = lessonId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.accessPreparedStmtOfSetCompletedTrackingStatus(this.dao).acquire();
        // The status goes to placeholder 1 and the four identifiers to 2 through 5; these indexes
        // must stay aligned with the statement's placeholders.
        _stmt.bindLong(1, this.val$trackingStatus);
        _stmt.bindLong(2, this.val$subjectId);
        _stmt.bindLong(3, this.val$chapter);
        _stmt.bindLong(4, this.val$questId);
        _stmt.bindLong(5, this.val$lessonId);
        try {
            this.dao.__db.beginTransaction();
            try {
                // Any row count returned here is dropped, so a zero-row update is not reported to
                // the caller.
                _stmt.executeUpdateDelete();
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ends the transaction whether or not success was marked, so a thrown update is
                // rolled back before the statement is released.
                this.dao.__db.endTransaction();
            }
        } finally {
            GarsaRelDao_Impl.accessPreparedStmtOfSetCompletedTrackingStatus(this.dao).release(_stmt);
        }
    }
}
