/*
 * Binds a file path and four identifiers (subject, chapter, quest, lesson) to the dao's
 * encryption-path statement and runs the update inside a transaction.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$313 implements Callable<Unit> {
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
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = GarsaRelDao_Impl.accessPreparedStmtOfSetEncryptionPath(this.dao).acquire();
        // The path takes placeholder 1 as text, and the four identifiers follow at 2 to 5 as
        // integers.
        _stmt.bindString(1, this.val$filePath);
        _stmt.bindLong(2, this.val$subjectId);
        _stmt.bindLong(3, this.val$chapter);
        _stmt.bindLong(4, this.val$questId);
        _stmt.bindLong(5, this.val$lessonId);
        try {
            this.dao.__db.beginTransaction();
            try {
                // The affected-row count is discarded, so nothing signals when no row matched.
                _stmt.executeUpdateDelete();
                this.dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally, after endTransaction, returns the statement to its
            // holder on success and on failure alike.
            GarsaRelDao_Impl.accessPreparedStmtOfSetEncryptionPath(this.dao).release(_stmt);
        }
    }
}
