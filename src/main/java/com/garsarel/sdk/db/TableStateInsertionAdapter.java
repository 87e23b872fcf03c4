/*
 * Saves TableState rows through Room. bind puts the numeric id, the name and the country_id into
 * the three placeholders of an INSERT that fails when a row conflicts.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableState;

import kotlin.jvm.internal.Intrinsics;

class TableStateInsertionAdapter extends EntityInsertionAdapter<TableState> {
    final GarsaRelDao_Impl dao;

    public TableStateInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableState entity) {
        stmt.bindLong(1, entity.getId());
        // name is bound directly and must not be null.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getCountry_id());
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a clashing id raises an error and the statement's changes are undone.
        return "INSERT OR ABORT INTO `TableState` (`id`,`name`,`country_id`) VALUES (?,?,?)";
    }
}
