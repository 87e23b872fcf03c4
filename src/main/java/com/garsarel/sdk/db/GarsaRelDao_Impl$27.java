/*
 * Binds ExamServed entities into an INSERT OR IGNORE statement for Room's EntityInsertionAdapter.
 * Room takes the SQL from createQuery, then calls bind for each entity, and the typed bind fills
 * nine placeholders in column order, converting the UUID id and the attempted_at date through the
 * converters of this$0.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.ExamServed;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$27 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$27(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // Nine placeholders that bind fills in this exact column order; a row that hits a UNIQUE
        // or PRIMARY KEY conflict is skipped instead of failing.
        return "INSERT OR IGNORE INTO `ExamServed` (`id`,`exam_id`,`subject_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, ExamServed examServed) {
        statement.bindString(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(examServed.getId()));
        statement.bindLong(2, examServed.getExam_id());
        statement.bindLong(3, examServed.getSubject_id());
        // score_percentage binds as a double; the other numeric fields bind as longs.
        statement.bindDouble(4, examServed.getScore_percentage());
        statement.bindLong(5, examServed.getTime_spent());
        Long longFromDate = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(examServed.getAttempted_at());
        // A null attempted_at takes the bindNull branch instead of bindLong.
        if (longFromDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, longFromDate.longValue());
        }
        // isSynced is stored as 1 for true and 0 for false.
        statement.bindLong(7, examServed.isSynced() ? 1L : 0L);
        statement.bindLong(8, examServed.getLearnerId());
        statement.bindLong(9, examServed.getGradeId());
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (ExamServed) obj);
    }
}
