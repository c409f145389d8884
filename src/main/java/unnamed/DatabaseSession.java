/*
 * Wraps a DatabaseHelper so that opening the writable database and starting a transaction both
 * retry while SQLite reports the database locked. Each retry polls every 50 ms until
 * config.timeout milliseconds of uptime have passed, and a timeout surfaces as ParcelException
 * code 14. runInTransaction calls getDatabase first, so it can wait through two separate timeout
 * budgets.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import java.io.Closeable;

public final class DatabaseSession implements Closeable {
    public final DatabaseHelper helper;
    public final Clock clock;
    public final DatabaseConfig config;

    public DatabaseSession(Clock clock, DatabaseConfig databaseConfig, DatabaseHelper databaseHelper) {
        this.helper = databaseHelper;
        this.clock = clock;
        this.config = databaseConfig;
    }

    /**
     * Example: with timeout 2000 and a start at uptime 10000, a lock failure seen at 12000 or
     * later throws, while an earlier one sleeps 50 ms and retries. Any other exception propagates
     * at once.
     */
    public final SQLiteDatabase getDatabase() {
        DatabaseHelper databaseHelper = this.helper;
        // Fails fast with a NullPointerException if no helper was supplied.
        databaseHelper.getClass();
        Clock clock = this.clock;
        long uptimeMillis = clock.uptimeMillis();
        while (true) {
            try {
                return databaseHelper.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
                if (clock.uptimeMillis() >= this.config.timeout + uptimeMillis) {
                    throw new ParcelException(14, "Timed out while trying to open db.", e);
                }
                SystemClock.sleep(50L);
            }
        }
    }

    /**
     * Runs disposable.dispose() inside one transaction. The transaction is marked successful only
     * if dispose returns normally, and endTransaction in finally ends it either way, so a throw
     * rolls back its writes.
     */
    public final void runInTransaction(Disposable disposable) {
        SQLiteDatabase database = getDatabase();
        Clock clock = this.clock;
        // Takes a fresh start time, so the lock wait here is measured apart from any wait inside
        // getDatabase.
        long uptimeMillis = clock.uptimeMillis();
        while (true) {
            try {
                database.beginTransaction();
                break;
            } catch (SQLiteDatabaseLockedException e) {
                if (clock.uptimeMillis() >= this.config.timeout + uptimeMillis) {
                    throw new ParcelException(14, "Timed out while trying to acquire the lock.", e);
                }
                SystemClock.sleep(50L);
            }
        }
        try {
            disposable.dispose();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Closing the session closes the shared helper itself.
     */
    @Override
    public final void close() {
        this.helper.close();
    }
}
