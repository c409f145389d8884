package p0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** androidx ViewCompat's insets listener, under the name its callers import. */
public class n0_2 extends androidx.core.view.ViewCompat {

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
