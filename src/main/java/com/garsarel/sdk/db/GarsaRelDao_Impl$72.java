/*
 * Maps a ChapterEntity onto the fourteen placeholders of chapters_table by position; a key clash
 * replaces the stored row. Unlike TableSubject, the dates here are bound as plain strings and go
 * through no converter.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.v2.ChapterEntity;

class GarsaRelDao_Impl$72 extends EntityInsertionAdapter<ChapterEntity> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$72(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `chapters_table` (`content_code`,`created_at`,`description`,`grade_id`,`has_practice`,`has_test`,`icon_thumb`,`id`,`name`,`position`,`published_at`,`subject_id`,`updated_at`,`subjectThemeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ChapterEntity value) {
        stmt.bindString(1, value.getContent_code());
        // created_at, published_at and updated_at are stored as text as received, with no null
        // check, like every string field in this bind.
        stmt.bindString(2, value.getCreated_at());
        stmt.bindString(3, value.getDescription());
        stmt.bindLong(4, (long) value.getGrade_id());
        // has_practice and has_test are each written as 1 for true and 0 for false.
        stmt.bindLong(5, value.getHas_practice() ? 1 : 0);
        stmt.bindLong(6, value.getHas_test() ? 1 : 0);
        stmt.bindString(7, value.getIcon_thumb());
        stmt.bindLong(8, (long) value.getId());
        stmt.bindString(9, value.getName());
        stmt.bindLong(10, (long) value.getPosition());
        stmt.bindString(11, value.getPublished_at());
        stmt.bindLong(12, (long) value.getSubject_id());
        stmt.bindString(13, value.getUpdated_at());
        stmt.bindString(14, value.getSubjectThemeKey());
    }
}
