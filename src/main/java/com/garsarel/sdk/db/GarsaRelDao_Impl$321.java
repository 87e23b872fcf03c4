/*
 * Builds SearchSuggestion objects from its query by reading columns by position rather than by
 * name.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.SearchSuggestion;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$321 implements Callable<List<SearchSuggestion>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$321(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<SearchSuggestion> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            List<SearchSuggestion> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns 0 to 5 are taken as long, string, string, long, string, string;
                // reordering the query's select list changes which value lands in each argument,
                // and no name lookup would catch it.
                _result.add(new SearchSuggestion(_cursor.getLong(0), _cursor.getString(1), _cursor.getString(2), _cursor.getLong(3), _cursor.getString(4), _cursor.getString(5)));
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after close, whether the loop completes or throws.
            this.val$_statement.release();
        }
    }
}
