/*
 * Deletes the TableSdCard rows whose card_serial_number equals the value bound to the only
 * placeholder. A serial with no match leaves the table unchanged.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$137 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$137(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from TableSdCard where card_serial_number = ?";
    }
}
