/*
 * Supplies Room with the SQL and binding logic for writing TableTutor rows. createQuery gives an
 * INSERT OR REPLACE over ten columns, and bind fills its placeholders from one tutor's getters.
 * With OR REPLACE, a row whose key clashes with an existing one overwrites it instead of failing.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTutor;


class TutorInsertionAdapter extends EntityInsertionAdapter<TableTutor> {
    final GarsaRelDao_Impl dao;

    public TutorInsertionAdapter(final GarsaRelDao_Impl dao, final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement sqlStatement, final TableTutor tableTutor) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery; id goes
        // to 1 and avatar to 10.
        sqlStatement.bindLong(1, tableTutor.getId());
        sqlStatement.bindString(2, tableTutor.getFirstname());
        sqlStatement.bindString(3, tableTutor.getLastname());
        sqlStatement.bindString(4, tableTutor.getEmail());
        // mobile, password, university, degree and expertise may be null and are bound as SQL
        // NULL. firstname, lastname, email and avatar have no null branch.
        if (tableTutor.getMobile() == null) {
            sqlStatement.bindNull(5);
        }
        else {
            sqlStatement.bindString(5, tableTutor.getMobile());
        }
        if (tableTutor.getPassword() == null) {
            sqlStatement.bindNull(6);
        }
        else {
            sqlStatement.bindString(6, tableTutor.getPassword());
        }
        if (tableTutor.getUniversity() == null) {
            sqlStatement.bindNull(7);
        }
        else {
            sqlStatement.bindString(7, tableTutor.getUniversity());
        }
        if (tableTutor.getDegree() == null) {
            sqlStatement.bindNull(8);
        }
        else {
            sqlStatement.bindString(8, tableTutor.getDegree());
        }
        if (tableTutor.getExpertise() == null) {
            sqlStatement.bindNull(9);
        }
        else {
            sqlStatement.bindString(9, tableTutor.getExpertise());
        }
        sqlStatement.bindString(10, tableTutor.getAvatar());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutor` (`id`,`firstname`,`lastname`,`email`,`mobile`,`password`,`university`,`degree`,`expertise`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
