/*
 * Binds TablePracticeQuestion objects to an eight-column INSERT statement through Room's insertion
 * adapter. Room calls createQuery once for the SQL and then bind for each entity. bind fills the
 * placeholders in column order and converts updated_at through the DAO's date converter.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TablePracticeQuestion;


class TablePracticeQuestionInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Holds __converters, used to turn updated_at into a long.
     */
    final GarsaRelDao_Impl dao;

    public TablePracticeQuestionInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Bridges the untyped adapter callback to the typed bind below; an entity that is not a
        // TablePracticeQuestion fails with a ClassCastException.
        bind(statement, (TablePracticeQuestion) entity);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate primary key, abort the
        // statement and surface as an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `TablePracticeQuestion` (`id`,`chapter_id`,`title`,`explanation`,`difficulty`,`type`,`tags`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, TablePracticeQuestion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapter_id());
        // title, explanation, difficulty and type are bound with no null check, so these getters
        // are expected to return non-null values.
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getExplanation());
        statement.bindString(5, entity.getDifficulty());
        statement.bindString(6, entity.getType());
        // tags and updated_at are the only fields that can be stored as SQL NULL.
        if (entity.getTags() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTags());
        }
        Long updatedAt = this.dao.__converters.dateToLong(entity.getUpdated_at());
        if (updatedAt == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, updatedAt.longValue());
        }
    }
}
