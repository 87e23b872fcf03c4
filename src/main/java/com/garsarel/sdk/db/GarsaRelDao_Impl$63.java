/*
 * Maps a TableTransaction onto an eleven-placeholder INSERT for Room. createQuery supplies the SQL
 * and bind fills each placeholder from the entity in the same column order. The owning DAO is kept
 * so its converters can turn the two UUID fields into strings. INSERT OR ABORT makes a row that
 * clashes with an existing key or constraint fail the statement rather than replace the stored
 * row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableTransaction;

class GarsaRelDao_Impl$63 extends EntityInsertionAdapter<TableTransaction> {
    /**
     * Owning DAO, read only to reach its converters while binding.
     */
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$63(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableTransaction` (`id`,`local_subscription_id`,`transaction_id`,`reference`,`status`,`payment_mode`,`amount`,`currency`,`payment_gateway`,`subscription_id`,`learner_Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableTransaction value) {
        stmt.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(value.getId()));
        stmt.bindString(2, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(value.getLocal_subscription_id()));
        stmt.bindLong(3, value.getTransaction_id());
        // Reference is the only nullable column here, so it alone gets bindNull; the other strings
        // are expected to be non-null.
        if (value.getReference() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getReference());
        }
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getPayment_mode());
        stmt.bindDouble(7, value.getAmount());
        stmt.bindString(8, value.getCurrency());
        stmt.bindString(9, value.getPayment_gateway());
        stmt.bindLong(10, value.getSubscription_id());
        stmt.bindLong(11, value.getLearner_Id());
    }
}
