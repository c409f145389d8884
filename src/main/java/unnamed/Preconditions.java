package unnamed;

import android.text.TextUtils;

/**
 * A message must not be empty (null counts as empty); else IllegalArgumentException.
 */
public final class Preconditions {
    public static void checkNotEmptyMessage(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            Logger2.argumentFailed(message);
        }
    }
}
