/*
 * Keeps the app in the foreground with a notification while watch data is read. onCreate creates
 * the low-importance "watch_sync" channel, builds an ongoing notification whose tap opens
 * MainActivity by class name, and promotes the service to foreground. Starts do nothing further,
 * and binding is refused.
 */
package com.obvato.android.watch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.WindowInsetsHelper2;

/** Foreground notification shown while reading data from the watch. */
public final class WatchSyncService extends Service {
  private static final String CHANNEL_ID = "watch_sync";

  private static final int NOTIFICATION_ID = 7301;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Runs once per service instance, before the notification that needs the channel is built.
    NotificationManager manager = getSystemService(NotificationManager.class);
    manager.createNotificationChannel(
        new NotificationChannel(CHANNEL_ID, "手表数据读取", NotificationManager.IMPORTANCE_LOW));
    // Targets MainActivity by class-name string, with request code 0; FLAG_UPDATE_CURRENT
    // refreshes the same PendingIntent each time.
    PendingIntent content =
        PendingIntent.getActivity(
            this,
            0,
            new Intent().setClassName(this, "com.obvato.android.MainActivity"),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    Notification notification =
        new Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle("正在读取手表数据")
            .setContentText("请保持手表靠近手机")
            .setContentIntent(content)
            .setOngoing(true)
            .build();
    // From API 29 the promotion goes through WindowInsetsHelper2; older releases call
    // startForeground with the fixed ID.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      WindowInsetsHelper2.startForegroundNotification(this, notification);
    } else {
      startForeground(NOTIFICATION_ID, notification);
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Starts carry no work, and the service is not restarted if its process is killed.
    return START_NOT_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }
}
