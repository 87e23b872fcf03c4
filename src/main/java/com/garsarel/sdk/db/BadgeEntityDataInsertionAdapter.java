/*
 * Saves BadgeEntityData rows through Room. createQuery supplies the INSERT statement, and bind
 * fills its two placeholders from one entity, turning the UUID into text with the owning DAO's
 * converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.BadgeEntityData;

import kotlin.jvm.internal.Intrinsics;

class BadgeEntityDataInsertionAdapter extends EntityInsertionAdapter<BadgeEntityData> {
    /**
     * Owning DAO, used here only to reach its type converters while binding.
     */
    final GarsaRelDao_Impl dao;

    public BadgeEntityDataInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, BadgeEntityData entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getBadgeServedId()));
        stmt.bindLong(2, entity.getEntityId());
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, SQLite skips a row that breaks a key or uniqueness constraint and raises
        // no error.
        return "INSERT OR IGNORE INTO `BadgeEntityData` (`badgeServedId`,`entityId`) VALUES (?,?)";
    }
}
