package com.bumptech.glide;

import android.content.Context;

import com.obvato.timelandapp.ui.companion.TongueRecheckSchedule;

/**
 * The window insets controller behind the system-bar helpers of p0 (one per platform level): it
 * switches the status and navigation bar icons between light and dark. The tongue history screen
 * also reaches the tongue recheck reminder's schedule through its static methods.
 */
public abstract class d {

    /** The tongue recheck reminder's hour ({@link TongueRecheckSchedule#hour}). */
    public static int Y() {
        return TongueRecheckSchedule.hour();
    }

    /** The tongue recheck reminder's minute ({@link TongueRecheckSchedule#minute}). */
    public static int Z() {
        return TongueRecheckSchedule.minute();
    }

    /** Turns the tongue recheck reminder on ({@link TongueRecheckSchedule#enable}). */
    public static void L(Context context, int hour, int minute) {
        TongueRecheckSchedule.enable(context, hour, minute);
    }

    /** Sets the tongue recheck alarm ({@link TongueRecheckSchedule#schedule}). */
    public static void u0(Context context, int hour, int minute) {
        TongueRecheckSchedule.schedule(context, hour, minute);
    }

    /** Dark status bar icons for a light background when true. */
    public abstract void w0(boolean lightStatusBars);

    /** Dark navigation bar icons for a light background when true. */
    public abstract void v0(boolean lightNavigationBars);
}
