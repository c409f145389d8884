/*
 * Forwards to Kotlin's StringsKt; ignoreCase true compares the prefix without regard to letter
 * case.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.startsWith(prefix, ignoreCase).
 */
public final class IntParser {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
