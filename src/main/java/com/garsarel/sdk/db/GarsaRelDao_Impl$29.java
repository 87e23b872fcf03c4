/*
 * Maps a TestServed object onto the nine parameters of an insert into the TestServed table of the
 * outer DAO's database. The insertion adapter compiles the text from createQuery and calls bind
 * for each entity. The id and the attempt date are converted by the DAO's shared converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TestServed;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$29 extends EntityInsertionAdapter<TestServed> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$29(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
        super(database);
        this.this$0 = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // With OR ABORT, a row that breaks a unique or primary-key constraint fails the statement
        // with an exception instead of being skipped.
        return "INSERT OR ABORT INTO `TestServed` (`id`,`test_id`,`chapter_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement _stmt, TestServed value) {
        _stmt.bindString(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(value.getId()));
        _stmt.bindLong(2, value.getTest_id());
        _stmt.bindLong(3, value.getChapter_id());
        // score_percentage is bound as a floating-point value, so a fractional percentage such as
        // 87.5 is kept.
        _stmt.bindDouble(4, value.getScore_percentage());
        _stmt.bindLong(5, value.getTime_spent());
        // A null converter result for attempted_at is stored as NULL; otherwise the date is stored
        // as its long value.
        Long _tmp = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(value.getAttempted_at());
        if (_tmp == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindLong(6, _tmp.longValue());
        }
        // isSynced is stored as 1 or 0, and learnerId and gradeId are bound as plain numbers,
        // never NULL.
        _stmt.bindLong(7, value.isSynced() ? 1L : 0L);
        _stmt.bindLong(8, value.getLearnerId());
        _stmt.bindLong(9, value.getGradeId());
    }
}
