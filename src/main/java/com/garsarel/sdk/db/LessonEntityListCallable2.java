/*
 * Runs one prepared Room query against the database held by a GarsaRelDao_Impl and turns every row
 * of the result into a LessonEntity, returning them as a list in cursor order. The caller builds
 * the bound query and passes it with the DAO to the constructor. Nothing runs until call, which
 * opens a cursor, looks up all 27 column positions by name once, then walks the rows, building one
 * entity per row. The cursor is closed and the statement released in a finally block, whether
 * mapping succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.LessonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Holds only the DAO and one statement, so each instance maps the rows of a single query run.
 */
class LessonEntityListCallable2 implements Callable<List<LessonEntity>> {
    /**
     * Supplies __db, the database the query is run on.
     */
    final GarsaRelDao_Impl dao;
    /**
     * The bound query to execute; call releases it in its finally block once the rows have been
     * read.
     */
    final RoomSQLiteQuery _statement;

    /**
     * Only stores both references; no database work happens until call is invoked.
     */
    public LessonEntityListCallable2(GarsaRelDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public List<LessonEntity> call() throws Exception {
        // Passing false and null means the cursor is not copied into memory first and the query
        // runs without a cancellation signal.
        Cursor _cursor = DBUtil.query(dao.__db, this._statement, false, null);
        try {
            // Every column position is resolved by name once, before the loop, so each row is read
            // by position; a column missing from the result throws here, before any row is mapped.
            int _cursorIndexOfClosedCaptionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfCoverThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
            int _cursorIndexOfCoverUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDrmAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMpdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfOnlineMpdFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "online_mpd_file_path");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
            int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
            int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfTrivia = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
            int _cursorIndexOfVideoZip = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
            int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            int _cursorIndexOfEncryptionFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "encryption_file_path");
            int _cursorIndexOfIsLessonEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lesson_encrypted");
            int _cursorIndexOfHasLessonFailedDecryption = CursorUtil.getColumnIndexOrThrow(_cursor, "has_lesson_failed_decryption");
            int _cursorIndexOfResourceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_count");
            int _cursorIndexOfResourceThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_thumb");
            // Presized to the row count, so 12 rows give capacity 12; with no rows the loop never
            // runs and an empty list is returned, never null.
            List<LessonEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable text columns are checked with isNull first and stay null when the value
                // is SQL NULL; chapter_name, encryption_file_path and resource_thumb follow the
                // same pattern.
                String _tmpClosedCaptionsUrl = null;
                if (!_cursor.isNull(_cursorIndexOfClosedCaptionsUrl)) {
                    _tmpClosedCaptionsUrl = _cursor.getString(_cursorIndexOfClosedCaptionsUrl);
                }
                String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
                String _tmpCoverThumb = _cursor.getString(_cursorIndexOfCoverThumb);
                String _tmpCoverUpdatedAt = _cursor.getString(_cursorIndexOfCoverUpdatedAt);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpDrmAssetId = _cursor.getString(_cursorIndexOfDrmAssetId);
                // SQLite keeps booleans as integers, so 0 becomes false and any other value, such
                // as 1 or 2, becomes true; recommended and both encryption flags are read the same
                // way.
                boolean _tmpFreebie = _cursor.getInt(_cursorIndexOfFreebie) != 0;
                String _tmpIconThumb = _cursor.getString(_cursorIndexOfIconThumb);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpMpdFile = _cursor.getString(_cursorIndexOfMpdFile);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpOnlineMpdFilePath = _cursor.getString(_cursorIndexOfOnlineMpdFilePath);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                int _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
                int _tmpQuestId = _cursor.getInt(_cursorIndexOfQuestId);
                // chapter_id is boxed so that a NULL column stays null instead of turning into a
                // number; resource_count is handled the same way.
                Integer _tmpChapterId = null;
                if (!_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapterId = Integer.valueOf(_cursor.getInt(_cursorIndexOfChapterId));
                }
                boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended) != 0;
                String _tmpTags = _cursor.getString(_cursorIndexOfTags);
                String _tmpTrivia = _cursor.getString(_cursorIndexOfTrivia);
                String _tmpVideoZip = _cursor.getString(_cursorIndexOfVideoZip);
                String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpChapterName = null;
                if (!_cursor.isNull(_cursorIndexOfChapterName)) {
                    _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                }
                String _tmpEncryptionFilePath = null;
                if (!_cursor.isNull(_cursorIndexOfEncryptionFilePath)) {
                    _tmpEncryptionFilePath = _cursor.getString(_cursorIndexOfEncryptionFilePath);
                }
                boolean _tmpIsLessonEncrypted = _cursor.getInt(_cursorIndexOfIsLessonEncrypted) != 0;
                boolean _tmpHasLessonFailedDecryption = _cursor.getInt(_cursorIndexOfHasLessonFailedDecryption) != 0;
                Integer _tmpResourceCount = null;
                if (!_cursor.isNull(_cursorIndexOfResourceCount)) {
                    _tmpResourceCount = Integer.valueOf(_cursor.getInt(_cursorIndexOfResourceCount));
                }
                String _tmpResourceThumb = null;
                if (!_cursor.isNull(_cursorIndexOfResourceThumb)) {
                    _tmpResourceThumb = _cursor.getString(_cursorIndexOfResourceThumb);
                }
                // The 27 values are passed in the LessonEntity constructor's parameter order,
                // which must match one for one; appending keeps the list in the query's row order.
                _result.add(new LessonEntity(_tmpClosedCaptionsUrl, _tmpContentCode, _tmpCoverThumb, _tmpCoverUpdatedAt, _tmpDescription, _tmpDrmAssetId, _tmpFreebie, _tmpIconThumb, _tmpId, _tmpMpdFile, _tmpName, _tmpOnlineMpdFilePath, _tmpPosition, _tmpSubjectId, _tmpQuestId, _tmpChapterId, _tmpRecommended, _tmpTags, _tmpTrivia, _tmpVideoZip, _tmpSubjectThemeKey, _tmpChapterName, _tmpEncryptionFilePath, _tmpIsLessonEncrypted, _tmpHasLessonFailedDecryption, _tmpResourceCount, _tmpResourceThumb));
            }
            return _result;
        } finally {
            // Closes the cursor before handing the statement back with release, on both the normal
            // and the exception path.
            _cursor.close();
            this._statement.release();
        }
    }
}
