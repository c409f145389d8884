package com.obvato.timelandapp;

import com.obvato.backend.ReplacementBackend;
import com.obvato.timelandapp.data.BackendRunner;

import java.io.IOException;

/**
 * The replacement backend for the view app's tests: one per test class loader, its addresses (the
 * backend, the AI service, the upload host) set before the app's clients are made (each reads its
 * address once). The settings are JVM-wide while each Robolectric sandbox has its own backend, so
 * every call points them back at this sandbox's one.
 */
public final class TestBackend {

    private static ReplacementBackend backend;
    private static String url;

    private TestBackend() {
    }

    public static synchronized ReplacementBackend get() throws IOException {
        if (backend == null) {
            backend = new ReplacementBackend();
            url = backend.start();
        }
        BackendRunner.pointAppAt(url);
        return backend;
    }
}
