/*
 * Supplies Room's shared, reusable statement that deletes every row of
 * TableDongleShippableCountry. It has no placeholders, so nothing is bound before it runs.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$130 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$130(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "Delete from TableDongleShippableCountry";
    }
}
