/*
 * Resolves sixteen result columns by name before reading any row, then for each row converts
 * stored long values to Date through the converters from GarsaRelDao_Impl.getConverters and nests
 * the lesson entity in its detail wrapper. Columns start_at and buffered_end_at must convert to a
 * Date, so a row lacking either ends the call with an exception and no list. The cursor is closed
 * and the statement released in the finally block whatever happens.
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
 * Builds a TableLiveLessons for each row and wraps it in a LiveLessonDetail together with
 * tutorAvatar, banner_theme, paid and isRegistered. An empty result gives an empty list.
 */
class GarsaRelDao_Impl$420 implements Callable<List<LiveLessonDetail>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$420(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LiveLessonDetail> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Looking columns up by name lets the SELECT order them freely, but each of these
            // names must be present or getColumnIndexOrThrow throws before the list is built.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int topicIndex = CursorUtil.getColumnIndexOrThrow(query, "topic");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int moduleIdIndex = CursorUtil.getColumnIndexOrThrow(query, "module_id");
            final int startAtIndex = CursorUtil.getColumnIndexOrThrow(query, "start_at");
            final int endAtIndex = CursorUtil.getColumnIndexOrThrow(query, "end_at");
            final int bufferedEndAtIndex = CursorUtil.getColumnIndexOrThrow(query, "buffered_end_at");
            final int broadcastStartedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "broadcast_started_at");
            final int broadcastEndedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "broadcast_ended_at");
            final int durationInMinIndex = CursorUtil.getColumnIndexOrThrow(query, "duration_in_min");
            final int attendeeCountIndex = CursorUtil.getColumnIndexOrThrow(query, "attendee_count");
            final int tutorIdIndex = CursorUtil.getColumnIndexOrThrow(query, "tutor_id");
            // These four columns feed only the LiveLessonDetail wrapper, not TableLiveLessons.
            final int tutorAvatarIndex = CursorUtil.getColumnIndexOrThrow(query, "tutorAvatar");
            final int bannerThemeIndex = CursorUtil.getColumnIndexOrThrow(query, "banner_theme");
            final int paidIndex = CursorUtil.getColumnIndexOrThrow(query, "paid");
            final int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(query, "isRegistered");
            // Capacity comes from the row count; an empty result returns this list with nothing
            // added.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final String tutorAvatar = query.getString(tutorAvatarIndex);
                final String bannerTheme = query.getString(bannerThemeIndex);
                // Stored as integers: 0 means false and any other value true.
                final boolean paid = query.getInt(paidIndex) != 0;
                final boolean registered = query.getInt(isRegisteredIndex) != 0;
                final long id = query.getLong(idIndex);
                final String topic = query.getString(topicIndex);
                final String description = query.getString(descriptionIndex);
                final long moduleId = query.getLong(moduleIdIndex);
                // A NULL start_at becomes a null Long, and if longToDate then returns null, the
                // check below throws IllegalStateException and stops the whole call.
                Long startAtMillis;
                if (query.isNull(startAtIndex)) {
                    startAtMillis = null;
                }
                else {
                    startAtMillis = query.getLong(startAtIndex);
                }
                final Date startAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(startAtMillis);
                if (startAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long endAtMillis;
                if (query.isNull(endAtIndex)) {
                    endAtMillis = null;
                }
                else {
                    endAtMillis = query.getLong(endAtIndex);
                }
                // end_at has no such check, so a lesson may carry a null end date.
                final Date endAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(endAtMillis);
                Long bufferedEndAtMillis;
                if (query.isNull(bufferedEndAtIndex)) {
                    bufferedEndAtMillis = null;
                }
                else {
                    bufferedEndAtMillis = query.getLong(bufferedEndAtIndex);
                }
                // buffered_end_at is required like start_at and fails the call the same way when
                // its Date is null.
                final Date bufferedEndAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(bufferedEndAtMillis);
                if (bufferedEndAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long broadcastStartedAtMillis;
                if (query.isNull(broadcastStartedAtIndex)) {
                    broadcastStartedAtMillis = null;
                }
                else {
                    broadcastStartedAtMillis = query.getLong(broadcastStartedAtIndex);
                }
                // Both broadcast times are optional and stay null whenever the converter returns
                // null.
                final Date broadcastStartedAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(broadcastStartedAtMillis);
                Long broadcastEndedAtMillis;
                if (query.isNull(broadcastEndedAtIndex)) {
                    broadcastEndedAtMillis = null;
                }
                else {
                    broadcastEndedAtMillis = query.getLong(broadcastEndedAtIndex);
                }
                final Date broadcastEndedAt = GarsaRelDao_Impl.getConverters(this.dao).longToDate(broadcastEndedAtMillis);
                // duration_in_min is read without a NULL check, whereas attendee_count is boxed so
                // a NULL cell stays null.
                final int durationInMin = query.getInt(durationInMinIndex);
                Integer attendeeCount;
                if (query.isNull(attendeeCountIndex)) {
                    attendeeCount = null;
                }
                else {
                    attendeeCount = query.getInt(attendeeCountIndex);
                }
                // tutor_id is read as a long with no NULL check.
                final long tutorId = query.getLong(tutorIdIndex);
                // A row is added only after both required dates have passed their checks, so the
                // list never holds a lesson whose start_at or buffered_end_at Date is null.
                list.add(new LiveLessonDetail(new TableLiveLessons(id, topic, description, moduleId, startAt, endAt, bufferedEndAt, broadcastStartedAt, broadcastEndedAt, durationInMin, attendeeCount, tutorId), tutorAvatar, bannerTheme, paid, registered));
            }
            return list;
        }
        finally {
            query.close();
            this.statement.release();
        }
    }
}
