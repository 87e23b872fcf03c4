/*
 * Writes TableModuleAndGradeMapping rows through Room's EntityInsertionAdapter. createQuery
 * supplies the INSERT statement, and bind fills its two placeholders from each entity. Because the
 * statement uses OR ABORT, a constraint conflict aborts the insert with an error instead of
 * replacing or skipping the row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableModuleAndGradeMapping;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$ModuleAndGradeMappingInsertionAdapter extends EntityInsertionAdapter {
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$ModuleAndGradeMappingInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = dao;
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableModuleAndGradeMapping` (`module_id`,`grade_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // This untyped form casts and delegates, so an entity of any other type throws
        // ClassCastException.
        bind(statement, (TableModuleAndGradeMapping) entity);
    }

    public void bind(SupportSQLiteStatement statement, TableModuleAndGradeMapping tableModuleAndGradeMapping) {
        // Placeholder indexes are 1-based and follow the column list in createQuery: module_id
        // first, then grade_id.
        statement.bindLong(1, tableModuleAndGradeMapping.getModule_id());
        statement.bindLong(2, tableModuleAndGradeMapping.getGrade_id());
    }
}
