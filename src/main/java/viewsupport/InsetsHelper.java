package viewsupport;

/** {@link insets.InsetsHelper} (androidx ViewCompat's insets listener), under the name its caller imports. */
public class InsetsHelper extends insets.InsetsHelper {
}
