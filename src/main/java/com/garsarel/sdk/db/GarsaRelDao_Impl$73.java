/*
 * Writes a QuestEntity's eleven fields into quests_table by position. INSERT OR REPLACE lets a
 * quest that clashes with a stored key overwrite that row, including its watched-lesson count.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.v2.QuestEntity;

class GarsaRelDao_Impl$73 extends EntityInsertionAdapter<QuestEntity> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$73(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `quests_table` (`content_code`,`description`,`icon_thumb`,`id`,`name`,`no_of_lessons`,`no_of_lessons_watched`,`position`,`chapter_id`,`recommended`,`subjectThemeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        stmt.bindString(1, value.getContent_code());
        stmt.bindString(2, value.getDescription());
        stmt.bindString(3, value.getIcon_thumb());
        stmt.bindLong(4, (long) value.getId());
        stmt.bindString(5, value.getName());
        // Both lesson counts are ints widened to long. Nothing here ties no_of_lessons_watched to
        // no_of_lessons, so the stored values are whatever the entity holds.
        stmt.bindLong(6, (long) value.getNo_of_lessons());
        stmt.bindLong(7, (long) value.getNo_of_lessons_watched());
        stmt.bindLong(8, (long) value.getPosition());
        stmt.bindLong(9, (long) value.getChapter_id());
        // recommended is stored as 1 or 0.
        stmt.bindLong(10, value.getRecommended() ? 1 : 0);
        stmt.bindString(11, value.getSubjectThemeKey());
    }
}
