/*
 * Saves TableDongleShippableCountry rows through Room, silently skipping conflicting rows. bind
 * writes one plan and one country, each given as an id and a code, into four placeholders. It
 * needs no converters or null handling.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableDongleShippableCountry;

import kotlin.jvm.internal.Intrinsics;

class TableDongleShippableCountryInsertionAdapter extends EntityInsertionAdapter<TableDongleShippableCountry> {
    final GarsaRelDao_Impl dao;

    public TableDongleShippableCountryInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableDongleShippableCountry entity) {
        // The order is plan_id, plan_code, country_id, country_code, matching the column list. The
        // two codes must be non-null, because they are bound directly.
        stmt.bindLong(1, entity.getPlan_id());
        stmt.bindString(2, entity.getPlan_code());
        stmt.bindLong(3, entity.getCountry_id());
        stmt.bindString(4, entity.getCountry_code());
    }

    @Override
    public String createQuery() {
        // OR IGNORE lets the same pair be inserted again without error, keeping the row already
        // stored.
        return "INSERT OR IGNORE INTO `TableDongleShippableCountry` (`plan_id`,`plan_code`,`country_id`,`country_code`) VALUES (?,?,?,?)";
    }
}
