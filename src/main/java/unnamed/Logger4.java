package unnamed;

import android.util.Log;

/** Reports an answer of the backend that breaks its contract; the caller goes on with its fallback. */
public final class Logger4 {
    private Logger4() {
    }

    public static void fail() {
        Log.w("Contract", "The backend's answer breaks its contract");
    }
}
