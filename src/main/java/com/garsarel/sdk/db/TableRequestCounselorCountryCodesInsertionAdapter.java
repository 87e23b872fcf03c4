/*
 * Saves TableRequestCounselorCountryCodes rows through Room. Each row holds one country code, and
 * a conflict leaves the stored row in place without raising an error.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes;

import kotlin.jvm.internal.Intrinsics;

class TableRequestCounselorCountryCodesInsertionAdapter extends EntityInsertionAdapter<TableRequestCounselorCountryCodes> {
    final GarsaRelDao_Impl dao;

    public TableRequestCounselorCountryCodesInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableRequestCounselorCountryCodes entity) {
        // The country code is the only value bound and has no null check, so it must be set.
        stmt.bindString(1, entity.getCountry_code());
    }

    @Override
    public String createQuery() {
        // Inserting a code that clashes with an existing row does nothing, so repeated inserts of
        // a code do not fail.
        return "INSERT OR IGNORE INTO `TableRequestCounselorCountryCodes` (`country_code`) VALUES (?)";
    }
}
