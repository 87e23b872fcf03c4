/*
 * Tells Room how to insert TableMetaLanguage rows: createQuery gives the INSERT OR IGNORE SQL, and
 * bind maps one entity onto its four placeholders. The date is converted to a nullable Long
 * through the DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableMetaLanguage;

import kotlin.jvm.internal.Intrinsics;

class TableMetaLanguageInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TableMetaLanguageInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that hits a constraint conflict, such as an existing
        // id, instead of aborting the insert.
        return "INSERT OR IGNORE INTO `TableMetaLanguage` (`id`,`name`,`language_code`,`updated_at`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // Room calls this untyped overload. The cast forwards to the typed bind and fails for any
        // other entity class.
        bind(sqliteStatement, (TableMetaLanguage) entity);
    }

    public void bind(SupportSQLiteStatement sqliteStatement, TableMetaLanguage tableMetaLanguage) {
        // id, name and language_code fill placeholders 1 to 3, matching the column list in
        // createQuery.
        sqliteStatement.bindLong(1, tableMetaLanguage.getId());
        sqliteStatement.bindString(2, tableMetaLanguage.getName());
        sqliteStatement.bindString(3, tableMetaLanguage.getLanguage_code());
        // The converter turns the entity's date into a Long, or null. That value decides between
        // binding a number and binding NULL below.
        Long updatedAt = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(tableMetaLanguage.getUpdated_at());
        // The converter may return null for a missing date; that case stays off the bindLong path.
        if (updatedAt == null) {
            // The row is still inserted, with SQL NULL stored in updated_at.
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindLong(4, updatedAt);
        }
    }
}
