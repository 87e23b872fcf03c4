/*
 * Runs a prepared Room query and turns every row into a ChapterEntity. The fourteen columns are
 * found by name, so their order in the SELECT does not matter. The caller supplies the query and
 * call takes it over: it closes the cursor and releases the query in every case, including when
 * mapping throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class ChapterEntityListQuery implements Callable<List<ChapterEntity>> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public ChapterEntityListQuery(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public List<ChapterEntity> call() throws Exception {
      // False leaves the cursor uncopied, and null means the read has no cancellation signal.
      Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      try {
         // Each index is looked up once before the loop. A missing column throws
         // IllegalArgumentException before any row is read.
         int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
         int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
         int hasPracticeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_practice");
         int hasTestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_test");
         int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
         int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
         int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
         int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
         // The list is presized to the row count, so it never has to grow. No rows gives an empty
         // list, never null.
         ArrayList<ChapterEntity> result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String contentCode = cursor.getString(contentCodeIndex);
            String createdAt = cursor.getString(createdAtIndex);
            String description = cursor.getString(descriptionIndex);
            int gradeId = cursor.getInt(gradeIdIndex);
            boolean hasPractice;
            // Any nonzero value counts as true, so 1, 2 or -1 all set hasPractice.
            if (cursor.getInt(hasPracticeIndex) != 0) {
               hasPractice = true;
            } else {
               hasPractice = false;
            }

            boolean hasTest;
            if (cursor.getInt(hasTestIndex) != 0) {
               hasTest = true;
            } else {
               hasTest = false;
            }

            String iconThumb = cursor.getString(iconThumbIndex);
            int id = cursor.getInt(idIndex);
            String name = cursor.getString(nameIndex);
            int position = cursor.getInt(positionIndex);
            String publishedAt = cursor.getString(publishedAtIndex);
            int subjectId = cursor.getInt(subjectIdIndex);
            String updatedAt = cursor.getString(updatedAtIndex);
            String subjectThemeKey = cursor.getString(subjectThemeKeyIndex);
            // Arguments follow the entity's constructor order, not the order of the index lookups.
            // Swapping two fields of the same type here would still compile but would store the
            // wrong data.
            result.add(new ChapterEntity(contentCode, createdAt, description, gradeId, hasPractice, hasTest, iconThumb, id, name, position, publishedAt, subjectId, updatedAt, subjectThemeKey));
         }

         return result;
      } finally {
         // Release hands the query back to Room even when an exception is thrown, so each instance
         // runs its query only once.
         cursor.close();
         this.statement.release();
      }
   }
}
