/*
 * Runs a Room query and maps every row to a TableSubscription, returning the list in cursor order.
 * call() resolves all twenty-six columns by name once, then for each row reads them in declaration
 * order. Nullable columns are guarded with isNull, and the DAO's converters turn id into a UUID
 * and the three timestamp columns into Dates. start_at and end_at are required and checked in that
 * order, while activated_at may stay null. The cursor is closed and the statement released in the
 * finally block even when a row throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableSubscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

class GetSubscriptionListCallable implements Callable<List<TableSubscription>> {
  final GarsaRelDao_Impl dao;
  final RoomSQLiteQuery statement;

  public GetSubscriptionListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = garsaRelDao_Impl;
    this.statement = roomSQLiteQuery;
  }

  @Override // java.util.concurrent.Callable
  public List<TableSubscription> call() throws Exception {
    Long l;
    String str;
    String str2;
    String str3;
    String str5;
    Date dateFromDb;
    Date dateFromDb2;
    Date dateFromDb3;
    UUID uuid;
    Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false);
    try {
      // Twenty-six lookups; a result missing any one of these names throws before rows are read,
      // while extra columns in the result are simply never looked up.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "subscription_id");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "plan_id");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "plan_name");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "grade_group_id");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "grade_id");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "learner_id");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "preferred_delivery_day");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "deliver_to_fullname");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "deliver_to_phone");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "delivery_instruction");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "shipping_fee");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "taxes");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "total");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "currency");
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "start_at");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "end_at");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "duration_in_days");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "amount_usd");
      int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "amount_ngn");
      int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "activated_at");
      int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "sd_card_number");
      int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "free_subscription");
      int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "expired");
      int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "status");
      int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "streaming_only");
      // Presized to getCount; an empty result returns an empty list.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        String string = query.getString(columnIndexOrThrow);
        // id is read without a NULL check and handed to stringToUUID.
        uuid = GarsaRelDao_Impl.getConverters(this.dao).stringToUUID(string);
        long j = query.getLong(columnIndexOrThrow2);
        long j2 = query.getLong(columnIndexOrThrow3);
        // plan_name, grade_id, preferred_delivery_day, deliver_to_fullname, deliver_to_phone,
        // delivery_instruction, sd_card_number and status are the nullable columns, and each NULL
        // becomes a Java null; grade_id becomes a null Long rather than 0.
        if (query.isNull(columnIndexOrThrow4)) {
          str = null;
        } else {
          str = query.getString(columnIndexOrThrow4);
        }
        long j3 = query.getLong(columnIndexOrThrow5);
        if (query.isNull(columnIndexOrThrow6)) {
          l = null;
        } else {
          l = Long.valueOf(query.getLong(columnIndexOrThrow6));
        }
        long j4 = query.getLong(columnIndexOrThrow7);
        if (query.isNull(columnIndexOrThrow8)) {
          str2 = null;
        } else {
          str2 = query.getString(columnIndexOrThrow8);
        }
        if (query.isNull(columnIndexOrThrow9)) {
          str3 = null;
        } else {
          str3 = query.getString(columnIndexOrThrow9);
        }
        if (query.isNull(columnIndexOrThrow10)) {
          str5 = null;
        } else {
          str5 = query.getString(columnIndexOrThrow10);
        }
        String string2 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
        // shipping_fee, taxes and total are read as doubles with no NULL check; currency is read
        // as text right after.
        double d = query.getDouble(columnIndexOrThrow12);
        double d2 = query.getDouble(columnIndexOrThrow13);
        double d3 = query.getDouble(columnIndexOrThrow14);
        String string3 = query.getString(columnIndexOrThrow15);
        Long startAt = query.isNull(columnIndexOrThrow16) ? null : Long.valueOf(query.getLong(columnIndexOrThrow16));
        dateFromDb = GarsaRelDao_Impl.getConverters(this.dao).longToDate(startAt);
        // start_at is checked before end_at is even read, so a row missing both fails on start_at.
        // Both failures raise the same message, which does not say which column was NULL.
        if (dateFromDb != null) {
          Long endAt = query.isNull(columnIndexOrThrow17) ? null : Long.valueOf(query.getLong(columnIndexOrThrow17));
          dateFromDb2 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(endAt);
          if (dateFromDb2 != null) {
            // duration_in_days, amount_usd and amount_ngn are read only once both required dates
            // exist.
            long j5 = query.getLong(columnIndexOrThrow18);
            double d4 = query.getDouble(columnIndexOrThrow19);
            double d5 = query.getDouble(columnIndexOrThrow20);
            Long activatedAt = query.isNull(columnIndexOrThrow21) ? null : Long.valueOf(query.getLong(columnIndexOrThrow21));
            // activated_at is not checked, so a NULL there reaches TableSubscription as a null
            // Date.
            dateFromDb3 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(activatedAt);
            String string4 = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
            // The three flags free_subscription, expired and streaming_only map 0 to false and any
            // other integer to true; the arguments follow the column order from id to
            // streaming_only.
            arrayList.add(new TableSubscription(uuid, j, j2, str, j3, l, j4, str2, str3, str5, string2, d, d2, d3, string3, dateFromDb, dateFromDb2, j5, d4, d5, dateFromDb3, string4, query.getInt(columnIndexOrThrow23) != 0, query.getInt(columnIndexOrThrow24) != 0, query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.getInt(columnIndexOrThrow26) != 0));
          } else {
            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
          }
        } else {
          // Throwing here abandons every row already mapped, while the finally block still closes
          // the cursor and releases the statement.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
