/*
 * Supplies Room's shared, reusable statement that deletes every row of
 * TableRequestCounselorCountryCodes. It has no placeholders, so nothing needs binding before it
 * runs.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$131 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$131(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "Delete from TableRequestCounselorCountryCodes";
    }
}
