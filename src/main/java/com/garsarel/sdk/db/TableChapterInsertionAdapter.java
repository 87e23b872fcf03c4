/*
 * Inserts TableChapter rows into the TableChapter table. bind fills ten placeholders from one
 * chapter, binding a missing description as NULL. It converts the updated_at date to a long
 * through the owning DAO's converters, which is why the adapter keeps the DAO.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableChapter;


class TableChapterInsertionAdapter extends EntityInsertionAdapter<TableChapter> {
    final GarsaRelDao_Impl dao;

    public TableChapterInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // INSERT OR ABORT fails on a key conflict instead of replacing. Inserting a chapter whose
        // key already exists raises a constraint error and leaves the stored row unchanged.
        return "INSERT OR ABORT INTO `TableChapter` (`id`,`subject_id`,`name`,`description`,`content_code`,`position`,`grade_id`,`updated_at`,`icon_thumb`,`subject_theme_key`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, TableChapter entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSubject_id());
        statement.bindString(3, entity.getName());
        // bindString takes no null value, so an absent description is bound as SQL NULL.
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        statement.bindString(5, entity.getContent_code());
        statement.bindLong(6, entity.getPosition());
        statement.bindLong(7, entity.getGrade_id());
        // dateToLong can yield null, and that case binds NULL. Otherwise the long is bound, so
        // updated_at is stored as a number rather than text.
        Long longD = GarsaRelDao_Impl.access$getConverters$p(this.dao).dateToLong(entity.getUpdated_at());
        if (longD == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, longD.longValue());
        }
        statement.bindString(9, entity.getIcon_thumb());
        statement.bindString(10, entity.getSubject_theme_key());
    }
}
