package compat;

/** androidx ViewCompat (its static helpers), under the name the health profile setup imports. */
public class WindowInsetsHelper extends androidx.core.view.ViewCompat {
}
