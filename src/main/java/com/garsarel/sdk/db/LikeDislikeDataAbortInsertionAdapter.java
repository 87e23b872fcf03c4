/*
 * Saves LikeDislikeData rows through Room with an INSERT that fails on conflict. bind fills the
 * five placeholders from one entity, converting the UUID id and the reacted_at date with the
 * owning DAO's converters. The same entity has an IGNORE-on-conflict adapter,
 * LikeDislikeDataInsertionAdapter, in this package.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.LikeDislikeData;

import kotlin.jvm.internal.Intrinsics;

class LikeDislikeDataAbortInsertionAdapter extends EntityInsertionAdapter<LikeDislikeData> {
    final GarsaRelDao_Impl dao;

    public LikeDislikeDataAbortInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, LikeDislikeData entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getId()));
        stmt.bindLong(2, entity.getLessonId());
        // liked becomes 1 for true and 0 for false, because SQLite stores no booleans.
        stmt.bindLong(3, entity.getLiked() ? 1 : 0);
        // When the converter yields null, column 4 gets SQL NULL rather than a number.
        Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getReacted_at());
        if (dateToLong == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, dateToLong.longValue());
        }
        stmt.bindLong(5, entity.isSynced() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict raise an error and undo that statement's changes,
        // so callers see the failure.
        return "INSERT OR ABORT INTO `LikeDislikeData` (`id`,`lessonId`,`liked`,`reacted_at`,`isSynced`) VALUES (?,?,?,?,?)";
    }
}
