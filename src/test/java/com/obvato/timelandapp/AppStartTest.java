package com.obvato.timelandapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.obvato.start.FirstScreen;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The view app from its launcher intent: the splash, then the main screen, which sends a signed-out user to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        SharedPrefsManager.getInstance().clearAll();
    }

    @Test
    public void splashLeadsSignedOutUserToLogin() throws Exception {
        assertTrue(FirstScreen.show("com.obvato.timelandapp.ui.splash.SplashActivity", "timeland-first-screen.png").isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        Intent main = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
