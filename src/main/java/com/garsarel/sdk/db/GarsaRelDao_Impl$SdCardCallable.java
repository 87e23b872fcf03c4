/*
 * Loads at most one TableSdCard from a prepared query. call resolves twelve column indexes, reads
 * the first row if there is one, and returns null otherwise. Three columns go through the DAO's
 * converters: local_subscription_id from text to UUID, and production_date and expire_at from
 * stored milliseconds to Date. The cursor and statement are freed in a finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableSdCard;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$SdCardCallable implements Callable<TableSdCard> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$SdCardCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public TableSdCard call() throws Exception {
        // Boxed so that a NULL production_date reaches the converter as null rather than as a
        // number from getLong.
        Long productionDateMillis;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sdCardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sdCardId");
            int localSubscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_subscription_id");
            int gradeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int dataCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_code");
            int cardSerialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_serial_number");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int productionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production_date");
            int serialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial_number");
            int dataExportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data_export_id");
            int expireAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expire_at");
            TableSdCard sdCard = null;
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long sdCardId = cursor.getLong(sdCardIdIndex);
                // local_subscription_id is read without a NULL check, so whatever getString
                // returns goes straight to stringToUUID.
                UUID localSubscriptionId = GarsaRelDao_Impl.getConverters(this.this$0).stringToUUID(cursor.getString(localSubscriptionIdIndex));
                long gradeId = cursor.getLong(gradeIdIndex);
                String status = cursor.getString(statusIndex);
                // data_code is the only text column checked for NULL here.
                String dataCode = cursor.isNull(dataCodeIndex) ? null : cursor.getString(dataCodeIndex);
                String cardSerialNumber = cursor.getString(cardSerialNumberIndex);
                String language = cursor.getString(languageIndex);
                if (cursor.isNull(productionDateIndex)) {
                    productionDateMillis = null;
                } else {
                    productionDateMillis = Long.valueOf(cursor.getLong(productionDateIndex));
                }
                // Unlike the grade queries, a null Date from the converter is not refused here; it
                // is passed to TableSdCard as it is. The same holds for expireAt.
                Date productionDate = GarsaRelDao_Impl.getConverters(this.this$0).longToDate(productionDateMillis);
                String serialNumber = cursor.getString(serialNumberIndex);
                long dataExportId = cursor.getLong(dataExportIdIndex);
                // expire_at follows the same NULL-to-null rule as production_date before
                // conversion.
                Long expireAtMillis = cursor.isNull(expireAtIndex) ? null : Long.valueOf(cursor.getLong(expireAtIndex));
                Date expireAt = GarsaRelDao_Impl.getConverters(this.this$0).longToDate(expireAtMillis);
                TableSdCard loadedCard = new TableSdCard(id, sdCardId, localSubscriptionId, gradeId, status, dataCode, cardSerialNumber, language, productionDate, serialNumber, dataExportId, expireAt);
                // sdCard stays null when the cursor had no rows, and that null is what call
                // returns.
                sdCard = loadedCard;
            }
            return sdCard;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
