package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableMetaLanguage;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

class TableMetaLanguageInsertionAdapter extends df3 {
    final GarsaRelDao_Impl dao;

    public TableMetaLanguageInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = garsaRelDao_Impl;
        xfc.r(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint, such as an existing id, is
        // skipped rather than failing or replacing the stored row.
        return "INSERT OR IGNORE INTO `TableMetaLanguage` (`id`,`name`,`language_code`,`updated_at`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(gva sqliteStatement, Object entity) {
        bind(sqliteStatement, (TableMetaLanguage) entity);
    }

    public void bind(gva sqliteStatement, TableMetaLanguage tableMetaLanguage) {
        // Indexes 1 to 4 must follow the column order in createQuery.
        sqliteStatement.H0(1, tableMetaLanguage.getId());
        sqliteStatement.T(2, tableMetaLanguage.getName());
        sqliteStatement.T(3, tableMetaLanguage.getLanguage_code());
        Long updatedAt = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(tableMetaLanguage.getUpdated_at());
        // The converter may return null for a missing date; that case stays off the H0 path.
        if (updatedAt == null) {
            sqliteStatement.F1(4);
        } else {
            sqliteStatement.H0(4, updatedAt);
        }
    }
}
