/*
 * Holds one photo data URI as a one-shot handoff: set stores it in a static field, and getAndClear
 * returns it once and empties the slot.
 */
package com.obvato.timelandapp.util;

public final class PhotoDataHolder {

    private static volatile String photoBase64DataUri;

    private PhotoDataHolder() {
    }

    public static String getAndClear() {
        String uri = photoBase64DataUri;
        if (uri != null) {
            photoBase64DataUri = null;
        }
        return uri;
    }

    public static void set(String dataUri) {
        photoBase64DataUri = dataUri;
    }
}
