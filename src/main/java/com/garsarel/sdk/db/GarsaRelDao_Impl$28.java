/*
 * Converts an ExamQuestionsServed object into the seven parameters of an insert for the outer
 * DAO's database; Room's insertion adapter compiles the text from createQuery and calls bind once
 * per entity before running it. The UUID and date fields go through the DAO's shared converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.ExamQuestionsServed;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$28 extends EntityInsertionAdapter<ExamQuestionsServed> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$28(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
        super(database);
        this.this$0 = garsaRelDao_Impl;
        // Throws if database is null.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR IGNORE skips, without an error, a row that conflicts with a unique or primary-key
        // constraint, leaving the stored row unchanged.
        return "INSERT OR IGNORE INTO `ExamQuestionsServed` (`id`,`exam_question_id`,`exam_served_id`,`time_spent`,`shown_at`,`is_correct`,`is_marked_for_review`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement _stmt, ExamQuestionsServed value) {
        _stmt.bindString(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(value.getId()));
        _stmt.bindLong(2, value.getExam_question_id());
        _stmt.bindString(3, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(value.getExam_served_id()));
        _stmt.bindLong(4, value.getTime_spent());
        // When the converter yields null for shown_at, column 5 is bound to NULL instead of a
        // number.
        Long _tmp = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(value.getShown_at());
        if (_tmp == null) {
            _stmt.bindNull(5);
        } else {
            _stmt.bindLong(5, _tmp.longValue());
        }
        Boolean _tmp_1 = value.is_correct();
        // is_correct has three states: null stays NULL, true becomes 1 and false becomes 0, so an
        // unset value stays distinct from false.
        Integer _tmp2 = _tmp_1 == null ? null : Integer.valueOf(_tmp_1.booleanValue() ? 1 : 0);
        if (_tmp2 == null) {
            _stmt.bindNull(6);
        } else {
            _stmt.bindLong(6, _tmp2.intValue());
        }
        // is_marked_for_review is a primitive flag, so it is never NULL and is stored as 1 or 0.
        _stmt.bindLong(7, value.is_marked_for_review() ? 1L : 0L);
    }
}
