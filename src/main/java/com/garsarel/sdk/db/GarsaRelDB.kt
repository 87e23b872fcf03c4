/*
 * Builds and caches a single Room database named u_lesson_db, and carries its on-disk schema from
 * version 1 to 36 through a chain of Migration objects held in the companion. Each migration
 * changes the schema in one of three ways. Some add columns with ALTER TABLE. Some drop a table
 * and recreate it. Others copy rows into a temp table, rebuild the real table with new columns or
 * keys, copy the rows back and drop the temp table. getDatabase hands every migration to Room's
 * builder, and Room runs whichever consecutive steps lie between the stored version and the
 * current one. The cached instance lives in one volatile field that getDatabase fills at most once
 * under a lock.
 */
package com.garsarel.sdk.db

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.HashHelper
import androidx.room.migration.Migration
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase

/**
 * Room builds the concrete subclass of this abstract class. Callers obtain it only through
 * getDatabase in the companion, so the app shares one open connection pool.
 */
abstract class GarsaRelDB : RoomDatabase() {
    /**
     * Room supplies the implementation of this DAO getter. Each call goes through the single
     * instance that getDatabase builds.
     */
    abstract val useDao: GarsaRelDao

    /**
     * The companion holds every migration step and the cached database. Whether a migration is
     * public or private here only changes who can see it, not the order Room applies them in.
     */
    companion object {

        @Volatile
        private var db: GarsaRelDB? = null
        /**
         * Version 1 to 2 rebuilds TableSubscription to add streaming_only. It also creates
         * TableDongleShippableCountry and TableRequestCounselorCountryCodes, each with one seeded
         * row.
         */
        val migration_1_2 = object : Migration(1, 2) {
            // The steps run in a fixed order: copy the rows out, drop the table, recreate it, copy
            // the rows back, drop the copy, then add the new tables.
            override fun migrate(database: SqliteDatabase) {
                database.execSQL("PRAGMA foreign_keys = 0; ")
                // CREATE TABLE ... AS SELECT keeps the rows and column values but no primary key
                // or NOT NULL constraints. That is why the real table is recreated below from a
                // full definition and not simply renamed back.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableSubscription; ")
                // The original must be gone before the CREATE TABLE TableSubscription in the next
                // batch, because a table that already has that name would make the CREATE fail.
                database.execSQL("DROP TABLE TableSubscription; ")

                // The rebuilt TableSubscription adds streaming_only INTEGER NOT NULL, so the
                // copy-back must give it a value. The INSERT fills it from free_subscription. For
                // example, a row stored with free_subscription = 1 comes out with streaming_only =
                // 1, and one with 0 gets 0. The new TableDongleShippableCountry keys on plan_id
                // alone, and its country_id references TableCountry with ON DELETE CASCADE.
                // Deleting a country therefore also removes its shippable-plan rows.
                HashHelper.execAll(database, "CREATE TABLE TableSubscription (     id                     TEXT    NOT NULL,     subscription_id        INTEGER NOT NULL,     plan_id                INTEGER NOT NULL,     plan_name              TEXT,     grade_id               INTEGER,     learner_id             INTEGER NOT NULL,     preferred_delivery_day TEXT,     deliver_to_fullname    TEXT,     deliver_to_phone       TEXT,     delivery_instruction   TEXT,     shipping_fee           REAL    NOT NULL,     taxes                  REAL    NOT NULL,     total                  REAL    NOT NULL,     currency               TEXT    NOT NULL,     start_at               INTEGER NOT NULL,     end_at                 INTEGER NOT NULL,     duration_in_days       INTEGER NOT NULL,     amount_usd             REAL    NOT NULL,     amount_ngn             REAL    NOT NULL,     activated_at           INTEGER,     sd_card_number         TEXT,     free_subscription      INTEGER NOT NULL,     expired                INTEGER NOT NULL,     status                 TEXT,     streaming_only         INTEGER NOT NULL,     PRIMARY KEY (         id     ) ); ",
                        "INSERT INTO TableSubscription ( id, subscription_id, plan_id, plan_name, grade_id, learner_id, preferred_delivery_day, deliver_to_fullname, deliver_to_phone, delivery_instruction, shipping_fee, taxes, total, currency, start_at, end_at, duration_in_days, amount_usd, amount_ngn, activated_at, sd_card_number, free_subscription, expired, status, streaming_only)                       SELECT id, subscription_id, plan_id, plan_name, grade_id, learner_id, preferred_delivery_day, deliver_to_fullname, deliver_to_phone, delivery_instruction, shipping_fee, taxes, total, currency, start_at, end_at, duration_in_days, amount_usd, amount_ngn, activated_at, sd_card_number, free_subscription, expired, status, free_subscription as streaming_only FROM sqlitestudio_temp_table; ",
                        "DROP TABLE sqlitestudio_temp_table; ",
                        "CREATE TABLE TableDongleShippableCountry (     plan_id      INTEGER NOT NULL,     plan_code    TEXT    NOT NULL,     country_id   INTEGER NOT NULL,     country_code TEXT    NOT NULL,     PRIMARY KEY (         plan_id     ),     FOREIGN KEY (         country_id     )     REFERENCES TableCountry (id) ON UPDATE NO ACTION                                  ON DELETE CASCADE );")

                // The seeded row links plan_id 2 and plan code 'yearly' to country_id 163 and code
                // 'NG'. Because plan_id alone is the key at this version, a second row for plan 2
                // in another country would violate it; migration_3_4 widens that key. The
                // counselor table keys on country_code, so the 'NG' insert can appear only once.
                HashHelper.execAll(database, "CREATE INDEX index_TableDongleShippableCountry_country_id ON TableDongleShippableCountry (country_id);",
                        "INSERT INTO TableDongleShippableCountry(country_code,country_id,plan_code,plan_id) VALUES('NG',163,'yearly',2);",
                        "CREATE TABLE TableRequestCounselorCountryCodes(country_code TEXT NOT NULL, PRIMARY KEY ( country_code ));",
                        "INSERT INTO TableRequestCounselorCountryCodes (country_code) VALUES ('NG');")
                // Turns enforcement back on once every table and seed row above is in place.
                database.execSQL("PRAGMA foreign_keys = 1; ")
            }
        }

        /**
         * Version 2 to 3 rebuilds TableSubscription once more, this time to add grade_group_id
         * INTEGER NOT NULL.
         */
        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SqliteDatabase) {
                // Foreign keys are turned off first, and the last statement in the batch below
                // turns them back on.
                database.execSQL(
                    "PRAGMA foreign_keys = 0;"
                )
                // The temp copy carries all 25 columns that TableSubscription has at version 2,
                // streaming_only included.
                database.execSQL(
                    "CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableSubscription;"
                )
                // Dropping the original frees the name for the new definition that follows.
                database.execSQL(
                    "DROP TABLE TableSubscription;"
                )

                // The copy-back names all 26 columns and supplies the constant -1 for
                // grade_group_id, because the temp copy has no such column. Every subscription
                // that predates version 3 therefore reads back with grade_group_id = -1. The temp
                // table is dropped before foreign keys are turned back on.
                HashHelper.execAll(database, "CREATE TABLE TableSubscription (" +
                        "     id                     TEXT    NOT NULL," +
                        "     subscription_id        INTEGER NOT NULL," +
                        "     plan_id                INTEGER NOT NULL," +
                        "     plan_name              TEXT," +
                        "     grade_id               INTEGER," +
                        "     learner_id             INTEGER NOT NULL," +
                        "     preferred_delivery_day TEXT," +
                        "     deliver_to_fullname    TEXT," +
                        "     deliver_to_phone       TEXT," +
                        "     delivery_instruction   TEXT," +
                        "     shipping_fee           REAL    NOT NULL," +
                        "     taxes                  REAL    NOT NULL," +
                        "     total                  REAL    NOT NULL," +
                        "     currency               TEXT    NOT NULL," +
                        "     start_at               INTEGER NOT NULL," +
                        "     end_at                 INTEGER NOT NULL," +
                        "     duration_in_days       INTEGER NOT NULL," +
                        "     amount_usd             REAL    NOT NULL," +
                        "     amount_ngn             REAL    NOT NULL," +
                        "     activated_at           INTEGER," +
                        "     sd_card_number         TEXT," +
                        "     free_subscription      INTEGER NOT NULL," +
                        "     expired                INTEGER NOT NULL," +
                        "     status                 TEXT," +
                        "     streaming_only         INTEGER NOT NULL," +
                        "     grade_group_id         INTEGER NOT NULL," +
                        "     PRIMARY KEY (" +
                        "         id" +
                        "     ) ); ",
                    "INSERT INTO TableSubscription (" +
                        "                                   id," +
                        "                                   subscription_id," +
                        "                                   plan_id," +
                        "                                   plan_name," +
                        "                                   grade_id," +
                        "                                   learner_id," +
                        "                                   preferred_delivery_day," +
                        "                                   deliver_to_fullname," +
                        "                                   deliver_to_phone," +
                        "                                   delivery_instruction," +
                        "                                   shipping_fee," +
                        "                                   taxes," +
                        "                                   total," +
                        "                                   currency," +
                        "                                   start_at," +
                        "                                   end_at," +
                        "                                   duration_in_days," +
                        "                                   amount_usd," +
                        "                                   amount_ngn," +
                        "                                   activated_at," +
                        "                                   sd_card_number," +
                        "                                   free_subscription," +
                        "                                   expired," +
                        "                                   status," +
                        "                                   streaming_only," +
                        "                                   grade_group_id" +
                        "                               )" +
                        "                               SELECT id," +
                        "                                      subscription_id," +
                        "                                      plan_id," +
                        "                                      plan_name," +
                        "                                      grade_id," +
                        "                                      learner_id," +
                        "                                      preferred_delivery_day," +
                        "                                      deliver_to_fullname," +
                        "                                      deliver_to_phone," +
                        "                                      delivery_instruction," +
                        "                                      shipping_fee," +
                        "                                      taxes," +
                        "                                      total," +
                        "                                      currency," +
                        "                                      start_at," +
                        "                                      end_at," +
                        "                                      duration_in_days," +
                        "                                      amount_usd," +
                        "                                      amount_ngn," +
                        "                                      activated_at," +
                        "                                      sd_card_number," +
                        "                                      free_subscription," +
                        "                                      expired," +
                        "                                      status," +
                        "                                      streaming_only," +
                        "                                      -1" + // default grade_group_id
                        "                                 FROM sqlitestudio_temp_table; ",
                    "DROP TABLE sqlitestudio_temp_table; ",
                    "PRAGMA foreign_keys = 1; "
                )
            }
        }

        /**
         * Version 3 to 4 widens TableDongleShippableCountry's primary key from plan_id to
         * (plan_id, country_id). After this, one plan may be listed for several countries.
         */
        val migration_3_4 = object : Migration(3, 4) {
            // Rebuilding the table is the only path here, because SQLite's ALTER TABLE cannot
            // change a primary key.
            override fun migrate(database: SqliteDatabase) {
                // Turns enforcement off for the rebuild; the call at the end of this method turns
                // it back on.
                database.execSQL(
                    "PRAGMA foreign_keys = 0;"
                )
                // Keeps the existing rows, such as the plan 2 and 'NG' row seeded in
                // migration_1_2, so they can be copied into the new layout.
                database.execSQL(
                    "CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableDongleShippableCountry;"
                )
                // Dropping the table also removes index_TableDongleShippableCountry_country_id,
                // which is why the batch below creates it again.
                database.execSQL(
                    "DROP TABLE TableDongleShippableCountry;"
                )

                // With the composite key, the rows (2, 163) and (2, x) for some other country x
                // can now live side by side, while a repeated (2, 163) still violates the key. The
                // foreign key to TableCountry keeps ON DELETE CASCADE. The four columns are copied
                // by name. The index is recreated only after the data is back, under the same name
                // it had before.
                HashHelper.execAll(
                    database, "CREATE TABLE TableDongleShippableCountry (" +
                            " plan_id      INTEGER NOT NULL," +
                            " plan_code    TEXT    NOT NULL," +
                            " country_id   INTEGER NOT NULL," +
                            " country_code TEXT    NOT NULL," +
                            " PRIMARY KEY (" +
                            "       plan_id," +
                            "       country_id" +
                            " ), " +
                            "FOREIGN KEY (" +
                            " country_id" +
                            " )" +
                            " REFERENCES TableCountry (id) ON UPDATE NO ACTION" +
                            " ON DELETE CASCADE" +
                            " );",
                    "INSERT INTO TableDongleShippableCountry (" +
                            "                     plan_id," +
                            "                     plan_code," +
                            "                     country_id," +
                            "                     country_code" +
                            "                 )" +
                            "                 SELECT plan_id," +
                            "                 plan_code," +
                            "                 country_id," +
                            "                 country_code" +
                            "                 FROM sqlitestudio_temp_table;",
                    "DROP TABLE sqlitestudio_temp_table;",
                    "CREATE INDEX index_TableDongleShippableCountry_country_id ON TableDongleShippableCountry (country_id);"
                )

                // Re-enables enforcement after the rebuilt table and its index exist.
                database.execSQL(
                    "PRAGMA foreign_keys = 1;"
                )
            }
        }

        /**
         * Version 4 to 5 adds one column to TableCountry.
         */
        val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SqliteDatabase) {
                // SQLite accepts a NOT NULL column in ADD COLUMN only when it has a non-null
                // default. The DEFAULT 1 here also means every existing country reads as enabled =
                // 1.
                database.execSQL(
                    "ALTER TABLE TableCountry ADD COLUMN enabled INTEGER DEFAULT 1 NOT NULL"
                )
            }
        }
        /**
         * Version 5 to 6 adds a nullable tags column to TableLesson.
         */
        private val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SqliteDatabase) {
                // There is no default, so every lesson stored before version 6 has NULL tags until
                // it is written again.
                database.execSQL(
                    "ALTER TABLE TableLesson ADD COLUMN tags TEXT"
                )
            }
        }

        /**
         * Version 6 to 7 adds a tag column to UserSearch and recreates the FtsSearch full-text
         * table with a matching tag column.
         */
        private val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SqliteDatabase) {
                // This drop has no IF EXISTS, so it requires FtsSearch to exist at version 6.
                // Without it the statement throws and the migration fails. Any indexed rows are
                // discarded and not copied into the new table.
                database.execSQL(
                    "DROP TABLE FtsSearch"
                )
                // A NOT NULL column added to existing rows needs a default, and '' gives every
                // earlier search an empty tag.
                database.execSQL(
                    "ALTER TABLE UserSearch ADD COLUMN tag TEXT NOT NULL DEFAULT ''"
                )
                // The recreated table uses FTS4 and has seven columns, including the new tag
                // column. It starts empty after the drop above.
                database.execSQL(
                    "CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)"
                )
            }
        }

        /**
         * Version 7 to 8 adds the grade group package tables and rebuilds TableExam with a
         * nullable grade_group_package_id that references TableGradeGroupPackages.
         */
        private val migration_7_8 = object : Migration(7, 8) {
            // TableGradeGroupPackages is created before anything that references it. TableExam is
            // then rebuilt through the temp copy.
            override fun migrate(database: SqliteDatabase) {


                // Turns enforcement off; the last statement of the final batch turns it back on.
                database.execSQL(
                    "PRAGMA foreign_keys = 0;"
                )

                // IF NOT EXISTS lets this statement pass if the table is already present. id is
                // the integer primary key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TableGradeGroupPackages "+
                    "(" +
                    "     id INTEGER PRIMARY KEY NOT NULL," +
                    "     name TEXT NOT NULL," +
                    "     code TEXT NOT NULL" +
                    " ); " )

                // Each (package, grade group) pair can appear only once. Deleting a package
                // cascades to its mapping rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TableGradeGroupPackageMapping (" +
                    "     grade_group_package_id INTEGER NOT NULL," +
                    "     grade_group_id         INTEGER NOT NULL," +
                    "     PRIMARY KEY (" +
                    "         grade_group_package_id," +
                    "         grade_group_id" +
                    "     ),"+
                    "    FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE CASCADE" +
                    " );"
                )

                // The mapping index is created first. TableExam is then copied out and dropped,
                // and recreated with the new grade_group_package_id column. Its foreign key uses
                // ON DELETE NO ACTION, so while enforcement is on, a package that exams still
                // point to cannot be deleted.
                HashHelper.execAll(database, "CREATE INDEX IF NOT EXISTS index_TableGradeGroupPackageMapping_grade_group_package_id ON TableGradeGroupPackageMapping (grade_group_package_id);",
                                           "CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;",
                                           "DROP TABLE TableExam;",
                                           "CREATE TABLE TableExam (" +
                                                    "     id                     INTEGER NOT NULL," +
                                                    "     subject_id             INTEGER NOT NULL," +
                                                    "     name                   TEXT    NOT NULL," +
                                                    "     authority              TEXT    NOT NULL," +
                                                    "     duration               REAL    NOT NULL," +
                                                    "     release_year           TEXT    NOT NULL," +
                                                    "     updated_at             INTEGER," +
                                                    "     icon_thumb             TEXT    NOT NULL," +
                                                    "     subject_theme_key      TEXT    NOT NULL," +
                                                    "     questionsCount         INTEGER NOT NULL," +
                                                    "     grade_group_package_id INTEGER," +
                                                    "    PRIMARY KEY (" +
                                                    "         id" +
                                                    "     ) " +
                                                    " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE NO ACTION" +
                                                    " );"
                )
                // The copy-back lists only the ten columns that existed before, so every existing
                // exam gets NULL in grade_group_package_id. The index on that column is created
                // before the rows go in, and enforcement is turned back on last.
                HashHelper.execAll(database, "CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);",
                                             "INSERT INTO TableExam (" +
                                                    "                     id," +
                                                    "                     subject_id," +
                                                    "                     name," +
                                                    "                     authority," +
                                                    "                     duration," +
                                                    "                     release_year," +
                                                    "                     updated_at," +
                                                    "                     icon_thumb," +
                                                    "                     subject_theme_key," +
                                                    "                     questionsCount" +
                                                    "                 )" +
                                                    "                 SELECT id," +
                                                    "                 subject_id," +
                                                    "                 name," +
                                                    "                 authority," +
                                                    "                 duration," +
                                                    "                 release_year," +
                                                    "                 updated_at," +
                                                    "                 icon_thumb," +
                                                    "                 subject_theme_key," +
                                                    "                 questionsCount" +
                                                    "                 FROM sqlitestudio_temp_table;",
                                                "DROP TABLE sqlitestudio_temp_table;",
                                                "PRAGMA foreign_keys = 1;")
            }
        }


        /**
         * Version 8 to 9 only adds TableTestPreps, so no data has to move.
         */
        val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SqliteDatabase) {
                // This CREATE has no IF NOT EXISTS, so a TableTestPreps that is already present
                // makes the migration throw.
                database.execSQL(
                    "CREATE TABLE TableTestPreps (" +
                    "     id         INTEGER PRIMARY KEY NOT NULL," +
                    "     name       TEXT    NOT NULL," +
                    "     code       TEXT    NOT NULL," +
                    "     grade_code TEXT    NOT NULL" +
                    " );"
                )
            }
        }


        /**
         * Version 9 to 10 adds the module, tutor and live-lesson tables with their mapping tables.
         * It also rebuilds TableGradeGroupPackageMapping and TableExam, switching TableExam's
         * package reference to ON DELETE CASCADE.
         */
        val migration_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SqliteDatabase) {

                // Turns enforcement off for the whole method; the last statement turns it back on.
                database.execSQL(
                    "PRAGMA foreign_keys = 0;"
                )
                //Create TableModuleSubject
                database.execSQL(
                    "CREATE TABLE TableModuleSubject (" +
                            "     id           INTEGER PRIMARY KEY NOT NULL," +
                            "     name         TEXT    NOT NULL," +
                            "     content_code TEXT    NOT NULL" +
                            " );"
                )
                //Create TableTutor
                database.execSQL(
                    "CREATE TABLE TableTutor (" +
                            "id INTEGER PRIMARY KEY NOT NULL," +
                            "     firstname  TEXT    NOT NULL," +
                            "     lastname   TEXT    NOT NULL," +
                            "     email      TEXT    NOT NULL," +
                            "     mobile     TEXT," +
                            "     password   TEXT," +
                            "     university TEXT," +
                            "     degree     TEXT," +
                            "     expertise  TEXT," +
                            "     avatar     TEXT    NOT NULL" +
                            " );"
                )

                // Both columns of TableTutorSubjectMapping are foreign keys with ON DELETE
                // CASCADE. Deleting a tutor or a module subject removes its mapping rows, and the
                // composite key lets each tutor and subject pair appear only once.
                // TableTutorGradeMapping cascades only from the tutor side; grade_id references no
                // table.
                HashHelper.execAll(database,
                    "CREATE TABLE TableTutorSubjectMapping (" +
                            "     tutor_id   INTEGER NOT NULL" +
                            "                        REFERENCES TableTutor (id) ON DELETE CASCADE," +
                            "     subject_id INTEGER REFERENCES TableModuleSubject (id) ON DELETE CASCADE" +
                            "                        NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         tutor_id," +
                            "         subject_id" +
                            "     ) " +
                            "); ",
                    //Create Index on field 1
                    "CREATE INDEX index_TableTutorSubjectMapping_tutor_id ON TableTutorSubjectMapping ( tutor_id);",
                    //Create Index on field 2
                    "CREATE INDEX index_TableTutorSubjectMapping_subject_id ON TableTutorSubjectMapping ( subject_id );",
                    //Create TableTutorGradeMapping
                    "CREATE TABLE TableTutorGradeMapping (" +
                            "     tutor_id INTEGER NOT NULL" +
                            "                      REFERENCES TableTutor (id) ON DELETE CASCADE," +
                            "     grade_id INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         tutor_id," +
                            "         grade_id" +
                            "     ) " +
                            ");"
                )

                // TableModules requires a subject and a tutor. Deleting either one cascades to the
                // module, and from there to anything that cascades from TableModules. Both foreign
                // key columns get their own index.
                HashHelper.execAll(database,
                    //Create Index on field 1
                    "CREATE INDEX index_TableTutorGradeMapping_tutor_id ON TableTutorGradeMapping ( tutor_id );",
                    //Create table TableModules
                    "CREATE TABLE TableModules (" +
                            "     id                 INTEGER PRIMARY KEY NOT NULL," +
                            "     paid               INTEGER NOT NULL," +
                            "     topic              TEXT    NOT NULL," +
                            "     description        TEXT," +
                            "     subject_id         INTEGER NOT NULL" +
                            "                                REFERENCES TableModuleSubject (id) ON DELETE CASCADE," +
                            "     country_id         INTEGER," +
                            "     live_lessons_count INTEGER," +
                            "     start_at           INTEGER," +
                            "     end_at             INTEGER," +
                            "     banner_theme       TEXT    NOT NULL," +
                            "     tutor_id           INTEGER NOT NULL" +
                            "                                REFERENCES TableTutor (id) ON DELETE CASCADE" +
                            " ); ",
                    //Create index on Field 1
                    "CREATE INDEX index_TableModules_subject_id ON TableModules (subject_id);",
                    //Create index on Field 2
                    "CREATE INDEX index_TableModules_tutor_id ON TableModules (tutor_id );")

                // Both module mapping tables cascade from TableModules. Deleting a module
                // therefore clears its grade and test prep rows. Their composite keys forbid
                // duplicate pairs.
                HashHelper.execAll(database,
                        //Create TableModuleAndGradeMapping
                        "CREATE TABLE TableModuleAndGradeMapping (" +
                                "     module_id INTEGER REFERENCES TableModules (id) ON DELETE CASCADE" +
                                "                       NOT NULL," +
                                "     grade_id  INTEGER NOT NULL," +
                                "     PRIMARY KEY (" +
                                "         module_id," +
                                "         grade_id" +
                                "     ) " +
                                "); ",
                    //Create Index on field 1
                    "CREATE INDEX index_TableModuleAndGradeMapping_module_id ON TableModuleAndGradeMapping (module_id );",
                    //Create TableModuleTestPrepMapping
                    "CREATE TABLE TableModuleTestPrepMapping (" +
                            "     module_id    INTEGER NOT NULL" +
                            "                          REFERENCES TableModules (id) ON DELETE CASCADE," +
                            "     test_prep_id INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         module_id," +
                            "         test_prep_id" +
                            "     ) " +
                            "); ",
                    //Create index on field 1
                    "CREATE INDEX index_TableModuleTestPrepMapping_module_id ON TableModuleTestPrepMapping (module_id );"
                )


                // TableLiveLessons cascades from both TableModules and TableTutor. buffered_end_at
                // is NOT NULL while end_at may be NULL, so any insert must supply the former.
                // TableRegisteredModules holds only module ids, and its primary key stops the same
                // module from being registered twice.
                HashHelper.execAll(database,
                    //Create table TableLiveLessons
                    "CREATE TABLE TableLiveLessons (" +
                            "     id              INTEGER PRIMARY KEY" +
                            "                             NOT NULL," +
                            "     topic           TEXT    NOT NULL," +
                            "     description     TEXT    NOT NULL," +
                            "     module_id       INTEGER REFERENCES TableModules (id) ON DELETE CASCADE" +
                            "                             NOT NULL," +
                            "     start_at        INTEGER NOT NULL," +
                            "     end_at          INTEGER," +
                            "     buffered_end_at          INTEGER NOT NULL," +
                            "     broadcast_started_at     INTEGER," +
                            "     broadcast_ended_at       INTEGER," +
                            "     duration_in_min INTEGER NOT NULL," +
                            "     attendee_count  INTEGER ," +
                            "     tutor_id        INTEGER REFERENCES TableTutor (id) ON DELETE CASCADE" +
                            "                             NOT NULL" +
                            " ); ",
                    "CREATE INDEX index_TableLiveLessons_module_id ON TableLiveLessons (module_id );",
                    "CREATE INDEX index_TableLiveLessons_tutor_id ON TableLiveLessons (tutor_id );",
                    "CREATE TABLE TableRegisteredModules (" +
                            " module_id INTEGER PRIMARY KEY NOT NULL " +
                            ");")

                // TableGradeGroupPackageMapping keeps the same columns, key and cascade, now with
                // ON UPDATE NO ACTION written out. Its rows go through the temp copy, and the pair
                // is copied by name.
                HashHelper.execAll(database,
                    "CREATE TABLE IF NOT EXISTS sqlitestudio_temp_table AS SELECT * FROM TableGradeGroupPackageMapping;",
                        "DROP TABLE TableGradeGroupPackageMapping;",
                    "CREATE TABLE IF NOT EXISTS TableGradeGroupPackageMapping (" +
                                                "                     grade_group_package_id INTEGER NOT NULL," +
                                                "                     grade_group_id         INTEGER NOT NULL," +
                                                "                     PRIMARY KEY (" +
                                                "                             grade_group_package_id," +
                                                "                     grade_group_id" +
                                                "                 )," +
                                                "                 FOREIGN KEY (" +
                                                "                         grade_group_package_id" +
                                                "                         )" +
                                                "                 REFERENCES TableGradeGroupPackages (id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                                                "                 );",
                    "INSERT INTO TableGradeGroupPackageMapping (" +
                                    "                     grade_group_package_id," +
                                    "                     grade_group_id" +
                                    "                 )" +
                                    "                 SELECT grade_group_package_id," +
                                    "                 grade_group_id" +
                                    "                 FROM sqlitestudio_temp_table;")

                // The temp table must be dropped before TableExam is copied. Otherwise CREATE
                // TABLE IF NOT EXISTS would find the mapping copy still there, skip the copy, and
                // the exam INSERT further on would read the wrong columns. Dropping the mapping
                // table also removed its index, so the index is recreated here.
                HashHelper.execAll(database,
                        "DROP TABLE sqlitestudio_temp_table;",
                        "CREATE INDEX IF NOT EXISTS index_TableGradeGroupPackageMapping_grade_group_package_id ON TableGradeGroupPackageMapping (grade_group_package_id);",
                    "CREATE TABLE IF NOT EXISTS sqlitestudio_temp_table AS SELECT * FROM TableExam;",
                        "DROP TABLE TableExam;")

                // TableExam's reference changes to ON DELETE CASCADE, so deleting a package now
                // deletes its exams. Unlike migration_7_8, grade_group_package_id is copied, so
                // every exam keeps its package link.
                HashHelper.execAll(database,
                    "CREATE TABLE IF NOT EXISTS TableExam (" +
                                    "     id                     INTEGER NOT NULL," +
                                    "     subject_id             INTEGER NOT NULL," +
                                    "     name                   TEXT    NOT NULL," +
                                    "     authority              TEXT    NOT NULL," +
                                    "     duration               REAL    NOT NULL," +
                                    "     release_year           TEXT    NOT NULL," +
                                    "     updated_at             INTEGER," +
                                    "     icon_thumb             TEXT    NOT NULL," +
                                    "     subject_theme_key      TEXT    NOT NULL," +
                                    "     questionsCount         INTEGER NOT NULL," +
                                    "     grade_group_package_id INTEGER," +
                                    "     PRIMARY KEY (" +
                                    "         id" +
                                    "     ) " +
                                    " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE CASCADE" +
                                    " );",
                        "CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);",
                    "INSERT INTO TableExam (" +
                                    "                     id," +
                                    "                     subject_id," +
                                    "                     name," +
                                    "                     authority," +
                                    "                     duration," +
                                    "                     release_year," +
                                    "                     updated_at," +
                                    "                     icon_thumb," +
                                    "                     subject_theme_key," +
                                    "                     questionsCount," +
                                    "                     grade_group_package_id" +
                                    "                 )" +
                                    "                 SELECT id," +
                                    "                 subject_id," +
                                    "                 name," +
                                    "                 authority," +
                                    "                 duration," +
                                    "                 release_year," +
                                    "                 updated_at," +
                                    "                 icon_thumb," +
                                    "                 subject_theme_key," +
                                    "                 questionsCount," +
                                    "                 grade_group_package_id" +
                                    "                 FROM sqlitestudio_temp_table;",
                        "DROP TABLE sqlitestudio_temp_table;"
                    )


                // Re-enables enforcement once TableExam and its index have been restored.
                database.execSQL(
                    "PRAGMA foreign_keys = 1;"
                )
            }
        }


        /**
         * Version 10 to 11 adds a nullable free_video_url column to TableLesson.
         */
        private val migration_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SqliteDatabase) {
                // There is no default, so lessons stored before version 11 read NULL here.
                database.execSQL(
                    "ALTER TABLE TableLesson ADD COLUMN free_video_url TEXT"
                )
            }
        }


        /**
         * Version 11 to 12 rebuilds TableExam with its package reference set back to ON DELETE NO
         * ACTION.
         */
        private val migration_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SqliteDatabase) {
                // The temp copy keeps all eleven TableExam columns, including
                // grade_group_package_id, which migration_9_10 carried over.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                database.execSQL("DROP TABLE TableExam;")
                // TableExam's reference goes back to ON DELETE NO ACTION, so a package with exams
                // can no longer be deleted while foreign keys are on. grade_group_package_id is
                // copied below, so every exam keeps its package link.
                database.execSQL("CREATE TABLE TableExam (" +
                        "     id                     INTEGER NOT NULL," +
                        "     subject_id             INTEGER NOT NULL," +
                        "     name                   TEXT    NOT NULL," +
                        "     authority              TEXT    NOT NULL," +
                        "     duration               REAL    NOT NULL," +
                        "     release_year           TEXT    NOT NULL," +
                        "     updated_at             INTEGER," +
                        "     icon_thumb             TEXT    NOT NULL," +
                        "     subject_theme_key      TEXT    NOT NULL," +
                        "     questionsCount         INTEGER NOT NULL," +
                        "     grade_group_package_id INTEGER," +
                        "    PRIMARY KEY (" +
                        "         id" +
                        "     ) " +
                        " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE NO ACTION" +
                        " );")

                HashHelper.execAll(database,
                    "CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);",
                    "INSERT INTO TableExam (" +
                            "                     id," +
                            "                     subject_id," +
                            "                     name," +
                            "                     authority," +
                            "                     duration," +
                            "                     release_year," +
                            "                     updated_at," +
                            "                     icon_thumb," +
                            "                     subject_theme_key," +
                            "                     questionsCount," +
                            "                     grade_group_package_id" +
                            "                 )" +
                            "                 SELECT id," +
                            "                 subject_id," +
                            "                 name," +
                            "                 authority," +
                            "                 duration," +
                            "                 release_year," +
                            "                 updated_at," +
                            "                 icon_thumb," +
                            "                 subject_theme_key," +
                            "                 questionsCount," +
                            "                 grade_group_package_id" +
                            "                 FROM sqlitestudio_temp_table;",
                    "DROP TABLE sqlitestudio_temp_table;",
                    "PRAGMA foreign_keys = 1;")
            }
        }

        /**
         * Version 12 to 13 adds four columns to three tables. Each statement stands alone and no
         * rows are copied.
         */
        private val migration_12_13 =
            object : Migration(12, 13) {
                override fun migrate(database: SqliteDatabase) {
                    // currency is nullable with no default, so countries stored earlier read NULL.
                    database.execSQL("ALTER TABLE TableCountry ADD COLUMN currency TEXT")
                    // Nullable, so existing lessons have no captions URL until they are written
                    // again.
                    database.execSQL("ALTER TABLE TableLesson ADD COLUMN closed_captions_url TEXT")
                    // DEFAULT 1 makes every existing lesson read show_interactive_quiz = 1. The
                    // default is also required for a NOT NULL column added this way.
                    database.execSQL("ALTER TABLE TableLesson ADD COLUMN show_interactive_quiz INTEGER NOT NULL DEFAULT 1")
                    // Existing subjects read enabled_for_chat = 0 until they are updated.
                    database.execSQL("ALTER TABLE TableSubject ADD COLUMN enabled_for_chat INTEGER NOT NULL DEFAULT 0")
                }
            }

        /**
         * Version 13 to 14 adds display_name to TableGradeGroup and rebuilds TableExam with no
         * foreign key.
         */
        private val migration_13_14 = object : Migration(13, 14) {

            // The ALTER runs before enforcement is turned off. It only adds a nullable column and
            // does not depend on that setting.
            override fun migrate(database: SqliteDatabase) {
                //TableGradeGroup
                database.execSQL(
                    "ALTER TABLE TableGradeGroup ADD COLUMN display_name TEXT"
                )

                // Turns enforcement off before the TableExam rebuild; the call at the end of the
                // method turns it back on.
                database.execSQL(
                    "PRAGMA foreign_keys = 0;"
                )

                // The copy is taken before the drop, which is the first statement of the batch
                // that follows, so no exam rows are lost in between.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                // This rebuild declares no foreign key at all. grade_group_package_id stays as a
                // plain nullable column, and it is copied, so every exam keeps its package link.
                HashHelper.execAll(database, "DROP TABLE TableExam;", "CREATE TABLE TableExam (" +
                        "     id                     INTEGER NOT NULL," +
                        "     subject_id             INTEGER NOT NULL," +
                        "     name                   TEXT    NOT NULL," +
                        "     authority              TEXT    NOT NULL," +
                        "     duration               REAL    NOT NULL," +
                        "     release_year           TEXT    NOT NULL," +
                        "     updated_at             INTEGER," +
                        "     icon_thumb             TEXT    NOT NULL," +
                        "     subject_theme_key      TEXT    NOT NULL," +
                        "     questionsCount         INTEGER NOT NULL," +
                        "     grade_group_package_id INTEGER," +
                        "    PRIMARY KEY (" +
                        "         id" +
                        "     )" +
                        " );",
                    "INSERT INTO TableExam (" +
                            "                     id," +
                            "                     subject_id," +
                            "                     name," +
                            "                     authority," +
                            "                     duration," +
                            "                     release_year," +
                            "                     updated_at," +
                            "                     icon_thumb," +
                            "                     subject_theme_key," +
                            "                     questionsCount," +
                            "                     grade_group_package_id" +
                            "                 )" +
                            "                 SELECT id," +
                            "                 subject_id," +
                            "                 name," +
                            "                 authority," +
                            "                 duration," +
                            "                 release_year," +
                            "                 updated_at," +
                            "                 icon_thumb," +
                            "                 subject_theme_key," +
                            "                 questionsCount," +
                            "                 grade_group_package_id" +
                            "                 FROM sqlitestudio_temp_table;",
                    "DROP TABLE sqlitestudio_temp_table;")

                // Re-enables enforcement after the exam rows are back in place.
                database.execSQL(
                    "PRAGMA foreign_keys = 1;"
                )
            }
        }

        /**
         * Version 14 to 15 adds one flag column to TableCountry.
         */
        private val migration_14_15 = object : Migration(14, 15) {

            override fun migrate(database: SqliteDatabase) {
                // Every existing country reads device_retailing_enabled = 0. The default also lets
                // the NOT NULL column be added to rows that already exist.
                database.execSQL(
                    "ALTER TABLE TableCountry ADD COLUMN device_retailing_enabled INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        /**
         * Version 15 to 16 creates a second set of tables, named in lowercase with a _table
         * suffix, alongside the older Table-prefixed ones. No rows are copied from the old tables.
         */
        private val migration_15_16 = object : Migration(15, 16) {

            override fun migrate(database: SqliteDatabase) {
                // IF NOT EXISTS makes each CREATE here pass when the table already exists.
                // subjects_table keys on id and adds country_id and grade_id columns that the rows
                // must supply.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subjects_table` (`content_code` TEXT NOT NULL, `enabled_for_chat` INTEGER NOT NULL, `icon` TEXT NOT NULL, `icon_web` TEXT NOT NULL, `icon_web_with_bg` TEXT NOT NULL, `icon_with_bg` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `scopes` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `theme_background` TEXT NOT NULL, `theme_background_web` TEXT NOT NULL, `country_id` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // themes_table keys on the text column key. Every other column is NOT NULL text
                // with no default, so any insert must fill all 24 columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `themes_table` (`key` TEXT NOT NULL, `analysisBigBg` TEXT NOT NULL, `analysisSmallBg` TEXT NOT NULL, `bigBannerBg` TEXT NOT NULL, `collapsedIconResId` TEXT NOT NULL, `colorPrimary` TEXT NOT NULL, `colorPrimaryDark` TEXT NOT NULL, `colorSecondary` TEXT NOT NULL, `dashboardBtnBackground` TEXT NOT NULL, `expandedIconBackResId` TEXT NOT NULL, `expandedIconResId` TEXT NOT NULL, `filterFillIconResId` TEXT NOT NULL, `listBannerBg` TEXT NOT NULL, `nextLessonResId` TEXT NOT NULL, `overlayColor` TEXT NOT NULL, `pathColor` TEXT NOT NULL, `plainSubjectIcon` TEXT NOT NULL, `playPauseSelectorResId` TEXT NOT NULL, `practiceBeginnerDrawableResId` TEXT NOT NULL, `practiceMasterDrawableResId` TEXT NOT NULL, `practiceProDrawableResId` TEXT NOT NULL, `testNowBtnResId` TEXT NOT NULL, `videoPauseIcon` TEXT NOT NULL, `videoPlayIcon` TEXT NOT NULL, PRIMARY KEY(`key`))")
                // chapters_table keys on id and keeps its timestamps as TEXT, unlike the INTEGER
                // timestamps of the older tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // lessons_table declares chapter_id and free_video_url as NOT NULL, which
                // migration_17_18 and migration_30_31 later change. questions_table and
                // options_table key on (id, questionType), so the same numeric id may appear once
                // per question type. For example, the pairs (5, 'a') and (5, 'b') are two distinct
                // rows.
                HashHelper.execAll(database, "CREATE TABLE IF NOT EXISTS `lessons_table` (`closed_captions_url` TEXT, `content_code` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` TEXT NOT NULL, `description` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `free_video_url` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `mpd_file` TEXT NOT NULL, `name` TEXT NOT NULL, `online_mpd_file_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `quests_table` (`content_code` TEXT NOT NULL, `description` TEXT NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `no_of_lessons` INTEGER NOT NULL, `no_of_lessons_watched` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `questions_table` (`createdAt` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `id` INTEGER NOT NULL, `studyLessonIds` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `questionType` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `subjectPracticeId` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionType`))",
                        "CREATE TABLE IF NOT EXISTS `options_table` (`createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `questionType` TEXT NOT NULL, PRIMARY KEY(`id`, `questionType`))")

                // background_components_table uses AUTOINCREMENT, so SQLite assigns ids that never
                // reuse one already handed out, even after deletes. The other three tables key on
                // id or lessonId.
                HashHelper.execAll(database, "CREATE TABLE IF NOT EXISTS `lesson_quizzes_table` (`lessonId` INTEGER NOT NULL, `showInteractiveQuiz` INTEGER NOT NULL, PRIMARY KEY(`lessonId`))",
                        "CREATE TABLE IF NOT EXISTS `chapter_tests_table` (`contentCode` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `subject_practices_table` (`attempted` INTEGER NOT NULL, `authority` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `gradeGroupPackageId` INTEGER NOT NULL, `iconThumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `releaseYear` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `background_components_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawableResourceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `frPositionX` REAL NOT NULL, `frPositionY` REAL NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `frSeparationX` REAL NOT NULL, `frSeparationY` REAL NOT NULL, `separationX` INTEGER NOT NULL, `separationY` INTEGER NOT NULL, `scaleType` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `type` TEXT NOT NULL)")
            }
        }

        /**
         * Version 16 to 17 recreates subject_practices_table with a countryId column. Rows stored
         * before version 17 are not carried over.
         */
        private val migration_16_17 = object : Migration(16, 17) {

            override fun migrate(database: SqliteDatabase) {
                // IF EXISTS means the drop also succeeds on a database where the table is missing.
                database.execSQL("DROP TABLE IF EXISTS `subject_practices_table`")
                // Apart from the added countryId INTEGER NOT NULL, the definition matches the one
                // in migration_15_16, and the table starts empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subject_practices_table` (`attempted` INTEGER NOT NULL, `authority` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `gradeGroupPackageId` INTEGER NOT NULL, `iconThumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `releaseYear` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Version 17 to 18 adds chapter columns to TableLesson. It then rebuilds lessons_table so
         * that chapter_id becomes nullable and chapter_name is added.
         */
        private val migration_17_18 = object : Migration(17, 18) {

            override fun migrate(database: SqliteDatabase) {
                // Nullable with no default; existing TableLesson rows read NULL.
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN chapter_name TEXT")
                // Also nullable, so older TableLesson rows have no chapter link.
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN chapter_id INTEGER")

                // Rebuilding is needed because ALTER TABLE cannot drop the NOT NULL that
                // migration_15_16 put on lessons_table.chapter_id. Apart from chapter_name,
                // TempEntityData has the same columns, with chapter_id now nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS TempEntityData (`closed_captions_url` TEXT, `content_code` TEXT NOT  NULL, `cover_thumb` TEXT NOT  NULL, `cover_updated_at` TEXT NOT  NULL, `description` TEXT NOT  NULL, `drm_asset_id` TEXT NOT  NULL, `free_video_url` TEXT NOT  NULL, `freebie` INTEGER NOT  NULL, `icon_thumb` TEXT NOT  NULL, `mpd_file` TEXT NOT  NULL, `name` TEXT NOT  NULL, `online_mpd_file_path` TEXT NOT  NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `chapter_name` TEXT, id INTEGER PRIMARY KEY NOT NULL )")
                // chapter_name is left out of the column list, so every copied lesson starts with
                // NULL there. The 22 named columns are matched by name, so id may sit last in
                // TempEntityData without shifting anything.
                database.execSQL("INSERT INTO TempEntityData (closed_captions_url, content_code, cover_thumb, cover_updated_at, description, drm_asset_id, free_video_url, `freebie`, icon_thumb, mpd_file, name, online_mpd_file_path, position, subject_id, quest_id, chapter_id, recommended, tags, trivia, video_zip, subjectThemeKey, id) SELECT closed_captions_url, content_code, cover_thumb, cover_updated_at, description, drm_asset_id, free_video_url, `freebie`, icon_thumb, mpd_file, name, online_mpd_file_path, position, subject_id, quest_id, chapter_id, recommended, tags, trivia, video_zip, subjectThemeKey, id FROM lessons_table ")

                // The old table must be dropped before the rename, because a rename onto a name
                // that is still in use fails.
                database.execSQL("DROP TABLE lessons_table")
                // After the rename, the rebuilt table carries the lessons_table name that the rest
                // of the schema uses.
                database.execSQL("ALTER TABLE TempEntityData RENAME TO lessons_table")
            }
        }

        /**
         * Version 18 to 19 recreates VideoDownloadProgress and VideoLessonViewProgress from
         * scratch. Any rows stored in them are discarded.
         */
        private val migration_18_19 = object : Migration(18, 19) {

            override fun migrate(database: SqliteDatabase) {
                // Dropping first lets the CREATE below take effect even when an older table with
                // this name exists.
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // The key (subject_id, chapter_id, lesson_id) allows one progress row per lesson
                // within a chapter and subject. quest_id may be NULL. status and download_id
                // default to 0 and -1 when an insert omits them.
                database.execSQL("create table if not exists VideoDownloadProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer," +
                        " grade_id integer not null," +
                        " progress integer not null," +
                        " file_path text not null," +
                        " is_bulk_download integer not null," +
                        " status integer not null default 0," +
                        " download_id integer not null default -1," +
                        " primary key (subject_id, chapter_id, lesson_id)" +
                        " ); ")

                // Dropping first here too; all stored playback progress is lost in this step.
                database.execSQL("DROP TABLE IF EXISTS VideoLessonViewProgress")
                // Same three-part key as the download table, but quest_id is NOT NULL here.
                // Playback position and completion percentage must be given on every insert.
                database.execSQL("create table if not exists VideoLessonViewProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer not null," +
                        " grade_id integer not null," +
                        " current_playback_position integer not null," +
                        " percentage_completed integer not null," +
                        " primary key (subject_id, chapter_id, lesson_id)" +
                        " ); ")
            }
        }
        
        /**
         * Version 19 to 20 recreates VideoDownloadProgress again, adding folder_path and
         * directory_name. Existing rows are discarded.
         */
        private val migration_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SqliteDatabase) {
                // Dropping first means the new definition replaces the previous one; CREATE IF NOT
                // EXISTS alone would keep the old table.
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // is_bulk_download now defaults to -1. folder_path and directory_name are NOT NULL
                // with no default, so every insert must supply them.
                database.execSQL("create table if not exists VideoDownloadProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer," +
                        " grade_id integer not null," +
                        " progress integer not null," +
                        " file_path text not null," +
                        " is_bulk_download integer not null default -1," +
                        " status integer not null default 0," +
                        " download_id integer not null default -1," +
                        " folder_path text not null," +
                        " directory_name text not null," +
                        " primary key (subject_id, chapter_id, lesson_id)" +
                        " ); ")
            }
        }

        /**
         * Version 20 to 21 recreates VideoDownloadProgress once more, again discarding its rows.
         */
        private val migration_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SqliteDatabase) {
                // As in the previous step, the drop is what lets the new definition take effect.
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // quest_id becomes NOT NULL and is_action_initiated_from_chapter is added. status,
                // download_id and is_bulk_download lose their defaults, so every insert must set
                // all of them.
                database.execSQL("create table if not exists VideoDownloadProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer not null," +
                        " grade_id integer not null," +
                        " progress integer not null," +
                        " file_path text not null," +
                        " is_bulk_download integer not null," +
                        " is_action_initiated_from_chapter integer not null," +
                        " status integer not null," +
                        " download_id integer not null," +
                        " folder_path text not null," +
                        " directory_name text not null," +
                        " primary key (subject_id, chapter_id, lesson_id)" +
                        " ); ")
            }
        }

        /**
         * Version 21 to 22 adds two status columns to VideoDownloadProgress without rebuilding it,
         * so existing rows survive.
         */
        private val migration_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SqliteDatabase) {
                // Existing downloads read group_status = 0.
                database.execSQL("alter table VideoDownloadProgress add column group_status integer not null default 0")
                // Existing downloads read download_action = -1.
                database.execSQL("alter table VideoDownloadProgress add column download_action integer not null default -1")
            }
        }

        /**
         * Version 22 to 23 recreates VideoDownloadProgress with group_status and download_action
         * as plain NOT NULL columns. This again discards every row.
         */
        private val migration_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SqliteDatabase) {
                // The drop removes the rows that migration_21_22 kept.
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // group_status and download_action keep NOT NULL but lose the defaults they had in
                // the ALTERs of migration_21_22, so inserts must now supply both.
                database.execSQL("create table if not exists VideoDownloadProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer not null," +
                        " grade_id integer not null," +
                        " progress integer not null," +
                        " file_path text not null," +
                        " is_bulk_download integer not null," +
                        " is_action_initiated_from_chapter integer not null," +
                        " status integer not null," +
                        " download_id integer not null," +
                        " folder_path text not null," +
                        " directory_name text not null," +
                        " group_status integer not null," +
                        " download_action integer not null," +
                        " primary key (subject_id, chapter_id, lesson_id)" +
                        " ); ")
            }
        }

        /**
         * Version 23 to 24 recreates chapters_table with the same definition as migration_15_16.
         * The only lasting effect is that every chapter row is removed.
         */
        private val migration_23_24 = object : Migration(23, 24) {

            override fun migrate(database: SqliteDatabase) {
                // IF EXISTS keeps this step from failing if the table is missing.
                database.execSQL("DROP TABLE IF EXISTS chapters_table")
                // The table is recreated empty, keyed on id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        /**
         * Version 24 to 25 adds time_stamp to VideoDownloadProgress.
         */
        private val migration_24_25 = object : Migration(24, 25) {

            override fun migrate(database: SqliteDatabase) {
                // The '' default satisfies NOT NULL for rows already stored, so they read an empty
                // time stamp.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN time_stamp TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Version 25 to 26 adds is_already_downloaded.
         */
        private val migration_25_26 = object : Migration(25, 26) {

            override fun migrate(database: SqliteDatabase) {
                // DEFAULT 1 makes every download stored before version 26 read as already
                // downloaded.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN is_already_downloaded INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * Version 26 to 27 adds four tracking status columns to VideoDownloadProgress.
         */
        private val migration_26_27 = object : Migration(26, 27) {

            override fun migrate(database: SqliteDatabase) {
                // Each of the four columns is NOT NULL with DEFAULT -1, so every existing row
                // starts with -1 in all of them.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN downloading_tracking_status INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN pause_tracking_status INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN resume_tracking_status INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN completed_tracking_status INTEGER NOT NULL DEFAULT -1")
            }
        }

        /**
         * Version 27 to 28 adds encryption fields to lessons_table.
         */
        private val migration_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SqliteDatabase) {
                // Existing lessons read is_lesson_encrypted = 0.
                database.execSQL("alter table lessons_table add column is_lesson_encrypted INTEGER not null default 0")
                // Nullable with a NULL default, so existing lessons have no encryption file path.
                database.execSQL("alter table lessons_table add column encryption_file_path TEXT default null")
            }
        }

        /**
         * Version 28 to 29 adds a decryption failure flag.
         */
        private val migration_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SqliteDatabase) {
                // Existing lessons read has_lesson_failed_decryption = 0.
                database.execSQL("alter table lessons_table add column has_lesson_failed_decryption INTEGER not null default 0")
            }
        }

        /**
         * Version 29 to 30 only removes the DrmKeyStore table.
         */
        private val migration_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SqliteDatabase) {
                // IF EXISTS makes this step pass even when DrmKeyStore was never created.
                database.execSQL("DROP TABLE IF EXISTS DrmKeyStore")
            }
        }

        /**
         * Version 30 to 31 rebuilds lessons_table without the free_video_url column and keeps
         * every other column.
         */
        private val migration_30_31 = object : Migration(30, 31) {

            override fun migrate(database: SqliteDatabase) {
                // The column order here matters, because the INSERT that follows names no target
                // columns. id is declared last, after has_lesson_failed_decryption.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TempEntityData (`closed_captions_url` TEXT, `content_code` TEXT NOT  NULL, `cover_thumb` TEXT NOT  NULL, `cover_updated_at` TEXT NOT  NULL, `description` TEXT NOT  NULL, `drm_asset_id` TEXT NOT  NULL, `freebie` INTEGER NOT  NULL, `icon_thumb` TEXT NOT  NULL, `mpd_file` TEXT NOT  NULL, `name` TEXT NOT  NULL, `online_mpd_file_path` TEXT NOT  NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, `chapter_name` TEXT, `encryption_file_path` TEXT, `is_lesson_encrypted` INTEGER NOT NULL, `has_lesson_failed_decryption` INTEGER NOT NULL, id INTEGER PRIMARY KEY NOT NULL )"
                )
                // With no target column list, values go in by position. The 25 selected names must
                // follow TempEntityData's declared order exactly. For example, chapter_name is the
                // 21st in both lists and id the 25th. Reordering either side without the other
                // would put values into the wrong columns.
                database.execSQL(
                    "INSERT INTO TempEntityData SELECT closed_captions_url, content_code, cover_thumb, cover_updated_at, description, drm_asset_id, `freebie`, icon_thumb, mpd_file, name, online_mpd_file_path, position, subject_id, quest_id, chapter_id, recommended, tags, trivia, video_zip, subjectThemeKey, chapter_name, encryption_file_path, is_lesson_encrypted, has_lesson_failed_decryption, id FROM lessons_table"
                )
                // Dropped before the rename because the name is still in use until then.
                database.execSQL("DROP TABLE lessons_table")
                // The rebuilt table takes over the lessons_table name.
                database.execSQL("ALTER TABLE TempEntityData RENAME TO lessons_table")
            }
        }

        /**
         * Version 31 to 32 clears chapter_id wherever it holds the same value as subject_id.
         */
        private val migration_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SqliteDatabase) {
                // For example, a lesson with subject_id 4 and chapter_id 4 gets chapter_id NULL,
                // while one with chapter_id 7 is unchanged. Rows whose chapter_id is already NULL
                // do not match, because NULL = x is never true.
                database.execSQL("UPDATE lessons_table SET chapter_id = NULL WHERE chapter_id = subject_id")
            }
        }
        
        /**
         * Version 32 to 33 adds size and time fields plus a lesson name to VideoDownloadProgress.
         */
        private val migration_32_33 = object: Migration(32, 33) {
            override fun migrate(db: SqliteDatabase) {
                // pending_size, total_size and remaining_time are nullable and read NULL for
                // earlier rows.
                db.execSQL("alter table VideoDownloadProgress add column pending_size integer default null")
                db.execSQL("alter table VideoDownloadProgress add column total_size integer default null")
                db.execSQL("alter table VideoDownloadProgress add column remaining_time integer default null")
                // lesson_name is NOT NULL, so its '' default is what lets the column be added to
                // rows that already exist.
                db.execSQL("alter table VideoDownloadProgress add column lesson_name text not null default ''")
            }
        }

        /**
         * Version 33 to 34 recreates ResourcesDownloadProgress from scratch.
         */
        private val migration_33_34 = object: Migration(33, 34) {
            override fun migrate(db: SqliteDatabase) {
                // Dropping first means any ResourcesDownloadProgress rows from before are
                // discarded.
                db.execSQL("DROP TABLE IF EXISTS ResourcesDownloadProgress")
                // The key adds resource_id to the three lesson ids, so one lesson can hold several
                // resource download rows. No column has a default. Every NOT NULL column must be
                // supplied on insert, and only the size and time columns may be NULL.
                db.execSQL("create table if not exists ResourcesDownloadProgress (" +
                        " subject_id integer not null," +
                        " chapter_id integer not null," +
                        " lesson_id integer not null," +
                        " quest_id integer not null," +
                        " grade_id integer not null," +
                        " progress integer not null," +
                        " file_path text not null," +
                        " time_stamp text not null," +
                        " is_already_downloaded integer not null," +
                        " pause_tracking_status integer not null," +
                        " downloading_tracking_status integer not null," +
                        " resume_tracking_status integer not null," +
                        " completed_tracking_status integer not null," +
                        " pending_size integer," +
                        " total_size integer," +
                        " lesson_name text not null," +
                        " resource_id integer not null," +
                        " resource_name text not null," +
                        " remaining_time integer," +
                        " is_bulk_download integer not null," +
                        " is_multiple_download integer not null," +
                        " status integer not null," +
                        " download_id integer not null," +
                        " folder_path text not null," +
                        " directory_name text not null," +
                        " group_status integer not null," +
                        " download_action integer not null," +
                        " primary key (subject_id, chapter_id, lesson_id, resource_id)" +
                        " ); ")
            }
        }

        /**
         * Version 34 to 35 adds two resource description columns.
         */
        private val migration_34_35 = object: Migration(34, 35) {
            override fun migrate(db: SqliteDatabase) {
                // Existing resource rows read an empty resource_content_code.
                db.execSQL("alter table ResourcesDownloadProgress add column resource_content_code text not null default ''")
                // Existing resource rows read NULL for resource_description.
                db.execSQL("alter table ResourcesDownloadProgress add column resource_description text default null")
            }
        }

        /**
         * Version 35 to 36 adds fail_reason to both download tables and two resource fields to
         * lessons_table.
         */
        private val migration_35_36 = object: Migration(35, 36) {
            override fun migrate(db: SqliteDatabase) {
                // Earlier video download rows read fail_reason = ''.
                db.execSQL("alter table VideoDownloadProgress add column fail_reason text not null default ''")
                db.execSQL("alter table ResourcesDownloadProgress add column fail_reason text not null default ''")
                // resource_count has DEFAULT 0 but no NOT NULL, so existing lessons read 0 while
                // later inserts may still store NULL.
                db.execSQL("alter table lessons_table add column resource_count integer default 0")
                db.execSQL("alter table lessons_table add column resource_thumb text default null")
            }
        }

        /**
         * Returns the shared database and builds it on the first call. Later calls, from any
         * thread, get the same instance.
         */
        fun getDatabase(context: Context): GarsaRelDB {
            // The fast path reads the volatile field without locking. Only callers that find it
            // null enter the synchronized block on the companion.
            return db ?: synchronized(this) {
                // The second check inside the lock returns an instance that another thread built
                // while this one was waiting. Without it, two threads could each build a database.
                this.db?.let { return it }
                // The builder is given the application context, so the cached instance does not
                // keep the caller's own context. Room chains the steps by their start and end
                // versions. A database stored at version 30 runs migration_30_31 through
                // migration_35_36 in order. If a step between the stored and current version is
                // missing, Room cannot open the database this way.
                val db = Room.databaseBuilder(context.applicationContext, GarsaRelDB::class.java, "u_lesson_db")
                        .addMigrations(migration_1_2, migration_2_3, migration_3_4, migration_4_5, migration_5_6, migration_6_7, migration_7_8, migration_8_9, migration_9_10, migration_10_11, migration_11_12, migration_12_13, migration_13_14, migration_14_15, migration_15_16, migration_16_17, migration_17_18, migration_18_19, migration_19_20, migration_20_21, migration_21_22, migration_22_23, migration_23_24, migration_24_25, migration_25_26, migration_26_27, migration_27_28, migration_28_29, migration_29_30, migration_30_31, migration_31_32, migration_32_33, migration_33_34, migration_34_35, migration_35_36)
                        .build()
                // Publishing to the volatile field only after build() returns means a lock-free
                // reader never sees a half-built instance.
                this.db = db
                // The local value is the block's result, so the first caller gets the same
                // instance that was just cached.
                db
            }
        }
    }
}
