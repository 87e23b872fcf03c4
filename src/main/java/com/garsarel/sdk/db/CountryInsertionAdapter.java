/*
 * Binds one TableCountry into a ten-parameter INSERT OR ABORT statement, converting the update
 * date through the DAO's converters and storing each boolean as 0 or 1. Room takes the SQL from
 * createQuery and calls the untyped bind, which casts the object and forwards it to the typed
 * overload.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableCountry;


class CountryInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public CountryInsertionAdapter(GarsaRelDao_Impl impl, RoomDatabase database) {
        super(database);
        dao = impl;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast throws ClassCastException if anything other than a TableCountry is passed in.
        bind(statement, (TableCountry) o);
    }

    public void bind(SupportSQLiteStatement statement, TableCountry country) {
        statement.bindLong(1, country.getId());
        statement.bindLong(2, country.getPosition());
        statement.bindString(3, country.getName());
        statement.bindString(4, country.getCountry_code());
        // Currency, the converted date and the flag are the only values bound as NULL when absent;
        // name, country code and dialing code go straight to bindString.
        if (country.getCurrency() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, country.getCurrency());
        }
        statement.bindString(6, country.getDialing_code());
        // The converter yields a Long or null, and that result picks bindNull or bindLong for slot
        // 7.
        Long valueOf = GarsaRelDao_Impl.getConverters(dao).dateToLong(country.getUpdated_at());
        if (valueOf == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, (long) valueOf);
        }
        if (country.getFlag_unicode() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, country.getFlag_unicode());
        }
        // i starts at 1 and is cleared only when device retailing is off, so slot 10 gets 1 for
        // true and 0 for false, the same encoding the ternary gives slot 9.
        int i = 1;
        int i3 = country.getEnabled() ? 1 : 0;
        statement.bindLong(9, (long) i3);
        if (!country.getDevice_retailing_enabled()) {
            i = 0;
        }
        statement.bindLong(10, (long) i);
    }

    @Override
    public String createQuery() {
        // The column list order must match bind indices 1 to 10; OR ABORT stops the statement on a
        // conflicting row instead of replacing the stored one.
        return "INSERT OR ABORT INTO `TableCountry` (`id`,`position`,`name`,`country_code`,`currency`,`dialing_code`,`updated_at`,`flag_unicode`,`enabled`,`device_retailing_enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
