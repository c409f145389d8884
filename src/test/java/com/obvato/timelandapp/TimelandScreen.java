/*
 * Passes the splash activity's class name and a PNG file name to FirstScreen.show, under
 * Robolectric with native graphics so the screen is really drawn.
 */
package com.obvato.timelandapp;

import com.obvato.start.FirstScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The view-based program's first screen, for StartApp#timeland. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimelandScreen {

    @Test
    public void show() throws Exception {
        FirstScreen.show("com.obvato.timelandapp.ui.splash.SplashActivity", "timeland-first-screen.png");
    }
}
