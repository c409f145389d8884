/*
 * Runs an app update download as a foreground service. Each start creates a low-importance
 * notification channel, builds an ongoing notification whose tap opens MainActivity with the
 * UPDATE action, promotes the service to foreground, then asks the application's update manager to
 * start downloading. getUpdater fetches that manager from the application repository on every
 * call. A failed promotion, onTimeout and onDestroy each pause the download, and binding is
 * refused.
 */
package com.obvato.android.update;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.obvato.android.MainActivity;
import com.obvato.android.ObvatoApplication;

import unnamed.AndroidCompat;
import unnamed.AppUpdateManager;
import unnamed.NotificationBuilder;
import unnamed.Preconditions2;
import unnamed.SwitchingLambda;

public final class AppUpdateDownloadService extends Service {
  private static final String CHANNEL_ID = "app-updates";

  private static final int NOTIFICATION_ID = 903;

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Runs on every start; creating a channel whose ID already exists does not create a second
    // one, so repeated starts are harmless.
    NotificationManager nm = getSystemService(NotificationManager.class);
    nm.createNotificationChannel(
        new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));

    // Launch the in-app UPDATE screen on notification tap.
    Intent appIntent = new Intent(this, MainActivity.class)
        .setAction("com.obvato.android.UPDATE");
    // Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT reuses and refreshes a single
    // PendingIntent across starts instead of creating new ones.
    PendingIntent pending = PendingIntent.getActivity(this, NOTIFICATION_ID, appIntent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
    builder.notification.icon = android.R.drawable.stat_sys_download;
    builder.contentTitle = NotificationBuilder.limitLength("正在下载时光岛新版");
    builder.contentText = NotificationBuilder.limitLength("点击查看更新进度");
    builder.contentIntent = pending;
    // Ongoing keeps the notification from being swiped away while the download runs.
    builder.addFlag(Notification.FLAG_ONGOING_EVENT);
    Notification notification = builder.build();

    try {
      // From API 29 the promotion goes through AndroidCompat; older releases call startForeground
      // with the fixed notification ID.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        AndroidCompat.startForegroundCompat(this, notification);
      } else {
        startForeground(NOTIFICATION_ID, notification);
      }
      AppUpdateManager updater = getUpdater();
      updater.startDownload(new SwitchingLambda(this, pending, nm, 1));
      // Not sticky: if the process is killed, the system does not restart the service on its own.
      return START_NOT_STICKY;
    } catch (RuntimeException e) {
      // Foreground promotion failed: pause the download and stop the service.
      getUpdater().pauseDownload();
      stopSelf();
      return START_NOT_STICKY;
    }
  }

  @Override
  public final void onDestroy() {
    getUpdater().pauseDownload();
    super.onDestroy();
  }

  @Override
  public final void onTimeout(int startId, int fgsType) {
    // Called by the system when a time-limited foreground service type runs out of time; the
    // notification is removed and the service stopped right after pausing.
    getUpdater().pauseDownload();
    stopForeground(STOP_FOREGROUND_REMOVE);
    stopSelf();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Casts the Application to ObvatoApplication and reads the repository's current update manager;
   * a null value goes to Preconditions2.fail.
   */
  public final AppUpdateManager getUpdater() {
    Application application = getApplication();
    AppUpdateManager value =
        (AppUpdateManager) ((ObvatoApplication) application).getRepository().updateManager.getValue();
    if (value != null) {
      return value;
    }
    Preconditions2.fail("Required value was null.");
    return null;
  }
}
