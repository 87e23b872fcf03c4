/*
 * Insertion adapter for TestServed rows: it supplies an insert that skips conflicting rows and
 * binds a TestServed object's nine fields to the placeholders in column order, converting the id
 * and the attempt date through the DAO's shared converters.
 */
package com.garsarel.sdk.db;

class GarsaRelDao_Impl$25 extends androidx.room.EntityInsertionAdapter {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$25(GarsaRelDao_Impl garsaRelDao_Impl, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public java.lang.String createQuery() {
        // OR IGNORE means a row that violates a uniqueness or other constraint is skipped without
        // raising an error, so the remaining rows of a batch still go in.
        return "INSERT OR IGNORE INTO `TestServed` (`id`,`test_id`,`chapter_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, java.lang.Object o) {
        bind(supportSQLiteStatement, (com.garsarel.sdk.db.table.TestServed) o);
    }

    public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, com.garsarel.sdk.db.table.TestServed testServed) {
        // The id is stored as text: uuidToString turns the UUID into the string bound at slot 1.
        supportSQLiteStatement.bindString(1, GarsaRelDao_Impl.getConverters(this.this$0).uuidToString(testServed.getId()));
        supportSQLiteStatement.bindLong(2, testServed.getTest_id());
        supportSQLiteStatement.bindLong(3, testServed.getChapter_id());
        // Score is bound as a double, so a fractional percentage such as 87.5 keeps its fraction.
        supportSQLiteStatement.bindDouble(4, testServed.getScore_percentage());
        supportSQLiteStatement.bindLong(5, testServed.getTime_spent());
        java.lang.Long l = GarsaRelDao_Impl.getConverters(this.this$0).dateToLong(testServed.getAttempted_at());
        // A null attempted_at goes through bindNull at slot 6 instead of bindLong.
        if (l == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, l);
        }
        // SQLite has no boolean type, so isSynced is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(7, testServed.isSynced() ? 1 : 0);
        supportSQLiteStatement.bindLong(8, testServed.getLearnerId());
        supportSQLiteStatement.bindLong(9, testServed.getGradeId());
    }
}
