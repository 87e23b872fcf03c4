/*
 * Room insertion adapter that writes one LessonProgress entity as a single row of the
 * LessonProgress table. createQuery supplies the nine-placeholder INSERT OR ABORT statement, and
 * bind fills indices 1 to 9 in that same column order. It reaches the owning DAO's converters only
 * for the id and updatedAt values.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.LessonProgress;


class GarsaRelDao_Impl$1 extends EntityInsertionAdapter<LessonProgress> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$1(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `LessonProgress` (`id`,`lessonId`,`questId`,`isSynced`,`updatedAt`,`isComplete`,`timeSpent`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LessonProgress lessonProgress) {
        // The UUID id is stored as text produced by the DAO's uuidToString converter.
        statement.bindString(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(lessonProgress.getId()));
        statement.bindLong(2, lessonProgress.getLessonId());
        statement.bindLong(3, lessonProgress.getQuestId());
        // Booleans are stored as integers, 1 for true and 0 for false.
        statement.bindLong(4, lessonProgress.isSynced() ? 1L : 0L);
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(lessonProgress.getUpdatedAt());
        // When dateToLong returns null, updatedAt is bound as SQL NULL instead of a number.
        if (dateToLong == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, dateToLong.longValue());
        }
        statement.bindLong(6, lessonProgress.isComplete() ? 1L : 0L);
        statement.bindLong(7, lessonProgress.getTimeSpent());
        statement.bindLong(8, lessonProgress.getLearnerId());
        statement.bindLong(9, lessonProgress.getGradeId());
    }
}
