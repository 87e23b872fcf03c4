/*
 * Stores TableRegisteredModules rows that carry only a module id. INSERT OR REPLACE means an id
 * that clashes with a stored key replaces that row instead of failing, so registering the same id
 * again is accepted.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableRegisteredModules;

class GarsaRelDao_Impl$70 extends EntityInsertionAdapter<TableRegisteredModules> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$70(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableRegisteredModules` (`module_id`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableRegisteredModules value) {
        stmt.bindLong(1, value.getModule_id());
    }
}
