package p0;

/**
 * The window insets controller behind the system-bar helpers of p0 (one per platform level): it
 * switches the status and navigation bar icons between light and dark.
 */
public abstract class SystemBarIconsHelper {

    /** Dark status bar icons for a light background when true. */
    public abstract void setAppearanceLightStatusBars(boolean lightStatusBars);

    /** Dark navigation bar icons for a light background when true. */
    public abstract void setAppearanceLightNavigationBars(boolean lightNavigationBars);
}
