package com.lanrovio.ycbtsdk.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the watch vendor SDK's settings store (not served by any registry): the values the
 * vendor client records about the connected watch (for example which functions it supports),
 * kept for the life of the process.
 */
public abstract class SPUtil {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public static Object get(String key, Object defaultValue) {
        Object value = VALUES.get(key);
        return value != null ? value : defaultValue;
    }

    public static void clear() {
        VALUES.clear();
    }
}
