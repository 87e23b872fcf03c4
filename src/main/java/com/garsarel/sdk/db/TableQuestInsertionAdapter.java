/*
 * Inserts TableQuest rows into the TableQuest table. bind fills eleven placeholders from one
 * quest, binding a missing description as NULL and the recommended flag as 1 or 0. It converts
 * updated_at to a long through the owning DAO's converters, which is why the DAO is kept.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableQuest;


class TableQuestInsertionAdapter extends EntityInsertionAdapter<TableQuest> {
    final GarsaRelDao_Impl dao;

    public TableQuestInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // INSERT OR ABORT makes a duplicate key a constraint error, unlike the REPLACE adapters
        // nearby. An existing quest is therefore not overwritten by a second insert.
        return "INSERT OR ABORT INTO `TableQuest` (`id`,`chapter_id`,`name`,`description`,`content_code`,`position`,`recommended`,`updated_at`,`icon_thumb`,`subject_theme_key`,`noOfLessons`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, TableQuest entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapter_id());
        statement.bindString(3, entity.getName());
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        statement.bindString(5, entity.getContent_code());
        statement.bindLong(6, entity.getPosition());
        // recommended true binds 1 and false binds 0.
        statement.bindLong(7, entity.getRecommended() ? 1L : 0L);
        // A null from dateToLong becomes SQL NULL, and otherwise the long value is stored in
        // updated_at.
        Long longD = GarsaRelDao_Impl.access$getConverters$p(this.dao).dateToLong(entity.getUpdated_at());
        if (longD == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, longD.longValue());
        }
        statement.bindString(9, entity.getIcon_thumb());
        statement.bindString(10, entity.getSubject_theme_key());
        // noOfLessons is last, matching the final column and the eleventh placeholder.
        statement.bindLong(11, entity.getNoOfLessons());
    }
}
