/*
 * Saves TableAddress rows through Room. createQuery gives a fourteen-column INSERT that aborts on
 * conflict, and bind copies one entity into it in column order. Optional text fields are checked
 * one by one and bound as SQL NULL when absent. The UUID id and the created_at date use the owning
 * DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableAddress;

import kotlin.jvm.internal.Intrinsics;

class TableAddressInsertionAdapter extends EntityInsertionAdapter<TableAddress> {
    final GarsaRelDao_Impl dao;

    public TableAddressInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableAddress entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getId()));
        stmt.bindLong(2, entity.getAddress_id());
        // address_line_1 and type at index 10 are bound with no null check. They must hold text
        // when this runs, unlike the optional fields below.
        stmt.bindString(3, entity.getAddress_line_1());
        // address_line_2, landmark, zipcode, fullname and phone all follow this pattern. A null
        // binds NULL at that index, and anything else binds the string.
        if (entity.getAddress_line_2() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getAddress_line_2());
        }
        if (entity.getLandmark() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getLandmark());
        }
        // The city, state, country and learner ids are primitive longs and are always bound as
        // numbers.
        stmt.bindLong(6, entity.getCity_id());
        stmt.bindLong(7, entity.getState_id());
        stmt.bindLong(8, entity.getCountry_id());
        stmt.bindLong(9, entity.getLearner_id());
        stmt.bindString(10, entity.getType());
        if (entity.getZipcode() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getZipcode());
        }
        if (entity.getFullname() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.getFullname());
        }
        if (entity.getPhone() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getPhone());
        }
        // When created_at converts to null, index 14 gets NULL instead of a timestamp.
        Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getCreated_at());
        if (dateToLong == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, dateToLong.longValue());
        }
    }

    @Override
    public String createQuery() {
        // There are fourteen placeholders, one per column. Adding a column means adding a
        // placeholder here and a bind call at the matching index.
        return "INSERT OR ABORT INTO `TableAddress` (`id`,`address_id`,`address_line_1`,`address_line_2`,`landmark`,`city_id`,`state_id`,`country_id`,`learner_id`,`type`,`zipcode`,`fullname`,`phone`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
