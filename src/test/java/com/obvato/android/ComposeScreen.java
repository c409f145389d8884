/*
 * Opens the Compose program's launcher activity under Robolectric and saves its first screen as a
 * PNG; StartApp runs this class with JUnit.
 */
package com.obvato.android;

import com.obvato.start.FirstScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Compose program's first screen, for StartApp#compose. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeScreen {

    @Test
    public void show() throws Exception {
        // Fails if no launcher entry resolves to MainActivity.
        FirstScreen.show("com.obvato.android.MainActivity", "compose-first-screen.png");
    }
}
