/*
 * Saves TableTestPreps rows through Room, skipping rows that conflict. bind puts the numeric id
 * and the three text fields, name, code and grade_code, into four placeholders in column order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTestPreps;

import kotlin.jvm.internal.Intrinsics;

class TableTestPrepsInsertionAdapter extends EntityInsertionAdapter<TableTestPreps> {
    final GarsaRelDao_Impl dao;

    public TableTestPrepsInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableTestPreps entity) {
        stmt.bindLong(1, entity.getId());
        // name, code and grade_code are bound without null checks, so each must hold a value.
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getCode());
        stmt.bindString(4, entity.getGrade_code());
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, inserting an id that is already stored leaves the old row and raises
        // nothing.
        return "INSERT OR IGNORE INTO `TableTestPreps` (`id`,`name`,`code`,`grade_code`) VALUES (?,?,?,?)";
    }
}
