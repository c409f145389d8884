package viewcompat;

/** androidx ViewCompat (its static helpers), under the name its callers import. */
public class ViewCompat extends androidx.core.view.ViewCompat {
}
