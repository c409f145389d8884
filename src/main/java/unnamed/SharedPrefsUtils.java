package unnamed;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Stores objects of the watch SDK as JSON in its preferences file "lhzl_ble_shared", one key each.
 */
public abstract class SharedPrefsUtils {
    public static final PrefsHelper helper = new PrefsHelper("lhzl_ble_shared");
    public static final Gson jsonConverter = new Gson();

    public static void save(Context context, String key, Object value) {
        helper.open(context).edit().putString(key, jsonConverter.toJson(value)).apply();
    }
}
