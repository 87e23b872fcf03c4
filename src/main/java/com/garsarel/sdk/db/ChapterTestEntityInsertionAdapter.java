/*
 * Upserts ChapterTestEntity rows into chapter_tests_table: createQuery gives an eight-column
 * INSERT OR REPLACE, and bind copies one entity's fields into the placeholders in that order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.ChapterTestEntity;


class ChapterTestEntityInsertionAdapter extends EntityInsertionAdapter<ChapterTestEntity> {
    final GarsaRelDao_Impl dao;

    public ChapterTestEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // A row that conflicts on an existing key is replaced, so saving the same test again
        // updates it instead of failing.
        return "INSERT OR REPLACE INTO `chapter_tests_table` (`contentCode`,`createdAt`,`duration`,`id`,`name`,`publishedAt`,`updatedAt`,`chapterId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, ChapterTestEntity entity) {
        // Binding follows the column list rather than the key, so id goes in at index 4, not 1.
        // Timestamps are bound as the strings the entity holds.
        statement.bindString(1, entity.getContentCode());
        statement.bindString(2, entity.getCreatedAt());
        statement.bindLong(3, entity.getDuration());
        statement.bindLong(4, entity.getId());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getPublishedAt());
        statement.bindString(7, entity.getUpdatedAt());
        statement.bindLong(8, entity.getChapterId());
    }
}
