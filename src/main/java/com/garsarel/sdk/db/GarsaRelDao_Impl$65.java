/*
 * Binds a TableGradeWithSubject to the four placeholders of createQuery in column order. INSERT OR
 * ABORT makes a conflicting insert fail instead of overwriting the stored row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableGradeWithSubject;

class GarsaRelDao_Impl$65 extends EntityInsertionAdapter<TableGradeWithSubject> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$65(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableGradeWithSubject` (`id`,`name`,`updated_at`,`grade_code`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableGradeWithSubject value) {
        stmt.bindLong(1, (long) value.getId());
        stmt.bindString(2, value.getName());
        // updated_at may be absent, so a null becomes SQL NULL; name and grade_code are bound
        // directly and must be non-null.
        if (value.getUpdated_at() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getUpdated_at());
        }
        stmt.bindString(4, value.getGrade_code());
    }
}
