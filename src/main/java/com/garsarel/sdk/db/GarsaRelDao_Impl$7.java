/*
 * Binds a TableSubject to eight placeholders; a key clash replaces the stored row. The owning DAO
 * is held so bind can use its converters for the updated_at date.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableSubject;

class GarsaRelDao_Impl$7 extends EntityInsertionAdapter<TableSubject> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$7(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableSubject` (`id`,`name`,`content_code`,`subject_theme_key`,`enabled_for_chat`,`position`,`updated_at`,`icon_thumb`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableSubject value) {
        stmt.bindLong(1, (long) value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getContent_code());
        stmt.bindString(4, value.getSubject_theme_key());
        // enabled_for_chat becomes 1 or 0, since SQLite stores booleans as integers.
        stmt.bindLong(5, value.getEnabled_for_chat() ? 1 : 0);
        stmt.bindLong(6, value.getPosition());
        // The converter may yield null for the date, which is written as SQL NULL; otherwise the
        // long it returns goes into column 7.
        Long _tmp = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(value.getUpdated_at());
        if (_tmp == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, _tmp.longValue());
        }
        stmt.bindString(8, value.getIcon_thumb());
    }
}
