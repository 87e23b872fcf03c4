/*
 * Runs a query and maps each row to an ExamOptionWithExamId. Each one pairs the exam_served_id
 * UUID with an ExamOptionSelected built from id, exam_question_served_id and option_id. All three
 * UUID columns are converted from text by the DAO's converters, and option_id is read as a long.
 * The cursor and statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.ExamOptionSelected;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$339 implements Callable<List<ExamOptionWithExamId>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$339(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ExamOptionWithExamId> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<ExamOptionWithExamId> result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int examQuestionServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_question_served_id");
            int optionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "option_id");
            // exam_served_id is required by name even though it is not a field of
            // ExamOptionSelected; it goes only into the wrapper.
            int examServedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exam_served_id");
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String examServedIdString = cursor.getString(examServedIdIndex);
                UUID examServedId = GarsaRelDao_Impl.getConverters(dao).stringToUUID(examServedIdString);
                String idString = cursor.getString(idIndex);
                UUID id = GarsaRelDao_Impl.getConverters(dao).stringToUUID(idString);
                String examQuestionServedIdString = cursor.getString(examQuestionServedIdIndex);
                UUID examQuestionServedId = GarsaRelDao_Impl.getConverters(dao).stringToUUID(examQuestionServedIdString);
                long optionId = cursor.getLong(optionIdIndex);
                // Constructor order is id, exam_question_served_id, option_id, which differs from
                // the order the columns are read in.
                ExamOptionSelected selected = new ExamOptionSelected(id, examQuestionServedId, optionId);
                result.add(new ExamOptionWithExamId(examServedId, selected));
            }
        } finally {
            cursor.close();

            // The statement returns to Room here, so call should not be repeated on this instance.
            this.statement.release();
        }

        return result;
    }
}
