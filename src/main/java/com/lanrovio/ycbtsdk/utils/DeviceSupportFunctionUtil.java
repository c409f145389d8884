/*
 * Reports whether a named device feature is supported by reading the integer flag that SPUtil
 * stores under that key, with 0 as the default; a null key returns false.
 */
package com.lanrovio.ycbtsdk.utils;

public abstract class DeviceSupportFunctionUtil {
    public static boolean isHasSupportFunction(String key) {
        if (key == null) {
            return false;
        } else if (key.equals("isHasWatchScreenBrightness")) {
            // this flag is stored inverted
            return ((Integer) SPUtil.get(key, 0)) == 0;
        } else
            return ((Integer) SPUtil.get(key, 0)) == 1;

    }
}
