/*
 * Turns any object into a JSON string through one shared, reused Gson instance.
 */
package com.brirolor.blelib.util;

import com.google.gson.Gson;

public abstract class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
