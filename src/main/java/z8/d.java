package z8;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The app's copy of Room's query helpers (DBUtil). */
public final class d {
    private d() {
    }

    /** Runs the query on the database, copying the rows out of the window when maybeCopy asks. */
    public static Cursor T(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** Drops the FTS sync triggers before a migration. */
    public static void A(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
