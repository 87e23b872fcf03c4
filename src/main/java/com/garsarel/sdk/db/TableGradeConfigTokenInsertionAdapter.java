/*
 * Binds one TableGradeConfigToken into a three-column INSERT OR REPLACE that Room's
 * EntityInsertionAdapter runs. The adapter takes its SQL from createQuery and calls bind for each
 * entity.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableGradeConfigToken;


class TableGradeConfigTokenInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl daoImpl;

    public TableGradeConfigTokenInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = garsaRelDao_Impl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key and
        // inserts the new one, so saving the same key again overwrites it.
        return "INSERT OR REPLACE INTO `TableGradeConfigToken` (`grade_id`,`grade_content_token`,`sd_card_serial_id`) VALUES (?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException if Room is given any entity that is not a
        // TableGradeConfigToken.
        bind(statement, (TableGradeConfigToken) entity);
    }

    public void bind(SupportSQLiteStatement statement, TableGradeConfigToken entity) {
        // Positions 1 to 3 follow the column order of the INSERT.
        statement.bindLong(1, entity.getGrade_id());
        statement.bindString(2, entity.getGrade_content_token());
        // sd_card_serial_id is optional, so a null value is stored as SQL NULL.
        if (entity.getSd_card_serial_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSd_card_serial_id());
        }
    }
}
