/*
 * Binds TableExamOption objects to a six-column INSERT OR IGNORE statement. Room reads the SQL
 * from createQuery and calls bind for each entity. The update date goes through the owning DAO's
 * converters, which the question adapter also uses.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableExamOption;


class GarsaRelDao_Impl$23 extends EntityInsertionAdapter {
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$23(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row that would break a unique or primary key and keeps the stored
        // option unchanged, whereas the TableExamQuestion adapter replaces on conflict.
        return "INSERT OR IGNORE INTO `TableExamOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
    }

    // Untyped entry point; forwards to the typed overload below.
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (TableExamOption) entity);
    }

    public void bind(SupportSQLiteStatement statement, TableExamOption tableExamOption) {
        statement.bindLong(1, tableExamOption.getId());
        statement.bindLong(2, tableExamOption.getQuestion_id());
        // SQLite has no boolean type, so is_correct is stored as 1 for true and 0 for false.
        statement.bindLong(3, tableExamOption.is_correct() ? 1 : 0);
        statement.bindLong(4, tableExamOption.getPosition());
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableExamOption.getUpdated_at());
        // A null converter result leaves column 5 NULL, and a non-null result is stored as a long.
        if (dateToLong == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, dateToLong.longValue());
        }
        statement.bindString(6, tableExamOption.getValue());
    }
}
