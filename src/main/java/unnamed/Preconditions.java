package unnamed;

import android.text.TextUtils;

/**
 * Argument checks: a message must not be empty (null counts as empty), a condition must hold; else
 * IllegalArgumentException.
 */
public final class Preconditions {
    public static void checkNotEmptyMessage(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            Logger2.argumentFailed(message);
        }
    }

    // kotlin's require(condition) { message }.
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            Logger2.argumentFailed(message);
        }
    }
}
