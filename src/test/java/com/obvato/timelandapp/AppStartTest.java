/*
 * Starts the view app from its splash launcher entry through FirstScreen, then follows the intents
 * it sends, using Screens.nextStarted, to reach the main screen and then login for a signed-out
 * user. A second test checks that after a member level of 3 the launcher entries include
 * LauncherOcean and not LauncherJade. A third checks the app's Glide options. Each test starts
 * with the backend obtained and the stored preferences cleared.
 */
package com.obvato.timelandapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.obvato.start.FirstScreen;
import com.obvato.timelandapp.ui.login.LoginActivity;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The view app from its launcher intent: the splash, then the main screen, which sends a signed-out user to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        // Clears preferences left by an earlier test, such as a member level or a session.
        SharedPrefsManager.getInstance().clearAll();
    }

    @Test
    public void splashLeadsSignedOutUserToLogin() throws Exception {
        // The splash shows no text on its first screen, so the list of texts is empty.
        assertTrue(FirstScreen.show("com.obvato.timelandapp.ui.splash.SplashActivity", "timeland-first-screen.png").isEmpty());
        // Moves the main looper's clock forward 1.8 s so that the splash's delayed start of the
        // main screen runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        Intent main = Screens.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Starting main from the captured intent, with no one signed in, makes it start login.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void launcherEntryFollowsTheMembersTheme() throws Exception {
        // Level 3 is stored before the splash starts, so the launcher entries read afterwards
        // reflect it.
        SharedPrefsManager.getInstance().saveMemberLevel(3);
        FirstScreen.show("com.obvato.timelandapp.ui.splash.SplashActivity", "timeland-first-screen.png");
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        List<String> names = new ArrayList<>();
        for (ResolveInfo entry : entries) {
            // Records the entries' own names, which for aliases are the alias names and not the
            // target activity.
            names.add(entry.activityInfo.name);
        }
        assertTrue(names.toString(), names.contains("com.obvato.timelandapp.LauncherOcean"));
        assertFalse(names.toString(), names.contains("com.obvato.timelandapp.LauncherJade"));
    }

    @Test
    public void glideTakesTheAppsModule() {
        // ObvaToGlideModule's default request options: an 8 s timeout for network images.
        assertEquals(Integer.valueOf(8000), Glide.with(RuntimeEnvironment.getApplication()).load("https://example.invalid/a.png")
                .getOptions().get(HttpGlideUrlLoader.TIMEOUT));
    }
}
