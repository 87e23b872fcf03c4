/*
 * Declares the Room database for course content, progress, subscriptions, tutors, modules and
 * video downloads, and builds it from a file with an upgrade path from version 1 to version 30.
 * The annotation fixes the entity list, the schema version and the type converters, and the class
 * exposes its one DAO through useDao. getDatabase registers twenty-nine Migration objects, and
 * Room chains them in version order, so each step assumes the schema the previous one left. Most
 * steps do one of three things: add columns with ALTER TABLE, rebuild a table by copying its rows
 * through sqlitestudio_temp_table, or drop and recreate a table, which discards its rows.
 */
package com.garsarel.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garsarel.data.db.table.*
import com.garsarel.data.db.table.v2.*

@Database(
    // The tables that GarsaRelDB_Impl.createAllTables makes, in its order.
    entities = [
        TableCountry::class, TableGrade::class, TableBadge::class, TableBoard::class,
        UserSearch::class, FtsSearch::class, TableSubject::class, TableChapter::class,
        TableQuest::class, TableLesson::class, TableQuestion::class, TableOption::class,
        TableTest::class, TableTestQuestion::class, TestQuestionLessonMap::class,
        TableTestOption::class, TableExam::class, TableExamQuestion::class, TableExamOption::class,
        ExamQuestionLessonMap::class, LessonProgress::class, QuizQuestionsServed::class,
        QuizServed::class, PracticeServed::class, PracticeQuestionsServed::class,
        TestServed::class, TestQuestionMap::class, TestQuestionsServed::class,
        TestOptionSelected::class, ExamServed::class, ExamQuestionMap::class,
        ExamQuestionsServed::class, ExamOptionSelected::class, BadgeServed::class,
        BadgeEntityData::class, LikeDislikeData::class, TableState::class, TableCity::class,
        TableAddress::class, TableSubscription::class, TableTransaction::class, BadgeImage::class,
        TableGradeWithSubject::class, TableSubjectGrade::class, TableSdCard::class,
        TableMetaGrade::class, TableMetaLanguage::class, GradeSubjectMapping::class,
        TableGradeConfigToken::class, TableProgress::class, TableGradeGroup::class,
        TablePracticeQuestion::class, PracticeQuestionLessonMap::class,
        PracticeQuestionOption::class, TableBadgeGrade::class, TableDongleShippableCountry::class,
        TableRequestCounselorCountryCodes::class, TableGradeGroupPackages::class,
        TableGradeGroupPackageMapping::class, TableTestPreps::class, TableModuleSubject::class,
        TableTutor::class, TableTutorSubjectMapping::class, TableTutorGradeMapping::class,
        TableModules::class, TableModuleAndGradeMapping::class, TableModuleTestPrepMapping::class,
        TableLiveLessons::class, TableRegisteredModules::class, SubjectEntity::class,
        ThemeEntity::class, ChapterEntity::class, LessonEntity::class, QuestEntity::class,
        QuestionEntity::class, OptionEntity::class, LessonQuizEntity::class,
        ChapterTestEntity::class, SubjectPracticeEntity::class, BackgroundComponentEntity::class,
        VideoDownloadProgress::class, VideoLessonViewProgress::class
    ],
    version = 30, exportSchema = false
)
/**
 * Room looks in Converters for methods that map field types it cannot store directly to column
 * values and back, for every entity in the list above.
 */
@TypeConverters(Converters::class)
abstract class GarsaRelDB : RoomDatabase() {

    // Room generates the body of this accessor in its implementation class, so callers reach every
    // query through useDao on an instance from getDatabase.
    abstract val useDao: GarsaRelDao

