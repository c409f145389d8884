package viewsupport;

/** {@link insets.InsetsHelper} (androidx ViewCompat's insets listener), under the name the badge page calls. */
public final class ViewInsetsSupport extends insets.InsetsHelper {

    private ViewInsetsSupport() {
    }
}
