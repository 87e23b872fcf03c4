/*
 * Saves LikeDislikeData rows through Room, silently skipping rows that conflict. The binding is
 * the same as LikeDislikeDataAbortInsertionAdapter's, and only the conflict clause in createQuery
 * differs. The UUID id and the reacted_at date go through the owning DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.LikeDislikeData;

import kotlin.jvm.internal.Intrinsics;

class LikeDislikeDataInsertionAdapter extends EntityInsertionAdapter<LikeDislikeData> {
    final GarsaRelDao_Impl dao;

    public LikeDislikeDataInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, LikeDislikeData entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getId()));
        stmt.bindLong(2, entity.getLessonId());
        // A true liked is stored as 1 and a false one as 0.
        stmt.bindLong(3, entity.getLiked() ? 1 : 0);
        // A null converted date binds NULL at index 4, keeping the column empty.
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
        // On a key clash the existing row stays and the new one is dropped, with no error.
        return "INSERT OR IGNORE INTO `LikeDislikeData` (`id`,`lessonId`,`liked`,`reacted_at`,`isSynced`) VALUES (?,?,?,?,?)";
    }
}
