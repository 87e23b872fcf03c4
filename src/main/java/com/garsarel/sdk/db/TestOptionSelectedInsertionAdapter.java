/*
 * Tells Room how to insert TestOptionSelected rows: createQuery supplies the INSERT OR IGNORE SQL,
 * and bind fills three placeholders from one entity. Both UUID fields are converted to strings
 * through the DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestOptionSelected;

import kotlin.jvm.internal.Intrinsics;

class TestOptionSelectedInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TestOptionSelectedInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a conflicting row, such as a duplicate id, instead of
        // failing the insert.
        return "INSERT OR IGNORE INTO `TestOptionSelected` (`id`,`test_question_served_id`,`option_id`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // Room calls this untyped overload. The cast routes it to the typed bind and throws
        // ClassCastException for other entity types.
        bind(sqliteStatement, (TestOptionSelected) entity);
    }

    public void bind(SupportSQLiteStatement sqliteStatement, TestOptionSelected testOptionSelected) {
        // Placeholders follow createQuery's column order: id, then test_question_served_id, then
        // option_id bound as an integer.
        sqliteStatement.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(testOptionSelected.getId()));
        sqliteStatement.bindString(2, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(testOptionSelected.getTest_question_served_id()));
        sqliteStatement.bindLong(3, testOptionSelected.getOption_id());
    }
}
