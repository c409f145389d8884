/*
 * Broadcast receiver that acts only while the health-recheck setting is on. It hands a recheck
 * reminder to MessageDispatcher and also posts its own notification, whose tap opens
 * PalmHomeActivity.
 */
package com.obvato.timelandapp.ui.companion;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ReminderNotificationBuilder;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.util.MessageDispatcher;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * Palm 复查提醒广播接收器。
 * 在 SharedPrefsManager.isNotifyHealthRecheckEnabled() 为 true 时发送通知。
 */
public class PalmRecheckReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        // When the setting is off, the method returns before anything is dispatched or posted.
        if (!prefs.isNotifyHealthRecheckEnabled()) return;

        // 交由 MessageDispatcher 处理复查提醒
        MessageDispatcher.notifyPalmRecheck(context);

        // 点击通知跳转 Palm 首页
        Intent activityIntent = new Intent(context, PalmHomeActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's non-activity context;
        // CLEAR_TOP drops any screens stacked above an existing PalmHomeActivity.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        ReminderNotificationBuilder builder = new ReminderNotificationBuilder(context, "palm_recheck_channel");
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = ReminderNotificationBuilder.limitLength("手诊复查提醒");
        builder.contentText = ReminderNotificationBuilder.limitLength("距上次手诊已过一段时间，建议复查，追踪健康变化 →");
        // 点击后自动取消
        builder.setFlag(16, true);
        builder.contentIntent = pendingIntent;
        builder.priority = android.app.Notification.PRIORITY_DEFAULT;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed, each new reminder replaces the previous one in the shade rather
        // than stacking.
        if (nm != null) nm.notify(30842, builder.buildNotification());
    }
}
