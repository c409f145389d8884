package viewcompat;

/** androidx ViewCompat (its static helpers), under the name its caller imports. */
public class ViewInsetsHelper extends androidx.core.view.ViewCompat {
}
