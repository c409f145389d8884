/*
 * Provides one shared Room database named obvato_db, exposes a DAO for each data area, and holds
 * the migrations that raise an older schema to version 10. getInstance builds the database lazily
 * on the first call and chains the five migrations from 5→6 through 9→10, so an install at version
 * 5 runs all five in order. When no chain of migrations reaches the needed version, the builder
 * discards and recreates the database instead of failing. Callers obtain DAOs only through the
 * instance that getInstance returns.
 */
package com.obvato.timelandapp.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obvato.timelandapp.data.local.dao.CheckinDao;
import com.obvato.timelandapp.data.local.dao.HealthInsightDao;
import com.obvato.timelandapp.data.local.dao.HealthProfileDao;
import com.obvato.timelandapp.data.local.dao.MedicineDoseLogDao;
import com.obvato.timelandapp.data.local.dao.MedicineFollowupDao;
import com.obvato.timelandapp.data.local.dao.MedicineRecordDao;
import com.obvato.timelandapp.data.local.dao.MedicineReminderDao;
import com.obvato.timelandapp.data.local.dao.MessageDao;
import com.obvato.timelandapp.data.local.dao.PalmFollowupDao;
import com.obvato.timelandapp.data.local.dao.PalmRecordDao;
import com.obvato.timelandapp.data.local.dao.ReportFollowupDao;
import com.obvato.timelandapp.data.local.dao.ReportRecordDao;
import com.obvato.timelandapp.data.local.dao.SleepEventDao;
import com.obvato.timelandapp.data.local.dao.SleepSessionDao;
import com.obvato.timelandapp.data.local.dao.SleepStageDao;
import com.obvato.timelandapp.data.local.dao.TongueFollowupDao;
import com.obvato.timelandapp.data.local.dao.TongueRecordDao;
import com.obvato.timelandapp.data.local.dao.UserDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * This is the file name of the SQLite database on the device. Changing it makes the app open a
     * new, empty database rather than migrate the old one.
     */
    private static final String DB_NAME = "obvato_db";
    /**
     * The field is volatile so that a thread seeing a non-null reference in the unlocked first
     * check also sees the fully built database.
     */
    private static volatile AppDatabase instance;

    /**
     * Room implements each abstract accessor for this database. Call them on the instance from
     * getInstance rather than building a second database.
     */
    public abstract UserDao userDao();
    public abstract MessageDao messageDao();
    public abstract HealthProfileDao healthProfileDao();
    public abstract SleepSessionDao sleepSessionDao();
    public abstract SleepStageDao sleepStageDao();
    public abstract SleepEventDao sleepEventDao();
    public abstract HealthInsightDao healthInsightDao();
    public abstract MedicineRecordDao medicineRecordDao();
    public abstract MedicineFollowupDao medicineFollowupDao();
    public abstract MedicineReminderDao medicineReminderDao();
    public abstract MedicineDoseLogDao medicineDoseLogDao();
    public abstract ReportRecordDao reportRecordDao();
    public abstract ReportFollowupDao reportFollowupDao();
    public abstract PalmRecordDao palmRecordDao();
    public abstract PalmFollowupDao palmFollowupDao();
    public abstract TongueRecordDao tongueRecordDao();
    public abstract TongueFollowupDao tongueFollowupDao();
    public abstract CheckinDao checkinDao();

    /**
     * SQLite needs a default value for a NOT NULL column added with ALTER TABLE, which is why
     * use_health_profile and sync_retry_count carry one. After this step, existing report rows
     * read entry_source 'camera', use_health_profile 1, sync_retry_count 0 and locale NULL.
     */
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE report_records ADD COLUMN entry_source TEXT DEFAULT 'camera'");
            database.execSQL("ALTER TABLE report_records ADD COLUMN locale TEXT");
            database.execSQL("ALTER TABLE report_records ADD COLUMN use_health_profile INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE report_records ADD COLUMN sync_retry_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE report_followups ADD COLUMN client_message_id TEXT");
        }
    };

    /**
     * This follows the same pattern for the medicine tables: existing medicine records get
     * sync_retry_count 0, and existing followups get a NULL client_message_id.
     */
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE medicine_records ADD COLUMN sync_retry_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE medicine_followups ADD COLUMN client_message_id TEXT");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS stops the step from failing when the table is already present. The
            // names, types, nullability and primary key must match what Room expects for the palm
            // record entity, since Room checks the migrated schema on open and throws on a
            // mismatch.
            database.execSQL("CREATE TABLE IF NOT EXISTS `palm_records` ("
                    + "`record_id` TEXT NOT NULL, "
                    + "`remote_id` TEXT, "
                    + "`hand_side` TEXT NOT NULL DEFAULT 'left', "
                    + "`image_path` TEXT, "
                    + "`image_url` TEXT, "
                    + "`result_json` TEXT, "
                    + "`sync_status` TEXT NOT NULL DEFAULT 'PENDING', "
                    + "`sync_retry_count` INTEGER NOT NULL DEFAULT 0, "
                    + "`use_health_profile` INTEGER NOT NULL DEFAULT 0, "
                    + "`created_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`updated_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`last_synced_at` INTEGER, "
                    + "`change_summary` TEXT, "
                    + "PRIMARY KEY(`record_id`))");

            // Followups use an auto-increment integer id. record_id links each message to a palm
            // record by value only; no foreign key is declared.
            database.execSQL("CREATE TABLE IF NOT EXISTS `palm_followups` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`record_id` TEXT NOT NULL, "
                    + "`client_message_id` TEXT, "
                    + "`role` TEXT NOT NULL, "
                    + "`content` TEXT, "
                    + "`timestamp` INTEGER NOT NULL DEFAULT 0, "
                    + "`sync_status` TEXT NOT NULL DEFAULT 'PENDING')");

            // This index serves lookups of all followups for one record. Its name must match the
            // index Room expects for the table, or schema validation fails.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_palm_followups_record_id` ON `palm_followups` (`record_id`)");
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Tongue records mirror palm records, without hand_side and with question_summary and
            // constitution_hint. New rows default to PENDING sync and use_health_profile 0, while
            // report rows migrated in 5→6 default to 1.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tongue_records` ("
                    + "`record_id` TEXT NOT NULL, "
                    + "`remote_id` TEXT, "
                    + "`image_path` TEXT, "
                    + "`image_url` TEXT, "
                    + "`result_json` TEXT, "
                    + "`question_summary` TEXT, "
                    + "`constitution_hint` TEXT, "
                    + "`use_health_profile` INTEGER NOT NULL DEFAULT 0, "
                    + "`sync_status` TEXT NOT NULL DEFAULT 'PENDING', "
                    + "`sync_retry_count` INTEGER NOT NULL DEFAULT 0, "
                    + "`created_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`updated_at` INTEGER NOT NULL DEFAULT 0, "
                    + "`last_synced_at` INTEGER, "
                    + "`change_summary` TEXT, "
                    + "PRIMARY KEY(`record_id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `tongue_followups` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`record_id` TEXT NOT NULL, "
                    + "`client_message_id` TEXT, "
                    + "`role` TEXT NOT NULL, "
                    + "`content` TEXT, "
                    + "`timestamp` INTEGER NOT NULL DEFAULT 0, "
                    + "`sync_status` TEXT NOT NULL DEFAULT 'PENDING')");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_tongue_followups_record_id` ON `tongue_followups` (`record_id`)");
        }
    };

    /**
     * These columns use camelCase names, which must match the sleep entity fields exactly.
     * Existing sessions and stages get modelVersion 'edge-fusion-v1' and a NULL stageSummaryJson.
     */
    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE sleep_sessions ADD COLUMN stageSummaryJson TEXT");
            database.execSQL("ALTER TABLE sleep_sessions ADD COLUMN modelVersion TEXT DEFAULT 'edge-fusion-v1'");
            database.execSQL("ALTER TABLE sleep_stages ADD COLUMN modelVersion TEXT DEFAULT 'edge-fusion-v1'");
        }
    };

    /**
     * Returns the single shared database and builds it on the first call. Later calls return the
     * same object whatever Context they pass.
     */
    public static AppDatabase getInstance(Context context) {
        // This unlocked check lets every call after the first skip synchronization.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The check is repeated under the lock because another thread may have built the
                // instance while this one waited. Without it, two database objects would be built
                // over one file.
                if (instance == null) {
                    // The application context is used so the singleton holds no reference to an
                    // Activity or other short-lived Context.
                    RoomDatabase.Builder<AppDatabase> builder = Room
                            .databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_5_6,
                                    MIGRATION_6_7,
                                    MIGRATION_7_8,
                                    MIGRATION_8_9,
                                    MIGRATION_9_10);
                    // Builder flags for recreating the database when no migration path exists
                    builder.fallbackToDestructiveMigration();
                    // build() does not open the file. Migrations run when the database is first
                    // accessed.
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
