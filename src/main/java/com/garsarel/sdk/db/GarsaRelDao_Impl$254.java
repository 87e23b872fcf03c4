/*
 * Updates rows through the statement held by access$getPreparedStmtOfUpdateSearchDate$p for the
 * dao this$0, packaged as a Callable that returns Unit. call binds four values, runs the statement
 * inside one transaction on the database from access$getDb$p, and then hands the statement back
 * with release.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import java.util.Date;
import java.util.concurrent.Callable;


class GarsaRelDao_Impl$254 implements Callable<Unit> {
    final GarsaRelDao_Impl this$0;
    final Date val$date;
    final String val$type;
    final long val$typeId;
    final long val$subjectId;

    /**
     * Arguments arrive as date, typeId, type, subjectId, and call binds them to slots 1 to 4 in
     * that same order, with the date first passed through dateToLong.
     */
    public GarsaRelDao_Impl$254(GarsaRelDao_Impl garsaRelDao_Impl, Date date, long typeId, String type, long subjectId) {
        this.this$0 = garsaRelDao_Impl;
        this.val$date = date;
        this.val$typeId = typeId;
        this.val$type = type;
        this.val$subjectId = subjectId;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement supportSQLiteStatementAcquire = GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSearchDate$p(this.this$0).acquire();
        Long longFromDate = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(this.val$date);
        // A null converted date takes the bindNull branch, so a boxed null never reaches bindLong.
        if (longFromDate == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindLong(1, longFromDate);
        }
        supportSQLiteStatementAcquire.bindLong(2, this.val$typeId);
        supportSQLiteStatementAcquire.bindString(3, this.val$type);
        supportSQLiteStatementAcquire.bindLong(4, this.val$subjectId);
        // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a thrown
        // error leaves endTransaction to roll the update back; the changed-row count is dropped.
        try {
            GarsaRelDao_Impl.access$getDb$p(this.this$0).beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                GarsaRelDao_Impl.access$getDb$p(this.this$0).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                GarsaRelDao_Impl.access$getDb$p(this.this$0).endTransaction();
            }
        } finally {
            // Runs after endTransaction, whether the update committed or threw.
            GarsaRelDao_Impl.access$getPreparedStmtOfUpdateSearchDate$p(this.this$0).release(supportSQLiteStatementAcquire);
        }
    }
}
