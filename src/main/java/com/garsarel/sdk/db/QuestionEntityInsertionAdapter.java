/*
 * Upserts QuestionEntity rows into questions_table. createQuery lists fourteen columns, and bind
 * fills them from one entity. The studyLessonIds list is routed through the owning DAO's
 * converters to produce one string, since a column holds a single value. The DAO reference stored
 * by the constructor is what bind uses for that lookup.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.QuestionEntity;


class QuestionEntityInsertionAdapter extends EntityInsertionAdapter<QuestionEntity> {
    final GarsaRelDao_Impl dao;

    public QuestionEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `questions_table` (`createdAt`,`difficulty`,`id`,`studyLessonIds`,`publishedAt`,`questionType`,`tags`,`title`,`type`,`updatedAt`,`lessonId`,`chapterId`,`subjectPracticeId`,`chapterTestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
        statement.bindString(1, entity.getCreatedAt());
        statement.bindString(2, entity.getDifficulty());
        statement.bindLong(3, entity.getId());
        // The list is flattened with stringFromIntegerList from the DAO's converters. Code reading
        // the column back must decode it with the same converters, or the stored text will not map
        // back to the list.
        statement.bindString(4, GarsaRelDao_Impl.access$getConverters$p(this.dao).stringFromIntegerList(entity.getStudyLessonIds()));
        statement.bindString(5, entity.getPublishedAt());
        statement.bindString(6, entity.getQuestionType());
        statement.bindString(7, entity.getTags());
        statement.bindString(8, entity.getTitle());
        statement.bindString(9, entity.getType());
        statement.bindString(10, entity.getUpdatedAt());
        // lessonId, chapterId, subjectPracticeId and chapterTestId are all bound as plain longs,
        // so every question row carries a value for all four.
        statement.bindLong(11, entity.getLessonId());
        statement.bindLong(12, entity.getChapterId());
        statement.bindLong(13, entity.getSubjectPracticeId());
        statement.bindLong(14, entity.getChapterTestId());
    }
}
