package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.BadgeEntityData;

import unnamed.BindableStatement;
import unnamed.InsertionAdapter;
import unnamed.ParameterChecks;

/**
 * Because of OR IGNORE, a row that breaks a table constraint is skipped without an error, and the
 * rest of the batch still goes in.
 */
class BadgeEntityDataInsertionAdapter extends InsertionAdapter<BadgeEntityData> {
    final GarsaRelDao_Impl dao;

    public BadgeEntityDataInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        ParameterChecks.checkNotNull(database, "database");
    }

    @Override // unnamed.InsertionAdapter
    public void bind(BindableStatement stmt, BadgeEntityData entity) {
        // The UUID is stored as text through the dao's converters. Bind indexes start at 1 and
        // must follow the column order in createQuery.
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getBadgeServedId()));
        stmt.bindLong(2, entity.getEntityId());
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `BadgeEntityData` (`badgeServedId`,`entityId`) VALUES (?,?)";
    }
}
