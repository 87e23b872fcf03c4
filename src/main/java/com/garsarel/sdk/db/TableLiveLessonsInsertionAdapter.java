/*
 * Binds TableLiveLessons entities into Room's insert statement for the TableLiveLessons table, one
 * parameter per column. EntityInsertionAdapter takes its SQL from createQuery() and calls bind for
 * each entity. The Object overload casts to TableLiveLessons and forwards to the typed bind. Date
 * fields go through the DAO's dateToLong converter, and a null conversion result or a null
 * attendee count is bound as SQL NULL.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableLiveLessons;


/**
 * Insertion adapter for the {@code TableLiveLessons} entity.
 */
class TableLiveLessonsInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Used only to reach the converters via GarsaRelDao_Impl.getConverters when binding dates.
     */
    final GarsaRelDao_Impl daoImpl;

    /**
     * Constructs a new instance.
     *
     * @param daoImpl The DAO whose type converters are used when binding.
     * @param database The {@link RoomDatabase} the statement runs against.
     */
    public TableLiveLessonsInsertionAdapter(GarsaRelDao_Impl daoImpl, RoomDatabase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique or primary key
        // replace that row instead of failing. The twelve placeholders map, in order, to bind
        // indexes 1 to 12.
        return "INSERT OR REPLACE INTO `TableLiveLessons` (`id`,`topic`,`description`,`module_id`,`start_at`,`end_at`,`buffered_end_at`,`broadcast_started_at`,`broadcast_ended_at`,`duration_in_min`,`attendee_count`,`tutor_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, TableLiveLessons entity) {
        // Bind indexes are 1-based and follow the column list in createQuery(). For example,
        // start_at is the fifth column, so its value goes to index 5.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTopic());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getModule_id());
        Long _tmp;
        _tmp = GarsaRelDao_Impl.getConverters(daoImpl).dateToLong(entity.getStart_at());
        // bindLong takes a primitive long, so a null Long must go through bindNull instead.
        // Unboxing it would throw a NullPointerException.
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, _tmp);
        }
        Long _tmp_1;
        _tmp_1 = GarsaRelDao_Impl.getConverters(daoImpl).dateToLong(entity.getEnd_at());
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp_1);
        }
        Long _tmp_2;
        _tmp_2 = GarsaRelDao_Impl.getConverters(daoImpl).dateToLong(entity.getBuffered_end_at());
        if (_tmp_2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, _tmp_2);
        }
        Long _tmp_3;
        _tmp_3 = GarsaRelDao_Impl.getConverters(daoImpl).dateToLong(entity.getBroadcast_started_at());
        if (_tmp_3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmp_3);
        }
        Long _tmp_4;
        _tmp_4 = GarsaRelDao_Impl.getConverters(daoImpl).dateToLong(entity.getBroadcast_ended_at());
        if (_tmp_4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, _tmp_4);
        }
        statement.bindLong(10, entity.getDuration_in_min());
        // A null count is bound as NULL rather than 0, which keeps it distinct from a real zero.
        if (entity.getAttendee_count() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getAttendee_count().intValue());
        }
        statement.bindLong(12, entity.getTutor_id());
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // An entity of any other type fails this cast with a ClassCastException.
        bind(statement, (TableLiveLessons) entity);
    }
}
