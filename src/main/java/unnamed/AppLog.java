/*
 * Gates android.util.Log calls behind a level check, and adds a key-code test and a recursive
 * DisplayHost lookup. Each log method passes its Android priority (3 debug up to 6 error) to
 * isLoggable, which reads the shared static logLevel.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

public abstract class AppLog {
    public static final ComposableLambda10 content;
    /**
     * Lowest priority that is logged without asking Log.isLoggable; at the default 3, every log
     * method here logs.
     */
    public static int logLevel = 3;

    static {
        ComposableLambdaBody body = new ComposableLambdaBody(29);
        content = new ComposableLambda10(-748102188, false, body);
    }

    public static void d(String str, String str2) {
        if (isLoggable(3, str)) {
            Log.d(str, str2);
        }
    }

    public static void e(String str, String str2) {
        if (isLoggable(6, str)) {
            Log.e(str, str2);
        }
    }

    public static void eWithCause(String str, String str2, Throwable th) {
        if (isLoggable(6, str)) {
            Log.e(str, str2, th);
        }
    }

    public static void i(String str, String str2) {
        if (isLoggable(4, str)) {
            Log.i(str, str2);
        }
    }

    public static final boolean matchesKeyCode(int i, KeyEvent event) {
        // Compares i with the high 32 bits of the long that ugc.h returns for the event.
        return ((int) (ugc.h(event) >> 32)) == i;
    }

    public static boolean isLoggable(int logLevel, String str) {
        // Example: with logLevel 5, w and e always log, while d and i log only if Log.isLoggable
        // allows the tag.
        return AppLog.logLevel <= logLevel || Log.isLoggable(str, logLevel);
    }

    public static Object resolveRoot(DisplayHost host, ClassReference key) {
        if (host instanceof Transformer) {
            return ((Transformer) host).transform(key);
        }
        // A null host fails the instanceof test, and a host whose asBase is itself ends the walk;
        // both return null.
        if (!(host instanceof DisplayHost) || host.asBase() == host) {
            return null;
        }
        DisplayHost base = host.asBase();
        base.getClass();
        return resolveRoot(base, key);
    }

    public static void w(String str, String str2) {
        if (isLoggable(5, str)) {
            Log.w(str, str2);
        }
    }

    public static void wWithCause(String str, String str2, Throwable th) {
        if (isLoggable(5, str)) {
            Log.w(str, str2, th);
        }
    }
}