    // Holds the factory and every migration. Properties are initialized when the companion is
    // first touched, so all twenty-nine Migration objects exist before getDatabase can pass them
    // to the builder. migration_1_2 through migration_4_5, migration_8_9 and migration_9_10 are
    // public; the rest are private to this class.
    companion object {
        /**
         * Room opens the file lazily, on the first query rather than in build(). At that point
         * every pending migration runs inside the single transaction that SQLiteOpenHelper opens
         * for an upgrade. If any statement throws, none of the steps stick, the file stays at its
         * old version, and the open fails. Each call returns a new GarsaRelDB instance.
         */
        fun getDatabase(context: Context): GarsaRelDB {
            // Passing applicationContext means the database never holds an Activity or other
            // short-lived context. The file name "u_lesson_db" identifies the on-disk database, so
            // a different name would open an empty file at version 30 instead of upgrading the old
            // one. Room picks a chain of steps from the file's stored version to 30. A device at
            // version 5, for example, runs migration_5_6, then migration_6_7, and so on through
            // migration_29_30. No destructive fallback is set, so if a start version has no path,
            // Room throws rather than wiping the file.
            return Room.databaseBuilder(
                context.applicationContext, GarsaRelDB::class.java, "u_lesson_db"
            )
                .addMigrations(
                    migration_1_2,
                    migration_2_3,
                    migration_3_4,
                    migration_4_5,
                    migration_5_6,
                    migration_6_7,
                    migration_7_8,
                    migration_8_9,
                    migration_9_10,
                    migration_10_11,
                    migration_11_12,
                    migration_12_13,
                    migration_13_14,
                    migration_14_15,
                    migration_15_16,
                    migration_16_17,
                    migration_17_18,
                    migration_18_19,
                    migration_19_20,
                    migration_20_21,
                    migration_21_22,
                    migration_22_23,
                    migration_23_24,
                    migration_24_25,
                    migration_25_26,
                    migration_26_27,
                    migration_27_28,
                    migration_28_29,
                    migration_29_30
                )
                .build()
        }

        /**
         * Rebuilds TableSubscription to add streaming_only, then creates
         * TableDongleShippableCountry and TableRequestCounselorCountryCodes, and seeds one row in
         * each.
         */
        val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Starts the rebuild sequence that the later TableSubscription,
                // TableDongleShippableCountry, TableGradeGroupPackageMapping and TableExam steps
                // repeat: copy rows into sqlitestudio_temp_table, drop the table, create it again
                // with the new definition, copy rows back by named columns, drop the temp table,
                // and set foreign_keys back to 1.
                database.execSQL("PRAGMA foreign_keys = 0; ")
                // CREATE TABLE AS SELECT copies every row and column but none of the primary key,
                // NOT NULL or other constraints. The copy is only a holding area. Because this
                // statement has no IF NOT EXISTS, it throws if a table named
                // sqlitestudio_temp_table already exists, so each step has to drop the temp table
                // before it finishes.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableSubscription; ")
                // The old table has to go before the new one can be created under the same name.
                // Its rows survive only in the temp copy from here until the INSERT below.
                database.execSQL("DROP TABLE TableSubscription; ")
                // The new definition matches the old columns and adds streaming_only as INTEGER
                // NOT NULL with no default. Because there is no default, the copy below must
                // supply a value for it on every row, or the INSERT fails on the NOT NULL
                // constraint.
                database.execSQL(
                    "CREATE TABLE TableSubscription (" +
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
                            "     PRIMARY KEY (" +
                            "         id" +
                            "     ) " +
                            "); "
                )
                // Every old column is copied by name, and streaming_only is filled from
                // free_subscription. A subscription stored with free_subscription 1 comes back
                // with streaming_only 1, and one with 0 comes back with 0. The PRIMARY KEY on id
                // means duplicate ids in the old data would make this INSERT throw and roll back
                // the whole upgrade.
                database.execSQL(
                    "INSERT INTO TableSubscription (" +
                            " id, subscription_id, plan_id, plan_name, grade_id, learner_id, preferred_delivery_day, deliver_to_fullname, deliver_to_phone, delivery_instruction, shipping_fee, taxes, total, currency, start_at, end_at, duration_in_days, amount_usd, amount_ngn, activated_at, sd_card_number, free_subscription, expired, status, streaming_only)" +
                            "                       SELECT " +
                            "id," +
                            " subscription_id, plan_id, plan_name, grade_id, learner_id, preferred_delivery_day, deliver_to_fullname, deliver_to_phone, delivery_instruction, shipping_fee, taxes, total, currency, start_at, end_at, duration_in_days, amount_usd, amount_ngn, activated_at, sd_card_number, free_subscription, expired, status, free_subscription as streaming_only FROM sqlitestudio_temp_table; "
                )
                // Dropping the temp table frees its name for migration_2_3 and the later rebuilds,
                // which create it again without IF NOT EXISTS.
                database.execSQL("DROP TABLE sqlitestudio_temp_table; ")
                // The primary key here is plan_id alone, so at version 2 each plan can list only
                // one country. migration_3_4 widens the key to (plan_id, country_id). The foreign
                // key on country_id cascades deletes, so removing a TableCountry row also removes
                // its rows here.
                database.execSQL(
                    "CREATE TABLE TableDongleShippableCountry (" +
                            "     plan_id      INTEGER NOT NULL," +
                            "     plan_code    TEXT    NOT NULL," +
                            "     country_id   INTEGER NOT NULL," +
                            "     country_code TEXT    NOT NULL," +
                            "     PRIMARY KEY (" +
                            " plan_id)," +
                            "FOREIGN KEY" +
                            " (country_id) REFERENCES" +
                            " TableCountry (id) ON UPDATE NO ACTION ON DELETE CASCADE );"
                )
                // The index name follows Room's index_<table>_<column> pattern for an indexed
                // column. The same statement runs again in migration_3_4, because dropping the
                // table there also removes this index.
                database.execSQL("CREATE INDEX index_TableDongleShippableCountry_country_id ON TableDongleShippableCountry (country_id);")
                // Seeds one fixed row, with column values given by name. A second run of this
                // INSERT with the same plan_id would fail the primary key.
                database.execSQL("INSERT INTO TableDongleShippableCountry(country_code,country_id,plan_code,plan_id) VALUES('NG',163,'yearly',2);")
                // This table has a single column that is also its primary key, so each country
                // code can appear at most once, and a duplicate insert throws.
                database.execSQL("CREATE TABLE TableRequestCounselorCountryCodes(country_code TEXT NOT NULL, PRIMARY KEY ( country_code ));")
                database.execSQL("INSERT INTO TableRequestCounselorCountryCodes (country_code) VALUES ('NG');")
                // Returns foreign_keys to 1, pairing with the statement at the start of this step.
                // Every later step that sets it to 0 ends the same way.
                database.execSQL("PRAGMA foreign_keys = 1; ")
            }
        }
        /**
         * Rebuilds TableSubscription once more so that it has a grade_group_id column declared NOT
         * NULL.
         */
        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = 0;")
                // The temp name is free again because migration_1_2 dropped it at its end. In a
                // chained upgrade, the two steps run one after the other inside the same
                // transaction.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableSubscription;")
                database.execSQL("DROP TABLE TableSubscription;")
                // This is the version-2 definition plus grade_group_id INTEGER NOT NULL. The rest
                // of the column list, including streaming_only, is unchanged from migration_1_2.
                database.execSQL(
                    "CREATE TABLE TableSubscription (" +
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
                            "     ) " +
                            "); "
                )
                // All 25 existing columns are copied by name, and every carried-over row gets the
                // literal -1 for grade_group_id. A subscription with any id and plan_id keeps all
                // its old values and ends up with grade_group_id -1.
                database.execSQL(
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
                            "                                      -1" +
                            "                                 FROM sqlitestudio_temp_table; "
                )
                // This frees sqlitestudio_temp_table for migration_3_4, which creates it without
                // IF NOT EXISTS.
                database.execSQL("DROP TABLE sqlitestudio_temp_table; ")
                database.execSQL("PRAGMA foreign_keys = 1; ")
            }
        }
        /**
         * Rebuilds TableDongleShippableCountry so that its primary key becomes the pair (plan_id,
         * country_id) instead of plan_id alone.
         */
        val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = 0;")
                // The seeded row from migration_1_2, and any other rows, are held here while the
                // table is replaced.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableDongleShippableCountry;")
                // Dropping the table also drops index_TableDongleShippableCountry_country_id,
                // which is why that index is created again at the end of this step.
                database.execSQL("DROP TABLE TableDongleShippableCountry;")

                // With the composite key, one plan can be tied to several countries. Rows (2, A)
                // and (2, B) may both exist, but two rows with the same plan_id and country_id
                // still conflict. The cascade delete from TableCountry is kept.
                database.execSQL(
                    "CREATE TABLE TableDongleShippableCountry (" +
                            " plan_id      INTEGER NOT NULL," +
                            " plan_code    TEXT    NOT NULL," +
                            " country_id   INTEGER NOT NULL," +
                            " country_code TEXT    NOT NULL," +
                            " PRIMARY KEY (" +
                            "       plan_id," +
                            "       country_id" +
                            " )," +
                            " FOREIGN KEY (" +
                            " country_id" +
                            " ) REFERENCES TableCountry (id) " +
                            "ON UPDATE NO ACTION " +
                            "ON DELETE CASCADE );"
                )

                // Every version-3 row already has a unique plan_id, so every pair is unique too,
                // and the copy cannot break the wider key.
                database.execSQL(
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
                            "                 FROM sqlitestudio_temp_table;"
                )

                // Dropped before the step ends, so migration_7_8 can create the temp table again
                // under the same name.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")
                // Restores the country_id index that the DROP TABLE above removed, under the same
                // name as before.
                database.execSQL("CREATE INDEX index_TableDongleShippableCountry_country_id ON TableDongleShippableCountry (country_id);")
                database.execSQL("PRAGMA foreign_keys = 1;")
            }
        }
        /**
         * Adds an enabled flag to TableCountry.
         */
        val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite lets ALTER TABLE ADD COLUMN declare NOT NULL only when it also gives a
                // non-null default. Every existing country therefore reads enabled = 1 after this
                // step.
                database.execSQL("ALTER TABLE TableCountry ADD COLUMN enabled INTEGER DEFAULT 1 NOT NULL")
            }
        }
        /**
         * Adds a nullable tags column to TableLesson. Existing lessons read NULL there.
         */
        private val migration_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN tags TEXT")
            }
        }
        /**
         * Replaces the full-text table and adds a tag column to UserSearch.
         */
        private val migration_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // There is no IF EXISTS, so this step requires FtsSearch to exist at version 6.
                // Otherwise the statement throws and the whole chained upgrade rolls back. Any
                // text indexed in the old table is gone once it is dropped.
                database.execSQL("DROP TABLE FtsSearch")
                // Existing search rows get tag '' through the default, which also satisfies NOT
                // NULL.
                database.execSQL("ALTER TABLE UserSearch ADD COLUMN tag TEXT NOT NULL DEFAULT ''")
                // The new FTS4 table starts empty. Nothing in this step copies rows back, so
                // FtsSearch holds no content at version 7 until it is filled again. The backticked
                // column list includes tag, to match UserSearch.
                database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `FtsSearch` USING FTS4(`name` TEXT NOT NULL, `tag` TEXT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `grade_id` INTEGER NOT NULL, `freebie` INTEGER NOT NULL)")
            }
        }
        /**
         * Creates the grade-group package tables and rebuilds TableExam with a nullable
         * grade_group_package_id column that references TableGradeGroupPackages.
         */
        private val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = 0;")
                // The package table has an integer primary key, so ids are unique. IF NOT EXISTS
                // leaves an existing table of this name untouched.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TableGradeGroupPackages (" +
                            "     id INTEGER PRIMARY KEY NOT NULL," +
                            "     name TEXT NOT NULL," +
                            "     code TEXT NOT NULL " +
                            "); "
                )

                // Each package and grade-group pair can appear once. Only grade_group_package_id
                // has a foreign key, and it cascades, so deleting a package removes its mappings,
                // while grade_group_id is not checked against any table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS TableGradeGroupPackageMapping (" +
                            "     grade_group_package_id INTEGER NOT NULL," +
                            "     grade_group_id         INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         grade_group_package_id," +
                            "         grade_group_id" +
                            "     )," +
                            "    FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) " +
                            "ON DELETE CASCADE " +
                            ");"
                )
                // The foreign key column gets its own index, named in Room's
                // index_<table>_<column> pattern.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_TableGradeGroupPackageMapping_grade_group_package_id ON TableGradeGroupPackageMapping (grade_group_package_id);")


                // The temp name is free here, because migration_3_4 dropped it before finishing.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                // Dropping TableExam also removes any indexes on it. The one index this step needs
                // is created after the new table.
                database.execSQL("DROP TABLE TableExam;")
                // The ten earlier columns stay as they were, and grade_group_package_id is
                // nullable with ON DELETE NO ACTION. While foreign keys are enforced, a package
                // that exams still point to cannot be deleted.
                database.execSQL(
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
                            " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE NO ACTION " +
                            ");"
                )
                // The index is named index_TableExam and covers grade_group_package_id.
                // migration_9_10 and migration_11_12 create it with IF NOT EXISTS after their own
                // rebuilds.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);")
                // Only the ten older columns are listed, so every carried-over exam gets NULL in
                // grade_group_package_id and has no package link at version 8.
                database.execSQL(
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
                            "                 FROM sqlitestudio_temp_table;"
                )
                // Frees the temp name for migration_9_10, which uses it twice in a row.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")

                database.execSQL("PRAGMA foreign_keys = 1;")
            }
        }
        /**
         * Adds TableTestPreps, with an integer primary key and no foreign keys. Nothing is copied
         * into it, so it starts empty.
         */
        val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE TableTestPreps (" +
                            "     id         INTEGER PRIMARY KEY NOT NULL," +
                            "     name       TEXT    NOT NULL," +
                            "     code       TEXT    NOT NULL," +
                            "     grade_code TEXT    NOT NULL " +
                            ");"
                )
            }
        }
        /**
         * Creates the tutor and module tables with their mapping tables and indexes, then rebuilds
         * TableGradeGroupPackageMapping and TableExam.
         */
        val migration_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys = 0;")
                // TableModuleSubject is separate from TableSubject. The module tables below
                // reference this table's id, not TableSubject.
                database.execSQL(
                    "CREATE TABLE TableModuleSubject (" +
                            "     id           INTEGER PRIMARY KEY NOT NULL," +
                            "     name         TEXT    NOT NULL," +
                            "     content_code TEXT    NOT NULL " +
                            ");"
                )
                // Only firstname, lastname, email and avatar are NOT NULL. The other tutor fields
                // may be NULL.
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
                            "     avatar     TEXT    NOT NULL " +
                            ");"
                )
                // Both columns carry a cascading REFERENCES clause, so deleting a tutor or a
                // module subject removes the matching mapping rows. The composite primary key lets
                // each tutor and subject pair appear once.
                database.execSQL(
                    "CREATE TABLE TableTutorSubjectMapping (" +
                            "     tutor_id   INTEGER NOT NULL " +
                            "                       REFERENCES TableTutor (id) ON DELETE CASCADE," +
                            "     subject_id INTEGER REFERENCES TableModuleSubject (id) ON DELETE CASCADE " +
                            "                       NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         tutor_id," +
                            "         subject_id" +
                            "     ) " +
                            "); "
                )
                // Each foreign key column gets its own index. Here there are two, because both
                // columns reference other tables.
                database.execSQL("CREATE INDEX index_TableTutorSubjectMapping_tutor_id ON TableTutorSubjectMapping ( tutor_id);")
                database.execSQL("CREATE INDEX index_TableTutorSubjectMapping_subject_id ON TableTutorSubjectMapping ( subject_id );")
                // Only tutor_id references another table. grade_id is checked only by the
                // composite primary key, so the same tutor and grade pair cannot repeat.
                database.execSQL(
                    "CREATE TABLE TableTutorGradeMapping (" +
                            "     tutor_id INTEGER NOT NULL " +
                            "                     REFERENCES TableTutor (id) ON DELETE CASCADE," +
                            "     grade_id INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         tutor_id," +
                            "         grade_id" +
                            "     ) " +
                            ");"
                )
                // Only tutor_id is indexed, matching the one foreign key in this table.
                database.execSQL("CREATE INDEX index_TableTutorGradeMapping_tutor_id ON TableTutorGradeMapping ( tutor_id );")
                // Deleting a module subject or a tutor cascades to their modules, and from there
                // to the tables below that reference TableModules. So one tutor delete can remove
                // modules, their grade and test-prep mappings, and live lessons. country_id has no
                // foreign key.
                database.execSQL(
                    "CREATE TABLE TableModules (" +
                            "     id                 INTEGER PRIMARY KEY NOT NULL," +
                            "     paid               INTEGER NOT NULL," +
                            "     topic              TEXT    NOT NULL," +
                            "     description        TEXT," +
                            "     subject_id         INTEGER NOT NULL " +
                            "                               REFERENCES TableModuleSubject (id) ON DELETE CASCADE," +
                            "     country_id         INTEGER," +
                            "     live_lessons_count INTEGER," +
                            "     start_at           INTEGER," +
                            "     end_at             INTEGER," +
                            "     banner_theme       TEXT    NOT NULL," +
                            "     tutor_id           INTEGER NOT NULL " +
                            "                               REFERENCES TableTutor (id) ON DELETE CASCADE " +
                            "); "
                )
                // The two foreign key columns of TableModules are indexed one at a time, as with
                // the mapping tables.
                database.execSQL("CREATE INDEX index_TableModules_subject_id ON TableModules (subject_id);")
                database.execSQL("CREATE INDEX index_TableModules_tutor_id ON TableModules (tutor_id );")
                // module_id cascades from TableModules. grade_id has no reference, and the pair
                // forms the primary key.
                database.execSQL(
                    "CREATE TABLE TableModuleAndGradeMapping (" +
                            "     module_id INTEGER REFERENCES TableModules (id) ON DELETE CASCADE " +
                            "                       NOT NULL," +
                            "     grade_id  INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         module_id," +
                            "         grade_id" +
                            "     ) " +
                            "); "
                )
                // Indexes the only foreign key column of TableModuleAndGradeMapping.
                database.execSQL("CREATE INDEX index_TableModuleAndGradeMapping_module_id ON TableModuleAndGradeMapping (module_id );")
                // Same pattern as the grade mapping above: module_id cascades and test_prep_id is
                // unchecked. Nothing links test_prep_id to TableTestPreps.
                database.execSQL(
                    "CREATE TABLE TableModuleTestPrepMapping (" +
                            "     module_id    INTEGER NOT NULL " +
                            "                          REFERENCES TableModules (id) ON DELETE CASCADE," +
                            "     test_prep_id INTEGER NOT NULL," +
                            "     PRIMARY KEY (" +
                            "         module_id," +
                            "         test_prep_id" +
                            "     ) " +
                            "); "
                )
                // Indexes the only foreign key column of TableModuleTestPrepMapping.
                database.execSQL("CREATE INDEX index_TableModuleTestPrepMapping_module_id ON TableModuleTestPrepMapping (module_id );")

                // A live lesson references both its module and its tutor, with cascading deletes,
                // so it disappears if either parent is removed. end_at and the broadcast times may
                // be NULL, while buffered_end_at and duration_in_min are required.
                database.execSQL(
                    "CREATE TABLE TableLiveLessons (" +
                            "     id              INTEGER PRIMARY KEY " +
                            "                             NOT NULL," +
                            "     topic           TEXT    NOT NULL," +
                            "     description     TEXT    NOT NULL," +
                            "     module_id       INTEGER REFERENCES TableModules (id) ON DELETE CASCADE " +
                            "                             NOT NULL," +
                            "     start_at        INTEGER NOT NULL," +
                            "     end_at          INTEGER," +
                            "     buffered_end_at          INTEGER NOT NULL," +
                            "     broadcast_started_at     INTEGER," +
                            "     broadcast_ended_at       INTEGER," +
                            "     duration_in_min INTEGER NOT NULL," +
                            "     attendee_count  INTEGER ," +
                            "     tutor_id        INTEGER REFERENCES TableTutor (id) ON DELETE CASCADE " +
                            "                             NOT NULL " +
                            "); "
                )
                // These two indexes cover both foreign key columns of TableLiveLessons.
                database.execSQL("CREATE INDEX index_TableLiveLessons_module_id ON TableLiveLessons (module_id );")
                database.execSQL("CREATE INDEX index_TableLiveLessons_tutor_id ON TableLiveLessons (tutor_id );")

                // Holds only module ids, as its primary key, with no foreign key. A module id can
                // be listed once, and deleting a module does not remove its row here.
                database.execSQL("CREATE TABLE TableRegisteredModules ( module_id INTEGER PRIMARY KEY NOT NULL );")

                // This is the first of two uses of the temp name in this step. It starts on the
                // mapping table rebuilt below.
                database.execSQL("CREATE TABLE IF NOT EXISTS sqlitestudio_temp_table AS SELECT * FROM TableGradeGroupPackageMapping;")
                // Dropping the table also drops its package index. That index is created again
                // once the copy has finished.
                database.execSQL("DROP TABLE TableGradeGroupPackageMapping;")
                // The definition matches the one from migration_7_8, with ON UPDATE NO ACTION
                // spelled out, which is SQLite's default action anyway.
                database.execSQL(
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
                            "                 );"
                )
                // Both columns are copied by name. The composite key is unchanged, so no row can
                // conflict.
                database.execSQL(
                    "INSERT INTO TableGradeGroupPackageMapping (" +
                            "                     grade_group_package_id," +
                            "                     grade_group_id" +
                            "                 )" +
                            "                 SELECT grade_group_package_id," +
                            "                 grade_group_id" +
                            "                 FROM sqlitestudio_temp_table;"
                )
                // This drop has to come before the TableExam rebuild below. That rebuild creates
                // the temp table with IF NOT EXISTS, so a leftover copy of the mapping rows would
                // be kept in place, and the later INSERT would then fail on the exam column names.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")
                // Restores the package index that the drop removed, under the same name.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_TableGradeGroupPackageMapping_grade_group_package_id ON TableGradeGroupPackageMapping (grade_group_package_id);")

                // Holds the version-9 exams, including their grade_group_package_id values.
                database.execSQL("CREATE TABLE IF NOT EXISTS sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                // Dropping TableExam also removes index_TableExam, which is rebuilt right after
                // the new table.
                database.execSQL("DROP TABLE TableExam;")
                // The only change from migration_7_8 is ON DELETE CASCADE. From version 10,
                // deleting a package also deletes every exam that points to it.
                database.execSQL(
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
                            "     )" +
                            " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE CASCADE " +
                            ");"
                )
                // index_TableExam returns, covering the package column.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);")
                // Unlike migration_7_8, grade_group_package_id is copied, so every exam keeps
                // its package link.
                database.execSQL(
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
                            "                 FROM sqlitestudio_temp_table;"
                )
                // Leaves the temp name free for migration_11_12.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")

                // Pairs with foreign_keys = 0 at the start of this step.
                database.execSQL("PRAGMA foreign_keys = 1;")
            }
        }
        /**
         * Adds a nullable free_video_url to TableLesson. Existing lessons read NULL.
         */
        private val migration_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN free_video_url TEXT")
            }
        }
        /**
         * Rebuilds TableExam with ON DELETE NO ACTION again, so deleting a package no longer
         * removes its exams. Unlike the other rebuilds, it does not set foreign_keys to 0 first.
         */
        private val migration_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Copies the version-11 exams, which include grade_group_package_id.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                // Dropping TableExam also removes index_TableExam until it is recreated below.
                database.execSQL("DROP TABLE TableExam;")
                // This definition is the same text as the one in migration_7_8. With it back in
                // place, deleting a package that exams still point to is refused while foreign
                // keys are enforced.
                database.execSQL(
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
                            " FOREIGN KEY (grade_group_package_id) REFERENCES TableGradeGroupPackages (id) ON DELETE NO ACTION " +
                            ");"
                )
                // Restores index_TableExam on the package column.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_TableExam ON TableExam (grade_group_package_id);")
                // grade_group_package_id is copied, so every exam keeps its package link.
                database.execSQL(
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
                            "                 FROM sqlitestudio_temp_table;"
                )
                // Frees the temp name for migration_13_14.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")
                // Sets foreign_keys to 1 at the end of the step.
                database.execSQL("PRAGMA foreign_keys = 1;")
            }
        }
        /**
         * Adds four columns across three tables in one step.
         */
        private val migration_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // currency is nullable, so existing countries read NULL.
                database.execSQL("ALTER TABLE TableCountry ADD COLUMN currency TEXT")
                // This is also nullable, so existing lessons read NULL.
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN closed_captions_url TEXT")
                // Existing lessons get show_interactive_quiz = 1 through the default, which NOT
                // NULL requires.
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN show_interactive_quiz INTEGER NOT NULL DEFAULT 1")
                // Existing subjects get enabled_for_chat = 0.
                database.execSQL("ALTER TABLE TableSubject ADD COLUMN enabled_for_chat INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Adds display_name to TableGradeGroup and rebuilds TableExam without any foreign key.
         */
        private val migration_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // display_name is nullable, so existing grade groups read NULL.
                database.execSQL("ALTER TABLE TableGradeGroup ADD COLUMN display_name TEXT")

                database.execSQL("PRAGMA foreign_keys = 0;")
                // Copies the version-13 exams, including their package ids.
                database.execSQL("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM TableExam;")
                // Dropping TableExam also removes index_TableExam.
                database.execSQL("DROP TABLE TableExam;")
                // There is no FOREIGN KEY clause, so from version 14 SQLite no longer checks
                // grade_group_package_id against TableGradeGroupPackages. Deleting a package then
                // neither removes nor blocks its exams.
                database.execSQL(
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
                            ");"
                )
                // grade_group_package_id is copied, so every exam keeps its package link.
                // index_TableExam went with the dropped table and is not created again in this
                // step.
                database.execSQL(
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
                            "                 FROM sqlitestudio_temp_table;"
                )
                // Frees the temp name. No later step in this class uses it.
                database.execSQL("DROP TABLE sqlitestudio_temp_table;")
                // Pairs with foreign_keys = 0 earlier in this step.
                database.execSQL("PRAGMA foreign_keys = 1;")
            }
        }
        /**
         * Adds device_retailing_enabled to TableCountry.
         */
        private val migration_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing countries get device_retailing_enabled = 0.
                database.execSQL("ALTER TABLE TableCountry ADD COLUMN device_retailing_enabled INTEGER NOT NULL DEFAULT 0")
            }
        }
        /**
         * Creates nine snake-case tables with no foreign keys or indexes between them. These are
         * the tables behind the entity list's later entries, from SubjectEntity onward.
         */
        private val migration_15_16 = object : Migration(15, 16) {
            // Every CREATE in this step uses IF NOT EXISTS, so a table that already exists under
            // one of these names is kept as it is.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create SubjectsTableEntity table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `subjects_table` (" +
                            "`content_code` TEXT NOT NULL, " +
                            "`enabled_for_chat` INTEGER NOT NULL, " +
                            "`icon` TEXT NOT NULL, " +
                            "`icon_web` TEXT NOT NULL, " +
                            "`icon_web_with_bg` TEXT NOT NULL, " +
                            "`icon_with_bg` TEXT NOT NULL, " +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`position` INTEGER NOT NULL, " +
                            "`scopes` TEXT NOT NULL, " +
                            "`subjectThemeKey` TEXT NOT NULL, " +
                            "`theme_background` TEXT NOT NULL, " +
                            "`theme_background_web` TEXT NOT NULL, " +
                            "`country_id` INTEGER NOT NULL, " +
                            "`grade_id` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // Create ThemesTableEntity table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `themes_table` (" +
                            "`key` TEXT NOT NULL, " +
                            "`analysisBigBg` TEXT NOT NULL, " +
                            "`analysisSmallBg` TEXT NOT NULL, " +
                            "`bigBannerBg` TEXT NOT NULL, " +
                            "`collapsedIconResId` TEXT NOT NULL, " +
                            "`colorPrimary` TEXT NOT NULL, " +
                            "`colorPrimaryDark` TEXT NOT NULL, " +
                            "`colorSecondary` TEXT NOT NULL, " +
                            "`dashboardBtnBackground` TEXT NOT NULL, " +
                            "`expandedIconBackResId` TEXT NOT NULL, " +
                            "`expandedIconResId` TEXT NOT NULL, " +
                            "`filterFillIconResId` TEXT NOT NULL, " +
                            "`listBannerBg` TEXT NOT NULL, " +
                            "`nextLessonResId` TEXT NOT NULL, " +
                            "`overlayColor` TEXT NOT NULL, " +
                            "`pathColor` TEXT NOT NULL, " +
                            "`plainSubjectIcon` TEXT NOT NULL, " +
                            "`playPauseSelectorResId` TEXT NOT NULL, " +
                            "`practiceBeginnerDrawableResId` TEXT NOT NULL, " +
                            "`practiceMasterDrawableResId` TEXT NOT NULL, " +
                            "`practiceProDrawableResId` TEXT NOT NULL, " +
                            "`testNowBtnResId` TEXT NOT NULL, " +
                            "`videoPauseIcon` TEXT NOT NULL, " +
                            "`videoPlayIcon` TEXT NOT NULL, " +
                            "PRIMARY KEY(`key`))"
                )

                // chapters_table is keyed by id alone. migration_23_24 drops and recreates it with
                // the same columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `grade_id` INTEGER NOT NULL, `has_practice` INTEGER NOT NULL, `has_test` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `published_at` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // chapter_id is NOT NULL here. migration_17_18 rebuilds this table to make it
                // nullable and to add chapter_name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lessons_table` (`closed_captions_url` TEXT, `content_code` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `cover_updated_at` TEXT NOT NULL, `description` TEXT NOT NULL, `drm_asset_id` TEXT NOT NULL, `free_video_url` TEXT NOT NULL, `freebie` INTEGER NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `mpd_file` TEXT NOT NULL, `name` TEXT NOT NULL, `online_mpd_file_path` TEXT NOT NULL, `position` INTEGER NOT NULL, `subject_id` INTEGER NOT NULL, `quest_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `tags` TEXT NOT NULL, `trivia` TEXT NOT NULL, `video_zip` TEXT NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Like the other new tables, this one has only a primary key on id and no links to
                // chapters_table or lessons_table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quests_table` (`content_code` TEXT NOT NULL, `description` TEXT NOT NULL, `icon_thumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `no_of_lessons` INTEGER NOT NULL, `no_of_lessons_watched` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The key is (id, questionType), so one id may appear once for each questionType
                // value. Two rows with the same id and different types can coexist, but the same
                // pair cannot repeat.
                database.execSQL("CREATE TABLE IF NOT EXISTS `questions_table` (`createdAt` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `id` INTEGER NOT NULL, `studyLessonIds` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `questionType` TEXT NOT NULL, `tags` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `subjectPracticeId` INTEGER NOT NULL, `chapterTestId` INTEGER NOT NULL, PRIMARY KEY(`id`, `questionType`))")
                // Options use the same composite key as questions, so an option id can repeat
                // across question types.
                database.execSQL("CREATE TABLE IF NOT EXISTS `options_table` (`createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `value` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `questionType` TEXT NOT NULL, PRIMARY KEY(`id`, `questionType`))")
                // There is one row per lesson, keyed by lessonId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `lesson_quizzes_table` (`lessonId` INTEGER NOT NULL, `showInteractiveQuiz` INTEGER NOT NULL, PRIMARY KEY(`lessonId`))")
                // Keyed by id, with chapterId as a plain column that is not checked against
                // chapters_table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapter_tests_table` (`contentCode` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // migration_16_17 replaces this definition with one that adds countryId.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subject_practices_table` (`attempted` INTEGER NOT NULL, `authority` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `gradeGroupPackageId` INTEGER NOT NULL, `iconThumb` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `releaseYear` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // This is the only table here with AUTOINCREMENT. SQLite then never reuses an id,
                // even after the row with the highest id is deleted.
                database.execSQL("CREATE TABLE IF NOT EXISTS `background_components_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawableResourceId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `frPositionX` REAL NOT NULL, `frPositionY` REAL NOT NULL, `positionX` INTEGER NOT NULL, `positionY` INTEGER NOT NULL, `repeatTimes` INTEGER NOT NULL, `frSeparationX` REAL NOT NULL, `frSeparationY` REAL NOT NULL, `separationX` INTEGER NOT NULL, `separationY` INTEGER NOT NULL, `scaleType` INTEGER NOT NULL, `subjectThemeKey` TEXT NOT NULL, `type` TEXT NOT NULL)")
            }
        }
        /**
         * Replaces subject_practices_table to add countryId.
         */
        private val migration_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drop the old table
                database.execSQL("DROP TABLE IF EXISTS `subject_practices_table`")
                // Recreate the table with the updated schema
                database.execSQL("CREATE TABLE IF NOT EXISTS `subject_practices_table` (" +
                        "`attempted` INTEGER NOT NULL, " +
                        "`authority` TEXT NOT NULL, " +
                        "`createdAt` TEXT NOT NULL, " +
                        "`duration` INTEGER NOT NULL, " +
                        "`gradeGroupPackageId` INTEGER NOT NULL, " +
                        "`iconThumb` TEXT NOT NULL, " +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`publishedAt` TEXT NOT NULL, " +
                        "`releaseYear` INTEGER NOT NULL, " +
                        "`updatedAt` TEXT NOT NULL, " +
                        "`subjectId` INTEGER NOT NULL, " +
                        "`subjectThemeKey` TEXT NOT NULL, " +
                        "`countryId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
            }
        }
        /**
         * Adds chapter columns to TableLesson and rebuilds lessons_table so that chapter_id can be
         * NULL and chapter_name exists.
         */
        private val migration_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both additions to TableLesson are nullable, so existing lessons read NULL in
                // each.
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN chapter_name TEXT")
                database.execSQL("ALTER TABLE TableLesson ADD COLUMN chapter_id INTEGER")
                // SQLite's ALTER TABLE cannot drop NOT NULL from a column, so the table is rebuilt
                // under the temporary name TempEntityData, with chapter_id declared without NOT
                // NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS TempEntityData " +
                        "(`closed_captions_url` TEXT, `content_code` TEXT NOT " +
                        " NULL, `cover_thumb` TEXT NOT " +
                        " NULL, `cover_updated_at` TEXT NOT " +
                        " NULL, `description` TEXT NOT " +
                        " NULL, `drm_asset_id` TEXT NOT " +
                        " NULL, `free_video_url` TEXT NOT " +
                        " NULL, `freebie` INTEGER NOT " +
                        " NULL, `icon_thumb` TEXT NOT " +
                        " NULL, `mpd_file` TEXT NOT " +
                        " NULL, `name` TEXT NOT " +
                        " NULL, `online_mpd_file_path` TEXT NOT " +
                        " NULL, `position` INTEGER NOT NULL, " +
                        "`subject_id` INTEGER NOT NULL, " +
                        "`quest_id` INTEGER NOT NULL, " +
                        "`chapter_id` INTEGER, " +
                        "`recommended` INTEGER NOT NULL, " +
                        "`tags` TEXT NOT NULL, " +
                        "`trivia` TEXT NOT NULL, " +
                        "`video_zip` TEXT NOT NULL, " +
                        "`subjectThemeKey` TEXT NOT NULL, " +
                        "`chapter_name` TEXT, " +
                        "id INTEGER PRIMARY KEY NOT NULL )"
                )
                // chapter_name is not in the copy, so every carried-over lesson has NULL there.
                // Columns are named on both sides, so the new table's different
                // column order, with id last, does not matter.
                database.execSQL("INSERT INTO TempEntityData (closed_captions_url, content_code, cover_thumb, cover_updated_at, description, " +
                        "drm_asset_id, free_video_url, `freebie`, icon_thumb, mpd_file, name, online_mpd_file_path, position, " +
                        "subject_id, quest_id, chapter_id, recommended, tags, trivia, video_zip, subjectThemeKey, id) " +
                        "SELECT closed_captions_url, content_code, cover_thumb, cover_updated_at, description, drm_asset_id, " +
                        "free_video_url, `freebie`, icon_thumb, mpd_file, name, online_mpd_file_path, position, " +
                        "subject_id, quest_id, chapter_id, recommended, tags, trivia, video_zip, subjectThemeKey, id FROM lessons_table ")
                // The old table must be dropped before the rename, because the target name has to
                // be free.
                database.execSQL("DROP TABLE lessons_table")
                // After the rename, the lesson rows sit under their usual table name, and
                // TempEntityData no longer exists.
                database.execSQL("ALTER TABLE TempEntityData RENAME TO lessons_table")
            }
        }
        /**
         * Creates VideoDownloadProgress and VideoLessonViewProgress from scratch.
         */
        private val migration_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step run whether or not the table is present. Either way, no
                // earlier download rows survive.
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // The key is (subject_id, chapter_id, lesson_id), so grade_id is not part of it.
                // Two rows that differ only in grade_id conflict. quest_id may be NULL here.
                database.execSQL("create table if not exists VideoDownloadProgress ( " +
                        "subject_id integer not null," +
                        " chapter_id integer not null, " +
                        "lesson_id integer not null, " +
                        "quest_id integer, " +
                        "grade_id integer not null, " +
                        "progress integer not null, " +
                        "file_path text not null, " +
                        "is_bulk_download integer not null, " +
                        "status integer not null default 0, " +
                        "download_id integer not null default -1, " +
                        "primary key (subject_id, chapter_id, lesson_id) " +
                        "); "
                )
                // Any earlier playback rows are discarded along with the table.
                database.execSQL("DROP TABLE IF EXISTS VideoLessonViewProgress")
                // quest_id is NOT NULL in this table, unlike in VideoDownloadProgress at this
                // version. The key is the same three ids.
                database.execSQL("create table if not exists VideoLessonViewProgress ( " +
                        "subject_id integer not null, " +
                        "chapter_id integer not null, " +
                        "lesson_id integer not null, " +
                        "quest_id integer not null, " +
                        "grade_id integer not null, " +
                        "current_playback_position integer not null, " +
                        "percentage_completed integer not null, " +
                        "primary key (subject_id, chapter_id, lesson_id) " +
                        "); "
                )
            }
        }
        /**
         * Recreates VideoDownloadProgress with folder_path and directory_name. The drop discards
         * all rows, so nothing reaches version 20.
         */
        private val migration_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // The defaults are is_bulk_download -1, status 0 and download_id -1. folder_path
                // and directory_name are required with no default, so every insert must supply
                // them.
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
                        " primary key (subject_id," +
                        " chapter_id," +
                        " lesson_id)" +
                        " ); "
                )
            }
        }
        /**
         * Recreates VideoDownloadProgress again and empties it.
         */
        private val migration_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // quest_id becomes NOT NULL and is_action_initiated_from_chapter is added. None of
                // the columns has a default, so an insert that leaves out any column fails.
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
                        " primary key (subject_id," +
                        " chapter_id," +
                        " lesson_id)" +
                        " ); "
                )
            }
        }
        /**
         * Adds two columns to VideoDownloadProgress in place.
         */
        private val migration_21_22 = object : Migration(21, 22) {
            // On any upgrade that continues past 22, migration_22_23 drops this table next, so
            // rows filled in here do not survive to version 23.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the `group_status` column with a default value of 0
                database.execSQL("alter table VideoDownloadProgress add column group_status integer not null default 0")

                // Add the `download_action` column with a default value of -1
                database.execSQL("alter table VideoDownloadProgress add column download_action integer not null default -1")
            }
        }
        /**
         * Recreates VideoDownloadProgress with the same columns it had after migration_21_22, but
         * without the defaults on group_status and download_action. The drop leaves it empty.
         */
        private val migration_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS VideoDownloadProgress")
                // Fifteen columns, all NOT NULL, keyed by the same three ids as in
                // migration_18_19.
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
                        " primary key (subject_id," +
                        " chapter_id," +
                        " lesson_id)" +
                        " ); "
                )
            }
        }
        /**
         * Recreates chapters_table, and its rows are lost with the drop.
         */
        private val migration_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS chapters_table")
                // The column list and key match the definition from migration_15_16, so the net
                // effect of this step is an empty chapters_table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chapters_table` (`content_code` TEXT NOT NULL," +
                        " `created_at` TEXT NOT NULL," +
                        " `description` TEXT NOT NULL," +
                        " `grade_id` INTEGER NOT NULL," +
                        " `has_practice` INTEGER NOT NULL," +
                        " `has_test` INTEGER NOT NULL," +
                        " `icon_thumb` TEXT NOT NULL," +
                        " `id` INTEGER NOT NULL," +
                        " `name` TEXT NOT NULL," +
                        " `position` INTEGER NOT NULL," +
                        " `published_at` TEXT NOT NULL," +
                        " `subject_id` INTEGER NOT NULL," +
                        " `updated_at` TEXT NOT NULL," +
                        " `subjectThemeKey` TEXT NOT NULL," +
                        " PRIMARY KEY(`id`))"
                )
            }
        }
        /**
         * From here on, VideoDownloadProgress changes only through ALTER TABLE, so its rows carry
         * forward.
         */
        private val migration_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the `time_stamp` column with an empty default value
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN time_stamp TEXT NOT NULL DEFAULT ''")
            }
        }
        /**
         * Adds is_already_downloaded to VideoDownloadProgress.
         */
        private val migration_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every download row that exists at version 25 is marked with
                // is_already_downloaded = 1.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN is_already_downloaded INTEGER NOT NULL DEFAULT 1")
            }
        }
        /**
         * Adds four tracking status columns, all with the same default.
         */
        private val migration_26_27 = object : Migration(26, 27) {
            // Each ALTER adds one column. SQLite's ADD COLUMN accepts only a single column per
            // statement.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add new tracking-related columns to VideoDownloadProgress table
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN downloading_tracking_status INTEGER NOT NULL DEFAULT -1")
                // Existing rows get -1, as with the column added above.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN pause_tracking_status INTEGER NOT NULL DEFAULT -1")
                // Existing rows get -1 here as well.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN resume_tracking_status INTEGER NOT NULL DEFAULT -1")
                // This is the last of the four. Every existing row holds -1 in all four tracking
                // columns.
                database.execSQL("ALTER TABLE VideoDownloadProgress ADD COLUMN completed_tracking_status INTEGER NOT NULL DEFAULT -1")
            }
        }
        /**
         * Adds two encryption columns to lessons_table.
         */
        private val migration_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing lessons get is_lesson_encrypted = 0.
                database.execSQL("alter table lessons_table add column is_lesson_encrypted INTEGER not null default 0")
                // This column is nullable with an explicit NULL default, so existing lessons read
                // NULL.
                database.execSQL("alter table lessons_table add column encryption_file_path TEXT default null")
            }
        }
        /**
         * Adds one decryption flag to lessons_table.
         */
        private val migration_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing lessons get has_lesson_failed_decryption = 0.
                database.execSQL("alter table lessons_table add column has_lesson_failed_decryption INTEGER not null default 0")
            }
        }
        /**
         * The final step, which brings the file to version 30, the version declared on the class.
         */
        private val migration_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DrmKeyStore is not among the declared entities, so after this step no table by
                // that name remains. IF EXISTS makes the statement do nothing when the table is
                // already absent.
                database.execSQL("DROP TABLE IF EXISTS DrmKeyStore")
            }
        }
    }
}
