/*
 * Binds TableBoard objects into an insert that skips any row whose constraints conflict with a
 * stored one, converting the update time to a number through the dao's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableBoard;


class GarsaRelDao_Impl$32 extends EntityInsertionAdapter<TableBoard> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$32(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE drops a conflicting insert without an error and leaves the stored row
        // unchanged.
        return "INSERT OR IGNORE INTO `TableBoard` (`id`,`name`,`short_name`,`updated_at`,`icon_thumb`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableBoard value) {
        Long _tmp = this.dao.__converters.dateToLong(value.getUpdated_at());
        // A null converted date is stored as SQL NULL in column 4; otherwise the number is bound.
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp.longValue());
        }
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getShort_name());
        stmt.bindString(5, value.getIcon_thumb());
    }
}
