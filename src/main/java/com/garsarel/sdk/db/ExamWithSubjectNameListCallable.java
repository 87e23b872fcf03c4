/*
 * Runs a Room query whose rows join a subject name and id onto exam columns. It builds an Exam
 * from the exam columns and wraps it, with the subject fields, in an ExamWithSubjectName. Column
 * positions are looked up by name once before the loop and reused for every row, so the query's
 * column order does not matter, but every named column must exist. The cursor and the query are
 * released in finally on both success and failure.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.Exam;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class ExamWithSubjectNameListCallable implements Callable<List<ExamWithSubjectName>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ExamWithSubjectNameListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<ExamWithSubjectName> call() throws Exception {
        Long _tmp_grade_group_package_id;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks the named
            // column, so a renamed or dropped column fails here before any row is read.
            int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            // "subjectId" and "subject_id" are separate columns with separate indices. The first
            // goes to the wrapper and the second goes into the Exam.
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubjectId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_year");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
            int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
            int _cursorIndexOfGradeGroupPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_package_id");
            int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
            // Sized to the row count; a query with no rows gives an empty list.
            ArrayList<ExamWithSubjectName> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                long _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpSubject_id = _cursor.getLong(_cursorIndexOfSubjectId2);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                // Only authority, updated_at, grade_group_package_id and short_name are checked
                // with isNull and may come through as null. The other text columns are read
                // directly with getString.
                String _tmpAuthority = _cursor.isNull(_cursorIndexOfAuthority) ? null : _cursor.getString(_cursorIndexOfAuthority);
                double _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
                String _tmpRelease_year = _cursor.getString(_cursorIndexOfReleaseYear);
                String _tmpUpdated_at = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpIcon_thumb = _cursor.getString(_cursorIndexOfIconThumb);
                String _tmpSubject_theme_key = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                int _tmpQuestions_count = _cursor.getInt(_cursorIndexOfQuestionsCount);
                // The package id is boxed as a Long so that SQL NULL stays distinct from a stored
                // 0.
                if (_cursor.isNull(_cursorIndexOfGradeGroupPackageId)) {
                    _tmp_grade_group_package_id = null;
                } else {
                    _tmp_grade_group_package_id = Long.valueOf(_cursor.getLong(_cursorIndexOfGradeGroupPackageId));
                }
                String _tmpShort_name = _cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName);
                // The fourth Exam argument is passed as null for every row.
                Exam _tmpExam = new Exam(_tmpId, _tmpSubject_id, _tmpName, null, _tmpAuthority, _tmpDuration, _tmpRelease_year, _tmpUpdated_at, _tmpIcon_thumb, _tmpSubject_theme_key, _tmpQuestions_count, _tmp_grade_group_package_id, _tmpShort_name);
                // The wrapper takes the subjectName column, the subjectId column and the Exam
                // built just above.
                arrayList.add(new ExamWithSubjectName(_tmpSubjectName, _tmpSubjectId, _tmpExam));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
