package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableQuestion;

import unnamed.df3;
import unnamed.gva;

/**
 * Inserts one question. Slot numbers in bind follow the query's column order, ten in all.
 */
class GarsaRelDao_Impl$11 extends df3<TableQuestion> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$11(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableQuestion` (`id`,`lesson_id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(gva statement, TableQuestion tableQuestion) {
        statement.H0(1, tableQuestion.getId());
        statement.H0(2, tableQuestion.getLesson_id());
        statement.T(3, tableQuestion.getDifficulty());
        statement.T(4, tableQuestion.getExplanation());
        statement.T(5, tableQuestion.getTags());
        statement.T(6, tableQuestion.getTitle());
        statement.T(7, tableQuestion.getType());
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableQuestion.getUpdated_at());
        // The converter may return null. Testing it first avoids unboxing null, which would throw.
        if (dateToLong == null) {
            statement.F1(8);
        } else {
            statement.H0(8, dateToLong.longValue());
        }
        statement.H0(9, tableQuestion.getNoOfOptions());
        // Authority is the only string checked for null; the other five are passed as returned.
        if (tableQuestion.getAuthority() == null) {
            statement.F1(10);
        } else {
            statement.T(10, tableQuestion.getAuthority());
        }
    }
}
