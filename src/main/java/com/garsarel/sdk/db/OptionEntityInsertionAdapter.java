/*
 * Upserts OptionEntity rows into options_table. createQuery names seven columns, and bind copies
 * one option's timestamps, id, position, value and question fields into them in the same order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.OptionEntity;


class OptionEntityInsertionAdapter extends EntityInsertionAdapter<OptionEntity> {
    final GarsaRelDao_Impl dao;

    public OptionEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // A conflicting key replaces the stored option, so saving an option again overwrites the
        // earlier copy instead of failing.
        return "INSERT OR REPLACE INTO `options_table` (`createdAt`,`id`,`position`,`updatedAt`,`value`,`questionId`,`questionType`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, OptionEntity entity) {
        // Indexes follow the column list: createdAt is 1 and id is 2. Keep both lists in step when
        // adding a field.
        statement.bindString(1, entity.getCreatedAt());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getUpdatedAt());
        statement.bindString(5, entity.getValue());
        statement.bindLong(6, entity.getQuestionId());
        statement.bindString(7, entity.getQuestionType());
    }
}
