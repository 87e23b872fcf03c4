/*
 * Insertion adapter for ExamQuestionMap rows: it supplies the insert statement and binds each
 * map's exam id, question id and position to the three placeholders in column order.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$24 extends androidx.room.EntityInsertionAdapter {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$24(GarsaRelDao_Impl garsaRelDao_Impl, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public java.lang.String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `ExamQuestionMap` (`exam_id`,`question_id`,`position`) VALUES (?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, java.lang.Object o) {
        // The adapter calls this generic entry point; the cast throws ClassCastException for any
        // object that is not an ExamQuestionMap.
        bind(supportSQLiteStatement, (com.garsarel.sdk.db.table.ExamQuestionMap) o);
    }

    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, com.garsarel.sdk.db.table.ExamQuestionMap examQuestionMap) {
        supportSQLiteStatement.bindLong(1, examQuestionMap.getExam_id());
        supportSQLiteStatement.bindLong(2, examQuestionMap.getQuestion_id());
        supportSQLiteStatement.bindLong(3, examQuestionMap.getPosition());
    }
}
