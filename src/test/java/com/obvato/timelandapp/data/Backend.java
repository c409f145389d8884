package com.obvato.timelandapp.data;

import com.obvato.backend.ReplacementBackend;

import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

/** What the data-layer tests share: the replacement backend, and waiting for asynchronous answers. */
public final class Backend {

    /** The running server (started by {@link BackendRunner}). */
    public static ReplacementBackend server() {
        return BackendRunner.server();
    }

    /** One asynchronous answer: a callback sets it, a test waits for it while the main looper runs. */
    public static final class Result<T> {
        private volatile boolean done;
        private volatile T value;
        private volatile String error;

        public void ok(T v) {
            value = v;
            done = true;
        }

        public void err(String message) {
            error = message == null ? "(no message)" : message;
            done = true;
        }

        /** Waits up to 20 s, running the main looper so Retrofit's callbacks arrive; fails on an error. */
        public T get() {
            waitDone();
            if (error != null) {
                failTest("expected success, got error: " + error);
            }
            return value;
        }

        /** Waits like get() and returns the error message (fails when the call succeeded). */
        public String error() {
            waitDone();
            if (error == null) {
                failTest("expected an error, got " + value);
            }
            return error;
        }

        private void waitDone() {
            eventually("an answer", () -> done);
        }
    }

    private static void failTest(String message) {
        org.junit.Assert.fail(message);
    }

    /** Polls the condition (running the main looper) until it holds or 20 s pass. */
    public static void eventually(String what, java.util.function.BooleanSupplier condition) {
        long end = java.time.Instant.now().toEpochMilli() + 20_000L;
        while (!condition.getAsBoolean()) {
            if (java.time.Instant.now().toEpochMilli() > end) {
                failTest("not reached within 20 s: " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Any of the repositories' callback interfaces, reporting into the result: onSuccess/onResult
     * give the value, onError/onFailure the error (their arguments joined).
     */
    @SuppressWarnings("unchecked")
    public static <C> C into(Class<C> callbackType, Result<?> result) {
        return (C) Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[]{callbackType}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "onSuccess":
                case "onResult":
                    ((Result<Object>) result).ok(args == null || args.length == 0 ? null : args[0]);
                    return null;
                case "onError":
                case "onFailure":
                    result.err(Arrays.toString(args));
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return callbackType.getName() + "@test";
            }
        });
    }

    /** A PNG data URI of a 200x200 picture: a fill colour, with dark stripes (like print) when given. */
    public static String picture(Color fill, Color stripes) {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRect(0, 0, 200, 200);
        if (stripes != null) {
            g.setColor(stripes);
            for (int y = 10; y < 200; y += 16) {
                g.fillRect(20, y, 160, 3);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Runs the work on a background thread (Room refuses the main thread) and returns its value. */
    public static <T> T offMain(java.util.function.Supplier<T> work) {
        Result<T> r = new Result<>();
        new Thread(() -> {
            try {
                r.ok(work.get());
            } catch (RuntimeException e) {
                r.err(String.valueOf(e));
            }
        }).start();
        return r.get();
    }
}
