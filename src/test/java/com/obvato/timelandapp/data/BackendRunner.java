package com.obvato.timelandapp.data;

import com.obvato.backend.ReplacementBackend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

/**
 * Robolectric with the replacement backend: the server starts (and the app's address settings point
 * at it) before the sandbox loads any app class, since the app reads its addresses once. The server's
 * classes and this runner are shared with the sandbox, so tests reach the same server; the distinct
 * class-loader set-up also gives these tests a sandbox of their own, whose app classes read the
 * settings afresh.
 */
public class BackendRunner extends RobolectricTestRunner {

    private static ReplacementBackend server;

    public BackendRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized ReplacementBackend server() {
        if (server == null) {
            server = new ReplacementBackend();
            try {
                pointAppAt(server.start());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Points the app's address settings at a backend: the AI service and the upload host are served by it too. */
    public static void pointAppAt(String url) {
        System.setProperty("timeland.api.baseUrl", url);
        System.setProperty("timeland.ai.baseUrl", url + "api/v3/");
        System.setProperty("timeland.upload.baseUrl", url + "upload");
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.obvato.backend")
                .doNotAcquireClass(BackendRunner.class.getName())
                .build();
    }
}
