/*
 * Deletes the TableGradeConfigToken rows whose sd_card_serial_id equals the value bound to the
 * only placeholder. If nothing matches, no row changes.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$136 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$136(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from TableGradeConfigToken where sd_card_serial_id = ?";
    }
}
