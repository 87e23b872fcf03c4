/*
 * Tells Room how to insert ExamOptionSelected rows: createQuery supplies the INSERT OR IGNORE SQL,
 * and bind fills its three placeholders from one entity. UUID fields are turned into strings
 * through the DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.ExamOptionSelected;

import kotlin.jvm.internal.Intrinsics;

class ExamOptionSelectedInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public ExamOptionSelectedInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that hits a constraint conflict, such as a duplicate
        // key, instead of failing the insert.
        return "INSERT OR IGNORE INTO `ExamOptionSelected` (`id`,`exam_question_served_id`,`option_id`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // Room calls this untyped overload. The cast routes it to the typed bind and throws
        // ClassCastException for any other entity type.
        bind(sqliteStatement, (ExamOptionSelected) entity);
    }

    public void bind(SupportSQLiteStatement sqliteStatement, ExamOptionSelected examOptionSelected) {
        // Placeholders follow the column order in createQuery: id, then exam_question_served_id,
        // then option_id as an integer.
        sqliteStatement.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(examOptionSelected.getId()));
        sqliteStatement.bindString(2, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(examOptionSelected.getExam_question_served_id()));
        sqliteStatement.bindLong(3, examOptionSelected.getOption_id());
    }
}
