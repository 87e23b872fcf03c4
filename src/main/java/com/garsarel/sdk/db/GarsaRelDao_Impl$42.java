/*
 * Insertion adapter that writes a TableModuleTestPrepMapping as one row pairing a module id with a
 * test prep id; Room takes the SQL from createQuery and fills its placeholders through bind for
 * each entity inserted.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableModuleTestPrepMapping;


class GarsaRelDao_Impl$42 extends EntityInsertionAdapter<TableModuleTestPrepMapping> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$42(final GarsaRelDao_Impl dao, final RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes any constraint violation fail the statement instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `TableModuleTestPrepMapping` (`module_id`,`test_prep_id`) VALUES (?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final TableModuleTestPrepMapping tableModuleTestPrepMapping) {
        // Placeholders are 1-based, so index 1 fills module_id and index 2 fills test_prep_id.
        statement.bindLong(1, tableModuleTestPrepMapping.getModule_id());
        statement.bindLong(2, tableModuleTestPrepMapping.getTest_prep_id());
    }
}
