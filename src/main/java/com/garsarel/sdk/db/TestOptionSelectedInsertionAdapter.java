package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestOptionSelected;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

class TestOptionSelectedInsertionAdapter extends df3 {
    final GarsaRelDao_Impl dao;

    public TestOptionSelectedInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
        xfc.r(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // A duplicate id or other uniqueness conflict is skipped, so inserting the same selection
        // again leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `TestOptionSelected` (`id`,`test_question_served_id`,`option_id`) VALUES (?,?,?)";
    }

    @Override
    public void bind(gva sqliteStatement, Object entity) {
        bind(sqliteStatement, (TestOptionSelected) entity);
    }

    public void bind(gva sqliteStatement, TestOptionSelected testOptionSelected) {
        // Indexes 1 to 3 follow the column order in createQuery; both ids go through the DAO's
        // converter as strings.
        sqliteStatement.T(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(testOptionSelected.getId()));
        sqliteStatement.T(2, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(testOptionSelected.getTest_question_served_id()));
        sqliteStatement.H0(3, testOptionSelected.getOption_id());
    }
}
