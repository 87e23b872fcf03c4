package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableBoard;

import unnamed.df3;
import unnamed.gva;

/**
 * Inserts TableBoard rows using the column list below.
 */
class GarsaRelDao_Impl$32 extends df3<TableBoard> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$32(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips any row whose key already exists instead of replacing it.
        return "INSERT OR IGNORE INTO `TableBoard` (`id`,`name`,`short_name`,`updated_at`,`icon_thumb`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(gva stmt, TableBoard value) {
        // Position 4 is updated_at in the column list; a null converted date takes its own branch.
        Long _tmp = this.dao.__converters.dateToLong(value.getUpdated_at());
        if (_tmp == null) {
            stmt.F1(4);
        } else {
            stmt.H0(4, _tmp.longValue());
        }
        stmt.H0(1, value.getId());
        stmt.T(2, value.getName());
        stmt.T(3, value.getShort_name());
        stmt.T(5, value.getIcon_thumb());
    }
}
