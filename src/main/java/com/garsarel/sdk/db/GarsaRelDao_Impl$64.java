/*
 * Inserts BadgeImage rows through three placeholders. INSERT OR REPLACE lets a row whose key
 * clashes with a stored one overwrite it.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.BadgeImage;

class GarsaRelDao_Impl$64 extends EntityInsertionAdapter<BadgeImage> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$64(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `BadgeImage` (`id`,`file_url`,`isDownloaded`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, BadgeImage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getFile_url());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.isDownloaded() ? 1 : 0);
    }
}
