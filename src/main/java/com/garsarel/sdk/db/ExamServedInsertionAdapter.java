/*
 * Binds ExamServed entities into a nine-column INSERT OR ABORT statement for Room's insertion
 * adapter. Room takes the SQL from createQuery and calls bind once per entity. The untyped bind
 * casts the entity and passes it to the typed one, which converts the UUID id and the attempted
 * date through the DAO's shared converters and stores the synced flag as 1 or 0.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.ExamServed;

import kotlin.jvm.internal.Intrinsics;

class ExamServedInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public ExamServedInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // The placeholder order must match the bind indexes 1 to 9 below. OR ABORT makes a
        // constraint conflict, such as a duplicate id, fail the statement.
        return "INSERT OR ABORT INTO `ExamServed` (`id`,`exam_id`,`subject_id`,`score_percentage`,`time_spent`,`attempted_at`,`isSynced`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // An entity that is not an ExamServed throws ClassCastException here.
        bind(statement, (ExamServed) entity);
    }

    public void bind(SupportSQLiteStatement statement, ExamServed examServed) {
        Converters converters;
        converters = this.dao.__converters;
        statement.bindString(1, converters.uuidToString(examServed.getId()));
        statement.bindLong(2, examServed.getExam_id());
        statement.bindLong(3, examServed.getSubject_id());
        statement.bindDouble(4, examServed.getScore_percentage());
        statement.bindLong(5, examServed.getTime_spent());
        converters = this.dao.__converters;
        Long attemptedAt = converters.dateToLong(examServed.getAttempted_at());
        // A null converted date binds SQL NULL rather than being unboxed.
        if (attemptedAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, attemptedAt.longValue());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(7, examServed.isSynced() ? 1L : 0L);
        statement.bindLong(8, examServed.getLearnerId());
        statement.bindLong(9, examServed.getGradeId());
    }
}
