/*
 * Saves TableSubscription rows through Room. createQuery gives a twenty-six-column INSERT that
 * aborts on conflict. bind copies one entity into it strictly in column order, binding NULL for
 * each optional field that is absent. The UUID id and the three dates, start_at, end_at and
 * activated_at, go through the owning DAO's converters. Money values are bound as doubles, and
 * boolean flags as 1 or 0.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableSubscription;

import kotlin.jvm.internal.Intrinsics;

class TableSubscriptionInsertionAdapter extends EntityInsertionAdapter<TableSubscription> {
    final GarsaRelDao_Impl dao;

    public TableSubscriptionInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, TableSubscription entity) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(entity.getId()));
        // subscription_id and plan_id are primitive longs and are always bound as numbers.
        stmt.bindLong(2, entity.getSubscription_id());
        stmt.bindLong(3, entity.getPlan_id());
        // plan_name, and later preferred_delivery_day, the deliver_to fields,
        // delivery_instruction, sd_card_number and status, bind NULL when absent.
        if (entity.getPlan_name() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getPlan_name());
        }
        stmt.bindLong(5, entity.getGrade_group_id());
        // grade_id is a boxed Long, so it can be null. That binds NULL, and otherwise the unboxed
        // value is bound.
        if (entity.getGrade_id() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, entity.getGrade_id().longValue());
        }
        stmt.bindLong(7, entity.getLearner_id());
        if (entity.getPreferred_delivery_day() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getPreferred_delivery_day());
        }
        if (entity.getDeliver_to_fullname() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getDeliver_to_fullname());
        }
        if (entity.getDeliver_to_phone() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, entity.getDeliver_to_phone());
        }
        if (entity.getDelivery_instruction() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getDelivery_instruction());
        }
        // shipping_fee, taxes and total are stored as SQLite REAL values via bindDouble.
        stmt.bindDouble(12, entity.getShipping_fee());
        stmt.bindDouble(13, entity.getTaxes());
        stmt.bindDouble(14, entity.getTotal());
        // currency has no null check and must always be set.
        stmt.bindString(15, entity.getCurrency());
        // Each of the three dates converts separately. Any one that converts to null leaves its
        // own column, 16, 17 or 21, as NULL.
        Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getStart_at());
        if (dateToLong == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, dateToLong.longValue());
        }
        Long dateToLong2 = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getEnd_at());
        if (dateToLong2 == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, dateToLong2.longValue());
        }
        stmt.bindLong(18, entity.getDuration_in_days());
        // amount_usd and amount_ngn are bound as doubles, like the fees above.
        stmt.bindDouble(19, entity.getAmount_usd());
        stmt.bindDouble(20, entity.getAmount_ngn());
        Long dateToLong3 = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(entity.getActivated_at());
        if (dateToLong3 == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindLong(21, dateToLong3.longValue());
        }
        if (entity.getSd_card_number() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, entity.getSd_card_number());
        }
        // free_subscription, expired and, below, streaming_only are stored as 1 for true and 0 for
        // false.
        stmt.bindLong(23, entity.getFree_subscription() ? 1 : 0);
        stmt.bindLong(24, entity.getExpired() ? 1 : 0);
        if (entity.getStatus() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, entity.getStatus());
        }
        stmt.bindLong(26, entity.getStreaming_only() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // The twenty-six placeholders map one-to-one onto the columns. For example, the 15th
        // column, currency, is bind's index 15, so both lists must change together.
        return "INSERT OR ABORT INTO `TableSubscription` (`id`,`subscription_id`,`plan_id`,`plan_name`,`grade_group_id`,`grade_id`,`learner_id`,`preferred_delivery_day`,`deliver_to_fullname`,`deliver_to_phone`,`delivery_instruction`,`shipping_fee`,`taxes`,`total`,`currency`,`start_at`,`end_at`,`duration_in_days`,`amount_usd`,`amount_ngn`,`activated_at`,`sd_card_number`,`free_subscription`,`expired`,`status`,`streaming_only`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
