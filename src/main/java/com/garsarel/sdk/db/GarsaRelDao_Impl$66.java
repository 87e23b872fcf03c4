/*
 * Writes TableSubjectGrade rows by binding five values in the column order given by createQuery. A
 * clash on an existing key aborts the insert instead of replacing the row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableSubjectGrade;

class GarsaRelDao_Impl$66 extends EntityInsertionAdapter<TableSubjectGrade> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$66(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableSubjectGrade` (`id`,`grade_subject_id`,`name`,`content_code`,`locale_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableSubjectGrade value) {
        // The int ids are widened to long because SQLite binds every integer through bindLong;
        // widening never changes the value.
        stmt.bindLong(1, (long) value.getId());
        stmt.bindLong(2, (long) value.getGrade_subject_id());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getContent_code());
        stmt.bindLong(5, (long) value.getLocale_id());
    }
}
