/*
 * Runs a prepared Room query and maps each row to a LiveLessonDetail. Each detail wraps a
 * TableLiveLessons built from twelve lesson columns plus four extra values: tutorAvatar,
 * banner_theme, paid and isRegistered. Column positions are looked up by name once, before the
 * loop, so the query's column order does not matter, but every listed name must be present. Stored
 * longs become Dates through the DAO's converters. start_at and buffered_end_at must come out
 * non-null, while end_at, the two broadcast dates and attendee_count may stay null. The cursor is
 * closed and the statement released in finally on every exit.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableLiveLessons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.LiveLessonDetail;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Maps every row of the statement's result to a LiveLessonDetail. The list is never null, so an
 * empty result gives an empty list.
 */
class LiveLessonListCallable implements Callable<List<LiveLessonDetail>> {
  /**
   * Passed to GarsaRelDao_Impl.getDb and getConverters to reach the database and the Date
   * converters.
   */
  final GarsaRelDao_Impl daoImpl;
  /**
   * This is the query to run. It is released at the end of call(), so one instance serves a single
   * call().
   */
  final RoomSQLiteQuery statement;

  public LiveLessonListCallable(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
    super();
    this.daoImpl = daoImpl;
    this.statement = statement;
  }

  @Override
  public List<LiveLessonDetail> call() throws Exception {
    Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(daoImpl), statement, false, null);
    try {
      // getColumnIndexOrThrow fails as soon as a name is absent from the result, before any row is
      // mapped. For example, a query without isRegistered throws here instead of returning partly
      // filled details.
      int cursor_column_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int cursor_column_topic = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
      int cursor_column_description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int cursor_column_module_id = CursorUtil.getColumnIndexOrThrow(cursor, "module_id");
      int cursor_column_start_at = CursorUtil.getColumnIndexOrThrow(cursor, "start_at");
      int cursor_column_end_at = CursorUtil.getColumnIndexOrThrow(cursor, "end_at");
      int cursor_column_buffered_end_at = CursorUtil.getColumnIndexOrThrow(cursor, "buffered_end_at");
      int cursor_column_broadcast_started_at = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_started_at");
      int cursor_column_broadcast_ended_at = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_ended_at");
      int cursor_column_duration_in_min = CursorUtil.getColumnIndexOrThrow(cursor, "duration_in_min");
      int cursor_column_attendee_count = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
      int cursor_column_tutor_id = CursorUtil.getColumnIndexOrThrow(cursor, "tutor_id");
      int cursor_column_tutor_avatar = CursorUtil.getColumnIndexOrThrow(cursor, "tutorAvatar");
      int cursor_column_banner_theme = CursorUtil.getColumnIndexOrThrow(cursor, "banner_theme");
      int cursor_column_paid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
      int cursor_column_isRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
      // The list is presized to the row count, so appending each row never grows it.
      List<LiveLessonDetail> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String tutorAvatar = cursor.getString(cursor_column_tutor_avatar);
        String bannerTheme = cursor.getString(cursor_column_banner_theme);
        // Both flags are stored as integers, so 0 gives false and any other value, such as 1 or
        // -1, gives true.
        boolean paid = cursor.getInt(cursor_column_paid) != 0;
        boolean isRegistered = cursor.getInt(cursor_column_isRegistered) != 0;

        long id = cursor.getLong(cursor_column_id);
        String topic = cursor.getString(cursor_column_topic);
        String description = cursor.getString(cursor_column_description);
        long moduleId = cursor.getLong(cursor_column_module_id);

        // Checking isNull first means a NULL column reaches the converter as null, not as whatever
        // getLong returns for NULL.
        Long startAtValue;
        if (cursor.isNull(cursor_column_start_at)) {
          startAtValue = null;
        } else {
          startAtValue = cursor.getLong(cursor_column_start_at);
        }

        Date startAt = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(startAtValue);
        // A null Date here, for instance from a NULL start_at, aborts the whole call with
        // IllegalStateException. Rows already mapped are discarded, and finally still runs.
        if (startAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }

        Long endAtValue;
        if (cursor.isNull(cursor_column_end_at)) {
          endAtValue = null;
        } else {
          endAtValue = cursor.getLong(cursor_column_end_at);
        }

        // end_at is allowed to stay null, unlike start_at.
        Date endAt = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(endAtValue);

        Long bufferedEndAtValue;
        if (cursor.isNull(cursor_column_buffered_end_at)) {
          bufferedEndAtValue = null;
        } else {
          bufferedEndAtValue = cursor.getLong(cursor_column_buffered_end_at);
        }

        Date bufferedEndAt = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(bufferedEndAtValue);
        // buffered_end_at has the same non-null rule as start_at.
        if (bufferedEndAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }

        Long broadcastStartedAtValue;
        if (cursor.isNull(cursor_column_broadcast_started_at)) {
          broadcastStartedAtValue = null;
        } else {
          broadcastStartedAtValue = cursor.getLong(cursor_column_broadcast_started_at);
        }

        // The broadcast start and end dates are optional and are passed on as null when their
        // columns are NULL.
        Date broadcastStartedAt = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(broadcastStartedAtValue);

        Long broadcastEndedAtValue;
        if (cursor.isNull(cursor_column_broadcast_ended_at)) {
          broadcastEndedAtValue = null;
        } else {
          broadcastEndedAtValue = cursor.getLong(cursor_column_broadcast_ended_at);
        }

        Date broadcastEndedAt = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(broadcastEndedAtValue);
        int durationInMin = cursor.getInt(cursor_column_duration_in_min);

        // A NULL attendee_count stays a null Integer, so it remains distinct from a stored 0.
        Integer attendeeCount;
        if (cursor.isNull(cursor_column_attendee_count)) {
          attendeeCount = null;
        } else {
          attendeeCount = cursor.getInt(cursor_column_attendee_count);
        }

        long tutorId = cursor.getLong(cursor_column_tutor_id);
        // The argument order must match the TableLiveLessons constructor, because swapping two
        // Dates or longs would still compile. The TableLiveLessons is then wrapped, together with
        // the four extra values read at the top of the loop, into a LiveLessonDetail.
        TableLiveLessons lesson = new TableLiveLessons(id, topic, description, moduleId, startAt, endAt, bufferedEndAt, broadcastStartedAt, broadcastEndedAt, durationInMin, attendeeCount, tutorId);
        result.add(new LiveLessonDetail(lesson, tutorAvatar, bannerTheme, paid, isRegistered));
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
