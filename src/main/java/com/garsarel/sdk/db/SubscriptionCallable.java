/*
 * Runs a Room query expected to yield at most one subscription and maps the first row, if any, to
 * a TableSubscription. Later rows are ignored and an empty result returns null. Column indices are
 * resolved by name before reading; the id text becomes a UUID and the three timestamp columns
 * become Dates through the DAO's shared converters. start_at and end_at must convert to a non-null
 * Date or the call throws, while activated_at and several text and id columns may be null. The
 * cursor is closed and the query released in finally, on both the normal and the throwing paths.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableSubscription;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class SubscriptionCallable implements Callable<TableSubscription> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public SubscriptionCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public TableSubscription call() throws Exception {
        TableSubscription _result;
        String _tmpId;
        Date _tmpStartAt;
        Date _tmpEndAt;
        Date _tmpActivated_at;
        String _tmpPreferred_delivery_day;
        String _tmpDelivery_instruction;
        String _tmpPlan_name;
        String _tmpDeliver_to_fullname;
        String _tmpDeliver_to_phone;
        boolean _tmpFree_subscription;
        boolean _tmpExpired;
        boolean _tmpStreaming_only;
        Long _tmp_grade_id;
        Long _tmp_start_at;
        Long _tmp_start_at2;
        Long _tmp_activated_at;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query lacks that column, so a
            // missing column fails before the row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
            int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
            int _cursorIndexOfGradeGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_group_id");
            int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            int _cursorIndexOfLearnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "learner_id");
            int _cursorIndexOfPreferredDeliveryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_delivery_day");
            int _cursorIndexOfDeliverToFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_fullname");
            int _cursorIndexOfDeliverToPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "deliver_to_phone");
            int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_instruction");
            int _cursorIndexOfShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_fee");
            int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
            int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            int _cursorIndexOfDurationInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_days");
            int _cursorIndexOfAmountUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_usd");
            int _cursorIndexOfAmountNgn = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_ngn");
            int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_at");
            int _cursorIndexOfSdCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sd_card_number");
            int _cursorIndexOfFreeSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "free_subscription");
            int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfStreamingOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_only");
            // Only the first row is mapped. Without one the method returns null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
                _tmpId = _cursor.getString(_cursorIndexOfId);
                // The id column holds text that stringToUUID converts, and the UUID, not the raw
                // string, goes into the entity.
                UUID _tmpId2 = this.dao.__converters.stringToUUID(_tmpId);
                long _tmpSubscription_id = _cursor.getLong(_cursorIndexOfSubscriptionId);
                long _tmpPlan_id = _cursor.getLong(_cursorIndexOfPlanId);
                // Nullable text columns follow one pattern: isNull gives null, and anything else
                // is read with getString.
                if (_cursor.isNull(_cursorIndexOfPlanName)) {
                    _tmpPlan_name = null;
                } else {
                    _tmpPlan_name = _cursor.getString(_cursorIndexOfPlanName);
                }
                long _tmpGrade_group_id = _cursor.getLong(_cursorIndexOfGradeGroupId);
                // grade_id is boxed so that SQL NULL stays null, while grade_group_id above is a
                // primitive long.
                if (_cursor.isNull(_cursorIndexOfGradeId)) {
                    _tmp_grade_id = null;
                } else {
                    _tmp_grade_id = Long.valueOf(_cursor.getLong(_cursorIndexOfGradeId));
                }
                long _tmpLearner_id = _cursor.getLong(_cursorIndexOfLearnerId);
                if (_cursor.isNull(_cursorIndexOfPreferredDeliveryDay)) {
                    _tmpPreferred_delivery_day = null;
                } else {
                    _tmpPreferred_delivery_day = _cursor.getString(_cursorIndexOfPreferredDeliveryDay);
                }
                if (_cursor.isNull(_cursorIndexOfDeliverToFullname)) {
                    _tmpDeliver_to_fullname = null;
                } else {
                    _tmpDeliver_to_fullname = _cursor.getString(_cursorIndexOfDeliverToFullname);
                }
                if (_cursor.isNull(_cursorIndexOfDeliverToPhone)) {
                    _tmpDeliver_to_phone = null;
                } else {
                    _tmpDeliver_to_phone = _cursor.getString(_cursorIndexOfDeliverToPhone);
                }
                if (_cursor.isNull(_cursorIndexOfDeliveryInstruction)) {
                    _tmpDelivery_instruction = null;
                } else {
                    _tmpDelivery_instruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
                }
                // The money columns are read as doubles. shipping_fee, taxes and total come from
                // separate columns, and nothing here sums them.
                double _tmpShipping_fee = _cursor.getDouble(_cursorIndexOfShippingFee);
                double _tmpTaxes = _cursor.getDouble(_cursorIndexOfTaxes);
                double _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                // currency is read directly with getString and has no isNull branch.
                String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                // The epoch value is boxed first so that a NULL column reaches longToDate as null
                // instead of 0.
                if (_cursor.isNull(_cursorIndexOfStartAt)) {
                    _tmp_start_at = null;
                } else {
                    _tmp_start_at = Long.valueOf(_cursor.getLong(_cursorIndexOfStartAt));
                }
                _tmpStartAt = this.dao.__converters.longToDate(_tmp_start_at);
                // start_at is required: if the converter returns null, the call throws
                // IllegalStateException instead of building a partial entity.
                if (_tmpStartAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                if (_cursor.isNull(_cursorIndexOfEndAt)) {
                    // _tmp_start_at2 holds the end_at column value. It goes through the same
                    // convert-then-require steps as start_at.
                    _tmp_start_at2 = null;
                } else {
                    _tmp_start_at2 = Long.valueOf(_cursor.getLong(_cursorIndexOfEndAt));
                }
                _tmpEndAt = this.dao.__converters.longToDate(_tmp_start_at2);
                if (_tmpEndAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // duration_in_days is read as a stored long and is not derived from start_at and
                // end_at here.
                long _tmpDuration_in_days = _cursor.getLong(_cursorIndexOfDurationInDays);
                double _tmpAmount_usd = _cursor.getDouble(_cursorIndexOfAmountUsd);
                double _tmpAmount_ngn = _cursor.getDouble(_cursorIndexOfAmountNgn);
                if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
                    _tmp_activated_at = null;
                } else {
                    _tmp_activated_at = Long.valueOf(_cursor.getLong(_cursorIndexOfActivatedAt));
                }
                // activated_at has no null check after conversion, so this Date may be null in the
                // result.
                _tmpActivated_at = this.dao.__converters.longToDate(_tmp_activated_at);
                // sd_card_number and status use the inline isNull form with the same meaning: NULL
                // becomes null.
                String _tmpSd_card_number = _cursor.isNull(_cursorIndexOfSdCardNumber) ? null : _cursor.getString(_cursorIndexOfSdCardNumber);
                // z starts false and is set only for streaming_only below. The two flags above use
                // their own branches.
                boolean z = false;
                // Integer flags map to booleans with zero as false and any other value as true, so
                // 2 gives true.
                if (_cursor.getInt(_cursorIndexOfFreeSubscription) != 0) {
                    _tmpFree_subscription = true;
                } else {
                    _tmpFree_subscription = false;
                }
                if (_cursor.getInt(_cursorIndexOfExpired) != 0) {
                    _tmpExpired = true;
                } else {
                    _tmpExpired = false;
                }
                String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                if (_cursor.getInt(_cursorIndexOfStreamingOnly) != 0) {
                    z = true;
                }
                _tmpStreaming_only = z;
                // Arguments follow TableSubscription's constructor order, with the UUID first and
                // the three converted Dates in the start, end and activated positions.
                _result = new TableSubscription(_tmpId2, _tmpSubscription_id, _tmpPlan_id, _tmpPlan_name, _tmpGrade_group_id, _tmp_grade_id, _tmpLearner_id, _tmpPreferred_delivery_day, _tmpDeliver_to_fullname, _tmpDeliver_to_phone, _tmpDelivery_instruction, _tmpShipping_fee, _tmpTaxes, _tmpTotal, _tmpCurrency, _tmpStartAt, _tmpEndAt, _tmpDuration_in_days, _tmpAmount_usd, _tmpAmount_ngn, _tmpActivated_at, _tmpSd_card_number, _tmpFree_subscription, _tmpExpired, _tmpStatus, _tmpStreaming_only);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally also covers the IllegalStateException paths, so a bad date never
            // leaves the cursor open or the query unreleased.
            _cursor.close();
            this.statement.release();
        }
    }
}
