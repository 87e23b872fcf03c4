/*
 * Binds a TableGradeGroupPackageMapping into Room's insert statement, so the adapter can write
 * mappings of a grade group package id to a grade group id.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$47 extends EntityInsertionAdapter<TableGradeGroupPackageMapping> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$47(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, TableGradeGroupPackageMapping tableGradeGroupPackageMapping) {
        // Bind positions are 1-based and follow the column order in createQuery: 1 is
        // grade_group_package_id and 2 is grade_group_id.
        statement.bindLong(1, tableGradeGroupPackageMapping.getGrade_group_package_id());
        statement.bindLong(2, tableGradeGroupPackageMapping.getGrade_group_id());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a row that breaks a constraint fail the insert rather than replace or
        // skip the existing row.
        return "INSERT OR ABORT INTO `TableGradeGroupPackageMapping` (`grade_group_package_id`,`grade_group_id`) VALUES (?,?)";
    }
}
