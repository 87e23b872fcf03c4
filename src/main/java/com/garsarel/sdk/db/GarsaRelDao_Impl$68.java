/*
 * Records one download flag per grade in TableProgress. Because of INSERT OR REPLACE, a row that
 * clashes with a stored key replaces it rather than failing.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableProgress;

class GarsaRelDao_Impl$68 extends EntityInsertionAdapter<TableProgress> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$68(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableProgress` (`grade_id`,`is_progress_downloaded`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableProgress value) {
        stmt.bindLong(1, (long) value.getGrade_id());
        // Worked case: grade_id 5 with the flag set binds (5, 1), and with the flag unset binds
        // (5, 0).
        stmt.bindLong(2, value.is_progress_downloaded() ? 1 : 0);
    }
}
