/*
 * Binds one TableBadge into a seven-column INSERT that Room's EntityInsertionAdapter executes. The
 * adapter gets its SQL from createQuery and calls bind for each entity, and the shared DAO
 * supplies the converter used for the updated_at date.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableBadge;


class TableBadgeInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl daoImpl;

    public TableBadgeInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.daoImpl = garsaRelDao_Impl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR ABORT means a row that breaks a primary-key or unique constraint, such as a repeated
        // id, fails the statement and leaves the existing badge in place.
        return "INSERT OR ABORT INTO `TableBadge` (`id`,`description`,`key`,`display_name`,`subject_id`,`icon_thumb`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Room passes entities untyped; the cast throws ClassCastException for anything that is
        // not a TableBadge.
        bind(statement, (TableBadge) entity);
    }

    public void bind(SupportSQLiteStatement statement, TableBadge entity) {
        // Bind positions start at 1 and follow the column list in createQuery, so id is 1 and
        // updated_at is 7.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDescription());
        statement.bindString(3, entity.getKey());
        statement.bindString(4, entity.getDisplay_name());
        // subject_id is a nullable Long, so a null value is bound as SQL NULL.
        if (entity.getSubject_id() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getSubject_id());
        }
        statement.bindString(6, entity.getIcon_thumb());
        // The date is stored as a Long produced by the DAO's converters; when the converter gives
        // null, column 7 is bound as NULL.
        Long updatedAtMillis = GarsaRelDao_Impl.getConverters(this.daoImpl).dateToLong(entity.getUpdated_at());
        if (updatedAtMillis == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, updatedAtMillis);
        }
    }
}
