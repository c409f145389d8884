package com.bumptech.glide;

/**
 * The window insets controller behind the system-bar helpers of p0 (one per platform level): it
 * switches the status and navigation bar icons between light and dark.
 */
public abstract class d {

    /** Dark status bar icons for a light background when true. */
    public abstract void w0(boolean lightStatusBars);

    /** Dark navigation bar icons for a light background when true. */
    public abstract void v0(boolean lightNavigationBars);
}
