package com.obvato.timelandapp.ui.companion;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The palm result's outlined API-26+ notification channel helpers: the recheck reminder's channel and its description. */
public final class PalmRecheckChannel {

    private PalmRecheckChannel() {
    }

    /** The channel that PalmRecheckReminderReceiver posts on. */
    public static NotificationChannel create() {
        return new NotificationChannel("palm_recheck_channel", "手诊复查提醒", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void describe(NotificationChannel channel) {
        channel.setDescription("距上次手诊一段时间后提醒复查");
    }
}
