/*
 * Upserts SubjectPracticeEntity rows into subject_practices_table. createQuery names fourteen
 * columns, and bind copies one entity into them by position. It turns the attempted flag into 1 or
 * 0 and binds numbers as longs and text as strings.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity;


class SubjectPracticeEntityInsertionAdapter extends EntityInsertionAdapter<SubjectPracticeEntity> {
    final GarsaRelDao_Impl dao;

    public SubjectPracticeEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // On a key conflict, INSERT OR REPLACE writes the practice over its existing row instead
        // of raising an error.
        return "INSERT OR REPLACE INTO `subject_practices_table` (`attempted`,`authority`,`createdAt`,`duration`,`gradeGroupPackageId`,`iconThumb`,`id`,`name`,`publishedAt`,`releaseYear`,`updatedAt`,`subjectId`,`subjectThemeKey`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, SubjectPracticeEntity entity) {
        // attempted true binds 1 and false binds 0, because SQLite stores booleans as integers.
        statement.bindLong(1, entity.getAttempted() ? 1L : 0L);
        statement.bindString(2, entity.getAuthority());
        statement.bindString(3, entity.getCreatedAt());
        statement.bindLong(4, entity.getDuration());
        statement.bindLong(5, entity.getGradeGroupPackageId());
        statement.bindString(6, entity.getIconThumb());
        statement.bindLong(7, entity.getId());
        statement.bindString(8, entity.getName());
        statement.bindString(9, entity.getPublishedAt());
        statement.bindLong(10, entity.getReleaseYear());
        statement.bindString(11, entity.getUpdatedAt());
        // subjectId, subjectThemeKey and countryId come last, matching the tail of the column
        // list. Adding a column means adding a placeholder and a bind call at the same index.
        statement.bindLong(12, entity.getSubjectId());
        statement.bindString(13, entity.getSubjectThemeKey());
        statement.bindLong(14, entity.getCountryId());
    }
}
