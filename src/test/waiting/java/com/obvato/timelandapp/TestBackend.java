package com.obvato.timelandapp;

import com.obvato.backend.ReplacementBackend;

import java.io.IOException;

/**
 * The replacement backend for the view app's tests: one per test class loader, its address set
 * before the app's Retrofit client is made (the client reads it once).
 */
public final class TestBackend {

    private static ReplacementBackend backend;

    private TestBackend() {
    }

    public static synchronized ReplacementBackend get() throws IOException {
        if (backend == null) {
            backend = new ReplacementBackend();
            System.setProperty("timeland.api.baseUrl", backend.start());
        }
        return backend;
    }
}
