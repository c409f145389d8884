/*
 * Defines the Room database for the app's local store. On a new file it creates eighteen tables
 * and their indexes. After a migration it checks the file against the same schema. It also hands
 * out eighteen DAO objects, each built on first use. createOpenHelper wires a RoomOpenHelper
 * delegate. A new file goes through createAllTables, an upgraded file through migrations and then
 * onValidateSchema, and every open ends in onOpen. The DDL strings, the validation descriptors,
 * the table list in createInvalidationTracker and the DELETE list in clearAllTables all describe
 * the same eighteen tables and must be changed together.
 */
package com.obvato.timelandapp.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvato.timelandapp.data.local.dao.CheckinDao;
import com.obvato.timelandapp.data.local.dao.CheckinDao_Impl;
import com.obvato.timelandapp.data.local.dao.HealthInsightDao;
import com.obvato.timelandapp.data.local.dao.HealthInsightDao_Impl;
import com.obvato.timelandapp.data.local.dao.HealthProfileDao;
import com.obvato.timelandapp.data.local.dao.HealthProfileDao_Impl;
import com.obvato.timelandapp.data.local.dao.MedicineDoseLogDao;
import com.obvato.timelandapp.data.local.dao.MedicineDoseLogDao_Impl;
import com.obvato.timelandapp.data.local.dao.MedicineFollowupDao;
import com.obvato.timelandapp.data.local.dao.MedicineFollowupDao_Impl;
import com.obvato.timelandapp.data.local.dao.MedicineRecordDao;
import com.obvato.timelandapp.data.local.dao.MedicineRecordDao_Impl;
import com.obvato.timelandapp.data.local.dao.MedicineReminderDao;
import com.obvato.timelandapp.data.local.dao.MedicineReminderDao_Impl;
import com.obvato.timelandapp.data.local.dao.MessageDao;
import com.obvato.timelandapp.data.local.dao.MessageDao_Impl;
import com.obvato.timelandapp.data.local.dao.PalmFollowupDao;
import com.obvato.timelandapp.data.local.dao.PalmFollowupDao_Impl;
import com.obvato.timelandapp.data.local.dao.PalmRecordDao;
import com.obvato.timelandapp.data.local.dao.PalmRecordDao_Impl;
import com.obvato.timelandapp.data.local.dao.ReportFollowupDao;
import com.obvato.timelandapp.data.local.dao.ReportFollowupDao_Impl;
import com.obvato.timelandapp.data.local.dao.ReportRecordDao;
import com.obvato.timelandapp.data.local.dao.ReportRecordDao_Impl;
import com.obvato.timelandapp.data.local.dao.SleepEventDao;
import com.obvato.timelandapp.data.local.dao.SleepEventDao_Impl;
import com.obvato.timelandapp.data.local.dao.SleepSessionDao;
import com.obvato.timelandapp.data.local.dao.SleepSessionDao_Impl;
import com.obvato.timelandapp.data.local.dao.SleepStageDao;
import com.obvato.timelandapp.data.local.dao.SleepStageDao_Impl;
import com.obvato.timelandapp.data.local.dao.TongueFollowupDao;
import com.obvato.timelandapp.data.local.dao.TongueFollowupDao_Impl;
import com.obvato.timelandapp.data.local.dao.TongueRecordDao;
import com.obvato.timelandapp.data.local.dao.TongueRecordDao_Impl;
import com.obvato.timelandapp.data.local.dao.UserDao;
import com.obvato.timelandapp.data.local.dao.UserDao_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete AppDatabase subclass. Room's open helper calls its schema methods while opening the
 * file; application code does not call them. Each DAO getter builds its implementation from this
 * database instance on first use and keeps it in a volatile field, so later calls return the same
 * object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, inside its getter while holding the
   * lock on this instance. The volatile modifier lets a thread that skips the lock, through the
   * getter's first null check, still see a fully built DAO written by another thread.
   */
  private volatile UserDao _userDao;

  private volatile HealthProfileDao _healthProfileDao;

  private volatile CheckinDao _checkinDao;

  private volatile SleepSessionDao _sleepSessionDao;

  private volatile SleepEventDao _sleepEventDao;

  private volatile SleepStageDao _sleepStageDao;

  private volatile MessageDao _messageDao;

  private volatile ReportRecordDao _reportRecordDao;

  private volatile ReportFollowupDao _reportFollowupDao;

  private volatile HealthInsightDao _healthInsightDao;

  private volatile MedicineRecordDao _medicineRecordDao;

  private volatile MedicineFollowupDao _medicineFollowupDao;

  private volatile MedicineReminderDao _medicineReminderDao;

  private volatile MedicineDoseLogDao _medicineDoseLogDao;

  private volatile PalmRecordDao _palmRecordDao;

  private volatile PalmFollowupDao _palmFollowupDao;

  private volatile TongueRecordDao _tongueRecordDao;

  /**
   * There are eighteen DAO fields, which matches the eighteen table names passed to the
   * invalidation tracker. A new table needs a field, a getter and an entry in every schema list in
   * this class.
   */
  private volatile TongueFollowupDao _tongueFollowupDao;

  /**
   * Builds the open helper from the table DDL, the schema check and the two hash strings below.
   * The helper factory comes from config.sqliteOpenHelperFactory, so this class never opens the database file itself.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Room compares the version 10 here with the version stored in the file to choose between
    // creating, migrating or simply opening. The first of the two strings after the delegate is
    // the identity hash and the second a legacy hash. The identity hash must equal the value
    // createAllTables writes into room_master_table, or Room rejects an existing file when it
    // checks identity on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      // Runs when the file has no schema yet. Every statement uses IF NOT EXISTS, so running it on
      // a partly built file skips the existing objects instead of failing on them.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // users is keyed by the text userId that the caller supplies rather than by a generated
        // number, so two rows with the same userId conflict on insert. age, bioAge, healthScore,
        // createTime and updateTime are NOT NULL, while every text column except the key accepts
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, `nickname` TEXT, `avatar` TEXT, `phone` TEXT, `age` INTEGER NOT NULL, `gender` TEXT, `occupation` TEXT, `bioAge` INTEGER NOT NULL, `healthScore` INTEGER NOT NULL, `referrerId` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // With AUTOINCREMENT, SQLite hands out ids larger than any id ever used in the table, so
        // the id of a deleted profile is not reused. The cost is a lookup in sqlite_sequence on
        // each insert. userId here is plain nullable TEXT with no foreign key or index, so the
        // database does not tie profiles to users rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `health_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `bioAge` INTEGER NOT NULL, `energyScore` INTEGER NOT NULL, `skinScore` INTEGER NOT NULL, `sleepScore` INTEGER NOT NULL, `metabolismScore` INTEGER NOT NULL, `overallScore` INTEGER NOT NULL, `coreIssue` TEXT, `sleepDuration` TEXT, `exerciseFrequency` TEXT, `stressLevel` TEXT, `testDate` INTEGER NOT NULL)");
        // consecutiveDays and pointsEarned are stored as plain required integers on each check-in
        // row. Nothing in the schema derives or checks them, so they hold whatever value the
        // writer stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkin_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `productId` TEXT, `productName` TEXT, `checkinTime` INTEGER NOT NULL, `consecutiveDays` INTEGER NOT NULL, `pointsEarned` INTEGER NOT NULL)");
        // sleep_sessions is keyed by the text sessionId and has twenty columns, the widest table
        // here. sleep_events and sleep_stages have sessionId columns of their own, but the schema
        // declares no foreign key to this table. Deleting a session therefore removes no rows from
        // those tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_sessions` (`sessionId` TEXT NOT NULL, `userId` TEXT, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, `totalSleepMinutes` INTEGER NOT NULL, `deepSleepMinutes` INTEGER NOT NULL, `qualityScore` INTEGER NOT NULL, `awakeningCount` INTEGER NOT NULL, `snoreCount` INTEGER NOT NULL, `bruxismCount` INTEGER NOT NULL, `sleepTalkCount` INTEGER NOT NULL, `turnoverCount` INTEGER NOT NULL, `explanation` TEXT, `stageSummaryJson` TEXT, `modelVersion` TEXT, `syncStatus` INTEGER NOT NULL, `createdAtMs` INTEGER NOT NULL, `updatedAtMs` INTEGER NOT NULL, `notes` TEXT, `quality` TEXT, PRIMARY KEY(`sessionId`))");
        // confidence is REAL NOT NULL, so every event row must carry a number. sessionId has no
        // index on this table, so finding the events of one session scans the whole table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `eventType` TEXT, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, `confidence` REAL NOT NULL, `source` TEXT, `synced` INTEGER NOT NULL)");
        // sleep_stages has the same timing and confidence columns as sleep_events, but it records
        // stageType and modelVersion instead of source and a synced column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_stages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `stageType` TEXT, `startTimeMs` INTEGER NOT NULL, `endTimeMs` INTEGER NOT NULL, `confidence` REAL NOT NULL, `modelVersion` TEXT)");
        // serverId may be null here, but isRead and syncStatus may not. A row can therefore hold a
        // local sync state while it has no server id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `content` TEXT, `timestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `targetAction` TEXT, `targetId` TEXT, `iconType` TEXT, `serverId` TEXT, `syncStatus` INTEGER NOT NULL)");
        // The three DEFAULT clauses apply only when an INSERT leaves the column out. For example,
        // an insert that names none of entry_source, use_health_profile and sync_retry_count
        // stores 'camera', 1 and 0. The same default text must appear in the validation
        // descriptors below, because TableInfo also compares defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_records` (`record_id` TEXT NOT NULL, `remote_id` TEXT, `sync_status` TEXT NOT NULL, `created_at` TEXT, `report_type` TEXT, `overall_risk_level` TEXT, `confidence` REAL NOT NULL, `image_path` TEXT, `result_json` TEXT, `change_summary` TEXT, `last_synced_at` INTEGER, `entry_source` TEXT DEFAULT 'camera', `locale` TEXT, `use_health_profile` INTEGER NOT NULL DEFAULT 1, `sync_retry_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`record_id`))");
        // record_id is NOT NULL but has no foreign key, so a follow-up row can remain after the
        // report row it names is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_followups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT, `timestamp` INTEGER NOT NULL, `client_message_id` TEXT, `sync_status` TEXT NOT NULL)");
        // The index on record_id is not unique, so many follow-ups can share one record_id while
        // per-record lookups avoid a full scan. It is created after its table because CREATE INDEX
        // needs the table to exist already.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_report_followups_record_id` ON `report_followups` (`record_id`)");
        // source_record_id and source_date are nullable, so an insight need not point at any
        // source row. category, insight_key, severity and status are all required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `health_insights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_type` TEXT NOT NULL, `source_record_id` TEXT, `source_date` TEXT, `category` TEXT NOT NULL, `insight_key` TEXT NOT NULL, `value` TEXT, `severity` TEXT NOT NULL, `human_readable` TEXT, `status` TEXT NOT NULL, `expires_at` INTEGER, `updated_at` INTEGER NOT NULL)");
        // The UNIQUE index allows at most one row per (category, insight_key) pair. A second
        // insert with the same category and key as an existing row violates the constraint unless
        // the statement names a conflict policy such as REPLACE.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_health_insights_category_insight_key` ON `health_insights` (`category`, `insight_key`)");
        // source_record_id gets its own plain index because the unique index leads with category
        // and cannot serve lookups by source record alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_health_insights_source_record_id` ON `health_insights` (`source_record_id`)");
        // Unlike report_records, this table declares no DEFAULT for use_health_profile or
        // sync_retry_count, so every INSERT must supply both. The columns ending in _json are
        // plain TEXT that SQLite stores without parsing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_records` (`record_id` TEXT NOT NULL, `remote_id` TEXT, `scan_purpose` TEXT, `image_context` TEXT, `image_paths` TEXT, `image_urls` TEXT, `entry_source` TEXT, `locale` TEXT, `use_health_profile` INTEGER NOT NULL, `symptom_context_json` TEXT, `other_medicines_json` TEXT, `population_info_json` TEXT, `medicine_name` TEXT, `suitability_level` TEXT, `result_json` TEXT, `sync_status` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `last_synced_at` INTEGER, `sync_retry_count` INTEGER NOT NULL, PRIMARY KEY(`record_id`))");
        // Follow-ups on medicine records also carry citations_json, a column the other follow-up
        // tables lack. The index below serves lookups by record_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_followups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT, `citations_json` TEXT, `timestamp` INTEGER NOT NULL, `client_message_id` TEXT, `sync_status` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medicine_followups_record_id` ON `medicine_followups` (`record_id`)");
        // reminder_id is the text primary key and record_id is nullable, so the schema allows a
        // reminder that points at no medicine record. times_per_day, tablets_per_time,
        // duration_days and active are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_reminders` (`reminder_id` TEXT NOT NULL, `record_id` TEXT, `medicine_name` TEXT, `times_per_day` INTEGER NOT NULL, `tablets_per_time` INTEGER NOT NULL, `timing` TEXT, `reminder_times_json` TEXT, `duration_days` INTEGER NOT NULL, `start_date` TEXT, `end_date` TEXT, `channels_json` TEXT, `active` INTEGER NOT NULL, `sync_status` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `last_synced_at` INTEGER, PRIMARY KEY(`reminder_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medicine_reminders_record_id` ON `medicine_reminders` (`record_id`)");
        // Every dose log must name a reminder_id, which is indexed below. Nothing in the schema
        // checks that the named reminder exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_dose_logs` (`log_id` TEXT NOT NULL, `reminder_id` TEXT NOT NULL, `scheduled_time` TEXT, `actual_time` TEXT, `status` TEXT NOT NULL, `sync_status` TEXT NOT NULL, `created_at` TEXT, PRIMARY KEY(`log_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medicine_dose_logs_reminder_id` ON `medicine_dose_logs` (`reminder_id`)");
        // palm_records stores created_at and updated_at as INTEGER NOT NULL, while report_records
        // and medicine_records use nullable TEXT for columns with the same names. Values from
        // these tables cannot be compared without conversion. Both defaults here are 0, whereas
        // report_records defaults use_health_profile to 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `palm_records` (`record_id` TEXT NOT NULL, `remote_id` TEXT, `hand_side` TEXT NOT NULL, `image_path` TEXT, `image_url` TEXT, `result_json` TEXT, `sync_status` TEXT NOT NULL, `sync_retry_count` INTEGER NOT NULL DEFAULT 0, `use_health_profile` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `last_synced_at` INTEGER, `change_summary` TEXT, PRIMARY KEY(`record_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `palm_followups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` TEXT NOT NULL, `client_message_id` TEXT, `role` TEXT NOT NULL, `content` TEXT, `timestamp` INTEGER NOT NULL, `sync_status` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_palm_followups_record_id` ON `palm_followups` (`record_id`)");
        // tongue_records follows the palm_records layout and keeps the same two 0 defaults. It has
        // question_summary and constitution_hint where palm_records has hand_side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tongue_records` (`record_id` TEXT NOT NULL, `remote_id` TEXT, `image_path` TEXT, `image_url` TEXT, `result_json` TEXT, `question_summary` TEXT, `constitution_hint` TEXT, `use_health_profile` INTEGER NOT NULL DEFAULT 0, `sync_status` TEXT NOT NULL, `sync_retry_count` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `last_synced_at` INTEGER, `change_summary` TEXT, PRIMARY KEY(`record_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tongue_followups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_id` TEXT NOT NULL, `client_message_id` TEXT, `role` TEXT NOT NULL, `content` TEXT, `timestamp` INTEGER NOT NULL, `sync_status` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tongue_followups_record_id` ON `tongue_followups` (`record_id`)");
        // Room reads room_master_table on every open to compare the stored identity hash with the
        // one passed to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running creation again
        // overwrites the hash instead of adding a second row. This string must match the first
        // hash argument given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33b1af9970f40e48fcc30b35e823552e')");
      }

      // Room calls this when it discards the schema instead of migrating it. It drops the eighteen
      // entity tables but not room_master_table, whose single row the next createAllTables
      // overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drops succeed on a file where some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `health_profiles`");
        db.execSQL("DROP TABLE IF EXISTS `checkin_records`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_sessions`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_events`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_stages`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `report_records`");
        db.execSQL("DROP TABLE IF EXISTS `report_followups`");
        db.execSQL("DROP TABLE IF EXISTS `health_insights`");
        db.execSQL("DROP TABLE IF EXISTS `medicine_records`");
        db.execSQL("DROP TABLE IF EXISTS `medicine_followups`");
        db.execSQL("DROP TABLE IF EXISTS `medicine_reminders`");
        db.execSQL("DROP TABLE IF EXISTS `medicine_dose_logs`");
        db.execSQL("DROP TABLE IF EXISTS `palm_records`");
        db.execSQL("DROP TABLE IF EXISTS `palm_followups`");
        db.execSQL("DROP TABLE IF EXISTS `tongue_records`");
        db.execSQL("DROP TABLE IF EXISTS `tongue_followups`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            db.getClass();
          }
        }
      }

      // Runs on every successful open, after any creation or migration and its validation. The
      // handle stored here is the one RoomDatabase methods use from then on.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker's bookkeeping is set up on this connection before the listener callbacks
        // run. A callback that observes tables from onOpen therefore finds change tracking already
        // in place.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // The listener onOpen calls come last, in list order, so each listener receives a
            // database whose schema has already been checked.
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration step, DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers so that migration SQL does not fire them. None of the DDL above creates FTS
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migration here. The schema check that follows an upgrade lives in
      // onValidateSchema, not in this method.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each expected table description with what TableInfo.read reads from db. The check stops at
      // the first mismatch, so a failure message names only the first differing table, and tables
      // after it go unchecked on that run.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 12 matches the twelve users columns, userId through updateTime. Descriptors
        // are matched by column name, so the order of the put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(12);
        // Descriptor arguments mirror the DDL. The first int is 1 only for the primary-key column, the
        // string slot holds the DEFAULT clause text or null, and the boolean is true exactly for
        // NOT NULL columns.
        _columnsUsers.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUsers.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUsers.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, 1));
        _columnsUsers.put("bioAge", new TableInfo.Column("bioAge", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("healthScore", new TableInfo.Column("healthScore", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("referrerId", new TableInfo.Column("referrerId", "TEXT", false, 0, null, 1));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        // The foreign-key set is empty because the DDL declares no FOREIGN KEY clause. A foreign
        // key found in the file but not listed here would make the comparison fail.
        final HashSet _foreignKeysUsers = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // If the table is missing from the file, the result has no columns and the comparison
        // below fails.
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          // The message names the table and its entity class, then prints both descriptions. A
          // failing open therefore shows which column, type, nullability, default or index
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "users(com.obvato.timelandapp.data.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsHealthProfiles = new HashMap<String, TableInfo.Column>(13);
        _columnsHealthProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHealthProfiles.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsHealthProfiles.put("bioAge", new TableInfo.Column("bioAge", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("energyScore", new TableInfo.Column("energyScore", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("skinScore", new TableInfo.Column("skinScore", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("sleepScore", new TableInfo.Column("sleepScore", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("metabolismScore", new TableInfo.Column("metabolismScore", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("overallScore", new TableInfo.Column("overallScore", "INTEGER", true, 0, null, 1));
        _columnsHealthProfiles.put("coreIssue", new TableInfo.Column("coreIssue", "TEXT", false, 0, null, 1));
        _columnsHealthProfiles.put("sleepDuration", new TableInfo.Column("sleepDuration", "TEXT", false, 0, null, 1));
        _columnsHealthProfiles.put("exerciseFrequency", new TableInfo.Column("exerciseFrequency", "TEXT", false, 0, null, 1));
        _columnsHealthProfiles.put("stressLevel", new TableInfo.Column("stressLevel", "TEXT", false, 0, null, 1));
        _columnsHealthProfiles.put("testDate", new TableInfo.Column("testDate", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHealthProfiles = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHealthProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthProfiles = new TableInfo("health_profiles", _columnsHealthProfiles, _foreignKeysHealthProfiles, _indicesHealthProfiles);
        // The comparison uses the exact table name health_profiles. Renaming it in the DDL without
        // changing it here, and in the tracker and clear lists, breaks validation and change
        // tracking.
        final TableInfo _existingHealthProfiles = TableInfo.read(db, "health_profiles");
        if (!_infoHealthProfiles.equals(_existingHealthProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "health_profiles(com.obvato.timelandapp.data.model.HealthProfile).\n"
                  + " Expected:\n" + _infoHealthProfiles + "\n"
                  + " Found:\n" + _existingHealthProfiles);
        }
        // checkin_records has seven descriptors for seven DDL columns. If a migration leaves a
        // column out, adds an extra one or changes a type, this check fails once the migration has
        // run.
        final HashMap<String, TableInfo.Column> _columnsCheckinRecords = new HashMap<String, TableInfo.Column>(7);
        _columnsCheckinRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCheckinRecords.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCheckinRecords.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsCheckinRecords.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsCheckinRecords.put("checkinTime", new TableInfo.Column("checkinTime", "INTEGER", true, 0, null, 1));
        _columnsCheckinRecords.put("consecutiveDays", new TableInfo.Column("consecutiveDays", "INTEGER", true, 0, null, 1));
        _columnsCheckinRecords.put("pointsEarned", new TableInfo.Column("pointsEarned", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCheckinRecords = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCheckinRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckinRecords = new TableInfo("checkin_records", _columnsCheckinRecords, _foreignKeysCheckinRecords, _indicesCheckinRecords);
        final TableInfo _existingCheckinRecords = TableInfo.read(db, "checkin_records");
        if (!_infoCheckinRecords.equals(_existingCheckinRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "checkin_records(com.obvato.timelandapp.data.model.CheckinRecord).\n"
                  + " Expected:\n" + _infoCheckinRecords + "\n"
                  + " Found:\n" + _existingCheckinRecords);
        }
        // sleep_sessions has twenty descriptors. notes and quality are nullable TEXT, while every
        // count and timestamp column is expected as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSleepSessions = new HashMap<String, TableInfo.Column>(20);
        _columnsSleepSessions.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsSleepSessions.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsSleepSessions.put("startTimeMs", new TableInfo.Column("startTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("endTimeMs", new TableInfo.Column("endTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("totalSleepMinutes", new TableInfo.Column("totalSleepMinutes", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("deepSleepMinutes", new TableInfo.Column("deepSleepMinutes", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("qualityScore", new TableInfo.Column("qualityScore", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("awakeningCount", new TableInfo.Column("awakeningCount", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("snoreCount", new TableInfo.Column("snoreCount", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("bruxismCount", new TableInfo.Column("bruxismCount", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("sleepTalkCount", new TableInfo.Column("sleepTalkCount", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("turnoverCount", new TableInfo.Column("turnoverCount", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        _columnsSleepSessions.put("stageSummaryJson", new TableInfo.Column("stageSummaryJson", "TEXT", false, 0, null, 1));
        _columnsSleepSessions.put("modelVersion", new TableInfo.Column("modelVersion", "TEXT", false, 0, null, 1));
        _columnsSleepSessions.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("createdAtMs", new TableInfo.Column("createdAtMs", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("updatedAtMs", new TableInfo.Column("updatedAtMs", "INTEGER", true, 0, null, 1));
        _columnsSleepSessions.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsSleepSessions.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSleepSessions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSleepSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepSessions = new TableInfo("sleep_sessions", _columnsSleepSessions, _foreignKeysSleepSessions, _indicesSleepSessions);
        final TableInfo _existingSleepSessions = TableInfo.read(db, "sleep_sessions");
        if (!_infoSleepSessions.equals(_existingSleepSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_sessions(com.obvato.timelandapp.data.model.SleepSessionEntity).\n"
                  + " Expected:\n" + _infoSleepSessions + "\n"
                  + " Found:\n" + _existingSleepSessions);
        }
        // confidence is checked as REAL with NOT NULL. A file where the column is nullable or
        // declared with another type fails, even though SQLite itself would store the same values.
        final HashMap<String, TableInfo.Column> _columnsSleepEvents = new HashMap<String, TableInfo.Column>(8);
        _columnsSleepEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSleepEvents.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
        _columnsSleepEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsSleepEvents.put("startTimeMs", new TableInfo.Column("startTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepEvents.put("endTimeMs", new TableInfo.Column("endTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepEvents.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, 1));
        _columnsSleepEvents.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsSleepEvents.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSleepEvents = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSleepEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepEvents = new TableInfo("sleep_events", _columnsSleepEvents, _foreignKeysSleepEvents, _indicesSleepEvents);
        final TableInfo _existingSleepEvents = TableInfo.read(db, "sleep_events");
        if (!_infoSleepEvents.equals(_existingSleepEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_events(com.obvato.timelandapp.data.model.SleepEventEntity).\n"
                  + " Expected:\n" + _infoSleepEvents + "\n"
                  + " Found:\n" + _existingSleepEvents);
        }
        // The expected index set for sleep_stages is empty. Any index created on the table in the
        // file, even by hand, counts as a difference and fails validation.
        final HashMap<String, TableInfo.Column> _columnsSleepStages = new HashMap<String, TableInfo.Column>(7);
        _columnsSleepStages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSleepStages.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
        _columnsSleepStages.put("stageType", new TableInfo.Column("stageType", "TEXT", false, 0, null, 1));
        _columnsSleepStages.put("startTimeMs", new TableInfo.Column("startTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepStages.put("endTimeMs", new TableInfo.Column("endTimeMs", "INTEGER", true, 0, null, 1));
        _columnsSleepStages.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, 1));
        _columnsSleepStages.put("modelVersion", new TableInfo.Column("modelVersion", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSleepStages = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSleepStages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepStages = new TableInfo("sleep_stages", _columnsSleepStages, _foreignKeysSleepStages, _indicesSleepStages);
        final TableInfo _existingSleepStages = TableInfo.read(db, "sleep_stages");
        if (!_infoSleepStages.equals(_existingSleepStages)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_stages(com.obvato.timelandapp.data.model.SleepStageEntity).\n"
                  + " Expected:\n" + _infoSleepStages + "\n"
                  + " Found:\n" + _existingSleepStages);
        }
        // messages expects isRead and syncStatus as INTEGER NOT NULL, with every text column
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(11);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMessages.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("targetAction", new TableInfo.Column("targetAction", "TEXT", false, 0, null, 1));
        _columnsMessages.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, 1));
        _columnsMessages.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMessages = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.obvato.timelandapp.data.model.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // report_records is the first table whose descriptors carry non-null defaults, so those
        // strings must match the DDL text exactly.
        final HashMap<String, TableInfo.Column> _columnsReportRecords = new HashMap<String, TableInfo.Column>(15);
        _columnsReportRecords.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 1, null, 1));
        _columnsReportRecords.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsReportRecords.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("overall_risk_level", new TableInfo.Column("overall_risk_level", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, 1));
        _columnsReportRecords.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("result_json", new TableInfo.Column("result_json", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("change_summary", new TableInfo.Column("change_summary", "TEXT", false, 0, null, 1));
        _columnsReportRecords.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", false, 0, null, 1));
        // The default is written as the SQL literal with its quotes, matching DEFAULT 'camera' in
        // the DDL. The text camera without quotes would not match.
        _columnsReportRecords.put("entry_source", new TableInfo.Column("entry_source", "TEXT", false, 0, "'camera'", 1));
        _columnsReportRecords.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        // use_health_profile expects the default 1 here, while palm_records and tongue_records
        // expect 0 for a column with the same name.
        _columnsReportRecords.put("use_health_profile", new TableInfo.Column("use_health_profile", "INTEGER", true, 0, "1", 1));
        _columnsReportRecords.put("sync_retry_count", new TableInfo.Column("sync_retry_count", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysReportRecords = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesReportRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportRecords = new TableInfo("report_records", _columnsReportRecords, _foreignKeysReportRecords, _indicesReportRecords);
        final TableInfo _existingReportRecords = TableInfo.read(db, "report_records");
        if (!_infoReportRecords.equals(_existingReportRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "report_records(com.obvato.timelandapp.data.local.entity.ReportRecordEntity).\n"
                  + " Expected:\n" + _infoReportRecords + "\n"
                  + " Found:\n" + _existingReportRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsReportFollowups = new HashMap<String, TableInfo.Column>(7);
        _columnsReportFollowups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReportFollowups.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, 1));
        _columnsReportFollowups.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsReportFollowups.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsReportFollowups.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsReportFollowups.put("client_message_id", new TableInfo.Column("client_message_id", "TEXT", false, 0, null, 1));
        _columnsReportFollowups.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysReportFollowups = new HashSet(0);
        // The set has capacity 1 for the single index this table declares.
        final HashSet<TableInfo.Index> _indicesReportFollowups = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, false for a non-unique index, the indexed columns, and
        // one sort order per column. The name must equal the one in the CREATE INDEX statement,
        // because read reports indexes under their names.
        _indicesReportFollowups.add(new TableInfo.Index("index_report_followups_record_id", false, Arrays.<String>asList("record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoReportFollowups = new TableInfo("report_followups", _columnsReportFollowups, _foreignKeysReportFollowups, _indicesReportFollowups);
        final TableInfo _existingReportFollowups = TableInfo.read(db, "report_followups");
        if (!_infoReportFollowups.equals(_existingReportFollowups)) {
          return new RoomOpenHelper.ValidationResult(false, "report_followups(com.obvato.timelandapp.data.local.entity.ReportFollowupEntity).\n"
                  + " Expected:\n" + _infoReportFollowups + "\n"
                  + " Found:\n" + _existingReportFollowups);
        }
        // health_insights expects twelve columns and, below, two indices, one of them unique.
        final HashMap<String, TableInfo.Column> _columnsHealthInsights = new HashMap<String, TableInfo.Column>(12);
        _columnsHealthInsights.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHealthInsights.put("source_type", new TableInfo.Column("source_type", "TEXT", true, 0, null, 1));
        _columnsHealthInsights.put("source_record_id", new TableInfo.Column("source_record_id", "TEXT", false, 0, null, 1));
        _columnsHealthInsights.put("source_date", new TableInfo.Column("source_date", "TEXT", false, 0, null, 1));
        _columnsHealthInsights.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsHealthInsights.put("insight_key", new TableInfo.Column("insight_key", "TEXT", true, 0, null, 1));
        _columnsHealthInsights.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsHealthInsights.put("severity", new TableInfo.Column("severity", "TEXT", true, 0, null, 1));
        _columnsHealthInsights.put("human_readable", new TableInfo.Column("human_readable", "TEXT", false, 0, null, 1));
        _columnsHealthInsights.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsHealthInsights.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", false, 0, null, 1));
        _columnsHealthInsights.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHealthInsights = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHealthInsights = new HashSet<TableInfo.Index>(2);
        // true marks this index unique. The two ASC entries line up with category and insight_key
        // in that order, so swapping the column order in the DDL would fail validation.
        _indicesHealthInsights.add(new TableInfo.Index("index_health_insights_category_insight_key", true, Arrays.<String>asList("category", "insight_key"), Arrays.<String>asList("ASC", "ASC")));
        _indicesHealthInsights.add(new TableInfo.Index("index_health_insights_source_record_id", false, Arrays.<String>asList("source_record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoHealthInsights = new TableInfo("health_insights", _columnsHealthInsights, _foreignKeysHealthInsights, _indicesHealthInsights);
        final TableInfo _existingHealthInsights = TableInfo.read(db, "health_insights");
        if (!_infoHealthInsights.equals(_existingHealthInsights)) {
          return new RoomOpenHelper.ValidationResult(false, "health_insights(com.obvato.timelandapp.data.local.entity.HealthInsightEntity).\n"
                  + " Expected:\n" + _infoHealthInsights + "\n"
                  + " Found:\n" + _existingHealthInsights);
        }
        // use_health_profile and sync_retry_count are NOT NULL with null defaults here, matching
        // their DDL, which has no DEFAULT clause for them.
        final HashMap<String, TableInfo.Column> _columnsMedicineRecords = new HashMap<String, TableInfo.Column>(20);
        _columnsMedicineRecords.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 1, null, 1));
        _columnsMedicineRecords.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("scan_purpose", new TableInfo.Column("scan_purpose", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("image_context", new TableInfo.Column("image_context", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("image_paths", new TableInfo.Column("image_paths", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("image_urls", new TableInfo.Column("image_urls", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("entry_source", new TableInfo.Column("entry_source", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("use_health_profile", new TableInfo.Column("use_health_profile", "INTEGER", true, 0, null, 1));
        _columnsMedicineRecords.put("symptom_context_json", new TableInfo.Column("symptom_context_json", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("other_medicines_json", new TableInfo.Column("other_medicines_json", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("population_info_json", new TableInfo.Column("population_info_json", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("medicine_name", new TableInfo.Column("medicine_name", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("suitability_level", new TableInfo.Column("suitability_level", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("result_json", new TableInfo.Column("result_json", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsMedicineRecords.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsMedicineRecords.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", false, 0, null, 1));
        _columnsMedicineRecords.put("sync_retry_count", new TableInfo.Column("sync_retry_count", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMedicineRecords = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMedicineRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicineRecords = new TableInfo("medicine_records", _columnsMedicineRecords, _foreignKeysMedicineRecords, _indicesMedicineRecords);
        final TableInfo _existingMedicineRecords = TableInfo.read(db, "medicine_records");
        if (!_infoMedicineRecords.equals(_existingMedicineRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "medicine_records(com.obvato.timelandapp.data.local.entity.MedicineRecordEntity).\n"
                  + " Expected:\n" + _infoMedicineRecords + "\n"
                  + " Found:\n" + _existingMedicineRecords);
        }
        // medicine_followups has one more column than the other follow-up tables, citations_json,
        // so its map holds eight descriptors.
        final HashMap<String, TableInfo.Column> _columnsMedicineFollowups = new HashMap<String, TableInfo.Column>(8);
        _columnsMedicineFollowups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMedicineFollowups.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, 1));
        _columnsMedicineFollowups.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsMedicineFollowups.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsMedicineFollowups.put("citations_json", new TableInfo.Column("citations_json", "TEXT", false, 0, null, 1));
        _columnsMedicineFollowups.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMedicineFollowups.put("client_message_id", new TableInfo.Column("client_message_id", "TEXT", false, 0, null, 1));
        _columnsMedicineFollowups.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMedicineFollowups = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMedicineFollowups = new HashSet<TableInfo.Index>(1);
        _indicesMedicineFollowups.add(new TableInfo.Index("index_medicine_followups_record_id", false, Arrays.<String>asList("record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMedicineFollowups = new TableInfo("medicine_followups", _columnsMedicineFollowups, _foreignKeysMedicineFollowups, _indicesMedicineFollowups);
        final TableInfo _existingMedicineFollowups = TableInfo.read(db, "medicine_followups");
        if (!_infoMedicineFollowups.equals(_existingMedicineFollowups)) {
          return new RoomOpenHelper.ValidationResult(false, "medicine_followups(com.obvato.timelandapp.data.local.entity.MedicineFollowupEntity).\n"
                  + " Expected:\n" + _infoMedicineFollowups + "\n"
                  + " Found:\n" + _existingMedicineFollowups);
        }
        // medicine_reminders expects record_id nullable and indexed, and active stored as INTEGER
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMedicineReminders = new HashMap<String, TableInfo.Column>(16);
        _columnsMedicineReminders.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 1, null, 1));
        _columnsMedicineReminders.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("medicine_name", new TableInfo.Column("medicine_name", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("times_per_day", new TableInfo.Column("times_per_day", "INTEGER", true, 0, null, 1));
        _columnsMedicineReminders.put("tablets_per_time", new TableInfo.Column("tablets_per_time", "INTEGER", true, 0, null, 1));
        _columnsMedicineReminders.put("timing", new TableInfo.Column("timing", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("reminder_times_json", new TableInfo.Column("reminder_times_json", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("duration_days", new TableInfo.Column("duration_days", "INTEGER", true, 0, null, 1));
        _columnsMedicineReminders.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("channels_json", new TableInfo.Column("channels_json", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsMedicineReminders.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsMedicineReminders.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsMedicineReminders.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMedicineReminders = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMedicineReminders = new HashSet<TableInfo.Index>(1);
        _indicesMedicineReminders.add(new TableInfo.Index("index_medicine_reminders_record_id", false, Arrays.<String>asList("record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMedicineReminders = new TableInfo("medicine_reminders", _columnsMedicineReminders, _foreignKeysMedicineReminders, _indicesMedicineReminders);
        final TableInfo _existingMedicineReminders = TableInfo.read(db, "medicine_reminders");
        if (!_infoMedicineReminders.equals(_existingMedicineReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "medicine_reminders(com.obvato.timelandapp.data.local.entity.MedicineReminderEntity).\n"
                  + " Expected:\n" + _infoMedicineReminders + "\n"
                  + " Found:\n" + _existingMedicineReminders);
        }
        // reminder_id is NOT NULL and indexed, but it is neither a key nor a foreign key.
        final HashMap<String, TableInfo.Column> _columnsMedicineDoseLogs = new HashMap<String, TableInfo.Column>(7);
        _columnsMedicineDoseLogs.put("log_id", new TableInfo.Column("log_id", "TEXT", true, 1, null, 1));
        _columnsMedicineDoseLogs.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", true, 0, null, 1));
        _columnsMedicineDoseLogs.put("scheduled_time", new TableInfo.Column("scheduled_time", "TEXT", false, 0, null, 1));
        _columnsMedicineDoseLogs.put("actual_time", new TableInfo.Column("actual_time", "TEXT", false, 0, null, 1));
        _columnsMedicineDoseLogs.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsMedicineDoseLogs.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsMedicineDoseLogs.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMedicineDoseLogs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMedicineDoseLogs = new HashSet<TableInfo.Index>(1);
        _indicesMedicineDoseLogs.add(new TableInfo.Index("index_medicine_dose_logs_reminder_id", false, Arrays.<String>asList("reminder_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMedicineDoseLogs = new TableInfo("medicine_dose_logs", _columnsMedicineDoseLogs, _foreignKeysMedicineDoseLogs, _indicesMedicineDoseLogs);
        final TableInfo _existingMedicineDoseLogs = TableInfo.read(db, "medicine_dose_logs");
        if (!_infoMedicineDoseLogs.equals(_existingMedicineDoseLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "medicine_dose_logs(com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity).\n"
                  + " Expected:\n" + _infoMedicineDoseLogs + "\n"
                  + " Found:\n" + _existingMedicineDoseLogs);
        }
        // palm_records expects hand_side NOT NULL and, below, the text 0 as the default for both
        // sync_retry_count and use_health_profile.
        final HashMap<String, TableInfo.Column> _columnsPalmRecords = new HashMap<String, TableInfo.Column>(13);
        _columnsPalmRecords.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 1, null, 1));
        _columnsPalmRecords.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, 1));
        _columnsPalmRecords.put("hand_side", new TableInfo.Column("hand_side", "TEXT", true, 0, null, 1));
        _columnsPalmRecords.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsPalmRecords.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsPalmRecords.put("result_json", new TableInfo.Column("result_json", "TEXT", false, 0, null, 1));
        _columnsPalmRecords.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsPalmRecords.put("sync_retry_count", new TableInfo.Column("sync_retry_count", "INTEGER", true, 0, "0", 1));
        _columnsPalmRecords.put("use_health_profile", new TableInfo.Column("use_health_profile", "INTEGER", true, 0, "0", 1));
        _columnsPalmRecords.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsPalmRecords.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsPalmRecords.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", false, 0, null, 1));
        _columnsPalmRecords.put("change_summary", new TableInfo.Column("change_summary", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPalmRecords = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPalmRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPalmRecords = new TableInfo("palm_records", _columnsPalmRecords, _foreignKeysPalmRecords, _indicesPalmRecords);
        final TableInfo _existingPalmRecords = TableInfo.read(db, "palm_records");
        if (!_infoPalmRecords.equals(_existingPalmRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "palm_records(com.obvato.timelandapp.data.local.entity.PalmRecordEntity).\n"
                  + " Expected:\n" + _infoPalmRecords + "\n"
                  + " Found:\n" + _existingPalmRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsPalmFollowups = new HashMap<String, TableInfo.Column>(7);
        _columnsPalmFollowups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPalmFollowups.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, 1));
        _columnsPalmFollowups.put("client_message_id", new TableInfo.Column("client_message_id", "TEXT", false, 0, null, 1));
        _columnsPalmFollowups.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsPalmFollowups.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsPalmFollowups.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPalmFollowups.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPalmFollowups = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPalmFollowups = new HashSet<TableInfo.Index>(1);
        _indicesPalmFollowups.add(new TableInfo.Index("index_palm_followups_record_id", false, Arrays.<String>asList("record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoPalmFollowups = new TableInfo("palm_followups", _columnsPalmFollowups, _foreignKeysPalmFollowups, _indicesPalmFollowups);
        final TableInfo _existingPalmFollowups = TableInfo.read(db, "palm_followups");
        if (!_infoPalmFollowups.equals(_existingPalmFollowups)) {
          return new RoomOpenHelper.ValidationResult(false, "palm_followups(com.obvato.timelandapp.data.local.entity.PalmFollowupEntity).\n"
                  + " Expected:\n" + _infoPalmFollowups + "\n"
                  + " Found:\n" + _existingPalmFollowups);
        }
        // tongue_records repeats the palm_records checks, with question_summary and
        // constitution_hint as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTongueRecords = new HashMap<String, TableInfo.Column>(14);
        _columnsTongueRecords.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 1, null, 1));
        _columnsTongueRecords.put("remote_id", new TableInfo.Column("remote_id", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("result_json", new TableInfo.Column("result_json", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("question_summary", new TableInfo.Column("question_summary", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("constitution_hint", new TableInfo.Column("constitution_hint", "TEXT", false, 0, null, 1));
        _columnsTongueRecords.put("use_health_profile", new TableInfo.Column("use_health_profile", "INTEGER", true, 0, "0", 1));
        _columnsTongueRecords.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        _columnsTongueRecords.put("sync_retry_count", new TableInfo.Column("sync_retry_count", "INTEGER", true, 0, "0", 1));
        _columnsTongueRecords.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsTongueRecords.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsTongueRecords.put("last_synced_at", new TableInfo.Column("last_synced_at", "INTEGER", false, 0, null, 1));
        _columnsTongueRecords.put("change_summary", new TableInfo.Column("change_summary", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTongueRecords = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTongueRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTongueRecords = new TableInfo("tongue_records", _columnsTongueRecords, _foreignKeysTongueRecords, _indicesTongueRecords);
        final TableInfo _existingTongueRecords = TableInfo.read(db, "tongue_records");
        if (!_infoTongueRecords.equals(_existingTongueRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "tongue_records(com.obvato.timelandapp.data.local.entity.TongueRecordEntity).\n"
                  + " Expected:\n" + _infoTongueRecords + "\n"
                  + " Found:\n" + _existingTongueRecords);
        }
        // tongue_followups is the last table checked, so a failure here means every earlier table
        // already matched.
        final HashMap<String, TableInfo.Column> _columnsTongueFollowups = new HashMap<String, TableInfo.Column>(7);
        _columnsTongueFollowups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTongueFollowups.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, 1));
        _columnsTongueFollowups.put("client_message_id", new TableInfo.Column("client_message_id", "TEXT", false, 0, null, 1));
        _columnsTongueFollowups.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsTongueFollowups.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsTongueFollowups.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTongueFollowups.put("sync_status", new TableInfo.Column("sync_status", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTongueFollowups = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTongueFollowups = new HashSet<TableInfo.Index>(1);
        _indicesTongueFollowups.add(new TableInfo.Index("index_tongue_followups_record_id", false, Arrays.<String>asList("record_id"), Arrays.<String>asList("ASC")));
        final TableInfo _infoTongueFollowups = new TableInfo("tongue_followups", _columnsTongueFollowups, _foreignKeysTongueFollowups, _indicesTongueFollowups);
        final TableInfo _existingTongueFollowups = TableInfo.read(db, "tongue_followups");
        if (!_infoTongueFollowups.equals(_existingTongueFollowups)) {
          return new RoomOpenHelper.ValidationResult(false, "tongue_followups(com.obvato.timelandapp.data.local.entity.TongueFollowupEntity).\n"
                  + " Expected:\n" + _infoTongueFollowups + "\n"
                  + " Found:\n" + _existingTongueFollowups);
        }
        // Reached only when all eighteen comparisons match. A true result with no message lets the
        // open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "33b1af9970f40e48fcc30b35e823552e", "1df90897a81bb6ded36629c0b00c3333");
    // config.context and config.name feed the helper configuration together with the open callback built
    // above.
    final Context _context = config.context;
    final String _name = config.name;
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery, and both are
    // turned off for this helper.
    SupportSQLiteOpenHelper.Configuration _helperConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory in config.sqliteOpenHelperFactory, so swapping the factory changes how the file
    // is opened without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_helperConfig);
    // Room keeps this helper and opens the file through it on the first request for a readable or
    // writable database.
    return _helper;
  }

  /**
   * Gives the tracker all eighteen table names. Observers can watch only tables named here, so a
   * new table must be added to this list.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","health_profiles","checkin_records","sleep_sessions","sleep_events","sleep_stages","messages","report_records","report_followups","health_insights","medicine_records","medicine_followups","medicine_reminders","medicine_dose_logs","palm_records","palm_followups","tongue_records","tongue_followups");
  }

  /**
   * Deletes every row from all eighteen tables in one transaction, then checkpoints the log and
   * compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built. The deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eighteen deletes share one transaction, so readers see either every table cleared or
      // none. A failure before setTransactionSuccessful rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `health_profiles`");
      _db.execSQL("DELETE FROM `checkin_records`");
      _db.execSQL("DELETE FROM `sleep_sessions`");
      _db.execSQL("DELETE FROM `sleep_events`");
      _db.execSQL("DELETE FROM `sleep_stages`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `report_records`");
      _db.execSQL("DELETE FROM `report_followups`");
      _db.execSQL("DELETE FROM `health_insights`");
      _db.execSQL("DELETE FROM `medicine_records`");
      _db.execSQL("DELETE FROM `medicine_followups`");
      _db.execSQL("DELETE FROM `medicine_reminders`");
      _db.execSQL("DELETE FROM `medicine_dose_logs`");
      _db.execSQL("DELETE FROM `palm_records`");
      _db.execSQL("DELETE FROM `palm_followups`");
      _db.execSQL("DELETE FROM `tongue_records`");
      _db.execSQL("DELETE FROM `tongue_followups`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction, even after an exception, so the deletes
      // are committed or rolled back together before the cleanup steps run.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open. The freed pages then stay in the file until a later
      // vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map to check that the type converter classes each DAO needs were supplied. Each
   * of the eighteen DAO interfaces maps to the list its implementation reports.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthProfileDao.class, HealthProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckinDao.class, CheckinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepSessionDao.class, SleepSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepEventDao.class, SleepEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepStageDao.class, SleepStageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportRecordDao.class, ReportRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportFollowupDao.class, ReportFollowupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HealthInsightDao.class, HealthInsightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicineRecordDao.class, MedicineRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicineFollowupDao.class, MedicineFollowupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicineReminderDao.class, MedicineReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicineDoseLogDao.class, MedicineDoseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PalmRecordDao.class, PalmRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PalmFollowupDao.class, PalmFollowupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TongueRecordDao.class, TongueRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TongueFollowupDao.class, TongueFollowupDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so a new empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new empty list is returned on every call, so Room has no automatic migration steps to run
    // for this database.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * The getter uses double-checked lazy creation. The unlocked read returns the cached DAO on
   * every call after the first. The check under the lock makes two threads that race on first use
   * build only one UserDao_Impl.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returning inside the lock reads the field after any write by the other racing thread, so
        // both threads get the same instance.
        return _userDao;
      }
    }
  }

  /**
   * Same pattern as userDao and the same lock on this instance, so first-use creation of any DAO
   * briefly blocks first-use creation of the others.
   */
  @Override
  public HealthProfileDao healthProfileDao() {
    if (_healthProfileDao != null) {
      return _healthProfileDao;
    } else {
      synchronized(this) {
        if(_healthProfileDao == null) {
          _healthProfileDao = new HealthProfileDao_Impl(this);
        }
        return _healthProfileDao;
      }
    }
  }

  @Override
  public CheckinDao checkinDao() {
    if (_checkinDao != null) {
      return _checkinDao;
    } else {
      synchronized(this) {
        if(_checkinDao == null) {
          _checkinDao = new CheckinDao_Impl(this);
        }
        return _checkinDao;
      }
    }
  }

  /**
   * The sleep session, event and stage getters each cache their own object, so repeated calls on
   * one database instance return the same three DAOs.
   */
  @Override
  public SleepSessionDao sleepSessionDao() {
    if (_sleepSessionDao != null) {
      return _sleepSessionDao;
    } else {
      synchronized(this) {
        if(_sleepSessionDao == null) {
          _sleepSessionDao = new SleepSessionDao_Impl(this);
        }
        return _sleepSessionDao;
      }
    }
  }

  @Override
  public SleepEventDao sleepEventDao() {
    if (_sleepEventDao != null) {
      return _sleepEventDao;
    } else {
      synchronized(this) {
        if(_sleepEventDao == null) {
          _sleepEventDao = new SleepEventDao_Impl(this);
        }
        return _sleepEventDao;
      }
    }
  }

  @Override
  public SleepStageDao sleepStageDao() {
    if (_sleepStageDao != null) {
      return _sleepStageDao;
    } else {
      synchronized(this) {
        if(_sleepStageDao == null) {
          _sleepStageDao = new SleepStageDao_Impl(this);
        }
        return _sleepStageDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Each report DAO is built with this database instance, so it uses the open helper and
   * invalidation tracker set up above.
   */
  @Override
  public ReportRecordDao reportRecordDao() {
    if (_reportRecordDao != null) {
      return _reportRecordDao;
    } else {
      synchronized(this) {
        if(_reportRecordDao == null) {
          _reportRecordDao = new ReportRecordDao_Impl(this);
        }
        return _reportRecordDao;
      }
    }
  }

  @Override
  public ReportFollowupDao reportFollowupDao() {
    if (_reportFollowupDao != null) {
      return _reportFollowupDao;
    } else {
      synchronized(this) {
        if(_reportFollowupDao == null) {
          _reportFollowupDao = new ReportFollowupDao_Impl(this);
        }
        return _reportFollowupDao;
      }
    }
  }

  @Override
  public HealthInsightDao healthInsightDao() {
    if (_healthInsightDao != null) {
      return _healthInsightDao;
    } else {
      synchronized(this) {
        if(_healthInsightDao == null) {
          _healthInsightDao = new HealthInsightDao_Impl(this);
        }
        return _healthInsightDao;
      }
    }
  }

  /**
   * The four medicine getters follow the same pattern. A DAO built here lives as long as this
   * database object and is never replaced.
   */
  @Override
  public MedicineRecordDao medicineRecordDao() {
    if (_medicineRecordDao != null) {
      return _medicineRecordDao;
    } else {
      synchronized(this) {
        if(_medicineRecordDao == null) {
          _medicineRecordDao = new MedicineRecordDao_Impl(this);
        }
        return _medicineRecordDao;
      }
    }
  }

  @Override
  public MedicineFollowupDao medicineFollowupDao() {
    if (_medicineFollowupDao != null) {
      return _medicineFollowupDao;
    } else {
      synchronized(this) {
        if(_medicineFollowupDao == null) {
          _medicineFollowupDao = new MedicineFollowupDao_Impl(this);
        }
        return _medicineFollowupDao;
      }
    }
  }

  @Override
  public MedicineReminderDao medicineReminderDao() {
    if (_medicineReminderDao != null) {
      return _medicineReminderDao;
    } else {
      synchronized(this) {
        if(_medicineReminderDao == null) {
          _medicineReminderDao = new MedicineReminderDao_Impl(this);
        }
        return _medicineReminderDao;
      }
    }
  }

  @Override
  public MedicineDoseLogDao medicineDoseLogDao() {
    if (_medicineDoseLogDao != null) {
      return _medicineDoseLogDao;
    } else {
      synchronized(this) {
        if(_medicineDoseLogDao == null) {
          _medicineDoseLogDao = new MedicineDoseLogDao_Impl(this);
        }
        return _medicineDoseLogDao;
      }
    }
  }

  /**
   * The palm getters create their implementations only when first called. Opening the database
   * does not build them.
   */
  @Override
  public PalmRecordDao palmRecordDao() {
    if (_palmRecordDao != null) {
      return _palmRecordDao;
    } else {
      synchronized(this) {
        if(_palmRecordDao == null) {
          _palmRecordDao = new PalmRecordDao_Impl(this);
        }
        return _palmRecordDao;
      }
    }
  }

  @Override
  public PalmFollowupDao palmFollowupDao() {
    if (_palmFollowupDao != null) {
      return _palmFollowupDao;
    } else {
      synchronized(this) {
        if(_palmFollowupDao == null) {
          _palmFollowupDao = new PalmFollowupDao_Impl(this);
        }
        return _palmFollowupDao;
      }
    }
  }

  @Override
  public TongueRecordDao tongueRecordDao() {
    if (_tongueRecordDao != null) {
      return _tongueRecordDao;
    } else {
      synchronized(this) {
        if(_tongueRecordDao == null) {
          _tongueRecordDao = new TongueRecordDao_Impl(this);
        }
        return _tongueRecordDao;
      }
    }
  }

  /**
   * The tongue follow-up getter is the last of the eighteen. A new DAO needs a field and a getter
   * like this one, plus an entry in getRequiredTypeConverters.
   */
  @Override
  public TongueFollowupDao tongueFollowupDao() {
    if (_tongueFollowupDao != null) {
      return _tongueFollowupDao;
    } else {
      synchronized(this) {
        if(_tongueFollowupDao == null) {
          _tongueFollowupDao = new TongueFollowupDao_Impl(this);
        }
        return _tongueFollowupDao;
      }
    }
  }
}
