package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableGradeGroup;

import unnamed.df3;
import unnamed.gva;

class TableGradeGroupInsertionAdapter extends df3 {
    final GarsaRelDao_Impl dao;

    public TableGradeGroupInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a row that breaks a constraint fail the statement rather than replace the
        // existing row.
        return "INSERT OR ABORT INTO `TableGradeGroup` (`id`,`name`,`display_name`,`code`,`country_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(gva supportSQLiteStatement, Object o) {
        bind(supportSQLiteStatement, (TableGradeGroup) o);
    }

    public void bind(gva supportSQLiteStatement, TableGradeGroup tableGradeGroup) {
        // Bind indexes are 1-based and must follow the column order in createQuery.
        supportSQLiteStatement.H0(1, tableGradeGroup.getId());
        supportSQLiteStatement.T(2, tableGradeGroup.getName());
        // Only display_name is bound as NULL when absent. The other fields are bound as given.
        if (tableGradeGroup.getDisplay_name() == null) {
            supportSQLiteStatement.F1(3);
        } else {
            supportSQLiteStatement.T(3, tableGradeGroup.getDisplay_name());
        }
        supportSQLiteStatement.T(4, tableGradeGroup.getCode());
        supportSQLiteStatement.H0(5, tableGradeGroup.getCountry_id());
    }
}
