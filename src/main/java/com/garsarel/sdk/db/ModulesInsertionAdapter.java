/*
 * Maps a TableModules entity onto the eleven placeholders of an INSERT OR REPLACE, so a row whose
 * key collides with an existing one replaces it. Booleans are stored as 1 or 0, dates pass through
 * the DAO's shared converters as longs, and null boxed values become SQL NULL.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableModules;


class ModulesInsertionAdapter extends EntityInsertionAdapter<TableModules> {
    final GarsaRelDao_Impl dao;

    public ModulesInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, TableModules entity) {
        statement.bindLong(1, entity.getId());
        // paid is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(2, entity.getPaid() ? 1L : 0L);
        statement.bindString(3, entity.getTopic());
        // Nullable fields take the bindNull branch when null. topic and banner_theme have no such
        // branch.
        if (entity.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDescription());
        }
        statement.bindLong(5, entity.getSubject_id());
        if (entity.getCountry_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getCountry_id().longValue());
        }
        if (entity.getLive_lessons_count() == null) {
            statement.bindNull(7);
        } else {
            // The Integer count is unboxed and widened to long for bindLong, so 12 binds as 12L.
            statement.bindLong(7, entity.getLive_lessons_count().intValue());
        }
        // dateToLong on the DAO's converters turns the start date into a Long. A null result takes
        // the NULL branch, so the converter decides how a missing date is stored.
        Long _tmp = this.dao.__converters.dateToLong(entity.getStart_at());
        if (_tmp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp.longValue());
        }
        Long _tmp_1 = this.dao.__converters.dateToLong(entity.getEnd_at());
        if (_tmp_1 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_1.longValue());
        }
        statement.bindString(10, entity.getBanner_theme());
        statement.bindLong(11, entity.getTutor_id());
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // The column list order must match bind indices 1 to 11 above.
        return "INSERT OR REPLACE INTO `TableModules` (`id`,`paid`,`topic`,`description`,`subject_id`,`country_id`,`live_lessons_count`,`start_at`,`end_at`,`banner_theme`,`tutor_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
