/*
 * Binds TestQuestionsServed entities into an INSERT OR IGNORE statement for Room's
 * EntityInsertionAdapter. Room takes the SQL from createQuery and calls bind once per entity; the
 * typed bind fills seven placeholders in the column order of that SQL, turning UUIDs into strings
 * and dates into longs through the converters of this$0.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestQuestionsServed;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$26 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$26(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
        // Runs after super has already received roomDatabase; a null value throws with the
        // parameter name database.
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that hits a UNIQUE or PRIMARY KEY conflict instead of
        // failing the insert; the bind slots must follow this column list.
        return "INSERT OR IGNORE INTO `TestQuestionsServed` (`id`,`test_question_id`,`test_served_id`,`time_spent`,`shown_at`,`is_correct`,`is_marked_for_review`) VALUES (?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, TestQuestionsServed testQuestionsServed) {
        // id and test_served_id both go through uuidToString and bind as text in slots 1 and 3.
        statement.bindString(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(testQuestionsServed.getId()));
        statement.bindLong(2, testQuestionsServed.getTest_question_id());
        statement.bindString(3, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(testQuestionsServed.getTest_served_id()));
        statement.bindLong(4, testQuestionsServed.getTime_spent());
        Long longFromDate = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(testQuestionsServed.getShown_at());
        // A null shown_at takes the bindNull branch instead of bindLong.
        if (longFromDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, longFromDate.longValue());
        }
        Boolean isCorrect = testQuestionsServed.is_correct();
        // is_correct is a nullable Boolean: null binds NULL, true binds 1 and false binds 0.
        Integer isCorrectValue = isCorrect == null ? null : Integer.valueOf(isCorrect.booleanValue() ? 1 : 0);
        if (isCorrectValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, isCorrectValue.intValue());
        }
        // Binds 1 for true and 0 for false, with no NULL branch.
        statement.bindLong(7, testQuestionsServed.is_marked_for_review() ? 1L : 0L);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (TestQuestionsServed) obj);
    }
}
