package com.obvato.timelandapp.util;

import java.util.List;

/** The screens' shared one-line helpers: list end access and three-part string joins. */
public final class ListTextUtils {

    private ListTextUtils() {
    }

    /** The element fromEnd places from the end: 1 is the last one. */
    public static Object elementFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** prefix + text + suffix. */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** A builder holding prefix + text + suffix, to append to. */
    public static StringBuilder wrapInBuilder(String prefix, String text, String suffix) {
        return new StringBuilder(prefix).append(text).append(suffix);
    }

    /** a + b + c, as one string. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
