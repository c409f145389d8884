/*
 * Counts dropped log events in a SQLite table keyed by log source and reason code. It also acts as
 * a value supplier that always throws, and as a post callback that hands its source string to an
 * LRC read observer helper. The database path first checks whether a row exists, then either
 * inserts a first row or increments the existing count.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

public final class DroppedEventRecorder implements ValueSupplier, BaseCallbackManager.CallbackImpl, ValueMapper {

    public final int reason;

    public final String source;

    public DroppedEventRecorder(String source, int i) {
        this.reason = i;
        this.source = source;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be an open SQLiteDatabase; any other type fails here with
        // ClassCastException.
        SQLiteDatabase db = (SQLiteDatabase) obj;
        String[] selectionArgs = new String[2];
        // The same code is used for the lookup, the insert and the update, so all three address
        // one row per source and code.
        int reasonCode = JsonBuilder.code(3);
        String reasonText = Integer.toString(reasonCode);
        selectionArgs[0] = source;
        selectionArgs[1] = reasonText;
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs);
        int count;
        try {
            // Only existence matters: any matching row gives 1, and the cursor is closed even if
            // getCount throws.
            count = cursor.getCount() > 0 ? 1 : 0;
        } finally {
            cursor.close();
        }
        // The first drop for a source and code pair creates a row with count 1; later drops take
        // the UPDATE branch and add one.
        if (count == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", source);
            contentValues.put("reason", Integer.valueOf(reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(1L));
            db.insert("log_event_dropped", null, contentValues);
            return null;
        }
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + 1 WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(reasonCode)});
        return null;
    }

    @Override
    public Object get() {
        // Every branch throws StateException3 carrying the source, so this supplier never returns
        // a value.
        switch (this.reason) {
            case 0:
                throw new StateException3(source);
            case 1:
                throw new StateException3(source);
            default:
                throw new StateException3(source);
        }
    }

    @Override
    public void onPost(Object obj) {
        // Passes the stored source together with the posted observer to the helper.
        LrcReadObserverHelper.a(source, (LrcReadObserver) obj);
    }
}
