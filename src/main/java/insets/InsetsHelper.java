package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** androidx ViewCompat's insets listener, under the names the profile form calls. */
public class InsetsHelper extends androidx.core.view.ViewCompat {

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
