package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.LessonProgress;

import unnamed.df3;
import unnamed.gva;

/**
 * Writes one LessonProgress row per call. Slot numbers in bind follow the column list in
 * createQuery, so reordering either side shifts values into the wrong columns.
 */
class GarsaRelDao_Impl$1 extends df3<LessonProgress> {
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
    public void bind(gva statement, LessonProgress lessonProgress) {
        statement.T(1, GarsaRelDao_Impl.access$getConverters$p(this.this$0).uuidToString(lessonProgress.getId()));
        statement.H0(2, lessonProgress.getLessonId());
        statement.H0(3, lessonProgress.getQuestId());
        statement.H0(4, lessonProgress.isSynced() ? 1L : 0L);
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(lessonProgress.getUpdatedAt());
        // The converter may return null. Checking first avoids unboxing a null Long, which would
        // throw.
        if (dateToLong == null) {
            statement.F1(5);
        } else {
            statement.H0(5, dateToLong.longValue());
        }
        statement.H0(6, lessonProgress.isComplete() ? 1L : 0L);
        statement.H0(7, lessonProgress.getTimeSpent());
        statement.H0(8, lessonProgress.getLearnerId());
        statement.H0(9, lessonProgress.getGradeId());
    }
}
