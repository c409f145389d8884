package androidx.camera.camera2.internal;

import java.util.List;

/** The screens' shared one-line helpers: list end access and three-part string joins. */
public final class e_2 {

    private e_2() {
    }

    /** The element fromEnd places from the end: 1 is the last one. */
    public static Object j(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** prefix + text + suffix. */
    public static String p(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** A builder holding prefix + text + suffix, to append to. */
    public static StringBuilder x(String prefix, String text, String suffix) {
        return new StringBuilder(prefix).append(text).append(suffix);
    }

    /** a + b + c, as one string. */
    public static String D(String a, String b, String c) {
        return a + b + c;
    }
}
