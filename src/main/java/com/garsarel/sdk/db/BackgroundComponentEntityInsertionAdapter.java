/*
 * Writes BackgroundComponentEntity rows into background_components_table for Room. createQuery
 * supplies an upsert statement with sixteen placeholders, and bind fills them from one entity in
 * the same column order. Room compiles the query once and then calls bind for each entity before
 * executing it.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity;


class BackgroundComponentEntityInsertionAdapter extends EntityInsertionAdapter<BackgroundComponentEntity> {
    final GarsaRelDao_Impl dao;

    public BackgroundComponentEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a key and writes the new one.
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite chooses a
        // fresh rowid. For example, id 0 inserts a new row, while id 12 is written as 12.
        return "INSERT OR REPLACE INTO `background_components_table` (`id`,`drawableResourceId`,`width`,`height`,`frPositionX`,`frPositionY`,`positionX`,`positionY`,`repeatTimes`,`frSeparationX`,`frSeparationY`,`separationX`,`separationY`,`scaleType`,`subjectThemeKey`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, BackgroundComponentEntity entity) {
        // Index n matches the n-th column in createQuery, so reordering either side shifts every
        // value into the wrong column. The fr* fields bind as doubles, and the others as longs or
        // strings.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getDrawableResourceId());
        statement.bindLong(3, entity.getWidth());
        statement.bindLong(4, entity.getHeight());
        statement.bindDouble(5, entity.getFrPositionX());
        statement.bindDouble(6, entity.getFrPositionY());
        statement.bindLong(7, entity.getPositionX());
        statement.bindLong(8, entity.getPositionY());
        statement.bindLong(9, entity.getRepeatTimes());
        statement.bindDouble(10, entity.getFrSeparationX());
        statement.bindDouble(11, entity.getFrSeparationY());
        statement.bindLong(12, entity.getSeparationX());
        statement.bindLong(13, entity.getSeparationY());
        statement.bindLong(14, entity.getScaleType());
        statement.bindString(15, entity.getSubjectThemeKey());
        statement.bindString(16, entity.getType());
    }
}
