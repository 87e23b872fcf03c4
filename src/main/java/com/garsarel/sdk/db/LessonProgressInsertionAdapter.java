/*
 * Saves LessonProgress rows through Room. createQuery gives the nine-column INSERT, and bind
 * copies one entity's fields into those placeholders in the same order. The id UUID and the
 * updatedAt date go through the owning DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.LessonProgress;

import kotlin.jvm.internal.Intrinsics;

class LessonProgressInsertionAdapter extends EntityInsertionAdapter<LessonProgress> {
    final GarsaRelDao_Impl dao;

    public LessonProgressInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, LessonProgress entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getId()));
        stmt.bindLong(2, entity.getLessonId());
        stmt.bindLong(3, entity.getQuestId());
        // SQLite has no boolean type, so isSynced is stored as 1 or 0, and isComplete the same way
        // below.
        stmt.bindLong(4, entity.isSynced() ? 1 : 0);
        // A null from the date converter binds SQL NULL, so column 5 stays empty instead of
        // holding 0.
        Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getUpdatedAt());
        if (dateToLong == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, dateToLong.longValue());
        }
        stmt.bindLong(6, entity.isComplete() ? 1 : 0);
        stmt.bindLong(7, entity.getTimeSpent());
        stmt.bindLong(8, entity.getLearnerId());
        stmt.bindLong(9, entity.getGradeId());
    }

    @Override
    public String createQuery() {
        // Placeholder n takes the nth column listed. For example, placeholder 4 is isSynced, which
        // matches bind's index 4. Conflicting rows are skipped silently.
        return "INSERT OR IGNORE INTO `LessonProgress` (`id`,`lessonId`,`questId`,`isSynced`,`updatedAt`,`isComplete`,`timeSpent`,`learnerId`,`gradeId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
