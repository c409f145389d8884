package com.obvato.start;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command of the README: {@code mvn -q test -Dtest=StartApp#timeland} or {@code #compose}.
 * Starts the program's launcher activity under Robolectric, prints what its first screen shows and writes
 * a PNG of it to target/; while the program's classes are not in the build yet, it names them instead.
 */
public class StartApp {

    @Test
    public void timeland() {
        start("com.obvato.timelandapp.TimelandScreen", "com.obvato.timelandapp.ObvaToApp",
                "com.obvato.timelandapp.ui.splash.SplashActivity");
    }

    @Test
    public void compose() {
        start("com.obvato.android.ComposeScreen", "com.obvato.android.ObvatoApplication",
                "com.obvato.android.MainActivity");
    }

    private static void start(String screen, String... classes) {
        List<String> missing = new ArrayList<>();
        for (String name : classes) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            System.out.println("Still out of the build (see excluded-sources.txt): " + String.join(", ", missing));
            fail("not in the build yet: " + missing);
        }
        Result result;
        try {
            result = new JUnitCore().run(Class.forName(screen));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        if (!result.wasSuccessful()) {
            fail("the first screen did not start");
        }
    }
}
