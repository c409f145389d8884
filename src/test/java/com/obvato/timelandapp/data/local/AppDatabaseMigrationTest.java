/*
 * Builds a version 9 database by hand from version 10's own schema, then checks Room's 9 to 10
 * migration on it. A fresh Room database supplies the CREATE statements, with the columns version
 * 10 adds cut out. Those statements make a plain SQLite file, one sleep session row is inserted
 * and the file is marked version 9. Opening the file again through Room with MIGRATION_9_10 must
 * keep the row's values and give it a model version.
 */
package com.obvato.timelandapp.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.obvato.timelandapp.data.model.SleepSessionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A version 9 database (before the sleep model columns) opens as version 10 with its rows kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseMigrationTest {

    @Test
    public void version9SleepDataSurvivesTheUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        // Version 10's tables and indices as Room creates them; version 9 lacked the columns that 9 -> 10 adds.
        AppDatabase fresh = Room.databaseBuilder(app, AppDatabase.class, "schema10.db").allowMainThreadQueries().build();
        List<String> tables = new ArrayList<>();
        // Android, SQLite and Room create the excluded tables themselves. ORDER BY type DESC puts
        // 'table' rows before 'index' rows, so each table exists before its indices are created.
        try (Cursor c = fresh.getOpenHelper().getReadableDatabase().query(
                "SELECT sql FROM sqlite_master WHERE sql IS NOT NULL AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')"
                        + " ORDER BY type DESC")) {
            while (c.moveToNext()) {
                // Two column runs are cut: the sleep table's stageSummaryJson and modelVersion,
                // and a modelVersion that follows a NOT NULL confidence column. The replacements
                // only work if they match Room's generated text exactly.
                tables.add(c.getString(0).replace(", `stageSummaryJson` TEXT, `modelVersion` TEXT", "")
                        .replace(", `confidence` REAL NOT NULL, `modelVersion` TEXT", ", `confidence` REAL NOT NULL"));
            }
        }
        fresh.close();

        SQLiteDatabase v9 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("upgrade.db"), null);
        for (String sql : tables) {
            v9.execSQL(sql);
        }
        // One session with 420 minutes in total, 80 deep and a note; none of the columns added in
        // version 10 are set.
        v9.execSQL("INSERT INTO sleep_sessions (sessionId, userId, startTimeMs, endTimeMs, totalSleepMinutes, deepSleepMinutes,"
                + " qualityScore, awakeningCount, snoreCount, bruxismCount, sleepTalkCount, turnoverCount, syncStatus,"
                + " createdAtMs, updatedAtMs, notes) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {"night-1", "u1", 0, 1, 420, 80, 75, 2, 1, 0, 0, 3, 1, 0, 0, "睡得不错"});
        // Marking the file as version 9 makes Room run MIGRATION_9_10 when it opens it.
        v9.setVersion(9);
        v9.close();

        AppDatabase upgraded = Room.databaseBuilder(app, AppDatabase.class, "upgrade.db")
                .addMigrations(AppDatabase.MIGRATION_9_10).allowMainThreadQueries().build();
        SleepSessionEntity night = upgraded.sleepSessionDao().getByIdSync("night-1");
        // A row migrated from version 9 gets this model version.
        assertEquals("edge-fusion-v1", night.getModelVersion());
        assertEquals(420, night.getTotalSleepMinutes());
        assertEquals("睡得不错", night.getNotes());
        upgraded.close();
    }
}
