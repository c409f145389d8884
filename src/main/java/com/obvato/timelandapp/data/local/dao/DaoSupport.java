/*
 * DAO implementations in this package call these helpers for their SQL. list, first and count read
 * through a cursor and a per-row mapper. update and insert share one write path. live wraps a
 * query as LiveData tied to one table. The column readers turn a named cursor column into a Java
 * value and throw when that column is absent.
 */
package com.obvato.timelandapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Shared plumbing for the DAO implementations written by hand (the ones Room's generator left
 * out): reads run through RoomDatabase.query, writes through one compiled statement in its own
 * transaction, so the invalidation tracker sees them like any generated DAO's.
 */
final class DaoSupport {
    private DaoSupport() {
    }

    interface Row<T> {
        T read(Cursor cursor);
    }

    /**
     * Maps every row the query yields, in cursor order, and fills the ? marks from args in order.
     * Try-with-resources closes the cursor even when a mapper throws. No rows gives an empty list,
     * not null.
     */
    static <T> List<T> list(RoomDatabase db, String sql, Row<T> row, Object... args) {
        db.assertNotSuspendingTransaction();
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql, args))) {
            List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(row.read(cursor));
            }
            return result;
        }
    }

    /**
     * Maps all rows and then takes the first, or returns null when there is none.
     */
    static <T> T first(RoomDatabase db, String sql, Row<T> row, Object... args) {
        List<T> rows = list(db, sql, row, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static int count(RoomDatabase db, String sql, Object... args) {
        // A query that yields no row counts as 0 rather than null.
        Integer n = first(db, sql, c -> c.getInt(0), args);
        return n == null ? 0 : n;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it touched. */
    static int update(RoomDatabase db, String sql, Object... args) {
        return (int) write(db, sql, false, args);
    }

    /** Runs an INSERT and returns the new row id. */
    static long insert(RoomDatabase db, String sql, Object... args) {
        return write(db, sql, true, args);
    }

    /**
     * setTransactionSuccessful is reached only when the statement returns, so a throwing statement
     * is rolled back by endTransaction in finally. An INSERT gives the new row id; any other
     * statement gives the number of rows it changed.
     */
    private static long write(RoomDatabase db, String sql, boolean insert, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        SimpleSQLiteQuery.bind(statement, args);
        db.beginTransaction();
        try {
            long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    static <T> LiveData<T> live(RoomDatabase db, String table, Callable<T> query) {
        // The LiveData reruns query whenever the named table is invalidated while it is observed.
        // false means the query is not run inside a transaction.
        return db.getInvalidationTracker().createLiveData(new String[] {table}, false, query);
    }

    static String str(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getString(i);
    }

    static long lng(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    static Long nullableLong(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getLong(i);
    }

    static int integer(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    static float real(Cursor c, String column) {
        return c.getFloat(c.getColumnIndexOrThrow(column));
    }

    static boolean bool(Cursor c, String column) {
        // Any nonzero integer reads as true, and 0 as false.
        return c.getInt(c.getColumnIndexOrThrow(column)) != 0;
    }

    /**
     * Builds n comma-separated question marks. For example, 3 gives ?,?,? and 0 gives an empty
     * string.
     */
    static String placeholders(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }
}
