/*
 * Writes a SubjectEntity into subjects_table by binding its fifteen fields in the order listed in
 * createQuery. A key clash replaces the stored row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

class GarsaRelDao_Impl$71 extends EntityInsertionAdapter<SubjectEntity> {
    /**
     * Owning DAO, kept to reach its converters when the scopes list is written.
     */
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$71(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `subjects_table` (`content_code`,`enabled_for_chat`,`icon`,`icon_web`,`icon_web_with_bg`,`icon_with_bg`,`id`,`name`,`position`,`scopes`,`subjectThemeKey`,`theme_background`,`theme_background_web`,`country_id`,`grade_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SubjectEntity value) {
        stmt.bindString(1, value.getContent_code());
        // enabled_for_chat is written as 1 or 0, since SQLite stores booleans as integers.
        stmt.bindLong(2, value.getEnabled_for_chat() ? 1 : 0);
        stmt.bindString(3, value.getIcon());
        stmt.bindString(4, value.getIcon_web());
        stmt.bindString(5, value.getIcon_web_with_bg());
        stmt.bindString(6, value.getIcon_with_bg());
        stmt.bindLong(7, (long) value.getId());
        stmt.bindString(8, value.getName());
        stmt.bindLong(9, (long) value.getPosition());
        // SQLite cannot store a list directly, so the DAO converter flattens scopes into one
        // string for column 10.
        stmt.bindString(10, GarsaRelDao_Impl.getConverters(this.dao).stringFromList(value.getScopes()));
        stmt.bindString(11, value.getSubjectThemeKey());
        stmt.bindString(12, value.getTheme_background());
        stmt.bindString(13, value.getTheme_background_web());
        // Indexes 14 and 15 must stay aligned with country_id and grade_id at the end of the
        // column list; reordering either side silently swaps values between columns.
        stmt.bindLong(14, (long) value.getCountry_id());
        stmt.bindLong(15, (long) value.getGrade_id());
    }
}
