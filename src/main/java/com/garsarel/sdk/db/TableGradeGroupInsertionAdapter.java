/*
 * Supplies Room with the INSERT statement for TableGradeGroup rows and binds one entity's five
 * fields to its placeholders in column order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableGradeGroup;


class TableGradeGroupInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TableGradeGroupInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id already present, abort the statement
        // and raise an error instead of replacing the row.
        return "INSERT OR ABORT INTO `TableGradeGroup` (`id`,`name`,`display_name`,`code`,`country_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // This generic entry point casts to TableGradeGroup, so any other object type throws
        // ClassCastException.
        bind(supportSQLiteStatement, (TableGradeGroup) o);
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, TableGradeGroup tableGradeGroup) {
        supportSQLiteStatement.bindLong(1, tableGradeGroup.getId());
        supportSQLiteStatement.bindString(2, tableGradeGroup.getName());
        // display_name is the only column bound as NULL when absent. name and code go through
        // bindString with no check, so they must be non-null.
        if (tableGradeGroup.getDisplay_name() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, tableGradeGroup.getDisplay_name());
        }
        supportSQLiteStatement.bindString(4, tableGradeGroup.getCode());
        supportSQLiteStatement.bindLong(5, tableGradeGroup.getCountry_id());
    }
}
