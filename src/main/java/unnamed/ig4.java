package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its short name. d stays for the excluded payment checks
 * that call it (ImageSaveCoroutine, OrderInfoContent, RenderStep).
 */
public final class ig4 {
    // Intrinsics.areEqual: equals that lets either side be null.
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
