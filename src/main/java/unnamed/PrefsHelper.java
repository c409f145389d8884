/*
 * Keeps one preferences file name and opens that file in MODE_PRIVATE for whatever Context the
 * caller hands to open.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens one named preferences file.
 */
public final class PrefsHelper {
    public final String fileName;

    public PrefsHelper(String fileName) {
        this.fileName = fileName;
    }

    public SharedPreferences open(Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
