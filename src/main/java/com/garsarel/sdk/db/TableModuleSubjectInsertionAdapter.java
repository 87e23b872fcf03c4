/*
 * Writes TableModuleSubject entities through Room with an INSERT OR REPLACE statement. It binds
 * id, name and content_code to the three placeholders in that order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableModuleSubject;

import kotlin.jvm.internal.Intrinsics;

class TableModuleSubjectInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TableModuleSubjectInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `TableModuleSubject` (`id`,`name`,`content_code`) VALUES (?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, TableModuleSubject tableModuleSubject) {
        // Bind positions are 1-based and must match the column order in createQuery.
        statement.bindLong(1, tableModuleSubject.getId());
        statement.bindString(2, tableModuleSubject.getName());
        statement.bindString(3, tableModuleSubject.getContent_code());
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        // This untyped overload casts its argument, so an object of any other type fails with
        // ClassCastException.
        bind(statement, (TableModuleSubject) obj);
    }
}
